/*
 * Shows the rewards that can be used on a basket in an expandable list, and lets the user apply,
 * remove or redeem them. Before any UI work, attachBaseContext and onCreate run a series of timed,
 * statically cached checks, and any mismatch throws. After the checks, onCreate builds a service
 * object by reflection, passing this activity as its RequestCallback. It then binds and sizes the
 * views and calls setupList, which starts the first request. Answers come back through onSuccess
 * and onFailure, keyed by tag strings. Those handlers parse JSON into the rewards list that
 * RewardsAdapter shares, and chain further requests. The fields pendingAction, authGrantRetried,
 * expectedCount and receivedCount coordinate those chains.
 */
package o;

import app.LoyaltyProgram;
import app.LoyaltyProgramParser;
import app.Order;
import app.RequestCallback;
import app.RewardsAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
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
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BasketActivity extends BaseActivity implements View.OnClickListener, RequestCallback
{

    /**
     * Filled from getScreenHeight in onCreate before layoutViews runs. It stays 0 until then, so
     * every size layoutViews derives from it would also be 0.
     */
    int screenHeight;
    int screenWidth;
    /**
     * Built by reflection in onCreate from a constructor taking (Context, RequestCallback,
     * String), with this activity as the first two arguments. Every network call below is made on
     * this object through a reflected method, and its answers reach onSuccess or onFailure.
     */
    Object serviceObject;
    Button applyButton;
    ImageView headerImage;
    ImageView placeholderIcon;
    TextView emptyMessage;
    TextView captionText;
    RelativeLayout headerLayout;
    ExpandableListView listView;
    /**
     * Holds the values this screen reads back: "emailaddress" for token requests and "BasketID"
     * for getBasketId. The auth-grant success path writes "saveODAccessToken" into it.
     */
    PreferenceStore prefs;
    LinearLayout footerLayout;
    ImageView closeIcon;
    TextView titleText;
    ImageView backButton;
    private ProgressDialog progressDialog;
    private LinearLayout contentLayout;
    private RelativeLayout infoLayout;
    /**
     * parseSchemes appends the reference of each reward with stock left, as a String. Nothing in
     * this class clears it, so it grows with every parseSchemes call.
     */
    ArrayList<String> referenceIds = new ArrayList<String>();
    /**
     * initialFlag (false) and defaultFlag (true) are passed as the second and third arguments of
     * the basket request that setupList makes in single-select mode.
     */
    Boolean initialFlag = false;
    Boolean defaultFlag = true;
    /**
     * Both parse methods clear this list first. Only parseSchemes refills it, with one
     * LoyaltyProgram per scheme in the response.
     */
    ArrayList<LoyaltyProgram> thumbnails;
    /**
     * The same list instance is handed to RewardsAdapter, so the parse methods change what the
     * list shows and then call notifyDataSetChanged. Whenever rewards were parsed, a synthetic
     * "None" entry is added ahead of them.
     */
    ArrayList<Reward> rewards;
    /**
     * Set by parseSchemes to the membership id of the last reward it keeps. sendSelectedRewards
     * sends it as "membershipid"; it is 0 if no scheme response has been parsed.
     */
    long membershipId;
    private List<ListEntry> customViews = new ArrayList<ListEntry>();
    /**
     * Records which flow started an access-token request, either "get_applicable_rewards_od" or
     * "redeem_rewards_od". The get_auth_grant_tag success handler reads it to choose the follow-up
     * call. The empty default matches neither, so no follow-up is made.
     */
    private String pendingAction = "";
    /**
     * Set to true when a refresh-token success asks for the grant again. If that second grant also
     * fails, onFailure stops instead of refreshing again, which bounds the chain to one retry. A
     * grant success resets it.
     */
    private boolean authGrantRetried = false;
    /**
     * onClick sets expectedCount to the number of delete requests it sends. receivedCount counts
     * their answers, successes and failures alike. maybeSendSelection acts only once the two are
     * equal.
     */
    private int expectedCount;
    private int receivedCount;
    public static final int maskCode;
    public static final int pageCode;
    /**
     * Set from a reflected check in bindViews. Only when both this flag and useDialogMode are true
     * do showProgress and hideProgress use loadingDialog; otherwise they use progressDialog.
     */
    boolean useNativeDialog;
    boolean useDialogMode;
    /**
     * Created in bindViews by a reflected factory; it may be null. showProgress and hideProgress
     * both check for null before using it.
     */
    Dialog loadingDialog;
    /**
     * Read from the "Basket" extra and may be null. parseApplicableRewards uses its applied
     * rewards to pre-check matching entries.
     */
    private Order basket;
    // encoded tables read by the decode methods
    public static final byte[] encodedNamesA = {33, -91, 127, -40, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39,
            42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    /**
     * Assigned in the static block. The decode overload that takes a byte key reads its steps from
     * this array.
     */
    public static final byte[] encodedNamesB;
    /**
     * Taken from the "isAllowMultipleReward" extra, false when the extra is absent, and passed to
     * RewardsAdapter.
     */
    private boolean allowMultipleReward;
    /**
     * Static, so it is shared by every instance, and each onCreate re-reads it from
     * R.bool.multi_select_mode. true selects the applicable-rewards and redeem flow; false selects
     * the basket, delete and apply flow.
     */
    public static boolean multiSelectMode;
    /**
     * Created only in setupList, and only when the reflected availability check passes. onClick,
     * both callbacks and refreshEmptyView all dereference it, so they rely on that check having
     * succeeded.
     */
    RewardsAdapter rewardsAdapter;

    /**
     * Assigns the static finals when the class is initialised, so encodedNamesB is filled before
     * any decode call reads it.
     */
    static
    {
        maskCode = 110;
        encodedNamesB = new byte[]{5, -59, 100, -20, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18,
                12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        pageCode = 248;
    }


    /**
     * Packs the extras this screen needs and starts it. bindViews reads "Basket" with
     * getSerializableExtra, so the Order passed here must travel as a Serializable. getBasketId
     * takes the basket id from preferences, not from the "basketId" extra.
     */
    public static void start(Context caller, String basketId, Order basket, String appId, boolean multipleReward)
    {
        Intent activity = new Intent(caller, BasketActivity.class);
        activity.putExtra("basketId", basketId);
        activity.putExtra("Basket", basket);
        activity.putExtra("app_id", appId);
        activity.putExtra("isAllowMultipleReward", multipleReward);
        caller.startActivity(activity);

    }

    /**
     * Runs five checks in a fixed order (package, process, context, application, integrity) before
     * super.onCreate. Each check reuses its static cached result if it last ran within a short
     * window, otherwise it runs again and refreshes the cache. Only once all five match do content
     * and views get set up. Any throwable, including those from reflection, leaves through
     * sneakyThrow unchecked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {
            // -1 means the check has never run. Otherwise the cached result is reused while
            // lastRunTime + 2037 ms is at least the current elapsedRealtime. Example: a run at
            // 10000 ms is reused at 11500 ms because 12037 >= 11500, but not at 12100 ms.
            long packageCheckTime = PackageCheck.lastRunTime;
            // The labelled block lets the code skip the whole package check with break when no
            // application context can be found.
            packageCheck:
            {
                PackageCheckResult packageResult;
                if (packageCheckTime != -1L && packageCheckTime + 2037L >= android.os.SystemClock.elapsedRealtime())
                {
                    packageResult = PackageCheck.lastResult;
                }
                else
                {
                    Context baseContext = getBaseContext();
                    // Before attachBaseContext completes, getBaseContext is null. In that case a
                    // context is taken from a static method whose class and method names come from
                    // the byte-key decode overload and are called through reflection.
                    if (baseContext == null)
                    {
                        byte classKey = (byte) (encodedNamesB[8] - 1);
                        byte classLength = (byte) classKey;
                        Class<?> holder = Class.forName(decode(classKey, classLength, (byte) classLength));
                        byte methodKey = (byte) encodedNamesB[8];
                        byte methodLength = (byte) methodKey;
                        baseContext = (Context) holder.getMethod(decode(methodKey, methodLength, (byte) methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    // The check always runs against the application context, whichever way the
                    // context was obtained.
                    if (baseContext != null)
                    {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null)
                    {
                        break packageCheck;
                    }
                    int checkCode;
                    try
                    {
                        // The check code comes from a static method taking Object, found by
                        // reflection with names produced by the int-key decode overload and called
                        // with this activity. The same block appears before each check and in
                        // attachBaseContext.
                        Object[] args = {this};
                        byte classKey = (byte) (encodedNamesA[5] + 1);
                        byte classLength = (byte) classKey;
                        Class<?> holder = Class.forName(decode((int) classKey, (int) classLength, (int) (byte) classLength));
                        byte methodKey = (byte) -encodedNamesA[5];
                        checkCode = (Integer) holder.getMethod(decode((int) methodKey, (int) (byte) (methodKey - 1),
                                (int) (byte) -encodedNamesA[5]), Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and the time it was computed are stored in statics, so later
                    // activities, or attachBaseContext, within the window reuse them instead of
                    // running the check again.
                    packageResult = PackageCheck.run(baseContext, checkCode, 4);
                    PackageCheck.lastResult = packageResult;
                    PackageCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = packageResult.expectedValue();
                int actual = packageResult.actualValue();
                // On a mismatch, a CheckFailureReport is built with the actual value, the expected
                // value, the kind and the two details, and then the block throws.
                if (actual != expected)
                {
                    List<String> details = new ArrayList<>();
                    details.add(packageResult.firstDetail());
                    details.add(packageResult.secondDetail());
                    new CheckFailureReport(actual, expected, CheckKind.PACKAGE, details);
                    // Example: actual = 3 gives a 3-element array and lastIndex 2, so the index is
                    // 3*2%2-1 = -1 and an ArrayIndexOutOfBoundsException is thrown before makeText
                    // runs. A zero or negative actual fails earlier, when the array is created or
                    // first indexed.
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    // deliberately fails when the check does not match
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // The process check needs no context, so it has no labelled block. Its cached result
            // is reused within 1901 ms.
            long processCheckTime = RuntimeChecks.processCheckTime;
            RuntimeCheckResult processResult;
            if (processCheckTime != -1L && processCheckTime + 1901L >= android.os.SystemClock.elapsedRealtime())
            {
                processResult = RuntimeChecks.processCheckResult;
            }
            else
            {
                int checkCode;
                try
                {
                    Object[] args = {this};
                    byte classKey = (byte) (encodedNamesA[5] + 1);
                    byte classLength = (byte) classKey;
                    Class<?> holder = Class.forName(decode((int) classKey, (int) classLength, (int) (byte) classLength));
                    byte methodKey = (byte) -encodedNamesA[5];
                    checkCode = (Integer) holder.getMethod(decode((int) methodKey, (int) (byte) (methodKey - 1),
                            (int) (byte) -encodedNamesA[5]), Object.class).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // The result and its timestamp go to the RuntimeChecks statics that the freshness
                // test above reads.
                processResult = RuntimeChecks.runProcessCheck(checkCode);
                RuntimeChecks.processCheckResult = processResult;
                RuntimeChecks.processCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.expectedValue();
            int processActual = processResult.actualValue();
            if (processActual != processExpected)
            {
                List<String> details = new ArrayList<>();
                details.add(processResult.detail());
                new CheckFailureReport(processActual, processExpected, CheckKind.PROCESS, details);
                // (actual-1)*actual is the product of two consecutive integers and so always even,
                // which makes the divisor 0. Example: actual 5 gives 4*5 = 20 and 20 % 2 = 0, so
                // an ArithmeticException is thrown.
                Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), 0).show();
            }
            long contextCheckTime = RuntimeChecks.contextCheckTime;
            // Same structure as the package check, with a 1913 ms window. The check is skipped
            // when no application context is available.
            contextCheck:
            {
                RuntimeCheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1913L >= android.os.SystemClock.elapsedRealtime())
                {
                    contextResult = RuntimeChecks.contextCheckResult;
                }
                else
                {
                    Context baseContext = getBaseContext();
                    if (baseContext == null)
                    {
                        byte classKey = (byte) (encodedNamesB[8] - 1);
                        byte classLength = (byte) classKey;
                        Class<?> holder = Class.forName(decode(classKey, classLength, (byte) classLength));
                        byte methodKey = (byte) encodedNamesB[8];
                        byte methodLength = (byte) methodKey;
                        baseContext = (Context) holder.getMethod(decode(methodKey, methodLength, (byte) methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null)
                    {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null)
                    {
                        break contextCheck;
                    }
                    int checkCode;
                    try
                    {
                        Object[] args = {this};
                        byte classKey = (byte) (encodedNamesA[5] + 1);
                        byte classLength = (byte) classKey;
                        Class<?> holder = Class.forName(decode((int) classKey, (int) classLength, (int) (byte) classLength));
                        byte methodKey = (byte) -encodedNamesA[5];
                        checkCode = (Integer) holder.getMethod(decode((int) methodKey, (int) (byte) (methodKey - 1),
                                (int) (byte) -encodedNamesA[5]), Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs the context check against the application context and caches it in the
                    // RuntimeChecks context statics.
                    contextResult = RuntimeChecks.runContextCheck(baseContext, checkCode);
                    RuntimeChecks.contextCheckResult = contextResult;
                    RuntimeChecks.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expectedValue();
                int actual = contextResult.actualValue();
                if (actual != expected)
                {
                    new CheckFailureReport(actual, expected, CheckKind.CONTEXT);
                    // Unboxing a null Integer throws a NullPointerException before makeText is
                    // reached.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long applicationCheckTime = RuntimeChecks.applicationCheckTime;
            // Application check with a 1950 ms window. It is skipped, like the others, when no
            // application context exists.
            applicationCheck:
            {
                RuntimeCheckResult applicationResult;
                if (applicationCheckTime != -1L && applicationCheckTime + 1950L >= android.os.SystemClock.elapsedRealtime())
                {
                    applicationResult = RuntimeChecks.applicationCheckResult;
                }
                else
                {
                    Context baseContext = getBaseContext();
                    if (baseContext == null)
                    {
                        byte classKey = (byte) (encodedNamesB[8] - 1);
                        byte classLength = (byte) classKey;
                        Class<?> holder = Class.forName(decode(classKey, classLength, (byte) classLength));
                        byte methodKey = (byte) encodedNamesB[8];
                        byte methodLength = (byte) methodKey;
                        baseContext = (Context) holder.getMethod(decode(methodKey, methodLength, (byte) methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null)
                    {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null)
                    {
                        break applicationCheck;
                    }
                    int checkCode;
                    try
                    {
                        Object[] args = {this};
                        byte classKey = (byte) (encodedNamesA[5] + 1);
                        byte classLength = (byte) classKey;
                        Class<?> holder = Class.forName(decode((int) classKey, (int) classLength, (int) (byte) classLength));
                        byte methodKey = (byte) -encodedNamesA[5];
                        checkCode = (Integer) holder.getMethod(decode((int) methodKey, (int) (byte) (methodKey - 1),
                                (int) (byte) -encodedNamesA[5]), Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    applicationResult = RuntimeChecks.runApplicationCheck(baseContext, checkCode);
                    RuntimeChecks.applicationCheckResult = applicationResult;
                    RuntimeChecks.applicationCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = applicationResult.expectedValue();
                int actual = applicationResult.actualValue();
                if (actual != expected)
                {
                    new CheckFailureReport(actual, expected, CheckKind.APPLICATION);
                    // The divisor is 0 for the same consecutive-product reason as the process
                    // check, so this throws an ArithmeticException.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Integrity check with a 2029 ms window. attachBaseContext writes the same
            // IntegrityCheck statics with a different key, so a run there shortly before onCreate
            // is reused here.
            long integrityCheckTime = IntegrityCheck.lastRunTime;
            integrityCheck:
            {
                IntegrityResult integrityResult;
                if (integrityCheckTime != -1L && integrityCheckTime + 2029L >= android.os.SystemClock.elapsedRealtime())
                {
                    integrityResult = IntegrityCheck.lastResult;
                }
                else
                {
                    Context baseContext = getBaseContext();
                    if (baseContext == null)
                    {
                        byte classKey = (byte) (encodedNamesB[8] - 1);
                        byte classLength = (byte) classKey;
                        Class<?> holder = Class.forName(decode(classKey, classLength, (byte) classLength));
                        byte methodKey = (byte) encodedNamesB[8];
                        byte methodLength = (byte) methodKey;
                        baseContext = (Context) holder.getMethod(decode(methodKey, methodLength, (byte) methodLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null)
                    {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null)
                    {
                        break integrityCheck;
                    }
                    int checkCode;
                    try
                    {
                        Object[] args = {this};
                        byte classKey = (byte) (encodedNamesA[5] + 1);
                        byte classLength = (byte) classKey;
                        Class<?> holder = Class.forName(decode((int) classKey, (int) classLength, (int) (byte) classLength));
                        byte methodKey = (byte) -encodedNamesA[5];
                        checkCode = (Integer) holder.getMethod(decode((int) methodKey, (int) (byte) (methodKey - 1),
                                (int) (byte) -encodedNamesA[5]), Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // 544 and the IntegrityKey are passed as given. The result and its time are
                    // shared through IntegrityCheck's statics.
                    integrityResult = IntegrityCheck.run(baseContext, checkCode, 544, new IntegrityKey(-272505394));
                    IntegrityCheck.lastResult = integrityResult;
                    IntegrityCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.expectedValue();
                int actual = integrityResult.actualValue();
                if (actual != expected)
                {
                    new CheckFailureReport(actual, expected, CheckKind.INTEGRITY);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // super.onCreate and the layout run only after every check matched. A mismatch throws
            // first, so the screen never gets content.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_basket);
            prefs = new PreferenceStore(this);
            // Screen size has to be known before layoutViews, which scales every dimension from
            // these two fields.
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            thumbnails = new ArrayList<LoyaltyProgram>();
            rewards = new ArrayList<Reward>();
            // Read before setupList, which branches on it.
            multiSelectMode = getResources().getBoolean(R.bool.multi_select_mode);
            String simpleName = getClass().getSimpleName();
            Object service;
            // The service is constructed with (Context, RequestCallback, String). This activity
            // fills both of the first two roles, and its simple class name is the third argument.
            try
            {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 51639);
                int classOffset = 45 - TextUtils.indexOf("", '0');
                float length = PointF.length(0.0F, 0.0F);
                service = ((Class) ClassTable.load(classKey, classOffset,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 25))
                        .getDeclaredConstructor(Context.class, RequestCallback.class, String.class).newInstance(args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            serviceObject = service;
            // The order matters: bindViews fills the view fields that layoutViews,
            // setClickListeners, applyTextStyles and setupList all dereference. setupList goes
            // last because it can start a request right away.
            bindViews();
            layoutViews();
            setClickListeners();
            applyTextStyles();
            setupList();
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * references view components from layout
     */
    private void bindViews()
    {
        // Besides finding the views, reads the intent extras, decides the dialog mode, builds
        // loadingDialog and sets accessibility text on three views.
        try
        {
            headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            placeholderIcon = (ImageView) findViewById(R.id.placeholder_icon);
            titleText = (TextView) findViewById(R.id.title_text);
            closeIcon = (ImageView) findViewById(R.id.close_icon);
            captionText = (TextView) findViewById(R.id.caption_text);
            listView = (ExpandableListView) findViewById(R.id.list_view);
            headerImage = (ImageView) findViewById(R.id.header_image);
            backButton = (ImageView) findViewById(R.id.back_button);
            footerLayout = (LinearLayout) findViewById(R.id.footer_layout);
            contentLayout = (LinearLayout) findViewById(R.id.content_layout);
            applyButton = (Button) findViewById(R.id.apply_button);
            emptyMessage = (TextView) findViewById(R.id.empty_message);
            infoLayout = (RelativeLayout) findViewById(R.id.info_layout);
            // The title text is set from R.string.title; the same string later serves as its
            // accessibility description.
            titleText.setText(getString(R.string.title));
            placeholderIcon.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            // Yields null when the activity was started without a "Basket" extra;
            // parseApplicableRewards allows for that.
            basket = (Order) getIntent().getSerializableExtra("Basket");
            allowMultipleReward = getIntent().getBooleanExtra("isAllowMultipleReward", false);
            boolean nativeDialog;
            // A reflected static method taking Activity supplies the boolean kept in
            // useNativeDialog.
            try
            {
                Object[] args = {this};
                char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                int classOffset = KeyEvent.keyCodeFromString("") + 159;
                float minVolume = AudioTrack.getMinVolume();
                nativeDialog = (Boolean) ((Class) ClassTable.load(classKey, classOffset,
                        18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            useNativeDialog = nativeDialog;
            // Both this resource flag and useNativeDialog must be true for loadingDialog to be
            // used instead of a ProgressDialog.
            useDialogMode = getResources().getBoolean(R.bool.use_dialog_mode);
            Dialog dialog;
            // A reflected static factory taking Context builds the Dialog. It is created once here
            // and reused by every showProgress.
            try
            {
                Object[] args = {this};
                dialog = (Dialog) ((Class) ClassTable.load((char) (-1
                        - TextUtils.indexOf("", '0', 0)), 159 - View.getDefaultSize(0, 0),
                        18 - View.getDefaultSize(0, 0))).getMethod("ComponentActivity$3", Context.class)
                        .invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            // accessibility
            backButton.requestFocus();
            // Each of the three views goes to the same reflected static method along with a
            // description, a role string and a flag. The back button gets "button" and false; the
            // title and caption get an empty role and true.
            String backDescription = getResources().getString(R.string.back_button_description);
            try
            {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = backDescription;
                args[0] = backButton;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassTable.load((char) ((scrollFriction > 0.0F ? 1
                        : scrollFriction == 0.0F ? 0 : -1) - 1),
                        159 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        18 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // The title string does double duty as its own description.
            String titleDescription = getResources().getString(R.string.title);
            try
            {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleDescription;
                args[0] = titleText;
                ((Class) ClassTable.load((char) (-1 - MotionEvent.axisFromString("")),
                        158 - TextUtils.indexOf("", '0', 0), View.MeasureSpec.getMode(0) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // The caption view gets its description from R.string.caption.
            String captionDescription = getResources().getString(R.string.caption);
            try
            {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = captionDescription;
                args[0] = captionText;
                ((Class) ClassTable.load((char) (MotionEvent.axisFromString("") + 1),
                        159 - (KeyEvent.getMaxKeyCode() >> 16), 18 - Color.blue(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Every size is a fraction of the screen, truncated by the int cast. Example on 1080x1920:
     * side padding 39, back button 80 square, common margin 43, apply button height 163, header
     * height 172. Each cast to a LayoutParams type assumes the kind of parent layout the view has
     * in activity_basket.
     */
    private void layoutViews()
    {
        int leftRightPadding = (int) (screenWidth * 0.037);
        int PLACEHOLDER_WIDTH = (int) (screenWidth * 0.0741);
        int COMMON_MARGIN = (int) (screenHeight * 0.0224);
        int BUTTON_HEIGHT = (int) (screenHeight * 0.085);

        // The header height is 8.99% of the screen height, e.g. 172 px on a 1920 px screen.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = (int) (screenHeight * 0.0899);
        headerLayout.setLayoutParams(headerParams);

        // The list gets the same margin on all four sides, e.g. 43 px at a screen height of 1920.
        RelativeLayout.LayoutParams listViewParams = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        listViewParams.setMargins(COMMON_MARGIN, COMMON_MARGIN, COMMON_MARGIN, COMMON_MARGIN);
        listView.setLayoutParams(listViewParams);

        // The back button is a square PLACEHOLDER_WIDTH wide and tall, with the side padding on
        // its left and right only.
        LinearLayout.LayoutParams backButtonParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        backButtonParams.setMargins(leftRightPadding, 0, leftRightPadding, 0);
        backButtonParams.width = PLACEHOLDER_WIDTH;
        backButtonParams.height = PLACEHOLDER_WIDTH;
        backButton.setLayoutParams(backButtonParams);

        LinearLayout.LayoutParams applyParams = (LinearLayout.LayoutParams) applyButton.getLayoutParams();
        // The apply button's height tracks the screen height, e.g. 163 px at 1920.
        applyParams.height = BUTTON_HEIGHT;
            applyButton.setLayoutParams(applyParams);

        // empty logo height is 1/6th of screen height
        LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) closeIcon.getLayoutParams();
        logoParams.height = screenHeight / 6;
        logoParams.width = logoParams.height;
        // With a 1920 px screen, closeIcon is 320 px square and sits 86 px below the element above
        // it.
        logoParams.setMargins(0, 2 * COMMON_MARGIN, 0, 0);
        closeIcon.setLayoutParams(logoParams);

        // empty message margin
        LinearLayout.LayoutParams emptyMessageParams = (LinearLayout.LayoutParams) captionText.getLayoutParams();
        // Example with margin 43: left 43, top 21, right 43, bottom 86. The caption text is
        // centred.
        emptyMessageParams.setMargins(COMMON_MARGIN, COMMON_MARGIN / 2, COMMON_MARGIN, 2 * COMMON_MARGIN);
        captionText.setLayoutParams(emptyMessageParams);
        captionText.setGravity(Gravity.CENTER);

    }

    private void setClickListeners()
    {
        // Both buttons share this activity as listener; onClick tells them apart by view id.
        backButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }

    private void setupList()
    {
        // A reflected availability check taking Context comes first. When it fails, only a toast
        // is shown, the adapter is never created, and later code that uses rewardsAdapter would
        // fail.
        try
        {
            boolean available;
            try
            {
                Object[] args = {this};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                available = (Boolean) ((Class) ClassTable.load((char) ((complexToFraction
                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11148),
                        android.os.Process.getGidForName("") + 145, TextUtils.getOffsetBefore("", 0) + 15))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            if (available)
            {
                    // The adapter is given the shared rewards list and the screen size. The parse
                    // methods later change that list in place.
                    rewardsAdapter = new RewardsAdapter(BasketActivity.this, rewards, allowMultipleReward,
                            screenWidth, screenHeight);
                    listView.setAdapter(rewardsAdapter);
                    // The empty view is registered but hidden at first. refreshEmptyView then
                    // hides contentLayout while the adapter has no rows, which is the case right
                    // after creation.
                    listView.setEmptyView(emptyMessage);
                    emptyMessage.setVisibility(View.GONE);
                    refreshEmptyView();
                if (multiSelectMode)
                {
                    // pendingAction is set before the token request goes out, so the
                    // get_auth_grant_tag handler in onSuccess knows to follow up with the
                    // applicable-rewards call.
                    pendingAction = "get_applicable_rewards_od";
                    showProgress();

                    Object service = serviceObject;
                    // Token info comes from an AccountApi instance held in a static field. The
                    // access token is read from it by a reflected "getAccessToken" call.
                    Serializable tokenInfo = ((AccountApi) ((Class) ClassTable.load((char) View.resolveSizeAndState(0,
                            0, 0), 158 - TextUtils.indexOf("", '0'), TextUtils.getTrimmedLength("") + 18))
                            .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                    Object accessToken;
                    try
                    {
                        accessToken = ((Class) TokenClassTable.load((char) (android.os.Process.myPid()
                                >> 22), ImageFormat.getBitsPerPixel(0) + 20, KeyEvent.normalizeMetaState(0)))
                                .getMethod("getAccessToken", null).invoke(tokenInfo, null);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }

                    // The access token and the stored e-mail go to a reflected service method.
                    // redeemRewards and the refresh-token success path make the same call.
                    String email = prefs.getString("emailaddress");
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = email;
                        args[0] = accessToken;
                        ((Class) ClassTable.load((char) (51639
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                TextUtils.getCapsMode("", 0, 0) + 46, Color.argb(0, 0, 0, 0) + 25))
                                .getMethod("ComponentActivity$4", String.class, String.class).invoke(service, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }
                else
                {
                    // Single-select flow: show progress, call a reflected static "write" taking
                    // Context, then make a second such call whose result becomes the first
                    // argument of the basket request.
                    showProgress();
                    try
                    {
                        Object[] args = {this};
                        ((Class) ClassTable.load((char) (11147
                                - (byte) KeyEvent.getModifierMetaStateMask()),
                                144 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.blue(0) + 15))
                                .getMethod("write", Context.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    Object service = serviceObject;
                    Object basketTag;
                    try
                    {
                        Object[] args = {this};
                        float minVolume = AudioTrack.getMinVolume();
                        char classKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11148);
                        int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 144;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        basketTag = ((Class) ClassTable.load(classKey, classOffset,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14))
                                .getMethod("write", Context.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }

                    // The request arguments are basketTag, initialFlag, defaultFlag and the basket
                    // id from preferences, in that order. The returned Boolean is unboxed and then
                    // ignored.
                    Boolean initial = initialFlag;
                    Boolean fallback = defaultFlag;
                    String basketId = getBasketId();
                    try
                    {
                        Object[] args = new Object[4];
                        args[3] = basketId;
                        args[2] = fallback;
                        args[1] = initial;
                        args[0] = basketTag;
                        char classKey = (char) (51638 - TextUtils.indexOf("", '0'));
                        int classOffset = 46 - View.MeasureSpec.getMode(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Boolean) ((Class) ClassTable.load(classKey, classOffset,
                                25 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, Boolean.class,
                                Boolean.class, String.class).invoke(service, args)).booleanValue();
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }

            }
            else
            {
                // When the service is unavailable, the only feedback is a short toast; no progress
                // is shown.
                Toast.makeText(getApplicationContext(), getString(R.string.service_unavailable), Toast.LENGTH_SHORT)
                        .show();
            }
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }

    }

    /**
     * Shows one of two progress indicators, chosen by the same flags that hideProgress tests. In
     * ProgressDialog mode, the dialog is built once through a reflected factory and then only
     * shown again. RuntimeExceptions from creating or showing it, such as a window that is already
     * gone, are printed instead of propagated.
     */
    private void showProgress()
    {
        try
        {
            // Both flags must be true to use loadingDialog. If either is false, the ProgressDialog
            // path runs.
            if (useDialogMode && useNativeDialog)
            {
                Dialog dialog = loadingDialog;
                if (dialog != null)
                    dialog.show();
            }
            else
            {
                try
                {
                    // A null progressDialog means none exists yet, or hideProgress or the
                    // onSuccess tail cleared it, so a fresh one is built.
                    if (progressDialog == null)
                    {
                        int title = R.string.progress_title;
                        int message = R.string.progress_message;
                        ProgressDialog dialog;
                        try
                        {
                            // The factory receives this activity and the title and message
                            // resource ids as ints.
                            Object[] args = new Object[3];
                            args[2] = message;
                            args[1] = title;
                            args[0] = this;
                            dialog = (ProgressDialog) ((Class) ClassTable.load((char) ((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 11148), TextUtils.indexOf("", "", 0, 0) + 144,
                                    15 - TextUtils.indexOf("", "")))
                                    .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = dialog;
                        // The dialog cannot be cancelled by back or by touching outside it, so
                        // only hideProgress or the tail of onSuccess closes it.
                        dialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }
                    else
                    {
                        progressDialog.show();
                    }
                }
                catch (RuntimeException e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Must test the same flags as showProgress, since each branch closes only its own dialog kind.
     * progressDialog is set to null after dismissal so the next show builds a new one, while
     * loadingDialog is kept for reuse.
     */
    private void hideProgress()
    {
        if (useDialogMode && useNativeDialog)
        {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
        else
        {
            try
            {
                if (progressDialog != null && progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            catch (RuntimeException e)
            {
                e.printStackTrace();
            }
        }
    }

    private void applyTextStyles()
    {
        // The title is optionally stretched horizontally by 1.2. Then three view groups each get a
        // style read from a static field of a reflected class, passed with this activity to a
        // reflected static "read(Context, String, View[])". The title and the apply button share
        // the first style, emptyMessage gets the second and captionText the third.
        try
        {
            if(getResources().getBoolean(R.bool.scale_title_text)){
                titleText.setTextScaleX(1.2f);
            }
            char titleClassKey = (char) (11147 - (byte) KeyEvent.getModifierMetaStateMask());
            float complexToFloat = TypedValue.complexToFloat(0);
            float maxVolume = AudioTrack.getMaxVolume();
            Object titleStyle = ((Class) ClassTable.load(titleClassKey,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 144,
                    16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getField("read").get(null);
            View[] titleViews = {titleText, applyButton};
            try
            {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleStyle;
                args[0] = this;
                char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 11149);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassTable.load(classKey,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 143,
                        15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }

            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            Object messageStyle = ((Class) ClassTable.load((char) ((elapsedCpuTime < 0L ? -1
                    : elapsedCpuTime == 0L ? 0 : 1) + 11147),
                    145 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    TextUtils.getTrimmedLength("") + 15)).getField("MediaBrowserCompat$CustomActionResultReceiver")
                    .get(null);
            View[] messageViews = {emptyMessage};
            try
            {
                Object[] args = new Object[3];
                args[2] = messageViews;
                args[1] = messageStyle;
                args[0] = this;
                ((Class) ClassTable.load((char) (11148
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        144 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        15 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }

            Object captionStyle = ((Class) ClassTable.load((char) (ExpandableListView.getPackedPositionGroup(0L)
                    + 11148), 144 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -16777201 - Color.rgb(0, 0, 0)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] captionViews = {captionText};
            try
            {
                Object[] args = new Object[3];
                args[2] = captionViews;
                args[1] = captionStyle;
                args[0] = this;
                ((Class) ClassTable.load((char) (11148 - KeyEvent.normalizeMetaState(0)),
                        -16777072 - Color.rgb(0, 0, 0), 15 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    private void sendSelectedRewards()
    {
        try
        {
            // Builds a body shaped like {"membershipid": 42, "references": ["7","9"]} from
            // membershipId and the adapter's selected references. If building fails, for example
            // when getSelectedReferences returns null and the loop throws, the error is printed
            // and a partial object is still sent.
            JSONObject data = new JSONObject();
            try
            {
                data.put("membershipid", membershipId);
                JSONArray references = new JSONArray();
                for (String refId : rewardsAdapter.getSelectedReferences())
                {
                    references.put(refId);
                }
                data.put("references", references);

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // The service call receives a key read from a static field, the basket id from
            // preferences and the JSON body. The returned Boolean is unboxed and otherwise
            // ignored.
            Object service = serviceObject;
            char classKey = (char) (16527 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int argb = Color.argb(0, 0, 0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object serviceKey = ((Class) ClassTable.load(classKey, argb,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25))
                    .getField("MediaSessionCompat$Token").get(null);
            String basketId = getBasketId();
            try
            {
                Object[] args = new Object[3];
                args[2] = data;
                args[1] = basketId;
                args[0] = serviceKey;
                float secondScrollFriction = ViewConfiguration.getScrollFriction();
                ((Boolean) ((Class) ClassTable.load((char) (51640
                        - (secondScrollFriction > 0.0F ? 1 : secondScrollFriction == 0.0F ? 0 : -1)),
                        45 - TextUtils.indexOf("", '0'), TextUtils.lastIndexOf("", '0', 0) + 26))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                        JSONObject.class).invoke(service, args)).booleanValue();
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }

    }

    private void redeemRewards()
    {
        try
        {
            // Only marks the redeem flow and requests an access grant. The actual redeem call
            // happens in onSuccess under get_auth_grant_tag, once the grant arrives.
            pendingAction = "redeem_rewards_od";
            showProgress();

            Object service = serviceObject;
            // Token info and its access token are read the same way as in setupList's multi-select
            // path.
            Serializable tokenInfo = ((AccountApi) ((Class) ClassTable.load((char) (-1
                    - ExpandableListView.getPackedPositionChild(0L)), 159 - Drawable.resolveOpacity(0, 0),
                    18 - TextUtils.getCapsMode("", 0, 0))).getField("setActionBarVisibilityCallback").get(null))
                    .getTokenInfo();
            Object accessToken;
            try
            {
                accessToken = ((Class) TokenClassTable.load((char) (-1
                        - TextUtils.lastIndexOf("", '0', 0)), 19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        TextUtils.indexOf("", '0', 0, 0) + 1)).getMethod("getAccessToken", null)
                        .invoke(tokenInfo, null);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // The access token and stored e-mail go to the same reflected service method setupList
            // uses for the grant request.
            String email = prefs.getString("emailaddress");
            try
            {
                Object[] args = new Object[2];
                args[1] = email;
                args[0] = accessToken;
                ((Class) ClassTable.load((char) (View.resolveSizeAndState(0, 0, 0)
                        + 51639), 46 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        TextUtils.indexOf("", '0', 0) + 26))
                        .getMethod("ComponentActivity$4", String.class, String.class).invoke(service, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }

    }

    /**
     * Called after every delete answer, success or failure. Example: 3 removals set expectedCount
     * to 3, and only the third answer, which makes receivedCount 3, sends the selection. Nothing
     * is sent when no reference is selected.
     */
    private void maybeSendSelection()
    {
        if (receivedCount == expectedCount && rewardsAdapter.getSelectedReferences() != null
                && !rewardsAdapter.getSelectedReferences().isEmpty())
        {
            sendSelectedRewards();
        }
    }

    private void refreshEmptyView()
    {
        // Depends on rewardsAdapter existing. contentLayout is hidden while the adapter reports no
        // rows and shown otherwise.
        if (rewardsAdapter.isEmpty())
        {
                contentLayout.setVisibility(View.GONE);
        }
        else
        {
                contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            // The back button runs a reflected static method taking Activity. The apply button
            // first repeats the availability check.
            int id = v.getId();
            if (id == R.id.back_button)
            {
                try
                {
                    Object[] args = {this};
                    ((Class) ClassTable.load((char) (11148
                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            KeyEvent.normalizeMetaState(0) + 144, 15 - KeyEvent.getDeadChar(0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }
            else if (id == R.id.apply_button)
            {
                boolean available;
                try
                {
                    Object[] args = {this};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    available = (Boolean) ((Class) ClassTable.load((char) (11148
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                            144 - View.MeasureSpec.getMode(0), 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                if (available)
                {
                    // The counters are reset for this click so maybeSendSelection compares only
                    // the answers to the deletes sent now.
                    expectedCount = 0;
                    receivedCount = 0;
                    // The branches are tried in this order: pending removals first, then a direct
                    // send of the selection in single-select mode, then redeem in multi-select
                    // mode, and otherwise navigation to the basket with an empty id.
                    if (rewardsAdapter.getRewardsToRemove() != null && !rewardsAdapter.getRewardsToRemove().isEmpty())
                    {
                        showProgress();

                        // expectedCount is set before any delete goes out, so each answer is
                        // measured against the full count.
                        expectedCount = rewardsAdapter.getRewardsToRemove().size();
                        for (Reward reward : rewardsAdapter.getRewardsToRemove())
                        {
                            Object service = serviceObject;
                            // Each delete uses a key from a static field, the basket id and the
                            // reward id as a String; for example, reward id 15 becomes "15".
                            Object serviceKey = ((Class) ClassTable.load((char) (TextUtils.indexOf("",
                                    "", 0) + 16527), Color.blue(0), 26 - TextUtils.getOffsetAfter("", 0)))
                                    .getField("MediaSessionCompat$Token").get(null);
                            String basketId = getBasketId();
                            String rewardId = "" + reward.getRewardId();
                            try
                            {
                                Object[] args = new Object[3];
                                args[2] = rewardId;
                                args[1] = basketId;
                                args[0] = serviceKey;
                                ((Boolean) ((Class) ClassTable.load((char) (android.text.AndroidCharacter.getMirror('0')
                                        + 51591), (ViewConfiguration.getTapTimeout() >> 16) + 46,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 25))
                                        .getMethod("write", String.class, String.class, String.class).invoke(service, args))
                                        .booleanValue();
                            }
                            catch (Throwable e)
                            {
                                Throwable cause = e.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                    }
                    else if(!multiSelectMode && rewardsAdapter.getSelectedReferences() != null && !rewardsAdapter.getSelectedReferences().isEmpty()){
                        // With no removals pending, the selection is sent at once instead of
                        // waiting for delete answers.
                        receivedCount = 0;
                        // apply the selected rewards
                        showProgress();

                        sendSelectedRewards();
                    }
                    else if(multiSelectMode)
                        redeemRewards();
                    else
                        BasketNavigation.showBasket(BasketActivity.this, "");
                }
                else
                {
                    Toast.makeText(getApplicationContext(), getString(R.string.service_unavailable),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public <T> void onSuccess(final T response, String tag)
    {
        try
        {
            // Each tag names the request being answered. After the switch, any remaining
            // progressDialog is closed whatever the tag.
            switch (tag)
            {
                case "delete_selected_rewards_tag":
                    // Counts this delete answer. If nothing is selected, no send will follow, so
                    // progress is hidden here and the upsell check runs with this response.
                    receivedCount++;
                    if (rewardsAdapter.getSelectedReferences() == null || rewardsAdapter.getSelectedReferences().isEmpty())
                    {
                        hideProgress();
                        handleUpsellFailure(response, false);
                    }
                    maybeSendSelection();
                    break;
                case "get_loyalty_schemes_tag":
                    // Schemes responses are parsed into the shared list; parseSchemes then
                    // refreshes the adapter.
                    hideProgress();
                    parseSchemes(response, false);
                    break;
                case "post_suggest_list_tag":
                    hideProgress();
                    break;
                // Applying rewards leads to an upsell check whenever the response is not empty.
                case "put_apply_rewards_tag":
                    hideProgress();
                    handleUpsellResponse(response, false);

                    break;
                // After validation the user goes to the basket and this screen closes.
                case "basket_validate_tag":
                    hideProgress();
                    BasketNavigation.showBasket(BasketActivity.this,"");
                    finish();
                    break;
                case "get_applicable_rewards_od":
                    hideProgress();
                    parseApplicableRewards(response, false);
                    break;
                case "get_auth_grant_tag":
                    // A grant success ends any retry, so the next grant failure may refresh again.
                    authGrantRetried = false;

                    try
                    {
                        // Stores the "authorizationGrant" value under "saveODAccessToken". A parse
                        // failure is printed, and the follow-up below still runs.
                        JSONObject jsonAuthGrantObject = new JSONObject(response.toString());
                        prefs.putString("saveODAccessToken",
                                jsonAuthGrantObject.getString("authorizationGrant"));
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                        // pendingAction decides which call the grant unlocks:
                        // "get_applicable_rewards_od" asks for rewards with the basket id, and
                        // "redeem_rewards_od" redeems the selected rewards.
                        if (pendingAction.equalsIgnoreCase("get_applicable_rewards_od"))
                        {
                            Object service = serviceObject;
                            String basketId = getBasketId();
                            try
                            {
                                Object[] args = {basketId};
                                ((Class) ClassTable.load((char) (51638
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        TextUtils.lastIndexOf("", '0', 0) + 47,
                                        ExpandableListView.getPackedPositionChild(0L) + 26))
                                        .getMethod("RemoteActionCompatParcelizer", String.class).invoke(service, args);
                            }
                            catch (Throwable e)
                            {
                                Throwable cause = e.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        else if (pendingAction.equalsIgnoreCase("redeem_rewards_od"))
                        {
                            // The adapter's selected reward ids, fetched with an empty-string
                            // argument, are sent together with the basket id.
                            Collection<String> rewardIds = rewardsAdapter.getSelectedRewardIds("");
                            Object service = serviceObject;
                            String basketId = getBasketId();
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = rewardIds;
                                args[0] = basketId;
                                char classKey = (char) (51639 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((Class) ClassTable.load(classKey,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 45,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                        Collection.class).invoke(service, args);
                            }
                            catch (Throwable e)
                            {
                                Throwable cause = e.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    break;
                case "redeem_rewards_od":
                    hideProgress();
                    // A successful redeem opens the redeemed view with true.
                    BasketNavigation.showRedeemed(this,true);
                    break;
                 // Stores the refreshed tokens into the static AccountApi instance, then asks for
                 // the grant again with the new access token. authGrantRetried is set first, so a
                 // second grant failure stops the chain.
                 case "get_refresh_token_tag":
                    try
                    {
                        ((AccountApi) ((Class) ClassTable.load((char) (MotionEvent.axisFromString("")
                                + 1), android.text.AndroidCharacter.getMirror('0') + 111,
                                17 - TextUtils.lastIndexOf("", '0', 0))).getField("setActionBarVisibilityCallback")
                                .get(null)).fillTokenInfo(new JSONObject(response.toString()));
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    Object service = serviceObject;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Serializable tokenInfo = ((AccountApi) ((Class) ClassTable.load((char) (complexToFraction
                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            160 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            18 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                    Object userAccessToken;
                    try
                    {
                        char classKey = (char) Color.alpha(0);
                        float length = PointF.length(0.0F, 0.0F);
                        userAccessToken = ((Class) TokenClassTable.load(classKey,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19,
                                ExpandableListView.getPackedPositionGroup(0L))).getMethod("getAccessToken", null)
                                .invoke(tokenInfo, null);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    String userEmail = prefs.getString("emailaddress");
                    authGrantRetried = true;
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = userEmail;
                        args[0] = userAccessToken;
                        char classKey = (char) (51639 - (KeyEvent.getMaxKeyCode() >> 16));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class) ClassTable.load(classKey,
                                46 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                26 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("ComponentActivity$4", String.class, String.class).invoke(service, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
            }
            // The common tail closes and clears progressDialog even if a case already did so.
            // hideProgress nulls the field, so this never closes the same dialog twice, and
            // loadingDialog is not touched here.
            if (progressDialog != null)
            {
                {
                    progressDialog.dismiss();
                }

                progressDialog = null;
            }
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Most failures hide progress and pass the response to a reflected handler along with this
     * activity. get_refresh_token_tag and unknown tags are ignored, and get_loyalty_schemes_tag
     * hides progress and only refreshes the list.
     */
    @Override
    public void onFailure(Object response, String tag)
    {
        try
        {
            switch (tag)
            {
                // Failures of this tag and of several others go to the same reflected static
                // handler, together with this activity and the raw response.
                case "put_apply_rewards_tag":
                    hideProgress();
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = response;
                        args[0] = this;
                        ((Class) ClassTable.load((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 11148), 144 - Color.alpha(0), KeyEvent.keyCodeFromString("") + 15))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "get_loyalty_schemes_tag":
                    hideProgress();
                    // The adapter is redrawn from whatever the list already holds; no parsing
                    // happens.
                    rewardsAdapter.notifyDataSetChanged();
                    refreshEmptyView();
                    break;
                case "get_applicable_rewards_od":
                    hideProgress();
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = response;
                        args[0] = this;
                        ((Class) ClassTable.load((char) (View.MeasureSpec.getMode(0)
                                + 11148), 144 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                TextUtils.getTrimmedLength("") + 15))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "delete_selected_rewards_tag":
                    // A failed delete is counted just like a success, so the final answer still
                    // triggers maybeSendSelection. The failure handler runs after that.
                    receivedCount++;
                    if (rewardsAdapter.getSelectedReferences() == null || rewardsAdapter.getSelectedReferences().isEmpty())
                    {
                        hideProgress();
                    }
                    maybeSendSelection();
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = response;
                        args[0] = this;
                        ((Class) ClassTable.load((char) ((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 11148), View.MeasureSpec.getMode(0) + 144, 15 - Color.blue(0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                // A reflected "read" turns the failure response into a basket id, and the basket
                // opens with it. Unlike the success path, this activity stays open.
                case "basket_validate_tag":
                    String basketId;
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = response;
                        args[0] = this;
                        basketId = (String) ((Class) ClassTable.load((char) (11147
                                - TextUtils.indexOf("", '0', 0, 0)), View.combineMeasuredStates(0, 0) + 144,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15))
                                .getMethod("read", Context.class, Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    BasketNavigation.showBasket(this, basketId);
                    break;
                case "get_auth_grant_tag":
                    // A failed grant falls back to a refresh using the stored e-mail, the card
                    // number and the refresh token. Its success arrives as get_refresh_token_tag.
                    // A grant retried after that refresh that fails again ends the chain.
                    if (authGrantRetried)
                    {
                        // Clearing the flag lets a later, separate grant failure start a fresh
                        // refresh.
                        authGrantRetried = false;
                        hideProgress();
                        break;
                    }
                    Object service = serviceObject;
                    // The refresh request sends the stored e-mail, the card number from AccountApi
                    // and the refresh token from its token info, in that order.
                    String userEmail = prefs.getString("emailaddress");

                    String cardNumber = ((AccountApi) ((Class) ClassTable.load((char) TextUtils.getCapsMode("",
                            0, 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 159,
                            18 - TextUtils.getOffsetBefore("", 0))).getField("setActionBarVisibilityCallback")
                            .get(null)).getCardNumber();
                    Serializable tokenInfo = ((AccountApi) ((Class) ClassTable.load((char) (ViewConfiguration.getDoubleTapTimeout()
                            >> 16), Color.green(0) + 159, (ViewConfiguration.getScrollBarSize() >> 8) + 18))
                            .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                    Object refreshToken;
                    try
                    {
                        refreshToken = ((Class) TokenClassTable.load((char) View.MeasureSpec.getSize(0),
                                Color.argb(0, 0, 0, 0) + 19, View.resolveSize(0, 0)))
                                .getMethod("getRefreshToken", null).invoke(tokenInfo, null);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }

                    try
                    {
                        Object[] args = new Object[3];
                        args[2] = refreshToken;
                        args[1] = cardNumber;
                        args[0] = userEmail;
                        char classKey = (char) (51639 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int classOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 46;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassTable.load(classKey, classOffset,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 26))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                String.class, String.class).invoke(service, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "post_suggest_list_tag":
                    hideProgress();
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = response;
                        args[0] = this;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) ClassTable.load((char) ((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 11147), 144 - Gravity.getAbsoluteGravity(0, 0),
                                15 - KeyEvent.keyCodeFromString("")))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }

                    break;
                case "get_suggest_list_tag":
                    hideProgress();
                    break;
                case "redeem_rewards_od":
                    hideProgress();
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = response;
                        args[0] = this;
                        char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 11148);
                        int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 144;
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassTable.load(classKey, classOffset,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                case "get_refresh_token_tag":
                // Refresh-token failures and unknown tags change nothing, including the progress
                // indicator.
                default:
                    break;
            }
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }

    }

    /**
     * Parses a {"schemes": [...]} response. For each scheme it stores a LoyaltyProgram and keeps
     * the rewards from membership.rewards whose quantity available is above 0. Because rewards is
     * cleared inside the loop for each scheme with a non-empty rewards array, it ends holding the
     * last such scheme's entries. A missing array throws inside the try; the error is printed and
     * the adapter is still refreshed.
     */
    private void parseSchemes(Object response, boolean isUserErrorResponse)
    {

        // An empty response, or the error flag, returns early, leaving the lists and the adapter
        // untouched.
        if (isUserErrorResponse || TextUtils.isEmpty(response.toString()))
        {
            return;
        }
        thumbnails.clear();
        try
        {
            JSONObject responseObj = new JSONObject(response.toString());
            JSONArray schemes = responseObj.optJSONArray("schemes");
            LoyaltyProgram scheme = null;
            List<Reward> list;
            if (schemes.length() > 0)
            {
                for (int i = 0; i < schemes.length(); i++)
                {
                    scheme = LoyaltyProgramParser.parse(schemes.optJSONObject(i));
                    thumbnails.add(scheme);
                    JSONObject membershipData = schemes.optJSONObject(i).optJSONObject(
                            "membership");
                    JSONArray rewardsArray = membershipData.optJSONArray("rewards");
                    Reward reward;
                    list = new ArrayList<Reward>();
                    if (rewardsArray.length() > 0)
                    {
                        rewards.clear();
                        for (int j = 0; j < rewardsArray.length(); j++)
                        {
                            reward = RewardParser.parse(rewardsArray.optJSONObject(j));
                            // Rewards with quantity available 0 or below are dropped and do not
                            // update membershipId or referenceIds.
                            if (reward.getQuantityAvailable() > 0)
                            { // total qty available
                                list.add(reward);
                                membershipId = reward.getMembershipId();
                                referenceIds.add(reward.getReference() + "");
                                reward.getLabel();
                            }
                        }
                        // Example: kept rewards A (applied) and B produce [None, A, B], with None
                        // not applied. If neither were applied, None would be the applied entry.
                        if (!list.isEmpty())
                        {
                            reward = new Reward();
                            reward.setLabel("None");
                            reward.setReference(-1L);
                            reward.setApplied(!hasAppliedReward(list));
                            rewards.add(reward);
                            rewards.addAll(list);
                        }
                    }
                    scheme.getLabel();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        rewardsAdapter.notifyDataSetChanged();
        refreshEmptyView();
    }

    /**
     * Parses a top-level JSON array of rewards without filtering on quantity. Rewards whose key
     * matches an applied reward of the basket, ignoring case, are marked applied and checked.
     * rewards is not cleared here, so each call appends a new "None" entry and list.
     */
    private void parseApplicableRewards(Object response, boolean isUserErrorResponse)
    {
        if (isUserErrorResponse || TextUtils.isEmpty(response.toString()))
        {
            return;
        }
        thumbnails.clear();
        try
        {
            JSONArray responseArray = new JSONArray(response.toString());
            Reward reward;
            List<Reward> list;
            if (responseArray.length() > 0)
            {
                list = new ArrayList<Reward>();
                for (int j = 0; j < responseArray.length(); j++)
                {
                    reward = RewardParser.parse(responseArray.optJSONObject(j));
                        list.add(reward);
                }
                if(basket != null) {
                    if (basket.getAppliedRewards() != null && basket.getAppliedRewards().size() > 0) {
                        // For each applied basket reward, only the first parsed reward with the
                        // same key is marked. A null key throws, the error is printed, and nothing
                        // is added to rewards.
                        for (int appliedIndex = 0; appliedIndex < basket.getAppliedRewards().size(); appliedIndex++) {
                            for (Reward r : list) {
                                if (r.getKey().equalsIgnoreCase(((Reward) basket.getAppliedRewards().get(appliedIndex)).getKey())) {
                                    r.setApplied(true);
                                    r.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }
                }
                // The "None" entry, with reference -1 and key "None", is applied only when no
                // parsed reward matched the basket.
                if (!list.isEmpty())
                {
                    reward = new Reward();
                    reward.setLabel("None");
                    reward.setReference(-1L);
                    reward.setApplied(!hasAppliedReward(list));
                    reward.setKey("None");
                    rewards.add(reward);
                    rewards.addAll(list);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        rewardsAdapter.notifyDataSetChanged();
        refreshEmptyView();
    }

    private boolean hasAppliedReward(List<Reward> list)
    {
        // Returns true at the first applied reward. An empty list gives false.
        for (Reward r : list)
        {
            if (r.isApplied())
            {
                return true;
            }
        }

        return false;
    }

    private void handleUpsellResponse(Object response, boolean isUserErrorResponse)
    {
        // Every call in this class passes false for the flag, so only an empty response string
        // skips the upsell check.
        if (isUserErrorResponse || TextUtils.isEmpty(response.toString()))
        {
            return;
        }
        else
        {
            try
            {
                checkUpsell();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * Starts an upsell check when the reflected availability test passes: progress is shown and
     * {"checkupsell": true} is sent with the basket id. Otherwise a reflected static method taking
     * Context runs instead. The progress shown here is closed by a later callback.
     */
    public void checkUpsell() {
        try {
            boolean available;
            try {
                Object[] args = {this};
                char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 11148);
                int classOffset = 144 - View.MeasureSpec.getMode(0);
                float minVolume = AudioTrack.getMinVolume();
                available = (Boolean) ((Class) ClassTable.load(classKey, classOffset,
                        15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                showProgress();

                JSONObject data = new JSONObject();
                try {
                    // put with a boolean value succeeds, so the body is always
                    // {"checkupsell":true}.
                    data.put("checkupsell", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Object service = serviceObject;
                String basketId = getBasketId();
                try {
                    Object[] args = new Object[2];
                    args[1] = data;
                    args[0] = basketId;
                    ((Boolean) ((Class) ClassTable.load((char) (51639
                            - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                            46 - (ViewConfiguration.getFadingEdgeLength() >> 16), 25 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("MediaDescriptionCompat", String.class, JSONObject.class).invoke(service, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else {
                try {
                    Object[] args = {this};
                    ((Class) ClassTable.load((char) ((ViewConfiguration.getTapTimeout()
                            >> 16) + 11148), KeyEvent.keyCodeFromString("") + 144,
                            15 - (android.os.Process.myPid() >> 22))).getMethod("MediaMetadataCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void handleUpsellFailure(Object response, boolean isUserErrorResponse)
    {
        // Same rule as handleUpsellResponse: an empty response is ignored, otherwise the upsell
        // check runs, and exceptions from it are printed.
        if (isUserErrorResponse || TextUtils.isEmpty(response.toString()))
        {
            return;
        }
        else
        {
            try
            {
               checkUpsell();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public void updateEmptyState()
    {
        // A null or empty list hides the info layout, the footer and emptyMessage; any entry shows
        // all three.
        boolean isEmpty = rewards == null || rewards.isEmpty();
        infoLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        footerLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        emptyMessage.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    public List<Reward> getRewards()
    {
        // Returns the live list the adapter reads, not a copy.
        return rewards;
    }

    public String getBasketId()
    {
        // The basket id always comes from preferences, so every request uses the value stored
        // under "BasketID".
        return prefs.getString("BasketID");
    }

    /**
     * Builds a string of length 26 - lengthCode*8. The first char is key*2+97, and each later char
     * adds the next table byte minus 7, reading encodedNamesB from index offsetCode*25+4. Bytes
     * map to chars 0-255 through String(byte[], int hibyte) with hibyte 0. Java picks this
     * overload for calls with byte arguments, and the int overload for calls with explicit int
     * casts.
     */
    private static String decode(byte key, short lengthCode, int offsetCode)
    {
        int index = offsetCode * 25 + 4;
        int value = key * 2 + 97;
        byte[] table = BasketActivity.encodedNamesB;
        int length = 26 - lengthCode * 8;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null)
        {
            int start = index;
            pos = 0;
            index++;
            value = last + start - 7;
        }
        else
        {
            pos = 0;
        }
        while (true)
        {
            out[pos] = (byte) value;
            if (pos == last)
            {
                return new String(out, 0);
            }
            byte step = table[index];
            pos++;
            index++;
            value = value + step - 7;
        }
    }

    /**
     * Builds a string of length 16 - lengthCode*2. It starts from 106 - key and adds each
     * encodedNamesA byte plus 2. The index starts at 18 - offsetCode*15 and is advanced before
     * every read, so the first step uses the byte after that start.
     */
    private static String decode(int key, int lengthCode, int offsetCode)
    {
        int length = 16 - lengthCode * 2;
        int value = 106 - key;
        int index = 18 - offsetCode * 15;
        byte[] table = BasketActivity.encodedNamesA;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null)
        {
            value = last + value + 2;
            pos = 0;
        }
        else
        {
            pos = 0;
        }
        while (true)
        {
            out[pos] = (byte) value;
            index++;
            if (pos == last)
            {
                return new String(out, 0);
            }
            pos++;
            value = value + table[index] + 2;
        }
    }


    /**
     * Runs the integrity check before the base context is attached, using newBase's application
     * context, since getBaseContext is still null at this point. The cached result is reused
     * within 1912 ms. It shares IntegrityCheck's statics with onCreate, so a run here at 5000 ms
     * is reused by onCreate at 5300 ms.
     */
    @Override
    public void attachBaseContext(Context newBase)
    {
        try
        {
            long lastRun = IntegrityCheck.lastRunTime;
            IntegrityResult result;
            if (lastRun != -1L && lastRun + 1912L >= android.os.SystemClock.elapsedRealtime())
            {
                result = IntegrityCheck.lastResult;
            }
            else
            {
                Context applicationContext;
                if (newBase != null)
                {
                    applicationContext = newBase.getApplicationContext();
                }
                else
                {
                    applicationContext = newBase;
                }
                // With no application context the check is skipped, but the base context is still
                // attached.
                if (applicationContext == null)
                {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkCode;
                try
                {
                    Object[] args = {this};
                    byte classKey = (byte) (encodedNamesA[5] + 1);
                    byte classLength = (byte) classKey;
                    Class<?> holder = Class.forName(decode((int) classKey, (int) classLength, (int) (byte) classLength));
                    byte methodKey = (byte) -encodedNamesA[5];
                    checkCode = (Integer) holder.getMethod(decode((int) methodKey, (int) (byte) (methodKey - 1),
                            (int) (byte) -encodedNamesA[5]), Object.class).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // Same run as in onCreate, with a different IntegrityKey; the result is cached for
                // both places.
                result = IntegrityCheck.run(applicationContext, checkCode, 544, new IntegrityKey(-843364838));
                IntegrityCheck.lastResult = result;
                IntegrityCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = result.expectedValue();
            int actual = result.actualValue();
            if (actual != expected)
            {
                new CheckFailureReport(actual, expected, CheckKind.INTEGRITY);
                // Unboxing a null Integer throws a NullPointerException, so a mismatch never
                // reaches super.attachBaseContext.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(newBase);
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Context getApplicationContext()
    {
        // The check blocks in onCreate call getBaseContext through this override and then take the
        // application context from it.
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext()
    {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources()
    {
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

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased to Throwable, so it never throws a ClassCastException and the
        // original throwable propagates unchanged. The RuntimeException return type lets callers
        // write throw sneakyThrow(e) as a terminating statement.
        throw (T) thrown;
    }

    /** The suggestions sheet (o.SelectionDialog) closed itself; this screen keeps its state. */
    public void closeSuggestions() {
    }

    /** A suggestion picked in the sheet (o.SelectionDialog) opens as an item. */
    public void selectSuggestion(MenuItemData item) {
        // Hands this activity and the picked item to ItemActivity.open; this screen's state is
        // left as it is.
        ItemActivity.open(this, item);
    }
}
