/*
 * Builds a checkout form from the current store's field definitions, lets the user fill it in a
 * RecyclerView, and then sends them on to a payment or checkout screen. Before any UI work,
 * attachBaseContext and onCreate run a chain of checks, each comparing an expected and an actual
 * integer. Each check's result sits in a static cache stamped with elapsedRealtime, so repeat
 * entries within about two seconds reuse it. A mismatch builds a MismatchReport and then throws,
 * so later steps never run. After the checks, setup runs in a fixed order. It wires the views,
 * filters fields by the basket's order type, and attaches the adapter. On continue, the field
 * values are saved as JSON to SharedPreferences and the next activity is chosen.
 */
package app;

import com.google.gson.Gson;

import model.FieldType;

import model.Restaurant;

import o.PreferenceStore;

import o.AccountApi;

import o.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The activity is its own click listener, and only the continue button is registered, so onClick
 * handles just that id.
 */
public class FieldFormActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Starts empty and is replaced in loadFields by the "BasketID" preference. The same value is
     * forwarded to every next screen.
     */
    private String basketId = "";
    /**
     * Set in loadFields from a reflective static call. Its order type filters the fields, and
     * onClick forwards it and reads its totals.
     */
    private Order basket;
    private FieldAdapter adapter;
    private Button continueButton;
    private TextView titleText;
    private FieldType emptyField;
    private PreferenceStore preferenceHelper;
    private ArrayList<FieldType> fields;
    private ImageView headerImage;
    private RecyclerView fieldList;
    /**
     * Nothing in this class assigns it, so it stays false. With false, onClick's payableTotal
     * takes basket.getTotal() rather than the subtotal.
     */
    private boolean showCouponLayout;
    /**
     * Created once in initViews from the "FieldPreference" file. saveString reuses it for every
     * write.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    /**
     * Width and height are captured once in initViews. setButtonHeight depends on the height being
     * set first.
     */
    private int screenWidth;
    private int screenHeight;
    private Restaurant store;
    /**
     * Source bytes for decodeB. Its sixth element also supplies the seeds that every call site
     * passes, so changing that element changes which string each call produces.
     */
    public static final byte[] encodedA = {66, -20, -52, -94, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int ENCODED_A_SEED = 250;
    public static Set<TrackedItem> trackedItems;
    public static Set<RegisteredItem> registeredItems;
    /**
     * Assigned in the static initializer before any decodeA call can run. The ninth element
     * supplies the seeds used at the context-lookup call sites.
     */
    public static final byte[] encodedB;
    public static Set<CachedEntry> cachedEntries;
    public static final int ENCODED_B_SEED = 26;


    /**
     * All five checks run before super.onCreate. If any of them throws, the activity never gets
     * its layout and none of the setup methods run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            long checkTime;
            int oldVer;
            int newVer;
            // cached integrity checks; a mismatch is reported and then crashes on purpose
            checkTime = SecureCheckCache.lastCheckTime;
            // The labeled block lets a missing context skip only this check via break. Execution
            // then falls through to the next check instead of failing.
            secureCheck: {
                SecureCheckResult secureResult;
                // A stamp of -1 means the check has never run. Otherwise the cached result is
                // reused while now is within 2028 ms of the stamp. For example, a stamp of 10000
                // with now at 11500 passes, because 12028 >= 11500.
                if (checkTime != -1L && checkTime + 2028L >= android.os.SystemClock.elapsedRealtime()) {
                    secureResult = SecureCheckCache.result;
                } else {
                    Context ctx = getBaseContext();
                    // When the activity has no base context yet, a context comes from a reflective
                    // static no-argument call. Both the class and method names are produced by
                    // decodeA.
                    if (ctx == null)
                        ctx = (Context) Class.forName(decodeA((byte) encodedB[8], (byte) (encodedB[8] - 1), (byte) encodedB[8]))
                                .getMethod(decodeA((byte) (encodedB[8] - 1), (byte) encodedB[8], (byte) (encodedB[8] - 1)))
                                .invoke(null);
                    // Narrowed to the application context before the check. If no context can be
                    // found at all, the check is skipped.
                    if (ctx != null)
                        ctx = ctx.getApplicationContext();
                    if (ctx == null)
                        break secureCheck;
                    int checkValue;
                    try {
                        byte seed = (byte) (encodedA[5] - 1);
                        // The check input comes from a static one-argument method that receives
                        // this activity. The class and method names are produced by decodeB.
                        checkValue = (Integer) Class.forName(decodeB(seed, seed, (byte) encodedA[5]))
                                .getMethod(decodeB((byte) (encodedA[5] - 1), (byte) encodedA[5], (byte) (encodedA[5] - 1)), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        // Reflection wraps a thrown exception in InvocationTargetException.
                        // Rethrowing its cause surfaces the original exception, and the wrapper is
                        // rethrown only when there is no cause.
                        Throwable cause = e.getCause();
                        if (cause != null)
                            throw cause;
                        throw e;
                    }
                    // The result and its timestamp are stored together. That lets the next entry
                    // within the window skip this whole branch, including the reflective lookups.
                    secureResult = SecureCheckCache.check(ctx, checkValue, 4);
                    SecureCheckCache.result = secureResult;
                    SecureCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                oldVer = secureResult.getExpectedValue();
                newVer = secureResult.getActualValue();
                // Equal values mean the check passed and execution continues. Otherwise a report
                // is built and the following lines throw before the Toast is shown.
                if (newVer != oldVer) {
                    List<String> details = new ArrayList<>();
                    details.add(secureResult.getDetail());
                    details.add(secureResult.getExtraDetail());
                    // Only the constructor runs here; the instance is not kept.
                    new MismatchReport(newVer, oldVer, CheckType.SECURE, details);
                    // The array has newVer slots, and the index below is newVer*(newVer-1)%2-1. A
                    // product of consecutive integers is even, so the index is always -1. For
                    // newVer 3, that is 6%2-1 = -1, which throws ArrayIndexOutOfBoundsException. A
                    // negative newVer fails one step earlier with NegativeArraySizeException.
                    int[] values = new int[newVer];
                    int lastIndex = newVer - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[newVer * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // This check needs no context, so it has no labeled block and no early exit. Its cache
            // window is 1854 ms.
            checkTime = PathCheckCache.firstCheckTime;
            PathCheckResult pathResult;
            if (checkTime != -1L && checkTime + 1854L >= android.os.SystemClock.elapsedRealtime()) {
                pathResult = PathCheckCache.firstResult;
            } else {
                int checkValue;
                try {
                    byte seed = (byte) (encodedA[5] - 1);
                    checkValue = (Integer) Class.forName(decodeB(seed, seed, (byte) encodedA[5]))
                            .getMethod(decodeB((byte) (encodedA[5] - 1), (byte) encodedA[5], (byte) (encodedA[5] - 1)), Object.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
                pathResult = PathCheckCache.checkFirst(checkValue);
                PathCheckCache.firstResult = pathResult;
                PathCheckCache.firstCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            oldVer = pathResult.getExpectedValue();
            newVer = pathResult.getActualValue();
            if (newVer != oldVer) {
                List<String> details = new ArrayList<>();
                details.add(pathResult.getDetail());
                new MismatchReport(newVer, oldVer, CheckType.PATH_FIRST, details);
                // (newVer-1)*newVer is a product of consecutive integers and therefore even, even
                // after int overflow, so %2 gives 0. For newVer 5, that is 5/(20%2) = 5/0, which
                // throws ArithmeticException.
                Toast.makeText(null, newVer / ((newVer - 1) * newVer % 2), Toast.LENGTH_SHORT).show();
            }
            checkTime = PathCheckCache.secondCheckTime;
            // Same pattern as the first check: a missing context skips this block, and a fresh
            // result is cached for 1966 ms.
            secondPathCheck: {
                PathCheckResult secondResult;
                if (checkTime != -1L && checkTime + 1966L >= android.os.SystemClock.elapsedRealtime()) {
                    secondResult = PathCheckCache.secondResult;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null)
                        ctx = (Context) Class.forName(decodeA((byte) encodedB[8], (byte) (encodedB[8] - 1), (byte) encodedB[8]))
                                .getMethod(decodeA((byte) (encodedB[8] - 1), (byte) encodedB[8], (byte) (encodedB[8] - 1)))
                                .invoke(null);
                    if (ctx != null)
                        ctx = ctx.getApplicationContext();
                    if (ctx == null)
                        break secondPathCheck;
                    int checkValue;
                    try {
                        byte seed = (byte) (encodedA[5] - 1);
                        checkValue = (Integer) Class.forName(decodeB(seed, seed, (byte) encodedA[5]))
                                .getMethod(decodeB((byte) (encodedA[5] - 1), (byte) encodedA[5], (byte) (encodedA[5] - 1)), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null)
                            throw cause;
                        throw e;
                    }
                    secondResult = PathCheckCache.checkSecond(ctx, checkValue);
                    PathCheckCache.secondResult = secondResult;
                    PathCheckCache.secondCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                oldVer = secondResult.getExpectedValue();
                newVer = secondResult.getActualValue();
                if (newVer != oldVer) {
                    new MismatchReport(newVer, oldVer, CheckType.PATH_SECOND);
                    // Unboxing a null Integer throws NullPointerException before makeText is
                    // called.
                    Toast.makeText(null, newVer + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            checkTime = PathCheckCache.thirdCheckTime;
            // The third check uses its own timestamp and result slots in PathCheckCache, with a
            // 1977 ms window.
            thirdPathCheck: {
                PathCheckResult thirdResult;
                if (checkTime != -1L && checkTime + 1977L >= android.os.SystemClock.elapsedRealtime()) {
                    thirdResult = PathCheckCache.thirdResult;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null)
                        ctx = (Context) Class.forName(decodeA((byte) encodedB[8], (byte) (encodedB[8] - 1), (byte) encodedB[8]))
                                .getMethod(decodeA((byte) (encodedB[8] - 1), (byte) encodedB[8], (byte) (encodedB[8] - 1)))
                                .invoke(null);
                    if (ctx != null)
                        ctx = ctx.getApplicationContext();
                    if (ctx == null)
                        break thirdPathCheck;
                    int checkValue;
                    try {
                        byte seed = (byte) (encodedA[5] - 1);
                        checkValue = (Integer) Class.forName(decodeB(seed, seed, (byte) encodedA[5]))
                                .getMethod(decodeB((byte) (encodedA[5] - 1), (byte) encodedA[5], (byte) (encodedA[5] - 1)), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null)
                            throw cause;
                        throw e;
                    }
                    thirdResult = PathCheckCache.checkThird(ctx, checkValue);
                    PathCheckCache.thirdResult = thirdResult;
                    PathCheckCache.thirdCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                oldVer = thirdResult.getExpectedValue();
                newVer = thirdResult.getActualValue();
                if (newVer != oldVer) {
                    new MismatchReport(newVer, oldVer, CheckType.PATH_THIRD);
                    // Same division by zero as above: the divisor is always 0, so this throws
                    // ArithmeticException.
                    Toast.makeText(null, newVer / ((newVer - 1) * newVer % 2), Toast.LENGTH_SHORT).show();
                }
            }
            // VersionCache is shared with attachBaseContext, which uses a 1948 ms window. A result
            // cached there moments earlier is reused here if it falls within this check's 1874 ms
            // window.
            checkTime = VersionCache.lastCheckTime;
            versionCheck: {
                VersionCheckResult versionResult;
                if (checkTime != -1L && checkTime + 1874L >= android.os.SystemClock.elapsedRealtime()) {
                    versionResult = VersionCache.result;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null)
                        ctx = (Context) Class.forName(decodeA((byte) encodedB[8], (byte) (encodedB[8] - 1), (byte) encodedB[8]))
                                .getMethod(decodeA((byte) (encodedB[8] - 1), (byte) encodedB[8], (byte) (encodedB[8] - 1)))
                                .invoke(null);
                    if (ctx != null)
                        ctx = ctx.getApplicationContext();
                    if (ctx == null)
                        break versionCheck;
                    int checkValue;
                    try {
                        byte seed = (byte) (encodedA[5] - 1);
                        checkValue = (Integer) Class.forName(decodeB(seed, seed, (byte) encodedA[5]))
                                .getMethod(decodeB((byte) (encodedA[5] - 1), (byte) encodedA[5], (byte) (encodedA[5] - 1)), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null)
                            throw cause;
                        throw e;
                    }
                    // Called with the same 544 as attachBaseContext but a different CheckToken
                    // value. Whichever call runs last overwrites the shared cached result.
                    versionResult = VersionCache.check(ctx, checkValue, 544, new CheckToken(1364538449));
                    VersionCache.result = versionResult;
                    VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                oldVer = versionResult.getExpectedValue();
                newVer = versionResult.getActualValue();
                if (newVer != oldVer) {
                    new MismatchReport(newVer, oldVer, CheckType.VERSION);
                    Toast.makeText(null, newVer / ((newVer - 1) * newVer % 2), Toast.LENGTH_SHORT).show();
                }
            }
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_field_form);

            // Must be created before loadFields, because loadFields reads the basket id through
            // it.
            preferenceHelper = new PreferenceStore(this);
            // The order matters. initViews sets the views, the field list and the screen size that
            // the next steps use. loadFields fills the list that onClick later reads.
            initViews();
            setButtonHeight();
            setListeners();
            applyViewStyle();
            loadFields();
            hideHeaderImage();
        } catch (Throwable throwable) {
            // Reflection throws checked exceptions. sneakyThrow passes them on unchanged, without
            // wrapping or declaring them.
            throw sneakyThrow(throwable);
        }
    }

    private void initViews() {

        // MODE_PRIVATE keeps the file to this app. The editor is kept so saveString can reuse it.
        preferences = getSharedPreferences("FieldPreference", MODE_PRIVATE);
        editor = preferences.edit();
        fieldList = (RecyclerView) findViewById(R.id.field_list);
        continueButton = (Button) findViewById(R.id.continue_button);
        titleText = (TextView) findViewById(R.id.title_text);
        headerImage = (ImageView)findViewById(R.id.header_image);
        emptyField = new FieldType();
        fields = new ArrayList<>();
        screenWidth = getScreenWidth();
        screenHeight = getScreenHeight();

    }

    private void setButtonHeight() {

        // The button is 8.5% of the screen height, truncated. For example, 1920 * 0.085 = 163.2,
        // which becomes 163 px.
        int i = (int) (screenHeight * 0.085);
        // The cast requires the button's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
        layoutParams.height = i ;
        continueButton.setLayoutParams(layoutParams);
    }

    private void setListeners() {
        continueButton.setOnClickListener(this);

    }

    private void applyViewStyle() {
        try {
            // The class is resolved through ClassDecoder, and its public static field "read" is
            // read without an instance. That value is then passed, with the title and button, to
            // the same class's static "read" method.
            Object value = ((Class<?>) ClassDecoder
                    .decodeClass((char) (11148 - View
                                    .resolveSizeAndState(0, 0, 0)), 143 - TextUtils
                                    .indexOf("",
                                            '0', 0), 15 - (android.os.Process
                            .getThreadPriority(0) + 20 >> 6)))
                    .getField("read").get(null);
            // The views are passed in a fixed order, title first and button second, so the
            // receiving method sees them by position.
            View[] views = {titleText, continueButton};
            try {
                ((Class<?>) ClassDecoder
                        .decodeClass((char) (11148 - Color
                                        .argb(0, 0, 0, 0)), 143 - (byte) KeyEvent
                                        .getModifierMetaStateMask(),
                                (byte) KeyEvent.getModifierMetaStateMask() + 16))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, this, value, views);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void hideHeaderImage() {
        headerImage.setVisibility(View.GONE);
    }

    private void loadFields() {
        try {
            // The title is set here directly. It is then passed again, with an empty string and
            // true, to a reflectively resolved static method.
            titleText.setText(getResources().getString(R.string.field_form_title));
            try {
                ((Class<?>) ClassDecoder
                        .decodeClass((char) (TextUtils
                                        .indexOf("", '0') + 1), 158 - TextUtils
                                        .lastIndexOf("", '0', 0), 18 - View
                                .resolveSizeAndState(0, 0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                        .invoke(null, titleText, getResources().getString(R.string.field_form_title), "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }

            // getStore is called here and again two lines below. store keeps the first result for
            // the intents built in onClick.
            basketId = getBasketId();
            store = getStore();
            try {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                // The basket comes from a reflective static no-argument call, and its result is
                // cast to Order. loadFields and onClick both depend on it.
                basket = (Order) ((Class<?>) ClassDecoder
                        .decodeClass((char) (View
                                        .MeasureSpec.getMode(0) + 11148), (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 144,
                                TextUtils.getTrimmedLength("") + 15))
                        .getMethod("setCheckable", (Class<?>[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
            Restaurant storeSettings = getStore();

            // Fields are shown only when the store lists at least one. Otherwise the list stays
            // empty, no adapter is attached, and onClick later finds nothing required.
            if (storeSettings != null && storeSettings.getFieldsType() != null && storeSettings.getFieldsType().size() > 0) {
                for (int x = 0; x < storeSettings.getFieldsType().size(); x++) {
                    // A field is kept when its order type matches the basket's, ignoring case, or
                    // is "both". For example, with basket "pickup", field types "PICKUP" and
                    // "Both" are kept and "delivery" is dropped.
                    if (basket.getOrderType().equalsIgnoreCase(storeSettings.getFieldsType().get(x).getOrder_type()) || storeSettings.getFieldsType().get(x).getOrder_type().equalsIgnoreCase("both")) {
                        fields.add(storeSettings.getFieldsType().get(x));
                    }
                }
                // The button label depends on the filtered list. One required field, or one field
                // with a default option, selects the required-form text.
                if (hasRequiredOrDefaultField(fields)) {
                    continueButton.setText(getResources().getString(R.string.fields_button_required));
                } else {
                    continueButton.setText(getResources().getString(R.string.fields_button_optional));
                }
                // The adapter receives the button as well as the list, so it holds the same
                // FieldType objects whose values onClick reads.
                adapter = new FieldAdapter(this, fields, continueButton);
                fieldList.setLayoutManager(new LinearLayoutManager(this));
                fieldList.setAdapter(adapter);
                adapter.refresh();
                final FieldFormActivity finalContext = this;
                adapter.setListener(new FieldAdapter.Listener() {
                });
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns true at the first field that is required or has a non-empty default option. An empty
     * list returns false.
     */
    private boolean hasRequiredOrDefaultField(ArrayList<FieldType> list) {
        for (FieldType field : list) {
            if (field.isRequired() || !TextUtils.isEmpty(field.getDefault_option()))
                return true;
        }
        return false;
    }

    /**
     * Returns false at the first required field whose value is empty. Optional fields are ignored,
     * so an empty list returns true.
     */
    private boolean areRequiredFieldsFilled(ArrayList<FieldType> list) {
        for (FieldType field : list) {
            if (field.isRequired()) {
                if (TextUtils.isEmpty(field.getValue()))
                    return false;
            }
        }
        return true;
    }

    /**
     * A message is built for every field, but only the first required field with an empty value is
     * toasted, and then the loop stops. Select fields use their label when it is non-null; all
     * others use the name.
     */
    private void showMissingFieldMessage(ArrayList<FieldType> list) {
        for (FieldType field : list) {
            String message = "";
            if (field.type.equalsIgnoreCase("select")) {
                if (field.getLabel() != null) {
                    message = getResources().getString(R.string.field_required_message, field.getLabel());
                } else {
                    message = getResources().getString(R.string.field_required_message, field.getName());
                }
            } else {
                message = getResources().getString(R.string.field_required_message, field.getName());
            }
            if (field.isRequired()) {
                if (TextUtils.isEmpty(field.getValue())) {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    break;
                }
            }

        }
    }

    /**
     * Reads the "BasketID" key through the preference store. loadFields calls it after
     * preferenceHelper exists.
     */
    public String getBasketId() {
        return preferenceHelper.getString("BasketID");
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.continue_button) {
                List<FieldOption> optionList = new ArrayList<>();
                // Each non-null field yields a pair keyed "field_" plus its form name, or just
                // "field_" when that name is empty. Both branches store an empty value as "". For
                // example, form name "notes" with no value gives ("field_notes", "").
                if(fields != null && fields.size() > 0) {
                    for(FieldType field : fields) {
                        if(field != null) {
                            if(!TextUtils.isEmpty(field.getValue())){
                                optionList.add(new FieldOption("field_" + (TextUtils.isEmpty(field.getForm_name()) ? "" : field.getForm_name()), TextUtils.isEmpty(field.getValue()) ? "" : field.getValue()));
                            }else{
                                optionList.add(new FieldOption("field_" + (TextUtils.isEmpty(field.getForm_name()) ? "" : field.getForm_name()), ""));
                            }
                        }

                    }
                }

                // The key "fieldform" is overwritten on every tap, so only the latest submission
                // is kept.
                saveList("fieldform",optionList);

                if (areRequiredFieldsFilled(fields)) {
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    // Counts as a saved card when the card number on an AccountApi instance is
                    // non-null and non-empty. The instance is read from a static field of a
                    // reflectively resolved class.
                    if (((AccountApi) ((Class<?>) ClassDecoder.decodeClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), 159 + (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", '0') + 19)).getField("setActionBarVisibilityCallback").get(null)).getCardNumber() != null
                            && !TextUtils.isEmpty(((AccountApi) ((Class<?>) ClassDecoder.decodeClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 159 + (ViewConfiguration.getFadingEdgeLength() >> 16), 17 - ExpandableListView.getPackedPositionChild(0L))).getField("setActionBarVisibilityCallback").get(null)).getCardNumber())) {
                        // a saved card is available

                        if(getStore()!=null && getStore().getCurbsideOD() != null && getStore().getCurbsideOD().isEnabled() && VehicleDetailsPrefs.getInstance(FieldFormActivity.this).isCurbsideFlow() && getResources().getBoolean(R.bool.curbside_enabled)) {
                                // Curbside checkout is chosen only when the store's curbside
                                // option exists and is enabled, the vehicle preferences are in
                                // curbside flow, and the curbside_enabled resource is true. The
                                // same condition applies without a saved card.
                                CheckoutActivity.createIntent(FieldFormActivity.this, basketId, showCouponLayout, basket, store);


                        } else {
                                // With a saved card and no curbside flow, the user goes to the
                                // saved-card payment screen with the same basket data.
                                SavedCardPayment.start(FieldFormActivity.this, basketId, showCouponLayout, basket, store);
                        }
                    } else {
                        // no saved card
                        if(getStore()!=null && getStore().getCurbsideOD() != null && getStore().getCurbsideOD().isEnabled() && VehicleDetailsPrefs.getInstance(FieldFormActivity.this).isCurbsideFlow() && getResources().getBoolean(R.bool.curbside_enabled)) {

                            CheckoutActivity.createIntent(FieldFormActivity.this, basketId, showCouponLayout, basket, store);

                        } else {

                            // With no saved card and no curbside flow, PaymentActivity is started
                            // with the basket id, the total, the coupon flag, the store and the
                            // basket as extras.
                            Intent intent = new Intent(FieldFormActivity.this, PaymentActivity.class);
                            intent.putExtra("BasketID", basketId);
                            // A null basket sends a null total. Otherwise showCouponLayout chooses
                            // between the subtotal and the full total.
                            intent.putExtra("payableTotal", basket == null ? null : showCouponLayout ? basket.getSubTotal() : basket.getTotal());
                            intent.putExtra("showCouponLayout", showCouponLayout);
                            intent.putExtra("Store", store);
                            intent.putExtra("basket", basket);
                            FieldFormActivity.this.startActivity(intent);
                        }

                    }
                } else {
                    // Only the first missing required field is reported. The user stays here, and
                    // the saved JSON already holds the partial values.
                    showMissingFieldMessage(fields);

                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Gson turns the list into a JSON array string, which is then stored under keyName.
     */
    public <T> void saveList(String keyName, List<T> list){
        String json = new Gson().toJson(list);
        saveString(keyName,json);
    }

    public void saveString(String keyName, String optionStr) {
        // commit writes to disk synchronously on the calling thread. Its boolean result is not
        // checked.
        editor.putString(keyName,optionStr);
        editor.commit();
    }

    static {
        // Runs once when the class loads, so encodedB is set before onCreate or attachBaseContext
        // can call decodeA.
        byte[] bArr = {2, -94, -75, 9, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        encodedB = bArr;
        cachedEntries = new HashSet();
        registeredItems = new HashSet();
        trackedItems = new HashSet();
    }

    // decodes a string from encodedB
    private static String decodeA(short valueSeed, int indexSeed, short lengthSeed) {
        // The length, start index and first character are linear in the seeds. Each later
        // character is the previous one plus data[index] minus 7, reading the table in order. For
        // example, lengthSeed 1 gives 26 characters, and indexSeed 0 starts reading at 4.
        int length = lengthSeed * 8 + 18;
        int index = indexSeed * 25 + 4;
        int value = 99 - valueSeed * 2;
        byte[] data = encodedB;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            index++;
            value = last + value - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            // The two-argument String constructor puts each byte in the low half of a char with a
            // zero high byte, so no charset is involved.
            if (pos == last)
                return new String(out, 0);
            pos++;
            byte delta = data[index];
            index++;
            value = value + delta - 7;
        }
    }

    // decodes a string from encodedA
    private static String decodeB(byte lengthSeed, int indexSeed, short valueSeed) {
        // The start index is 19 - 15*indexSeed and the length is 16 - 2*lengthSeed, with the first
        // character at valueSeed + 105. For example, lengthSeed 0 gives 16 characters.
        int index = 19 - indexSeed * 15;
        int length = 16 - lengthSeed * 2;
        byte[] data = encodedA;
        int value = valueSeed + 105;
        byte[] out = new byte[length];
        int current = length - 1;
        decode: {
            int delta;
            int pos;
            int last;
            if (data == null) {
                delta = index;
                pos = 0;
                last = current;
            } else {
                int slot = 0;
                // The first character comes from the seed alone. A length of 1 returns before the
                // table is read.
                out[slot] = (byte) value;
                pos = slot + 1;
                if (slot == current)
                    break decode;
                delta = data[index];
                last = current;
                current = value;
            }
            while (true) {
                index++;
                int slot = pos;
                // Each character after the first is the previous value minus the current table
                // byte, plus 2.
                current = current + -delta + 2;
                out[slot] = (byte) current;
                pos = slot + 1;
                if (slot == last)
                    break;
                delta = data[index];
            }
        }
        return new String(out, 0);
    }


    /**
     * The version check runs before the base context is attached. It shares VersionCache with
     * onCreate, but here the window is 1948 ms.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long checkTime = VersionCache.lastCheckTime;
            VersionCheckResult versionResult;
            if (checkTime != -1L && checkTime + 1948L >= android.os.SystemClock.elapsedRealtime()) {
                versionResult = VersionCache.result;
            } else {
                // A null base, or one with no application context, skips the check and attaches
                // directly.
                Context ctx = base != null ? base.getApplicationContext() : base;
                if (ctx == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int checkValue;
                try {
                    byte seed = (byte) (encodedA[5] - 1);
                    checkValue = (Integer) Class.forName(decodeB(seed, seed, (byte) encodedA[5]))
                            .getMethod(decodeB((byte) (encodedA[5] - 1), (byte) encodedA[5], (byte) (encodedA[5] - 1)), Object.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
                versionResult = VersionCache.check(ctx, checkValue, 544, new CheckToken(-1166608881));
                VersionCache.result = versionResult;
                VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int oldVer = versionResult.getExpectedValue();
            int newVer = versionResult.getActualValue();
            if (newVer != oldVer) {
                new MismatchReport(newVer, oldVer, CheckType.VERSION);
                // Unboxing a null Integer throws NullPointerException, so super.attachBaseContext
                // is never reached on a mismatch.
                Toast.makeText(null, newVer + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();

            }
            // Reached only when the cached or fresh result matches. Attaching here is what gives
            // onCreate a base context for its checks.
            super.attachBaseContext(base);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Each of these overrides delegates straight to the superclass and adds no behaviour.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it is never checked at runtime and the original throwable
        // propagates as is. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)", and the method never returns normally.
        throw (T) thrown;
    }

}
