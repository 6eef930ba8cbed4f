/*
 * Runs the home dashboard. It checks the app's integrity, builds the header, the feature buttons
 * and an image pager, then makes sure an account is loaded before it restores the last dashboard
 * page. onCreate and attachBaseContext first run integrity checks whose results are cached in
 * static fields of SignatureCheck, EnvironmentCheck and IntegrityCheck, and a mismatch throws
 * before the screen is built. The account object sits in a static field named
 * setActionBarVisibilityCallback on a class that DynamicClasses.resolve returns. onCreate and
 * onResume start Navigate when that object or its token is missing, Navigate loads the account
 * from the default card, and PostSignIn may follow to sign in through single sign-on. Static
 * fields (activityContext, homeTab, cardFragment, pagesExhausted, pageCount) are shared by the
 * activity, its pager adapter and its tasks, so activityContext must be set before views, adapter
 * or tasks read it.
 */
package app;

import o.AccountApi;
import o.AccountInfo;
import o.LoginMethod;
import o.CardFragment;
import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import o.BaseActivity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

/**
 * Several fields are static and hold whatever the most recent instance, adapter or task wrote to
 * them. With two dashboards alive, both read the newer one's views and context.
 */
public class DashboardActivity extends BaseActivity {
    /**
     * Found and marked pressed in setupViews. onResume and Navigate's resume path mark it pressed
     * again. Because it is static, it points at the view of the last dashboard whose setupViews
     * ran.
     */
    private static ToggleButton homeTab;
    /**
     * Stays null until TypedArrayAdapter.getItem finds no drawable for a position and creates the
     * card page. That is why setCardActive tests it before use.
     */
    private static CardFragment cardFragment;
    /**
     * Assigned in onCreate before setupViews and setupPager. The adapter, the click listeners, the
     * permission code and both tasks read this field instead of a context of their own, so they
     * act on the most recently created dashboard.
     */
    public static Context activityContext;
    // Encoded data for class and method names resolved by reflection
    public static final byte[] REFLECTION_DATA = {75, 81, -31, -29, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39,
            -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int REFLECTION_DATA_SEED;
    /**
     * Source bytes for decodeContextName. Entries 8 and 17 are also passed to that method as its
     * arguments in each integrity block.
     */
    public static final byte[] CONTEXT_DATA;
    public static final int CONTEXT_DATA_SEED;
    /**
     * A boxed flag, false when the class loads. TypedArrayAdapter.getItem sets it to true once a
     * position has no drawable. onResume and Navigate's resume path restore the saved page only
     * while it is true.
     */
    private static Boolean pagesExhausted;
    /**
     * Written by TypedArrayAdapter.getCount and read by setupPager, which hides the page indicator
     * when the count is exactly one.
     */
    private static int pageCount;
    private static final String TAG;
    public static boolean isActive;
    /** Extra of the subscription details screen (o.SubscriptionDetailsActivity): hide its details button. */
    public static final String EXTRA_HIDE_DETAILS = "hide_details";
    /**
     * Bound only inside setupPager, so it stays null while menuButtonsEnabled is true and the
     * pager is never built.
     */
    private ViewPager viewPager;
    /**
     * Receives the PostSignIn that Navigate starts. Navigate's onPostExecute then ends by
     * assigning null, and both tasks' onCancelled also assign null.
     */
    private AsyncTask<?, ?, ?> runningTask;
    /**
     * customDialogSupported comes from a reflective check in setupViews, and customDialogEnabled
     * from a boolean resource. Navigate shows loadingDialog only when both are true, and builds a
     * ProgressDialog otherwise.
     */
    boolean customDialogSupported;
    boolean customDialogEnabled;
    /**
     * Built once in setupViews by a static factory that takes a Context. Navigate shows and
     * dismisses it when both dialog flags are true.
     */
    Dialog loadingDialog;
    /**
     * Like viewPager, it is found only in setupPager. setViewPager makes it follow the pager's
     * page changes.
     */
    private PageIndicator pageIndicator;
    private DashboardActivity.TypedArrayAdapter pagerAdapter;
    /**
     * True for 3000 ms after a first back press. A second press inside that time runs
     * finishAffinity.
     */
    boolean backPressedOnce = false;
    /**
     * Both location permissions are checked one by one. The missing ones are requested together
     * under request code 10.
     */
    String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    static {
        // Values set when the class loads. pagesExhausted and pageCount then stay shared by every
        // dashboard instance for as long as the class stays loaded.
        REFLECTION_DATA_SEED = 179;
        CONTEXT_DATA = new byte[]{126, 19, -123, 118, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26,
                41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26,
                -4, 13, 6};
        CONTEXT_DATA_SEED = 190;
        pagesExhausted = false;
        pageCount = 0;
        TAG = DashboardActivity.class.getSimpleName();
        isActive = false;
    }

    /**
     * Stores the fragment that setCardActive toggles and returns it unchanged, so getItem can
     * return it through getCardFragment.
     */
    static CardFragment setCardFragment(CardFragment fragment) {
        cardFragment = fragment;
        return fragment;
    }

    static CardFragment getCardFragment() {
        return cardFragment;
    }

    static Boolean isPagesExhausted() {
        return pagesExhausted;
    }

    /**
     * Replaces the activity's adapter with a new one over the given images, backed by the
     * activity's support fragment manager. setupPager calls this on every run, and setupPager
     * itself runs from onCreate, checkLocationPermissions and Navigate, so the adapter can be
     * rebuilt several times per screen.
     */
    public static final void initPagerAdapter(DashboardActivity activity, TypedArray array) {
        activity.pagerAdapter = new DashboardActivity.TypedArrayAdapter(activity.getSupportFragmentManager(), array);
    }

    /**
     * The order matters. The integrity checks run before super.onCreate, so a mismatch throws
     * before any UI exists. Then the saved account is put back, the views and pager are built, and
     * only after that is the account checked, because Navigate and the page restore use those
     * views.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks, each result cached for about two seconds; a failed check is reported and crashes
            long signatureTime = SignatureCheck.lastCheckTime;
            // The label lets the block end early. When no application context can be found, the
            // signature check is skipped rather than failed.
            signature: {
                SignatureResult signatureResult;
                // lastCheckTime is -1 until the first run. A cached result is reused while it is
                // at most 1996 ms old: a result stored at 10000 ms of elapsedRealtime is reused at
                // 11996 ms and rerun at 11997 ms.
                if (signatureTime != -1L && signatureTime + 1996L >= android.os.SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context yet, a Context is obtained from a no-argument static
                    // method on a class. Both names are produced by decodeContextName from
                    // CONTEXT_DATA.
                    if (baseContext == null) {
                        byte first = (byte) CONTEXT_DATA[8];
                        byte second = (byte) first;
                        Class<?> contextClass = Class.forName(decodeContextName(first, second, (byte) -second));
                        byte[] data = CONTEXT_DATA;
                        byte third = (byte) (data[8] - 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextName(third, (byte) third, (byte) data[17]))
                                .invoke(null, (Object[]) null);
                    }
                    // The check runs against the application context, not the activity. A context
                    // that yields no application context ends the block at the break below.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break signature;
                    }
                    int checkKey;
                    // The check key comes from a static method that takes an Object, called with
                    // this activity. The class and method names are built by decodeReflectName
                    // from REFLECTION_DATA[5].
                    try {
                        Object[] args = {this};
                        byte first = (byte) (REFLECTION_DATA[5] - 1);
                        Class<?> helperClass = Class.forName(decodeReflectName(first, (byte) (first | 0xe),
                                (byte) (REFLECTION_DATA[5] - 1)));
                        byte second = (byte) REFLECTION_DATA[5];
                        byte third = (byte) -second;
                        checkKey = (Integer) helperClass.getMethod(decodeReflectName(second, third, (byte) (third + 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a method's failure in InvocationTargetException. Its
                        // cause is rethrown when present, so callers see the method's own
                        // exception; the wrapper is thrown only when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and the time of the run are stored in SignatureCheck's statics
                    // afterwards. Any later check within the window then reuses this result
                    // instead of running again.
                    signatureResult = SignatureCheck.run(baseContext, checkKey, 4);
                    SignatureCheck.lastResult = signatureResult;
                    SignatureCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.getExpected();
                int actual = signatureResult.getActual();
                // Both numbers come from the same result, and only a mismatch enters this branch.
                // Every step after the report is built ends in an exception.
                if (actual != expected) {
                    // Both detail strings go into the report in this order: the detail first, then
                    // the extra detail.
                    List<String> details = new ArrayList<>();
                    details.add(signatureResult.getDetail());
                    details.add(signatureResult.getExtraDetail());
                    // The report is built for whatever its constructor does. The object itself is
                    // not kept.
                    new TamperReport(actual, expected, TamperType.SIGNATURE, details);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    // Trace for actual 3: values has length 3, last is 2, and the index 3*2%2-1 is
                    // -1, so ArrayIndexOutOfBoundsException is thrown before makeText runs.
                    // actual*(actual-1) multiplies two consecutive integers, so it is even and the
                    // index is -1 for every positive actual. An actual of 0 fails at values[-1],
                    // and a negative actual fails when the array is created.
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // The runtime check needs no Context, so this block has no label and no context
            // lookup. Its cache window is 1929 ms.
            long runtimeTime = EnvironmentCheck.runtimeCheckTime;
            EnvironmentCheckResult runtimeResult;
            if (runtimeTime != -1L && runtimeTime + 1929L >= android.os.SystemClock.elapsedRealtime()) {
                runtimeResult = EnvironmentCheck.runtimeResult;
            } else {
                int checkKey;
                try {
                    Object[] args = {this};
                    byte first = (byte) (REFLECTION_DATA[5] - 1);
                    Class<?> helperClass = Class.forName(decodeReflectName(first, (byte) (first | 0xe),
                            (byte) (REFLECTION_DATA[5] - 1)));
                    byte second = (byte) REFLECTION_DATA[5];
                    byte third = (byte) -second;
                    checkKey = (Integer) helperClass.getMethod(decodeReflectName(second, third, (byte) (third + 1)), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result and its time go into EnvironmentCheck.runtimeResult and
                // runtimeCheckTime. These are kept apart from the device and install caches in the
                // same class, so each check expires on its own.
                runtimeResult = EnvironmentCheck.runRuntimeCheck(checkKey);
                EnvironmentCheck.runtimeResult = runtimeResult;
                EnvironmentCheck.runtimeCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            // Only the main detail goes into this report; the runtime result has no extra detail
            // here.
            int runtimeExpected = runtimeResult.getExpected();
            int runtimeActual = runtimeResult.getActual();
            if (runtimeActual != runtimeExpected) {
                List<String> details = new ArrayList<>();
                details.add(runtimeResult.getDetail());
                new TamperReport(runtimeActual, runtimeExpected, TamperType.RUNTIME, details);
                // On a mismatch the divisor (actual-1)*actual % 2 is 0 for every int. The product
                // of two consecutive integers is even, and int overflow keeps that parity. For
                // actual 5 it is 20 % 2 = 0, so the division throws ArithmeticException.
                Toast.makeText(null, runtimeActual / ((runtimeActual - 1) * runtimeActual % 2), 0).show();
            }
            long deviceTime = EnvironmentCheck.deviceCheckTime;
            device: {
                EnvironmentCheckResult deviceResult;
                // The device check follows the same pattern, with a 2009 ms window, and passes the
                // application context to runDeviceCheck.
                if (deviceTime != -1L && deviceTime + 2009L >= android.os.SystemClock.elapsedRealtime()) {
                    deviceResult = EnvironmentCheck.deviceResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte first = (byte) CONTEXT_DATA[8];
                        byte second = (byte) first;
                        Class<?> contextClass = Class.forName(decodeContextName(first, second, (byte) -second));
                        byte[] data = CONTEXT_DATA;
                        byte third = (byte) (data[8] - 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextName(third, (byte) third, (byte) data[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without an application context the device check is skipped, as the signature
                    // check is.
                    if (baseContext == null) {
                        break device;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (REFLECTION_DATA[5] - 1);
                        Class<?> helperClass = Class.forName(decodeReflectName(first, (byte) (first | 0xe),
                                (byte) (REFLECTION_DATA[5] - 1)));
                        byte second = (byte) REFLECTION_DATA[5];
                        byte third = (byte) -second;
                        checkKey = (Integer) helperClass.getMethod(decodeReflectName(second, third, (byte) (third + 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Result and time go into the device fields of EnvironmentCheck.
                    deviceResult = EnvironmentCheck.runDeviceCheck(baseContext, checkKey);
                    EnvironmentCheck.deviceResult = deviceResult;
                    EnvironmentCheck.deviceCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = deviceResult.getExpected();
                int actual = deviceResult.getActual();
                if (actual != expected) {
                    // This report carries only the two numbers and no detail list.
                    new TamperReport(actual, expected, TamperType.DEVICE);
                    // Unboxing the null Integer throws NullPointerException, so the toast is never
                    // shown.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long installTime = EnvironmentCheck.installCheckTime;
            install: {
                CheckResult installResult;
                // The install check has a 2031 ms window and its own result and time fields in
                // EnvironmentCheck.
                if (installTime != -1L && installTime + 2031L >= android.os.SystemClock.elapsedRealtime()) {
                    installResult = EnvironmentCheck.installResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte first = (byte) CONTEXT_DATA[8];
                        byte second = (byte) first;
                        Class<?> contextClass = Class.forName(decodeContextName(first, second, (byte) -second));
                        byte[] data = CONTEXT_DATA;
                        byte third = (byte) (data[8] - 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextName(third, (byte) third, (byte) data[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break install;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (REFLECTION_DATA[5] - 1);
                        Class<?> helperClass = Class.forName(decodeReflectName(first, (byte) (first | 0xe),
                                (byte) (REFLECTION_DATA[5] - 1)));
                        byte second = (byte) REFLECTION_DATA[5];
                        byte third = (byte) -second;
                        checkKey = (Integer) helperClass.getMethod(decodeReflectName(second, third, (byte) (third + 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // runInstallCheck returns a CheckResult, which is compared in the same way as
                    // the other results.
                    installResult = EnvironmentCheck.runInstallCheck(baseContext, checkKey);
                    EnvironmentCheck.installResult = installResult;
                    EnvironmentCheck.installCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = installResult.getExpected();
                int actual = installResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INSTALL);
                    // This is the same divide-by-zero as in the runtime check: for actual 2 the
                    // divisor is 1*2 % 2 = 0.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            long integrityTime = IntegrityCheck.lastCheckTime;
            integrity: {
                IntegrityResult integrityResult;
                // This cache is the one attachBaseContext also fills. A result stored during
                // attachBaseContext less than 1936 ms earlier is reused here, and the run below
                // with its own seed is skipped.
                if (integrityTime != -1L && integrityTime + 1936L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte first = (byte) CONTEXT_DATA[8];
                        byte second = (byte) first;
                        Class<?> contextClass = Class.forName(decodeContextName(first, second, (byte) -second));
                        byte[] data = CONTEXT_DATA;
                        byte third = (byte) (data[8] - 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextName(third, (byte) third, (byte) data[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrity;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (REFLECTION_DATA[5] - 1);
                        Class<?> helperClass = Class.forName(decodeReflectName(first, (byte) (first | 0xe),
                                (byte) (REFLECTION_DATA[5] - 1)));
                        byte second = (byte) REFLECTION_DATA[5];
                        byte third = (byte) -second;
                        checkKey = (Integer) helperClass.getMethod(decodeReflectName(second, third, (byte) (third + 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The arguments 544 and this CheckSeed value differ from those in
                    // attachBaseContext. Whichever call actually runs decides which seed produces
                    // the cached result.
                    integrityResult = IntegrityCheck.run(baseContext, checkKey, 544, new CheckSeed(-1253968213));
                    IntegrityCheck.lastResult = integrityResult;
                    IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INTEGRITY);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Assigned before super.onCreate, so the base class's onCreate sees true if it reads
            // this flag.
            isHomeScreen = true;
            super.onCreate(bundle);
            // A saved AccountApi goes back into the static field before the null test below reads
            // it, so a recreated activity does not start Navigate again. Color.green(0) is 0 and
            // ImageFormat.getBitsPerPixel(0) is -1. myPid() shifted right by 22 is 0 for any
            // process id below 2^22. So the resolve arguments here are 0, 159 and 18.
            if (bundle != null && bundle.containsKey(BundleKeys.SAVED_STATE)) {
                // onSaveInstanceState writes whatever the static field held, null included, so
                // this restore can put null back into it.
                AccountApi savedClient = (AccountApi) bundle.getSerializable(BundleKeys.SAVED_STATE);
                ((Class) DynamicClasses.resolve((char) (android.os.Process.myPid() >> 22),
                        158 - ImageFormat.getBitsPerPixel(0), 18 - Color.green(0)))
                        .getField("setActionBarVisibilityCallback").set(null, savedClient);
            }
            // Must come before setupViews and setupPager, because their listeners and the adapter
            // read activityContext.
            activityContext = this;
            // setupViews goes first: it creates loadingDialog and reads the dialog flags that
            // Navigate uses.
            setupViews();
            setupPager();
            // The triple is 0, 159 and 18 again. The scroll bar size and the scroll delay are
            // small, so shifting them right gives 0, and a positive global action key timeout
            // gives 1 + 158.
            char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            if (((Class) DynamicClasses.resolve(key,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 158,
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18)).getField("setActionBarVisibilityCallback")
                    .get(null) == null) {
                // There is no account object yet. Navigate creates one in onPreExecute and loads
                // it, and its onPostExecute restores the page for origin "create".
                new DashboardActivity.Navigate("create").execute(new String[0]);
            } else {
                char tapKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                // An account without token info also goes through Navigate, which loads it again
                // with the default card.
                if (((AccountApi) ((Class) DynamicClasses.resolve(tapKey,
                        160 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo() == null) {
                    new DashboardActivity.Navigate("create").execute(new String[0]);
                } else {
                    // The return value is ignored. Missing permissions are requested while the
                    // dashboard carries on.
                    checkLocationPermissions(this);
                    Context context = activityContext;
                    Object dashIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "dash_index";
                        args[0] = context;
                        char fadeKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int index = 159 - TextUtils.getCapsMode("", 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // The value stored under "dash_index" is read here only to test it for
                        // null. The two calls below read it again as a String.
                        dashIndex = ((Class) DynamicClasses.resolve(fadeKey, index,
                                18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (dashIndex != null) {
                        ViewPager pager = viewPager;
                        Context pagerContext = activityContext;
                        String pagerIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "dash_index";
                            args[0] = pagerContext;
                            float length = PointF.length(0.0F, 0.0F);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            pagerIndex = (String) ((Class) DynamicClasses.resolve((char) (length > 0.0F
                                    ? 1 : length == 0.0F ? 0 : -1),
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 159, 18 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The stored value must be decimal integer text. Otherwise
                        // Integer.parseInt throws NumberFormatException, and onCreate fails
                        // through sneakyThrow.
                        pager.setCurrentItem(Integer.parseInt(pagerIndex));
                        PageIndicator indicator = this.pageIndicator;
                        Context indicatorContext = activityContext;
                        String indicatorIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "dash_index";
                            args[0] = indicatorContext;
                            indicatorIndex = (String) ((Class) DynamicClasses.resolve((char) View.combineMeasuredStates(0,
                                    0), TextUtils.indexOf("", "", 0) + 159, KeyEvent.keyCodeFromString("") + 18))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The indicator gets the same index so that it matches the pager.
                        indicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions from the reflective calls without declaring them. The
            // cast to T is erased, so the original Throwable propagates unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Does nothing until getItem has created the card fragment.
     */
    private void setCardActive(boolean active) {
        CardFragment fragment = cardFragment;
        if (fragment != null) {
            fragment.setActive(active);
        }
    }

    private void setupPager() {
        // The pager is built only when menuButtonsEnabled is false. When it is true, setupViews
        // wires the menu buttons instead, so the two layouts never both run. Each call reloads the
        // image array and builds a new adapter.
        if (!getResources().getBoolean(ResourceIds.bool.menuButtonsEnabled)) {
            initPagerAdapter(this, getResources().obtainTypedArray(ResourceIds.array.pagerImages));
            (viewPager = (ViewPager) findViewById(ResourceIds.id.viewPager))
                    .setAdapter(pagerAdapter);
            (pageIndicator = (PageIndicator) findViewById(ResourceIds.id.pageIndicator))
                    .setViewPager(viewPager);
            // Indicator colors are read from resources again on every rebuild.
            pageIndicator.setFillColor(ContextCompat.getColor(this,
                    ResourceIds.color.indicatorFill));
            pageIndicator.setStrokeColor(ContextCompat.getColor(this,
                    ResourceIds.color.indicatorStroke));
            // pageCount is only known after the adapter has reported its count. With exactly one
            // page the indicator is hidden.
            if (pageCount == 1) {
                pageIndicator.setVisibility(View.GONE);
            }
        }
    }

    public void setupViews() {
        // Wires the header and the buttons according to boolean resources. Several choices exclude
        // each other: offers wins over card sign-in, and card sign-in wins over the alt and
        // rewards buttons.
        try {
            // Inflated without a parent so that it can be inserted at index 0 of contentContainer,
            // ahead of its other children. The header bar inside it starts hidden (8 is
            // View.GONE).
            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(ResourceIds.layout.dashboardHeader, null, false);
            ((RelativeLayout) view.findViewById(ResourceIds.id.headerBar)).setVisibility(View.GONE);
            titleView.setText(defaultTitle);
            contentContainer.addView(view, 0);
            // Only a true flag changes extraBar. When the flag is false, its visibility stays as
            // the layout sets it.
            if (getResources().getBoolean(ResourceIds.bool.extraBarVisible)) {
                ((LinearLayout) findViewById(ResourceIds.id.extraBar))
                        .setVisibility(View.VISIBLE);
            }
            boolean dialogSupported;
            try {
                Object[] args = {this};
                // A static method that takes the Activity answers whether the custom loading
                // dialog can be used here.
                char key = (char) (48 - android.text.AndroidCharacter.getMirror('0'));
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                dialogSupported = (Boolean) ((Class) DynamicClasses.resolve(key,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 158,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 18))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customDialogSupported = dialogSupported;
            // Both values must be true for Navigate to show loadingDialog. The same pair decides
            // what onCancelled and onPostExecute dismiss.
            customDialogEnabled = getResources()
                    .getBoolean(ResourceIds.bool.customLoaderEnabled);
            Dialog dialog;
            try {
                Object[] args = {this};
                // The dialog is created here even when it will not be shown, so Navigate only has
                // to show or dismiss it.
                char key = (char) (TextUtils.indexOf("", '0') + 1);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                dialog = (Dialog) ((Class) DynamicClasses.resolve(key,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 159,
                        18 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("ComponentActivity$3", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            boolean registered;
            try {
                Object[] args = new Object[2];
                // A boolean stored under "fcmRegister" is read. When it is false, a static method
                // that takes only the context is called.
                args[1] = "fcmRegister";
                args[0] = this;
                char key = (char) (android.os.Process.myPid() >> 22);
                int index = 159 - TextUtils.getTrimmedLength("");
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                registered = (Boolean) ((Class) DynamicClasses.resolve(key, index,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!registered) {
                try {
                    Object[] args = {this};
                    char key = (char) Color.argb(0, 0, 0, 0);
                    int index = KeyEvent.normalizeMetaState(0) + 159;
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) DynamicClasses.resolve(key, index,
                            19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // launchExtras changes only when the launch intent carries extras. It then becomes the
            // Parcelable under "loadWebview", or null when that key is absent.
            if (getIntent().getExtras() != null) {
                launchExtras = null;
                launchExtras = (Bundle) getIntent().getExtras().getParcelable("loadWebview");
            }
            (homeTab = (ToggleButton) findViewById(ResourceIds.id.homeTab))
                    .setPressed(true);
            // The home tab is shown pressed and cannot be clicked, so tapping it here does
            // nothing.
            homeTab.setClickable(false);
            DashboardActivity self = this;
            ((Button) findViewById(ResourceIds.id.menuButton))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    DashboardActivity activity = self;
                    // An existing instance of the target is brought forward instead of being
                    // stacked again.
                    activity.startActivity(new Intent(activity, NewOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
            ((Button) findViewById(ResourceIds.id.locationsButton))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The click first writes null under "dash_index", so coming back to the
                        // dashboard does not jump to a saved page. It then opens the screen chosen
                        // by "locations_tab".
                        Context context = DashboardActivity.activityContext;
                        try {
                            Object[] args = new Object[3];
                            args[2] = null;
                            args[1] = "dash_index";
                            args[0] = context;
                            ((Class) DynamicClasses.resolve((char) (ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 159,
                                    TextUtils.lastIndexOf("", '0', 0) + 19))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        DashboardActivity activity = DashboardActivity.this;
                        Object locationsTab;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "locations_tab";
                            args[0] = activity;
                            float length = PointF.length(0.0F, 0.0F);
                            locationsTab = ((Class) DynamicClasses.resolve((char) (length > 0.0F ? 1
                                    : length == 0.0F ? 0 : -1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159,
                                    Color.argb(0, 0, 0, 0) + 18))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // "3" opens the favorite stores. "2", null and any other value open the
                        // store locator with REORDER_TO_FRONT.
                        if ("2".equals(locationsTab)) {
                            DashboardActivity target = DashboardActivity.this;
                            openStoreLocator(target, new Intent(target, o.StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else if ("3".equals(locationsTab)) {
                            DashboardActivity target = DashboardActivity.this;
                            target.startActivity(new Intent(target, FavoriteStoreActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            DashboardActivity target = DashboardActivity.this;
                            openStoreLocator(target, new Intent(target, o.StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                // Rethrows any Throwable as unchecked. The cast to T is erased, so no
                // ClassCastException occurs and the original object reaches the caller.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            Resources resources = getResources();
            int cardSignInFlag = ResourceIds.bool.cardSignInEnabled;
            // Read once here to choose which button to show. The card button reads the same
            // resource again when clicked.
            Boolean cardSignIn = new Boolean(resources.getBoolean(cardSignInFlag));
            Button offersButton = (Button) findViewById(ResourceIds.id.offersButton);
            // Offers comes first: when it is enabled, the card, alt and rewards buttons are not
            // set up at all.
            if (getResources()
                    .getBoolean(ResourceIds.bool.offersButtonEnabled)) {
                offersButton.setVisibility(View.VISIBLE);
                offersButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DashboardActivity activity = DashboardActivity.this;
                        activity.startActivity(new Intent(activity, o.MessageListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                });
            } else if (cardSignIn) {
                Button cardButton = (Button) findViewById(ResourceIds.id.cardButton);
                cardButton.setVisibility(View.VISIBLE);
                cardButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // defaultCardType is turned into an index by a static method that
                            // takes the String. The index picks the SSO configuration and is also
                            // passed to SsoActivity.
                            String cardType = DashboardActivity.this.getResources()
                                    .getString(ResourceIds.string.defaultCardType);
                            int cardIndex;
                            try {
                                Object[] args = {cardType};
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                cardIndex = (Integer) ((Class) DynamicClasses.resolve((char) (packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 159,
                                        Color.argb(0, 0, 0, 0) + 18)).getMethod("MediaDescriptionCompat", String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // card is used without a null test, so getApi must return an entry for
                            // this index.
                            SsoApi card = SsoConfigManager.getInstance()
                                    .getApi(cardIndex);
                            DashboardActivity activity = DashboardActivity.this;
                            boolean signInEnabled = activity.getResources().getBoolean(ResourceIds.bool.cardSignInEnabled);
                            String name = card.getCode();
                            String provider = card.getUrl();
                            boolean accepted;
                            try {
                                // The five arguments are the activity, true, the sign-in flag, the
                                // card's code and its URL, in that parameter order. A true result
                                // allows the SSO screen to open.
                                Object[] args = new Object[5];
                                args[4] = provider;
                                args[3] = name;
                                args[2] = signInEnabled;
                                args[1] = true;
                                args[0] = activity;
                                accepted = (Boolean) ((Class) DynamicClasses.resolve((char) (ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16), Color.blue(0) + 159, ExpandableListView.getPackedPositionChild(0L) + 19))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        boolean.class, boolean.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Both conditions are needed. A null or empty SSO URL keeps the user
                            // here even when the call above returned true.
                            if (accepted && !TextUtils.isEmpty(card.getSsoUrl())) {
                                Intent intent = new Intent(DashboardActivity.this, SsoActivity.class);
                                // NO_HISTORY keeps SsoActivity out of the back stack once the user
                                // leaves it. NEW_TASK lets it start in the task that matches its
                                // affinity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                intent.putExtra("MultiThiredParySsoApiPositionArg", cardIndex);
                                DashboardActivity.this.startActivity(intent);
                            }
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                Button rewardsButton = (Button) findViewById(ResourceIds.id.rewardsButton);
                boolean rewardsEnabled = getResources().getBoolean(ResourceIds.bool.rewardsButtonEnabled);
                boolean altEnabled = getResources().getBoolean(ResourceIds.bool.altButtonEnabled);
                Button altButton = (Button) findViewById(ResourceIds.id.altButton);
                // altButtonEnabled wins over rewardsButtonEnabled. With both false, neither button
                // is shown.
                if (!Boolean.valueOf(altEnabled)) {
                    if (Boolean.valueOf(rewardsEnabled)) {
                        rewardsButton.setVisibility(View.VISIBLE);
                        rewardsButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // The rewards click also clears "dash_index" first, as the
                                    // locations click does.
                                    Context context = DashboardActivity.activityContext;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = null;
                                        args[1] = "dash_index";
                                        args[0] = context;
                                        char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        ((Class) DynamicClasses.resolve(key,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 158, 18 - (android.os.Process.myPid() >> 22)))
                                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                                String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    LoginChecker loginChecker = new LoginChecker(DashboardActivity.this);
                                    // directRewardsEnabled skips the login check. Otherwise the
                                    // rewards login screen opens.
                                    if (DashboardActivity.this.getResources()
                                            .getBoolean(ResourceIds.bool.directRewardsEnabled)) {
                                        DashboardActivity activity = DashboardActivity.this;
                                        activity.startActivity(new Intent(activity, o.RewardActivity.class)
                                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                    } else {
                                        DashboardActivity activity = DashboardActivity.this;
                                        activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                    }
                                } catch (Throwable undeclared) {
                                    throw sneakyThrow(undeclared);
                                }
                            }

                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    }
                } else {
                    altButton.setVisibility(View.VISIBLE);
                    altButton.setOnClickListener(new OpenDaysClickListener(this));
                }
            }
            // The same flag that makes setupPager skip the pager turns on this set of menu
            // buttons.
            if (getResources().getBoolean(ResourceIds.bool.menuButtonsEnabled)) {
                ((Button) findViewById(ResourceIds.id.websiteButton))
                        .setOnClickListener(new View.OnClickListener() {
                    // Encoded data for the names used to build the website Uri
                    public static final byte[] NAME_DATA = {84, -80, 29, 124, 16, -7, 17, 0, -3, -2,
                            -51, 67, -6, 18, -67, 42, 32, -6, -12, 20, 4, -11};
                    public static final int NAME_DATA_SEED;

                    static {
                        NAME_DATA_SEED = 194;
                    }

                    @Override
                    public void onClick(View view) {
                        try {
                            // A VIEW intent in the BROWSABLE category, so only activities that
                            // accept browsable links can handle it.
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.BROWSABLE");
                            Uri uri;
                            try {
                                Object[] args = {"http://m.shop.example/"};
                                // The Uri comes from a static method with a String parameter on a
                                // class. Both names are built by decodeName from NAME_DATA[7].
                                byte first = (byte) (NAME_DATA[7] + 1);
                                Class<?> uriClass = Class.forName(decodeName(first, (byte) first,
                                        (byte) NAME_DATA[7]));
                                byte second = (byte) NAME_DATA[7];
                                byte third = (byte) second;
                                uri = (Uri) uriClass.getMethod(decodeName(second, third, (byte) (third + 1)), String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            intent.setData(uri);
                            // resolveActivity returns null when no installed activity matches. The
                            // user then sees a message instead of getting
                            // ActivityNotFoundException.
                            if (intent.resolveActivity(DashboardActivity.this.getPackageManager()) != null) {
                                DashboardActivity.this.startActivity(intent);
                            } else {
                                DashboardActivity activity = DashboardActivity.this;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = false;
                                    args[1] = "Browser does not exist";
                                    args[0] = activity;
                                    char key = (char) View.resolveSizeAndState(0, 0, 0);
                                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                    ((Class) DynamicClasses.resolve(key,
                                            160 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            KeyEvent.normalizeMetaState(0) + 18))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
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

                    private static String decodeName(short start, byte offset, short lengthKey) {
                        // Builds 15 - lengthKey*10 characters. The first is 112 - start*15, and
                        // each next one adds NAME_DATA[index] - 3 to the previous one, with index
                        // starting at 18 - offset*14 and rising by one. For example, lengthKey 1
                        // gives 5 characters, and offset 1 starts reading at index 4. Each value
                        // is cut to a byte when stored.
                        int length = 15 - lengthKey * 10;
                        int value = 112 - start * 15;
                        int index = 18 - offset * 14;
                        byte[] data = NAME_DATA;
                        byte[] result = new byte[length];
                        int position = -1;
                        int last = length - 1;
                        if (data == null) {
                            value = index++ + value - 3;
                            position = -1;
                        }
                        while (true) {
                            position++;
                            result[position] = (byte) value;
                            // The character is stored before the length test, so a result of n
                            // characters reads only n - 1 data bytes.
                            if (position == last) {
                                // new String(bytes, 0) gives each char the byte as its low byte
                                // and 0 as its high byte. No charset is involved, so the byte -1
                                // becomes U+00FF.
                                return new String(result, 0);
                            }
                            byte delta = data[index];
                            index++;
                            value = value + delta - 3;
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                ((Button) findViewById(ResourceIds.id.locationsListButton))
                        .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The list and map buttons both open the same store locator without
                        // REORDER_TO_FRONT, so each tap starts it again.
                        DashboardActivity activity = DashboardActivity.this;
                        openStoreLocator(activity, new Intent(activity, o.StoreLocatorActivity.class));
                    }
                });
                ((Button) findViewById(ResourceIds.id.locationsMapButton))
                        .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DashboardActivity activity = DashboardActivity.this;
                        openStoreLocator(activity, new Intent(activity, o.StoreLocatorActivity.class));
                    }
                });
                ((Button) findViewById(ResourceIds.id.menuShortcutButton))
                        .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DashboardActivity activity = DashboardActivity.this;
                        activity.startActivity(new Intent(activity, NewOrderActivity.class));
                    }
                });
            }
            // With the custom loader on, a first name stored under "userFirstName" that is null or
            // empty starts BaseActivity.LoadUserTask.
            if (getResources().getBoolean(ResourceIds.bool.customLoaderEnabled)) {
                CharSequence firstName;
                try {
                    Object[] args = new Object[2];
                    args[1] = "userFirstName";
                    args[0] = this;
                    firstName = (CharSequence) ((Class) DynamicClasses.resolve((char) (TextUtils.indexOf("",
                            '0') + 1), 158 - TextUtils.lastIndexOf("", '0', 0, 0),
                            18 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (TextUtils.isEmpty(firstName)) {
                    new BaseActivity.LoadUserTask().execute(new Void[0]);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Saves the static AccountApi so that onCreate can put it back when the activity is recreated.
     * The stored value must be Serializable, or the cast throws ClassCastException.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            String key = BundleKeys.SAVED_STATE;
            char classKey = (char) View.MeasureSpec.getSize(0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Trace of the resolve arguments: getSize(0) is 0. getPackedPositionForChild(0, 0)
            // sets the child type bit, which is the sign bit of the long, so it is negative and -1
            // + 160 gives 159. resolveSizeAndState(0, 0, 0) is 0, which leaves 18.
            bundle.putSerializable(key,
                    (Serializable) ((Class) DynamicClasses.resolve(classKey,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 160,
                    18 - View.resolveSizeAndState(0, 0, 0))).getField("setActionBarVisibilityCallback").get(null));
            super.onSaveInstanceState(bundle);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. Portrait is requested again after every
        // configuration change.
        setRequestedOrientation(1);
    }

    @Override
    public void onResume() {
        // Besides an optional profile refresh, onResume checks the account as onCreate does, but
        // with origin "resume". It restores the saved page only after the image pages have run
        // out.
        try {
            super.onResume();
            // The scan mode is compared to "qrcode" and "barcode" ignoring case, and scanEnabled
            // must also be true. Any other mode skips the profile refresh and leaves the card page
            // as it is.
            if ((getResources().getString(ResourceIds.string.scanMode)
                    .equalsIgnoreCase("qrcode") || getResources()
                    .getString(ResourceIds.string.scanMode).equalsIgnoreCase("barcode"))
                    && getResources().getBoolean(ResourceIds.bool.scanEnabled)) {
                // The card page is made inactive while the profile loads. The callback makes it
                // active again after the phone number is stored.
                setCardActive(false);
                new ProfileTask(this, new ProfileTask.Callback() {
                    @Override
                    public void onProfileLoaded(AccountInfo profile) {
                        try {
                            // A null or empty phone is written as null under "mobile_number", so a
                            // number removed from the profile also clears the stored one.
                            if (profile.getFields().getMobilePhone() != null
                                    && !profile.getFields().getMobilePhone().equals("")) {
                                DashboardActivity activity = DashboardActivity.this;
                                String mobilePhone = profile.getFields().getMobilePhone();
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = mobilePhone;
                                    args[1] = "mobile_number";
                                    args[0] = activity;
                                    ((Class) DynamicClasses.resolve((char) ExpandableListView.getPackedPositionGroup(0L),
                                            159 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            17 - TextUtils.indexOf("", '0', 0)))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                DashboardActivity activity = DashboardActivity.this;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = null;
                                    args[1] = "mobile_number";
                                    args[0] = activity;
                                    ((Class) DynamicClasses.resolve((char) (ViewConfiguration.getMinimumFlingVelocity()
                                            >> 16), TextUtils.getOffsetBefore("", 0) + 159,
                                            18 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // The card page becomes active again only when the storing step above
                            // did not throw.
                            DashboardActivity.this.setCardActive(true);
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }, false).execute(new Void[0]);
            }
            // The same two tests as in onCreate. A missing account or token runs Navigate with
            // origin "resume", and Navigate then marks the home tab and restores the page itself.
            if (((Class) DynamicClasses.resolve((char) View.MeasureSpec.getSize(0),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 159, 18 - Color.green(0)))
                    .getField("setActionBarVisibilityCallback").get(null) == null) {
                new DashboardActivity.Navigate("resume").execute(new String[0]);
            } else if (((AccountApi) ((Class) DynamicClasses.resolve((char) (ViewConfiguration.getMinimumFlingVelocity()
                    >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 159,
                    (ViewConfiguration.getTouchSlop() >> 8) + 18)).getField("setActionBarVisibilityCallback").get(null))
                    .getTokenInfo() == null) {
                new DashboardActivity.Navigate("resume").execute(new String[0]);
            } else {
                homeTab.setPressed(true);
                // Unlike onCreate, the saved page is restored only after getItem has reached the
                // end of the images.
                if (pagesExhausted) {
                    Context context = activityContext;
                    Object dashIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "dash_index";
                        args[0] = context;
                        char key = (char) (48 - android.text.AndroidCharacter.getMirror('0'));
                        int index = 159 - ExpandableListView.getPackedPositionGroup(0L);
                        float maxVolume = AudioTrack.getMaxVolume();
                        dashIndex = ((Class) DynamicClasses.resolve(key, index,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (dashIndex != null) {
                        ViewPager pager = viewPager;
                        Context pagerContext = activityContext;
                        String pagerIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "dash_index";
                            args[0] = pagerContext;
                            pagerIndex = (String) ((Class) DynamicClasses.resolve((char) (android.os.Process.getThreadPriority(0)
                                    + 20 >> 6), TextUtils.getOffsetBefore("", 0) + 159, 18 - TextUtils.indexOf("", "")))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pager.setCurrentItem(Integer.parseInt(pagerIndex));
                        PageIndicator indicator = this.pageIndicator;
                        Context indicatorContext = activityContext;
                        String indicatorIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "dash_index";
                            args[0] = indicatorContext;
                            indicatorIndex = (String) ((Class) DynamicClasses.resolve((char) KeyEvent.getDeadChar(0,
                                    0), TextUtils.indexOf("", "", 0) + 159, View.resolveSizeAndState(0, 0, 0) + 18))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        indicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    private boolean checkLocationPermissions(Activity activity) {
        // Returns true only when both permissions are already granted. Otherwise it requests the
        // missing ones with code 10 and returns false. Each granted permission writes true under
        // "locationalreadygranted" and rebuilds the pager. Example: coarse granted and fine
        // missing gives one write, one rebuild, a request for fine alone, and false.
        try {
            List missing = new ArrayList<>();
            for (String permission : locationPermissions) {
                // 0 is PackageManager.PERMISSION_GRANTED; any other result counts as missing.
                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    missing.add(permission);
                } else {
                    Context applicationContext = getApplicationContext();
                    Boolean granted = true;
                    try {
                        Object[] args = new Object[3];
                        args[2] = granted;
                        args[1] = "locationalreadygranted";
                        args[0] = applicationContext;
                        char key = (char) (-16777216 - Color.rgb(0, 0, 0));
                        int index = (byte) KeyEvent.getModifierMetaStateMask() + 160;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) DynamicClasses.resolve(key, index,
                                18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs once for each granted permission, so with both granted the pager is
                    // built twice more in this loop.
                    setupPager();
                }
            }
            if (!missing.isEmpty()) {
                // Request code 10 must match the test in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(activity, (String[]) missing.toArray(new String[missing.size()]), 10);
                return false;
            }
            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 10 is handled, and only the first result is read. It writes true under
        // "locationgranted" when that permission was granted. Otherwise it writes false, which
        // includes the empty array of a cancelled request. The pager is not rebuilt here.
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != 10) {
                return;
            }
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Context applicationContext = getApplicationContext();
                Boolean granted = true;
                try {
                    Object[] args = new Object[3];
                    args[2] = granted;
                    args[1] = "locationgranted";
                    args[0] = applicationContext;
                    char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int index = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 159;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) DynamicClasses.resolve(key, index,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Context applicationContext = getApplicationContext();
                Boolean granted = false;
                try {
                    Object[] args = new Object[3];
                    args[2] = granted;
                    args[1] = "locationgranted";
                    args[0] = applicationContext;
                    ((Class) DynamicClasses.resolve((char) Color.blue(0),
                            TextUtils.lastIndexOf("", '0', 0) + 160, 18 - KeyEvent.keyCodeFromString("")))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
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

    @Override
    public void onBackPressed() {
        try {
            // Second press inside the window: selectedMenuPosition is set to -1 before finishAffinity.
            // finishAffinity finishes this activity and every activity below it in the task that
            // shares its affinity.
            if (backPressedOnce) {
                selectedMenuPosition = -1;
                finishAffinity();
            } else {
                // The first press shows the hint through the message helper and opens the 3000 ms
                // window.
                try {
                    Object[] args = new Object[3];
                    args[2] = false;
                    args[1] = "Tap again to exit.";
                    args[0] = this;
                    ((Class) DynamicClasses.resolve((char) View.MeasureSpec.getMode(0),
                            159 - Color.alpha(0), MotionEvent.axisFromString("") + 19))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                backPressedOnce = true;
                // The Handler is tied to the looper of the thread calling onBackPressed, the UI
                // thread. The reset runs there 3000 ms later, whether or not the activity is still
                // shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DashboardActivity.this.backPressedOnce = false;
                    }
                }, 3000L);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a class or method name from REFLECTION_DATA
    private static String decodeReflectName(short start, byte offset, byte lengthKey) {
        // Builds 16 - lengthKey*3 characters. The first is 106 - start, and each later one is the
        // previous value minus REFLECTION_DATA[index] plus 2. index is raised before each read, so
        // the first byte read is at offset + 5. For example, lengthKey 2 yields 10 characters.
        byte[] data = REFLECTION_DATA;
        int length = 16 - lengthKey * 3;
        int value = 106 - start;
        int index = offset + 4;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = value + -length + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            index++;
            value = value + -data[index] + 2;
            position = next;
        }
    }

    // Decodes a class or method name from CONTEXT_DATA
    private static String decodeContextName(short lengthKey, int start, int offset) {
        // Builds lengthKey*8 + 18 characters. The first is 99 - start*2, and each next one adds
        // CONTEXT_DATA[index] - 7. index rises at the top of every pass, so reading starts at
        // offset + 5 and the final increment is never used. For example, lengthKey 0 yields 18
        // characters.
        int length = lengthKey * 8 + 18;
        int index = offset + 4;
        int value = 99 - start * 2;
        byte[] data = CONTEXT_DATA;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            value = value + last - 7;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            value = value + data[index] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Runs before onCreate and before super.attachBaseContext, so the check uses the
        // application context of the passed context. A null context, or one without an application
        // context, skips the check but still attaches.
        try {
            long integrityTime = IntegrityCheck.lastCheckTime;
            IntegrityResult integrityResult;
            // The window here is 2019 ms. The result stored below is the same one that onCreate's
            // integrity block may reuse.
            if (integrityTime != -1L && integrityTime + 2019L >= android.os.SystemClock.elapsedRealtime()) {
                integrityResult = IntegrityCheck.lastResult;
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
                int checkKey;
                try {
                    Object[] args = {this};
                    // The helper receives this activity before it has a base context.
                    byte first = (byte) (REFLECTION_DATA[5] - 1);
                    Class<?> helperClass = Class.forName(decodeReflectName(first, (byte) (first | 0xe),
                            (byte) (REFLECTION_DATA[5] - 1)));
                    byte second = (byte) REFLECTION_DATA[5];
                    byte third = (byte) -second;
                    checkKey = (Integer) helperClass.getMethod(decodeReflectName(second, third, (byte) (third + 1)), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                integrityResult = IntegrityCheck.run(applicationContext, checkKey, 544, new CheckSeed(769572729));
                IntegrityCheck.lastResult = integrityResult;
                IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = integrityResult.getExpected();
            int actual = integrityResult.getActual();
            if (actual != expected) {
                new TamperReport(actual, expected, TamperType.INTEGRITY);
                // Unboxing the null Integer throws NullPointerException, so the activity is never
                // attached after a mismatch.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Context getApplicationContext() {
        // These three overrides only delegate to super. The integrity code in onCreate reaches
        // getBaseContext and getResources through them.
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

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pages are the drawables of one typed-array resource. FragmentPagerAdapter keeps the
     * fragments it creates in the FragmentManager by position, so getItem runs only for a position
     * that has no fragment yet.
     */
    public static class TypedArrayAdapter extends FragmentPagerAdapter {
        private final TypedArray images;

        public TypedArrayAdapter(FragmentManager host, TypedArray array) {
            super(host);
            images = array;
        }

        @Override
        public Fragment getItem(int position) {
            try {
                try {
                    return DashboardActivity.DrawableFragment.newInstance(images.getDrawable(position));
                } catch (Resources.NotFoundException e) {
                    // Past the last image: show the card page instead
                    DashboardActivity.pagesExhausted = true;
                    // The position that failed is stored as text under "curr_item" before the card
                    // page is made; position 3, for example, is stored as "3".
                    Context context = DashboardActivity.activityContext;
                    String item = String.valueOf(position);
                    try {
                        Object[] args = new Object[3];
                        args[2] = item;
                        args[1] = "curr_item";
                        args[0] = context;
                        ((Class) DynamicClasses.resolve((char) (48
                                - android.text.AndroidCharacter.getMirror('0')),
                                159 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                18 - Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable inner) {
                        Throwable cause = inner.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw inner;
                    }
                    // The fragment is kept in the static field so that setCardActive can reach it.
                    // A later failing position replaces it with a new one.
                    DashboardActivity.setCardFragment(new CardFragment());
                    return DashboardActivity.getCardFragment();
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public int getCount() {
            // ViewPager calls this often, including inside setAdapter. Each call rewrites the
            // static pageCount that setupPager reads right after.
            DashboardActivity.pageCount = images.length();
            return images.length();
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Shows one pager image. The drawable is held in a field that newInstance sets, not in the
     * fragment's arguments.
     */
    public static class DrawableFragment extends Fragment {
        private Drawable drawable;

        public static DashboardActivity.DrawableFragment newInstance(Drawable drawable) {
            DashboardActivity.DrawableFragment fragment = new DashboardActivity.DrawableFragment();
            fragment.setDrawable(drawable);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
            // Inflated with the container so that its layout params apply, but not attached. The
            // pager attaches the view that is returned.
            View view = inflater.inflate(ResourceIds.layout.pageImageFragment, group, false);
            ImageView imageView = (ImageView) view.findViewById(ResourceIds.id.pageImage);
            // When fitImages is true, FIT_XY stretches the image to both dimensions. When it is
            // false, CENTER_CROP fills the view, keeps the aspect ratio and crops what overflows.
            if (getResources().getBoolean(ResourceIds.bool.fitImages)) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            imageView.setImageDrawable(drawable);
            return view;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    /**
     * Signs the user in through the static AccountApi after Navigate has found a registered account
     * that is not stored yet. onCancelled and onSignInFinished both clear runningTask.
     */
    class PostSignIn extends AsyncTask {
        /**
         * The XOR key that decode applies to every byte.
         */
        private static byte xorKey = -14;
        /**
         * flowState and flowCounter are static and shared by all PostSignIn tasks. signIn and
         * onPreExecute both move them forward, and the parity taken in onPreExecute picks the
         * server name for the third key.
         */
        private static int flowState = 1;
        private static int flowCounter;
        private String serverName;
        public LoginMethod user;

        @Override
        protected Object doInBackground(Object[] params) {
            // A raw AsyncTask: params arrive as the Void[] passed to execute and are cast back.
            return signIn((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onSignInFinished((Void) result);
        }

        public PostSignIn(LoginMethod user) {
            this.user = user;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Cancelling, including the offline cancel in onPreExecute, clears runningTask,
            // because onPostExecute does not run then.
            DashboardActivity.this.runningTask = null;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context context = DashboardActivity.activityContext;
                // match is 1, so the third test below is true exactly when serverKey equals
                // serverKeys[2].
                int match = 1;
                boolean connected;
                try {
                    Object[] args = {context};
                    connected = (Boolean) ((Class) DynamicClasses.resolve((char) View.MeasureSpec.getMode(0),
                            158 - (byte) KeyEvent.getModifierMetaStateMask(), (KeyEvent.getMaxKeyCode() >> 16) + 18))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When offline, a message is shown and the task is cancelled. onCancelled then
                // runs instead of onSignInFinished.
                if (!connected) {
                    DashboardActivity activity = DashboardActivity.this;
                    String message = activity.getResources()
                            .getString(ResourceIds.string.noConnectionMessage);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        char key = (char) Gravity.getAbsoluteGravity(0, 0);
                        int index = 207 - android.text.AndroidCharacter.getMirror('0');
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((Class) DynamicClasses.resolve(key, index,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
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
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(DashboardActivity.activityContext);
                String defaultKey = DashboardActivity.activityContext.getString(ResourceIds.string.defaultServerKey);
                // A saved "server_key" preference wins over the resource default. A value starting
                // with the three characters -%" is encoded: the rest goes to decode and the result
                // is interned. Other values are used as they are.
                String serverKey = defaultSharedPreferences.getString("server_key",
                        defaultKey.startsWith("-%\"")
                        ? decode(defaultKey.substring(3)).intern() : defaultKey);
                // The code expects serverNames to have at least four entries and serverKeys at
                // least three once the third comparison is reached.
                String[] serverNames = DashboardActivity.activityContext.getResources()
                        .getStringArray(ResourceIds.array.serverNames);
                String[] serverKeys = DashboardActivity.activityContext.getResources()
                        .getStringArray(ResourceIds.array.serverKeys);
                // The first two keys map to names by position. The third maps to serverNames[3]
                // when flowCounter + 107 is even and to serverNames[2] when it is odd. With
                // flowCounter 0, 107 is odd, so serverNames[2] is used, flowState becomes 107 and
                // flowCounter becomes 162 % 128 = 34. A key that matches none leaves serverName
                // null.
                if (serverKey.equals(serverKeys[0])) {
                    serverName = serverNames[0];
                } else if ((serverKey.equals(serverKeys[1]) ? 0 : 1) != 1) {
                    serverName = serverNames[1];
                } else if ((!serverKey.equals(serverKeys[2]) ? 0 : match) != 0) {
                    int counter = flowCounter + 107;
                    flowState = counter % 128;
                    serverName = counter % 2 == 0 ? serverNames[3] : serverNames[2];
                    int state = flowState + 55;
                    flowCounter = state % 128;
                    int parity = state % 2;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Reads the account object, the server name, the user and the SSO client settings, decodes
         * prefixed values as onPreExecute does, then calls signInSSO. Every exception ends the
         * task with null, the same result as success, so onSignInFinished cannot tell them apart.
         */
        protected Void signIn(Void... params) {
            int counter = flowCounter + 43;
            flowState = counter % 128;
            int parity = counter % 2;
            AccountApi client;
            Context context;
            String server;
            LoginMethod signInUser;
            String clientId;
            Exception error;
            clientIdBlock: {
                try {
                    client = (AccountApi) ((Class) DynamicClasses.resolve((char) TextUtils.indexOf("",
                            "", 0), 159 - (ViewConfiguration.getTapTimeout() >> 16),
                            18 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getField("setActionBarVisibilityCallback").get(null);
                    context = DashboardActivity.activityContext;
                    server = serverName;
                    signInUser = user;
                    clientId = DashboardActivity.this.getString(ResourceIds.string.ssoClientId);
                    if (!clientId.startsWith("-%\"")) {
                        break clientIdBlock;
                    }
                } catch (Exception e) {
                    error = e;
                    return null;
                }
                // These counter updates change only the static state that a later onPreExecute
                // uses for its parity.
                int next = flowCounter + 43;
                flowState = next % 128;
                int nextParity = next % 2;
                try {
                    clientId = decode(clientId.substring(3)).intern();
                } catch (Exception e) {
                    error = e;
                    return null;
                }
            }
            String redirectUrl;
            redirectBlock: {
                try {
                    redirectUrl = DashboardActivity.this.getString(ResourceIds.string.ssoRedirectUrl);
                    // The redirect URL uses the same -%" prefix rule as the client id and the
                    // server key.
                    if (!redirectUrl.startsWith("-%\"")) {
                        break redirectBlock;
                    }
                    redirectUrl = decode(redirectUrl.substring(3)).intern();
                } catch (Exception e) {
                    error = e;
                    return null;
                }
                int next = flowState + 101;
                flowCounter = next % 128;
                int nextParity = next % 2;
            }
            try {
                // The scope string is fixed here; the other arguments come from the steps above.
                client.signInSSO(context, server, signInUser, clientId, redirectUrl, "account_read user_read");
            } catch (Exception e) {
                error = e;
                return null;
            }
            int next = flowCounter + 119;
            flowState = next % 128;
            int nextParity = next % 2;
            return null;
        }

        protected void onSignInFinished(Void result) {
            // Calls the base onPostExecute and clears runningTask. There is no separate success or
            // failure handling.
            super.onPostExecute(result);
            DashboardActivity.this.runningTask = null;
        }

        // Decodes a Base64 resource value: reversed and XORed with xorKey
        private String decode(String encoded) {
            // Decodes Base64 with the DEFAULT flags, then reverses the bytes and XORs each with
            // xorKey. For three decoded bytes b0, b1 and b2, the output is b2^xorKey, b1^xorKey,
            // b0^xorKey. The result is read as UTF-8.
            byte[] bytes = Base64.decode(encoded, 0);
            byte[] decoded = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Makes sure a static AccountApi exists and reads its default card number, then signs in with
     * that card in the background. origin is "create" or "resume", and it decides how the
     * dashboard is restored afterwards.
     */
    class Navigate extends AsyncTask<String, Void, Object> {
        /**
         * Set in onPreExecute on the UI thread, then used by loadAccount in the background and by
         * onPostExecute.
         */
        private String cardNumber;
        private ProgressDialog progressDialog;
        private String origin;

        @Override
        protected Object doInBackground(String... params) {
            return loadAccount(params);
        }

        public Navigate(String origin) {
            this.origin = origin;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread inside execute, so any account object created here is in place
            // before loadAccount runs in the background.
            try {
                super.onPreExecute();
                float minVolume = AudioTrack.getMinVolume();
                // When the field is null, a static factory that takes a Context creates the
                // account object, and the result is stored back into the same field.
                if (((Class) DynamicClasses.resolve((char) (minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1), 159 - Color.alpha(0),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 18)).getField("setActionBarVisibilityCallback")
                        .get(null) == null) {
                    Context context = DashboardActivity.activityContext;
                    Object client;
                    try {
                        Object[] args = {context};
                        client = ((Class) DynamicClasses.resolve((char) (-1
                                - TextUtils.indexOf("", '0')), 159 - TextUtils.getCapsMode("", 0, 0),
                                (android.os.Process.myTid() >> 22) + 18))
                                .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char key = (char) TextUtils.getCapsMode("", 0, 0);
                    int index = TextUtils.lastIndexOf("", '0', 0) + 160;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) DynamicClasses.resolve(key, index,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19))
                            .getField("setActionBarVisibilityCallback").set(null, client);
                }
                // The default card number is read on the UI thread before the connectivity check,
                // so it is set even when the task is then cancelled.
                cardNumber = ((AccountApi) ((Class) DynamicClasses.resolve((char) TextUtils.indexOf("",
                        "", 0), 158 - TextUtils.lastIndexOf("", '0', 0, 0), 18 - KeyEvent.normalizeMetaState(0)))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .getDefaultCardNumber(DashboardActivity.activityContext);
                Context context = DashboardActivity.activityContext;
                boolean connected;
                try {
                    Object[] args = {context};
                    connected = (Boolean) ((Class) DynamicClasses.resolve((char) (ViewConfiguration.getKeyRepeatDelay()
                            >> 16), Drawable.resolveOpacity(0, 0) + 159,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When offline, a message is shown with true as the third argument, then the task
                // is cancelled. onCancelled clears runningTask, and no dialog has been shown yet.
                if (!connected) {
                    DashboardActivity activity = DashboardActivity.this;
                    String message = activity.getResources()
                            .getString(ResourceIds.string.noConnectionMessage);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        int index = 159 - TextUtils.indexOf("", "", 0, 0);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((Class) DynamicClasses.resolve(key, index,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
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
                // The dialog chosen here must match what onCancelled and onPostExecute dismiss;
                // all three test the same two flags.
                if (DashboardActivity.this.customDialogEnabled
                        && DashboardActivity.this.customDialogSupported) {
                    DashboardActivity.this.loadingDialog.show();
                } else {
                    Context dialogContext = DashboardActivity.activityContext;
                    int titleRes = ResourceIds.string.loadingMessage;
                    int messageRes = ResourceIds.string.loadingMessage;
                    ProgressDialog dialog;
                    try {
                        // The ProgressDialog factory receives the context, the same string
                        // resource as both title and message, and this task.
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = messageRes;
                        args[1] = titleRes;
                        args[0] = dialogContext;
                        dialog = (ProgressDialog) ((Class) DynamicClasses.resolve((char) Color.argb(0,
                                0, 0, 0), 159 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                TextUtils.getOffsetBefore("", 0) + 18))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    dialog.show();
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Returns null when cancelled and the result of signInWithExistingCard otherwise. Any
         * Exception is returned as the result itself, so onPostExecute detects failure with
         * instanceof.
         */
        protected Object loadAccount(String... params) {
            try {
                return !isCancelled()
                        ? ((AccountApi) ((Class) DynamicClasses.resolve((char) Color.blue(0),
                        159 - KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "") + 18))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .signInWithExistingCard(DashboardActivity.activityContext,
                        cardNumber) : null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismisses whichever dialog onPreExecute showed, then clears runningTask.
            if (DashboardActivity.this.customDialogEnabled
                    && DashboardActivity.this.customDialogSupported) {
                DashboardActivity.this.loadingDialog.dismiss();
            } else {
                ProgressDialog dialog = progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    progressDialog = null;
                }
            }
            DashboardActivity.this.runningTask = null;
        }

        @Override
        protected void onPostExecute(Object result) {
            // Dismisses the dialog, then branches. An Exception shows its message, an unregistered
            // account stops here, and otherwise PostSignIn may start and the page is restored by
            // origin.
            try {
                super.onPostExecute(result);
                if (DashboardActivity.this.customDialogEnabled
                        && DashboardActivity.this.customDialogSupported) {
                    DashboardActivity.this.loadingDialog.dismiss();
                } else {
                    ProgressDialog dialog = progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        progressDialog = null;
                    }
                }
                if (result instanceof Exception) {
                    DashboardActivity activity = DashboardActivity.this;
                    String message = ((Exception) result).getMessage();
                    Object errorText;
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = activity;
                        // The raw message goes through a static method that takes the Activity and
                        // the String, and whatever that returns is shown.
                        errorText = ((Class) DynamicClasses.resolve((char) Color.blue(0),
                                View.MeasureSpec.getSize(0) + 159, 18 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Activity.class, String.class)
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
                        args[2] = false;
                        args[1] = errorText;
                        args[0] = activity;
                        ((Class) DynamicClasses.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                + 1), 159 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 18 - Color.alpha(0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    DashboardActivity.this.runningTask = null;
                    return;
                }
                // Any result that is not an Exception is cast here. A result of another type
                // throws ClassCastException through sneakyThrow.
                LoyaltyAccount account = (LoyaltyAccount) result;
                // An unregistered account ends here, so neither the pager rebuild nor the page
                // restore below runs.
                if (!account.isRegistered()) {
                    DashboardActivity.this.runningTask = null;
                    return;
                }
                LoginMethod ssoUser = new LoginMethod();
                ssoUser.setUsername(account.getUsername());
                ssoUser.setPrintedCardNumber(cardNumber);
                // PostSignIn starts only when postSignInEnabled is set and CardStorage has no
                // entry for this card number.
                if (DashboardActivity.this.getResources()
                        .getBoolean(ResourceIds.bool.postSignInEnabled)
                        && new CardStorage(DashboardActivity.activityContext)
                        .findCard(cardNumber) == null) {
                    if (!isCancelled()) {
                        DashboardActivity activity = DashboardActivity.this;
                        activity.runningTask = activity.new PostSignIn(ssoUser).execute(new Void[0]);
                    } else {
                        DashboardActivity.this.runningTask = null;
                    }
                }
                // The ProgressDialog reference is already null after the first dismissal, so only
                // the custom dialog gets dismiss a second time.
                if (DashboardActivity.this.customDialogEnabled
                        && DashboardActivity.this.customDialogSupported) {
                    DashboardActivity.this.loadingDialog.dismiss();
                } else {
                    ProgressDialog dialog = progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        progressDialog = null;
                    }
                }
                // Origin "create" rebuilds the pager and restores "dash_index" whether or not the
                // pages have run out. Origin "resume" marks the home tab and restores the page
                // only when pagesExhausted is true. Any other origin does neither.
                if (origin.equals("create")) {
                    DashboardActivity.this.setupPager();
                    Context context = DashboardActivity.activityContext;
                    Object dashIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "dash_index";
                        args[0] = context;
                        dashIndex = ((Class) DynamicClasses.resolve((char) (ViewConfiguration.getTapTimeout()
                                >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 159,
                                TextUtils.lastIndexOf("", '0') + 19))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When no value is stored under "dash_index", the rebuilt pager stays on its
                    // first page.
                    if (dashIndex != null) {
                        ViewPager pager = DashboardActivity.this.viewPager;
                        Context pagerContext = DashboardActivity.activityContext;
                        String pagerIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "dash_index";
                            args[0] = pagerContext;
                            pagerIndex = (String) ((Class) DynamicClasses.resolve((char) (TextUtils.indexOf("",
                                    '0', 0, 0) + 1), (ViewConfiguration.getFadingEdgeLength() >> 16) + 159,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pager.setCurrentItem(Integer.parseInt(pagerIndex));
                        PageIndicator indicator = DashboardActivity.this.pageIndicator;
                        Context indicatorContext = DashboardActivity.activityContext;
                        String indicatorIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "dash_index";
                            args[0] = indicatorContext;
                            indicatorIndex = (String) ((Class) DynamicClasses.resolve((char) (android.os.Process.myTid()
                                    >> 22), (KeyEvent.getMaxKeyCode() >> 16) + 159,
                                    TextUtils.indexOf("", '0', 0, 0) + 19))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        indicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                    }
                } else if (origin.equals("resume")) {
                    DashboardActivity.homeTab.setPressed(true);
                    // This matches onResume's own restore rule, so a resume that needed Navigate
                    // ends the same way as one that did not.
                    if (DashboardActivity.isPagesExhausted()) {
                        DashboardActivity.this.setupPager();
                        Context context = DashboardActivity.activityContext;
                        Object dashIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "dash_index";
                            args[0] = context;
                            dashIndex = ((Class) DynamicClasses.resolve((char) TextUtils.indexOf("",
                                    "", 0), Color.blue(0) + 159, 18 - View.getDefaultSize(0, 0)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (dashIndex != null) {
                            ViewPager pager = DashboardActivity.this.viewPager;
                            Context pagerContext = DashboardActivity.activityContext;
                            String pagerIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = "dash_index";
                                args[0] = pagerContext;
                                pagerIndex = (String) ((Class) DynamicClasses.resolve((char) (-1
                                        - android.os.Process.getGidForName("")),
                                        (android.os.Process.myTid() >> 22) + 159,
                                        18 - (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pager.setCurrentItem(Integer.parseInt(pagerIndex));
                            PageIndicator indicator = DashboardActivity.this.pageIndicator;
                            Context indicatorContext = DashboardActivity.activityContext;
                            String indicatorIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = "dash_index";
                                args[0] = indicatorContext;
                                float length = PointF.length(0.0F, 0.0F);
                                indicatorIndex = (String) ((Class) DynamicClasses.resolve((char) (length
                                        > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        159 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        KeyEvent.getDeadChar(0, 0) + 18))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            indicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                        }
                    }
                }
                // Runs after the PostSignIn assignment above, so runningTask ends up null on this
                // path too.
                DashboardActivity.this.runningTask = null;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The store locator gets its stores as the pump screen hands them ("storeData"): the pump
     * service's stores near the device's position; with no position, or when the search fails, it
     * opens without them. The dashboard and the card screen (o.subtract) open it so.
     */
    public static void openStoreLocator(final Activity from, final Intent locator) {
        // The current location comes from a DialogHelper method. When it is null there is no
        // position, and the locator opens at once.
        android.location.Location here = o.DialogHelper.MediaBrowserCompat$ItemReceiver(from);
        if (here == null) {
            from.startActivity(locator);
            return;
        }
        try {
            // The request runs asynchronously. Each callback starts the locator, and the request
            // is tagged with the calling activity's simple class name.
            new o.MobilePayClient(from, new RequestCallback() {
                @Override
                public <T> void onSuccess(T response, String tag) {
                    // The response is parsed from its toString with Gson. A null store list opens
                    // the locator without extras. Otherwise the stores are copied into an
                    // ArrayList and put as a Serializable extra, so each store must be
                    // serializable when the intent is sent.
                    o.FindStoresResponse found = new com.google.gson.Gson().fromJson(response.toString(), o.FindStoresResponse.class);
                    from.startActivity(found.getStores() == null ? locator : locator.putExtra("storeData", new ArrayList<>(found.getStores())));
                }

                @Override
                public void onFailure(Object error, String tag) {
                    from.startActivity(locator);
                }
            }, from.getClass().getSimpleName()).read(new org.json.JSONObject().put("MerchantID", "TEST")
                    .put("RangeMiles", from.getResources().getInteger(R.integer.locationQueryDistance))
                    .put("SourceLatitude", here.getLatitude()).put("SourceLongitude", here.getLongitude()));
        } catch (org.json.JSONException e) {
            // JSONObject.put throws JSONException for a coordinate that is NaN or infinite. The
            // locator then opens without stores.
            from.startActivity(locator);
        }
    }
}
