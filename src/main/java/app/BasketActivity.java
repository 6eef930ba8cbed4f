/*
 * Shows the rewards that can be applied to the current basket, lets the user mark rewards to
 * remove or apply, and sends those choices through a service object built by reflection with this
 * activity as its RequestCallback. Each reply comes back through onSuccess or onFailure, which
 * dispatch on the service tag string and drive follow-up requests, progress dialogs and list
 * refreshes. pendingCount, totalCount and pendingAction carry state from a request to its replies.
 * Before any view work, attachBaseContext and onCreate run cached check routines that compare an
 * expected and an actual value and end the call with an exception when they differ.
 */
package app;

import o.PreferenceStore;

import o.AccountApi;

import o.BaseActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the close icon and the apply button, and RequestCallback so
 * the reflectively built service can report each reply together with its tag.
 */
public class BasketActivity extends BaseActivity implements View.OnClickListener, RequestCallback {
    /**
     * Refilled by parseSchemes from the "schemes" array; parseRewards only clears it.
     */
    ArrayList<LoyaltyScheme> schemes;
    /**
     * Read from the "Basket" intent extra in bindViews; only parseRewards uses it, to pre-mark
     * rewards already applied, and it checks for null first.
     */
    private Basket basket;
    RelativeLayout headerLayout;
    ImageView placeholderIcon;
    TextView actionText;
    ImageView logoView;
    TextView headerText;
    ExpandableListView listView;
    ImageView iconView;
    ImageView closeIcon;
    LinearLayout footerLayout;
    private LinearLayout rewardsContainer;
    Button applyButton;
    TextView emptyView;
    private RelativeLayout emptyLayout;
    /**
     * Screen size in pixels, captured once in onCreate; layoutViews and the adapter size views as
     * fractions of these, so both must be set before layoutViews and setupList run.
     */
    int widthPx;
    int heightPx;
    ArrayList<Reward> rewards;
    /**
     * Together with useDialog this selects the progress UI: only when both are true do
     * showProgress and hideProgress use basketDialog instead of the lazily built ProgressDialog.
     */
    boolean supportsDialog;
    boolean useDialog;
    Dialog basketDialog;
    private ProgressDialog progressDialog;
    /**
     * Service object created in onCreate with this activity as both Context and RequestCallback;
     * every network request in this class is a reflective method call on it, and its replies
     * return through onSuccess and onFailure.
     */
    Object implInstance;
    /**
     * Set in parseSchemes from the last reward that has quantity available, and sent as
     * "membershipid" by submitReferences; it stays 0 until parseSchemes keeps such a reward.
     */
    long membershipId;
    /**
     * Passed as the two Boolean arguments of the single-pane basket request in setupList; they are
     * set once in the constructor and not changed afterwards.
     */
    Boolean disabledFlag;
    Boolean enabledFlag;
    /**
     * Holds the reference, as a string, of every reward with quantity available seen by
     * parseSchemes; it is never cleared, so repeated scheme replies append the same references
     * again.
     */
    ArrayList<String> appliedReferences;
    RewardsAdapter rewardsAdapter;
    /**
     * Static, so every instance shares it; each onCreate sets it from the two_pane resource, and
     * it picks between the token-based path and the basket-based path in setupList and onClick.
     */
    public static boolean isTwoPane;
    /**
     * totalCount is the number of delete requests sent by one apply click, and pendingCount counts
     * their replies, success or failure alike; submitIfReady submits references only when the two
     * are equal.
     */
    private int pendingCount;
    private int totalCount;
    /**
     * Tag of the step that should follow a successful get_auth_grant_tag reply; it starts as an
     * empty string so the equalsIgnoreCase checks in onSuccess never see null.
     */
    private String pendingAction;
    private List<StackedItem> stackedItems;
    PreferenceStore prefs;
    public static final int SEED_A;
    public static final int SEED_B;
    /**
     * Step table for decodeGroup: each decoded byte adds the next entry to the running value, so
     * changing one entry shifts every later byte of any string whose walk passes over it.
     */
    public static final byte[] GROUP_KEY = {5, -59, 100, -20, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13,
            -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    /**
     * Step table for decodeShortcut, walked the same way but with each entry subtracted; entries 8
     * and 17 also feed the seeds passed to decodeShortcut in onCreate.
     */
    public static final byte[] SHORTCUT_KEY;

    static {
        SEED_A = 153;
        SHORTCUT_KEY = new byte[]{105, 43, -58, 49, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20,
                6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4,
                -13, -6};
        SEED_B = 135;
    }

    /**
     * Field initializers for the flags and lists run here; schemes and rewards are assigned only
     * in onCreate, so those two are null until then.
     */
    public BasketActivity() {
        this.disabledFlag = Boolean.valueOf(false);
        this.enabledFlag = Boolean.valueOf(true);
        this.appliedReferences = new ArrayList<>();
        this.stackedItems = new ArrayList<>();
        this.pendingAction = "";
    }

    /**
     * Runs five cached checks in a fixed order before super.onCreate, then builds the views and
     * starts the first request. The steps after super.onCreate depend on each other: bindViews
     * fills the view fields that layoutViews and setListeners dereference, and setupList needs the
     * rewards list, the screen size, prefs and implInstance. Any throwable, checked or not, leaves
     * through sneakyThrow as itself.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Cached integrity checks; a mismatch is reported and then deliberately crashes the app.
            long integrityCheckTime = IntegrityCheck.lastCheckTime;
            integrityCheck:
            {
                IntegrityResult integrityResult;
                // A lastCheckTime of -1 means nothing is cached; otherwise a result stored within
                // the last 1970 ms of elapsedRealtime is reused. A check stored at 10000 is reused
                // up to 11970 and run again from 11971 on.
                if (integrityCheckTime != -1L && integrityCheckTime + 1970L >= SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.lastResult;
                } else {
                    // getBaseContext can be null this early; the fallback fetches a Context from a
                    // static method on a class whose name comes from decodeShortcut, and if that
                    // also yields nothing, the labeled break skips this check without comparing
                    // anything.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (SHORTCUT_KEY[8] + 1);
                        Class<?> contextHolder = Class.forName(decodeShortcut(classSeed, (byte) classSeed,
                                (byte) SHORTCUT_KEY[8]));
                        byte methodSeed = (byte) -SHORTCUT_KEY[8];
                        baseContext = (Context) contextHolder.getMethod(decodeShortcut(methodSeed, (byte) methodSeed,
                                (byte) -SHORTCUT_KEY[17])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check always receives the application context, never the activity
                        // itself.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    int checkSeed;
                    // The seed comes from a static method on a class named by decodeGroup, invoked
                    // with this activity. Reflection wraps failures in InvocationTargetException,
                    // so the catch rethrows the cause and the original exception reaches
                    // sneakyThrow; a throwable without a cause is rethrown as it is.
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (GROUP_KEY[5] + 1);
                        byte classLength = (byte) -GROUP_KEY[5];
                        Class<?> seedHolder = Class.forName(decodeGroup(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = (byte) -GROUP_KEY[5];
                        byte methodLength = (byte) (methodSeed - 1);
                        checkSeed = (Integer) seedHolder.getMethod(decodeGroup(methodSeed, methodLength, (byte) methodLength),
                                Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Result and time go into static fields, so a later onCreate of any instance
                    // within the window reuses this result instead of running the check again.
                    integrityResult = IntegrityCheck.run(baseContext, checkSeed, 4);
                    IntegrityCheck.lastResult = integrityResult;
                    IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.expectedValue();
                int actual = integrityResult.actualValue();
                // On a mismatch the report gets both values and the two detail strings; the
                // instance is not kept, so whatever it does happens in its constructor.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(integrityResult.detail());
                    details.add(integrityResult.extraDetail());
                    new IntegrityReport(actual, expected, CheckType.INTEGRITY, details);
                    // These lines end onCreate with an exception before any Toast appears. For
                    // actual 0 the write at index -1 throws; for negative actual the array size
                    // throws; for positive actual the product actual*(actual-1) is even, so the
                    // read index is 0 - 1 = -1. For actual 5: last is 4, 5*4 % 2 is 0, index -1.
                    int[] crash = new int[actual];
                    int last = actual - 1;
                    crash[last] = 1;
                    Toast.makeText(null, crash[actual * last % 2 - 1], 1).show();
                }
            }
            // The basic check uses a 2019 ms window and, unlike the others, takes no Context, so
            // no labeled break can skip it.
            long basicCheckTime = EnvironmentCheck.basicCheckTime;
            CheckResult basicResult;
            if (basicCheckTime != -1L && basicCheckTime + 2019L >= SystemClock.elapsedRealtime()) {
                basicResult = EnvironmentCheck.basicResult;
            } else {
                int checkSeed;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (GROUP_KEY[5] + 1);
                    byte classLength = (byte) -GROUP_KEY[5];
                    Class<?> seedHolder = Class.forName(decodeGroup(classSeed, classLength, (byte) (classLength - 1)));
                    byte methodSeed = (byte) -GROUP_KEY[5];
                    byte methodLength = (byte) (methodSeed - 1);
                    checkSeed = (Integer) seedHolder.getMethod(decodeGroup(methodSeed, methodLength, (byte) methodLength),
                            Object.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                basicResult = EnvironmentCheck.runBasicCheck(checkSeed);
                EnvironmentCheck.basicResult = basicResult;
                EnvironmentCheck.basicCheckTime = SystemClock.elapsedRealtime();
            }
            int basicExpected = basicResult.expectedValue();
            int basicActual = basicResult.actualValue();
            if (basicActual != basicExpected) {
                List<String> details = new ArrayList<>();
                details.add(basicResult.detail());
                new IntegrityReport(basicActual, basicExpected, CheckType.BASIC, details);
                // The divisor (basicActual-1)*basicActual % 2 is always 0, since the product of
                // two consecutive integers is even, so this throws ArithmeticException before the
                // Toast is built. For basicActual 7: 6*7 is 42, 42 % 2 is 0.
                Toast.makeText(null, basicActual / ((basicActual - 1) * basicActual % 2), 0).show();
            }
            long contextCheckTime = EnvironmentCheck.contextCheckTime;
            contextCheck:
            {
                CheckResult contextResult;
                // Same caching scheme with a 1969 ms window; a missing Context again skips the
                // comparison through the labeled break.
                if (contextCheckTime != -1L && contextCheckTime + 1969L >= SystemClock.elapsedRealtime()) {
                    contextResult = EnvironmentCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (SHORTCUT_KEY[8] + 1);
                        Class<?> contextHolder = Class.forName(decodeShortcut(classSeed, (byte) classSeed,
                                (byte) SHORTCUT_KEY[8]));
                        byte methodSeed = (byte) -SHORTCUT_KEY[8];
                        baseContext = (Context) contextHolder.getMethod(decodeShortcut(methodSeed, (byte) methodSeed,
                                (byte) -SHORTCUT_KEY[17])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkSeed;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (GROUP_KEY[5] + 1);
                        byte classLength = (byte) -GROUP_KEY[5];
                        Class<?> seedHolder = Class.forName(decodeGroup(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = (byte) -GROUP_KEY[5];
                        byte methodLength = (byte) (methodSeed - 1);
                        checkSeed = (Integer) seedHolder.getMethod(decodeGroup(methodSeed, methodLength, (byte) methodLength),
                                Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    contextResult = EnvironmentCheck.runContextCheck(baseContext, checkSeed);
                    EnvironmentCheck.contextResult = contextResult;
                    EnvironmentCheck.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.expectedValue();
                int contextActual = contextResult.actualValue();
                if (contextActual != contextExpected) {
                    new IntegrityReport(contextActual, contextExpected, CheckType.CONTEXT);
                    // Unboxing a null Integer throws NullPointerException, so a context mismatch
                    // ends onCreate at this line.
                    Toast.makeText(null, contextActual + ((Integer) null).intValue(), 1).show();
                }
            }
            long extendedCheckTime = EnvironmentCheck.extendedCheckTime;
            extendedCheck:
            {
                CheckResult extendedResult;
                // Extended check: 1912 ms window, same Context lookup and seed source as the
                // checks above.
                if (extendedCheckTime != -1L && extendedCheckTime + 1912L >= SystemClock.elapsedRealtime()) {
                    extendedResult = EnvironmentCheck.extendedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (SHORTCUT_KEY[8] + 1);
                        Class<?> contextHolder = Class.forName(decodeShortcut(classSeed, (byte) classSeed,
                                (byte) SHORTCUT_KEY[8]));
                        byte methodSeed = (byte) -SHORTCUT_KEY[8];
                        baseContext = (Context) contextHolder.getMethod(decodeShortcut(methodSeed, (byte) methodSeed,
                                (byte) -SHORTCUT_KEY[17])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break extendedCheck;
                    }
                    int checkSeed;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (GROUP_KEY[5] + 1);
                        byte classLength = (byte) -GROUP_KEY[5];
                        Class<?> seedHolder = Class.forName(decodeGroup(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = (byte) -GROUP_KEY[5];
                        byte methodLength = (byte) (methodSeed - 1);
                        checkSeed = (Integer) seedHolder.getMethod(decodeGroup(methodSeed, methodLength, (byte) methodLength),
                                Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    extendedResult = EnvironmentCheck.runExtendedCheck(baseContext, checkSeed);
                    EnvironmentCheck.extendedResult = extendedResult;
                    EnvironmentCheck.extendedCheckTime = SystemClock.elapsedRealtime();
                }
                int extendedExpected = extendedResult.expectedValue();
                int extendedActual = extendedResult.actualValue();
                if (extendedActual != extendedExpected) {
                    new IntegrityReport(extendedActual, extendedExpected, CheckType.EXTENDED);
                    Toast.makeText(null, extendedActual / ((extendedActual - 1) * extendedActual % 2), 0).show();
                }
            }
            // VersionCheck.lastCheckTime is shared with attachBaseContext, which the activity
            // lifecycle calls before onCreate; a result stored there less than 1932 ms ago is
            // reused here even though it was computed with a different CheckToken.
            long versionCheckTime = VersionCheck.lastCheckTime;
            versionCheck:
            {
                VersionResult versionResult;
                if (versionCheckTime != -1L && versionCheckTime + 1932L >= SystemClock.elapsedRealtime()) {
                    versionResult = VersionCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (SHORTCUT_KEY[8] + 1);
                        Class<?> contextHolder = Class.forName(decodeShortcut(classSeed, (byte) classSeed,
                                (byte) SHORTCUT_KEY[8]));
                        byte methodSeed = (byte) -SHORTCUT_KEY[8];
                        baseContext = (Context) contextHolder.getMethod(decodeShortcut(methodSeed, (byte) methodSeed,
                                (byte) -SHORTCUT_KEY[17])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    int checkSeed;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (GROUP_KEY[5] + 1);
                        byte classLength = (byte) -GROUP_KEY[5];
                        Class<?> seedHolder = Class.forName(decodeGroup(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = (byte) -GROUP_KEY[5];
                        byte methodLength = (byte) (methodSeed - 1);
                        checkSeed = (Integer) seedHolder.getMethod(decodeGroup(methodSeed, methodLength, (byte) methodLength),
                                Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Differs from the call in attachBaseContext only in the CheckToken value;
                    // both store into the same static cache fields.
                    versionResult = VersionCheck.run(baseContext, checkSeed, 544, new CheckToken(686686034));
                    VersionCheck.lastResult = versionResult;
                    VersionCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int versionExpected = versionResult.expectedValue();
                int versionActual = versionResult.actualValue();
                if (versionActual != versionExpected) {
                    new IntegrityReport(versionActual, versionExpected, CheckType.VERSION);
                    Toast.makeText(null, versionActual / ((versionActual - 1) * versionActual % 2), 0).show();
                }
            }
            // super.onCreate runs only after every check has matched or been skipped, so a
            // mismatch stops the activity before the layout is inflated.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_basket);
            // prefs must exist before setupList, which reads the basket id and the email from it.
            this.prefs = new PreferenceStore(this);
            this.widthPx = getScreenWidth();
            this.heightPx = getScreenHeight();
            this.schemes = new ArrayList<>();
            this.rewards = new ArrayList<>();
            // The static flag is refreshed on each creation, before setupList and onClick read it.
            isTwoPane = getResources().getBoolean(R.bool.two_pane);
            String simpleName = getClass().getSimpleName();
            Object instance;
            // The service class comes from ClassResolver and is built through its (Context,
            // RequestCallback, String) constructor; passing this twice makes this activity receive
            // every reply, and the simple class name is the third argument.
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                instance = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 51639),
                        TextUtils.lastIndexOf("", '0') + 47, TextUtils.getOffsetAfter("", 0) + 25))
                        .getDeclaredConstructor(Context.class, RequestCallback.class, String.class).newInstance(args);
            } catch (Throwable th) {
                // Same unwrapping: an exception thrown inside the constructor reaches sneakyThrow
                // as itself rather than wrapped.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.implInstance = instance;
            bindViews();
            layoutViews();
            setListeners();
            styleViews();
            setupList();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up every view field, sets the title, reads the basket, then asks static helpers
     * whether a dialog is supported and for the dialog itself. The three calls at the end pass a
     * view, a string, a second string and a flag to the same helper method name; the close icon
     * gets "button" and false, the two text views an empty string and true. Every lookup must find
     * its view, since layoutViews and setListeners use these fields without null checks.
     */
    private void bindViews() {
        try {
            this.headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            this.placeholderIcon = (ImageView) findViewById(R.id.placeholder_icon);
            this.actionText = (TextView) findViewById(R.id.action_text);
            this.logoView = (ImageView) findViewById(R.id.logo_view);
            this.headerText = (TextView) findViewById(R.id.header_text);
            this.listView = (ExpandableListView) findViewById(R.id.rewards_list);
            this.iconView = (ImageView) findViewById(R.id.icon_view);
            this.closeIcon = (ImageView) findViewById(R.id.close_icon);
            this.footerLayout = (LinearLayout) findViewById(R.id.footer_layout);
            this.rewardsContainer = (LinearLayout) findViewById(R.id.rewards_container);
            this.applyButton = (Button) findViewById(R.id.apply_button);
            this.emptyView = (TextView) findViewById(R.id.empty_view);
            this.emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
            this.actionText.setText(getString(R.string.rewards_title));
            this.placeholderIcon.setVisibility(View.GONE);
            this.closeIcon.setVisibility(View.VISIBLE);
            // getSerializableExtra returns null when the extra is missing; parseRewards is the
            // only reader and checks for null.
            this.basket = (Basket) getIntent().getSerializableExtra("Basket");
            boolean dialogSupported;
            // The Boolean result is unboxed on assignment, so a null return from the helper would
            // throw here.
            try {
                Object[] args = {this};
                dialogSupported = (Boolean) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getPressedStateDuration()
                        >> 16), 159 - TextUtils.indexOf("", "", 0, 0),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.supportsDialog = dialogSupported;
            // useDialog comes from a resource and supportsDialog from the helper above;
            // showProgress needs both true to use basketDialog.
            this.useDialog = getResources().getBoolean(R.bool.use_basket_dialog);
            Dialog dialog;
            // basketDialog may be null; showProgress and hideProgress check for that before using
            // it.
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) (-1
                        - TextUtils.lastIndexOf("", '0', 0, 0)), 159 - TextUtils.getCapsMode("", 0, 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.basketDialog = dialog;
            // Focus moves to the close icon once the views are bound.
            this.closeIcon.requestFocus();
            ImageView closeIcon = this.closeIcon;
            String closeDescription = getResources().getString(R.string.close_button_description);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = closeDescription;
                args[0] = closeIcon;
                // The resolve arguments are computed from platform calls; the three calls here
                // look up the same method name on classes chosen by these values, so changing an
                // expression may change which class is searched.
                float complexToFloat = TypedValue.complexToFloat(0);
                char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int i = 159 - TextUtils.indexOf("", "", 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve(c, i,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            TextView actionText = this.actionText;
            String title = getResources().getString(R.string.rewards_title);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = actionText;
                char c = (char) View.getDefaultSize(0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve(c,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 158,
                        18 - TextUtils.indexOf("", "", 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            TextView headerText = this.headerText;
            String header = getResources().getString(R.string.rewards_header);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = header;
                args[0] = headerText;
                char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 159;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.resolve(c, i,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sizes views as fixed fractions of the screen, truncating each to whole pixels. For a 1080 x
     * 1920 screen: iconMargin 39, iconSize 80, margin 43, buttonHeight 163, header height 172,
     * logo 320 square with a top margin of 86. Each cast to a LayoutParams subclass must match the
     * view's parent in the layout file, or it throws ClassCastException.
     */
    private void layoutViews() {
        double height = this.heightPx;
        double width = this.widthPx;
        int iconMargin = (int) (0.037 * width);
        int iconSize = (int) (width * 0.0741);
        int margin = (int) (0.0224 * height);
        int buttonHeight = (int) (height * 0.085);
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
        headerParams.height = (int) (0.0899 * height);
        this.headerLayout.setLayoutParams(headerParams);
        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) this.listView.getLayoutParams();
        listParams.setMargins(margin, margin, margin, margin);
        this.listView.setLayoutParams(listParams);
        LinearLayout.LayoutParams closeParams = (LinearLayout.LayoutParams) this.closeIcon.getLayoutParams();
        closeParams.setMargins(iconMargin, 0, iconMargin, 0);
        closeParams.width = iconSize;
        closeParams.height = iconSize;
        this.closeIcon.setLayoutParams(closeParams);
        LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) this.applyButton.getLayoutParams();
        buttonParams.height = buttonHeight;
        this.applyButton.setLayoutParams(buttonParams);
        LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) this.logoView.getLayoutParams();
        // Integer division, so the logo side is heightPx/6 rounded down, and the width copies the
        // height to keep it square.
        logoParams.height = this.heightPx / 6;
        logoParams.width = logoParams.height;
        int doubleMargin = margin * 2;
        logoParams.setMargins(0, doubleMargin, 0, 0);
        this.logoView.setLayoutParams(logoParams);
        LinearLayout.LayoutParams headerTextParams = (LinearLayout.LayoutParams) this.headerText.getLayoutParams();
        // Half a margin above and a double margin below; a margin of 43 gives 21 on top and 86
        // underneath.
        headerTextParams.setMargins(margin, margin / 2, margin, doubleMargin);
        this.headerText.setLayoutParams(headerTextParams);
        this.headerText.setGravity(Gravity.CENTER);
    }

    /**
     * Both clicks go to onClick, which tells them apart by view id.
     */
    private void setListeners() {
        this.closeIcon.setOnClickListener(this);
        this.applyButton.setOnClickListener(this);
    }

    /**
     * Reads three static fields from resolved classes and passes each, with its group of views and
     * this activity, to a static "read" helper: actionText and applyButton share one value,
     * emptyView and headerText each get their own. getMethod asks for a String parameter, so each
     * field must hold a String or null at run time, or invoke throws IllegalArgumentException.
     */
    private void styleViews() {
        try {
            // The 1.2 horizontal text stretch applies only when the scale_action_text resource is
            // true.
            if (getResources().getBoolean(R.bool.scale_action_text)) {
                this.actionText.setTextScaleX(1.2F);
            }
            Object titleFont = ((Class) ClassResolver.resolve((char) (MotionEvent.axisFromString("") + 11149),
                    144 - (ViewConfiguration.getTouchSlop() >> 8), 15 - View.MeasureSpec.getMode(0)))
                    .getField("read").get(null);
            View[] titleViews = {this.actionText, this.applyButton};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleFont;
                args[0] = this;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) + 11147),
                        144 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Object emptyFont = ((Class) ClassResolver.resolve((char) (ImageFormat.getBitsPerPixel(0) + 11149),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 144,
                    15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] emptyViews = {this.emptyView};
            try {
                Object[] args = new Object[3];
                args[2] = emptyViews;
                args[1] = emptyFont;
                args[0] = this;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve((char) (11149
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        144 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", "", 0, 0) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char c = (char) (11148 - TextUtils.indexOf("", "", 0));
            float maxVolume = AudioTrack.getMaxVolume();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object headerFont = ((Class) ClassResolver.resolve(c,
                    145 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] headerViews = {this.headerText};
            try {
                Object[] args = new Object[3];
                args[2] = headerViews;
                args[1] = headerFont;
                args[0] = this;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve((char) (11148
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), 144 - KeyEvent.normalizeMetaState(0),
                        15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Attaches the adapter, then, if the "MediaDescriptionCompat" check returns true, starts the
     * first request: in two-pane mode an access-token request that later leads to
     * get_applicable_rewards_od, otherwise a basket request on the service. When the check is
     * false it only shows the no_network toast and the list stays empty.
     */
    private void setupList() {
        try {
            // The adapter is given this.rewards itself; the field is never reassigned after
            // onCreate, and the parse methods only clear and add to it before notifying the
            // adapter.
            RewardsAdapter adapter = this.rewardsAdapter = new RewardsAdapter(this, this.rewards, this.widthPx, this.heightPx);
            this.listView.setAdapter(adapter);
            // setEmptyView lets the list toggle emptyView itself; it starts hidden here, and
            // updateEmptyState then hides the container while the adapter has no entries.
            this.listView.setEmptyView(this.emptyView);
            this.emptyView.setVisibility(View.GONE);
            updateEmptyState();
            boolean available;
            try {
                Object[] args = {this};
                available = (Boolean) ((Class) ClassResolver.resolve((char) (11148
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6)), 144 - TextUtils.getTrimmedLength(""),
                        View.getDefaultSize(0, 0) + 15)).getMethod("MediaDescriptionCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (available) {
                if (isTwoPane) {
                    // pendingAction is set before the request so that the get_auth_grant_tag reply
                    // in onSuccess knows to ask for the applicable rewards next.
                    this.pendingAction = "get_applicable_rewards_od";
                    showProgress();
                    Object service = this.implInstance;
                    // Token info comes from a static AccountApi field on a resolved class; the
                    // access token is read from it through a reflective getAccessToken call, so
                    // its type need not be known here.
                    Serializable tokenInfo = ((AccountApi) ((Class) ClassResolver.resolve((char) (android.os.Process.myTid()
                            >> 22), (ViewConfiguration.getJumpTapTimeout() >> 16) + 159, 18 - View.getDefaultSize(0, 0)))
                            .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                    Object accessToken;
                    try {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        accessToken = ((Class) TokenClassResolver.resolve((char) ((globalActionKeyTimeout
                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                19 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                ViewConfiguration.getLongPressTimeout() >> 16)).getMethod("getAccessToken", null)
                                .invoke(tokenInfo, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The email stored under "emailaddress" goes with the access token to the
                    // service's "ComponentActivity$4" method, the same call that redeemRewards and
                    // the refresh-token reply make.
                    String email = this.prefs.getString("emailaddress");
                    try {
                        Object[] args = new Object[2];
                        args[1] = email;
                        args[0] = accessToken;
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTapTimeout()
                                >> 16) + 51639), 46 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                25 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("ComponentActivity$4", String.class, String.class).invoke(service, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    // Single-pane: the progress UI is shown, a static "write" helper is called
                    // once with its result dropped, and a second "write" call supplies the String
                    // passed as the first argument of the basket request.
                    showProgress();
                    try {
                        Object[] args = {this};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve((char) (11149
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                143 - TextUtils.lastIndexOf("", '0', 0, 0), 15 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("write", Context.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    Object service = this.implInstance;
                    Object requestValue;
                    try {
                        Object[] args = {this};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char c = (char) (11149 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int i = TextUtils.indexOf("", '0', 0, 0) + 145;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        requestValue = ((Class) ClassResolver.resolve(c, i,
                                16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("write", Context.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The request sends the fixed false and true flags and the stored basket id;
                    // its Boolean result is unboxed and dropped, so a null return would throw
                    // here.
                    Boolean disabled = this.disabledFlag;
                    Boolean enabled = this.enabledFlag;
                    String basketId = getBasketId();
                    try {
                        Object[] args = new Object[4];
                        args[3] = basketId;
                        args[2] = enabled;
                        args[1] = disabled;
                        args[0] = requestValue;
                        float minVolume = AudioTrack.getMinVolume();
                        char c = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 51639);
                        int i = 46 - (android.os.Process.myTid() >> 22);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Boolean) ((Class) ClassResolver.resolve(c, i,
                                26 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, Boolean.class,
                                Boolean.class, String.class).invoke(service, args)).booleanValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            } else {
                // Uses the application context; duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(getApplicationContext(), getString(R.string.no_network), 0).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows one of two progress UIs chosen by useDialog and supportsDialog. The ProgressDialog is
     * built on first use by a static helper given the title and message resource ids, made
     * non-cancelable so neither back nor an outside touch closes it while a request runs, and
     * reused until hideProgress clears it. A RuntimeException while building or showing it is
     * printed and swallowed, so callers go on and still send their request.
     */
    private void showProgress() {
        try {
            if (this.useDialog && this.supportsDialog) {
                Dialog dialog = this.basketDialog;
                // A null basketDialog means nothing is shown; the request still goes out.
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    if (this.progressDialog == null) {
                        int title = R.string.progress_title;
                        int message = R.string.progress_message;
                        ProgressDialog dialog;
                        try {
                            Object[] args = new Object[3];
                            args[2] = message;
                            args[1] = title;
                            args[0] = this;
                            char c = (char) (11148 - TextUtils.indexOf("", "", 0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            dialog = (ProgressDialog) ((Class) ClassResolver.resolve(c,
                                    145 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        this.progressDialog = dialog;
                        dialog.setCancelable(false);
                        this.progressDialog.setCanceledOnTouchOutside(false);
                        this.progressDialog.show();
                    } else {
                        this.progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mirrors the choice made in showProgress. basketDialog is dismissed only when showing and is
     * kept for reuse; the ProgressDialog is dismissed and set to null, so the next showProgress
     * builds a fresh one. When nothing is showing this does nothing.
     */
    private void hideProgress() {
        if (this.useDialog && this.supportsDialog) {
            Dialog dialog = this.basketDialog;
            if (dialog == null || !dialog.isShowing()) {
                return;
            }
            this.basketDialog.dismiss();
            return;
        }
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the membership id and the adapter's references to apply as one JSON object; with
     * membershipId 12 and references "a" and "b" the body is
     * {"membershipid":12,"references":["a","b"]}. Any exception while building it, including a
     * null reference list, is printed and the request still goes out with whatever was added. The
     * first argument is a static String field of a resolved class, the second the basket id; the
     * Boolean result is dropped.
     */
    private void submitReferences() {
        try {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("membershipid", this.membershipId);
                JSONArray jSONArray = new JSONArray();
                Iterator<String> it = this.rewardsAdapter.getReferencesToApply().iterator();
                while (it.hasNext()) {
                    jSONArray.put(it.next());
                }
                jSONObject.put("references", jSONArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Object service = this.implInstance;
            char c = (char) (ImageFormat.getBitsPerPixel(0) + 16528);
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object apiConstant = ((Class) ClassResolver.resolve(c, packedPositionGroup,
                    27 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                    .getField("MediaSessionCompat$Token").get(null);
            String basketId = getBasketId();
            try {
                Object[] args = new Object[3];
                args[2] = jSONObject;
                args[1] = basketId;
                args[0] = apiConstant;
                ((Boolean) ((Class) ClassResolver.resolve((char) (51639
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        45 - ExpandableListView.getPackedPositionChild(0L), 25 - KeyEvent.keyCodeFromString("")))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                        JSONObject.class).invoke(service, args)).booleanValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks redeem_rewards_od as pending, shows progress and starts the same access-token request
     * as the two-pane path of setupList; the redeem step itself runs later, when a successful
     * get_auth_grant_tag reply finds this pending action and calls the adapter's
     * onRedeemAuthorized.
     */
    private void redeemRewards() {
        try {
            this.pendingAction = "redeem_rewards_od";
            showProgress();
            Object service = this.implInstance;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char c = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int i = 159 - KeyEvent.getDeadChar(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Serializable tokenInfo = ((AccountApi) ((Class) ClassResolver.resolve(c, i,
                    19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                    .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
            Object accessToken;
            try {
                char c1 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                accessToken = ((Class) TokenClassResolver.resolve(c1,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19,
                        TextUtils.getOffsetAfter("", 0))).getMethod("getAccessToken", null).invoke(tokenInfo, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            String email = this.prefs.getString("emailaddress");
            try {
                Object[] args = new Object[2];
                args[1] = email;
                args[0] = accessToken;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve((char) (51638
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        46 - View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 25))
                        .getMethod("ComponentActivity$4", String.class, String.class).invoke(service, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the value stored under "BasketID" on every call, so each request uses whatever is
     * stored at that moment.
     */
    public String getBasketId() {
        return this.prefs.getString("BasketID");
    }

    /**
     * Submits references only after every delete reply has arrived and there is something to
     * apply. With three rewards to delete, totalCount is 3; the first two replies leave
     * pendingCount at 1 and 2 and return, the third raises it to 3 and submits.
     */
    private void submitIfReady() {
        if (this.pendingCount != this.totalCount || this.rewardsAdapter.getReferencesToApply() == null
                || this.rewardsAdapter.getReferencesToApply().isEmpty()) {
            return;
        }
        submitReferences();
    }

    /**
     * Hides the whole rewards container while the adapter is empty and shows it otherwise; called
     * once during setup and after each list change.
     */
    private void updateEmptyState() {
        if (this.rewardsAdapter.isEmpty()) {
            this.rewardsContainer.setVisibility(View.GONE);
        } else {
            this.rewardsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The close icon hands this activity to a static helper. The apply button runs the
     * "MediaDescriptionCompat" check, resets both counters, then takes one path: delete requests
     * when rewards are marked for deletion, a direct reference submit in single-pane mode, a
     * redeem in two-pane mode, or BasketScreen with an empty message when there is nothing to
     * send.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.close_icon) {
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve((char) (KeyEvent.normalizeMetaState(0)
                            + 11148), 143 - MotionEvent.axisFromString(""), -16777201 - Color.rgb(0, 0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else if (id == R.id.apply_button) {
                boolean available;
                try {
                    Object[] args = {this};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    available = (Boolean) ((Class) ClassResolver.resolve((char) ((complexToFloat
                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11148),
                            144 - (ViewConfiguration.getKeyRepeatDelay() >> 16), View.resolveSize(0, 0) + 15))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (available) {
                    // Both counters restart at 0 for each click; totalCount is raised only when
                    // deletes are sent.
                    this.totalCount = 0;
                    this.pendingCount = 0;
                    if (this.rewardsAdapter.getRewardsToDelete() != null && !this.rewardsAdapter.getRewardsToDelete().isEmpty()) {
                        showProgress();
                        // totalCount is set before the loop sends anything, so submitIfReady
                        // compares against the full number of deletes. One progress UI covers all
                        // of them, and the return skips the other paths; references, if any, are
                        // sent by submitIfReady after the last delete reply.
                        this.totalCount = this.rewardsAdapter.getRewardsToDelete().size();
                        for (Reward reward : this.rewardsAdapter.getRewardsToDelete()) {
                            Object service = this.implInstance;
                            char c = (char) (16527 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Object apiConstant = ((Class) ClassResolver.resolve(c,
                                    complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26))
                                    .getField("MediaSessionCompat$Token").get(null);
                            String basketId = getBasketId();
                            // The reward id becomes a String by concatenation because the service
                            // method takes three Strings.
                            String rewardId = "" + reward.getRewardId();
                            try {
                                Object[] args = new Object[3];
                                args[2] = rewardId;
                                args[1] = basketId;
                                args[0] = apiConstant;
                                char c1 = (char) (51639 - (ViewConfiguration.getTapTimeout() >> 16));
                                int i = 46 - TextUtils.indexOf("", "");
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                ((Boolean) ((Class) ClassResolver.resolve(c1, i,
                                        26 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("write", String.class, String.class, String.class).invoke(service, args))
                                        .booleanValue();
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        return;
                    }
                    // Single-pane with references: submit now. Two-pane: redeem through the token
                    // path whether or not references exist. Otherwise nothing needs sending and
                    // BasketScreen opens at once.
                    if (!isTwoPane && this.rewardsAdapter.getReferencesToApply() != null
                            && !this.rewardsAdapter.getReferencesToApply().isEmpty()) {
                        this.pendingCount = 0;
                        showProgress();
                        submitReferences();
                    } else if (isTwoPane) {
                        redeemRewards();
                    } else {
                        BasketScreen.open(this, "");
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_network), 0).show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches each successful reply by its tag. Some branches only hide progress and refresh
     * the list; others start the next request: a refreshed token repeats the access-token request,
     * and an auth grant starts the rewards request or authorizes the redeem, depending on
     * pendingAction. Unknown tags are ignored. After the switch any ProgressDialog is dismissed
     * and cleared, even when the branch just sent another request; basketDialog is not touched
     * here.
     */
    @Override
    public <T> void onSuccess(T response, String serviceTag) {
        try {
            // serviceTag must not be null, since a String switch calls hashCode on it and would
            // throw.
            switch (serviceTag) {
                // A token reply that fails to parse is logged, and the request below still runs
                // with whatever token info AccountApi currently holds.
                case "get_refresh_token_tag": {
                    try {
                        char c = (char) KeyEvent.keyCodeFromString("");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((AccountApi) ((Class) ClassResolver.resolve(c,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 158,
                                (byte) KeyEvent.getModifierMetaStateMask() + 19))
                                .getField("setActionBarVisibilityCallback").get(null))
                                .fillTokenInfo(new JSONObject(response.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Token info is fetched only after fillTokenInfo has run, so the request below
                    // uses the state it left.
                    Object service = this.implInstance;
                    char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Serializable tokenInfo = ((AccountApi) ((Class) ClassResolver.resolve(c,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 160,
                            17 - TextUtils.indexOf("", '0'))).getField("setActionBarVisibilityCallback").get(null))
                            .getTokenInfo();
                    Object accessToken;
                    try {
                        char c1 = (char) (-1 - android.os.Process.getGidForName(""));
                        int i = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        accessToken = ((Class) TokenClassResolver.resolve(c1, i,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1))
                                .getMethod("getAccessToken", null).invoke(tokenInfo, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    String email = this.prefs.getString("emailaddress");
                    try {
                        Object[] args = new Object[2];
                        args[1] = email;
                        args[0] = accessToken;
                        ((Class) ClassResolver.resolve((char) ((android.os.Process.myPid()
                                >> 22) + 51639), 46 - (android.os.Process.myTid() >> 22),
                                KeyEvent.normalizeMetaState(0) + 25))
                                .getMethod("ComponentActivity$4", String.class, String.class).invoke(service, args);
                        // break leaves the switch on success; the catch always throws, so this
                        // case never falls into the next one.
                        break;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                case "post_suggest_list_tag":
                    hideProgress();
                    break;
                case "get_loyalty_schemes_tag":
                    hideProgress();
                    parseSchemes(response, false);
                    break;
                case "put_apply_rewards_tag":
                    hideProgress();
                    onApplyRewards(response, false);
                    break;
                case "delete_selected_rewards_tag":
                    // Every delete reply counts toward totalCount. With no references waiting,
                    // progress closes and checkUpsell runs through onDeleteRewards on each such
                    // reply, not only the last; with references waiting, progress stays up until
                    // submitIfReady sends them.
                    this.pendingCount++;
                    if (this.rewardsAdapter.getReferencesToApply() == null || this.rewardsAdapter.getReferencesToApply().isEmpty()) {
                        hideProgress();
                        onDeleteRewards(response, false);
                    }
                    submitIfReady();
                    break;
                case "basket_validate_tag":
                    hideProgress();
                    // A successful validation opens BasketScreen with an empty message and
                    // finishes this activity, whereas the redeem reply below leaves it open.
                    BasketScreen.open(this, "");
                    finish();
                    break;
                case "get_applicable_rewards_od":
                    hideProgress();
                    parseRewards(response, false);
                    break;
                case "redeem_rewards_od":
                    hideProgress();
                    BasketScreen.open(this, "");
                    break;
                case "get_auth_grant_tag":
                    try {
                        // The grant is stored under "saveODAccessToken"; if the reply is not JSON
                        // or lacks the key, the error is printed and the pendingAction step below
                        // still runs.
                        this.prefs.putString("saveODAccessToken",
                                new JSONObject(response.toString()).getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // With get_applicable_rewards_od pending, the basket id goes to the service's
                    // "RemoteActionCompatParcelizer" method and break skips the redeem check.
                    // pendingAction is not reset, so a later grant reply repeats the same step.
                    if (this.pendingAction.equalsIgnoreCase("get_applicable_rewards_od")) {
                        Object service = this.implInstance;
                        String basketId = getBasketId();
                        try {
                            Object[] args = {basketId};
                            char c = (char) (51639 - TextUtils.indexOf("", "", 0, 0));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class) ClassResolver.resolve(c,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 46, 25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", String.class).invoke(service, args);
                            break;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    if (this.pendingAction.equalsIgnoreCase("redeem_rewards_od")) {
                        this.rewardsAdapter.onRedeemAuthorized();
                    }
                    break;
                default:
                    break;
            }
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles failed replies by tag. Several branches hide progress and pass this activity and the
     * raw response to a static "RemoteActionCompatParcelizer" helper. A failed delete still counts
     * toward totalCount; a failed validation still opens BasketScreen, with a message drawn from
     * the response; a failed auth grant asks the service for a new token using the stored email,
     * card number and refresh token. get_refresh_token_tag and unknown tags do nothing, so any
     * progress UI stays up.
     */
    @Override
    public void onFailure(Object response, String serviceTag) {
        try {
            switch (serviceTag) {
                case "get_suggest_list_tag":
                    hideProgress();
                    break;
                case "post_suggest_list_tag":
                    hideProgress();
                    try {
                        Object[] args = new Object[2];
                        args[1] = response;
                        args[0] = this;
                        char c = (char) (11148 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        int i = Color.argb(0, 0, 0, 0) + 144;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve(c, i,
                                16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, args);
                        break;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                case "put_apply_rewards_tag":
                    hideProgress();
                    try {
                        Object[] args = new Object[2];
                        args[1] = response;
                        args[0] = this;
                        char c = (char) (11148 - (ViewConfiguration.getScrollBarSize() >> 8));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) ClassResolver.resolve(c,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 143,
                                15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, args);
                        break;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                case "get_loyalty_schemes_tag":
                    // A failed scheme load only redraws the current list; hideProgress is not
                    // called here.
                    this.rewardsAdapter.notifyDataSetChanged();
                    updateEmptyState();
                    break;
                case "delete_selected_rewards_tag":
                    // Counted like a successful reply so submitIfReady can still reach totalCount;
                    // submitIfReady runs before the failure helper is called.
                    this.pendingCount++;
                    if (this.rewardsAdapter.getReferencesToApply() == null || this.rewardsAdapter.getReferencesToApply().isEmpty()) {
                        hideProgress();
                    }
                    submitIfReady();
                    try {
                        Object[] args = new Object[2];
                        args[1] = response;
                        args[0] = this;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve((char) (11149
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                ImageFormat.getBitsPerPixel(0) + 145, TextUtils.indexOf("", "", 0, 0) + 15))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, args);
                        break;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                case "basket_validate_tag": {
                    String message;
                    try {
                        Object[] args = new Object[2];
                        args[1] = response;
                        args[0] = this;
                        // The String returned by the "read" helper for this response becomes the
                        // message passed to BasketScreen; the cast throws if the helper returns
                        // something else.
                        message = (String) ((Class) ClassResolver.resolve((char) (Drawable.resolveOpacity(0,
                                0) + 11148), 143 - ExpandableListView.getPackedPositionChild(0L),
                                TextUtils.indexOf("", "") + 15)).getMethod("read", Context.class, Object.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    BasketScreen.open(this, message);
                    break;
                }
                case "get_applicable_rewards_od":
                    hideProgress();
                    try {
                        Object[] args = new Object[2];
                        args[1] = response;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) (11148
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                192 - android.text.AndroidCharacter.getMirror('0'), Color.alpha(0) + 15))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, args);
                        break;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                case "get_auth_grant_tag": {
                    Object service = this.implInstance;
                    String email = this.prefs.getString("emailaddress");
                    // Card number and token info both come from the same static AccountApi field;
                    // getRefreshToken is called reflectively on the token info, just as
                    // getAccessToken is elsewhere.
                    char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    int i = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    String cardNumber = ((AccountApi) ((Class) ClassResolver.resolve(c,
                            i, 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getField("setActionBarVisibilityCallback").get(null)).getCardNumber();
                    char c1 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Serializable tokenInfo = ((AccountApi) ((Class) ClassResolver.resolve(c1,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                            + 159, 18 - (android.os.Process.myPid() >> 22)))
                            .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                    Object refreshToken;
                    try {
                        refreshToken = ((Class) TokenClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                                '0', 0) + 1), 18 - MotionEvent.axisFromString(""), KeyEvent.getDeadChar(0, 0)))
                                .getMethod("getRefreshToken", null).invoke(tokenInfo, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // If this request replies with get_refresh_token_tag, onSuccess stores the new
                    // token info and repeats the access-token request, which can bring a new grant
                    // reply.
                    try {
                        Object[] args = new Object[3];
                        args[2] = refreshToken;
                        args[1] = cardNumber;
                        args[0] = email;
                        ((Class) ClassResolver.resolve((char) (51687
                                - android.text.AndroidCharacter.getMirror('0')),
                                46 - View.resolveSizeAndState(0, 0, 0), 25 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                String.class, String.class).invoke(service, args);
                        break;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                case "redeem_rewards_od":
                    hideProgress();
                    try {
                        Object[] args = new Object[2];
                        args[1] = response;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) (11148
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                143 - TextUtils.indexOf("", '0'), ExpandableListView.getPackedPositionChild(0L) + 16))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, args);
                        break;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                case "get_refresh_token_tag":
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the "schemes" array; for each scheme it keeps rewards with quantity above 0 and puts a
     * "None" entry, reference -1, in front of them, marked applied only when no kept reward is
     * applied. rewards is cleared each time a scheme has a non-empty rewards array, so with two
     * such schemes only the second one's entries remain. Any parse error, including a missing
     * "schemes", "membership" or "rewards" entry, is printed and ends parsing; the adapter is
     * still notified.
     */
    private void parseSchemes(Object response, boolean isEmpty) {
        // An empty response leaves the lists and the adapter untouched; every call site here
        // passes false for isEmpty.
        if (isEmpty || TextUtils.isEmpty(response.toString())) {
            return;
        }
        this.schemes.clear();
        try {
            JSONArray jSONArrayOptJSONArray = new JSONObject(response.toString()).optJSONArray("schemes");
            if (jSONArrayOptJSONArray.length() > 0) {
                for (int i = 0; i < jSONArrayOptJSONArray.length(); i++) {
                    JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(i);
                    LoyaltyScheme scheme = SchemeParser.parse(jSONObjectOptJSONObject);
                    this.schemes.add(scheme);
                    JSONArray jSONArrayOptJSONArray2 = jSONObjectOptJSONObject.optJSONObject("membership").optJSONArray("rewards");
                    List<Reward> arrayList = new ArrayList<>();
                    if (jSONArrayOptJSONArray2.length() > 0) {
                        this.rewards.clear();
                        for (int i2 = 0; i2 < jSONArrayOptJSONArray2.length(); i2++) {
                            Reward reward = RewardParser.parse(jSONArrayOptJSONArray2.optJSONObject(i2));
                            // Quantities 2, 0 and 1 keep the first and third rewards; membershipId
                            // then holds the third reward's membership id, the last one kept.
                            if (reward.getQuantityAvailable() > 0.0d) {
                                arrayList.add(reward);
                                this.membershipId = reward.getMembershipId();
                                this.appliedReferences.add(String.valueOf(reward.getReference()));
                                reward.getLabel();
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            Reward noneReward = new Reward();
                            noneReward.setLabel("None");
                            noneReward.setReference(-1L);
                            noneReward.setApplied(!hasApplied(arrayList));
                            this.rewards.add(noneReward);
                            this.rewards.addAll(arrayList);
                        }
                    }
                    scheme.getLabel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.rewardsAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /**
     * Reads a top-level JSON array of rewards, marks as applied and checked those whose key
     * matches, ignoring case, a reward already applied to the basket, then appends a "None" entry
     * followed by every parsed reward, zero quantities included. Unlike parseSchemes it does not
     * clear rewards first, so a second reply adds its entries after the existing ones.
     */
    private void parseRewards(Object response, boolean isEmpty) {
        if (isEmpty || TextUtils.isEmpty(response.toString())) {
            return;
        }
        this.schemes.clear();
        try {
            JSONArray jSONArray = new JSONArray(response.toString());
            if (jSONArray.length() > 0) {
                List<Reward> arrayList = new ArrayList<>();
                for (int i = 0; i < jSONArray.length(); i++) {
                    arrayList.add(RewardParser.parse(jSONArray.optJSONObject(i)));
                }
                if (this.basket != null && this.basket.getAppliedRewards() != null && this.basket.getAppliedRewards().size() > 0) {
                    for (int i2 = 0; i2 < this.basket.getAppliedRewards().size(); i2++) {
                        // For each applied basket reward only the first entry with a matching key
                        // is marked. With basket keys "A" and "c" and parsed keys "a", "b", "C",
                        // entries "a" and "C" are marked and "b" is not.
                        for (Reward reward : arrayList) {
                            if (reward.getKey().equalsIgnoreCase(((Reward) this.basket.getAppliedRewards().get(i2)).getKey())) {
                                reward.setApplied(true);
                                reward.setChecked(true);
                                break;
                            }
                        }
                    }
                }
                if (!arrayList.isEmpty()) {
                    Reward noneReward = new Reward();
                    noneReward.setLabel("None");
                    noneReward.setReference(-1L);
                    noneReward.setApplied(!hasApplied(arrayList));
                    // This "None" entry also gets the key "None", which parseSchemes does not set.
                    noneReward.setKey("None");
                    this.rewards.add(noneReward);
                    this.rewards.addAll(arrayList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.rewardsAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /**
     * Returns true at the first applied reward; an empty list gives false, which is why "None" is
     * marked applied when nothing else is.
     */
    private boolean hasApplied(List<Reward> rewards) {
        Iterator<Reward> it = rewards.iterator();
        while (it.hasNext()) {
            if (it.next().isApplied()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Skips an empty reply, otherwise runs checkUpsell; an Exception from it, checked ones
     * included, is printed instead of ending onSuccess, while Errors still propagate.
     */
    private void onApplyRewards(Object response, boolean isEmpty) {
        if (isEmpty || TextUtils.isEmpty(response.toString())) {
            return;
        }
        try {
            checkUpsell();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the "MediaDescriptionCompat" check returns true, shows progress and sends
     * {"checkupsell":true} with the basket id to the service, unboxing and dropping the Boolean
     * result. Otherwise it passes this activity to a static "MediaMetadataCompat" helper and sends
     * nothing.
     */
    public void checkUpsell() {
        try {
            boolean available;
            try {
                Object[] args = {this};
                available = (Boolean) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getTapTimeout()
                        >> 16) + 11148), TextUtils.lastIndexOf("", '0', 0, 0) + 145, Color.green(0) + 15))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (available) {
                showProgress();
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("checkupsell", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object service = this.implInstance;
                String basketId = getBasketId();
                try {
                    Object[] args = new Object[2];
                    args[1] = jSONObject;
                    args[0] = basketId;
                    ((Boolean) ((Class) ClassResolver.resolve((char) (View.combineMeasuredStates(0,
                            0) + 51639), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 46,
                            25 - (android.os.Process.myTid() >> 22)))
                            .getMethod("MediaDescriptionCompat", String.class, JSONObject.class).invoke(service, args))
                            .booleanValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve((char) (-16766068 - Color.rgb(0, 0, 0)),
                            ExpandableListView.getPackedPositionChild(0L) + 145,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15))
                            .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same guard and error handling as onApplyRewards; it is reached only from a successful delete
     * reply while no references are waiting.
     */
    private void onDeleteRewards(Object response, boolean isEmpty) {
        if (isEmpty || TextUtils.isEmpty(response.toString())) {
            return;
        }
        try {
            checkUpsell();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows emptyLayout, footerLayout and emptyView together when rewards has entries, and hides
     * all three when it is null or empty.
     */
    public void refreshVisibility() {
        ArrayList<Reward> list = this.rewards;
        boolean empty = list == null || list.isEmpty();
        this.emptyLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        this.footerLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        this.emptyView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the field itself, the same list object the adapter was given, not a copy.
     */
    public List<Reward> getRewards() {
        return this.rewards;
    }

    // Decodes an obfuscated string from SHORTCUT_KEY.
    private static String decodeShortcut(int lengthSeed, int valueSeed, short offset) {
        // Builds length = 26 - lengthSeed*8 bytes: the first is valueSeed*2 + 97, and each later
        // one is the previous minus the next table entry, starting at offset+5, minus 7.
        // String(byte[], int) with high byte 0 turns each byte into a char from 0 to 255. length
        // must be at least 1 and the last index read must stay inside the table, or an array
        // access throws.
        byte[] table = SHORTCUT_KEY;
        int value = valueSeed * 2 + 97;
        int index = offset + 4;
        int length = 26 - lengthSeed * 8;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            value = index + -length - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            byte step = table[index];
            position = next;
            value = value + -step - 7;
        }
    }

    // Decodes an obfuscated string from GROUP_KEY.
    private static String decodeGroup(int offsetSeed, int valueSeed, short lengthSeed) {
        // Builds length = lengthSeed*2 + 16 bytes: the first is valueSeed + 105, and each later
        // one is the previous plus the next table entry, starting at 19 - offsetSeed*15, plus 2.
        // Each byte is widened to a char from 0 to 255. The start index must not be negative and
        // the last index read must stay inside GROUP_KEY.
        int value = valueSeed + 105;
        int index = 18 - offsetSeed * 15;
        byte[] table = GROUP_KEY;
        int length = lengthSeed * 2 + 16;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = last + index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            index++;
            position++;
            value = value + table[index] + 2;
        }
    }

    /**
     * Runs the version check before the base context is attached, reusing a result stored within
     * the last 2002 ms by this method or by onCreate. Without an application context it attaches
     * and returns without comparing. A mismatch ends the call at the null unboxing, so
     * super.attachBaseContext is reached only when the values match.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long versionCheckTime = VersionCheck.lastCheckTime;
            VersionResult versionResult;
            if (versionCheckTime != -1L && versionCheckTime + 2002L >= SystemClock.elapsedRealtime()) {
                versionResult = VersionCheck.lastResult;
            } else {
                Context applicationContext;
                // The check uses the application context of newBase, not newBase itself; a null
                // newBase leads straight to the early return.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkSeed;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (GROUP_KEY[5] + 1);
                    byte classLength = (byte) -GROUP_KEY[5];
                    Class<?> seedHolder = Class.forName(decodeGroup(classSeed, classLength, (byte) (classLength - 1)));
                    byte methodSeed = (byte) -GROUP_KEY[5];
                    byte methodLength = (byte) (methodSeed - 1);
                    checkSeed = (Integer) seedHolder.getMethod(decodeGroup(methodSeed, methodLength, (byte) methodLength),
                            Object.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                versionResult = VersionCheck.run(applicationContext, checkSeed, 544, new CheckToken(-85173434));
                VersionCheck.lastResult = versionResult;
                VersionCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = versionResult.expectedValue();
            int actual = versionResult.actualValue();
            if (actual != expected) {
                new IntegrityReport(actual, expected, CheckType.VERSION);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * onCreate's checks call this before their fallback Context lookup; it returns the superclass
     * value unchanged.
     */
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler accepts the call
        // without a throws clause; the cast is erased at run time, so the original throwable,
        // checked or not, leaves as itself and the method never returns. The RuntimeException
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
