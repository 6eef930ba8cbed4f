/*
 * Runs one level of a menu screen, and before any UI work it repeats integrity checks whose
 * results are cached in static fields of the check classes for roughly two seconds. Any mismatch
 * ends in a thrown exception. onCreate then reads the level and the store from the Intent extras,
 * sizes the views from the screen dimensions, and lists the level in a RecyclerView. A tap on an
 * entry opens either a CategoryActivity or another MenuActivity one level deeper. Network work
 * goes through a helper built reflectively with this activity as its RequestCallback. A
 * get_modifiers result is saved on a background AsyncTask and then opens ComboActivity or
 * ItemActivity, and a failed authorization grant triggers one token refresh and one retry, tracked
 * by authGrantRetried.
 */
package o;

import model.Restaurant;

import app.RequestCallback;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows one level of a menu hierarchy, and each nested level opens a new instance. Bridge results
 * arrive through onSuccess and onFailure, keyed by action name.
 */
public class MenuActivity extends BaseActivity
        implements View.OnClickListener, RequestCallback {
    /**
     * Byte steps that decodeKeySource adds, one per character, to build the class and method names
     * of the key source. Element 5 is also the seed from which every call site derives
     * decodeKeySource's three arguments, so changing it changes every name decoded here.
     */
    public static final byte[] KEY_SOURCE_DATA = {94, 79, -38, 83, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int KEY_SOURCE_SEED;
    /**
     * Byte steps read by decodeContextSource. Element 8 supplies its seeds for the fallback that
     * finds a Context when getBaseContext returns null.
     */
    public static final byte[] CONTEXT_SOURCE_DATA;
    public static final int CONTEXT_SOURCE_SEED;

    /**
     * Default level, replaced in initViews by the hierarchy extra whenever extras exist. Its
     * content list drives the RecyclerView, the click handling and isSingleLevel.
     */
    MenuData menuData = new MenuData();
    /**
     * Forwarded together with minQuantity as the long extras itemmaxquantity and itemminquantity
     * by openNext and openOther. As long fields, both default to 0.
     */
    private long maxQuantity;
    private long minQuantity;

    static {
        KEY_SOURCE_SEED = 136;
        CONTEXT_SOURCE_DATA = new byte[]{104, -31, -97, -16, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
                20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        CONTEXT_SOURCE_SEED = 136;
    }

    @Override
    public void attachBaseContext(Context context) {
        // Runs before super.attachBaseContext, so the activity has no base context yet and the
        // check works from the context passed in.
        try {
            // Cached integrity check; a mismatch is reported and deliberately crashes.
            long seededCheckTime = SeededCheck.lastCheckTime;
            SeededCheckResult seededResult;
            // -1 marks a check that has never run. Otherwise the cached result is reused while it
            // is at most 2026 ms old. For a last check at 10000 ms and now at 11500 ms, 10000 +
            // 2026 = 12026 >= 11500, so no new check runs.
            if (seededCheckTime != -1L && seededCheckTime + 2026L >= SystemClock.elapsedRealtime()) {
                seededResult = SeededCheck.lastResult;
            } else {
                Context applicationContext;
                // A null context leaves applicationContext null, and the next test then attaches
                // without running any check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    // Without an application context the check is skipped and the cache timestamp
                    // is not updated, so the next caller runs the check itself.
                    super.attachBaseContext(context);
                    return;
                }
                int checkKey;
                try {
                    // Each seed comes from KEY_SOURCE_DATA[5]. The class is looked up by the
                    // decoded name, and its static method that takes one Object is called with
                    // this activity; the returned Integer unboxes into checkKey.
                    byte classSeed = (byte) -KEY_SOURCE_DATA[5];
                    byte lengthSeed = (byte) (classSeed - 1);
                    Class<?> keySource = Class.forName(decodeKeySource((short) classSeed, lengthSeed,
                            (byte) (lengthSeed | 0xe)));
                    byte methodSeed = (byte) (KEY_SOURCE_DATA[5] + 1);
                    checkKey = (Integer) keySource.getMethod(decodeKeySource((short) methodSeed, methodSeed,
                            KEY_SOURCE_DATA[5]), Object.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    // Reflection wraps a failure inside the invoked method in
                    // InvocationTargetException. Throwing its cause surfaces the method's own
                    // exception, while a lookup failure has no cause and is thrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fresh result is stored with the current elapsedRealtime. onCreate's seeded
                // check has a 2035 ms window, so it can reuse this result even though it was
                // computed with a different CheckSeed.
                seededResult = SeededCheck.check(applicationContext, checkKey, 544, new CheckSeed(-1191750299));
                SeededCheck.lastResult = seededResult;
                SeededCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int reference = seededResult.referenceValue();
            int value = seededResult.value();
            if (value != reference) {
                new MismatchReport(value, reference, MismatchKind.seeded);
                // Unboxing the null Integer throws NullPointerException while the arguments are
                // being evaluated, so makeText never runs. The outer catch rethrows that
                // exception.
                Toast.makeText(null, value + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave a method whose signature
            // declares none.
            throw rethrow(thrown);
        }
    }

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
     * The cast to the type variable T is unchecked and erased, so x is thrown unchanged whatever
     * its type. The RuntimeException return type lets callers write throw rethrow(x) so the
     * compiler sees the branch end; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    String menuDescriptionValue;
    String itemPrice;
    String itemCalories;
    String backgroundImageUrl;
    RecyclerView recyclerView;
    ExpandableListView expandableList;
    private Restaurant store;
    Category category;
    String baseImageUrl;
    PreferenceStore prefs;
    int screenWidth;
    int screenHeight;
    LinearLayout menuLayout;
    Activity activity;
    ImageView backButton;
    TextView headerText;
    TextView priceText;
    ImageView badgeIcon;
    TextView hintText;
    ImageView headerIcon;
    String splitBackground = "";
    RelativeLayout headerLayout;
    /**
     * The body resent through the helper after a successful authorization grant when lastAction
     * matches get_modifiers. It starts empty.
     */
    String pendingModifiersRequest = "";
    /**
     * Compared with get_modifiers, ignoring case, in onSuccess to decide whether a new grant
     * should resend pendingModifiersRequest.
     */
    private String lastAction = "";
    /**
     * Set in onSuccess just before a token refresh follows up on a failed grant, and cleared by
     * any grant result. onFailure reads it so that only one retry happens.
     */
    private boolean authGrantRetried = false;
    /**
     * Set by loadMenu from the parsed item slots. SaveTask reads it after the save to choose
     * ComboActivity over ItemActivity.
     */
    boolean hasItemSlots = false;
    private ProgressDialog progressDialog;
    /**
     * Cleared in initViews when any entry of the current level has type group. It picks the store
     * button's icon, its label and its action in onClick.
     */
    boolean isSingleLevel = true;

    /**
     * When true together with isTablet, showProgress and hideProgress use loadingDialog instead of
     * progressDialog.
     */
    boolean isDialogStyle;
    boolean isLargeScreen;
    String storeId = "";
    boolean isTablet;
    /**
     * Depth from the activityCount extra. Each nested MenuActivity opened from the list receives
     * this value plus one.
     */
    private int activityCount;
    Dialog loadingDialog;
    TextView titleText;
    ImageView emptyIcon;
    String menuName;
    ImageView storeButton;
    String deeplinkBackPress;
    /**
     * Request helper built in onCreate with this activity as its Context and as its
     * RequestCallback. Later reflective calls in onSuccess and onFailure run on this instance.
     */
    Object reflectiveHelper;
    MenuAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Five cached checks run in turn: detailed, id, context, app and seeded. Each reuses its
        // last result inside its own window and otherwise recomputes it with a fresh key from the
        // key source.
        try {
            // Cached integrity checks; any mismatch is reported and deliberately crashes.
            long detailedCheckTime = DetailedCheck.lastCheckTime;
            detailedCheck:
            {
                DetailedCheckResult detailedResult;
                // Reuses a detailed result that is at most 1955 ms old. A stored time of -1 means
                // no result exists yet.
                if (detailedCheckTime != -1L && detailedCheckTime + 1955L >= SystemClock.elapsedRealtime()) {
                    detailedResult = DetailedCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // When no base context is attached, a Context comes from a static no-argument
                    // method on a class whose name decodeContextSource builds from seeds taken
                    // from CONTEXT_SOURCE_DATA[8].
                    if (baseContext == null) {
                        byte nameSeed = CONTEXT_SOURCE_DATA[8];
                        Class<?> contextSource = Class.forName(decodeContextSource(nameSeed, nameSeed,
                                (byte) (nameSeed - 1)));
                        byte methodSeed = (byte) (CONTEXT_SOURCE_DATA[8] - 1);
                        baseContext = (Context) contextSource.getMethod(decodeContextSource(methodSeed, methodSeed,
                                CONTEXT_SOURCE_DATA[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Breaking out of the labelled block skips this check without touching its
                        // cache, and the id check starts next.
                        break detailedCheck;
                    }
                    int checkKey;
                    try {
                        byte classSeed = (byte) -KEY_SOURCE_DATA[5];
                        byte lengthSeed = (byte) (classSeed - 1);
                        Class<?> keySource = Class.forName(decodeKeySource((short) classSeed, lengthSeed,
                                (byte) (lengthSeed | 0xe)));
                        byte methodSeed = (byte) (KEY_SOURCE_DATA[5] + 1);
                        checkKey = (Integer) keySource.getMethod(decodeKeySource((short) methodSeed, methodSeed,
                                KEY_SOURCE_DATA[5]), Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    detailedResult = DetailedCheck.check(baseContext, checkKey, 4);
                    DetailedCheck.lastResult = detailedResult;
                    DetailedCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int reference = detailedResult.referenceValue();
                int value = detailedResult.value();
                if (value != reference) {
                    List<String> details = new ArrayList<>();
                    details.add(detailedResult.detail());
                    details.add(detailedResult.extraDetail());
                    new MismatchReport(value, reference, MismatchKind.detailed, details);
                    // Every mismatch ends in an exception. If value is 0, last is -1 and crash[-1]
                    // is out of bounds; if value is negative, the array size fails. For a positive
                    // value, value * last is a product of consecutive integers and so is even. For
                    // value 5, 5 * 4 = 20, 20 % 2 = 0, and the index 0 - 1 = -1 throws.
                    int[] crash = new int[value];
                    int last = value - 1;
                    crash[last] = 1;
                    Toast.makeText(null, crash[value * last % 2 - 1], 1).show();
                }
            }
            long idCheckTime = RuntimeChecks.idCheckTime;
            CheckResult idResult;
            // The id check has a 2029 ms window and, unlike the other checks, needs no Context.
            if (idCheckTime != -1L && idCheckTime + 2029L >= SystemClock.elapsedRealtime()) {
                idResult = RuntimeChecks.idCheckResult;
            } else {
                int checkKey;
                try {
                    byte classSeed = (byte) -KEY_SOURCE_DATA[5];
                    byte lengthSeed = (byte) (classSeed - 1);
                    Class<?> keySource = Class.forName(decodeKeySource((short) classSeed, lengthSeed,
                            (byte) (lengthSeed | 0xe)));
                    byte methodSeed = (byte) (KEY_SOURCE_DATA[5] + 1);
                    checkKey = (Integer) keySource.getMethod(decodeKeySource((short) methodSeed, methodSeed,
                            KEY_SOURCE_DATA[5]), Object.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                idResult = RuntimeChecks.checkId(checkKey);
                RuntimeChecks.idCheckResult = idResult;
                RuntimeChecks.idCheckTime = SystemClock.elapsedRealtime();
            }
            int idReference = idResult.referenceValue();
            int idValue = idResult.value();
            if (idValue != idReference) {
                List<String> details = new ArrayList<>();
                details.add(idResult.detail());
                new MismatchReport(idValue, idReference, MismatchKind.id, details);
                // (idValue - 1) * idValue is even for every int, even when it overflows, because
                // wrap-around keeps parity. The divisor is therefore 0 and ArithmeticException is
                // thrown. For idValue 7, 6 * 7 = 42 and 42 % 2 = 0.
                Toast.makeText(null, idValue / ((idValue - 1) * idValue % 2), 0).show();
            }
            long contextCheckTime = RuntimeChecks.contextCheckTime;
            contextCheck:
            {
                RuntimeCheckResult contextResult;
                // 1897 ms window. Otherwise this check follows the same context lookup and key
                // steps as the detailed check.
                if (contextCheckTime != -1L && contextCheckTime + 1897L >= SystemClock.elapsedRealtime()) {
                    contextResult = RuntimeChecks.contextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte nameSeed = CONTEXT_SOURCE_DATA[8];
                        Class<?> contextSource = Class.forName(decodeContextSource(nameSeed, nameSeed,
                                (byte) (nameSeed - 1)));
                        byte methodSeed = (byte) (CONTEXT_SOURCE_DATA[8] - 1);
                        baseContext = (Context) contextSource.getMethod(decodeContextSource(methodSeed, methodSeed,
                                CONTEXT_SOURCE_DATA[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkKey;
                    try {
                        byte classSeed = (byte) -KEY_SOURCE_DATA[5];
                        byte lengthSeed = (byte) (classSeed - 1);
                        Class<?> keySource = Class.forName(decodeKeySource((short) classSeed, lengthSeed,
                                (byte) (lengthSeed | 0xe)));
                        byte methodSeed = (byte) (KEY_SOURCE_DATA[5] + 1);
                        checkKey = (Integer) keySource.getMethod(decodeKeySource((short) methodSeed, methodSeed,
                                KEY_SOURCE_DATA[5]), Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = RuntimeChecks.checkContext(baseContext, checkKey);
                    RuntimeChecks.contextCheckResult = contextResult;
                    RuntimeChecks.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int reference = contextResult.referenceValue();
                int value = contextResult.value();
                if (value != reference) {
                    new MismatchReport(value, reference, MismatchKind.context);
                    Toast.makeText(null, value + ((Integer) null).intValue(), 1).show();
                }
            }
            long appCheckTime = RuntimeChecks.appCheckTime;
            appCheck:
            {
                CheckResult appResult;
                // 1894 ms window, the shortest of the checks in this method.
                if (appCheckTime != -1L && appCheckTime + 1894L >= SystemClock.elapsedRealtime()) {
                    appResult = RuntimeChecks.appCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte nameSeed = CONTEXT_SOURCE_DATA[8];
                        Class<?> contextSource = Class.forName(decodeContextSource(nameSeed, nameSeed,
                                (byte) (nameSeed - 1)));
                        byte methodSeed = (byte) (CONTEXT_SOURCE_DATA[8] - 1);
                        baseContext = (Context) contextSource.getMethod(decodeContextSource(methodSeed, methodSeed,
                                CONTEXT_SOURCE_DATA[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appCheck;
                    }
                    int checkKey;
                    try {
                        byte classSeed = (byte) -KEY_SOURCE_DATA[5];
                        byte lengthSeed = (byte) (classSeed - 1);
                        Class<?> keySource = Class.forName(decodeKeySource((short) classSeed, lengthSeed,
                                (byte) (lengthSeed | 0xe)));
                        byte methodSeed = (byte) (KEY_SOURCE_DATA[5] + 1);
                        checkKey = (Integer) keySource.getMethod(decodeKeySource((short) methodSeed, methodSeed,
                                KEY_SOURCE_DATA[5]), Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appResult = RuntimeChecks.checkApp(baseContext, checkKey);
                    RuntimeChecks.appCheckResult = appResult;
                    RuntimeChecks.appCheckTime = SystemClock.elapsedRealtime();
                }
                int reference = appResult.referenceValue();
                int value = appResult.value();
                if (value != reference) {
                    new MismatchReport(value, reference, MismatchKind.app);
                    Toast.makeText(null, value / ((value - 1) * value % 2), 0).show();
                }
            }
            long seededCheckTime = SeededCheck.lastCheckTime;
            seededCheck:
            {
                SeededCheckResult seededResult;
                // Shares SeededCheck's cache with attachBaseContext. A result stored there less
                // than 2035 ms ago is reused instead of checking again with this block's
                // CheckSeed.
                if (seededCheckTime != -1L && seededCheckTime + 2035L >= SystemClock.elapsedRealtime()) {
                    seededResult = SeededCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte nameSeed = CONTEXT_SOURCE_DATA[8];
                        Class<?> contextSource = Class.forName(decodeContextSource(nameSeed, nameSeed,
                                (byte) (nameSeed - 1)));
                        byte methodSeed = (byte) (CONTEXT_SOURCE_DATA[8] - 1);
                        baseContext = (Context) contextSource.getMethod(decodeContextSource(methodSeed, methodSeed,
                                CONTEXT_SOURCE_DATA[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break seededCheck;
                    }
                    int checkKey;
                    try {
                        byte classSeed = (byte) -KEY_SOURCE_DATA[5];
                        byte lengthSeed = (byte) (classSeed - 1);
                        Class<?> keySource = Class.forName(decodeKeySource((short) classSeed, lengthSeed,
                                (byte) (lengthSeed | 0xe)));
                        byte methodSeed = (byte) (KEY_SOURCE_DATA[5] + 1);
                        checkKey = (Integer) keySource.getMethod(decodeKeySource((short) methodSeed, methodSeed,
                                KEY_SOURCE_DATA[5]), Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    seededResult = SeededCheck.check(baseContext, checkKey, 544, new CheckSeed(1521361023));
                    SeededCheck.lastResult = seededResult;
                    SeededCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int reference = seededResult.referenceValue();
                int value = seededResult.value();
                if (value != reference) {
                    new MismatchReport(value, reference, MismatchKind.seeded);
                    Toast.makeText(null, value / ((value - 1) * value % 2), 0).show();
                }
            }
            // All the checks run before super.onCreate, so a mismatch ends the activity before any
            // layout is inflated.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_menu);
            prefs = new PreferenceStore(this);
            // These must be set before applyLayoutSizes, which scales every margin and icon size
            // from them.
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            String tag = getClass().getSimpleName();
            Object helper;
            try {
                // The helper's class comes from ClassLookup.resolve with three computed numbers
                // and is built through its (Context, RequestCallback, String) constructor. Passing
                // this twice makes this activity the receiver of its results, and the class's
                // simple name is the tag.
                char nameSeed = (char) (MotionEvent.axisFromString("") + 51640);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                helper = ((Class<?>) ClassLookup.resolve(nameSeed,
                        47 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        android.text.AndroidCharacter.getMirror('0') - 23))
                        .getDeclaredConstructor(Context.class, RequestCallback.class, String.class)
                        .newInstance(new Object[]{this, this, tag});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            reflectiveHelper = helper;
            isLargeScreen = getResources().getBoolean(R.bool.is_large_screen);
            activity = this;
            // The order of these calls matters. initViews fills the view fields and menuData that
            // the next four calls use, and loadMenuList runs last because it needs both the views
            // and the hierarchy.
            initViews();
            setupHeader();
            applyLayoutSizes();
            setClickListeners();
            applyTextStyles();
            loadMenuList();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initViews() {
        try {
            headerLayout = findViewById(R.id.header_layout);
            backButton = findViewById(R.id.back_button);
            headerText = findViewById(R.id.header_text);
            headerIcon = findViewById(R.id.header_icon);
            priceText = findViewById(R.id.price_text);
            badgeIcon = findViewById(R.id.badge_icon);
            hintText = findViewById(R.id.hint_text);
            recyclerView = findViewById(R.id.menu_list);
            emptyIcon = findViewById(R.id.empty_icon);
            storeButton = findViewById(R.id.store_button);
            titleText = findViewById(R.id.title_text);
            expandableList = findViewById(R.id.expandable_list);
            // setDividerHeight takes pixels, so the gap is 10 pixels at any screen density.
            expandableList.setDividerHeight(10);
            expandableList.setChildDivider(getResources().getDrawable(R.drawable.list_divider));
            menuLayout = findViewById(R.id.menu_layout);
            // Without extras, menuData keeps its default instance, storeId stays empty, and
            // category, store and baseImageUrl stay null.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // getSerializable returns null for a missing key, so each absent extra sets its
                // field to null.
                category = (Category) extras.getSerializable("category");
                baseImageUrl = extras.getString("baseImageUrl");
                store = (Restaurant) extras.getSerializable("Store");
                menuData = (MenuData) extras.getSerializable("hierarchy");
                storeId = extras.getString("storeId");
                deeplinkBackPress = extras.getString("deeplinkbackpresss");
                // getInt returns 0 when activityCount is absent, so a first level starts at depth
                // 0.
                activityCount = extras.getInt("activityCount");
            }
            headerText.setText(menuData.getGroupName());
            headerIcon.setVisibility(View.GONE);
            priceText.setVisibility(View.GONE);
            badgeIcon.setVisibility(View.GONE);
            hintText.setText("Pick your favorite menu.");
            // The type match on group is exact and case-sensitive. A null or empty list, or one
            // with no group entry, keeps isSingleLevel true. For the types category, group,
            // category, the loop stops at index 1.
            if (menuData.getContentList() != null && menuData.getContentList().size() > 0) {
                for (int x = 0; x < menuData.getContentList().size(); x++) {
                    if (((MenuData) menuData.getContentList().get(x)).getType().equals("group")) {
                        isSingleLevel = false;
                        break;
                    }
                }
            }
            // A single-level screen shows the store icon with the two store label strings joined.
            // A deeper hierarchy shows the home icon with the home label. Either pair goes to the
            // static IconCompatParcelizer(View, String) of a class that ClassLookup resolves.
            if (isSingleLevel) {
                storeButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_store));
                ImageView button = storeButton;
                String label = getResources().getString(R.string.store_label)
                        + getResources().getString(R.string.store_label_suffix);
                try {
                    ((Class<?>) ClassLookup.resolve((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            159 - TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18))
                            .getMethod("IconCompatParcelizer", View.class, String.class)
                            .invoke(null, new Object[]{button, label});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                storeButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_home));
                ImageView button = storeButton;
                String label = getResources().getString(R.string.home_label);
                try {
                    char nameSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) ClassLookup.resolve(nameSeed,
                            160 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            18 - View.MeasureSpec.getSize(0)))
                            .getMethod("IconCompatParcelizer", View.class, String.class)
                            .invoke(null, new Object[]{button, label});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            boolean dialogStyle;
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The Boolean returned by a static IconCompatParcelizer(Activity) is unboxed into
                // isDialogStyle, which decides which dialog the progress methods use.
                dialogStyle = (Boolean) ((Class<?>) ClassLookup.resolve((char) ((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                        159 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isDialogStyle = dialogStyle;
            isTablet = getResources().getBoolean(R.bool.is_tablet);
            Dialog dialog;
            try {
                // loadingDialog comes from a static ComponentActivity$3(Context). showProgress and
                // hideProgress use it only when isTablet and isDialogStyle are both true.
                dialog = (Dialog) ((Class<?>) ClassLookup.resolve((char) View.resolveSizeAndState(0, 0, 0),
                        Color.blue(0) + 159, (ViewConfiguration.getPressedStateDuration() >> 16) + 18))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            TextView header = headerText;
            String groupName = menuData.getGroupName();
            // The header TextView and the group name go to the same two-argument
            // IconCompatParcelizer form that the store button used above.
            try {
                ((Class<?>) ClassLookup.resolve((char) (ViewConfiguration.getTouchSlop() >> 8),
                        KeyEvent.getDeadChar(0, 0) + 159, 18 - TextUtils.getTrimmedLength("")))
                        .getMethod("IconCompatParcelizer", View.class, String.class)
                        .invoke(null, new Object[]{header, groupName});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void applyLayoutSizes() {
        // Horizontal sizes are truncated fractions of the screen width. For 1080 pixels, margin =
        // 39.96 → 39, backIconSize = 66.6 → 66 and tapIconSize = 93.3 → 93.
        int margin = (int) ((double) screenWidth * 0.037);
        int backIconSize = (int) ((double) screenWidth * 0.0617);
        int tapIconSize = (int) ((double) screenWidth * 0.0864);
        // Vertical spacing follows the screen height. For 1920 pixels, tapMargin = 43.008 → 43,
        // and the header height below is 172.6 → 172.
        int tapMargin = (int) ((double) screenHeight * 0.0224);
        // Each cast must match the type of the view's parent. headerLayout, headerIcon, hintText,
        // recyclerView and storeButton must sit in LinearLayouts and backButton in a
        // RelativeLayout, or getLayoutParams' cast throws ClassCastException.
        android.widget.LinearLayout.LayoutParams headerParams = (android.widget.LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = (int) ((double) screenHeight * 0.0899);
        headerLayout.setLayoutParams(headerParams);
        android.widget.RelativeLayout.LayoutParams backParams = (android.widget.RelativeLayout.LayoutParams) backButton.getLayoutParams();
        backParams.setMargins(margin, 0, margin, 0);
        backParams.width = backIconSize;
        backParams.height = backIconSize;
        backButton.setLayoutParams(backParams);
        android.widget.LinearLayout.LayoutParams headerIconParams = (android.widget.LinearLayout.LayoutParams) headerIcon.getLayoutParams();
        headerIconParams.setMargins(0, 0, margin, 0);
        headerIconParams.width = tapIconSize;
        headerIconParams.height = tapIconSize;
        headerIcon.setLayoutParams(headerIconParams);
        android.widget.LinearLayout.LayoutParams hintParams = (android.widget.LinearLayout.LayoutParams) hintText.getLayoutParams();
        hintParams.setMargins(margin, tapMargin, margin, 0);
        hintText.setLayoutParams(hintParams);
        android.widget.LinearLayout.LayoutParams recyclerViewParams = (android.widget.LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerViewParams.setMargins(margin, tapMargin, margin, tapMargin);
        recyclerView.setLayoutParams(recyclerViewParams);
        // RecyclerView keeps every decoration it is given. onCreate calls this method once, so a
        // single divider decoration is present.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider));
        android.widget.LinearLayout.LayoutParams storeButtonParams = (android.widget.LinearLayout.LayoutParams) storeButton.getLayoutParams();
        storeButtonParams.setMargins(margin, 0, margin, 0);
        storeButtonParams.width = tapIconSize;
        storeButtonParams.height = tapIconSize;
        storeButton.setLayoutParams(storeButtonParams);
    }

    private void setClickListeners() {
        // All three views share this activity's onClick, which dispatches on the view id.
        backButton.setOnClickListener(this);
        headerIcon.setOnClickListener(this);
        storeButton.setOnClickListener(this);
    }

    /** The order service type changed (o.OrderServiceAdapter): the menu is listed again. */
    public void reloadMenu() {
        loadMenuList();
    }

    private void loadMenuList() {
        try {
            try {
                // Two parameterless static methods of resolved classes run before the list is
                // built. They run even when menuData is null.
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassLookup.resolve((char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 11148),
                        144 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 15 - Color.green(0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) ClassLookup.resolve((char) (11148 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        144 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        Gravity.getAbsoluteGravity(0, 0) + 15))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (menuData != null) {
                Restaurant menuInfo = getStore();
                // The store's order service types, from its channels as the catering details read them.
                for (app.StoreChannels channels : com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity.storeChannels) {
                    if (channels != null && menuInfo != null && channels.getStoreId().equalsIgnoreCase(menuInfo.getExtRef())) {
                        RecyclerView services = findViewById(R.id.order_service_list);
                        services.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, 2));
                        services.setAdapter(new OrderServiceAdapter(this, app.RestaurantParser.parseRestaurants(channels.getChannels()),
                                prefs.getString("selected_order_service_type"), menuInfo, screenWidth, screenHeight));
                        break;
                    }
                }
                MenuData data = menuData;
                // Only a non-empty level replaces the list: the adapter is set, the RecyclerView
                // is shown and the expandable list is hidden. An empty level leaves both views as
                // the layout defines them.
                if (data != null && data.getContentList() != null && !menuData.getContentList().isEmpty()) {
                    boolean showCalories = false;
                    // getShowCalories returns a Boolean, and a null value counts as false here.
                    if (menuInfo != null && menuInfo.getShowCalories() != null && menuInfo.getShowCalories()) {
                        showCalories = true;
                    }
                    adapter = new MenuAdapter(this, menuData.getContentList(), showCalories, screenWidth, screenHeight, baseImageUrl);
                    androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setVisibility(android.view.View.VISIBLE);
                    expandableList.setVisibility(android.view.View.GONE);
                }
                RecyclerView list = recyclerView;
                list.addOnItemTouchListener(new CardClickListener(this, list, new CardClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(android.view.View view, int position) {
                        // position indexes the current level's content list, the same list the
                        // adapter renders. The local menuData shadows the field, so the field is
                        // reached through MenuActivity.this.
                        MenuData menuData = (MenuData) MenuActivity.this.menuData.getContentList().get(position);
                        android.content.Intent i;
                        // A category entry becomes a Category built from its products, name and
                        // image and opens CategoryActivity. Any other type, group included, opens
                        // a new MenuActivity with that entry as its hierarchy, the same category
                        // and storeId, and a depth one greater; depth 2 here gives the child 3.
                        if (menuData.getType().equals("category")) {
                            Category category = new Category();
                            category.setProducts(menuData.getProductList());
                            category.setName(menuData.getGroupName());
                            category.setImageUrl(menuData.getImage());
                            i = new android.content.Intent(MenuActivity.this, CategoryActivity.class);
                            i.putExtra("category", category);
                            i.putExtra("fromCategoryGroup", true);
                            i.putExtra("categoryGroupName", MenuActivity.this.menuData.getGroupName());
                        } else {
                            i = new android.content.Intent(MenuActivity.this, MenuActivity.class);
                            i.putExtra("category", MenuActivity.this.category);
                            i.putExtra("hierarchy", (Serializable) MenuActivity.this.menuData.getContentList().get(position));
                            i.putExtra("storeId", storeId);
                            i.putExtra("activityCount", MenuActivity.getActivityCount(MenuActivity.this) + 1);
                        }
                        // Both branches pass the image base URL and the Store under the same keys
                        // that initViews reads.
                        i.putExtra("baseImageUrl", baseImageUrl);
                        i.putExtra("Store", store);
                        startActivity(i);
                    }
                }));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void setupHeader() {
        try {
            backButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            // The store/home button is always visible after this, and the back button is hidden.
            storeButton.setVisibility(View.VISIBLE);
            LinearLayout layout = menuLayout;
            try {
                // Passes this activity, menuLayout and the string Menu to a static write(Activity,
                // LinearLayout, String) of a resolved class.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassLookup.resolve((char) (11149
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        144 - (android.os.Process.myTid() >> 22), 14 - MotionEvent.axisFromString("")))
                        .getMethod("write", Activity.class, LinearLayout.class, String.class)
                        .invoke(null, new Object[]{this, layout, "Menu"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void applyTextStyles() {
        try {
            // A text scale of 1.2 stretches the header glyphs horizontally by 20% when the
            // resource flag is on.
            if (getResources().getBoolean(R.bool.scale_header_text)) {
                headerText.setTextScaleX(1.2F);
            }
            // A static field named read supplies a style value. That value is passed, together
            // with the header in a View array, to a static read(Context, String, View[]), so it
            // must be a String or invoke throws IllegalArgumentException.
            Object style = ((Class<?>) ClassLookup.resolve((char) (Drawable.resolveOpacity(0, 0) + 11148),
                    (ViewConfiguration.getTouchSlop() >> 8) + 144, KeyEvent.keyCodeFromString("") + 15))
                    .getField("read").get(null);
            View[] linkViews = {headerText};
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ClassLookup.resolve((char) ((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) + 11147),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 144,
                        14 - MotionEvent.axisFromString("")))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{this, style, linkViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void loadMenu(String data, boolean error) {
        // Hiding the dialog comes first, so an error or an empty response leaves no dialog
        // showing.
        hideProgress();
        if (error) {
            android.widget.Toast.makeText(getApplicationContext(), getString(R.string.menu_error), android.widget.Toast.LENGTH_SHORT).show();
        } else {
            // An empty or null success body ends here, with no save and no navigation.
            if (TextUtils.isEmpty(data)) {
                return;
            }
            // The response is parsed only when item_slots_enabled is on. If the flag is off or
            // parsing fails, hasItemSlots keeps its earlier value (false unless set before), and
            // ItemActivity opens.
            if (getResources().getBoolean(R.bool.item_slots_enabled)) {
                try {
                    MenuResponse menuResponse = MenuParser.parse(new JSONObject(data));
                    hasItemSlots = menuResponse.getItemSlots() != null && menuResponse.getItemSlots().size() > 0;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The constructor shows the progress dialog on the calling thread.
            // THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks rather than on the
            // serial default executor.
            new SaveTask(data).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // When a deeplink back-press value is present, navigation goes to a static
            // RemoteActionCompatParcelizer(Activity). Otherwise the screen finishes and the
            // previous level shows again.
            if (deeplinkBackPress != null) {
                try {
                    ((Class<?>) ClassLookup.resolve((char) (TextUtils.indexOf("", "", 0) + 11148),
                            (ViewConfiguration.getTapTimeout() >> 16) + 144, 15 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                finish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void hideProgress() {
        // This must take the same branch as showProgress, or the dialog being dismissed would not
        // be the one that was shown.
        if (isTablet && isDialogStyle) {
            Dialog dialog = loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } else {
            try {
                // While the activity is finishing or destroyed the dismissal is skipped, and
                // progressDialog stays set. A RuntimeException from dismiss is printed instead of
                // thrown.
                if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
                    if (!isDestroyed()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            } catch (java.lang.RuntimeException ex) {
                ex.printStackTrace();
            }
        }
    }

    private void showProgress() {
        try {
            if (isTablet && isDialogStyle) {
                Dialog dialog = loadingDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    int title = R.string.progress_title;
                    int message = R.string.progress_message;
                    ProgressDialog dialog;
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The ProgressDialog comes from a static read(Context, int, int) that
                        // receives the title and message string resource ids.
                        dialog = (ProgressDialog) ((Class<?>) ClassLookup.resolve((char) (11149
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), Color.red(0) + 144,
                                15 - Color.green(0))).getMethod("read", Context.class, int.class, int.class)
                                .invoke(null, new Object[]{this, title, message});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    // With both calls, neither back nor a touch outside the dialog closes it; only
                    // hideProgress or onSuccess does.
                    dialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (java.lang.RuntimeException ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.back_button) {
                onBackPressed();
            } else if (id == R.id.header_icon) {
                // The header icon has no action.
            } else if (id == R.id.store_button) {
                // A single-level screen returns to StoreActivity. With CLEAR_TOP and SINGLE_TOP,
                // the activities above an existing StoreActivity finish and that instance gets
                // this intent through onNewIntent; without one, a new StoreActivity starts.
                if (isSingleLevel) {
                    android.content.Intent intent = new android.content.Intent(this, StoreActivity.class);
                    intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("storeId", storeId);
                    // This key is lowercase store, unlike the Store key used by every other intent
                    // in this class.
                    intent.putExtra("store", store);
                    startActivity(intent);
                } else {
                    // A multi-level screen calls the same-named
                    // RemoteActionCompatParcelizer(Activity) as onBackPressed's deeplink path, on
                    // a class resolved from its own numbers.
                    try {
                        ((Class<?>) ClassLookup.resolve((char) (Color.green(0) + 11148),
                                144 - KeyEvent.normalizeMetaState(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 15))
                                .getMethod("RemoteActionCompatParcelizer", Activity.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The switch on a String compares case-sensitively and throws NullPointerException when action
     * is null. onFailure matches its types ignoring case.
     */
    @Override
    public <T> void onSuccess(T message, String action) {
        try {
            switch (action) {
                // get_menu needs no handling beyond the dialog dismissal after the switch.
                case "get_menu":
                    break;
                case "get_modifiers":
                    // The response text goes to loadMenu, which saves it and then opens the item
                    // or combo screen.
                    loadMenu(message.toString(), false);
                    break;
                case "get_refresh_token_tag": {
                    try {
                        // The response JSON fills the token info of an AccountApi held in a static
                        // field. A parse failure is printed, and the method continues with
                        // whatever token info that object already holds.
                        char nameSeed = (char) (-1 - TextUtils.indexOf("", '0'));
                        int nameLength = 159 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((AccountApi) ((Class<?>) ClassLookup.resolve(nameSeed, nameLength,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 18))
                                .getField("setActionBarVisibilityCallback").get(null))
                                .fillTokenInfo(new JSONObject(message.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Object helper = reflectiveHelper;
                    char sessionSeed = (char) View.resolveSizeAndState(0, 0, 0);
                    int sessionLength = Color.red(0) + 159;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Serializable tokenInfo = ((AccountApi) ((Class<?>) ClassLookup.resolve(sessionSeed,
                            sessionLength, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 18))
                            .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                    Object accessToken;
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        char tokenSeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int tokenLength = ExpandableListView.getPackedPositionType(0L) + 19;
                        float maxVolume = AudioTrack.getMaxVolume();
                        // getAccessToken is called reflectively, with no arguments, on the token
                        // info, through a class found by TokenClassLookup.
                        accessToken = ((Class<?>) TokenClassLookup.resolve(tokenSeed, tokenLength,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1))
                                .getMethod("getAccessToken").invoke(tokenInfo);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String email = prefs.getString("emailaddress");
                    // The flag is set before the retry call so that, if the retried grant fails,
                    // onFailure's first get_auth_grant_tag branch ends the chain instead of
                    // refreshing again.
                    authGrantRetried = true;
                    try {
                        char helperSeed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 51639);
                        int helperLength = 46 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class<?>) ClassLookup.resolve(helperSeed, helperLength,
                                26 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("ComponentActivity$4", String.class, String.class)
                                .invoke(helper, new Object[]{accessToken, email});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                case "get_auth_grant_tag": {
                    // Any successful grant ends a retry chain.
                    authGrantRetried = false;
                    try {
                        JSONObject transactionObj = new JSONObject(message.toString());
                        // getString throws JSONException when authorizationGrant is missing. The
                        // previously saved token is then kept.
                        String grantToken = transactionObj.getString("authorizationGrant");
                        prefs.putString("saveODAccessToken", grantToken);
                    } catch (JSONException je) {
                        je.printStackTrace();
                    }
                    // pendingModifiersRequest is resent when the action before the grant matches
                    // get_modifiers, ignoring case. The Boolean the helper returns is unboxed and
                    // then discarded.
                    if (lastAction.equalsIgnoreCase("get_modifiers")) {
                        Object helper = reflectiveHelper;
                        Object requestKey = ((Class<?>) ClassLookup.resolve(
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16527),
                                ViewConfiguration.getScrollBarSize() >> 8,
                                (byte) KeyEvent.getModifierMetaStateMask() + 27))
                                .getField("MediaSessionCompat$Token").get(null);
                        String request = pendingModifiersRequest;
                        try {
                            ((Boolean) ((Class<?>) ClassLookup.resolve(
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 51639),
                                    45 - android.os.Process.getGidForName(""), KeyEvent.getDeadChar(0, 0) + 25))
                                    .getMethod("MediaBrowserCompat$MediaItem", String.class, String.class)
                                    .invoke(helper, new Object[]{requestKey, request})).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            // After every branch that completes, the non-tablet progress dialog is dismissed
            // unless the activity is finishing. loadingDialog is not touched here.
            if (!isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(Object message, String type) {
        try {
            // type is compared with equalsIgnoreCase, so a null type throws NullPointerException.
            // The retried-grant branch is tested before the plain get_auth_grant_tag branch; in
            // the other order, every failing retry would start another refresh. Types that match
            // no branch are ignored and leave any dialog showing.
            if (type.equalsIgnoreCase("get_menu")) {
                hideProgress();
            } else if (type.equalsIgnoreCase("get_refresh_token_tag")) {
                hideProgress();
            } else if (type.equalsIgnoreCase("get_auth_grant_tag") && authGrantRetried) {
                // The grant retried after a token refresh failed again: the chain ends.
                authGrantRetried = false;
                hideProgress();
            } else if (type.equalsIgnoreCase("get_auth_grant_tag")) {
                // A first grant failure calls the helper's
                // MediaBrowserCompat$CustomActionResultReceiver(String, String, String) with the
                // stored email, the AccountApi's card number and the refresh token read from its
                // token info. The progress dialog is not hidden on this path.
                Object helper = reflectiveHelper;
                String email = prefs.getString("emailaddress");
                char cardSeed = (char) (android.os.Process.myPid() >> 22);
                float length = PointF.length(0.0F, 0.0F);
                String cardNumber = ((AccountApi) ((Class<?>) ClassLookup.resolve(cardSeed,
                        159 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), -16777198 - Color.rgb(0, 0, 0)))
                        .getField("setActionBarVisibilityCallback").get(null)).getCardNumber();
                Serializable tokenInfo = ((AccountApi) ((Class<?>) ClassLookup.resolve(
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16), 159 - View.combineMeasuredStates(0, 0),
                        Color.blue(0) + 18)).getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                Object refreshToken;
                try {
                    refreshToken = ((Class<?>) TokenClassLookup.resolve((char) (ViewConfiguration.getTouchSlop() >> 8),
                            19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            ViewConfiguration.getDoubleTapTimeout() >> 16)).getMethod("getRefreshToken")
                            .invoke(tokenInfo);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    ((Class<?>) ClassLookup.resolve((char) (TextUtils.getOffsetAfter("", 0) + 51639),
                            46 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            25 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                                    String.class).invoke(helper, new Object[]{email, cardNumber, refreshToken});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (type.equalsIgnoreCase("get_modifiers")) {
                hideProgress();
                // The failure message's text goes, together with this Context, to a static
                // RemoteActionCompatParcelizer(Context, Object).
                String modifiersClass = message.toString();
                try {
                    ((Class<?>) ClassLookup.resolve((char) (TextUtils.getTrimmedLength("") + 11148),
                            144 - Gravity.getAbsoluteGravity(0, 0), View.combineMeasuredStates(0, 0) + 15))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                            .invoke(null, new Object[]{this, modifiersClass});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void sendSelection(java.lang.String data) {
        // SaveTask.doInBackground calls this, so the preference write happens off the main thread.
        // ComboActivity or ItemActivity opens only afterwards, in onPostExecute.
        prefs.putString("SelectedItem", data);
    }

    private void openNext(java.lang.Class<ComboActivity> cls, boolean set) {
        // Used when the response has item slots, with combo_enable carrying that flag. The Store
        // is also written to prefs as serialized text under Store before the activity starts.
        android.content.Intent intent = new android.content.Intent(this, cls);
        // Unlike openOther, the background extra here is baseImageUrl, and no calories extra is
        // sent.
        intent.putExtra("BackgroundImageUrl", baseImageUrl);
        intent.putExtra("MenuName", menuName);
        intent.putExtra("MenuDescription", menuDescriptionValue);
        intent.putExtra("Store", store);
        intent.putExtra("itemprice", itemPrice);
        intent.putExtra("itemminquantity", minQuantity);
        intent.putExtra("itemmaxquantity", maxQuantity);
        intent.putExtra("combo_enable", set);
        intent.putExtra("category", category);
        StoreSerializer storeSerializer = new StoreSerializer();
        prefs.putString("Store", storeSerializer.serialize(store));
        hideProgress();
        startActivity(intent);
    }

    private void openOther(java.lang.Class<ItemActivity> cls) {
        // Used when the response has no item slots. The background extra here is the
        // backgroundImageUrl field, not baseImageUrl.
        android.content.Intent intent = new android.content.Intent(this, cls);
        intent.putExtra("BackgroundImageUrl", backgroundImageUrl);
        intent.putExtra("MenuName", menuName);
        intent.putExtra("MenuDescription", menuDescriptionValue);
        intent.putExtra("Store", store);
        intent.putExtra("itemprice", itemPrice);
        intent.putExtra("itemcalories", itemCalories);
        intent.putExtra("itemminquantity", minQuantity);
        intent.putExtra("itemmaxquantity", maxQuantity);
        intent.putExtra("category", category);
        StoreSerializer storeSerializer = new StoreSerializer();
        prefs.putString("Store", storeSerializer.serialize(store));
        hideProgress();
        startActivity(intent);
    }

    static int getActivityCount(MenuActivity activity) {
        // Static accessor so the anonymous click listener in loadMenuList can read the private
        // activityCount.
        return activity.activityCount;
    }

    // Decodes a class or method name from CONTEXT_SOURCE_DATA.
    private static String decodeContextSource(byte sizeSeed, int offsetSeed, int valueSeed) {
        // Builds sizeSeed * 8 + 18 bytes. The first byte is valueSeed * 2 + 97, and each later one
        // adds data[position] - 7 to the running value, with position starting at 29 - offsetSeed
        // * 25 and moving forward one per byte. Only the low eight bits of each value are kept.
        int value = valueSeed * 2 + 97;
        byte[] data = CONTEXT_SOURCE_DATA;
        int length = sizeSeed * 8 + 18;
        int position = 29 - offsetSeed * 25;
        byte[] decoded = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            int previous = position;
            position++;
            value = last + previous - 7;
        }
        while (true) {
            index++;
            decoded[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte b to the char b & 0xff,
                // with no charset involved. For example, byte -61 becomes char 195.
                return new String(decoded, 0);
            }
            // length - 1 steps are read in total, so data must hold that many bytes from the
            // starting position onward, or ArrayIndexOutOfBoundsException is thrown.
            byte step = data[position];
            position++;
            value = value + step - 7;
        }
    }

    // Decodes a class or method name from KEY_SOURCE_DATA.
    private static String decodeKeySource(short valueSeed, int sizeSeed, byte offsetSeed) {
        // Uses the same scheme as decodeContextSource with other constants: the first byte is
        // valueSeed + 105, length is sizeSeed * 3 + 16, and each later byte adds the next data
        // byte plus 2. Steps start at offsetSeed + 5 because position is incremented before each
        // read. A length of 4 with steps 1, 1, 1 from a first value of 100 gives the bytes 100,
        // 103, 106 and 109.
        int value = valueSeed + 105;
        int position = offsetSeed + 4;
        byte[] data = KEY_SOURCE_DATA;
        int length = sizeSeed * 3 + 16;
        byte[] decoded = new byte[length];
        int index;
        if (data == null) {
            value = value + position + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            decoded[index] = (byte) value;
            if (++index == length) {
                return new String(decoded, 0);
            }
            value = value + data[position] + 2;
        }
    }

    /**
     * Started from loadMenu. Its constructor shows the progress dialog, doInBackground stores the
     * response and sends analytics on a pool thread, and onPostExecute, back on the main thread,
     * picks the next screen.
     */
    class SaveTask extends AsyncTask<Void, Void, Void> {

        String json;

        public SaveTask(String data) {
            json = data;
            MenuActivity.this.showProgress();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            sendSelection(json);
            Analytics.send();
            return null;
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // hasItemSlots is read only after the background save. openNext and openOther both
            // hide the progress dialog before starting their activity.
            if (hasItemSlots) {
                openNext(ComboActivity.class, hasItemSlots);

            } else {
                openOther(ItemActivity.class);
            }

        }
    }

    /** The suggestions sheet (o.SelectionDialog) closed itself; this screen keeps its state. */
    public void closeSuggestions() {
    }

    /** A suggestion picked in the sheet (o.SelectionDialog) opens as an item. */
    public void selectSuggestion(MenuItemData item) {
        ItemActivity.open(this, item);
    }

    /** Set when the item options sheet (app.ItemOptionsDialog) is submitted over this screen. */
    public static boolean optionsConfirmed;

    /** The item options sheet (app.ItemOptionsDialog) closed; this screen keeps its state. */
    public void onOptionsDialogClosed() {
    }

    /**
     * The item options sheet (app.ItemOptionsDialog) was submitted: its special instructions go
     * with the item's basket line (OptionsActivity sends the SpecialInstruction pref).
     */
    public void addToOrder(String specialInstructions) {
        new PreferenceStore(this).putString("SpecialInstruction", specialInstructions);
    }
}
