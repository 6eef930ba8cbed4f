/*
 * Collects a vehicle's make, model and colour for checkout and then routes the user to the next
 * payment-related screen. onCreate and attachBaseContext first run cached integrity checks.
 * onCreate then binds, sizes and styles the views, reads the intent and fills the fields from the
 * basket's custom fields and a resource-defined colour list. A valid submit sends make, then
 * model, then colour through reflectedHelper: currentStep records the pending step, onSuccess
 * starts the next request and onFailure resets makeDone. When the chain finishes, or no make field
 * exists, navigateNext picks the guest, phone, cash or payment screen from a stored zero-total
 * flag, the sign-in state and the store's phone rule.
 */
package app;

import model.CustomField;
import o.ColorListAdapter;
import o.ColorOption;
import model.Restaurant;

import o.PreferenceStore;

import o.AccountApi;

import o.BaseActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Checkout screen that collects vehicle make, model and colour from the basket's custom fields,
 * sends each value to the server one after another, then routes to the next checkout screen.
 * RequestCallback callbacks drive the sending, and ColorListAdapter clicks drive the colour picker.
 */
public class CheckoutActivity extends BaseActivity implements View.OnClickListener, RequestCallback, ColorListAdapter.OnColorClickListener
{
    // Encoded data for the names resolved by the runtime checks
    public static final byte[] CHECK_NAME_DATA = {12, 39, 6, -115, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42,
            13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int CHECK_NAME_SEED;
    /**
     * Read only by the decode overload taking (byte, int, int). CHECK_NAME_DATA feeds the overload
     * taking (short, int, byte). The argument types at each call site decide which table is used.
     */
    public static final byte[] CONTEXT_NAME_DATA;
    public static final int CONTEXT_NAME_SEED;

    static {
        CHECK_NAME_SEED = 245;
        CONTEXT_NAME_DATA = new byte[]{4, -20, 80, 63, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6,
                18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        CONTEXT_NAME_SEED = 145;
    }

    /**
     * Stays "" unless the intent carries a BasketID extra. It is forwarded to PhoneNumberActivity
     * and PaymentActivity, while the vehicle requests in updateVisibility take their basket id
     * from getBasketId instead.
     */
    String basketId = "";
    String payableTotal = "";
    String total = "";
    String couponDiscount = "";
    /**
     * Taken from the showCouponLayout extra and forwarded unchanged to whichever screen
     * navigateNext opens.
     */
    boolean showCoupon = false;
    private boolean nonEmbeddedTabs = false;
    private boolean unusedLogo = false;
    /**
     * Loaded from preferences in onCreate. In navigateNext it lets a signed-in user with a zero
     * estimated total go to the cash screen even when the store requires a phone number.
     */
    private boolean fromPlaceOrder = false;

    PreferenceStore prefs;


    ImageView nextButton;
    Restaurant store;

    private EditText colorEdit , detailsEdit , makeEdit, modelEdit;
    private TextView makeError , modelError , colorError;
    private TextView detailsHeader;
    private TextView colorlabel ,label ;

    private ImageView bannerImage;

    /**
     * Set in onCreate before resizeViews and before the ColorListAdapter is built, because both
     * size themselves from these pixel values.
     */
    int screenWidth, screenHeight;

    RelativeLayout topBar;
    TextView titleText;
    private TextView hintText;
    private TextView hiddenText;
    private TextView headerText;
    Order basket;

    private TextView submitButton;

    AccessibilityManager accessibilityManager;

    private RecyclerView recyclerView;
    /**
     * Replaced by the basket's own list in populateFromIntent when the basket has custom fields,
     * so it is only read during that scan.
     */
    ArrayList<CustomField> customFields = new ArrayList<>();
    /**
     * Holds one entry per configured colour resource, followed by a trailing "others" entry.
     * onColorClick relies on "others" being last when it decides whether to show the free-text
     * colour field.
     */
    ArrayList<ColorOption> colorOptions = new ArrayList<>();
    ColorListAdapter adapter;

    private boolean signedIn;

    /**
     * Seeded from the matching custom field values in populateFromIntent. submitForm overwrites
     * them with the trimmed field text before validating and sending.
     */
    String makeValue = "", modelValue = "", colorValue = "", detailsValue ="";
    /**
     * Each id is String.valueOf of a custom field's numeric id and stays "" when the basket has no
     * field whose label matches. An empty makeId with makeRequired false makes submitForm skip
     * every request.
     */
    String makeId = "", modelId = "", colorId = "";
    /**
     * modelDone is set in onSuccess but decides nothing in this class. makeDone is the flag that
     * gates the request chain.
     */
    boolean makeDone = false, modelDone = false;
    boolean  extraFlag = false;

    /**
     * Copied from each matching custom field. submitForm checks them in the order colour, make,
     * model and reports only the first missing value.
     */
    boolean makeRequired = false, modelRequired = false, colorRequired = false;

    private RelativeLayout cardLayout;
    ImageView backArrow;


    /**
     * Shared by the colour, make and model fields, so any edit in one of them refreshes all three
     * error views. The details field is not watched.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every character change, including the programmatic setText calls made
            // while populateFromIntent fills the fields.
            updateErrorViews();
        }
    };

    private ProgressDialog progressDialog;
    /**
     * showProgress and hideProgress use confirmDialog only when both flags are true; otherwise
     * they use the ProgressDialog. useDialog comes from a boolean resource and isReady from a
     * reflective call in bindViews.
     */
    boolean useDialog , isReady;

    Dialog confirmDialog;


    /**
     * Built in onCreate with this activity as its RequestCallback. updateVisibility invokes its
     * ParcelableVolumeInfo method, and replies arrive in onSuccess and onFailure with the
     * "put_vehicle_info_tag" tag.
     */
    Object reflectedHelper;


    /**
     * Steps run in a fixed order: five integrity checks, then super.onCreate and the layout, then
     * the fields that later steps read (screen size, prefs, reflectedHelper,
     * accessibilityManager), then the view setup methods. bindViews must come first among those,
     * because the rest dereference the views it binds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every check below follows one pattern. It reuses a recent cached result or recomputes
        // one, stores the result and an elapsedRealtime stamp in static fields, and compares the
        // expected and actual values.
        try {
            // Runtime integrity checks; a failed check ends in a deliberate crash.
            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            environmentCheck:
            {
                EnvironmentCheckResult environmentResult;
                // A cached result is reused while its stamp plus 1929 ms has not passed, and a
                // stamp of -1 forces a fresh run. Example: stamped at 10000 ms, a call at 11500
                // reuses the result, while a call at 12000 exceeds 11929 and reruns.
                if (environmentCheckTime != -1L && environmentCheckTime + 1929L >= android.os.SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // When the activity has no base context yet, a static no-argument method is
                    // called on a class found by name, and its returned Context is used instead.
                    // The names come from CONTEXT_NAME_DATA through decode.
                    if (baseContext == null) {
                        byte classKey = (byte) (CONTEXT_NAME_DATA[8] - 1);
                        byte classKeyArg = (byte) classKey;
                        Class<?> contextClass = Class.forName(decode(classKey, (int) classKeyArg, (int) (byte) classKeyArg));
                        byte methodKey = (byte) CONTEXT_NAME_DATA[8];
                        byte methodKeyArg = (byte) methodKey;
                        baseContext = (Context) contextClass.getMethod(decode(methodKey, (int) methodKeyArg, (int) (byte) methodKeyArg))
                                .invoke(null, (Object[]) null);
                    }
                    // The application context is used, not the activity context, so the check sees
                    // the same context whichever source supplied it.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context from either source, this check is skipped for this call and
                    // nothing is cached, so the next call tries again.
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    int instanceCode;
                    try {
                        Object[] args = {this};
                        // The int passed to the check comes from a static method that takes this
                        // activity as its only argument. Its class and method names are decoded
                        // from CHECK_NAME_DATA. The (short) cast on the first decode argument
                        // selects that overload, because a short cannot be passed where the other
                        // overload expects a byte.
                        byte classKey = (byte) CHECK_NAME_DATA[5];
                        byte classKeyArg = (byte) (classKey - 1);
                        Class<?> codeClass = Class.forName(decode((short) classKey, (int) classKeyArg, (byte) classKeyArg));
                        byte methodKey = (byte) (CHECK_NAME_DATA[5] - 1);
                        byte methodKeyArg = (byte) CHECK_NAME_DATA[5];
                        instanceCode = (Integer) codeClass.getMethod(decode((short) methodKey, (int) methodKeyArg, (byte) (methodKeyArg - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException. Rethrowing the cause lets the original error
                        // reach the outer catch in onCreate; lookup failures, which have no cause,
                        // are rethrown as they are.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The fresh result and its time are stored together. Because the stamp is
                    // taken after the check returns, the reuse window starts when the check
                    // completes, not when it began.
                    environmentResult = EnvironmentCheck.run(baseContext, instanceCode, 4);
                    EnvironmentCheck.lastResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int environmentExpected = environmentResult.getExpected();
                int environmentActual = environmentResult.getActual();
                // A TamperReport is constructed with the two values, the check type and the detail
                // strings, but the instance is not kept.
                if (environmentActual != environmentExpected) {
                    List<String> environmentDetails = new ArrayList<>();
                    environmentDetails.add(environmentResult.getDetail());
                    environmentDetails.add(environmentResult.getExtraDetail());
                    new TamperReport(environmentActual, environmentExpected, TamperType.ENVIRONMENT, environmentDetails);
                    // actual times (actual - 1) is a product of consecutive integers and so is
                    // even, which makes the index 0 - 1 = -1. Reading it throws
                    // ArrayIndexOutOfBoundsException before makeText runs. An actual of 0 already
                    // fails when writing index -1, and a negative actual fails when the array is
                    // sized.
                    int[] crashArray = new int[environmentActual];
                    int lastIndex = environmentActual - 1;
                    crashArray[lastIndex] = 1;
                    Toast.makeText(null, crashArray[environmentActual * lastIndex % 2 - 1], 1).show();
                }
            }
            long runtimeCheckTime = IntegrityChecks.runCheckTime;
            CheckResult runtimeResult;
            // The runtime check needs no Context, so unlike the other four it has no context
            // lookup and no labelled block to break out of.
            if (runtimeCheckTime != -1L && runtimeCheckTime + 1890L >= android.os.SystemClock.elapsedRealtime()) {
                runtimeResult = IntegrityChecks.runCheckResult;
            } else {
                int instanceCode;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) CHECK_NAME_DATA[5];
                    byte classKeyArg = (byte) (classKey - 1);
                    Class<?> codeClass = Class.forName(decode((short) classKey, (int) classKeyArg, (byte) classKeyArg));
                    byte methodKey = (byte) (CHECK_NAME_DATA[5] - 1);
                    byte methodKeyArg = (byte) CHECK_NAME_DATA[5];
                    instanceCode = (Integer) codeClass.getMethod(decode((short) methodKey, (int) methodKeyArg, (byte) (methodKeyArg - 1)), Object.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The result is cached in IntegrityChecks with its own 1890 ms reuse window,
                // separate from the secondary and context checks that share that class.
                runtimeResult = IntegrityChecks.runCheck(instanceCode);
                IntegrityChecks.runCheckResult = runtimeResult;
                IntegrityChecks.runCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int runtimeExpected = runtimeResult.getExpected();
            int runtimeActual = runtimeResult.getActual();
            if (runtimeActual != runtimeExpected) {
                List<String> runtimeDetails = new ArrayList<>();
                runtimeDetails.add(runtimeResult.getDetail());
                new TamperReport(runtimeActual, runtimeExpected, TamperType.RUNTIME, runtimeDetails);
                // (actual - 1) * actual is even, so the divisor is 0 and the division throws
                // ArithmeticException. Example: actual 3 gives 2 * 3 = 6, 6 % 2 = 0, then 3 / 0.
                Toast.makeText(null, runtimeActual / ((runtimeActual - 1) * runtimeActual % 2), 0).show();
            }
            long secondaryCheckTime = IntegrityChecks.secondaryCheckTime;
            secondaryCheck:
            {
                CheckResult secondaryResult;
                if (secondaryCheckTime != -1L && secondaryCheckTime + 1903L >= android.os.SystemClock.elapsedRealtime()) {
                    secondaryResult = IntegrityChecks.secondaryCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) (CONTEXT_NAME_DATA[8] - 1);
                        byte classKeyArg = (byte) classKey;
                        Class<?> contextClass = Class.forName(decode(classKey, (int) classKeyArg, (int) (byte) classKeyArg));
                        byte methodKey = (byte) CONTEXT_NAME_DATA[8];
                        byte methodKeyArg = (byte) methodKey;
                        baseContext = (Context) contextClass.getMethod(decode(methodKey, (int) methodKeyArg, (int) (byte) methodKeyArg))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondaryCheck;
                    }
                    int instanceCode;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) CHECK_NAME_DATA[5];
                        byte classKeyArg = (byte) (classKey - 1);
                        Class<?> codeClass = Class.forName(decode((short) classKey, (int) classKeyArg, (byte) classKeyArg));
                        byte methodKey = (byte) (CHECK_NAME_DATA[5] - 1);
                        byte methodKeyArg = (byte) CHECK_NAME_DATA[5];
                        instanceCode = (Integer) codeClass.getMethod(decode((short) methodKey, (int) methodKeyArg, (byte) (methodKeyArg - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The secondary check takes the application context and the instance code and
                    // is cached with a 1903 ms window.
                    secondaryResult = IntegrityChecks.runSecondaryCheck(baseContext, instanceCode);
                    IntegrityChecks.secondaryCheckResult = secondaryResult;
                    IntegrityChecks.secondaryCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int secondaryExpected = secondaryResult.getExpected();
                int secondaryActual = secondaryResult.getActual();
                if (secondaryActual != secondaryExpected) {
                    new TamperReport(secondaryActual, secondaryExpected, TamperType.SECONDARY);
                    // Unboxing the null Integer throws NullPointerException, so the Toast is never
                    // built.
                    Toast.makeText(null, secondaryActual + ((Integer) null).intValue(), 1).show();
                }
            }
            long contextCheckTime = IntegrityChecks.contextCheckTime;
            contextCheck:
            {
                IntegrityCheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1905L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = IntegrityChecks.contextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) (CONTEXT_NAME_DATA[8] - 1);
                        byte classKeyArg = (byte) classKey;
                        Class<?> contextClass = Class.forName(decode(classKey, (int) classKeyArg, (int) (byte) classKeyArg));
                        byte methodKey = (byte) CONTEXT_NAME_DATA[8];
                        byte methodKeyArg = (byte) methodKey;
                        baseContext = (Context) contextClass.getMethod(decode(methodKey, (int) methodKeyArg, (int) (byte) methodKeyArg))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int instanceCode;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) CHECK_NAME_DATA[5];
                        byte classKeyArg = (byte) (classKey - 1);
                        Class<?> codeClass = Class.forName(decode((short) classKey, (int) classKeyArg, (byte) classKeyArg));
                        byte methodKey = (byte) (CHECK_NAME_DATA[5] - 1);
                        byte methodKeyArg = (byte) CHECK_NAME_DATA[5];
                        instanceCode = (Integer) codeClass.getMethod(decode((short) methodKey, (int) methodKeyArg, (byte) (methodKeyArg - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The context check uses the same inputs as the secondary check but keeps its
                    // own cached result and a 1905 ms window.
                    contextResult = IntegrityChecks.runContextCheck(baseContext, instanceCode);
                    IntegrityChecks.contextCheckResult = contextResult;
                    IntegrityChecks.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.getExpected();
                int contextActual = contextResult.getActual();
                if (contextActual != contextExpected) {
                    new TamperReport(contextActual, contextExpected, TamperType.CONTEXT);
                    // This uses the same divide-by-zero as the runtime check, since (actual - 1) *
                    // actual % 2 is 0 for any int.
                    Toast.makeText(null, contextActual / ((contextActual - 1) * contextActual % 2), 0).show();
                }
            }
            long packageCheckTime = PackageCheck.lastCheckTime;
            packageCheck:
            {
                PackageResult packageResult;
                // PackageCheck.lastResult and lastCheckTime are also used by attachBaseContext
                // with a 2031 ms window, so a result stored there can be reused here and the other
                // way round.
                if (packageCheckTime != -1L && packageCheckTime + 1949L >= android.os.SystemClock.elapsedRealtime()) {
                    packageResult = PackageCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) (CONTEXT_NAME_DATA[8] - 1);
                        byte classKeyArg = (byte) classKey;
                        Class<?> contextClass = Class.forName(decode(classKey, (int) classKeyArg, (int) (byte) classKeyArg));
                        byte methodKey = (byte) CONTEXT_NAME_DATA[8];
                        byte methodKeyArg = (byte) methodKey;
                        baseContext = (Context) contextClass.getMethod(decode(methodKey, (int) methodKeyArg, (int) (byte) methodKeyArg))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    int instanceCode;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) CHECK_NAME_DATA[5];
                        byte classKeyArg = (byte) (classKey - 1);
                        Class<?> codeClass = Class.forName(decode((short) classKey, (int) classKeyArg, (byte) classKeyArg));
                        byte methodKey = (byte) (CHECK_NAME_DATA[5] - 1);
                        byte methodKeyArg = (byte) CHECK_NAME_DATA[5];
                        instanceCode = (Integer) codeClass.getMethod(decode((short) methodKey, (int) methodKeyArg, (byte) (methodKeyArg - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Besides the context and instance code, the package check receives the
                    // literal 544 and a CheckToken. attachBaseContext passes the same 544 but a
                    // different CheckToken value.
                    packageResult = PackageCheck.run(baseContext, instanceCode, 544, new CheckToken(-1710203949));
                    PackageCheck.lastResult = packageResult;
                    PackageCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int packageExpected = packageResult.getExpected();
                int packageActual = packageResult.getActual();
                if (packageActual != packageExpected) {
                    new TamperReport(packageActual, packageExpected, TamperType.PACKAGE);
                    Toast.makeText(null, packageActual / ((packageActual - 1) * packageActual % 2), 0).show();
                }
            }
            // The platform onCreate runs only after all five checks pass or are skipped; a failing
            // check throws before the activity is set up.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_checkout);
            // The screen size must be known before bindViews and resizeViews, which set pixel
            // sizes from it.
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();

            prefs = new PreferenceStore(this);
            // "isFromPlaceOrdercreen" is the preference key exactly as stored. A different
            // spelling would read a different key.
            fromPlaceOrder = prefs.getBoolean("isFromPlaceOrdercreen");


            // The simple class name becomes the third constructor argument of the reflectively
            // built helper.
            String simpleName = getClass().getSimpleName();
            try {
                float minVolume = AudioTrack.getMinVolume();
                // HiddenClassLoader.load receives three values computed from platform calls. The
                // class it returns must declare a (Context, RequestCallback, String) constructor,
                // which gets this activity as both the Context and the callback, plus the simple
                // name.
                char helperKey = (char) (51639 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                int helperOffset = android.os.Process.getGidForName("") + 47;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                // The helper receives this activity as its RequestCallback. updateVisibility
                // sends requests through it, so it must exist before the first submit, and a
                // failure to construct it ends onCreate.
                reflectedHelper = ((Class) HiddenClassLoader.load(helperKey, helperOffset, 26 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getDeclaredConstructor(Context.class, RequestCallback.class, String.class).newInstance(this, this, simpleName);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // This must be set before populateFromIntent, which sends the screen announcement
            // through it.
            accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);


            // Each step below reads views or fields that earlier steps set, so their order is
            // fixed.
            bindViews();
            resizeViews();
            setListeners();
            styleViews();
            populateFromIntent();
        } catch (Throwable th) {
            // Any Throwable, including checked reflection exceptions, is rethrown as is without
            // being declared. The generic sneakyThrow lets this compile, and the call never
            // returns normally.
            throw sneakyThrow(th);
        }
    }


    /**
     * Binds every view that later methods use, registers the shared text watcher, then configures
     * the button, title and hint views and builds the loading dialog through reflective static
     * calls. A missing id, or a view of an unexpected type, fails the whole of onCreate through
     * sneakyThrow.
     */
    private void bindViews() {
        try {
            topBar = findViewById(R.id.top_bar);
            backArrow = findViewById(R.id.back_arrow);
            titleText = findViewById(R.id.title_text);
            nextButton = findViewById(R.id.done);
            cardLayout = findViewById(R.id.card_layout);
            bannerImage = findViewById(R.id.banner_img);
            headerText = findViewById(R.id.header_text);
            hintText = findViewById(R.id.hint_text);
            recyclerView = findViewById(R.id.vehicle_color_container);

            colorEdit = findViewById(R.id.vehicle_color_edit);
            colorlabel = findViewById(R.id.vehicle_color_label);

            makeEdit = findViewById(R.id.vehicle_make_edit);
            detailsHeader = findViewById(R.id.vehicle_details_label);

            modelEdit = findViewById(R.id.vehicle_model_edit);
            label = findViewById(R.id.vehicle_model_label);
            submitButton = findViewById(R.id.submit_button);
            // The button's current text is read after binding and passed, with "button" and false,
            // to the static method MediaBrowserCompat$CustomActionResultReceiver of the loaded
            // class. Its second and third arguments therefore come from the layout's label, not
            // from a string resource.
            String submitText = submitButton.getText().toString();
            try {
                ((Class) HiddenClassLoader.load((char) TextUtils.getOffsetAfter("", 0), View.getDefaultSize(0, 0) + 159, (ViewConfiguration.getTouchSlop() >> 8) + 18)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class).invoke(null, submitButton, submitText, "button", false);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            colorError = findViewById(R.id.vehicle_color_error);
            modelError = findViewById(R.id.vehicle_model_error);
            makeError = findViewById(R.id.vehicle_make_error);

            // The watcher is attached before populateFromIntent calls setText on these fields, so
            // the error views already reflect the prefilled values.
            colorEdit.addTextChangedListener(textWatcher);
            makeEdit.addTextChangedListener(textWatcher);
            modelEdit.addTextChangedListener(textWatcher);



            detailsEdit = findViewById(R.id.vehicle_details_edit);
            hiddenText = findViewById(R.id.details_hidden);

            // The title is set from the same string resource that bindViews later passes to the
            // reflective call, and that populateFromIntent uses in its screen announcement.
            titleText.setText(getString(R.string.vehicle_info_title));
            backArrow.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            // The done button is made visible and given focus while the back arrow is hidden, so
            // the top bar offers only a forward action.
            nextButton.requestFocus();

            String doneDescription = getResources().getString(R.string.done_description);
            try {
                char doneKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) HiddenClassLoader.load(doneKey, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 158, KeyEvent.normalizeMetaState(0) + 18)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class).invoke(null, nextButton, doneDescription, "button", false);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            try {
                // isReady is the Boolean returned by the static IconCompatParcelizer method for
                // this activity. Unboxing a null return would throw here.
                isReady = (Boolean) ((Class) HiddenClassLoader.load((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 159 - ExpandableListView.getPackedPositionGroup(0L), (android.os.Process.myPid() >> 22) + 18)).getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Read after isReady so that both flags are set before showProgress can first run,
            // which happens only after a submit.
            useDialog = getResources().getBoolean(R.bool.use_custom_loader);

            try {
                char dialogKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                // confirmDialog is created once here by the static ComponentActivity$3 factory.
                // showProgress uses it only when useDialog and isReady are both true.
                confirmDialog = (Dialog) ((Class) HiddenClassLoader.load(dialogKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 158, 18 - TextUtils.getTrimmedLength(""))).getMethod("ComponentActivity$3", Context.class).invoke(null, this);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            String title = getString(R.string.vehicle_info_title);
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) HiddenClassLoader.load((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 159, View.MeasureSpec.makeMeasureSpec(0, 0) + 18)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class).invoke(null, titleText, title, "", true);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            String hint = getString(R.string.vehicle_info_hint);
            try {
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                char hintKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                int hintOffset = 159 - TextUtils.indexOf("", "", 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) HiddenClassLoader.load(hintKey, hintOffset, 18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class).invoke(null, hintText, hint, "", true);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }



    /**
     * Sizes the views as fixed fractions of the screen, truncating each product to int. Example: a
     * 1080 by 1920 screen gives a 172 px top bar (1920 × 0.0899 = 172.6), 39 px side padding (1080
     * × 0.037 = 39.96) and a 93 px square done button.
     */
    private void resizeViews() {
        int topBarH = (int) (screenHeight * 0.0899);
        int horizontalPadding = (int) (screenWidth * 0.0370);
        int backBtnSize = (int) (screenWidth * 0.0864);
        int submitBtnH = (int) (screenHeight * 0.085);

        int bannerTopMargin = (int) (screenHeight * 0.0746);
        int bannerW = (int) (screenWidth * 0.3704);
        int bannerH = (int) (screenHeight * 0.1493);

        int headerMargin = (int) (screenHeight * 0.0373);

        int bottomMargin = (int) (screenHeight * 0.0224);
        int innerMargin = (int) (screenHeight * 0.0149);

        int backFloatLabelTopMargin = (int) (screenHeight * 0.0075);

        // Each cast must match the view's parent layout in activity_checkout: LinearLayout for the
        // top bar and done button, FrameLayout for the card, RelativeLayout for the rest. Moving a
        // view into another parent type throws ClassCastException here.
        LinearLayout.LayoutParams topBarParams = (LinearLayout.LayoutParams) topBar.getLayoutParams();
        topBarParams.height = topBarH;
        topBar.setLayoutParams(topBarParams);

        // The done button is given equal side margins of horizontalPadding and a square size of
        // backBtnSize in both dimensions.
        LinearLayout.LayoutParams backBtnParams = (LinearLayout.LayoutParams) nextButton.getLayoutParams();
        backBtnParams.setMargins(horizontalPadding, 0, horizontalPadding, 0);
        backBtnParams.width = backBtnSize;
        backBtnParams.height = backBtnSize;
        nextButton.setLayoutParams(backBtnParams);

        FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams)cardLayout.getLayoutParams();
        cardParams.setMargins(horizontalPadding,0,horizontalPadding,0);
        cardLayout.setLayoutParams(cardParams);

        // Only the banner gets both a width and a height here; the other views keep their layout
        // sizes and receive only margins.
        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams)bannerImage.getLayoutParams();
        bannerParams.setMargins(0,bannerTopMargin,0,0);
        bannerParams.width = bannerW;
        bannerParams.height = bannerH;
        bannerImage.setLayoutParams(bannerParams);

        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams )hintText.getLayoutParams();
        headerParams.setMargins(0,headerMargin,0,0);
        hintText.setLayoutParams(headerParams);

        RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams )recyclerView.getLayoutParams();
        scrollParams.setMargins(0,bottomMargin,0,0);
        recyclerView.setLayoutParams(scrollParams);

        // The colour, make, model and details fields share innerMargin on top. Make, model and
        // details also get backFloatLabelTopMargin underneath.
        RelativeLayout.LayoutParams colorParams = (RelativeLayout.LayoutParams)colorEdit.getLayoutParams();
        colorParams.setMargins(0,innerMargin,0,0);
        colorEdit.setLayoutParams(colorParams);

        RelativeLayout.LayoutParams floatParams = (RelativeLayout.LayoutParams)colorlabel.getLayoutParams();
        floatParams.setMargins(0,backFloatLabelTopMargin,0,0);
        colorlabel.setLayoutParams(floatParams);

        RelativeLayout.LayoutParams useBasketParams = (RelativeLayout.LayoutParams)makeEdit.getLayoutParams();
        useBasketParams.setMargins(0,innerMargin,0,backFloatLabelTopMargin);
        makeEdit.setLayoutParams(useBasketParams);

        RelativeLayout.LayoutParams modelParams = (RelativeLayout.LayoutParams)modelEdit.getLayoutParams();
        modelParams.setMargins(0,innerMargin,0,backFloatLabelTopMargin);
        modelEdit.setLayoutParams(modelParams);

        RelativeLayout.LayoutParams submitParams = (RelativeLayout.LayoutParams)submitButton.getLayoutParams();
        submitParams.height = submitBtnH;
        submitButton.setLayoutParams(submitParams);

        RelativeLayout.LayoutParams genieParams = (RelativeLayout.LayoutParams)detailsEdit.getLayoutParams();
        genieParams.setMargins(0,innerMargin,0,backFloatLabelTopMargin);
        detailsEdit.setLayoutParams(genieParams);

    }


    /**
     * Both buttons go to this activity's onClick, which tells them apart by view id.
     */
    private void setListeners() {
        submitButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    /**
     * Applies three font values to three groups of views. Each value is read from a static field
     * of a loaded class and passed to a static read method together with the views.
     */
    private void styleViews()
    {
        try {
            // The horizontal stretch depends on a boolean resource, so it can differ by resource
            // qualifier.
            if (getResources().getBoolean(R.bool.scale_title_text)) {
                titleText.setTextScaleX(1.2F);
            }

            Object typeface, typeface2, tfLight;


            // The typeface variables are declared as Object, but read is looked up with a String
            // second parameter. Each field value must therefore be a String at run time, or invoke
            // throws IllegalArgumentException.
            typeface = ((Class) HiddenClassLoader.load((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 11149), 144 - (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getLongPressTimeout() >> 16) + 15)).getField("read").get(null);
            View[] titleViews = {titleText, submitButton};
            try {
                ((Class) HiddenClassLoader.load((char) (11147 - ImageFormat.getBitsPerPixel(0)), ExpandableListView.getPackedPositionGroup(0L) + 144, 15 - View.resolveSizeAndState(0, 0, 0))).getMethod("read", Context.class, String.class, View[].class).invoke(null, this, typeface, titleViews);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            char regularKey = (char) (TextUtils.getCapsMode("", 0, 0) + 11148);
            int regularOffset = TextUtils.indexOf("", '0') + 145;
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            typeface2 = ((Class) HiddenClassLoader.load(regularKey, regularOffset, 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getField("RemoteActionCompatParcelizer").get(null);
            // The regular font covers the hint and all four input fields, including the details
            // field that populateFromIntent hides.
            View[] inputViews = {hintText, colorEdit, makeEdit, modelEdit, detailsEdit};
            try {
                ((Class) HiddenClassLoader.load((char) ((ViewConfiguration.getTouchSlop() >> 8) + 11148), KeyEvent.normalizeMetaState(0) + 144, 15 - TextUtils.getOffsetBefore("", 0))).getMethod("read", Context.class, String.class, View[].class).invoke(null, this, typeface2, inputViews);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            char lightKey = (char) (11148 - View.resolveSize(0, 0));
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            float maxVolume = AudioTrack.getMaxVolume();
            // The light font is applied to headerText alone.
            tfLight = ((Class) HiddenClassLoader.load(lightKey, (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 144, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14)).getField("RemoteActionCompatParcelizer").get(null);
            View[] headerViews = {headerText};
            try {
                ((Class) HiddenClassLoader.load((char) (11147 - (byte) KeyEvent.getModifierMetaStateMask()), KeyEvent.normalizeMetaState(0) + 144, 15 - TextUtils.getCapsMode("", 0, 0))).getMethod("read", Context.class, String.class, View[].class).invoke(null, this, tfLight, headerViews);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads sign-in state and intent extras, copies the make, model and colour fields out of the
     * basket, builds the colour picker from resources, fills the inputs and announces the screen.
     * It runs once, at the end of onCreate, after the views are bound.
     */
    private void populateFromIntent()
    {
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char sessionKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int sessionOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 159;
            float complexToFloat = TypedValue.complexToFloat(0);
            // The && short-circuits, so isSignedIn is called only when the static field is
            // non-null. A null field simply means not signed in.
            signedIn = ((Class) HiddenClassLoader.load(sessionKey, sessionOffset, 18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getField("setActionBarVisibilityCallback").get(null) != null
                    && ((AccountApi) ((Class) HiddenClassLoader.load((char) TextUtils.indexOf("", ""), 159 - (ViewConfiguration.getTouchSlop() >> 8), 18 - (KeyEvent.getMaxKeyCode() >> 16))).getField("setActionBarVisibilityCallback").get(null)).isSignedIn();

            // The details field and its companion text are hidden here, so detailsValue stays as
            // typed in a hidden field, which starts empty.
            detailsEdit.setVisibility(View.GONE);
            hiddenText.setVisibility(View.GONE);
            // The model field is the last visible input, so its keyboard action is changed to
            // Done.
            modelEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
            Intent data = getIntent();
            if (data != null)
            {
                // payableTotal is null when the extra is missing, and that null is what gets
                // passed to the static MediaBrowserCompat$ItemReceiver method.
                payableTotal = data.getStringExtra("payableTotal");
                try {
                    ((Class) HiddenClassLoader.load((char) (11148 - (ViewConfiguration.getJumpTapTimeout() >> 16)), TextUtils.lastIndexOf("", '0') + 145, 15 - View.MeasureSpec.getSize(0))).getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(null, payableTotal);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                total = data.getStringExtra("total");
                // Only a present BasketID replaces the "" default. The second createIntent
                // overload puts no BasketID, so screens opened through it keep basketId empty.
                String intentBasketId = data.getStringExtra("BasketID");
                if (intentBasketId != null) {
                    basketId = intentBasketId;
                }
                showCoupon = data.getBooleanExtra("showCouponLayout", false);
                // Store and basket are read as Serializable and cast. Either stays null when the
                // extra is missing, and navigateNext forwards those nulls.
                store = (Restaurant) data.getSerializableExtra("Store");
                data.getStringExtra("GiftBalance");
                basket = (Order) data.getSerializableExtra("basket");
            }





            // The basket must exist and have a non-empty field list before the label scan runs;
            // otherwise every id stays "" and every required flag stays false.
            if (basket != null && basket.getCustomFields() != null && basket.getCustomFields().size() > 0)
            {

                // The cast requires the basket to hand back an ArrayList; any other List type
                // throws ClassCastException out of onCreate.
                customFields = (ArrayList<CustomField>) basket.getCustomFields();
                if (customFields != null && !customFields.isEmpty()) {
                    for (int i = 0; i < customFields.size(); i++) {
                        long id = customFields.get(i).getId();
                        // Labels are matched case-insensitively by substring, so "Vehicle Make"
                        // sets the make slot. A label containing both "make" and "model" goes to
                        // make, because that test comes first. A later field with a matching label
                        // overwrites an earlier one. A null label throws here.
                        String label = customFields.get(i).getLabel().toLowerCase();
                        if (label.contains("make")) {
                            makeId = String.valueOf(id);
                            makeRequired = customFields.get(i).getRequired();
                            makeValue = customFields.get(i).getValue();
                        } else if (label.contains("model")) {
                            modelId = String.valueOf(id);
                            modelRequired = customFields.get(i).getRequired();
                            modelValue = customFields.get(i).getValue();
                        } else if (label.contains("color")) {
                            colorId = String.valueOf(id);
                            colorRequired = customFields.get(i).getRequired();
                            colorValue = customFields.get(i).getValue();
                        }
                    }

                }

            }

            // The adapter is created before colorOptions is filled and receives this activity as
            // its click listener, so picks reach onColorClick.
            adapter = new ColorListAdapter(this, colorOptions, screenWidth, screenHeight, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);

            Resources resource = getResources();
            // The count comes from an integer resource. Entries are then loaded from array
            // resources named vehicle_color_0 up to vehicle_color_(count - 1).
            Integer colorsCount = resource.getInteger(R.integer.vehicle_color_count);
            colorOptions.clear();
            int selectCount = 0;
            if (colorsCount != null && colorsCount > 0)
            {
                for (int i = 0; i < colorsCount; i++)
                {
                    try
                    {
                        // Each array holds the display name at index 0 and the description at
                        // index 1. A missing resource makes getIdentifier return 0, so
                        // obtainTypedArray throws. The catch below skips that colour and keeps the
                        // loop going.
                        TypedArray color = resource.obtainTypedArray(resource.getIdentifier("vehicle_color_" + i, "array", getPackageName()));
                        String displayCode = color.getString(0);
                        String description = color.getString(1);
                        ColorOption colorOption = new ColorOption();
                        colorOption.setName(displayCode);
                        colorOption.setDescription(description);
                        // A stored colour is preselected only on an exact, case-insensitive name
                        // match. A custom value such as one typed under "others" selects nothing,
                        // but it is still placed in the colour field further down.
                        if (displayCode.equalsIgnoreCase(colorValue))
                        {
                            colorOption.setSelected(true);
                            selectCount++;
                        } else {
                            colorOption.setSelected(false);
                        }

                        colorOptions.add(colorOption);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                // "others" is always appended last when at least one colour is configured;
                // onColorClick treats the last index as this entry.
                ColorOption colorOption = new ColorOption();
                colorOption.setName("others");
                colorOption.setDescription("");
                colorOption.setSelected(false);
                colorOptions.add(colorOption);

            }


            // Both of the first two branches hide the text field and refresh the picker. The field
            // is shown only when the colour count resource is 0 or less, which leaves the list
            // empty.
            if (selectCount > 0)
            {
                colorEdit.setVisibility(View.GONE);
                adapter.refresh();

            }
            else if (colorOptions.size() > 0 && selectCount == 0)
            {
                colorEdit.setVisibility(View.GONE);
                adapter.refresh();


            }
            else
            {
                colorEdit.setVisibility(View.VISIBLE);

            }


            // The text field receives colorValue even while hidden, so submitForm reads the
            // preselected or stored colour from it. A null value from a custom field is shown as
            // empty text.
            makeEdit.setText(makeValue);
            modelEdit.setText(modelValue);
            colorEdit.setText(colorValue);
            detailsEdit.setText(detailsValue);



            // When accessibility is on, one announcement carries the title, " Screen", the hint,
            // and then every colour name, including "others".
            if (accessibilityManager != null && accessibilityManager.isEnabled())
            {
                AccessibilityEvent event = AccessibilityEvent.obtain();
                event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                event.setClassName(getClass().getName());
                event.setPackageName(getPackageName());
                event.getText().add("" + getString(R.string.vehicle_info_title) + " Screen" + getString(R.string.vehicle_info_hint));
                for (int i =0; i<colorOptions.size();i++)
                {
                    event.getText().add(colorOptions.get(i).getName());
                }
                accessibilityManager.sendAccessibilityEvent(event);

            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }

    }

    /**
     * Sends an analytics-style event through the static read method with this activity, the fixed
     * number 3, the action and the name.
     */
    public void trackEvent(String action, String name)
    {
        try {
            // A null action falls back to "clicked" and a null name to "label", so the reflective
            // call never receives null for either.
            if (action == null)
                action = "clicked";
            if (name == null)
                name = "label";
            try {
                ((Class) HiddenClassLoader.load((char) Color.alpha(0), ExpandableListView.getPackedPositionGroup(0L) + 159, 18 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("read", Activity.class, int.class, String.class, String.class).invoke(null, this, 3, action, name);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Handles only the submit and done ids; clicks from any other view do nothing.
     */
    @Override
    public void onClick(View view)
    {
        try {
            int id = view.getId();

            if (id == R.id.submit_button)
            {
                // The event is tracked before submitForm runs, so it is recorded even when
                // validation then fails.
                trackEvent(getResources().getString(ResourceIds.string.event_button_clicked), submitButton.getText().toString());
                submitForm();
            }


            else if (id == R.id.done)
            {
                // The done button does not submit the form. It passes this activity to the static
                // RemoteActionCompatParcelizer method.
                try {
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Class) HiddenClassLoader.load((char) (11149 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), (KeyEvent.getMaxKeyCode() >> 16) + 144, 14 - TextUtils.lastIndexOf("", '0'))).getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, this);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Runs the package check before the platform attaches the base context, using newBase's
     * application context because this activity has no base context yet.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long packageCheckTime = PackageCheck.lastCheckTime;
            PackageResult packageResult;
            // The reuse window here is 2031 ms and shares its cache with the package check in
            // onCreate.
            if (packageCheckTime != -1L && packageCheckTime + 2031L >= android.os.SystemClock.elapsedRealtime()) {
                packageResult = PackageCheck.lastResult;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                // A null newBase, or a newBase with no application context, skips the check and
                // attaches directly; the return prevents attaching twice.
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int instanceCode;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) CHECK_NAME_DATA[5];
                    byte classKeyArg = (byte) (classKey - 1);
                    Class<?> codeClass = Class.forName(decode((short) classKey, (int) classKeyArg, (byte) classKeyArg));
                    byte methodKey = (byte) (CHECK_NAME_DATA[5] - 1);
                    byte methodKeyArg = (byte) CHECK_NAME_DATA[5];
                    instanceCode = (Integer) codeClass.getMethod(decode((short) methodKey, (int) methodKeyArg, (byte) (methodKeyArg - 1)), Object.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The result is cached, so an onCreate that follows within 1949 ms reuses it
                // instead of running the check again.
                packageResult = PackageCheck.run(applicationContext, instanceCode, 544, new CheckToken(1864830561));
                PackageCheck.lastResult = packageResult;
                PackageCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int packageExpected = packageResult.getExpected();
            int packageActual = packageResult.getActual();
            if (packageActual != packageExpected) {
                new TamperReport(packageActual, packageExpected, TamperType.PACKAGE);
                // Unboxing the null Integer throws NullPointerException, so
                // super.attachBaseContext is not reached on a mismatch.
                Toast.makeText(null, packageActual + ((Integer) null).intValue(), 1).show();
            }

            super.attachBaseContext(newBase);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * These overrides only delegate to the superclass; the integrity checks in onCreate call
     * getBaseContext through them.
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
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Validates the trimmed inputs and either reports the first problem, starts the make, model
     * and colour request chain, or moves straight on. A false result from the reflective gate
     * bypasses all of this.
     */
    private void submitForm()
    {
        try {
            // The trimmed values replace the fields seeded in populateFromIntent, so the requests
            // send what the user finally typed or picked.
            colorValue = colorEdit.getText().toString().trim();
            makeValue = makeEdit.getText().toString().trim();
            modelValue = modelEdit.getText().toString().trim();
            detailsValue = detailsEdit.getText().toString().trim();


            boolean canSubmit;
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                // canSubmit is the Boolean returned by the static MediaDescriptionCompat method
                // for this activity. A false result goes to the else branch at the end instead of
                // validating.
                canSubmit = (Boolean) ((Class) HiddenClassLoader.load((char) (11148 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), 144 - Color.red(0), 15 - View.MeasureSpec.getSize(0))).getMethod("MediaDescriptionCompat", Context.class).invoke(null, this);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (canSubmit)
            {

                // The colour is checked first. When it is required and empty, the make and model
                // checks are not reached on this submit.
                if (colorRequired && (colorValue.isEmpty()))
                {

                    // The wording depends on how colour is entered. A visible text field asks the
                    // user to enter a colour, while a hidden one means the picker is in use and
                    // asks the user to select one.
                    if (colorEdit.getVisibility() == View.VISIBLE)
                    {
                        String message = getResources().getString(R.string.error_enter_color);
                        try {
                            ((Class) HiddenClassLoader.load((char) (11148 - Color.red(0)), TextUtils.lastIndexOf("", '0', 0, 0) + 145, TextUtils.indexOf("", '0') + 16)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, this, message);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    else
                    {
                        String message = getResources().getString(R.string.error_select_color);
                        try {
                            char messageKey = (char) (View.getDefaultSize(0, 0) + 11148);
                            int messageOffset = MotionEvent.axisFromString("") + 145;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class) HiddenClassLoader.load(messageKey, messageOffset, 15 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, this, message);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    colorEdit.requestFocus();

                }
                else if ( makeRequired && (makeValue.isEmpty()) ) {
                    // Focus moves to the failing field before the message is shown.
                    makeEdit.requestFocus();
                    String message = getResources().getString(R.string.error_enter_make);
                    try {
                        char messageKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 11148);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) HiddenClassLoader.load(messageKey, 145 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0, 0) + 15)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, this, message);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }

                }
                else if ( modelRequired && (modelValue.isEmpty()) ) {
                    modelEdit.requestFocus();
                    String message = getResources().getString(R.string.error_enter_model);
                    try {
                        char messageKey = (char) (11147 - MotionEvent.axisFromString(""));
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) HiddenClassLoader.load(messageKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 144, TextUtils.lastIndexOf("", '0', 0) + 16)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, this, message);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }

                }
                else
                {
                    // makeDone becomes true only after the make request succeeds. From then on,
                    // until a later step fails, every later submit skips all three requests and
                    // navigates directly.
                    // currentStep has to be set before the request is sent, because onSuccess
                    // decides the next step from it.
                    if (!makeDone)
                    {

                        // for the very first time put vehicle edit webservice request
                        currentStep = "make";

                        // On the first pass, makeValue and modelValue are each handed to a static
                        // method (MediaSessionCompat$QueueItem, then setContentView) before any
                        // request is sent.
                        try {
                            ((Class) HiddenClassLoader.load((char) (11148 - ExpandableListView.getPackedPositionType(0L)), 144 - KeyEvent.getDeadChar(0, 0), Drawable.resolveOpacity(0, 0) + 15)).getMethod("MediaSessionCompat$QueueItem", String.class).invoke(null, makeValue);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        try {
                            ((Class) HiddenClassLoader.load((char) (11148 - TextUtils.getOffsetAfter("", 0)), 143 - TextUtils.indexOf("", '0', 0, 0), 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("setContentView", String.class).invoke(null, modelValue);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }

                        // SUBMIT make HERE
                        if ((makeId != null && !makeId.isEmpty()) || makeRequired)
                        {
                            updateVisibility(makeId, makeValue);

                        }
                        else
                        {
                            // With no make field id and make not required, navigation happens at
                            // once and the model and colour values are not sent. Example: a basket
                            // whose only custom field is "Model" reaches this line.
                            navigateNext();
                        }

                    }
                    else
                    {
                        // After a successful make request, later submits skip the whole chain and
                        // navigate with whatever the first pass sent.
                        navigateNext();
                    }


                }
            }
            else
            {
                // When the gate returns false, the static MediaMetadataCompat method is called
                // with this activity and no validation or request takes place.
                try {
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    char dialogKey = (char) (11149 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int dialogOffset = 144 - View.getDefaultSize(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) HiddenClassLoader.load(dialogKey, dialogOffset, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14)).getMethod("MediaMetadataCompat", Context.class).invoke(null, this);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Sends one field update as {"id": make, "value": v} for the basket id stored in preferences,
     * showing the progress dialog first. The reply comes back through onSuccess or onFailure,
     * which chain the next step.
     */
    private void updateVisibility(final String make, final String v)
    {
        try {
            // This local basket id comes from preferences and hides the field of the same name,
            // which holds the intent's BasketID.
            String basketId = getBasketId();
            // The dialog is shown once per request, and onSuccess hides it only after the colour
            // step, so it stays up for the whole make, model and colour chain.
            showProgress();
            try {
                JSONObject information = new JSONObject();
                information.put("id", make);
                information.put("value", v);

                // The request goes through the ParcelableVolumeInfo instance method of
                // reflectedHelper. Its Boolean result is unboxed and then discarded; replies are
                // handled only through the callbacks.
                try {
                    ((Boolean) ((Class) HiddenClassLoader.load((char) (51687 - android.text.AndroidCharacter.getMirror('0')), android.text.AndroidCharacter.getMirror('0') - 2, (ViewConfiguration.getTapTimeout() >> 16) + 25)).getMethod("ParcelableVolumeInfo", String.class, JSONObject.class).invoke(reflectedHelper, basketId, information)).booleanValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Exception e) {
                // JSONException from put, and any Exception rethrown from the reflective call, are
                // printed here and not passed on. Errors still reach sneakyThrow.
                e.printStackTrace();

            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Holds the step whose request is in flight: "" before any submit, then "make", "model" or
     * "color". onSuccess reads it to choose the next step.
     */
    String currentStep = "";

    /**
     * Advances the chain one step for each successful vehicle update. Example: make succeeds, so
     * model is sent; model succeeds, so colour is sent; colour succeeds, so the dialog closes and
     * navigateNext runs.
     */
    @Override
    public <T> void onSuccess(T t, String str) {
        // Replies with other tags are ignored, as is a matching reply while currentStep is "".
        if (str.equals("put_vehicle_info_tag")) {

            if (currentStep.equalsIgnoreCase("make"))
            {
                // makeDone is set as soon as make succeeds, so a later failure of model or colour
                // still has to reset it in onFailure to force a full resend.
                makeDone = true;
                currentStep = "model";
                // The next step is recorded before its request goes out, so its reply is matched
                // to "model" and not to "make" again.
                updateVisibility(modelId, modelValue);
            }
            else if (currentStep.equalsIgnoreCase("model"))
            {
                modelDone = true;
                currentStep = "color";

                // Colour is sent even when colorId is "" because the basket had no colour field;
                // the id in the JSON is then empty.
                updateVisibility(colorId, colorValue);


            }
            else if (currentStep.equalsIgnoreCase("color"))
            {
                // Only the last step hides the dialog, which the make request showed and the model
                // and colour requests showed again.
                hideProgress();
                navigateNext();
            }
        }
    }


    @Override
    public void onFailure(Object o, String str) {
        // On failure the progress indicator is hidden, but currentStep stays at the step that
        // failed and nothing is retried. The next submit restarts at make.
        if (str.equals("put_vehicle_info_tag")) {
            hideProgress();
            makeDone = false;


        }
    }

    /**
     * Chooses the next screen. A zero estimated total leads to the guest, phone or cash screen,
     * and otherwise to PaymentActivity with one of two extra sets. Example: signed in, the store
     * requires a phone number and not from place order opens PhoneNumberActivity; the same case
     * with fromPlaceOrder true opens the cash screen.
     */
    private void navigateNext()
    {
        // The zero-total flag comes from preferences, not from the intent, so it reflects whatever
        // the last writer of that key stored.
        boolean emptyPayment = prefs.getBoolean("estimated_total_zero");
        Restaurant recipient = store;
        // A missing recipient, or one whose platform gives no phone rule, is treated as not requiring a phone number.
        boolean mandatoryPhone = recipient != null && Boolean.TRUE.equals(recipient.getRequiresPhoneNumber());
        if (emptyPayment)
        {
            // Guests always go to GuestInfoActivity, whatever the phone rule. Signed-in users
            // reach the cash screen when no phone is required or they came from place order.
            if ((!signedIn || !mandatoryPhone || fromPlaceOrder))
            {
                if (!signedIn)
                {
                    Intent intent = new Intent(this, GuestInfoActivity.class);
                    intent.putExtra("showCouponLayout", showCoupon);
                    intent.putExtra("Store", store);
                    intent.putExtra("basket", basket);
                    intent.putExtra("IsCreditCard", false);
                    intent.putExtra("IsOnlyGift", false);
                    startActivity(intent);
                }
                else
                {

                    navigateCash();
                }
            }
            else
            {
                // Unlike the guest intent, this one also forwards the basket id.
                Intent intent = new Intent(this, o.PhoneNumberActivity.class);

                intent.putExtra("BasketID", basketId);
                intent.putExtra("showCouponLayout", showCoupon);
                intent.putExtra("Store", store);
                intent.putExtra("basket", basket);
                intent.putExtra("IsCreditCard", false);
                intent.putExtra("IsOnlyGift", false);
                startActivity(intent);
            }
        }
        else if (nonEmbeddedTabs)
        {
            // The payment screen, with the extras of its createIntent.
            startActivity(new Intent(this, PaymentActivity.class).putExtra("payableTotal", payableTotal)
                    .putExtra("Store", store).putExtra("couponDiscountt", couponDiscount).putExtra("balancePayable", total)
                    .putExtra("showCouponLayout", showCoupon).putExtra("isMayWeSuggest", true).putExtra("basket", basket));
        }
        else
        {
            // This payment intent forwards the basket id and "total", whereas the branch above
            // sends the coupon discount, "balancePayable" and isMayWeSuggest instead.
            startActivity(new Intent(this, PaymentActivity.class).putExtra("BasketID", basketId)
                    .putExtra("payableTotal", payableTotal).putExtra("total", total).putExtra("showCouponLayout", showCoupon)
                    .putExtra("Store", store).putExtra("basket", basket));
        }
    }


    /**
     * Opens PaymentActivity in its "Cash" mode with the store and empty gift card, gift balance
     * and credit card values. The basket and totals are not forwarded.
     */
    private void navigateCash()
    {
        getIntent();

        Intent intent = new Intent(this, PaymentActivity.class); // the cash review: the phone step's "Cash" screen
        intent.putExtra("Store", store);
        intent.putExtra("ScreenType", "Cash");
        intent.putExtra("giftCardSuffixValue", "");
        intent.putExtra("giftBalance", "");
        intent.putExtra("creditCardSuffixValue", "");

        startActivity(intent);
    }


    /**
     * The preference key is "BasketID", so this can differ from the intent-supplied basketId field
     * when the two sources disagree.
     */
    public String getBasketId()
    {
        return prefs.getString("BasketID");
    }

    /**
     * Shows a blocking progress indicator, choosing confirmDialog or a lazily built ProgressDialog
     * from the two flags set in bindViews.
     */
    private void showProgress() {
        try {
            // A null confirmDialog on this path shows nothing; the code does not fall back to a
            // ProgressDialog.
            if (this.useDialog && this.isReady) {
                if (this.confirmDialog != null) {
                    this.confirmDialog.show();
                }
            } else {
                try {
                    // The ProgressDialog is created by the static read factory from the title and
                    // message resource ids. It is made non-cancelable, so Back or a touch outside
                    // cannot dismiss it during a request.
                    if (this.progressDialog == null) {
                        int loadingTitle = R.string.loading_title;
                        int loadingMessage = R.string.loading_message;
                        ProgressDialog progressDialog;
                        try {
                            progressDialog = (ProgressDialog) ((Class) HiddenClassLoader.load((char) (11148 - (android.os.Process.myTid() >> 22)), 143 - TextUtils.lastIndexOf("", '0', 0, 0), 14 - ImageFormat.getBitsPerPixel(0))).getMethod("read", Context.class, int.class, int.class).invoke(null, this, loadingTitle, loadingMessage);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }

                        this.progressDialog = progressDialog;
                        progressDialog.setCancelable(false);
                        this.progressDialog.setCanceledOnTouchOutside(false);
                        this.progressDialog.show();

                    } else {
                        // This reuses the dialog kept in the field; hideProgress clears that
                        // field, so the next show after a hide builds a fresh one.
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    // RuntimeExceptions from creating or showing the dialog are printed and
                    // swallowed, so the request in updateVisibility still goes out.
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    /**
     * Dismisses whichever indicator showProgress would have used, judged by the same two flags,
     * and only if it is currently showing.
     */
    private void hideProgress() {
        if (useDialog && isReady) {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
                // The reference is dropped after dismissal; showProgress creates only
                // ProgressDialogs and does not rebuild confirmDialog.
                confirmDialog = null;
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Clearing the field makes the next showProgress build a new ProgressDialog.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toggles the three error views from the current field text. It runs from the shared watcher
     * after each edit.
     */
    private void updateErrorViews() {

        // Only API level 25 and below are handled; on newer versions the error views are left as
        // the layout set them.
        if (Build.VERSION.SDK_INT <= 25)
        {
            // Each error view is shown when its field has text and hidden when it is empty, judged
            // on the untrimmed text.
            if (!colorEdit.getText().toString().equals(""))
            {
                colorError.setVisibility(View.VISIBLE);
            }
            else
            {
                colorError.setVisibility(View.GONE);
            }

            if (!makeEdit.getText().toString().equals(""))
            {
                makeError.setVisibility(View.VISIBLE);
            }
            else
            {
                makeError.setVisibility(View.GONE);
            }
            if (!modelEdit.getText().toString().equals(""))
            {
                modelError.setVisibility(View.VISIBLE);
            }
            else {
                modelError.setVisibility(View.GONE);
            }

        }
    }

     /**
      * Rebuilds the colour list so that only the tapped index is selected, then either opens the
      * free-text field for "others" or puts the chosen name into the hidden colour field. Example:
      * with [Red, Blue, others], tapping 1 selects Blue and sets the field text to "Blue"; tapping
      * 2 shows an empty field and focuses it.
      */
     @Override
     public void onColorClick(int i, View view)
     {
         // The old entries are copied into a snapshot before the shared list is cleared, and each
         // option is then rebuilt as a new ColorOption instead of being changed in place.
         ArrayList<ColorOption> dataList = new ArrayList<>(colorOptions);
         colorOptions.clear();

         try {
             if (dataList.size() > 0) {

                 for (int j = 0; j < dataList.size(); j++)
                 {
                     try {
                         ColorOption colorOption = dataList.get(j);
                         ColorOption colorOption1 = new ColorOption();
                         colorOption1.setName(colorOption.getName());
                         colorOption1.setDescription(colorOption.getDescription());
                         // An index outside the list selects nothing here; the else branch below
                         // then throws on dataList.get, and the outer catch prints it.
                         if (j == i) {
                             colorOption1.setSelected(true);
                         } else {
                             colorOption1.setSelected(false);
                         }

                         colorOptions.add(colorOption1);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }

                 }


                 // The last index is the "others" entry that populateFromIntent appends.
                 if (i == dataList.size() - 1) {

                     // When the text field is already visible, "others" is only re-marked as
                     // selected and the typed text is kept.
                     if (colorEdit.getVisibility() == View.GONE) {

                         ColorOption colorOption1 = new ColorOption();
                         colorOption1.setName("others");
                         colorOption1.setDescription("");
                         colorOption1.setSelected(true);

                         // The last entry is swapped for a new selected "others", and the field is
                         // then emptied so that a required colour fails validation until the user
                         // types one.
                         colorOptions.set(colorOptions.size() - 1, colorOption1);
                         colorEdit.setVisibility(View.VISIBLE);
                         colorEdit.getText().clear();
                         colorEdit.requestFocus();

                     }
                 } else {
                     ColorOption colorOption = new ColorOption();
                     colorOption.setName("others");
                     colorOption.setDescription("");
                     colorOption.setSelected(false);
                     String colour = dataList.get(i).getName();

                     // A named colour hides the text field but still writes the name into it,
                     // because submitForm reads the colour from that field.
                     colorEdit.setVisibility(View.GONE);
                     colorEdit.setText(colour);
                     if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                         AccessibilityEvent event = AccessibilityEvent.obtain();
                         event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                         event.setClassName(getClass().getName());
                         event.setPackageName(getPackageName());
                         event.getText().add("Vehicle color option selected, " + colour);
                         accessibilityManager.sendAccessibilityEvent(event);
                     }

                 }
             }
         } catch (Exception e) {
             e.printStackTrace();
         }
         // The adapter is refreshed even when building the list threw, so the picker shows
         // whatever colorOptions holds at that point.
         adapter.refresh();
    }

    /**
     * Builds the intent, starts this screen itself and returns the intent; a caller that starts it
     * again opens a second copy. With showCouponLayout the payable total is the basket subtotal,
     * and otherwise it is the basket total.
     */
    public static Intent createIntent(Context originActivity, String basketId, boolean showCouponLayout, Order source, Restaurant store) {
        Intent intent = new Intent(originActivity, CheckoutActivity.class);
        intent.putExtra("BasketID", basketId);
        if (showCouponLayout) {
            intent.putExtra("payableTotal", source.getSubTotal());
        } else {
            intent.putExtra("payableTotal", source.getTotal());
        }
        // onCreate reads "payableTotal", "total" and "BasketID" from the intent, but not
        // "balancePayable" or "couponDiscountt".
        intent.putExtra("balancePayable", source.getTotal());
        intent.putExtra("couponDiscountt", source.getCouponDiscount());
        intent.putExtra("total", source.getTotal());
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("Store", store);
        intent.putExtra("basket", source);
        originActivity.startActivity(intent);
        return intent;
    }

    /**
     * Starts this screen like the other overload but without BasketID or "total", so the opened
     * screen keeps basketId as "" and total as null. The giftPayable flag travels as
     * "isMayWeSuggest".
     */
    public static Intent createIntent(Context originActivity, boolean showCouponLayout, boolean giftPayable, String payable, String couponDiscount, String totalPayable, Restaurant store, Order source) {
        Intent intent = new Intent(originActivity, CheckoutActivity.class);

        intent.putExtra("payableTotal", payable);
        intent.putExtra("Store", store);
        intent.putExtra("couponDiscountt", couponDiscount);
        intent.putExtra("balancePayable", totalPayable);
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("isMayWeSuggest", giftPayable);
        intent.putExtra("basket", source);
        originActivity.startActivity(intent);
        return intent;
    }

    // Decodes a name from CONTEXT_NAME_DATA
    private static String decode(byte lengthKey, int offsetKey, int startKey) {
        // Reading starts at offsetKey × 25 + 4 in CONTEXT_NAME_DATA, and the output holds 26 −
        // lengthKey × 8 bytes. Example: lengthKey 1 gives 18 bytes and consumes 17 table bytes.
        int index = offsetKey * 25 + 4;
        byte[] data = CheckoutActivity.CONTEXT_NAME_DATA;
        int length = 26 - lengthKey * 8;
        // The first output byte is startKey × 2 + 97 truncated to a byte; each later byte adds the
        // next table byte to the previous value and subtracts 7.
        int value = startKey * 2 + 97;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        int dataIndex;
        if (data == null) {
            dataIndex = index + 1;
            pos = 0;
            value = index + last - 7;
        } else {
            pos = 0;
            dataIndex = index;
        }
        while (true) {
            // The byte is written before the end test, so a length of n writes n bytes and reads n
            // − 1 table entries.
            out[pos] = (byte) value;
            if (pos == last) {
                // String(byte[], int) takes each byte as the low eight bits of a char with the
                // given high byte 0, so no charset is involved.
                return new String(out, 0);
            }
            pos++;
            byte delta = data[dataIndex];
            dataIndex++;
            value = value + delta - 7;
        }
    }

    // Decodes a name from CHECK_NAME_DATA
    private static String decode(short offsetKey, int startKey, byte lengthKey) {
        // Reads CHECK_NAME_DATA from offsetKey × 15 + 4 and produces 16 − lengthKey × 4 bytes.
        // Example: lengthKey 2 gives 8 bytes.
        byte[] data = CheckoutActivity.CHECK_NAME_DATA;
        int length = 16 - lengthKey * 4;
        int dataIndex = offsetKey * 15 + 4;
        // The first byte is 106 − startKey.
        int value = 106 - startKey;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            value = value + -last + 2;
            dataIndex++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                return new String(out, 0);
            }
            // Each later byte is the previous value minus the next table byte plus 2.
            value = value + -data[dataIndex] + 2;
            dataIndex++;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(th) so the
        // compiler sees the path end.
        throw (T) thrown;
    }

}
