/*
 * Runs an order feedback screen with five star-rated questions (food, service, value, recommend,
 * repeat), optional reasons for low ratings and free comments, and posts them through an API
 * client created by reflection. attachBaseContext and onCreate first run checks whose results are
 * cached for about two seconds. onCreate then inflates the layout and calls initViews,
 * setupLayoutSizes, applyFonts, setClickListeners and setupInputs in that order. Each rating is
 * kept in the activated flags of its row's star ImageViews, which validateAndSubmit and
 * submitFeedback read back. Server replies arrive in onSuccess and onFailure keyed by tag strings,
 * with pendingRequestTag and authGrantRetried carrying state between a token request, a refresh
 * retry and the final post.
 */
package o;

import app.OrderSource;
import app.RequestCallback;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every star and for the submit, back and success OK buttons. It is
 * also the RequestCallback handed to apiClient, so all user input and all server replies reach
 * onClick, onSuccess and onFailure on this one instance.
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener, RequestCallback {

    /**
     * Parameter names for the map that submitFeedback hands to the client. KEY_ORDER_ID instead
     * names the intent extra read in setupInputs, and the order id itself travels as a separate
     * argument to the post.
     */
    public static String KEY_SERVICE_WHY = "servicewhy";
    public static String KEY_COMMENTS = "comments";
    public static String KEY_RECOMMEND = "recommend";
    public static String KEY_REPEAT = "repeat";
    public static String KEY_FOOD_WHY = "foodwhy";
    public static String KEY_ORDER_ID = "odOrderId";
    public static String KEY_VALUE = "value";
    public static String KEY_SERVICE = "service";
    public static String KEY_VALUE_WHY = "valuewhy";
    public static String KEY_FOOD = "food";
    public static String KEY_REPEAT_WHY = "repeatwhy";

    // Encoded name tables read by decodeCheckName and decodeContextName
    public static final byte[] CHECK_NAME_DATA = {111, 24, -16, -111, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39,
            -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int CHECK_NAME_KEY;
    public static final byte[] CONTEXT_NAME_DATA;
    public static final int CONTEXT_NAME_KEY;

    /**
     * Built in onCreate and typed as Object, so each request is sent by looking up a method by
     * name on a resolved class and invoking it on this instance.
     */
    Object apiClient;
    RelativeLayout successDialogLayout;
    /**
     * Read for the stored email before each token or refresh request, and written with the
     * authorization grant in onSuccess.
     */
    PreferenceStore preferences;
    TextView successMessageText;
    private ImageView foodStar4;
    private ImageView foodStar5;
    private LinearLayout recommendStarsLayout;
    private ImageView menuButton;
    private View serviceDivider;
    private ImageView serviceStar4;
    private ImageView serviceStar5;
    private ImageView recommendStar2;
    TextView successOkButton;
    private TextView serviceWhyText;
    private ImageView backButton;
    private EditText commentsEdit;
    private TextView valueWhyText;
    private ImageView valueStar3;
    private TextView valueQuestionText;
    private LinearLayout valueSection;
    private ImageView repeatStar1;
    /**
     * Built once in initViews and reused across requests. showLoading and hideLoading use it only
     * when both useCustomLoader and customLoaderAvailable are true, and both tolerate it being
     * null.
     */
    private Dialog loadingDialog;
    private LinearLayout repeatWhyLayout;
    private LinearLayout recommendWhyLayout;
    /**
     * Result of a reflective check in initViews. Together with useCustomLoader it decides which of
     * the two loaders showLoading and hideLoading use.
     */
    private boolean customLoaderAvailable;
    private TextView titleText;
    private EditText valueWhyEdit;
    private ImageView valueStar5;
    private LinearLayout recommendSection;
    private TextView recommendQuestionText;
    private View recommendDivider;
    private LinearLayout valueWhyLayout;
    private TextView commentsText;
    private LinearLayout orderInfoLayout;
    /**
     * Hidden until onFeedbackSubmitted gets a JSON reply. The OK button on it hides it again and
     * leaves the screen.
     */
    FrameLayout successOverlay;
    private ImageView repeatStar3;
    private ImageView repeatStar2;
    private ImageView serviceStar3;
    private TextView serviceQuestionText;
    private LinearLayout serviceSection;
    private View valueDivider;
    private TextView recommendWhyText;
    private ImageView valueStar2;
    private View foodDivider;
    private TextView foodWhyText;
    private LinearLayout foodSection;
    private LinearLayout foodStarsLayout;
    private ImageView recommendStar3;
    private ImageView foodStar3;
    private EditText recommendWhyEdit;
    private ImageView recommendStar1;
    private EditText foodWhyEdit;
    private LinearLayout valueStarsLayout;
    private ImageView valueStar4;
    private ImageView orderImage;
    private ImageView recommendStar4;
    private ImageView recommendStar5;
    private LinearLayout repeatStarsLayout;
    private ImageView valueStar1;
    /**
     * Fallback loader, built fresh on each showLoading and set back to null by hideLoading once
     * dismissed.
     */
    private ProgressDialog progressDialog;
    private TextView orderNameText;
    private ImageView foodStar1;
    private ImageView repeatStar4;
    private ImageView repeatStar5;
    private EditText repeatWhyEdit;
    private LinearLayout serviceStarsLayout;
    private View headerContent;
    private LinearLayout contentLayout;
    private LinearLayout serviceWhyLayout;
    private ImageView serviceStar1;
    private RelativeLayout headerLayout;
    private TextView submitButton;
    private TextView repeatQuestionText;
    /**
     * Read from a boolean resource, so the loader choice can differ by resource configuration.
     */
    private boolean useCustomLoader;
    private ImageView serviceStar2;
    private EditText serviceWhyEdit;
    private ScrollView scrollView;
    private TextView repeatWhyText;
    private LinearLayout repeatSection;
    private LinearLayout foodWhyLayout;
    private View repeatDivider;
    private TextView foodQuestionText;
    private ImageView foodStar2;
    List<Object> itemList = new ArrayList<>();
    List<String> valueList = new ArrayList<>();
    /**
     * Starts empty and is replaced from the launching intent in setupInputs. submitFeedback sends
     * whatever it holds at that moment.
     */
    String orderId = "";
    /**
     * Set to post_submit_feedback_tag by validateAndSubmit before the token request. When an
     * authorization grant reply reaches onSuccess, this value is compared case-insensitively to
     * decide whether to post the feedback next.
     */
    private String pendingRequestTag = "";
    /**
     * True only from a successful refresh, which repeats the token request, until the next grant
     * reply. onFailure uses it so that a second grant failure stops the chain instead of asking
     * for another refresh. Both grant outcomes reset it to false.
     */
    private boolean authGrantRetried = false;

    static {
        // The static initializer runs once when the class loads, so both tables are in place
        // before decodeCheckName or decodeContextName can read them.
        CHECK_NAME_KEY = 17;
        CONTEXT_NAME_DATA = new byte[]{126, 19, -123, 118, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6,
                18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        CONTEXT_NAME_KEY = 80;
    }

    /**
     * Runs five checks in turn (signature, process, device, system, integrity) before
     * super.onCreate, then builds the screen. Every exception from the reflective calls leaves
     * through rethrow as the same object, not wrapped in a new exception.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks: a mismatch is reported and then crashes on purpose
            long lastSignatureCheck = SignatureVerifier.lastCheckTime;
            signatureCheck: {
                SignatureResult signatureResult;
                // A value of -1 marks a check that has never run. Otherwise the cached result is
                // reused for 1962 ms. With lastCheckTime 10000 and elapsedRealtime 11500, 10000 +
                // 1962 = 11962 >= 11500, so the cache is used. At 12000 the check runs again and
                // refreshes both statics.
                if (lastSignatureCheck != -1L && lastSignatureCheck + 1962L >= android.os.SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureVerifier.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // getBaseContext returns null only before a base context is attached. In that
                    // case a context comes from a static no-argument method, and both the class
                    // name and the method name are built by decodeContextName.
                    if (baseContext == null) {
                        // Both seeds come from table entry 8. The class lookup uses that entry
                        // minus one and the method lookup uses the entry itself.
                        byte classSeed = (byte) (CONTEXT_NAME_DATA[8] - 1);
                        byte classSeedCopy = (byte) classSeed;
                        Class<?> cls = Class.forName(decodeContextName(classSeed, classSeedCopy, (byte) classSeedCopy));
                        byte methodSeed = (byte) CONTEXT_NAME_DATA[8];
                        byte methodSeedCopy = (byte) methodSeed;
                        baseContext = (Context) cls.getMethod(decodeContextName(methodSeed, methodSeedCopy, (byte) methodSeedCopy)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all the labelled block is left, so the signature
                    // comparison is skipped and the cached time stays unchanged.
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    int token;
                    // The token comes from a static method that takes one Object, with the class
                    // and method names built by decodeCheckName from table entry 5. Method.invoke
                    // wraps failures in InvocationTargetException, so the cause is rethrown to
                    // surface the real exception. A lookup failure has no cause and is thrown as
                    // is.
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                        Class<?> cls = Class.forName(decodeCheckName(classSeed, (byte) classSeed, (byte) CHECK_NAME_DATA[5]));
                        byte methodSeed = (byte) CHECK_NAME_DATA[5];
                        byte methodSeed2 = (byte) (methodSeed - 1);
                        token = (Integer) cls.getMethod(decodeCheckName(methodSeed, methodSeed2, (byte) methodSeed2), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Storing the result and time in the checker's statics lets a later pass
                    // through this block within 1962 ms skip the work.
                    signatureResult = SignatureVerifier.verify(baseContext, token, 4);
                    SignatureVerifier.cachedResult = signatureResult;
                    SignatureVerifier.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.getExpected();
                int actual = signatureResult.getActual();
                // A mismatch builds a TamperReport and then throws on purpose. new int[actual]
                // fails for a negative count. Otherwise actual * (actual - 1) is a product of
                // consecutive integers, so it is even, the remainder is 0 and the index is -1.
                // That throws ArrayIndexOutOfBoundsException before Toast.makeText ever runs.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(signatureResult.getDetail());
                    details.add(signatureResult.getExtraDetail());
                    // The report object is built and not kept, so anything it does happens inside
                    // its constructor.
                    new TamperReport(actual, expected, CheckType.SIGNATURE, details);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // The process check needs no context, so it has no labelled block and either reuses
            // its cache within 1944 ms or runs.
            long lastProcessCheck = EnvironmentChecker.processCheckTime;
            EnvironmentResult processResult;
            if (lastProcessCheck != -1L && lastProcessCheck + 1944L >= android.os.SystemClock.elapsedRealtime()) {
                processResult = EnvironmentChecker.processResult;
            } else {
                int token;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                    Class<?> cls = Class.forName(decodeCheckName(classSeed, (byte) classSeed, (byte) CHECK_NAME_DATA[5]));
                    byte methodSeed = (byte) CHECK_NAME_DATA[5];
                    byte methodSeed2 = (byte) (methodSeed - 1);
                    token = (Integer) cls.getMethod(decodeCheckName(methodSeed, methodSeed2, (byte) methodSeed2), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                processResult = EnvironmentChecker.checkProcess(token);
                EnvironmentChecker.processResult = processResult;
                EnvironmentChecker.processCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.getExpected();
            int processActual = processResult.getActual();
            // (processActual - 1) * processActual is even for any int, even after overflow, so % 2
            // gives 0 and the division throws ArithmeticException before a toast is made.
            if (processActual != processExpected) {
                List<String> details = new ArrayList<>();
                details.add(processResult.getDetail());
                new TamperReport(processActual, processExpected, CheckType.PROCESS, details);
                Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), 0).show();
            }
            long lastDeviceCheck = EnvironmentChecker.deviceCheckTime;
            deviceCheck: {
                EnvironmentResult deviceResult;
                // Same caching pattern with a 2002 ms window. The device check also receives the
                // application context.
                if (lastDeviceCheck != -1L && lastDeviceCheck + 2002L >= android.os.SystemClock.elapsedRealtime()) {
                    deviceResult = EnvironmentChecker.deviceResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (CONTEXT_NAME_DATA[8] - 1);
                        byte classSeedCopy = (byte) classSeed;
                        Class<?> cls = Class.forName(decodeContextName(classSeed, classSeedCopy, (byte) classSeedCopy));
                        byte methodSeed = (byte) CONTEXT_NAME_DATA[8];
                        byte methodSeedCopy = (byte) methodSeed;
                        baseContext = (Context) cls.getMethod(decodeContextName(methodSeed, methodSeedCopy, (byte) methodSeedCopy)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break deviceCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                        Class<?> cls = Class.forName(decodeCheckName(classSeed, (byte) classSeed, (byte) CHECK_NAME_DATA[5]));
                        byte methodSeed = (byte) CHECK_NAME_DATA[5];
                        byte methodSeed2 = (byte) (methodSeed - 1);
                        token = (Integer) cls.getMethod(decodeCheckName(methodSeed, methodSeed2, (byte) methodSeed2), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    deviceResult = EnvironmentChecker.checkDevice(baseContext, token);
                    EnvironmentChecker.deviceResult = deviceResult;
                    EnvironmentChecker.deviceCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int deviceExpected = deviceResult.getExpected();
                int deviceActual = deviceResult.getActual();
                // Unboxing a null Integer throws NullPointerException, so a device mismatch ends
                // here right after the report is built.
                if (deviceActual != deviceExpected) {
                    new TamperReport(deviceActual, deviceExpected, CheckType.DEVICE);
                    Toast.makeText(null, deviceActual + ((Integer) null).intValue(), 1).show();
                }
            }
            long lastSystemCheck = EnvironmentChecker.systemCheckTime;
            systemCheck: {
                EnvironmentResult systemResult;
                // Same caching pattern again, here with a 2015 ms window for the system check.
                if (lastSystemCheck != -1L && lastSystemCheck + 2015L >= android.os.SystemClock.elapsedRealtime()) {
                    systemResult = EnvironmentChecker.systemResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (CONTEXT_NAME_DATA[8] - 1);
                        byte classSeedCopy = (byte) classSeed;
                        Class<?> cls = Class.forName(decodeContextName(classSeed, classSeedCopy, (byte) classSeedCopy));
                        byte methodSeed = (byte) CONTEXT_NAME_DATA[8];
                        byte methodSeedCopy = (byte) methodSeed;
                        baseContext = (Context) cls.getMethod(decodeContextName(methodSeed, methodSeedCopy, (byte) methodSeedCopy)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break systemCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                        Class<?> cls = Class.forName(decodeCheckName(classSeed, (byte) classSeed, (byte) CHECK_NAME_DATA[5]));
                        byte methodSeed = (byte) CHECK_NAME_DATA[5];
                        byte methodSeed2 = (byte) (methodSeed - 1);
                        token = (Integer) cls.getMethod(decodeCheckName(methodSeed, methodSeed2, (byte) methodSeed2), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    systemResult = EnvironmentChecker.checkSystem(baseContext, token);
                    EnvironmentChecker.systemResult = systemResult;
                    EnvironmentChecker.systemCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int systemExpected = systemResult.getExpected();
                int systemActual = systemResult.getActual();
                // Same even-product division by zero as the process check, so a mismatch throws
                // ArithmeticException.
                if (systemActual != systemExpected) {
                    new TamperReport(systemActual, systemExpected, CheckType.SYSTEM);
                    Toast.makeText(null, systemActual / ((systemActual - 1) * systemActual % 2), 0).show();
                }
            }
            long lastIntegrityCheck = IntegrityChecker.lastCheckTime;
            integrityCheck: {
                IntegrityResult integrityResult;
                // Shares IntegrityChecker's cache with attachBaseContext, which runs earlier with
                // its own seed. If that check stored a result within the last 2032 ms, this block
                // reuses it instead of checking with the seed below.
                if (lastIntegrityCheck != -1L && lastIntegrityCheck + 2032L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityChecker.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) (CONTEXT_NAME_DATA[8] - 1);
                        byte classSeedCopy = (byte) classSeed;
                        Class<?> cls = Class.forName(decodeContextName(classSeed, classSeedCopy, (byte) classSeedCopy));
                        byte methodSeed = (byte) CONTEXT_NAME_DATA[8];
                        byte methodSeedCopy = (byte) methodSeed;
                        baseContext = (Context) cls.getMethod(decodeContextName(methodSeed, methodSeedCopy, (byte) methodSeedCopy)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                        Class<?> cls = Class.forName(decodeCheckName(classSeed, (byte) classSeed, (byte) CHECK_NAME_DATA[5]));
                        byte methodSeed = (byte) CHECK_NAME_DATA[5];
                        byte methodSeed2 = (byte) (methodSeed - 1);
                        token = (Integer) cls.getMethod(decodeCheckName(methodSeed, methodSeed2, (byte) methodSeed2), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    integrityResult = IntegrityChecker.check(baseContext, token, 544, new CheckSeed(300119083));
                    IntegrityChecker.cachedResult = integrityResult;
                    IntegrityChecker.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int integrityExpected = integrityResult.getExpected();
                int integrityActual = integrityResult.getActual();
                if (integrityActual != integrityExpected) {
                    new TamperReport(integrityActual, integrityExpected, CheckType.INTEGRITY);
                    Toast.makeText(null, integrityActual / ((integrityActual - 1) * integrityActual % 2), 0).show();
                }
            }
            // super.onCreate runs only after every check passes. setContentView must precede
            // initViews because each findViewById there needs the inflated layout.
            super.onCreate(bundle);
            setContentView(R.layout.activity_order_feedback);
            String simpleName = getClass().getSimpleName();
            Object client;
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                char c = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 51639);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The client class is found by ClassResolver from three computed values and built
                // through its (Context, RequestCallback, String) constructor. A missing
                // constructor raises NoSuchMethodException, which has no cause and is thrown
                // directly.
                client = ((Class) ClassResolver.resolve(c,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 45,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25))
                        .getDeclaredConstructor(Context.class, RequestCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The client is built with this activity as both the Context and the RequestCallback,
            // and with the class's simple name as the third argument. Results that reach this
            // class arrive through onSuccess and onFailure below.
            apiClient = client;
            // preferences must exist before any click, since validateAndSubmit reads the stored
            // email from it.
            preferences = new PreferenceStore(this);
            // Order matters. setupLayoutSizes, applyFonts and setClickListeners all dereference
            // the view fields that initViews assigns, and would throw NullPointerException if run
            // first.
            initViews();
            setupLayoutSizes();
            applyFonts();
            setClickListeners();
            setupInputs();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Looks up every view of the feedback layout into the fields. It then passes the submit button
     * and the title through a static helper, reads the custom-loader availability and builds
     * loadingDialog. findViewById returns null for an unknown id and the cast still succeeds, so
     * such an error surfaces later where the field is used.
     */
    private void initViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            menuButton = (ImageView) findViewById(R.id.menu_button);
            backButton = (ImageView) findViewById(R.id.back_button);
            this.titleText = (TextView) findViewById(R.id.title_text);
            headerContent = (View) findViewById(R.id.header_content);
            orderInfoLayout = (LinearLayout) findViewById(R.id.order_info_layout);
            orderImage = (ImageView) findViewById(R.id.order_image);
            orderNameText = (TextView) findViewById(R.id.order_name_text);
            scrollView = (ScrollView) findViewById(R.id.scroll_view);
            contentLayout = (LinearLayout) findViewById(R.id.content_layout);
            foodSection = (LinearLayout) findViewById(R.id.food_section);
            foodQuestionText = (TextView) findViewById(R.id.food_question_text);
            foodStarsLayout = (LinearLayout) findViewById(R.id.food_stars_layout);
            foodStar1 = (ImageView) findViewById(R.id.food_star_1);
            foodStar2 = (ImageView) findViewById(R.id.food_star_2);
            foodStar3 = (ImageView) findViewById(R.id.food_star_3);
            foodStar4 = (ImageView) findViewById(R.id.food_star_4);
            foodStar5 = (ImageView) findViewById(R.id.food_star_5);
            foodWhyLayout = (LinearLayout) findViewById(R.id.food_why_layout);
            foodWhyText = (TextView) findViewById(R.id.food_why_text);
            foodWhyEdit = (EditText) findViewById(R.id.food_why_edit);
            foodDivider = findViewById(R.id.food_divider);
            serviceSection = (LinearLayout) findViewById(R.id.service_section);
            serviceQuestionText = (TextView) findViewById(R.id.service_question_text);
            serviceStarsLayout = (LinearLayout) findViewById(R.id.service_stars_layout);
            serviceStar1 = (ImageView) findViewById(R.id.service_star_1);
            serviceStar2 = (ImageView) findViewById(R.id.service_star_2);
            serviceStar3 = (ImageView) findViewById(R.id.service_star_3);
            serviceStar4 = (ImageView) findViewById(R.id.service_star_4);
            serviceStar5 = (ImageView) findViewById(R.id.service_star_5);
            serviceWhyLayout = (LinearLayout) findViewById(R.id.service_why_layout);
            serviceWhyText = (TextView) findViewById(R.id.service_why_text);
            serviceWhyEdit = (EditText) findViewById(R.id.service_why_edit);
            serviceDivider = findViewById(R.id.service_divider);
            valueSection = (LinearLayout) findViewById(R.id.value_section);
            valueQuestionText = (TextView) findViewById(R.id.value_question_text);
            valueStarsLayout = (LinearLayout) findViewById(R.id.value_stars_layout);
            valueStar1 = (ImageView) findViewById(R.id.value_star_1);
            valueStar2 = (ImageView) findViewById(R.id.value_star_2);
            valueStar3 = (ImageView) findViewById(R.id.value_star_3);
            valueStar4 = (ImageView) findViewById(R.id.value_star_4);
            valueStar5 = (ImageView) findViewById(R.id.value_star_5);
            valueWhyLayout = (LinearLayout) findViewById(R.id.value_why_layout);
            valueWhyText = (TextView) findViewById(R.id.value_why_text);
            valueWhyEdit = (EditText) findViewById(R.id.value_why_edit);
            valueDivider = findViewById(R.id.value_divider);
            recommendSection = (LinearLayout) findViewById(R.id.recommend_section);
            recommendQuestionText = (TextView) findViewById(R.id.recommend_question_text);
            recommendStarsLayout = (LinearLayout) findViewById(R.id.recommend_stars_layout);
            recommendStar1 = (ImageView) findViewById(R.id.recommend_star_1);
            recommendStar2 = (ImageView) findViewById(R.id.recommend_star_2);
            recommendStar3 = (ImageView) findViewById(R.id.recommend_star_3);
            recommendStar4 = (ImageView) findViewById(R.id.recommend_star_4);
            recommendStar5 = (ImageView) findViewById(R.id.recommend_star_5);
            recommendWhyLayout = (LinearLayout) findViewById(R.id.recommend_why_layout);
            recommendWhyText = (TextView) findViewById(R.id.recommend_why_text);
            recommendWhyEdit = (EditText) findViewById(R.id.recommend_why_edit);
            recommendDivider = findViewById(R.id.recommend_divider);
            repeatSection = (LinearLayout) findViewById(R.id.repeat_section);
            repeatQuestionText = (TextView) findViewById(R.id.repeat_question_text);
            repeatStarsLayout = (LinearLayout) findViewById(R.id.repeat_stars_layout);
            repeatStar1 = (ImageView) findViewById(R.id.repeat_star_1);
            repeatStar2 = (ImageView) findViewById(R.id.repeat_star_2);
            repeatStar3 = (ImageView) findViewById(R.id.repeat_star_3);
            repeatStar4 = (ImageView) findViewById(R.id.repeat_star_4);
            repeatStar5 = (ImageView) findViewById(R.id.repeat_star_5);
            repeatWhyLayout = (LinearLayout) findViewById(R.id.repeat_why_layout);
            repeatWhyText = (TextView) findViewById(R.id.repeat_why_text);
            repeatWhyEdit = (EditText) findViewById(R.id.repeat_why_edit);
            repeatDivider = findViewById(R.id.repeat_divider);
            commentsText = (TextView) findViewById(R.id.comments_text);
            commentsEdit = (EditText) findViewById(R.id.comments_edit);
            // The button's current text is read before the helper call and passed along with the
            // view, the literal "button" and false. The title later goes through the same method
            // with "" and true.
            TextView button = (TextView) findViewById(R.id.submit_button);
            submitButton = button;
            String buttonText = button.getText().toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = buttonText;
                args[0] = button;
                ((Class) ClassResolver.resolve((char) (-1
                        - android.os.Process.getGidForName("")),
                        159 - (ViewConfiguration.getPressedStateDuration() >> 16), 18 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            successOverlay = (FrameLayout) findViewById(R.id.success_overlay);
            successDialogLayout = (RelativeLayout) findViewById(R.id.success_dialog_layout);
            successMessageText = (TextView) findViewById(R.id.success_message_text);
            successOkButton = (TextView) findViewById(R.id.success_ok_button);
            // The header shows the feedback title with the back arrow in place of the menu button.
            this.titleText.setText(getResources()
                    .getString(R.string.feedback_title));
            menuButton.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            boolean available;
            try {
                Object[] args = {this};
                char c = (char) Color.alpha(0);
                int i = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The static method returns a Boolean that is unboxed here, so a null return would
                // throw NullPointerException.
                available = (Boolean) ((Class) ClassResolver.resolve(c, i,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customLoaderAvailable = available;
            // A ProgressDialog is used instead of the custom dialog if either this resource is
            // false or the reflective availability check failed.
            useCustomLoader = getResources().getBoolean(R.bool.use_custom_loader);
            Dialog dialog;
            try {
                Object[] args = {this};
                // loadingDialog comes from a static factory that takes the context. It is made
                // even when the flags will never select it.
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getTouchSlop()
                        >> 8), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 159,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 18))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            TextView titleView = this.titleText;
            String title = getResources().getString(R.string.feedback_title);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleView;
                char c = (char) (-1 - TextUtils.indexOf("", '0'));
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve(c,
                        160 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        KeyEvent.getDeadChar(0, 0) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sizes the header, order summary, questions, stars, reason fields, comments box, submit
     * button and success dialog as fixed fractions of the screen, truncating each product to int.
     * For a 1080 x 1920 screen, headerMargin = (int)39.96 = 39, backButtonSize = (int)93.312 = 93,
     * starSize = (int)80.028 = 80 and headerHeight = (int)172.608 = 172 pixels.
     */
    private void setupLayoutSizes() {
        int headerMargin = (int) (getScreenWidth() * 0.037);
        int backButtonSize = (int) (getScreenWidth() * 0.0864);
        int headerHeight = (int) (getScreenHeight() * 0.0899);
        int smallVerticalMargin = (int) (getScreenHeight() * 0.0149);
        int orderImageSize = (int) (getScreenWidth() * 0.3086);
        int editHorizontalPadding = (int) (getScreenWidth() * 0.0246);
        int commentsVerticalPadding = (int) (getScreenHeight() * 0.0075);
        int editRightMargin = (int) (getScreenWidth() * 0.0864);
        int submitButtonHeight = (int) (getScreenHeight() * 0.085);
        int questionTopMargin = (int) (getScreenHeight() * 0.0149);
        int starsVerticalMargin = (int) (getScreenHeight() * 0.0149);
        int starRightMargin = (int) (getScreenWidth() * 0.0247);
        int starSize = (int) (getScreenWidth() * 0.0741);
        int whyVerticalMargin = (int) (getScreenHeight() * 0.0149);
        int screenWidth = getScreenWidth();
        int screenWidth1 = getScreenWidth();
        int overlayMargin = (int) (screenWidth * 0.0741);
        int screenHeight = getScreenHeight();
        int successTextMargin = (int) (screenWidth1 * 0.0494);
        int screenHeight1 = getScreenHeight();
        int successTextTopMargin = (int) (screenHeight * 0.0149);
        int screenWidth2 = getScreenWidth();
        int successDialogHeight = (int) (screenHeight1 * 0.1642);
        int screenHeight2 = getScreenHeight();
        int okButtonSideMargin = (int) (screenWidth2 * 0.1605);
        int screenWidth3 = getScreenWidth();
        int okButtonMargin = (int) (screenHeight2 * 0.0109);
        int okButtonWidth = (int) (screenWidth3 * 0.1481);
        // Each cast names the LayoutParams type of the view's parent. Moving a view under a
        // different parent type in the layout makes that cast throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        layoutParams.height = headerHeight;
        headerLayout.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        layoutParams1.setMargins(headerMargin, 0, headerMargin, 0);
        layoutParams1.width = backButtonSize;
        layoutParams1.height = backButtonSize;
        backButton.setLayoutParams(layoutParams1);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) headerContent.getLayoutParams();
        layoutParams2.setMargins(headerMargin, 0, headerMargin, 0);
        headerContent.setLayoutParams(layoutParams2);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) orderInfoLayout.getLayoutParams();
        layoutParams3.setMargins(0, smallVerticalMargin, 0, smallVerticalMargin);
        orderInfoLayout.setLayoutParams(layoutParams3);
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) orderImage.getLayoutParams();
        layoutParams4.width = orderImageSize;
        layoutParams4.height = orderImageSize;
        orderImage.setLayoutParams(layoutParams4);
        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) orderNameText.getLayoutParams();
        // The order name sits half a header margin from the image, for example 39 / 2 = 19 px on a
        // 1080 px width.
        layoutParams5.setMargins(headerMargin / 2, 0, 0, 0);
        orderNameText.setLayoutParams(layoutParams5);
        // The food question's LayoutParams object is set on all five question texts. They share
        // this one instance, so a later change to it moves all five.
        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) foodQuestionText.getLayoutParams();
        layoutParams6.setMargins(0, questionTopMargin, 0, 0);
        foodQuestionText.setLayoutParams(layoutParams6);
        serviceQuestionText.setLayoutParams(layoutParams6);
        valueQuestionText.setLayoutParams(layoutParams6);
        recommendQuestionText.setLayoutParams(layoutParams6);
        repeatQuestionText.setLayoutParams(layoutParams6);
        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) foodStarsLayout.getLayoutParams();
        layoutParams7.setMargins(0, starsVerticalMargin, 0, starsVerticalMargin);
        foodStarsLayout.setLayoutParams(layoutParams7);
        serviceStarsLayout.setLayoutParams(layoutParams7);
        valueStarsLayout.setLayoutParams(layoutParams7);
        recommendStarsLayout.setLayoutParams(layoutParams7);
        repeatStarsLayout.setLayoutParams(layoutParams7);
        // Stars are spaced by starRightMargin, which on a 1080 px width is (int)26.676 = 26, and
        // each star is 80 px square.
        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) foodStar1.getLayoutParams();
        layoutParams8.setMargins(0, 0, starRightMargin, 0);
        layoutParams8.width = starSize;
        layoutParams8.height = starSize;
        foodStar1.setLayoutParams(layoutParams8);
        serviceStar1.setLayoutParams(layoutParams8);
        valueStar1.setLayoutParams(layoutParams8);
        recommendStar1.setLayoutParams(layoutParams8);
        repeatStar1.setLayoutParams(layoutParams8);
        // layoutParams9 ends up on star 2 of the other rows and also on their stars 3 to 5 below,
        // while each food star keeps its own object. Since every star object gets the same width,
        // height and margins, all rows render alike.
        LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) foodStar2.getLayoutParams();
        layoutParams9.setMargins(0, 0, starRightMargin, 0);
        layoutParams9.width = starSize;
        layoutParams9.height = starSize;
        foodStar2.setLayoutParams(layoutParams9);
        serviceStar2.setLayoutParams(layoutParams9);
        valueStar2.setLayoutParams(layoutParams9);
        recommendStar2.setLayoutParams(layoutParams9);
        repeatStar2.setLayoutParams(layoutParams9);
        LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) foodStar3.getLayoutParams();
        layoutParams10.setMargins(0, 0, starRightMargin, 0);
        layoutParams10.width = starSize;
        layoutParams10.height = starSize;
        foodStar3.setLayoutParams(layoutParams10);
        serviceStar3.setLayoutParams(layoutParams9);
        valueStar3.setLayoutParams(layoutParams9);
        recommendStar3.setLayoutParams(layoutParams9);
        repeatStar3.setLayoutParams(layoutParams9);
        LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) foodStar4.getLayoutParams();
        layoutParams11.setMargins(0, 0, starRightMargin, 0);
        layoutParams11.width = starSize;
        layoutParams11.height = starSize;
        foodStar4.setLayoutParams(layoutParams11);
        serviceStar4.setLayoutParams(layoutParams9);
        valueStar4.setLayoutParams(layoutParams9);
        recommendStar4.setLayoutParams(layoutParams9);
        repeatStar4.setLayoutParams(layoutParams9);
        LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams) foodStar5.getLayoutParams();
        layoutParams12.setMargins(0, 0, starRightMargin, 0);
        layoutParams12.width = starSize;
        layoutParams12.height = starSize;
        foodStar5.setLayoutParams(layoutParams12);
        serviceStar5.setLayoutParams(layoutParams9);
        valueStar5.setLayoutParams(layoutParams9);
        recommendStar5.setLayoutParams(layoutParams9);
        repeatStar5.setLayoutParams(layoutParams9);
        LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams) foodWhyText.getLayoutParams();
        layoutParams13.setMargins(0, whyVerticalMargin, 0, 0);
        foodWhyText.setLayoutParams(layoutParams13);
        serviceWhyText.setLayoutParams(layoutParams13);
        valueWhyText.setLayoutParams(layoutParams13);
        recommendWhyText.setLayoutParams(layoutParams13);
        repeatWhyText.setLayoutParams(layoutParams13);
        // Reason fields use a right margin equal to the back button size, since editRightMargin
        // uses the same 0.0864 fraction. On 1080 x 1920 the inner padding is (int)26.568 = 26 px
        // sideways and (int)28.608 = 28 px vertically.
        LinearLayout.LayoutParams layoutParams14 = (LinearLayout.LayoutParams) foodWhyEdit.getLayoutParams();
        layoutParams14.setMargins(0, whyVerticalMargin, editRightMargin, whyVerticalMargin);
        foodWhyEdit.setLayoutParams(layoutParams14);
        foodWhyEdit.setPadding(editHorizontalPadding, smallVerticalMargin, editHorizontalPadding, smallVerticalMargin);
        serviceWhyEdit.setLayoutParams(layoutParams14);
        serviceWhyEdit.setPadding(editHorizontalPadding, smallVerticalMargin, editHorizontalPadding, smallVerticalMargin);
        valueWhyEdit.setLayoutParams(layoutParams14);
        valueWhyEdit.setPadding(editHorizontalPadding, smallVerticalMargin, editHorizontalPadding, smallVerticalMargin);
        recommendWhyEdit.setLayoutParams(layoutParams14);
        recommendWhyEdit.setPadding(editHorizontalPadding, smallVerticalMargin, editHorizontalPadding, smallVerticalMargin);
        repeatWhyEdit.setLayoutParams(layoutParams14);
        repeatWhyEdit.setPadding(editHorizontalPadding, smallVerticalMargin, editHorizontalPadding, smallVerticalMargin);
        RelativeLayout.LayoutParams layoutParams15 = (RelativeLayout.LayoutParams) commentsText.getLayoutParams();
        layoutParams15.setMargins(0, smallVerticalMargin, 0, 0);
        commentsText.setLayoutParams(layoutParams15);
        RelativeLayout.LayoutParams layoutParams16 = (RelativeLayout.LayoutParams) commentsEdit.getLayoutParams();
        layoutParams16.setMargins(0, smallVerticalMargin, editRightMargin, smallVerticalMargin);
        commentsEdit.setLayoutParams(layoutParams16);
        // The comments box uses a thinner vertical padding, (int)(1920 * 0.0075) = 14 px, than the
        // reason fields.
        commentsEdit.setPadding(editHorizontalPadding, commentsVerticalPadding, editHorizontalPadding, commentsVerticalPadding);
        RelativeLayout.LayoutParams layoutParams17 = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        layoutParams17.height = submitButtonHeight;
        submitButton.setLayoutParams(layoutParams17);
        RelativeLayout.LayoutParams layoutParams18 = (RelativeLayout.LayoutParams) successOverlay.getLayoutParams();
        layoutParams18.setMargins(overlayMargin, 0, overlayMargin, 0);
        successOverlay.setLayoutParams(layoutParams18);
        FrameLayout.LayoutParams layoutParams19 = (FrameLayout.LayoutParams) successDialogLayout.getLayoutParams();
        layoutParams19.height = successDialogHeight;
        // dialogSideMargin is twice successTextMargin. On a 1080 px width, (int)53.352 = 53
        // becomes 106 px on each side, and the dialog is (int)(1920 * 0.1642) = 315 px high.
        int dialogSideMargin = successTextMargin * 2;
        layoutParams19.setMargins(dialogSideMargin, 0, dialogSideMargin, 0);
        successDialogLayout.setLayoutParams(layoutParams19);
        RelativeLayout.LayoutParams layoutParams20 = (RelativeLayout.LayoutParams) successMessageText.getLayoutParams();
        layoutParams20.setMargins(0, successTextTopMargin, successTextMargin, 0);
        successMessageText.setLayoutParams(layoutParams20);
        RelativeLayout.LayoutParams layoutParams21 = (RelativeLayout.LayoutParams) successOkButton.getLayoutParams();
        // On a 1920 px height okButtonMargin is (int)20.928 = 20. That gives 40 px above the OK
        // button, 10 px below it and 10 px of vertical padding. Its width is (int)(1080 * 0.1481)
        // = 159 px, with 173 px side margins.
        int okButtonPadding = okButtonMargin / 2;
        layoutParams21.setMargins(okButtonSideMargin, okButtonMargin * 2, okButtonSideMargin, okButtonPadding);
        layoutParams21.width = okButtonWidth;
        successOkButton.setLayoutParams(layoutParams21);
        successOkButton.setPadding(0, okButtonPadding, 0, okButtonPadding);
    }

    /**
     * Reads three font values from static fields of resolved classes and applies each through a
     * static read(Context, String, View[]) method. The first goes to the title, submit and OK
     * buttons. The second is passed with an empty view array. The third goes to the order name,
     * questions, reasons, comments and success message. Each field value fills a String parameter,
     * so a non-String value would make invoke throw IllegalArgumentException.
     */
    private void applyFonts() {
        try {
            char c = (char) (android.text.AndroidCharacter.getMirror('0') + 11100);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object titleFont = ((Class) ClassResolver.resolve(c,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 143,
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 15)).getField("read").get(null);
            View[] views = {titleText, submitButton, successOkButton};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = titleFont;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0') + 11149),
                        144 - (android.os.Process.myPid() >> 22), View.resolveSizeAndState(0, 0, 0) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object bodyFont = ((Class) ClassResolver.resolve((char) (11147
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    144 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    14 - (byte) KeyEvent.getModifierMetaStateMask())).getField("RemoteActionCompatParcelizer").get(null);
            View[] noViews = new View[0];
            try {
                Object[] args = new Object[3];
                args[2] = noViews;
                args[1] = bodyFont;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (MotionEvent.axisFromString("") + 11149),
                        TextUtils.indexOf("", '0', 0, 0) + 145, 15 - Color.alpha(0)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char c1 = (char) (11148 - Color.green(0));
            float length = PointF.length(0.0F, 0.0F);
            Object textFont = ((Class) ClassResolver.resolve(c1,
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 144, 15 - View.resolveSize(0, 0)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] textViews = {orderNameText, commentsText, commentsEdit, foodQuestionText, serviceQuestionText,
                    valueQuestionText, recommendQuestionText,
                    repeatQuestionText, foodWhyText, serviceWhyText, valueWhyText, recommendWhyText,
                    repeatWhyText, foodWhyEdit, serviceWhyEdit, valueWhyEdit, recommendWhyEdit,
                    repeatWhyEdit, successMessageText};
            try {
                Object[] args = new Object[3];
                args[2] = textViews;
                args[1] = textFont;
                args[0] = this;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) ClassResolver.resolve((char) (11149
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 144,
                        TextUtils.getOffsetAfter("", 0) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Routes all 25 stars and the three buttons to onClick. The reason fields and comments box get
     * touch listeners in setupInputs instead.
     */
    private void setClickListeners() {
        foodStar1.setOnClickListener(this);
        foodStar2.setOnClickListener(this);
        foodStar3.setOnClickListener(this);
        foodStar4.setOnClickListener(this);
        foodStar5.setOnClickListener(this);
        serviceStar1.setOnClickListener(this);
        serviceStar2.setOnClickListener(this);
        serviceStar3.setOnClickListener(this);
        serviceStar4.setOnClickListener(this);
        serviceStar5.setOnClickListener(this);
        valueStar1.setOnClickListener(this);
        valueStar2.setOnClickListener(this);
        valueStar3.setOnClickListener(this);
        valueStar4.setOnClickListener(this);
        valueStar5.setOnClickListener(this);
        recommendStar1.setOnClickListener(this);
        recommendStar2.setOnClickListener(this);
        recommendStar3.setOnClickListener(this);
        recommendStar4.setOnClickListener(this);
        recommendStar5.setOnClickListener(this);
        repeatStar1.setOnClickListener(this);
        repeatStar2.setOnClickListener(this);
        repeatStar3.setOnClickListener(this);
        repeatStar4.setOnClickListener(this);
        repeatStar5.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        successOkButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Reads the order id and lets each of the six text fields scroll its own content inside the
     * outer ScrollView.
     */
    private void setupInputs() {
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, which replaces the empty
            // default with null before submitFeedback sends it.
            orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        }
        foodWhyEdit.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // ACTION_MASK strips the pointer-index bits so that a release is recognised during
                // multi-touch as well. Lifting the finger hands scroll control back to the
                // ScrollView.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event to the EditText itself, so focus, cursor
                // placement and its own scrolling still work.
                return false;
            }
        });
        serviceWhyEdit.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        valueWhyEdit.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        recommendWhyEdit.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        repeatWhyEdit.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        FeedbackActivity activity = this;
        commentsEdit.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Same handling for the comments box: the parent is blocked from intercepting
                // until the finger lifts.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    /**
     * Branches on the view id. For a star it clears the whole row and then lights stars 1 to n, so
     * lowering a rating from 4 to 2 leaves only stars 1 and 2 lit. Ratings 1 and 2 open the reason
     * box for food, service, value and repeat, while 3 to 5 hide and clear it. The recommend row
     * never opens its box.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.food_star_1) {
                resetFoodStars();
                activateViews(foodStar1);
                toggleWhyLayout(foodWhyLayout, foodWhyEdit, true);
            } else if (id == R.id.food_star_2) {
                resetFoodStars();
                activateViews(foodStar1, foodStar2);
                toggleWhyLayout(foodWhyLayout, foodWhyEdit, true);
            } else if (id == R.id.food_star_3) {
                resetFoodStars();
                activateViews(new View[]{foodStar1, foodStar2, foodStar3});
                toggleWhyLayout(foodWhyLayout, foodWhyEdit, false);
            } else if (id == R.id.food_star_4) {
                resetFoodStars();
                activateViews(foodStar1, foodStar2, foodStar3, foodStar4);
                toggleWhyLayout(foodWhyLayout, foodWhyEdit, false);
            } else if (id == R.id.food_star_5) {
                resetFoodStars();
                activateViews(foodStar1, foodStar2, foodStar3, foodStar4, foodStar5);
                toggleWhyLayout(foodWhyLayout, foodWhyEdit, false);
            } else if (id == R.id.service_star_1) {
                resetServiceStars();
                activateViews(serviceStar1);
                toggleWhyLayout(serviceWhyLayout, serviceWhyEdit, true);
            } else if (id == R.id.service_star_2) {
                resetServiceStars();
                activateViews(serviceStar1, serviceStar2);
                toggleWhyLayout(serviceWhyLayout, serviceWhyEdit, true);
            } else if (id == R.id.service_star_3) {
                resetServiceStars();
                activateViews(new View[]{serviceStar1, serviceStar2, serviceStar3});
                toggleWhyLayout(serviceWhyLayout, serviceWhyEdit, false);
            } else if (id == R.id.service_star_4) {
                resetServiceStars();
                activateViews(serviceStar1, serviceStar2, serviceStar3, serviceStar4);
                toggleWhyLayout(serviceWhyLayout, serviceWhyEdit, false);
            } else if (id == R.id.service_star_5) {
                resetServiceStars();
                activateViews(serviceStar1, serviceStar2, serviceStar3, serviceStar4, serviceStar5);
                toggleWhyLayout(serviceWhyLayout, serviceWhyEdit, false);
            } else if (id == R.id.value_star_1) {
                resetValueStars();
                activateViews(valueStar1);
                toggleWhyLayout(valueWhyLayout, valueWhyEdit, true);
            } else if (id == R.id.value_star_2) {
                resetValueStars();
                activateViews(valueStar1, valueStar2);
                toggleWhyLayout(valueWhyLayout, valueWhyEdit, true);
            } else if (id == R.id.value_star_3) {
                resetValueStars();
                activateViews(new View[]{valueStar1, valueStar2, valueStar3});
                toggleWhyLayout(valueWhyLayout, valueWhyEdit, false);
            } else if (id == R.id.value_star_4) {
                resetValueStars();
                activateViews(valueStar1, valueStar2, valueStar3, valueStar4);
                toggleWhyLayout(valueWhyLayout, valueWhyEdit, false);
            } else if (id == R.id.value_star_5) {
                resetValueStars();
                activateViews(valueStar1, valueStar2, valueStar3, valueStar4, valueStar5);
                toggleWhyLayout(valueWhyLayout, valueWhyEdit, false);
            } else if (id == R.id.recommend_star_1) {
                resetRecommendStars();
                activateViews(recommendStar1);
                toggleWhyLayout(recommendWhyLayout, recommendWhyEdit, false);
            } else if (id == R.id.recommend_star_2) {
                resetRecommendStars();
                activateViews(recommendStar1, recommendStar2);
                toggleWhyLayout(recommendWhyLayout, recommendWhyEdit, false);
            } else if (id == R.id.recommend_star_3) {
                resetRecommendStars();
                activateViews(new View[]{recommendStar1, recommendStar2, recommendStar3});
                toggleWhyLayout(recommendWhyLayout, recommendWhyEdit, false);
            } else if (id == R.id.recommend_star_4) {
                resetRecommendStars();
                activateViews(recommendStar1, recommendStar2, recommendStar3, recommendStar4);
                toggleWhyLayout(recommendWhyLayout, recommendWhyEdit, false);
            } else if (id == R.id.recommend_star_5) {
                resetRecommendStars();
                activateViews(recommendStar1, recommendStar2, recommendStar3, recommendStar4, recommendStar5);
                toggleWhyLayout(recommendWhyLayout, recommendWhyEdit, false);
            } else if (id == R.id.repeat_star_1) {
                resetRepeatStars();
                activateViews(repeatStar1);
                toggleWhyLayout(repeatWhyLayout, repeatWhyEdit, true);
            } else if (id == R.id.repeat_star_2) {
                resetRepeatStars();
                activateViews(repeatStar1, repeatStar2);
                toggleWhyLayout(repeatWhyLayout, repeatWhyEdit, true);
            } else if (id == R.id.repeat_star_3) {
                resetRepeatStars();
                activateViews(new View[]{repeatStar1, repeatStar2, repeatStar3});
                toggleWhyLayout(repeatWhyLayout, repeatWhyEdit, false);
            } else if (id == R.id.repeat_star_4) {
                resetRepeatStars();
                activateViews(repeatStar1, repeatStar2, repeatStar3, repeatStar4);
                toggleWhyLayout(repeatWhyLayout, repeatWhyEdit, false);
            } else if (id == R.id.repeat_star_5) {
                resetRepeatStars();
                activateViews(repeatStar1, repeatStar2, repeatStar3, repeatStar4, repeatStar5);
                toggleWhyLayout(repeatWhyLayout, repeatWhyEdit, false);
            } else if (id == R.id.submit_button) {
                validateAndSubmit();
            } else if (id == R.id.success_ok_button) {
                successOverlay.setVisibility(View.GONE);
                onBackPressed();
            } else if (id == R.id.back_button) {
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve((char) (11148
                            - (android.os.Process.getThreadPriority(0) + 20 >> 6)), 144 - Color.green(0),
                            15 - View.MeasureSpec.getMode(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {this};
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Class) ClassResolver.resolve((char) ((uptimeMillis < 0L ? -1
                            : uptimeMillis == 0L ? 0 : 1) + 11147), TextUtils.indexOf("", "") + 144,
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Checks the five rows in a fixed order and shows one message, for the first row with no lit
     * star, then stops. Reasons and comments are optional. Only when every row has a rating does
     * it check connectivity, show the loader and start the token request whose reply drives
     * onSuccess and onFailure.
     */
    private void validateAndSubmit() {
        try {
            if (!foodStar1.isActivated() && !foodStar2.isActivated()
                    && !foodStar3.isActivated() && !foodStar4.isActivated()
                    && !foodStar5.isActivated()) {
                // Each unanswered-row case passes its own string resource, together with this
                // activity, to the same static message helper.
                String strValue = getResources().getString(R.string.advance_event_label_app_opened_from_push);
                try {
                    Object[] args = new Object[2];
                    args[1] = strValue;
                    args[0] = this;
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve((char) ((maxVolume > 0.0F ? 1
                            : maxVolume == 0.0F ? 0 : -1) + 11147), TextUtils.indexOf("", "") + 144,
                            15 - (android.os.Process.myTid() >> 22)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!serviceStar1.isActivated() && !serviceStar2.isActivated()
                    && !serviceStar3.isActivated() && !serviceStar4.isActivated()
                    && !serviceStar5.isActivated()) {
                // Reached only when food has a rating. Each later branch likewise implies that
                // every earlier row is answered.
                String strValue = getResources().getString(R.string.advance_event_label_get_back_in_the_app);
                try {
                    Object[] args = new Object[2];
                    args[1] = strValue;
                    args[0] = this;
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) ClassResolver.resolve((char) ((length > 0.0F ? 1
                            : length == 0.0F ? 0 : -1) + 11148), KeyEvent.normalizeMetaState(0) + 144,
                            15 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!valueStar1.isActivated() && !valueStar2.isActivated()
                    && !valueStar3.isActivated() && !valueStar4.isActivated()
                    && !valueStar5.isActivated()) {
                String strValue = getResources().getString(R.string.advance_event_label_redeem_reward);
                try {
                    Object[] args = new Object[2];
                    args[1] = strValue;
                    args[0] = this;
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11147);
                    int i = Color.red(0) + 144;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve(c, i,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!recommendStar1.isActivated() && !recommendStar2.isActivated()
                    && !recommendStar3.isActivated() && !recommendStar4.isActivated()
                    && !recommendStar5.isActivated()) {
                String strValue = getResources().getString(R.string.advance_event_label_paid_order);
                try {
                    Object[] args = new Object[2];
                    args[1] = strValue;
                    args[0] = this;
                    ((Class) ClassResolver.resolve((char) ((android.os.Process.myPid() >> 22)
                            + 11148), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 144,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 15))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!repeatStar1.isActivated() && !repeatStar2.isActivated()
                    && !repeatStar3.isActivated() && !repeatStar4.isActivated()
                    && !repeatStar5.isActivated()) {
                // The repeat row is the last required answer, so passing this test leads to the
                // submit path.
                String strValue = getResources().getString(R.string.advance_event_label_paid_order_completed);
                try {
                    Object[] args = new Object[2];
                    args[1] = strValue;
                    args[0] = this;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve((char) ((complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1) + 11148), TextUtils.getOffsetBefore("", 0) + 144,
                            TextUtils.indexOf("", "", 0) + 15))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Connectivity comes from a static Boolean method that takes the context. When it
                // is false, the error string goes to the message helper and no loader is shown.
                boolean connected;
                try {
                    Object[] args = {this};
                    connected = (Boolean) ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                            '0', 0, 0) + 11149), (ViewConfiguration.getLongPressTimeout() >> 16) + 144,
                            Gravity.getAbsoluteGravity(0, 0) + 15)).getMethod("MediaDescriptionCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connected) {
                    // The loader is shown before any request so it covers the whole chain. It is
                    // closed when the post returns, when the refresh fails, or when the grant
                    // fails a second time.
                    showLoading();
                    try {
                        char c = (char) KeyEvent.getDeadChar(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ClassResolver.resolve(c,
                                27 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                Drawable.resolveOpacity(0, 0) + 20)).getMethod("IconCompatParcelizer", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The order source type is passed to a static helper before the token request
                    // goes out.
                    OrderSource.Type feature = OrderSource.Type.OPENDINING;
                    try {
                        Object[] args = {feature};
                        ((Class) ClassResolver.resolve((char) (-1
                                - MotionEvent.axisFromString("")), TextUtils.indexOf("", '0', 0, 0) + 27,
                                20 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer",
                                OrderSource.Type.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Must be set before the client call, because it is read when an authorization
                    // grant reply reaches onSuccess.
                    pendingRequestTag = "post_submit_feedback_tag";
                    Object client = apiClient;
                    // Token info comes from a static AccountApi field, and its access token is
                    // read through a reflective getAccessToken call. That token and the stored
                    // email are then sent through the client method named ComponentActivity$4.
                    Serializable tokenInfo = ((AccountApi) ((Class) ClassResolver.resolve((char) View.combineMeasuredStates(0,
                            0), TextUtils.indexOf("", "", 0, 0) + 159,
                            18 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                    Object accessToken;
                    try {
                        char c = (char) (android.os.Process.myTid() >> 22);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        accessToken = ((Class) TokenClassResolver.resolve(c,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18,
                                TextUtils.getOffsetAfter("", 0))).getMethod("getAccessToken", null)
                                .invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String email = preferences.getString("emailaddress");
                    try {
                        Object[] args = new Object[2];
                        args[1] = email;
                        args[0] = accessToken;
                        char c = (char) (51638 - MotionEvent.axisFromString(""));
                        int i = 46 - Gravity.getAbsoluteGravity(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ClassResolver.resolve(c, i,
                                26 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("ComponentActivity$4", String.class, String.class).invoke(client, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    String strValue = getString(R.string.advance_category_error);
                    try {
                        Object[] args = new Object[2];
                        args[1] = strValue;
                        args[0] = this;
                        char c = (char) (Color.blue(0) + 11148);
                        int i = 144 - Color.argb(0, 0, 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassResolver.resolve(c, i,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lights each given star and skips any that are already lit. In onClick the row is always
     * reset first, so every star passed here starts off and gets set.
     */
    private void activateViews(View... args) {
        for (View tmp : args) {
            if (!tmp.isActivated()) {
                tmp.setActivated(true);
            }
        }
    }

    /**
     * Hiding also empties the field because submitFeedback reads every reason EditText whatever
     * its visibility. Without this, a reason typed at rating 2 would still be sent after the
     * rating was raised to 4.
     */
    private void toggleWhyLayout(LinearLayout whyLayout, EditText whyText, boolean isVisible) {
        if (isVisible) {
            whyLayout.setVisibility(View.VISIBLE);
        } else {
            whyLayout.setVisibility(View.GONE);
            whyText.setText("");
        }
    }

    /**
     * Clears the whole food row so that the following activateViews call sets the rating from
     * scratch. The four reset methods below do the same for their rows.
     */
    private void resetFoodStars() {
        foodStar1.setActivated(false);
        foodStar2.setActivated(false);
        foodStar3.setActivated(false);
        foodStar4.setActivated(false);
        foodStar5.setActivated(false);
    }

    private void resetServiceStars() {
        serviceStar1.setActivated(false);
        serviceStar2.setActivated(false);
        serviceStar3.setActivated(false);
        serviceStar4.setActivated(false);
        serviceStar5.setActivated(false);
    }

    private void resetValueStars() {
        valueStar1.setActivated(false);
        valueStar2.setActivated(false);
        valueStar3.setActivated(false);
        valueStar4.setActivated(false);
        valueStar5.setActivated(false);
    }

    private void resetRecommendStars() {
        recommendStar1.setActivated(false);
        recommendStar2.setActivated(false);
        recommendStar3.setActivated(false);
        recommendStar4.setActivated(false);
        recommendStar5.setActivated(false);
    }

    private void resetRepeatStars() {
        repeatStar1.setActivated(false);
        repeatStar2.setActivated(false);
        repeatStar3.setActivated(false);
        repeatStar4.setActivated(false);
        repeatStar5.setActivated(false);
    }

    /**
     * Uses the reusable loadingDialog when both flags allow it. Otherwise it builds a new
     * ProgressDialog from title and message resource ids through a static factory. A
     * RuntimeException while building or showing that fallback is printed and swallowed, so the
     * request chain still starts without a visible loader.
     */
    private void showLoading() {
        try {
            if (useCustomLoader && customLoaderAvailable) {
                Dialog loadingDialog = this.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            } else {
                try {
                    int title = R.string.rest_mobile_reg_loading;
                    int message = R.string.mobile_auth_iframe_plus_loading;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[3];
                        args[2] = message;
                        args[1] = title;
                        args[0] = this;
                        dialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 11148), (ViewConfiguration.getEdgeSlop() >> 16) + 144,
                                (android.os.Process.myPid() >> 22) + 15))
                                .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    // With both settings off, neither the back key nor a touch outside can dismiss
                    // the dialog; only hideLoading does.
                    dialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Checks isShowing before dismissing, so calling it when nothing is shown does nothing. The
     * fallback field is cleared after dismissal, while the custom dialog is kept for reuse.
     */
    private void hideLoading() {
        if (useCustomLoader && customLoaderAvailable) {
            Dialog loadingDialog = this.loadingDialog;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatches on the request tag and ignores any tag not listed. A null methodName makes the
     * String switch throw NullPointerException.
     */
    @Override
    public <T> void onSuccess(T object, String methodName) {
        try {
            switch (methodName) {
                // After a refresh the new token JSON is stored into AccountApi and the token
                // request is sent again. A malformed body is printed, and the retry still goes out
                // with whatever token info AccountApi already held.
                case "get_refresh_token_tag": {
                    try {
                        ((AccountApi) ((Class) ClassResolver.resolve((char) Color.green(0),
                                159 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                18 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getField("setActionBarVisibilityCallback").get(null))
                                .fillTokenInfo(new JSONObject(object.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Token info is read again after fillTokenInfo so the retry carries the
                    // refreshed access token.
                    Object client = apiClient;
                    Serializable tokenInfo = ((AccountApi) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getJumpTapTimeout()
                            >> 16), Gravity.getAbsoluteGravity(0, 0) + 159, 18 - Color.argb(0, 0, 0, 0)))
                            .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                    Object accessToken;
                    try {
                        accessToken = ((Class) TokenClassResolver.resolve((char) (ViewConfiguration.getTapTimeout()
                                >> 16), 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                ViewConfiguration.getMaximumFlingVelocity() >> 16)).getMethod("getAccessToken", null)
                                .invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String emailaddress = preferences.getString("emailaddress");
                    // Must be set before the request goes out, since onFailure reads it if that
                    // request fails.
                    authGrantRetried = true;
                    try {
                        Object[] args = new Object[2];
                        args[1] = emailaddress;
                        args[0] = accessToken;
                        ((Class) ClassResolver.resolve((char) (51638
                                - TextUtils.lastIndexOf("", '0', 0)), (android.os.Process.myPid() >> 22) + 46,
                                25 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("ComponentActivity$4", String.class, String.class).invoke(client, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                // A grant reply clears the retry flag and stores its authorizationGrant string
                // under saveODAccessToken. If the JSON lacks that key, getString throws
                // JSONException and nothing is stored, but a pending feedback post still goes
                // ahead.
                case "get_auth_grant_tag": {
                    authGrantRetried = false;
                    try {
                        preferences.putString("saveODAccessToken",
                                new JSONObject(object.toString()).getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (pendingRequestTag.equalsIgnoreCase("post_submit_feedback_tag")) {
                        submitFeedback();
                    }
                    break;
                }
                // The post reply closes the loader first, then onFeedbackSubmitted decides from
                // the body whether to show success.
                case "post_submit_feedback_tag": {
                    hideLoading();
                    onFeedbackSubmitted(object.toString());
                    break;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Turns each row into a number from 0 to 5 by testing its stars from 5 down, collects the
     * trimmed reasons and comments, and posts them with orderId. The post goes through the client
     * method RemoteActionCompatParcelizer(String, HashMap). The loader stays up, and the post's
     * reply hides it.
     */
    private void submitFeedback() {
        try {
            boolean activated = foodStar5.isActivated();
            // repeatRating starts at 3 so the if-chain below covers only the other cases. Star 5
            // lit gives 5, star 4 gives 4, star 3 lit keeps 3, and otherwise the result is 2, 1 or
            // 0.
            long repeatRating = 3L;
            // Testing from the top picks the highest lit star. After tapping food star 4, stars 1
            // to 4 are lit; star 5 is off and star 4 is on, so foodRating is 4. No lit star gives
            // 0.
            long foodRating = activated ? 5L
                    : foodStar4.isActivated() ? 4L
                    : foodStar3.isActivated() ? 3L
                    : foodStar2.isActivated() ? 2L : foodStar1.isActivated() ? 1L : 0L;
            long serviceRating = serviceStar5.isActivated() ? 5L
                    : serviceStar4.isActivated() ? 4L
                    : serviceStar3.isActivated() ? 3L
                    : serviceStar2.isActivated() ? 2L : serviceStar1.isActivated() ? 1L : 0L;
            long valueRating = valueStar5.isActivated() ? 5L
                    : valueStar4.isActivated() ? 4L
                    : valueStar3.isActivated() ? 3L
                    : valueStar2.isActivated() ? 2L : valueStar1.isActivated() ? 1L : 0L;
            long recommendRating = recommendStar5.isActivated() ? 5L
                    : recommendStar4.isActivated() ? 4L
                    : recommendStar3.isActivated() ? 3L
                    : recommendStar2.isActivated() ? 2L : recommendStar1.isActivated() ? 1L : 0L;
            if (repeatStar5.isActivated()) {
                repeatRating = 5L;
            } else if (repeatStar4.isActivated()) {
                repeatRating = 4L;
            } else if (!repeatStar3.isActivated()) {
                repeatRating = repeatStar2.isActivated() ? 2L : repeatStar1.isActivated() ? 1L : 0L;
            }
            // trim drops surrounding whitespace, so a reason made only of spaces is sent as an
            // empty string. No recommend reason is collected.
            String foodWhy = foodWhyEdit.getText().toString().trim();
            String serviceWhy = serviceWhyEdit.getText().toString().trim();
            String valueWhy = valueWhyEdit.getText().toString().trim();
            String repeatWhy = repeatWhyEdit.getText().toString().trim();
            String comments = commentsEdit.getText().toString().trim();
            // Ratings go as decimal strings such as "4" under the public key names, and the map
            // ends up with ten entries.
            HashMap<String, String> params = new HashMap<>();
            params.put(KEY_COMMENTS, comments);
            params.put(KEY_FOOD, "" + foodRating);
            params.put(KEY_FOOD_WHY, foodWhy);
            params.put(KEY_SERVICE, "" + serviceRating);
            params.put(KEY_SERVICE_WHY, serviceWhy);
            params.put(KEY_VALUE, "" + valueRating);
            params.put(KEY_VALUE_WHY, valueWhy);
            params.put(KEY_RECOMMEND, "" + recommendRating);
            params.put(KEY_REPEAT, "" + repeatRating);
            params.put(KEY_REPEAT_WHY, repeatWhy);
            Object client = apiClient;
            String currentOrderId = orderId;
            try {
                Object[] args = new Object[2];
                args[1] = params;
                args[0] = currentOrderId;
                ((Class) ClassResolver.resolve((char) (-16725577 - Color.rgb(0, 0, 0)),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 46, 25 - View.getDefaultSize(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", String.class, HashMap.class).invoke(client, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Mirrors onSuccess by tag and ignores other tags. The loader closes on a refresh failure, a
     * second grant failure or a post failure. A first grant failure keeps it showing while a
     * refresh is requested.
     */
    @Override
    public void onFailure(Object object, String methodName) {
        try {
            switch (methodName) {
                case "get_refresh_token_tag": {
                    hideLoading();
                    break;
                }
                case "get_auth_grant_tag": {
                    // When getting the grant fails, a different client call is made with the
                    // stored email, the session's card number and its refresh token. A grant
                    // retried after that refresh that fails again ends the chain.
                    if (authGrantRetried) {
                        authGrantRetried = false;
                        hideLoading();
                        break;
                    }
                    Object client = apiClient;
                    // The refresh request takes the stored email plus the card number and refresh
                    // token, both read from the same AccountApi static field used for the access
                    // token.
                    String email = preferences.getString("emailaddress");
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    String cardNumber = ((AccountApi) ((Class) ClassResolver.resolve((char) (-1
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            View.getDefaultSize(0, 0) + 159, Gravity.getAbsoluteGravity(0, 0) + 18))
                            .getField("setActionBarVisibilityCallback").get(null)).getCardNumber();
                    char c = (char) Gravity.getAbsoluteGravity(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Serializable tokenInfo = ((AccountApi) ((Class) ClassResolver.resolve(c,
                            159 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            TextUtils.getOffsetBefore("", 0) + 18)).getField("setActionBarVisibilityCallback").get(null))
                            .getTokenInfo();
                    Object refreshToken;
                    try {
                        refreshToken = ((Class) TokenClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatDelay()
                                >> 16), 19 - TextUtils.getOffsetBefore("", 0), ViewConfiguration.getEdgeSlop() >> 16))
                                .getMethod("getRefreshToken", null).invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = refreshToken;
                        args[1] = cardNumber;
                        args[0] = email;
                        ((Class) ClassResolver.resolve((char) (51638
                                - TextUtils.lastIndexOf("", '0')), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 25))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                                String.class).invoke(client, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                case "post_submit_feedback_tag": {
                    hideLoading();
                    // The failure object's string form is shown through a static helper that takes
                    // the context and an Object.
                    String error = object.toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = error;
                        args[0] = this;
                        ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "")
                                + 11148), 144 - (KeyEvent.getMaxKeyCode() >> 16),
                                15 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Treats the post as successful only when the body is non-empty and parses as a JSON object;
     * the parsed value is thrown away. On success it sets the feedbackSent flags in
     * OrderDetailsState and OrderListState and shows the success overlay. An empty or null body
     * does nothing, and a non-JSON body only prints its parse error.
     */
    private void onFeedbackSubmitted(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                new JSONObject(response);
                OrderDetailsState.feedbackSent = true;
                OrderListState.feedbackSent = true;
                successOverlay.setVisibility(View.VISIBLE);
                successMessageText.setText(getResources().getString(R.string.submit_feedback_success));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a string one byte at a time from CHECK_NAME_DATA. The length is lengthSeed * 3 + 16,
     * the first byte is valueSeed + 105, and entries are read from index 19 - indexSeed * 15
     * onward. Each next byte is the previous value minus the entry plus 2, so a value of 100 and
     * an entry of 7 give 95.
     */
    private static String decodeCheckName(short indexSeed, int lengthSeed, byte valueSeed) {
        int value = valueSeed + 105;
        int index = 19 - indexSeed * 15;
        byte[] data = FeedbackActivity.CHECK_NAME_DATA;
        int length = lengthSeed * 3 + 16;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (data == null) {
            int next = index;
            next++;
            pos = -1;
            value = value + -index + 2;
            index = next;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The byte is stored before the length test, so exactly length bytes are written
                // and length - 1 entries are read. An index past the table end throws
                // ArrayIndexOutOfBoundsException. String(byte[], int) with hibyte 0 turns each
                // byte into a char from 0 to 255.
                return new String(out, 0);
            }
            byte step = data[index];
            index++;
            value = value + -step + 2;
        }
    }

    /**
     * Works like decodeCheckName over CONTEXT_NAME_DATA. The length is 26 - lengthSeed * 8, the
     * first byte is valueSeed * 2 + 97, and reading starts at index indexSeed * 25 + 4. Each next
     * byte is value plus entry minus 7, so 100 and 10 give 103. A length of 0 or less throws when
     * the array is made or first written.
     */
    private static String decodeContextName(short lengthSeed, short valueSeed, short indexSeed) {
        byte[] data = FeedbackActivity.CONTEXT_NAME_DATA;
        int value = valueSeed * 2 + 97;
        int length = 26 - lengthSeed * 8;
        int index = indexSeed * 25 + 4;
        byte[] out = new byte[length];
        int pos;
        if (data == null) {
            int sum = length + index;
            index++;
            pos = 0;
            value = sum - 7;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            byte step = data[index];
            index++;
            pos = next;
            value = value + step - 7;
        }
    }

    /**
     * Runs the integrity check with a 1922 ms cache window before the base context is attached,
     * using the application context of the incoming one. With a null context or null application
     * context it attaches without checking. A mismatch reports and then unboxes a null Integer,
     * which throws NullPointerException before super.attachBaseContext.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long lastIntegrityCheck = IntegrityChecker.lastCheckTime;
            IntegrityResult integrityResult;
            if (lastIntegrityCheck != -1L && lastIntegrityCheck + 1922L >= android.os.SystemClock.elapsedRealtime()) {
                integrityResult = IntegrityChecker.cachedResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int token;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                    Class<?> cls = Class.forName(decodeCheckName(classSeed, (byte) classSeed, (byte) CHECK_NAME_DATA[5]));
                    byte methodSeed = (byte) CHECK_NAME_DATA[5];
                    byte methodSeed2 = (byte) (methodSeed - 1);
                    token = (Integer) cls.getMethod(decodeCheckName(methodSeed, methodSeed2, (byte) methodSeed2), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed differs from onCreate's, but the result lands in the same
                // IntegrityChecker statics, so onCreate reuses it when called within its 2032 ms
                // window.
                integrityResult = IntegrityChecker.check(applicationContext, token, 544, new CheckSeed(-470557703));
                IntegrityChecker.cachedResult = integrityResult;
                IntegrityChecker.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = integrityResult.getExpected();
            int actual = integrityResult.getActual();
            if (actual != expected) {
                new TamperReport(actual, expected, CheckType.INTEGRITY);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * onCreate's checks call this and fall back to a reflective lookup only when it returns null.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast does nothing
        // at run time and the same exception object, checked or not, propagates. The
        // RuntimeException return type lets callers write throw rethrow(e) so the method visibly
        // ends there.
        throw (T) thrown;
    }
}
