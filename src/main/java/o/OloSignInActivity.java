/*
 * Drives the loyalty-card sign-in screen. onCreate first runs five integrity checks (device,
 * process, context, app and version), each of which caches its result with an elapsedRealtime
 * timestamp and reuses it for just under two seconds; it then inflates the layout, sizes views
 * from screen proportions, styles them, loads the saved cards and starts AccountTask to fill the
 * rewards list. Tapping a card in the pager starts LoginTask, whose onPostExecute chooses among
 * the AuthTask, TokenTask and SignInTask flows from boolean resources and then shows rewards
 * inline, opens Balance or hands off to setupWebView, which acts after its first page loads. The
 * tasks share currentTask, the dialog fields, webView and savedState, and touch them from their
 * main-thread callbacks. Most collaborators are static members of classes returned by
 * ClassTable.lookup and are called through reflection; checked exceptions leave the methods
 * through sneakyRethrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

import app.Balance;
import app.LoyaltyAccount;
import app.RegistrationActivity;

public class OloSignInActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read only by decodeB, which builds each string by adding successive entries, each plus 2, to
     * a running byte value. onCreate and attachBaseContext also read element 5 to derive decodeB's
     * seeds. The array is public and mutable, so a change to any entry alters every string whose
     * range covers it, and the Class.forName and getMethod lookups that use those strings would
     * then fail to resolve.
     */
    public static final byte[] classNameBytes = {40, 76, 65, 108, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

    /**
     * Read only by decodeA, which adds each successive entry minus 7 to a running byte value, and
     * by onCreate, which reads elements 8 and 17 as decodeA's seeds when it needs a fallback
     * context. As with classNameBytes, every entry in a range takes part in the name built from
     * it.
     */
    public static final byte[] methodNameBytes = {7, -34, 100, -86, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41,
            24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    public static final int CUSTOM_VIEW_SEED;

    public static final int SPLIT_SEED;

    static {
        CUSTOM_VIEW_SEED = 245;
        SPLIT_SEED = 193;
    }

    /**
     * setupWebView sets this to false and that WebView's first onPageFinished sets it to true, so
     * later page finishes on the same WebView do not schedule the rewards step again.
     */
    boolean pageLoaded = false;
    /**
     * Created in bindViews by a reflective factory and not shown there. TokenTask dismisses and
     * clears it only when dialogMode and featureEnabled are both true; otherwise TokenTask
     * dismisses progressDialog instead.
     */
    Dialog dialog;
    /**
     * LoginTask.onPostExecute creates a new Bundle here for each successful login. setupWebView's
     * delayed step fills it with webView.saveState and sends it to Balance under the loadWebview
     * extra.
     */
    Bundle savedState;
    int counter = 0;
    TextView hintText;
    /**
     * Holds the Boolean returned by a static method that bindViews calls with this activity.
     * Together with dialogMode it decides which dialog TokenTask dismisses.
     */
    boolean featureEnabled;
    /**
     * Set in sizeViews to 2.5 percent of the screen height and used for all four margins of the
     * rewards list. For a 1920-pixel height that is 48 pixels.
     */
    int margin;
    private CardPagerAdapter cardAdapter;
    /**
     * Card numbers shown in the pager. loadCards replaces this reference with the list from
     * getSavedCards and then removes the default card from it, so the pager lists only the other
     * cards, and a pager position is an index into this list.
     */
    private List<String> cards;
    TextView loadingText;
    RelativeLayout headerLayout, bannerLayout, topLayout;
    LinearLayout menuLayout, cardContainer, footerLayout;
    TextView titleText;
    ImageView logoImage;
    ImageView moreImage;
    WebView webView;
    TextView subtitleText;
    private RecyclerView cardPager;
    private LinearLayout emptyLayout;
    TextView cardNumberText;
    ImageView signInButton;
    ImageView backButton;
    /**
     * Built in bindViews over the rewards list. setRewards and AccountTask clear and refill that
     * same list in place rather than assigning a new one, then call notifyDataSetChanged on this
     * adapter.
     */
    RewardListAdapter listAdapter;
    ExpandableListView listView;
    List<String> menuItems;
    HashMap<String, List<String>> menuGroups;
    private List<Balance> rewards;
    /**
     * Read from R.bool.splash_animation. When false, setupViews hides the banner and the animation
     * view and shows the menu at once. When true, the pulsing splash image stays until it is
     * tapped, and the tap plays the animation before showing the menu.
     */
    private boolean skipAnimation;
    /**
     * Screen size in pixels from getScreenWidth and getScreenHeight. The proportional sizes in
     * sizeViews come from these values, and bindViews passes them to the rewards adapter, so both
     * must be set before bindViews runs.
     */
    int widthSize, heightSize;
    int timeout = 700;
    ActivityHelper helper;

    TextView emptyText;

    /**
     * Read from R.bool.dialog_mode in bindViews. Only when it and featureEnabled are both true
     * does TokenTask dismiss dialog rather than progressDialog.
     */
    boolean dialogMode;

    /**
     * Assigned whenever onItemClick, LoginTask or AuthTask starts a task, and set to null in task
     * callbacks. A later assignment overwrites the earlier reference without cancelling that task.
     */
    private AsyncTask<?, ?, ?> currentTask;

    /**
     * Filled by AccountTask.onPostExecute from a loadAccount result that passed its error checks.
     */
    private LoyaltyAccount account;
    /**
     * Set as the background of gifView and configured in bindViews to play a single loop. onClick
     * starts it and uses getDuration as the delay before showing the menu. It stays null if
     * loading the raw resource throws IOException.
     */
    private GifAnimationDrawable animDrawable;
    private FrameLayout frameContainer;
    private ImageView gifView;
    /**
     * Shared by AuthTask and setupWebView's delayed step. AuthTask creates it only when the field
     * is null; the delayed step dismisses it. Setting the field to null after dismissal lets the
     * next AuthTask create a fresh dialog.
     */
    private ProgressDialog loadingDialog;
    private MediaController mediaController;
    /**
     * Dismissed and cleared by TokenTask whenever dialogMode and featureEnabled are not both true.
     * TokenTask checks it for null before each dismissal.
     */
    ProgressDialog progressDialog;
    private ImageView splashImage;
    /**
     * True from the splash tap until the delayed runnable ends, so repeated taps while the
     * animation plays are ignored.
     */
    private boolean animating = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The try spans the whole method so that checked exceptions from reflection, including the
        // causes rethrown below, leave through sneakyRethrow without a throws clause.
        try {
            // Integrity checks; a mismatch is reported and the app is made to crash.
            long deviceCheckTime = DeviceCheck.lastCheckTime;
            deviceCheck:
            {
                DeviceCheckResult deviceResult;
                // A stored time of -1 forces a fresh run; otherwise a run less than 1982 ms old is
                // reused. For example, a check stored at elapsedRealtime 10,000 is reused up to
                // 11,982 and run again from 11,983.
                if (deviceCheckTime != -1L && deviceCheckTime + 1982L >= android.os.SystemClock.elapsedRealtime()) {
                    deviceResult = DeviceCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // getBaseContext is null until attachBaseContext has attached one. The
                    // fallback loads a class and calls a no-argument static method on it, both
                    // named by decodeA, and uses the returned value as the context.
                    if (baseContext == null) {
                        Class<?> contextSource = Class.forName(decodeA((byte) (methodNameBytes[8] - 1),
                                (byte) -methodNameBytes[8], (byte) methodNameBytes[8]));
                        baseContext = (Context) contextSource.getMethod(decodeA((byte) methodNameBytes[8],
                                (byte) methodNameBytes[17], (byte) (methodNameBytes[8] - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    // Only the application context is passed on to the check, not the activity's
                    // own base context.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any context the device check cannot run, so the labeled break skips
                    // it, including the comparison below, and continues with the process check.
                    if (baseContext == null) {
                        break deviceCheck;
                    }
                    int checkValue;
                    // The check value comes from a static method that takes one Object and is
                    // called with this activity, on a class whose name and method name decodeB
                    // builds from classNameBytes. InvocationTargetException wraps whatever the
                    // target threw; rethrowing getCause surfaces that exception itself, while an
                    // exception without a cause, such as a failed lookup, is rethrown as it is.
                    try {
                        Object[] args = {this};
                        byte seed = (byte) -classNameBytes[5];
                        byte seedLow = (byte) (seed - 1);
                        Class<?> checkClass = Class.forName(decodeB(seed, seedLow, (byte) seedLow));
                        byte methodSeed = (byte) (classNameBytes[5] + 1);
                        byte methodBase = (byte) -classNameBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeB(methodSeed, methodBase, (byte) (methodBase - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and the time are stored in static fields, so any activity passing
                    // through this code within the window reuses this run instead of repeating it.
                    deviceResult = DeviceCheck.run(baseContext, checkValue, 4);
                    DeviceCheck.lastResult = deviceResult;
                    DeviceCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // Only a mismatch between the two values counts as failure. Equal values, whatever
                // they are, let onCreate continue.
                int expectedValue = deviceResult.getExpected();
                int actualValue = deviceResult.getActual();
                if (actualValue != expectedValue) {
                    List<String> details = new ArrayList<>();
                    details.add(deviceResult.getDetail());
                    details.add(deviceResult.getExtraDetail());
                    // The report is built only for what its constructor does with the values and
                    // details; no reference to it is kept.
                    new TamperReport(actualValue, expectedValue, TamperType.DEVICE, details);
                    int[] sideDivision = new int[actualValue];
                    int last = actualValue - 1;
                    sideDivision[last] = 1;
                    Toast.makeText(null, sideDivision[actualValue * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // The process check takes no context, so unlike the other four it has no fallback and
            // no label to break out of. Its window is 1975 ms.
            long processCheckTime = TamperCheck.processCheckTime;
            TamperCheckResult processResult;
            if (processCheckTime != -1L && processCheckTime + 1975L >= android.os.SystemClock.elapsedRealtime()) {
                processResult = TamperCheck.processCheckResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte seed = (byte) -classNameBytes[5];
                    byte seedLow = (byte) (seed - 1);
                    Class<?> checkClass = Class.forName(decodeB(seed, seedLow, (byte) seedLow));
                    byte methodSeed = (byte) (classNameBytes[5] + 1);
                    byte methodBase = (byte) -classNameBytes[5];
                    checkValue = (Integer) checkClass.getMethod(decodeB(methodSeed, methodBase, (byte) (methodBase - 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result and time go into TamperCheck's process fields, which are separate
                // from its context and app fields, so each check keeps its own window.
                processResult = TamperCheck.runProcessCheck(checkValue);
                TamperCheck.processCheckResult = processResult;
                TamperCheck.processCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.getExpected();
            int processActual = processResult.getActual();
            if (processActual != processExpected) {
                List<String> details = new ArrayList<>();
                details.add(processResult.getDetail());
                new TamperReport(processActual, processExpected, TamperType.PROCESS, details);
                Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), Toast.LENGTH_SHORT).show();
            }

            // Same shape as the device check, with a 1998 ms window and TamperCheck's context
            // fields. When no context is found, the block is skipped and the app check runs next.
            long contextCheckTime = TamperCheck.contextCheckTime;
            contextCheck:
            {
                TamperCheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1998L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = TamperCheck.contextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> contextSource = Class.forName(decodeA((byte) (methodNameBytes[8] - 1),
                                (byte) -methodNameBytes[8], (byte) methodNameBytes[8]));
                        baseContext = (Context) contextSource.getMethod(decodeA((byte) methodNameBytes[8],
                                (byte) methodNameBytes[17], (byte) (methodNameBytes[8] - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) -classNameBytes[5];
                        byte seedLow = (byte) (seed - 1);
                        Class<?> checkClass = Class.forName(decodeB(seed, seedLow, (byte) seedLow));
                        byte methodSeed = (byte) (classNameBytes[5] + 1);
                        byte methodBase = (byte) -classNameBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeB(methodSeed, methodBase, (byte) (methodBase - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = TamperCheck.runContextCheck(baseContext, checkValue);
                    TamperCheck.contextCheckResult = contextResult;
                    TamperCheck.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expectedValue = contextResult.getExpected();
                int actualValue = contextResult.getActual();
                if (actualValue != expectedValue) {
                    // The context and app reports carry no detail list, unlike the device and
                    // process reports.
                    new TamperReport(actualValue, expectedValue, TamperType.CONTEXT);
                    Toast.makeText(null, actualValue + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // Same cycle again, with a 1978 ms window and TamperCheck's app fields.
            long appCheckTime = TamperCheck.appCheckTime;
            appCheck:
            {
                TamperCheckResult appResult;
                if (appCheckTime != -1L && appCheckTime + 1978L >= android.os.SystemClock.elapsedRealtime()) {
                    appResult = TamperCheck.appCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> contextSource = Class.forName(decodeA((byte) (methodNameBytes[8] - 1),
                                (byte) -methodNameBytes[8], (byte) methodNameBytes[8]));
                        baseContext = (Context) contextSource.getMethod(decodeA((byte) methodNameBytes[8],
                                (byte) methodNameBytes[17], (byte) (methodNameBytes[8] - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) -classNameBytes[5];
                        byte seedLow = (byte) (seed - 1);
                        Class<?> checkClass = Class.forName(decodeB(seed, seedLow, (byte) seedLow));
                        byte methodSeed = (byte) (classNameBytes[5] + 1);
                        byte methodBase = (byte) -classNameBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeB(methodSeed, methodBase, (byte) (methodBase - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appResult = TamperCheck.runAppCheck(baseContext, checkValue);
                    TamperCheck.appCheckResult = appResult;
                    TamperCheck.appCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expectedValue = appResult.getExpected();
                int actualValue = appResult.getActual();
                if (actualValue != expectedValue) {
                    new TamperReport(actualValue, expectedValue, TamperType.APP);
                    Toast.makeText(null, actualValue / ((actualValue - 1) * actualValue % 2), Toast.LENGTH_SHORT).show();
                }
            }

            // This block shares VersionCheck.lastResult and lastCheckTime with attachBaseContext,
            // which runs earlier in the activity lifecycle. A result stored there is reused here
            // while it is within this block's 1869 ms window, so the key passed below matters only
            // when a fresh run is needed.
            long versionCheckTime = VersionCheck.lastCheckTime;
            versionCheck:
            {
                VersionResult versionResult;
                if (versionCheckTime != -1L && versionCheckTime + 1869L >= android.os.SystemClock.elapsedRealtime()) {
                    versionResult = VersionCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> contextSource = Class.forName(decodeA((byte) (methodNameBytes[8] - 1),
                                (byte) -methodNameBytes[8], (byte) methodNameBytes[8]));
                        baseContext = (Context) contextSource.getMethod(decodeA((byte) methodNameBytes[8],
                                (byte) methodNameBytes[17], (byte) (methodNameBytes[8] - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte seed = (byte) -classNameBytes[5];
                        byte seedLow = (byte) (seed - 1);
                        Class<?> checkClass = Class.forName(decodeB(seed, seedLow, (byte) seedLow));
                        byte methodSeed = (byte) (classNameBytes[5] + 1);
                        byte methodBase = (byte) -classNameBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeB(methodSeed, methodBase, (byte) (methodBase - 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // 544 and the CheckKey are passed through unchanged. attachBaseContext passes
                    // the same 544 with a different key.
                    versionResult = VersionCheck.run(baseContext, checkValue, 544, new CheckKey(1651759268));
                    VersionCheck.lastResult = versionResult;
                    VersionCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expectedValue = versionResult.getExpected();
                int actualValue = versionResult.getActual();
                if (actualValue != expectedValue) {
                    new TamperReport(actualValue, expectedValue, TamperType.VERSION);
                    Toast.makeText(null, actualValue / ((actualValue - 1) * actualValue % 2), Toast.LENGTH_SHORT).show();
                }
            }

            // super.onCreate and the layout come only after all five checks have completed.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_card_sign_in);

            // Order matters: bindViews needs widthSize and heightSize for the rewards adapter,
            // sizeViews needs both the views and the sizes, setClickListeners needs the views, and
            // setupViews needs listAdapter from bindViews.
            helper = new ActivityHelper(this);
            widthSize = getScreenWidth();
            heightSize = getScreenHeight();

            skipAnimation = getResources().getBoolean(R.bool.splash_animation);

            bindViews();
            sizeViews();
            setClickListeners();
            applyStyles();
            showCardViews();
            setupViews();
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    private void bindViews() {
        try {
            // A fresh, empty list, so cards is not null before loadCards reassigns it.
            cards = new ArrayList<>();

            topLayout = (RelativeLayout) findViewById(R.id.top_bar);
            backButton = (ImageView) findViewById(R.id.back_button);
            titleText = (TextView) findViewById(R.id.title_text);
            signInButton = (ImageView) findViewById(R.id.sign_in_button);
            bannerLayout = (RelativeLayout) findViewById(R.id.banner_layout);
            logoImage = (ImageView) findViewById(R.id.logo_image);
            frameContainer = (FrameLayout) findViewById(R.id.frame_container);
            gifView = (ImageView) findViewById(R.id.gif_view);
            loadingText = (TextView) findViewById(R.id.loading_text);
            hintText = (TextView) findViewById(R.id.hint_text);
            // The banner starts visible. setupViews hides it again when splash_animation is false,
            // and the splash tap shows it while the animation plays.
            bannerLayout.setVisibility(View.VISIBLE);
            cardContainer = (LinearLayout) findViewById(R.id.card_container);
            menuLayout = (LinearLayout) findViewById(R.id.menu_layout);
            subtitleText = (TextView) findViewById(R.id.subtitle_text);
            headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            cardNumberText = (TextView) findViewById(R.id.card_number_text);
            footerLayout = (LinearLayout) findViewById(R.id.footer_layout);
            listView = (ExpandableListView) findViewById(R.id.list_view);
            cardPager = (RecyclerView) findViewById(R.id.card_pager);
            emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
            moreImage = (ImageView) findViewById(R.id.more_image);
            splashImage = (ImageView) findViewById(R.id.splash_image);
            emptyText = (TextView) findViewById(R.id.empty_text);

            // setLoopCount(1) makes the drawable play once, which fits the single postDelayed in
            // onClick that waits getDuration before hiding it. An IOException is only printed,
            // leaving animDrawable null and gifView without this background.
            try {
                animDrawable = new GifAnimationDrawable(getResources(), R.raw.splash_gif);
                mediaController = new MediaController(this);
                mediaController.setAnchorView(gifView);
                animDrawable.setLoopCount(1);
                animDrawable.getDuration();
                gifView.setBackground(animDrawable);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // rewards must exist before the adapter is built over it. populateMenu fills menuItems
            // and menuGroups here, and setupViews rebuilds them again.
            rewards = new ArrayList<>();
            populateMenu();
            listAdapter = new RewardListAdapter(this, rewards, widthSize, heightSize);

            titleText.setText(getString(R.string.title));
            /** Fade in Fade Out Transition **/
            Animation fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
            // With REVERSE and INFINITE repeat, the alpha goes from 0 to 1 over 500 ms, back to 0
            // over the next 500 ms, and so on, after a 20 ms start offset. The splash tap clears
            // this animation before hiding the text.
            fadeAnimation.setDuration(500);
            fadeAnimation.setStartOffset(20);
            fadeAnimation.setRepeatMode(Animation.REVERSE);
            fadeAnimation.setRepeatCount(Animation.INFINITE);
            loadingText.startAnimation(fadeAnimation);

            // The result of a static Boolean method taking an Activity. The cast unboxes it, so a
            // null return would throw NullPointerException here and leave through sneakyRethrow.
            boolean enabled;
            try {
                Object[] args = {this};
                enabled = (Boolean) ((Class) ClassTable.lookup((char) KeyEvent.getDeadChar(0, 0),
                        159 - (ViewConfiguration.getLongPressTimeout() >> 16), 18 - Color.green(0)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            featureEnabled = enabled;
            dialogMode = getResources().getBoolean(R.bool.dialog_mode);

            // The Dialog is created once here, by a static factory taking a Context, and kept for
            // TokenTask. It is not shown here.
            Dialog createdDialog;
            try {
                Object[] args = {this};
                createdDialog = (Dialog) ((Class) ClassTable.lookup((char) View.getDefaultSize(0, 0),
                        159 - TextUtils.indexOf("", "", 0), android.os.Process.getGidForName("") + 19))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog = createdDialog;

            // Passes the title view, the title string, an empty string and true to a static (View,
            // String, String, boolean) method. The args array is filled from the last slot down,
            // but its positions match the getMethod parameter list. sizeViews makes a call of the
            // same name and signature for the sign-in button.
            String title = getString(R.string.title);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleText;
                float maxVolume = AudioTrack.getMaxVolume();
                char c = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                int i = 159 - TextUtils.indexOf("", "", 0, 0);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class) ClassTable.lookup(c, i,
                        19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    private void sizeViews() {
        try {
            // Each size is a fraction of the screen in pixels, truncated by the int cast. For a
            // 1080 by 1920 screen: sidePadding 39, backBtnWidth 93, logoMargin 307, textPadding
            // 31, margin 48, cardTopMargin 28, topPadding 26, headerHeight 115 and cardHeight 96.
            double width = (double) widthSize;
            double height = (double) heightSize;

            int sidePadding = (int) (width * 0.037d);
            int backBtnWidth = (int) (width * 0.0864d);

            int logoMargin = (int) (height * 0.16d);
            int textPadding = (int) (width * 0.029d);
            margin = (int) (height * 0.025d);

            int cardTopMargin = (int) (height * 0.0149d);
            int topPadding = (int) (height * 0.0139d);
            int headerHeight = (int) (height * 0.0600d);
            int cardHeight = (int) (height * 0.05d);

            /*** Top Menu Bar **/
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            // The casts assume each view's parent is a LinearLayout, so that getLayoutParams
            // returns LinearLayout.LayoutParams; moving a view into another parent type in the
            // layout makes the cast throw ClassCastException. The top bar takes 8.99 percent of
            // the height, which is 172 pixels on a 1920-pixel screen.
            params.height = (int) (height * 0.0899d);
            topLayout.setLayoutParams(params);

            // The sign-in button becomes a square of backBtnWidth on each side, with sidePadding
            // on its left and right.
            params = (LinearLayout.LayoutParams) signInButton.getLayoutParams();
            params.setMargins(sidePadding, 0, sidePadding, 0);
            params.width = backBtnWidth;
            params.height = backBtnWidth;
            signInButton.setLayoutParams(params);
            // Gives the sign-in button the initial focus on this screen.
            signInButton.requestFocus();
            // The description goes with the button, the string button and false to the same-named
            // four-argument static method that bindViews calls for the title.
            String description = getResources().getString(R.string.sign_in_button_description);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = description;
                args[0] = signInButton;
                char c = (char) View.getDefaultSize(0, 0);
                int i = 158 - TextUtils.indexOf("", '0');
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassTable.lookup(c, i,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            params = (LinearLayout.LayoutParams) bannerLayout.getLayoutParams();
            // The logoMargin below the banner is set back to 0 when the splash image is tapped.
            params.setMargins(0, 0, 0, logoMargin);
            bannerLayout.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) listView.getLayoutParams();
            params.setMargins(margin, margin, margin, margin);
            listView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) cardContainer.getLayoutParams();
            // The card container gets five times cardTopMargin above and twice below, which is 140
            // and 56 pixels on a 1920-pixel screen, with sidePadding on the left only.
            params.setMargins(sidePadding, 5 * cardTopMargin, 0, 2 * cardTopMargin);
            cardContainer.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            params.setMargins(sidePadding, 0, sidePadding, 0);
            params.height = headerHeight;
            headerLayout.setLayoutParams(params);

            // cardNumberText sits in a RelativeLayout, hence the other params type. The negative
            // bottom margin equals topPadding and offsets the top margin, and the top padding is
            // half of topPadding: 13 pixels when topPadding is 26.
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) cardNumberText.getLayoutParams();
            params2.setMargins(sidePadding, topPadding, 0, -topPadding);
            params2.height = cardHeight;
            cardNumberText.setLayoutParams(params2);
            cardNumberText.setPadding(sidePadding, topPadding / 2, 0, 0);

            params = (LinearLayout.LayoutParams) emptyLayout.getLayoutParams();
            // The empty layout is pulled up by a fixed 10 pixels whatever the screen size, and
            // indented by twice sidePadding on the left.
            params.setMargins(sidePadding * 2, -10, sidePadding, 0);
            emptyLayout.setLayoutParams(params);

            subtitleText.setPadding(textPadding, textPadding, 0, 0);
            // getDimension returns pixels; dividing by density gives dp, and setTextSize(float)
            // reads the number as sp, so at a font scale of 1.0 the hint appears at its resource
            // size. A 36-pixel dimension at density 3.0 passes 12.
            hintText.setTextSize(getResources().getDimension(R.dimen.hint_text_size) / getResources().getDisplayMetrics().density);

            // This margin uses heightSize directly: 358 pixels at a 1920-pixel height, below the
            // animation frame, whose params are RelativeLayout ones.
            int padding = (int) (heightSize * 0.1866);
            params2 = (RelativeLayout.LayoutParams) frameContainer.getLayoutParams();
            params2.setMargins(0, 0, 0, padding);
            frameContainer.setLayoutParams(params2);
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    public void slideToTop(View view) {
        // Reads the default display's height in pixels and starts the view that far below its
        // final place, moving it up to 0 over 3000 ms. setFillAfter keeps it at the end position,
        // and the view is made visible right after the animation starts.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;

        TranslateAnimation animation = new TranslateAnimation(0, 0, height, 0);
        animation.setDuration(3000);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    private void setClickListeners() {
        // All six views share onClick, which dispatches on the view id. The logo and animation
        // views have no branch there, so clicks on them do nothing.
        backButton.setOnClickListener(this);
        signInButton.setOnClickListener(this);
        logoImage.setOnClickListener(this);
        splashImage.setOnClickListener(this);
        gifView.setOnClickListener(this);
        cardNumberText.setOnClickListener(this);

        RecyclerView cardPager = this.cardPager;
        // The touch listener reports the tapped item's adapter position, which is used as an index
        // into cards, the list loadCards gave the adapter.
        cardPager.addOnItemTouchListener(new CardClickListener(this, cardPager, new CardClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // The tapped card becomes the label before the login starts, so the label
                    // shows the chosen card while LoginTask runs. loadCards, called again from
                    // LoginTask, later resets the label to the default card.
                    cardNumberText.setText(cards.get(position));

                    RecyclerView pager = OloSignInActivity.this.cardPager;
                    try {
                        // The pager goes to the same static (View) method name that onClick uses
                        // on the card label when the pager is shown.
                        Object[] args = {pager};
                        char c = (char) (ImageFormat.getBitsPerPixel(0) + 11149);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassTable.lookup(c,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 144,
                                15 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // execute runs tasks one at a time on AsyncTask's serial executor, so a second
                    // tap queues another LoginTask behind this one. AccountTask, started on the
                    // thread pool, does not hold it up.
                    currentTask = new LoginTask(cards.get(position)).execute(new String[0]);
                } catch (Throwable undeclared) {
                    throw sneakyRethrow(undeclared);
                }
            }
        }));
    }

    private void applyStyles() {
        try {
            // Each of the four steps reads a static field from a class returned by
            // ClassTable.lookup and passes it, with this activity and an array of views, to a
            // static read(Context, String, View[]) method. The field value must be a String or
            // null, or invoke throws IllegalArgumentException. The groups are title with hint, the
            // empty text, the loading text, and subtitle with card number.
            Object titleStyle = ((Class) ClassTable.lookup((char) (11148 - TextUtils.getOffsetAfter("", 0)),
                    MotionEvent.axisFromString("") + 145, (ViewConfiguration.getFadingEdgeLength() >> 16) + 15))
                    .getField("read").get(null);
            View[] titleViews = {titleText, hintText};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleStyle;
                args[0] = this;
                char c = (char) (View.resolveSize(0, 0) + 11148);
                int i = MotionEvent.axisFromString("") + 145;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassTable.lookup(c, i,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object emptyStyle = ((Class) ClassTable.lookup((char) (ExpandableListView.getPackedPositionType(0L)
                    + 11148), 144 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] emptyViews = {emptyText};
            try {
                Object[] args = new Object[3];
                args[2] = emptyViews;
                args[1] = emptyStyle;
                args[0] = this;
                char c = (char) (11148 - TextUtils.getOffsetAfter("", 0));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassTable.lookup(c,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 144,
                        15 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char loadingChar = (char) (11148 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            int loadingIndex = TextUtils.getOffsetAfter("", 0) + 144;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object loadingStyle = ((Class) ClassTable.lookup(loadingChar, loadingIndex,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14))
                    .getField("IconCompatParcelizer").get(null);
            View[] loadingViews = {loadingText};
            try {
                Object[] args = new Object[3];
                args[2] = loadingViews;
                args[1] = loadingStyle;
                args[0] = this;
                ((Class) ClassTable.lookup((char) (Gravity.getAbsoluteGravity(0, 0) + 11148),
                        KeyEvent.getDeadChar(0, 0) + 144, 15 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char cardChar = (char) (Color.argb(0, 0, 0, 0) + 11148);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            Object cardStyle = ((Class) ClassTable.lookup(cardChar,
                    145 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    16 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] cardViews = {subtitleText, cardNumberText};
            try {
                Object[] args = new Object[3];
                args[2] = cardViews;
                args[1] = cardStyle;
                args[0] = this;
                ((Class) ClassTable.lookup((char) (11148
                        - (android.os.Process.myPid() >> 22)), 144 - KeyEvent.keyCodeFromString(""),
                        15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    private void showCardViews() {
        // With back hidden and sign-in shown, only the sign-in branch of onClick can be reached
        // from the top bar by a tap.
        backButton.setVisibility(View.GONE);
        signInButton.setVisibility(View.VISIBLE);
    }

    /**
     * loads the saved cards.
     */
    private void loadCards() {
        try {
            // Clearing first means that if the client is missing or getSavedCards throws, the
            // pager shows no cards instead of a stale list.
            cards.clear();

            try {
                // The client is a static field that is created on first use by a static factory
                // taking a Context and then stored back in the field. AccountTask and LoginTask's
                // constructor run the same create-if-null step, so whichever runs first creates
                // it.
                if (((Class) ClassTable.lookup((char) (ViewConfiguration.getKeyRepeatDelay()
                        >> 16), 159 - (ViewConfiguration.getPressedStateDuration() >> 16), 18 - Color.argb(0, 0, 0, 0)))
                        .getField("setActionBarVisibilityCallback").get(null) == null) {
                    Object client;
                    try {
                        Object[] args = {this};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        client = ((Class) ClassTable.lookup((char) (1
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                159 - (ViewConfiguration.getScrollBarSize() >> 8),
                                18 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char c = (char) (android.os.Process.myTid() >> 22);
                    int i = Color.red(0) + 159;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Class) ClassTable.lookup(c, i,
                            19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                            .getField("setActionBarVisibilityCallback").set(null, client);
                }
                // Checked again because the factory may have returned null, in which case cards
                // stays empty.
                if (((Class) ClassTable.lookup((char) Color.alpha(0),
                        159 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.red(0) + 18))
                        .getField("setActionBarVisibilityCallback").get(null) != null) {
                    char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    int i = 159 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // From here cards refers to the list getSavedCards returned, not the one made
                    // in bindViews.
                    cards = ((AccountApi) ((Class) ClassTable.lookup(c, i,
                            19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getField("setActionBarVisibilityCallback").get(null)).getSavedCards(this);
                }
            } catch (Exception e) {
                // Only Exception is caught. The failure is printed and the method goes on with
                // whatever cards now holds.
                e.printStackTrace();
            }

            List<Map<String, String>> mlist = new ArrayList<>();
            for (String rx : cards) {
                Map<String, String> map = new HashMap<>();
                map.put("card", rx);
                mlist.add(map);
            }
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            // getDefaultCardIndex is called outside the inner try, so a client that is still null
            // here throws NullPointerException out through sneakyRethrow.
            int pos = ((AccountApi) ((Class) ClassTable.lookup((char) ((elapsedRealtimeNanos
                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), Color.red(0) + 159,
                    KeyEvent.keyCodeFromString("") + 18)).getField("setActionBarVisibilityCallback").get(null))
                    .getDefaultCardIndex(this);
            // Both branches put the default card on the label and remove it from the list; only
            // the more indicator differs. With cards A, B, C and index 1, the label shows B, the
            // pager gets A and C and the indicator shows. With only A and index 0, the label shows
            // A and the pager gets an empty list. An index outside the list makes get throw
            // IndexOutOfBoundsException.
            if (cards != null && !cards.isEmpty()) {
                if (cards.size() == 1) {
                    moreImage.setVisibility(View.GONE);
                    cardNumberText.setText(cards.get(pos));
                    cards.remove(pos);
                } else {
                    moreImage.setVisibility(View.VISIBLE);
                    cardNumberText.setText(cards.get(pos));
                    cards.remove(pos);
                }
            }

            // The empty layout is hidden on each load. onClick shows it again when the label is
            // tapped while the pager is hidden.
            emptyLayout.setVisibility(View.GONE);

            // A new adapter is built on each call, which is how LoginTask's call to loadCards
            // refreshes the pager.
            cardAdapter = new CardPagerAdapter(getApplicationContext(), cards);
            cardPager.setAdapter(cardAdapter);
            RecyclerView pager = this.cardPager;
            try {
                // The pager then goes to the same static (View) method name that a card tap uses.
                Object[] args = {pager};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ClassTable.lookup((char) (11149
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        TextUtils.lastIndexOf("", '0') + 145, TextUtils.indexOf("", "") + 15))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * initiates the task to get the user's membership.
     */
    private void setupViews() {
        // Fetch account information
        new AccountTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

        // executeOnExecutor runs AccountTask.onPreExecute on this thread before it returns, so
        // that task's progress dialog is already up while loadCards and the rest run. Its
        // doInBackground then runs on the thread pool, in parallel with any task on the serial
        // executor.
        loadCards();

        populateMenu();

        // setEmptyView makes the list show emptyText whenever the adapter has no items, for
        // example until AccountTask fills rewards.
        listView.setAdapter(listAdapter);
        listView.setEmptyView(emptyText);

        if (!skipAnimation) {
            bannerLayout.setVisibility(View.GONE);
            gifView.setVisibility(View.GONE);
            menuLayout.setVisibility(View.VISIBLE);
        }

        // The pulse keeps running until the splash tap clears it.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash_pulse);
        splashImage.startAnimation(animation);
    }

    private boolean isCardListShown() {
        // isShown is true only when the pager and each of its ancestors are visible and the pager
        // is attached to a window, so hiding a parent layout also counts as not shown.
        return cardPager.isShown();
    }

    private void setRewards(List<Balance> rewardBalances) {
        // This needs the shared client field to be set, because getDefaultCardIndex is called on
        // it even though its result is not used. The list is then cleared and refilled in place
        // and the adapter is notified. Callers reach here from onPostExecute or a Handler
        // runnable, both on the main thread, which notifyDataSetChanged needs.
        try {
            ((AccountApi) ((Class) ClassTable.lookup((char) (-1
                            - (byte) KeyEvent.getModifierMetaStateMask()), TextUtils.getOffsetBefore("", 0) + 159,
                    18 - TextUtils.getTrimmedLength(""))).getField("setActionBarVisibilityCallback").get(null))
                    .getDefaultCardIndex(this);
            rewards.clear();
            rewards.addAll(rewardBalances);
            listAdapter.notifyDataSetChanged();
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    @Override
    public void onClick(final View v) {
        try {
            // Dispatch is by view id; ids without a branch fall through and do nothing.
            int id = v.getId();
            if (id == R.id.back_button) {
                onBackPressed();
            } else if (id == R.id.sign_in_button) {
                try {
                    // The sign-in button hands this activity to a static method taking an
                    // Activity.
                    Object[] args = {this};
                    ((Class) ClassTable.lookup((char) ((android.os.Process.myTid() >> 22)
                            + 11148), 144 - TextUtils.indexOf("", ""), View.MeasureSpec.getMode(0) + 15))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.splash_image) {
                // A second tap while the animation plays returns here. Only the delayed runnable
                // sets animating back to false.
                if (animating) return;
                // Removes the bottom margin that sizeViews gave the banner before the banner is
                // shown for the animation.
                LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) bannerLayout.getLayoutParams();
                parms.setMargins(0, 0, 0, 0);
                bannerLayout.setLayoutParams(parms);

                // Clearing stops the splash pulse and the infinite fade, so neither keeps running
                // on the views being hidden.
                splashImage.clearAnimation();
                loadingText.clearAnimation();
                splashImage.setVisibility(View.GONE);
                gifView.setVisibility(View.VISIBLE);
                logoImage.setVisibility(View.GONE);
                loadingText.setVisibility(View.GONE);
                hintText.setVisibility(View.GONE);
                bannerLayout.setVisibility(View.VISIBLE);

                // The runnable waits for the drawable's own duration, so the menu appears when the
                // single loop ends, and it leaves the same state that setupViews sets when
                // splash_animation is false. A Handler created without arguments posts to the
                // current thread's looper, the main thread here.
                animDrawable.start();
                animating = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animating = false;
                        bannerLayout.setVisibility(View.GONE);
                        gifView.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                    }
                }, animDrawable.getDuration());
            } else if (id == R.id.card_number_text) {
                // Which static method receives the pager depends only on whether the pager is
                // currently shown. When it is not, the empty layout is made visible first.
                if (isCardListShown()) {
                    RecyclerView pager = this.cardPager;
                    try {
                        Object[] args = {pager};
                        char c = (char) (11148 - ExpandableListView.getPackedPositionType(0L));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ClassTable.lookup(c,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 143,
                                15 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    RecyclerView pager = this.cardPager;
                    try {
                        Object[] args = {pager};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) ClassTable.lookup((char) ((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 11147),
                                145 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 15)).getMethod("read", View.class).invoke(null, args);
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
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * populates the hashmap which states the display of the lists for the header and childs.
     */
    private void populateMenu() {
        // Both collections are recreated on each call, so the second call from setupViews replaces
        // the data built in bindViews. menuGroups is keyed by the header strings and, being a
        // HashMap, keeps no order; menuItems keeps the header order.
        menuItems = new ArrayList<>();
        menuGroups = new HashMap<>();

        menuItems.add("3   Vibe Drinks");
        menuItems.add("5   Chips");
        menuItems.add("    Coke");

        List<String> topRatedMovies = new ArrayList<>();
        topRatedMovies.add("1-Expires on 10/21/2018");
        topRatedMovies.add("2-Expires on 10/21/2018");

        List<String> nowShowingMovies = new ArrayList<>();
        nowShowingMovies.add("The Conjuring");
        nowShowingMovies.add("Despicable Me 2");
        nowShowingMovies.add("Turbo");

        List<String> comingSoonMovies = new ArrayList<>();
        comingSoonMovies.add("2 Guns");
        comingSoonMovies.add("The Smurfs 2");
        comingSoonMovies.add("The Spectacular Now");
        comingSoonMovies.add("The Canyons");
        comingSoonMovies.add("Europa Report");

        // Headers and child lists are paired by index: header 0 gets the two expiry lines, header
        // 1 three entries and header 2 five.
        menuGroups.put(menuItems.get(0), topRatedMovies); // Header, Child data
        menuGroups.put(menuItems.get(1), nowShowingMovies);
        menuGroups.put(menuItems.get(2), comingSoonMovies);
    }

    /**
     * Creates the web view; once its first page has loaded, shows the account's rewards.
     */
    private void setupWebView(final LoyaltyAccount account) {
        // The new WebView uses the application context and is not added to any layout here. It
        // only replaces the webView field, which is where TokenTask and AuthTask load their pages.
        this.webView = new WebView(getApplicationContext());
        // JavaScript and DOM storage are turned on before any page loads into this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Reset here so that the first onPageFinished of this new WebView schedules the delayed
        // step.
        pageLoaded = false;

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once, for example on redirects. The flag
                // limits the delayed step to the first call.
                if (!pageLoaded) {
                    pageLoaded = true;

                    // After 2500 ms on the main thread, the loading dialog from AuthTask is
                    // dismissed and cleared, the page state is saved into savedState, and the
                    // rewards are either shown in the list or handed to Balance.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }

                            // savedState is the Bundle that LoginTask created just before it could
                            // call setupWebView.
                            webView.saveState(savedState);
                            if (getResources().getBoolean(R.bool.show_rewards_inline)) {
                                setRewards(account.getRewardBalances());
                            } else {
                                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                                // FLAG_ACTIVITY_NEW_TASK. Together they clear the current task, so
                                // this activity is removed and Balance starts fresh with the saved
                                // web state.
                                startActivity(new Intent(OloSignInActivity.this, Balance.class)
                                        .putExtra("loadWebview", savedState)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        }
                    }, 2500L);
                }
            }
        });
    }

    /**
     * Builds a string of lengthSeed*8+18 characters. The first byte is valueSeed*2+97, and each
     * later byte adds the next methodNameBytes entry minus 7, reading upward from index
     * indexSeed+5 because index is incremented before each write. With lengthSeed 1 the result has
     * 26 characters and reads 25 entries, indexSeed+5 to indexSeed+29; that range must lie inside
     * the table, or ArrayIndexOutOfBoundsException follows.
     */
    private static String decodeA(int valueSeed, byte indexSeed, int lengthSeed) {
        int length = lengthSeed * 8 + 18;
        int index = indexSeed + 4;
        byte[] table = methodNameBytes;
        int value = valueSeed * 2 + 97;
        // The length must be positive: 0 makes the first write fail, and a negative value fails in
        // the allocation.
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            value = value + index - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            out[position] = (byte) value;
            if (nextPosition == length) {
                // new String(bytes, 0) is the hibyte constructor. Each byte becomes the char (0 <<
                // 8) | (b & 0xFF), so every character lies between 0 and 255 and no charset
                // decoding takes place.
                return new String(out, 0);
            }
            // The running sum is kept as an int but written through a byte cast, so only its low 8
            // bits matter.
            value = value + table[index] - 7;
            position = nextPosition;
        }
    }

    /**
     * Builds a string of lengthSeed*4+16 characters from classNameBytes. The first byte is 106
     * minus valueSeed, and each later byte adds the current entry plus 2, starting at index
     * indexSeed*15+4 and moving up one entry per character. With lengthSeed 2 the result has 24
     * characters and reads 23 entries, indexSeed*15+4 to indexSeed*15+26.
     */
    private static String decodeB(byte indexSeed, short valueSeed, short lengthSeed) {
        byte[] table = classNameBytes;
        int length = lengthSeed * 4 + 16;
        int value = 106 - valueSeed;
        int index = indexSeed * 15 + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = last + value + 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            // The end test comes before the next read, so the last character uses no entry. The
            // same hibyte String constructor as in decodeA maps each byte to a character from 0 to
            // 255.
            if (position == last) {
                return new String(out, 0);
            }
            position++;
            value = value + table[index] + 2;
            index++;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // Runs the version check before the base context is attached, so it cannot use
            // getBaseContext and works from the context argument instead. Its 1905 ms window
            // differs from the 1869 ms window in onCreate, although both read the same cached
            // time.
            long versionCheckTime = VersionCheck.lastCheckTime;
            VersionResult versionResult;
            if (versionCheckTime != -1L && versionCheckTime + 1905L >= android.os.SystemClock.elapsedRealtime()) {
                versionResult = VersionCheck.lastResult;
            } else {
                Context applicationContext;
                // A null argument, or one without an application context, skips the check and only
                // attaches.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte seed = (byte) -classNameBytes[5];
                    byte seedLow = (byte) (seed - 1);
                    Class<?> checkClass = Class.forName(decodeB(seed, seedLow, (byte) seedLow));
                    byte methodSeed = (byte) (classNameBytes[5] + 1);
                    byte methodBase = (byte) -classNameBytes[5];
                    checkValue = (Integer) checkClass.getMethod(decodeB(methodSeed, methodBase, (byte) (methodBase - 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same call as in onCreate but with its own CheckKey. The result and time stored
                // here are what onCreate's version block may reuse.
                versionResult = VersionCheck.run(applicationContext, checkValue, 544, new CheckKey(-1296428256));
                VersionCheck.lastResult = versionResult;
                VersionCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expectedValue = versionResult.getExpected();
            int actualValue = versionResult.getActual();
            if (actualValue != expectedValue) {
                new TamperReport(actualValue, expectedValue, TamperType.VERSION);
                Toast.makeText(null, actualValue + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            // super.attachBaseContext must still run on this path; without it getBaseContext stays
            // null and onCreate falls back to the decodeA context.
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * These overrides only delegate to the superclass.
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
     * Throws the given Throwable unchanged, checked or not. At call sites in methods without a
     * throws clause, T is inferred as RuntimeException, and the unchecked cast is erased, so
     * nothing is checked at run time. The method never returns; its RuntimeException return type
     * only lets callers write throw sneakyRethrow(e), so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fetches an external access token and loads the token page with it.
     */
    class TokenTask extends AsyncTask<Void, Void, Object> {
        /**
         * -14 is 0xF2 as a byte; decodeXor XORs each decoded byte with it.
         */
        private static byte xorKey = -14;
        /**
         * Static counters shared by all TokenTask instances. Each update adds a constant to one of
         * them and stores the sum modulo 128 in the other, and nothing in TokenTask branches on
         * them.
         */
        private static int branchState = 1;
        private static int branchSeed;
        /**
         * Holds the server_urls entry chosen in onPreExecute, not a key. It stays null when the
         * saved key matches none of the first three server_keys.
         */
        private String sessionKey;
        /**
         * Written by fetchToken on the background thread and read in onPostExecute on the main
         * thread, which AsyncTask runs only after doInBackground has returned.
         */
        private String token;

        @Override
        protected Object doInBackground(Void... voids) {
            // The result is the token string, null, or the ApiException that fetchToken caught.
            return fetchToken(voids);
        }

        public TokenTask() {
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            // The dialog to dismiss follows the same dialogMode and featureEnabled rule as
            // onPostExecute.
            if (dialogMode && featureEnabled) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            // currentTask is cleared whether or not a dialog was open.
            currentTask = null;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    Object[] args = {OloSignInActivity.this};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // A static Boolean method taking a Context decides whether the task may
                    // continue.
                    connected = (Boolean) ((Class) ClassTable.lookup((char) (packedPositionForGroup
                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 159 - KeyEvent.keyCodeFromString(""),
                            18 - View.getDefaultSize(0, 0))).getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // On false, a second static (Context) method is called and the task cancels
                // itself. Cancelling before doInBackground has started keeps doInBackground from
                // running, and AsyncTask then calls onCancelled instead of onPostExecute.
                if (!connected) {
                    try {
                        Object[] args = {OloSignInActivity.this};
                        ((Class) ClassTable.lookup((char) (MotionEvent.axisFromString("")
                                        + 1), (ViewConfiguration.getLongPressTimeout() >> 16) + 159,
                                17 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    int next = branchSeed + 47;
                    branchState = next % 128;
                    return;
                }

                // The server is chosen by matching the saved server_key preference against
                // server_keys and taking the server_urls entry at the same index, so the two
                // arrays must be parallel and long enough for the indexes compared. The default is
                // the default_server_key resource, passed through decodeXor when it starts with
                // the three-character marker that substring(3) strips. A saved key equal to
                // serverKeys[1] sets sessionKey to serverUrls[1].
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(OloSignInActivity.this);
                String serverKeyKey = getString(R.string.default_server_key);
                String savedKey = prefs.getString("server_key",
                        serverKeyKey.startsWith("-%\"") ? decodeXor(serverKeyKey.substring(3)).intern() : serverKeyKey);
                String[] serverUrls = OloSignInActivity.this.getResources().getStringArray(R.array.server_urls);
                String[] serverKeys = OloSignInActivity.this.getResources().getStringArray(R.array.server_keys);
                if (savedKey.equals(serverKeys[0])) {
                    int next = branchSeed + 77;
                    branchState = next % 128;
                    sessionKey = serverUrls[0];
                } else if (savedKey.equals(serverKeys[1])) {
                    int next = branchState + 81;
                    branchSeed = next % 128;
                    sessionKey = serverUrls[1];
                } else if (savedKey.equals(serverKeys[2])) {
                    int next = branchState + 33;
                    branchSeed = next % 128;
                    sessionKey = serverUrls[2];
                }
            } catch (Throwable undeclared) {
                throw sneakyRethrow(undeclared);
            }
        }

        protected Object fetchToken(final Void... voids) {
            try {
                // The shared client's access-token call runs with the server chosen in
                // onPreExecute.
                token = ((AccountApi) ((Class) ClassTable.lookup((char) (TextUtils.indexOf("",
                                '0') + 1), (ViewConfiguration.getTouchSlop() >> 8) + 159,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 18))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .oloSSoAccessTokenNewFlow(OloSignInActivity.this, sessionKey);
            } catch (ApiException e) {
                // An ApiException is returned as the result so onPostExecute can show its message.
                // Any other Exception is swallowed and the method returns token, which is still
                // null for this new task if the call failed.
                return e;
            } catch (Exception e) {
            }
            return token;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);

                // Cleared first, before any branch below can return.
                currentTask = null;

                // Three outcomes: an ApiException dismisses the dialog and shows its message, a
                // token loads the token page, and a null token only dismisses the dialog.
                if (result instanceof ApiException) {
                    if (dialogMode && featureEnabled) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    } else if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    Toast.makeText(getApplicationContext(), ((ApiException) result).getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    String token = this.token;
                    if (token != null) {
                        try {
                            // Before loading, the token and this activity go to a static (Context,
                            // String) method.
                            Object[] args = new Object[2];
                            args[1] = token;
                            args[0] = OloSignInActivity.this;
                            ((Class) ClassTable.lookup((char) (ViewConfiguration.getDoubleTapTimeout()
                                            >> 16), TextUtils.getOffsetBefore("", 0) + 159,
                                    66 - android.text.AndroidCharacter.getMirror('0')))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // The token travels as a request header on loadUrl rather than in the URL.
                        // When LoginTask started this task, any setupWebView call later in that
                        // same callback has already replaced webView, because this callback cannot
                        // run until that one returns.
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Olo-ExternalToken", this.token);

                        webView.loadUrl(getResources().getString(R.string.token_page_url), headers);
                    } else if (dialogMode && featureEnabled) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    } else if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            } catch (Throwable undeclared) {
                throw sneakyRethrow(undeclared);
            }
        }

        /**
         * Base64-decodes the input with Base64.DEFAULT, which throws IllegalArgumentException on
         * bad input, reverses the byte order, XORs each byte with xorKey and reads the result as
         * UTF-8. Decoded bytes 0x93, 0x90 are reversed to 0x90, 0x93 and XOR 0xF2 gives 0x62,
         * 0x61. The XOR sign-extends both bytes to int and the byte cast keeps the low 8 bits, so
         * the effect is an 8-bit XOR with 0xF2.
         */
        private String decodeXor(final String ipString) {
            final byte[] decoded = Base64.decode(ipString, Base64.DEFAULT);
            final byte[] result = new byte[decoded.length];

            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
            }

            return new String(result, StandardCharsets.UTF_8);
        }
    }

    /**
     * Requests an authorisation grant with the client ID and secret that LoginTask decoded, then
     * either loads the wallet page with the user's stored token or starts TokenTask.
     */
    class AuthTask extends AsyncTask<Void, Void, Object> {
        private static int branchSeed;
        private static int branchState = 1;
        /**
         * Same key value and the same decodeXor as in TokenTask.
         */
        private static byte xorKey = -14;
        /**
         * Set by doInBackground. onPostExecute tests this field, not its result argument, to
         * decide whether to continue.
         */
        JSONObject result = null;
        String clientId, clientSecret;

        AuthTask(String clientId, String clientSecret) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    Object[] args = {OloSignInActivity.this};
                    connected = (Boolean) ((Class) ClassTable.lookup((char) (ViewConfiguration.getScrollDefaultDelay()
                            >> 16), Color.green(0) + 159, 18 - TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // As in TokenTask, a failed check calls the second static method and cancels
                // before doInBackground runs, so onCancelled follows.
                if (!connected) {
                    try {
                        Object[] args = {OloSignInActivity.this};
                        char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int i = TextUtils.indexOf("", '0') + 160;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ClassTable.lookup(c, i,
                                19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // Created only when the shared field is null, so a dialog left undismissed by an
                // earlier task is reused. It is closed by onCancelled, by the ApiException and
                // null-grant paths here, or by setupWebView's delayed step.
                if (OloSignInActivity.this.loadingDialog == null) {
                    int message = R.string.loading;
                    int theme = R.string.loading;
                    ProgressDialog created;
                    try {
                        // The factory receives this activity, the loading string id twice and this
                        // task.
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = theme;
                        args[1] = message;
                        args[0] = OloSignInActivity.this;
                        created = (ProgressDialog) ((Class) ClassTable.lookup((char) (-1
                                        - TextUtils.indexOf("", '0')), 159 - TextUtils.getCapsMode("", 0, 0),
                                18 - View.combineMeasuredStates(0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                        AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadingDialog = created;
                    // The dialog cannot be cancelled by the back key or by touches outside it, so
                    // it stays up until code dismisses it.
                    loadingDialog.setCanceledOnTouchOutside(false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();
                }
            } catch (Throwable undeclared) {
                throw sneakyRethrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (OloSignInActivity.this.loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            currentTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // The grant request runs on the background thread. Resources.NotFoundException and
                // other exceptions are printed and the field's current value, null for a new task,
                // is returned; an ApiException is returned as the result.
                result = ((AccountApi) ((Class) ClassTable.lookup((char) TextUtils.getOffsetBefore("",
                                0), 159 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        TextUtils.lastIndexOf("", '0', 0) + 19)).getField("setActionBarVisibilityCallback").get(null))
                        .requestAuthGrant(getApplicationContext(), clientId, clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (ApiException e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                currentTask = null;

                if (result instanceof ApiException) {
                    int next = branchSeed + 59;
                    branchState = next % 128;
                    if (next % 2 == 0) {
                        ProgressDialog pending = loadingDialog;
                        int trap = 20 / 0;
                        if (pending != null) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                    } else if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    Toast.makeText(getApplicationContext(), ((ApiException) result).getMessage(), Toast.LENGTH_SHORT).show();
                }
                // A non-null grant leads to a page load or to TokenTask; a null one closes the
                // loading dialog. After an ApiException the field is still null, and the dialog
                // has already been cleared by then.
                if (this.result != null) {
                    int next = branchState + 113;
                    branchSeed = next % 128;
                    // With auth_grant_flow on, the wallet page is loaded and the method returns
                    // with the loading dialog still up, for setupWebView's delayed step to
                    // dismiss. With it off, the labeled break leads to TokenTask instead.
                    walletPage:
                    {
                        if (next % 2 == 0) {
                            if (!getResources().getBoolean(R.bool.auth_grant_flow)) {
                                break walletPage;
                            }
                        } else {
                            boolean authGrantFlow = getResources().getBoolean(R.bool.auth_grant_flow);
                            ((AuthTask) null).superHashCode();
                            if (!authGrantFlow) {
                                break walletPage;
                            }
                        }
                        // The user token is looked up in TokenStore under the shared client's card
                        // number.
                        String userAccessToken = new TokenStore(getApplicationContext()).getToken(((AccountApi) ((Class) ClassTable.lookup((char) Gravity.getAbsoluteGravity(0,
                                        0), 158 - MotionEvent.axisFromString(""),
                                18 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getField("setActionBarVisibilityCallback").get(null)).getCardNumber());
                        // The wallet URL resource may carry the encoded marker. Every XXX in it,
                        // in any letter case because of (?i), is replaced by the token; replaceAll
                        // reads $ and backslash in the replacement as group references and
                        // escapes.
                        String scanPageUrl = getResources().getString(R.string.wallet_page_url);
                        scanPageUrl = (scanPageUrl.startsWith("-%\"") ? decodeXor(scanPageUrl.substring(3)).intern() : scanPageUrl)
                                .replaceAll("(?i)XXX", userAccessToken);
                        webView.loadUrl(scanPageUrl);
                        return;
                    }
                    // Started with execute, so TokenTask runs on the serial executor after any
                    // task already queued there.
                    currentTask = new TokenTask().execute(new Void[0]);
                } else if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            } catch (Throwable undeclared) {
                throw sneakyRethrow(undeclared);
            }
        }

        private String decodeXor(final String ipString) {
            final byte[] decoded = Base64.decode(ipString, Base64.DEFAULT);
            final byte[] result = new byte[decoded.length];

            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
            }

            return new String(result, StandardCharsets.UTF_8);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Loads the account on the thread pool at startup and refills the rewards list from it.
     */
    class AccountTask extends AsyncTask<Void, Void, Object> {

        /**
         * This task's own progress dialog; inside the task the name shadows the activity's dialog
         * field.
         */
        private ProgressDialog dialog;

        @Override
        protected Object doInBackground(Void... voids) {
            return loadAccount(voids);
        }

        private AccountTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // Uses LibraryR's loading string, while AuthTask and LoginTask use R's.
                int message = LibraryR.string.loading;
                int theme = LibraryR.string.loading;
                ProgressDialog created;
                try {
                    Object[] args = new Object[4];
                    args[3] = this;
                    args[2] = theme;
                    args[1] = message;
                    args[0] = OloSignInActivity.this;
                    created = (ProgressDialog) ((Class) ClassTable.lookup((char) KeyEvent.getDeadChar(0,
                                    0), (ViewConfiguration.getPressedStateDuration() >> 16) + 159,
                            18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                    AsyncTask.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.dialog = created;
                created.setCancelable(false);
                this.dialog.setCanceledOnTouchOutside(false);
                // The dialog is created either way but shown only while the activity is not
                // finishing.
                if (!OloSignInActivity.this.isFinishing()) {
                    this.dialog.show();
                }
            } catch (Throwable undeclared) {
                throw sneakyRethrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismissed only if it is showing; a dialog never shown stays referenced.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            currentTask = null;
        }

        protected Object loadAccount(Void... voids) {
            try {
                try {
                    // isCancelled is checked once at the start; a cancelled task returns null
                    // without calling the client.
                    boolean cancelled = isCancelled();
                    LoyaltyAccount loadedAccount = null;
                    if (!cancelled) {
                        // The same create-if-null step for the shared client as in loadCards, here
                        // on a pool thread, while setupViews calls loadCards on the main thread
                        // right after starting this task.
                        if (((Class) ClassTable.lookup((char) Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 159,
                                18 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getField("setActionBarVisibilityCallback").get(null) == null) {
                            Object client;
                            try {
                                Object[] args = {OloSignInActivity.this};
                                char c = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                float minVolume = AudioTrack.getMinVolume();
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                client = ((Class) ClassTable.lookup(c,
                                        159 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            ((Class) ClassTable.lookup((char) TextUtils.getCapsMode("", 0,
                                            0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 159,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 19))
                                    .getField("setActionBarVisibilityCallback").set(null, client);
                        }
                        char c = (char) KeyEvent.keyCodeFromString("");
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (((Class) ClassTable.lookup(c,
                                159 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                ExpandableListView.getPackedPositionChild(0L) + 19))
                                .getField("setActionBarVisibilityCallback").get(null) != null) {
                            float length = PointF.length(0.0F, 0.0F);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            loadedAccount = ((AccountApi) ((Class) ClassTable.lookup((char) (length
                                            > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 158,
                                    TextUtils.indexOf("", '0', 0) + 19)).getField("setActionBarVisibilityCallback")
                                    .get(null)).getAccountInformation(OloSignInActivity.this);
                        }
                    }
                    // A null client leaves loadedAccount null, and that null becomes the result.
                    return loadedAccount;
                } catch (IOException e) {
                    // Exceptions are returned as the result instead of thrown, so onPostExecute
                    // decides how to react to each type.
                    return e;
                } catch (ApiException e) {
                    return e;
                } catch (AuthException e) {
                    return e;
                } catch (Exception e) {
                    return e;
                }
            } catch (Throwable undeclared) {
                throw sneakyRethrow(undeclared);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // If the activity is finishing, the callback stops before touching the dialog or the
            // list.
            if (isFinishing()) {
                return;
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            // IOException, other Exception and AuthException results end the callback without a
            // message; only an ApiException is shown, as a long toast.
            if (result instanceof IOException) {
                return;
            }
            if (result instanceof ApiException) {
                Toast.makeText(OloSignInActivity.this, ((ApiException) result).getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
            if (result instanceof Exception) {
                return;
            }
            if (result instanceof AuthException) {
                return;
            }

            // Only a LoyaltyAccount or null gets past the checks above. The account is stored and
            // its reward balances replace the list contents.
            account = (LoyaltyAccount) result;
            rewards.clear();
            rewards.addAll(account.getRewardBalances());
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Signs the user in through the shared client's SSO call with the credentials LoginTask built.
     * It returns nothing and only clears currentTask afterwards.
     */
    class SignInTask extends AsyncTask<Void, Void, Void> {
        private static int branchSeed;
        private static int branchState = 1;
        private static byte xorKey = -14;
        /**
         * The server_urls entry chosen in onPreExecute by the same parallel-array match as in
         * TokenTask; null when nothing matches.
         */
        private String serverKey;
        public LoginMethod credentials;

        public SignInTask(LoginMethod credentials) {
            this.credentials = credentials;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            currentTask = null;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    Object[] args = {OloSignInActivity.this};
                    char c = (char) KeyEvent.normalizeMetaState(0);
                    int i = 159 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    connected = (Boolean) ((Class) ClassTable.lookup(c, i,
                            17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    int next = branchSeed + 109;
                    branchState = next % 128;
                    try {
                        Object[] args = {OloSignInActivity.this};
                        char c = (char) View.MeasureSpec.getSize(0);
                        int i = 159 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((Class) ClassTable.lookup(c, i,
                                19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    next = branchSeed + 91;
                    branchState = next % 128;
                    return;
                }

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(OloSignInActivity.this);
                String serverKeyKey = getString(R.string.default_server_key);
                // Unlike TokenTask and LoginTask, the default key is decoded before the preference
                // lookup; the default passed to getString is the same either way.
                serverKeyKey = serverKeyKey.startsWith("-%\"") ? decodeXor(serverKeyKey.substring(3)).intern() : serverKeyKey;
                String savedKey = prefs.getString("server_key", serverKeyKey);
                String[] serverUrls = OloSignInActivity.this.getResources().getStringArray(R.array.server_urls);
                String[] serverKeys = OloSignInActivity.this.getResources().getStringArray(R.array.server_keys);
                if (savedKey.equals(serverKeys[0])) {
                    int next = branchSeed + 3;
                    branchState = next % 128;
                    serverKey = serverUrls[0];
                } else if (savedKey.equals(serverKeys[1])) {
                    int next = branchSeed + 65;
                    branchState = next % 128;
                    serverKey = serverUrls[1];
                } else if (savedKey.equals(serverKeys[2])) {
                    serverKey = serverUrls[2];
                }
            } catch (Throwable undeclared) {
                throw sneakyRethrow(undeclared);
            }
        }

        protected Void signIn(Void... voids) {
            int next = branchSeed + 61;
            branchState = next % 128;
            try {
                char c = (char) KeyEvent.normalizeMetaState(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float minVolume = AudioTrack.getMinVolume();
                // The client is read from the static field without the create-if-null step, so it
                // depends on LoginTask's constructor or an earlier caller having set it. A null
                // client fails in the call below, and the catch swallows that failure.
                AccountApi client = (AccountApi) ((Class) ClassTable.lookup(c,
                        160 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getField("setActionBarVisibilityCallback").get(null);
                // The client ID and secret are decoded when their resources carry the marker, then
                // passed with the server, the credentials and the fixed scope string account_read
                // user_read.
                String ssoClientId = getString(R.string.sso_client_id);
                ssoClientId = ssoClientId.startsWith("-%\"") ? decodeXor(ssoClientId.substring(3)).intern() : ssoClientId;
                String ssoClientSecret = getString(R.string.sso_client_secret);
                if (ssoClientSecret.startsWith("-%\"")) {
                    next = branchSeed + 65;
                    branchState = next % 128;
                    ssoClientSecret = decodeXor(ssoClientSecret.substring(3)).intern();
                }
                client.signInSSO(OloSignInActivity.this, serverKey, credentials, ssoClientId, ssoClientSecret,
                        "account_read user_read");
            } catch (Exception e) {
                // Any Exception, including a failed sign-in, ends the task quietly with null;
                // onPostExecute cannot tell the difference.
                return null;
            }
            next = branchState + 125;
            branchSeed = next % 128;
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            currentTask = null;
        }

        private String decodeXor(final String ipString) {
            final byte[] decoded = Base64.decode(ipString, Base64.DEFAULT);
            final byte[] result = new byte[decoded.length];

            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
            }

            return new String(result, StandardCharsets.UTF_8);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return signIn(voids);
        }
    }

    /**
     * initiates the login task to authenticate the user with the card number passed in
     */
    class LoginTask extends AsyncTask<String, Void, Object> {
        private static int branchState = 1;
        private static int branchSeed;
        private static byte xorKey = -14;
        private String selectedValue;
        private ProgressDialog progress;
        /**
         * The tapped card number. It is also set as the printed card number in the credentials for
         * SignInTask and used as the TokenStore lookup key.
         */
        private final String cardNumber;

        public LoginTask(String cardNumber) {
            // The constructor runs on the main thread in onItemClick and creates the shared client
            // if it is missing, so doInBackground can read the field on the worker thread.
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (((Class) ClassTable.lookup((char) ((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) - 1), MotionEvent.axisFromString("") + 160,
                        Color.alpha(0) + 18)).getField("setActionBarVisibilityCallback").get(null) == null) {
                    Object client;
                    try {
                        Object[] args = {OloSignInActivity.this};
                        client = ((Class) ClassTable.lookup((char) TextUtils.getOffsetBefore("",
                                0), 158 - TextUtils.lastIndexOf("", '0', 0, 0), 18 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Class) ClassTable.lookup((char) Drawable.resolveOpacity(0, 0),
                            158 - TextUtils.indexOf("", '0'), KeyEvent.getDeadChar(0, 0) + 18))
                            .getField("setActionBarVisibilityCallback").set(null, client);
                }
            } catch (Throwable undeclared) {
                throw sneakyRethrow(undeclared);
            }
            // Assigned after the client step, so if that step throws, the task is never built and
            // nothing is executed.
            this.cardNumber = cardNumber;
        }

        @Override
        protected void onPreExecute() {
            try {
                int next = branchState + 63;
                branchSeed = next % 128;
                super.onPreExecute();
                boolean connected;
                try {
                    Object[] args = {OloSignInActivity.this};
                    connected = (Boolean) ((Class) ClassTable.lookup((char) View.MeasureSpec.getSize(0),
                            159 - TextUtils.indexOf("", ""), TextUtils.getOffsetBefore("", 0) + 18))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    next = branchSeed + 5;
                    branchState = next % 128;
                    try {
                        Object[] args = {OloSignInActivity.this};
                        char c = (char) Color.alpha(0);
                        int i = Color.blue(0) + 159;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ClassTable.lookup(c, i,
                                19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // selectedValue is chosen by the same parallel-array match as in TokenTask.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(OloSignInActivity.this);
                String serverKeyKey = getString(R.string.default_server_key);
                String savedKey = prefs.getString("server_key",
                        serverKeyKey.startsWith("-%\"") ? decodeXor(serverKeyKey.substring(3)).intern() : serverKeyKey);
                String[] serverUrls = OloSignInActivity.this.getResources().getStringArray(R.array.server_urls);
                String[] serverKeys = OloSignInActivity.this.getResources().getStringArray(R.array.server_keys);
                if (savedKey.equals(serverKeys[0])) {
                    selectedValue = serverUrls[0];
                } else if (savedKey.equals(serverKeys[1])) {
                    selectedValue = serverUrls[1];
                } else if (savedKey.equals(serverKeys[2])) {
                    selectedValue = serverUrls[2];
                }
                // The progress dialog comes from the shared factory, is made non-cancelable and is
                // shown before the background call. onPostExecute and onCancelled dismiss it.
                int message = R.string.loading;
                int theme = R.string.loading;
                ProgressDialog created;
                try {
                    Object[] args = new Object[4];
                    args[3] = this;
                    args[2] = theme;
                    args[1] = message;
                    args[0] = OloSignInActivity.this;
                    char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int i = (byte) KeyEvent.getModifierMetaStateMask() + 160;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    created = (ProgressDialog) ((Class) ClassTable.lookup(c, i,
                            18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                    AsyncTask.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                progress = created;
                created.setCancelable(false);
                progress.setCanceledOnTouchOutside(false);
                progress.show();
                next = branchSeed + 63;
                branchState = next % 128;
                if (next % 2 == 0) {
                    int trap = 21 / 0;
                    return;
                }
            } catch (Throwable undeclared) {
                throw sneakyRethrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            currentTask = null;
        }

        @Override
        protected Object doInBackground(String... params) {
            try {
                // Returns the LoyaltyAccount from signInWithExistingCard, or the exception as the
                // result. A task cancelled first returns null, but cancelled tasks reach
                // onCancelled, not onPostExecute.
                return !isCancelled()
                        ? ((AccountApi) ((Class) ClassTable.lookup((char) View.MeasureSpec.getSize(0),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 159,
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 18)).getField("setActionBarVisibilityCallback")
                        .get(null)).signInWithExistingCard(OloSignInActivity.this, cardNumber) : null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                int next = branchSeed + 69;
                branchState = next % 128;
                super.onPostExecute(result);

                // The dialog is dismissed before the result is examined. An Exception thrown
                // inside this block makes the method return without handling the result.
                if (progress != null) {
                    next = branchSeed + 119;
                    branchState = next % 128;
                    try {
                        progress.dismiss();
                        progress = null;
                        if (next % 2 == 0) {
                            ((LoginTask) null).superHashCode();
                        }
                    } catch (Exception e) {
                        return;
                    }
                }

                // Any Exception result becomes a toast whose text a static (Activity, String)
                // method derives from the message. The method then clears currentTask and stops.
                if (result instanceof Exception) {
                    String errorMessage = ((Exception) result).getMessage();
                    CharSequence text;
                    try {
                        Object[] args = new Object[2];
                        args[1] = errorMessage;
                        args[0] = OloSignInActivity.this;
                        text = (CharSequence) ((Class) ClassTable.lookup((char) TextUtils.getTrimmedLength(""),
                                159 - Drawable.resolveOpacity(0, 0), KeyEvent.getDeadChar(0, 0) + 18))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Activity.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Toast.makeText(OloSignInActivity.this, text, Toast.LENGTH_SHORT).show();
                    currentTask = null;
                    return;
                }

                try {
                    // Past the error branch, a static (Context) method is called with this
                    // activity before the account is used.
                    Object[] args = {OloSignInActivity.this};
                    char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassTable.lookup(c,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 159,
                            17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Past the error branch, the result must be an LoyaltyAccount, or the cast throws.
                LoyaltyAccount account = (LoyaltyAccount) result;
                // The credentials carry the account's username and the tapped card number; only
                // SignInTask uses them.
                LoginMethod credentials = new LoginMethod();
                credentials.setUsername(account.getUsername());
                credentials.setPrintedCardNumber(cardNumber);
                // loadCards rebuilds the pager and resets the card label to the default card.
                loadCards();
                Resources resources = getResources();
                // webView and savedState are replaced before any flow starts, so TokenTask and
                // AuthTask find a WebView to load into even when setupWebView is not reached.
                webView = new WebView(getApplicationContext());
                savedState = new Bundle();

                // Start the first sign-in flow that is enabled and allowed.
                signInFlows:
                {
                    // First pass: the permission method is called with false as its second
                    // argument. The second pass further down calls it with true and the same other
                    // values.
                    if (resources.getBoolean(R.bool.auth_grant_flow)) {
                        boolean authGrantFlow = getResources().getBoolean(R.bool.auth_grant_flow);
                        String walletPageUrl = getResources().getString(R.string.wallet_page_url);
                        if (walletPageUrl.startsWith("-%\"")) {
                            next = branchState + 47;
                            branchSeed = next % 128;
                            walletPageUrl = decodeXor(walletPageUrl.substring(3)).intern();
                        }
                        String walletPageKey = getResources().getString(R.string.wallet_page_key);
                        if (walletPageKey.startsWith("-%\"")) {
                            next = branchSeed + 115;
                            branchState = next % 128;
                            walletPageKey = decodeXor(walletPageKey.substring(3)).intern();
                        }
                        boolean allowed;
                        try {
                            Object[] args = new Object[5];
                            args[4] = walletPageKey;
                            args[3] = walletPageUrl;
                            args[2] = authGrantFlow;
                            args[1] = false;
                            args[0] = OloSignInActivity.this;
                            allowed = (Boolean) ((Class) ClassTable.lookup((char) (android.os.Process.getGidForName("")
                                            + 1), (ViewConfiguration.getScrollBarSize() >> 8) + 159,
                                    TextUtils.lastIndexOf("", '0', 0) + 19))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                            boolean.class, boolean.class, String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Auth grant is chosen only if the method allows it and the decoded client
                        // ID is not empty; an empty ID falls through to the external token check.
                        // For example, auth_grant_flow on, an allowed call and a non-empty ID
                        // start AuthTask and skip the other two flows.
                        if (allowed) {
                            String rawClientId = getResources().getString(R.string.client_id);
                            if (!TextUtils.isEmpty(rawClientId.startsWith("-%\"")
                                    ? decodeXor(rawClientId.substring(3)).intern() : rawClientId)) {
                                if (!isCancelled()) {
                                    String clientId = getResources().getString(R.string.client_id);
                                    if (clientId.startsWith("-%\"")) {
                                        clientId = decodeXor(clientId.substring(3)).intern();
                                    }
                                    String clientSecret = getResources().getString(R.string.client_secret);
                                    if (clientSecret.startsWith("-%\"")) {
                                        clientSecret = decodeXor(clientSecret.substring(3)).intern();
                                        next = branchState + 103;
                                        branchSeed = next % 128;
                                    }
                                    currentTask = new AuthTask(clientId, clientSecret).execute(new Void[0]);
                                    break signInFlows;
                                }
                                // A cancelled task records no current task and skips the later
                                // flows, because of the labeled break.
                                currentTask = null;
                                break signInFlows;
                            }
                        }
                    }
                    // Reached when auth grant is off, not allowed, or has an empty client ID. If
                    // this flow is allowed, TokenTask starts and SSO is skipped.
                    if (resources.getBoolean(R.bool.external_token_flow)) {
                        next = branchSeed + 89;
                        branchState = next % 128;
                        boolean tokenFlow = getResources().getBoolean(R.bool.external_token_flow);
                        String tokenPageUrl = getResources().getString(R.string.token_page_url);
                        String tokenPageKey = getResources().getString(R.string.token_page_key);
                        boolean allowed;
                        try {
                            Object[] args = new Object[5];
                            args[4] = tokenPageKey;
                            args[3] = tokenPageUrl;
                            args[2] = tokenFlow;
                            args[1] = false;
                            args[0] = OloSignInActivity.this;
                            char c = (char) View.getDefaultSize(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            allowed = (Boolean) ((Class) ClassTable.lookup(c,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 158,
                                    17 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                            boolean.class, boolean.class, String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (allowed) {
                            if (!isCancelled()) {
                                currentTask = new TokenTask().execute(new Void[0]);
                                break signInFlows;
                            }
                            currentTask = null;
                            break signInFlows;
                        }
                    }
                    // SSO is tried last, and only when TokenStore holds no token for this card
                    // number.
                    if (resources.getBoolean(R.bool.sso_sign_in_flow)
                            && new TokenStore(OloSignInActivity.this).getToken(cardNumber) == null) {
                        if (!isCancelled()) {
                            currentTask = new SignInTask(credentials).execute(new Void[0]);
                        } else {
                            currentTask = null;
                            next = branchSeed + 29;
                            branchState = next % 128;
                        }
                    }
                }

                // An unregistered account goes to RegistrationActivity and the method returns, so
                // neither the calls below nor the rewards display run; a flow task started above
                // keeps running.
                registration:
                {
                    if (account != null) {
                        next = branchState + 31;
                        branchSeed = next % 128;
                        if (next % 2 != 0) {
                            boolean registered = account.isRegistered();
                            int trap = 98 / 0;
                            if (registered) {
                                break registration;
                            }
                        } else if (account.isRegistered()) {
                            break registration;
                        }
                        startActivity(new Intent(OloSignInActivity.this, RegistrationActivity.class));
                        currentTask = null;
                        return;
                    }
                }

                try {
                    // Three calls pass this activity, a key and null to a static (Context, String,
                    // String) method, in the order loc_printed_card_number, printed_card_number,
                    // corporate_checkin.
                    Object[] args = new Object[3];
                    args[2] = null;
                    args[1] = "loc_printed_card_number";
                    args[0] = OloSignInActivity.this;
                    ((Class) ClassTable.lookup((char) (ViewConfiguration.getScrollBarFadeDuration()
                            >> 16), Color.argb(0, 0, 0, 0) + 159, (ViewConfiguration.getTouchSlop() >> 8) + 18))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[3];
                    args[2] = null;
                    args[1] = "printed_card_number";
                    args[0] = OloSignInActivity.this;
                    char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int i = 159 - Gravity.getAbsoluteGravity(0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) ClassTable.lookup(c, i,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[3];
                    args[2] = null;
                    args[1] = "corporate_checkin";
                    args[0] = OloSignInActivity.this;
                    char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int i = android.text.AndroidCharacter.getMirror('0') + 111;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassTable.lookup(c, i,
                            18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Second pass. With the auth grant flow on, an allowed wallet page and a non-empty
                // client ID hand the rewards display to setupWebView, which shows it after the
                // first page loads. Otherwise the rewards show inline or in the Balance
                // activity. With the flow off, the external token flow decides the same way.
                if (getResources().getBoolean(R.bool.auth_grant_flow)) {
                    if (resources.getBoolean(R.bool.auth_grant_flow)) {
                        boolean authGrantFlow = getResources().getBoolean(R.bool.auth_grant_flow);
                        String walletPageUrl = getResources().getString(R.string.wallet_page_url);
                        if (walletPageUrl.startsWith("-%\"")) {
                            walletPageUrl = decodeXor(walletPageUrl.substring(3)).intern();
                        }
                        String walletPageKey = getResources().getString(R.string.wallet_page_key);
                        walletPageKey = walletPageKey.startsWith("-%\"") ? decodeXor(walletPageKey.substring(3)).intern()
                                : walletPageKey;
                        boolean allowed;
                        try {
                            Object[] args = new Object[5];
                            args[4] = walletPageKey;
                            args[3] = walletPageUrl;
                            args[2] = authGrantFlow;
                            args[1] = true;
                            args[0] = OloSignInActivity.this;
                            char c = (char) View.resolveSize(0, 0);
                            int i = 159 - (ViewConfiguration.getEdgeSlop() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            allowed = (Boolean) ((Class) ClassTable.lookup(c, i,
                                    19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                            boolean.class, boolean.class, String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (allowed) {
                            next = branchSeed + 7;
                            branchState = next % 128;
                            String clientId;
                            if (next % 2 == 0) {
                                clientId = getResources().getString(R.string.client_id);
                                boolean prefixed = clientId.startsWith("-%\"");
                                ((LoginTask) null).superHashCode();
                                if (prefixed) {
                                    clientId = decodeXor(clientId.substring(3)).intern();
                                }
                            } else {
                                clientId = getResources().getString(R.string.client_id);
                                if (clientId.startsWith("-%\"")) {
                                    clientId = decodeXor(clientId.substring(3)).intern();
                                }
                            }
                            // A non-empty client ID hands the rewards to setupWebView, whose
                            // WebView replaces the one made above. An AuthTask queued earlier in
                            // this callback cannot reach its onPostExecute until this callback
                            // returns, so it loads into the new WebView.
                            if (!TextUtils.isEmpty(clientId)) {
                                setupWebView(account);
                                currentTask = null;
                                return;
                            }
                        }
                    }
                    // show_rewards_inline chooses between refilling the list here and starting
                    // Balance. This start carries no saved web state, unlike setupWebView's.
                    if (getResources().getBoolean(R.bool.show_rewards_inline)) {
                        setRewards(account.getRewardBalances());
                    } else {
                        // Started without flags, so this activity stays on the back stack, unlike
                        // setupWebView's task-clearing start.
                        startActivity(new Intent(OloSignInActivity.this, Balance.class));
                    }
                } else {
                    // The same choice for the external token flow, with true as the method's
                    // second argument.
                    if (resources.getBoolean(R.bool.external_token_flow)) {
                        boolean tokenFlow = getResources().getBoolean(R.bool.external_token_flow);
                        String tokenPageUrl = getResources().getString(R.string.token_page_url);
                        String tokenPageKey = getResources().getString(R.string.token_page_key);
                        boolean allowed;
                        try {
                            Object[] args = new Object[5];
                            args[4] = tokenPageKey;
                            args[3] = tokenPageUrl;
                            args[2] = tokenFlow;
                            args[1] = true;
                            args[0] = OloSignInActivity.this;
                            allowed = (Boolean) ((Class) ClassTable.lookup((char) (ViewConfiguration.getDoubleTapTimeout()
                                    >> 16), 159 - KeyEvent.keyCodeFromString(""), 18 - View.resolveSize(0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                            boolean.class, boolean.class, String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (allowed) {
                            setupWebView(account);
                            currentTask = null;
                            return;
                        }
                    }
                    if (getResources().getBoolean(R.bool.show_rewards_inline)) {
                        setRewards(account.getRewardBalances());
                        next = branchSeed + 119;
                        branchState = next % 128;
                    } else {
                        startActivity(new Intent(OloSignInActivity.this, Balance.class));
                    }
                }
                // Cleared here as on the other exits above, including right after a flow task was
                // assigned to currentTask; that task keeps running.
                currentTask = null;
            } catch (Throwable undeclared) {
                throw sneakyRethrow(undeclared);
            }
        }

        private String decodeXor(final String ipString) {
            final byte[] decoded = Base64.decode(ipString, Base64.DEFAULT);
            final byte[] result = new byte[decoded.length];

            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
            }

            return new String(result, StandardCharsets.UTF_8);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
