/*
 * Runs a gift card message screen whose onCreate first passes five environment checks (detailed,
 * identity, context, application, version) before any UI is built. Each check reuses a result held
 * in a static holder while it is under about two seconds old, and otherwise recomputes it from the
 * application context and an identity integer obtained by reflection. Any mismatch between a
 * check's actual and expected values throws. The screen then binds views and styles them through
 * reflected static helpers, reloads saved cards stored as JSON under the key
 * EGiftCardSelectedItems, and shows the card passed in the EGiftCard extra. attachBaseContext runs
 * the version check earlier and shares its cache with onCreate.
 */
package o;

import com.google.gson.Gson;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every method that can meet a checked Throwable wraps its body in one try and rethrows through
 * sneakyThrow, so none of them needs a throws clause. Calls into reflected helpers follow one
 * pattern: build an Object[] of arguments, look up a static method by name and parameter types on
 * the class returned by HiddenClasses.load, and invoke it with a null receiver.
 */
public class GiftCardActivity extends BaseActivity {
    /**
     * Step table used by decodeIdLookup, which subtracts each byte it reads (less 2) from a
     * running value. The callers also derive their offsets and lengths from entries 5 and 8 of
     * this same array, so editing any byte changes every name those lookups produce.
     */
    public static final byte[] ID_LOOKUP_DATA = {122, 119, 106, 39, 7, 1, -7, -4, 13, -9, -3, 51, -23,
            -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int CONTEXT_LOOKUP_SEED;
    /**
     * Assigned in the static initializer rather than here. decodeContextLookup walks it, and its
     * callers take both seed and length from entry 8, so the contents and those call sites must
     * change together.
     */
    public static final byte[] CONTEXT_LOOKUP_DATA;
    public static final int ID_LOOKUP_SEED;

    /**
     * Card being edited. It starts as an empty GiftCard and is replaced by the EGiftCard extra
     * when the launching intent has extras. The Save handler copies the four text fields into
     * whichever object is current and appends that same object to selectedItems.
     */
    GiftCard giftCard = new GiftCard();
    /**
     * Cards saved so far, refilled in onCreate from the stored JSON before this screen adds to it.
     * Save serializes the whole list, so the loaded entries are written back together with the new
     * one.
     */
    List<GiftCard> selectedItems = new ArrayList<>();

    /**
     * All view fields are set in initViews. The listeners and helpers below dereference them
     * without null checks, so nothing may touch them earlier in onCreate.
     */
    private TextView backButton;
    private TextView saveButton;

    private RelativeLayout rootLayout;
    /**
     * Shadows BaseActivity's field of the same name. Unqualified titleView is the title_view in
     * this layout, while super.titleView is the one BaseActivity holds; both are used below.
     */
    private TextView titleView;
    private TextView summaryView;
    private ImageView imageView;
    private TextView hintView;
    private TextView labelView;
    private TextView countView;
    private EditText noteInput;
    private EditText firstInput;
    private EditText secondInput;
    private EditText thirdInput;

    static {
        // Class initialization completes before any instance or static method of this class runs,
        // so decodeContextLookup always sees this array filled.
        CONTEXT_LOOKUP_SEED = 119;
        CONTEXT_LOOKUP_DATA = new byte[]{43, -25, -101, -13, -20, 3, -21, -4, -1, -2, 47, -58, -22,
                -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54,
                -7, -3, -4, -1, -5, -26, 4, -13, -6};
        ID_LOOKUP_SEED = 199;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A single try covers the whole method, so any Throwable, including causes unwrapped from
        // reflective calls, leaves through sneakyThrow even though onCreate declares no checked
        // exceptions.
        try {
            // A stored time of -1 means nothing is cached yet. Otherwise the cached result is
            // reused while it is at most 1894 ms old: a result stored at elapsedRealtime 10000 is
            // reused up to 11894 and recomputed from 11895 on.
            long detailedCheckTime = DetailedCheck.lastCheckTime;
            // The label lets the code skip the whole check, comparison included, when no
            // application context can be found. The cache is left untouched in that case, so the
            // next call tries again.
            detailedCheck: {
                DetailedCheckResult result;
                if (detailedCheckTime != -1L && detailedCheckTime + 1894L >= android.os.SystemClock.elapsedRealtime()) {
                    result = DetailedCheck.lastResult;
                } else {
                    // getBaseContext returns null until a base context is attached. In that case a
                    // context is fetched from a static no-argument method whose class and method
                    // names come from decodeContextLookup.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = CONTEXT_LOOKUP_DATA;
                        // Both name lookups derive their seed, offset and length from entry 8 of
                        // CONTEXT_LOOKUP_DATA, so that single entry fixes which names are
                        // produced.
                        byte classSeed = (byte) (data[8] + 1);
                        byte classCode = (byte) -data[8];
                        Class<?> contextClass = Class.forName(decodeContextLookup(classSeed, (int) classCode, (int) (byte) classCode));
                        byte methodSeed = (byte) -CONTEXT_LOOKUP_DATA[8];
                        byte methodCode = (byte) (methodSeed - 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextLookup(methodSeed, (int) methodCode, (int) (byte) methodCode))
                                .invoke(null, (Object[]) null);
                    }
                    // The check always receives the application context of whatever context was
                    // found, never the activity itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailedCheck;
                    }
                    int identity;
                    // Computes the identity integer. The class and method names come from
                    // decodeIdLookup, and the method is looked up as static with one Object
                    // parameter and called with this activity. The returned Integer is unboxed, so
                    // a null return would throw NullPointerException.
                    try {
                        Object[] args = {this};
                        byte classOffset = (byte) (ID_LOOKUP_DATA[8] + 1);
                        byte classCode = (byte) (ID_LOOKUP_DATA[5] - 1);
                        Class<?> lookupClass = Class.forName(decodeIdLookup(classOffset, classCode, (byte) classCode));
                        byte methodOffset = (byte) -ID_LOOKUP_DATA[5];
                        byte methodCode = (byte) ID_LOOKUP_DATA[5];
                        identity = (Integer) lookupClass.getMethod(decodeIdLookup(methodOffset, methodCode, (byte) (methodCode - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything thrown by the called method in
                        // InvocationTargetException. Rethrowing its cause surfaces the original
                        // failure, while lookup errors that carry no cause are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Result and time are stored together, so any code reading DetailedCheck
                    // within the next 1894 ms reuses this result. The argument 4 is passed through
                    // as given.
                    result = DetailedCheck.run(baseContext, identity, 4);
                    DetailedCheck.lastResult = result;
                    DetailedCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                // Only whether the two values are equal matters. The check passes whenever they
                // match, whatever the values are.
                int expected = result.expectedValue();
                int actual = result.actualValue();
                if (actual != expected) {
                    // Detail strings are gathered for the failure record. This code does not store
                    // the CheckFailure object, so anything it records must happen in its
                    // constructor.
                    List<String> details = new ArrayList<>();
                    details.add(result.getDetail());
                    details.add(result.getExtraDetail());
                    new CheckFailure(actual, expected, CheckType.DETAILED, details);
                    // Crashes on purpose when the check fails
                    int[] values = new int[actual];
                    // Java evaluates the Toast argument before makeText, so makeText is never
                    // reached. With actual 5, lastIndex is 4 and 5*4 % 2 is 0, so the read is
                    // values[-1]. A product of two consecutive integers is always even, so the
                    // index is -1 for any positive actual. An actual of 0 already fails at
                    // values[-1] on the assignment, and a negative one fails at the allocation.
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // The identity check needs no context and has no label to leave by, so it always
            // either reuses a result under 1879 ms old or recomputes one.
            long identityCheckTime = EnvironmentChecks.identityCheckTime;
            CheckResult identityResult;
            if (identityCheckTime != -1L && identityCheckTime + 1879L >= android.os.SystemClock.elapsedRealtime()) {
                identityResult = EnvironmentChecks.identityResult;
            } else {
                int identity;
                try {
                    Object[] args = {this};
                    byte classOffset = (byte) (ID_LOOKUP_DATA[8] + 1);
                    byte classCode = (byte) (ID_LOOKUP_DATA[5] - 1);
                    Class<?> lookupClass = Class.forName(decodeIdLookup(classOffset, classCode, (byte) classCode));
                    byte methodOffset = (byte) -ID_LOOKUP_DATA[5];
                    byte methodCode = (byte) ID_LOOKUP_DATA[5];
                    identity = (Integer) lookupClass.getMethod(decodeIdLookup(methodOffset, methodCode, (byte) (methodCode - 1)), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the identity integer feeds this check, and the result is cached in
                // EnvironmentChecks alongside the context and application results.
                identityResult = EnvironmentChecks.checkIdentity(identity);
                EnvironmentChecks.identityResult = identityResult;
                EnvironmentChecks.identityCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int identityExpected = identityResult.expectedValue();
            int identityActual = identityResult.actualValue();
            if (identityActual != identityExpected) {
                List<String> details = new ArrayList<>();
                details.add(identityResult.getDetail());
                // The Toast argument divides by (a-1)*a % 2, which is 0 for every int a, even
                // after overflow. For example, a = 7 gives 42 % 2 = 0, so ArithmeticException is
                // thrown before makeText runs.
                new CheckFailure(identityActual, identityExpected, CheckType.IDENTITY, details);
                // Crashes on purpose when the check fails
                Toast.makeText(null, identityActual / ((identityActual - 1) * identityActual % 2), 0).show();
            }
            // Context check: the same context fallback and identity lookup as above, with a 1881
            // ms reuse window and both values passed to checkContext.
            long contextCheckTime = EnvironmentChecks.contextCheckTime;
            contextCheck: {
                CheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1881L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = EnvironmentChecks.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = CONTEXT_LOOKUP_DATA;
                        byte classSeed = (byte) (data[8] + 1);
                        byte classCode = (byte) -data[8];
                        Class<?> contextClass = Class.forName(decodeContextLookup(classSeed, (int) classCode, (int) (byte) classCode));
                        byte methodSeed = (byte) -CONTEXT_LOOKUP_DATA[8];
                        byte methodCode = (byte) (methodSeed - 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextLookup(methodSeed, (int) methodCode, (int) (byte) methodCode))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int identity;
                    try {
                        Object[] args = {this};
                        byte classOffset = (byte) (ID_LOOKUP_DATA[8] + 1);
                        byte classCode = (byte) (ID_LOOKUP_DATA[5] - 1);
                        Class<?> lookupClass = Class.forName(decodeIdLookup(classOffset, classCode, (byte) classCode));
                        byte methodOffset = (byte) -ID_LOOKUP_DATA[5];
                        byte methodCode = (byte) ID_LOOKUP_DATA[5];
                        identity = (Integer) lookupClass.getMethod(decodeIdLookup(methodOffset, methodCode, (byte) (methodCode - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Results are written back only on this recompute path. A reused result keeps
                    // its original timestamp, so it expires 1881 ms after it was first computed,
                    // not after it was last read.
                    contextResult = EnvironmentChecks.checkContext(baseContext, identity);
                    EnvironmentChecks.contextResult = contextResult;
                    EnvironmentChecks.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.expectedValue();
                int contextActual = contextResult.actualValue();
                if (contextActual != contextExpected) {
                    // Unboxing a null Integer in the Toast argument throws NullPointerException,
                    // so no Toast is ever shown.
                    new CheckFailure(contextActual, contextExpected, CheckType.CONTEXT);
                    // Crashes on purpose when the check fails
                    Toast.makeText(null, contextActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Application check: the same structure again, with a 1883 ms reuse window and the
            // result held in EnvironmentChecks.applicationResult.
            long applicationCheckTime = EnvironmentChecks.applicationCheckTime;
            applicationCheck: {
                CheckResult applicationResult;
                if (applicationCheckTime != -1L && applicationCheckTime + 1883L >= android.os.SystemClock.elapsedRealtime()) {
                    applicationResult = EnvironmentChecks.applicationResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = CONTEXT_LOOKUP_DATA;
                        byte classSeed = (byte) (data[8] + 1);
                        byte classCode = (byte) -data[8];
                        Class<?> contextClass = Class.forName(decodeContextLookup(classSeed, (int) classCode, (int) (byte) classCode));
                        byte methodSeed = (byte) -CONTEXT_LOOKUP_DATA[8];
                        byte methodCode = (byte) (methodSeed - 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextLookup(methodSeed, (int) methodCode, (int) (byte) methodCode))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break applicationCheck;
                    }
                    int identity;
                    try {
                        Object[] args = {this};
                        byte classOffset = (byte) (ID_LOOKUP_DATA[8] + 1);
                        byte classCode = (byte) (ID_LOOKUP_DATA[5] - 1);
                        Class<?> lookupClass = Class.forName(decodeIdLookup(classOffset, classCode, (byte) classCode));
                        byte methodOffset = (byte) -ID_LOOKUP_DATA[5];
                        byte methodCode = (byte) ID_LOOKUP_DATA[5];
                        identity = (Integer) lookupClass.getMethod(decodeIdLookup(methodOffset, methodCode, (byte) (methodCode - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    applicationResult = EnvironmentChecks.checkApplication(baseContext, identity);
                    EnvironmentChecks.applicationResult = applicationResult;
                    EnvironmentChecks.applicationCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int applicationExpected = applicationResult.expectedValue();
                int applicationActual = applicationResult.actualValue();
                if (applicationActual != applicationExpected) {
                    // The failure path raises ArithmeticException through the same always-zero
                    // divisor as the identity check.
                    new CheckFailure(applicationActual, applicationExpected, CheckType.APPLICATION);
                    // Crashes on purpose when the check fails
                    Toast.makeText(null, applicationActual / ((applicationActual - 1) * applicationActual % 2), 0).show();
                }
            }
            // VersionCache is shared with attachBaseContext, which stores results under a 1931 ms
            // window. attachBaseContext runs before onCreate, so a result it cached moments
            // earlier is normally reused here, within this block's 1948 ms window, rather than
            // recomputed.
            long versionCheckTime = VersionCache.lastCheckTime;
            versionCheck: {
                VersionResult version;
                if (versionCheckTime != -1L && versionCheckTime + 1948L >= android.os.SystemClock.elapsedRealtime()) {
                    version = VersionCache.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = CONTEXT_LOOKUP_DATA;
                        byte classSeed = (byte) (data[8] + 1);
                        byte classCode = (byte) -data[8];
                        Class<?> contextClass = Class.forName(decodeContextLookup(classSeed, (int) classCode, (int) (byte) classCode));
                        byte methodSeed = (byte) -CONTEXT_LOOKUP_DATA[8];
                        byte methodCode = (byte) (methodSeed - 1);
                        baseContext = (Context) contextClass.getMethod(decodeContextLookup(methodSeed, (int) methodCode, (int) (byte) methodCode))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    int identity;
                    try {
                        Object[] args = {this};
                        byte classOffset = (byte) (ID_LOOKUP_DATA[8] + 1);
                        byte classCode = (byte) (ID_LOOKUP_DATA[5] - 1);
                        Class<?> lookupClass = Class.forName(decodeIdLookup(classOffset, classCode, (byte) classCode));
                        byte methodOffset = (byte) -ID_LOOKUP_DATA[5];
                        byte methodCode = (byte) ID_LOOKUP_DATA[5];
                        identity = (Integer) lookupClass.getMethod(decodeIdLookup(methodOffset, methodCode, (byte) (methodCode - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // 544 and the CheckToken value are passed as given. A cached result is later
                    // reused regardless of which token produced it.
                    version = VersionCache.check(baseContext, identity, 544, new CheckToken(-1759482214));
                    VersionCache.lastResult = version;
                    VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int versionExpected = version.expectedValue();
                int versionActual = version.actualValue();
                if (versionActual != versionExpected) {
                    new CheckFailure(versionActual, versionExpected, CheckType.VERSION);
                    // Crashes on purpose when the check fails
                    Toast.makeText(null, versionActual / ((versionActual - 1) * versionActual % 2), 0).show();
                }
            }
            // super.onCreate runs only after all five checks have passed or been skipped. A
            // failing check throws before BaseActivity sets anything up.
            super.onCreate(savedInstanceState);

            // The layout must be inflated before initViews, because every findViewById there would
            // otherwise return null.
            setContentView(R.layout.activity_gift_card);

            // menuButton, drawerLayout and headerButton belong to BaseActivity. This screen hides
            // the menu button and shows the header action in its place.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(1);

            headerButton.setVisibility(View.VISIBLE);
            // Tapping the header action clears selectedMenuPosition first. The reflective call then
            // receives the activity.
            headerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Cleared before the reflected call, so that call already sees the reset
                        // value. The call takes the activity as its only Activity argument, and
                        // its return value is ignored.
                        BaseActivity.selectedMenuPosition = -1;
                        GiftCardActivity activity = GiftCardActivity.this;
                        try {
                            Object[] args = {activity};
                            ((Class) HiddenClasses.load((char) (ViewConfiguration.getPressedStateDuration()
                                    >> 16), TextUtils.indexOf("", '0', 0, 0) + 160,
                                    18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable thrown) {
                        // onClick cannot declare checked exceptions, so sneakyThrow rethrows
                        // whatever the reflected call raised, unchanged.
                        throw sneakyThrow(thrown);
                    }
                }
            });

            // initViews must come first. setupLabels, the write and read calls and styleRoot all
            // pass the views it binds, and a null entry would be handed on as is.
            initViews();

            setupLabels();

            // The View[] is placed inside args as a single element. Passed directly, invoke would
            // treat the View[] itself as the argument list, because View[] is an Object[].
            View[] rootViews = {rootLayout};
            try {
                Object[] args = {rootViews};
                // All three load arguments are computed at run time from platform queries and are
                // used only as arguments to HiddenClasses.load.
                char classCode = (char) Color.alpha(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float minVolume = AudioTrack.getMinVolume();
                ((Class) HiddenClasses.load(classCode,
                        160 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18)).getMethod("write", View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Runs after the write call on the same root layout and passes it a description built
            // from two string resources.
            styleRoot();

            // noteInput gets its own one-element array, handed to a static read(View[]) helper in
            // the same wrapped form as above.
            View[] noteViews = {noteInput};
            try {
                Object[] args = {noteViews};
                ((Class) HiddenClasses.load((char) (ViewConfiguration.getMinimumFlingVelocity()
                        >> 16), 159 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        View.combineMeasuredStates(0, 0) + 18)).getMethod("read", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // getActionBar returns null when the window has no action bar, and the guard skips the
            // color in that case.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDarkGreen)));
            }

            // Sets BaseActivity's title, not the card title in this layout.
            super.titleView.setText(getResources().getString(R.string.egift_card));

            // This first call, with the activity and the key, only tests whether anything is
            // stored. A second call with the same method name, signature and arguments then
            // fetches the value as a String.
            Object storedItems;
            try {
                Object[] args = new Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                storedItems = ((Class) HiddenClasses.load((char) (ViewConfiguration.getLongPressTimeout()
                        >> 16), 207 - android.text.AndroidCharacter.getMirror('0'),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 18))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedItems != null) {
                Gson converter = new Gson();
                String items;
                try {
                    Object[] args = new Object[2];
                    args[1] = "EGiftCardSelectedItems";
                    args[0] = this;
                    char classCode = (char) TextUtils.indexOf("", "");
                    int classIndex = 159 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    items = (String) ((Class) HiddenClasses.load(classCode, classIndex,
                            19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Expects a JSON array of GiftCard. The text [] yields a zero-length array and
                // adds nothing, and parsed entries are appended after anything already in
                // selectedItems.
                GiftCard[] savedCards = converter.fromJson(items, GiftCard[].class);
                selectedItems.addAll(Arrays.asList(savedCards));
            }

            // Only the presence of extras is tested. showSelectedGift then assumes the EGiftCard
            // extra holds a card whose option list has at least one entry.
            if (getIntent().getExtras() != null) {
                giftCard = (GiftCard) getIntent().getParcelableExtra("EGiftCard");
                showSelectedGift();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // Re-read on every resume, so the back button follows whatever is stored at the
            // moment. The stored value is only null-tested here, never parsed.
            Object storedItems;
            try {
                Object[] args = new Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                storedItems = ((Class) HiddenClasses.load((char) (-1
                        - TextUtils.lastIndexOf("", '0', 0)), 158 - TextUtils.indexOf("", '0'),
                        18 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedItems != null) {
                backButton.setVisibility(View.VISIBLE);
            } else {
                backButton.setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the activity. A result
        // set after finishing would not reach the caller.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("RefreshCreateScreen", true);
        setResult(RESULT_OK, resultIntent);

        super.onBackPressed();
    }

    private void initViews() {
        try {
            // Spacing units scale with the screen. With screenWidth 1080, 0.0153*1080 = 16.52
            // truncates to 16, giving side margins of 48. With screenHeight 1920, 0.0089*1920 =
            // 17.09 truncates to 17, giving a top margin of 34.
            int normalSizeWidth = (int) (0.0153 * screenWidth);
            int normalSizeHeight = (int) (0.0089 * screenHeight);

            rootLayout = (RelativeLayout) findViewById(R.id.container);
            titleView = (TextView) findViewById(R.id.title_view);
            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) findViewById(R.id.card_view);
            imageView = (ImageView) findViewById(R.id.image_view);
            summaryView = (TextView) findViewById(R.id.summary_view);
            noteInput = (EditText) findViewById(R.id.message_input);
            countView = (TextView) findViewById(R.id.count_view);
            hintView = (TextView) findViewById(R.id.hint_view);
            labelView = (TextView) findViewById(R.id.label_view);
            firstInput = (EditText) findViewById(R.id.first_directed_message_input);
            secondInput = (EditText) findViewById(R.id.to_directed_message_input);
            thirdInput = (EditText) findViewById(R.id.from_directed_message_input);
            saveButton = (TextView) findViewById(R.id.save_button);
            backButton = (TextView) findViewById(R.id.back_button);

            // The cast requires the card view's parent to be a LinearLayout, otherwise
            // ClassCastException is thrown. The params object is changed in place, and the change
            // applies at the first layout pass after onCreate.
            LinearLayout.LayoutParams cardViewParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            cardViewParams.setMargins(3 * normalSizeWidth, 2 * normalSizeHeight, 3 * normalSizeWidth, 0);
            // Division happens before multiplication, so width 1080 gives 108*7 = 756, and 1089
            // also gives 756 because the remainder of the division is dropped.
            cardViewParams.width = (screenWidth / 10) * 7;

            // The three message fields share one watcher, so any edit in any of them re-evaluates
            // the Save button. The note field only drives the character counter.
            firstInput.addTextChangedListener(validationWatcher);
            secondInput.addTextChangedListener(validationWatcher);
            thirdInput.addTextChangedListener(validationWatcher);
            noteInput.addTextChangedListener(counterWatcher);

            // Save starts disabled with the disabled background and description. Only
            // updateSaveButton, triggered by edits, can enable it.
            saveButton.setEnabled(false);
            TextView disabledButton = saveButton;
            String disabledDescription = getResources().getString(R.string.save_button_disabled_description);
            try {
                Object[] args = new Object[2];
                args[1] = disabledDescription;
                args[0] = disabledButton;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) HiddenClasses.load((char) (complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1), TextUtils.getOffsetAfter("", 0) + 159,
                        17 - TextUtils.indexOf("", '0'))).getMethod("IconCompatParcelizer", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            saveButton.setBackgroundResource(R.color.rounded_button_disabled);
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        giftCard.setSecondText(secondInput.getText().toString());
                        giftCard.setThirdText(thirdInput.getText().toString());
                        giftCard.setFirstText(firstInput.getText().toString());
                        giftCard.setNote(noteInput.getText().toString());
                        // Positions are 1-based and follow list order: with two cards already
                        // saved, the new card gets position 3.
                        giftCard.setPosition(selectedItems.size() + 1);
                        selectedItems.add(giftCard);

                        // The whole list, old entries included, is serialized and stored under the
                        // same key, replacing what was there.
                        String jsonObject = new Gson().toJson(selectedItems);
                        GiftCardActivity activity = GiftCardActivity.this;
                        try {
                            // Arguments follow the (Context, String, String) signature looked up
                            // below: the activity, the key, then the JSON.
                            Object[] args = new Object[3];
                            args[2] = jsonObject;
                            args[1] = "EGiftCardSelectedItems";
                            args[0] = activity;
                            ((Class) HiddenClasses.load((char) Color.alpha(0),
                                    158 - MotionEvent.axisFromString(""), 18 - View.MeasureSpec.getSize(0)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Both Save and Back open the cart screen and then finish this one, so
                        // this screen does not remain behind the cart.
                        Intent intent = new Intent(GiftCardActivity.this, app.EGiftCardCartActivity.class);
                        startActivity(intent);
                        finish();
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
            // Back skips saving. It is visible only when onResume found stored items.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GiftCardActivity.this, app.EGiftCardCartActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void styleRoot() {
        try {
            RelativeLayout layout = rootLayout;
            // The description is the gift card description resource followed by the shared suffix
            // resource, with no separator between them.
            String description = getResources().getString(R.string.egift_card_description)
                    + getResources().getString(R.string.description_suffix);
            try {
                Object[] args = new Object[2];
                args[1] = description;
                args[0] = layout;
                ((Class) HiddenClasses.load((char) (android.text.AndroidCharacter.getMirror('0')
                        - 48), 159 - TextUtils.getOffsetBefore("", 0), TextUtils.getOffsetAfter("", 0) + 18))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                // Returning inside the try means only a failure of the reflected call reaches the
                // catch.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void setupLabels() {
        try {
            char classCode = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // getField(...).get(null) reads a static field. Its value is passed where read expects
            // a String, so it must be a String or invoke throws IllegalArgumentException.
            Object boldStyle = ((Class) HiddenClasses.load(classCode,
                    160 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    17 - TextUtils.lastIndexOf("", '0', 0))).getField("MediaMetadataCompat").get(null);
            // super.titleView comes from BaseActivity. The other views must already be set by
            // initViews.
            View[] boldViews = {super.titleView, titleView, hintView, labelView, saveButton, backButton};
            try {
                Object[] args = new Object[3];
                args[2] = boldViews;
                args[1] = boldStyle;
                args[0] = this;
                ((Class) HiddenClasses.load((char) (TextUtils.lastIndexOf("", '0') + 1),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 159,
                        18 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object regularStyle = ((Class) HiddenClasses.load((char) (ViewConfiguration.getScrollBarSize()
                    >> 8), 159 - KeyEvent.getDeadChar(0, 0), 17 - TextUtils.lastIndexOf("", '0', 0, 0)))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            // Second group: the same read helper with a different static field, applied to the
            // summary, counter and the four inputs.
            View[] regularViews = {summaryView, countView, noteInput, firstInput, secondInput, thirdInput};
            try {
                Object[] args = new Object[3];
                args[2] = regularViews;
                args[1] = regularStyle;
                args[0] = this;
                ((Class) HiddenClasses.load((char) (android.os.Process.getThreadPriority(0)
                        + 20 >> 6), (KeyEvent.getMaxKeyCode() >> 16) + 159, (KeyEvent.getMaxKeyCode() >> 16) + 18))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void showSelectedGift() {
        try {
            // Every line below calls getOptions().get(0) and casts the result to GiftCardItem. An
            // empty list throws IndexOutOfBoundsException, and an entry of another type throws
            // ClassCastException.
            String imageUrl = ((GiftCardItem) giftCard.getOptions().get(0)).getImageUrl();
            ImageView targetImage = imageView;
            int placeholder = R.drawable.gift_card_placeholder;
            try {
                // Arguments follow the (Context, String, ImageView, int) signature. The
                // placeholder is boxed to Integer here and unboxed by invoke for the int
                // parameter.
                Object[] args = new Object[4];
                args[3] = placeholder;
                args[2] = targetImage;
                args[1] = imageUrl;
                args[0] = this;
                ((Class) HiddenClasses.load((char) KeyEvent.getDeadChar(0, 0),
                        158 - TextUtils.indexOf("", '0', 0, 0), View.resolveSizeAndState(0, 0, 0) + 18))
                        .getMethod("read", Context.class, String.class, ImageView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The card title reads the selected string, a space, then the option label.
            titleView.setText(getResources().getString(R.string.selected) + " "
                    + ((GiftCardItem) giftCard.getOptions().get(0)).getLabel());
            TextView title = titleView;
            String titleDescription = getResources().getString(R.string.selected_description)
                    + " " + ((GiftCardItem) giftCard.getOptions().get(0)).getLabel();
            try {
                Object[] args = new Object[2];
                args[1] = titleDescription;
                args[0] = title;
                ((Class) HiddenClasses.load((char) Color.green(0),
                        TextUtils.lastIndexOf("", '0') + 160, 18 - TextUtils.getTrimmedLength("")))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView image = imageView;
            // The image description is the label followed by a space and the not_marked string.
            String imageDescription = ((GiftCardItem) giftCard.getOptions().get(0)).getLabel() + " "
                    + getResources().getString(R.string.not_marked);
            try {
                Object[] args = new Object[2];
                args[1] = imageDescription;
                args[0] = image;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char classCode = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                int classIndex = 159 - (KeyEvent.getMaxKeyCode() >> 16);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class) HiddenClasses.load(classCode, classIndex,
                        19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The summary shows the option's description, and the same text is passed on as that
            // view's description.
            summaryView.setText(((GiftCardItem) giftCard.getOptions().get(0)).getDescription());
            TextView summary = summaryView;
            String summaryDescription = String.valueOf(((GiftCardItem) giftCard.getOptions().get(0))
                    .getDescription());
            try {
                Object[] args = new Object[2];
                args[1] = summaryDescription;
                args[0] = summary;
                ((Class) HiddenClasses.load((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        KeyEvent.getDeadChar(0, 0) + 159, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Hint and label receive fixed string resources, independent of the selected card.
            TextView hint = hintView;
            String hintDescription = getResources().getString(R.string.max_limit_70);
            try {
                Object[] args = new Object[2];
                args[1] = hintDescription;
                args[0] = hint;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class) HiddenClasses.load((char) (1
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                        159 - Color.red(0), 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView label = labelView;
            String labelDescription = getResources().getString(R.string.gift_code);
            try {
                Object[] args = new Object[2];
                args[1] = labelDescription;
                args[0] = label;
                ((Class) HiddenClasses.load((char) ExpandableListView.getPackedPositionGroup(0L),
                        159 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        TextUtils.lastIndexOf("", '0', 0) + 19))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final TextWatcher validationWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every change to any of the three fields, before afterTextChanged adds the
            // field descriptions.
            updateSaveButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Only non-empty fields get a new description. A field cleared to empty keeps the
                // description it was last given.
                if (firstInput.getText().toString().length() > 0) {
                    EditText input = firstInput;
                    // Each description is a prefix resource concatenated directly with the field's
                    // current text.
                    String description = getResources().getString(R.string.to_) + firstInput.getText();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = input;
                        char classCode = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int classIndex = TextUtils.getOffsetBefore("", 0) + 159;
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((Class) HiddenClasses.load(classCode, classIndex,
                                19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (secondInput.getText().toString().length() > 0) {
                    EditText input = secondInput;
                    String description = getResources().getString(R.string.from_) + secondInput.getText();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = input;
                        char classCode = (char) TextUtils.indexOf("", "", 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) HiddenClasses.load(classCode,
                                160 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                ExpandableListView.getPackedPositionGroup(0L) + 18))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (thirdInput.getText().toString().length() > 0) {
                    EditText input = thirdInput;
                    String description = getResources().getString(R.string.message_) + thirdInput.getText();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = input;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) HiddenClasses.load((char) (complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1), TextUtils.indexOf("", "") + 159,
                                (KeyEvent.getMaxKeyCode() >> 16) + 18))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    private void updateSaveButton() {
        try {
            // Values are trimmed, so a field holding only spaces counts as empty and keeps Save
            // disabled.
            String firstInputValue = firstInput.getText().toString().trim();
            String secondInputValue = secondInput.getText().toString().trim();
            String thirdInputValue = thirdInput.getText().toString().trim();

            if (!firstInputValue.equals("") && !secondInputValue.equals("") && !thirdInputValue.equals("")) {
                boolean valid;
                try {
                    // Only the third field goes to the reflected validator, which takes a
                    // CharSequence and returns a Boolean. The first two are only checked for
                    // non-empty text.
                    Object[] args = {thirdInputValue};
                    valid = (Boolean) ((Class) HiddenClasses.load((char) TextUtils.indexOf("",
                            ""), 159 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("RemoteActionCompatParcelizer", CharSequence.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Save is enabled only when all three trimmed fields are non-empty and the
                // validator returns true. Every path sets the enabled flag, the background and the
                // description together, so they stay in step.
                if (valid) {
                    saveButton.setEnabled(true);
                    saveButton.setBackgroundResource(R.color.rounded_button_enabled);
                    TextView button = saveButton;
                    String description = getResources().getString(R.string.save_button_enabled_description);
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = button;
                        ((Class) HiddenClasses.load((char) (ViewConfiguration.getDoubleTapTimeout()
                                >> 16), 159 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    saveButton.setEnabled(false);
                    saveButton.setBackgroundResource(R.color.rounded_button_disabled);
                    TextView button = saveButton;
                    String description = getResources().getString(R.string.save_button_disabled_description);
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = button;
                        ((Class) HiddenClasses.load((char) (ViewConfiguration.getLongPressTimeout()
                                >> 16), TextUtils.getTrimmedLength("") + 159,
                                18 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // Reached when any trimmed field is empty. The disabled state is applied even if
                // it is already disabled.
                saveButton.setEnabled(false);
                saveButton.setBackgroundResource(R.color.rounded_button_disabled);
                TextView button = saveButton;
                String description = getResources().getString(R.string.save_button_disabled_description);
                try {
                    Object[] args = new Object[2];
                    args[1] = description;
                    args[0] = button;
                    char classCode = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int classIndex = 159 - ExpandableListView.getPackedPositionType(0L);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) HiddenClasses.load(classCode, classIndex,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 18))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final TextWatcher counterWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // onTextChanged receives the new full text, so typing 12 characters shows 12, a slash
            // and the limit from the integer resource.
            countView.setText(s.length() + "/" + getResources().getInteger(R.integer.max_limit_400_int));
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // The note's description is its hint followed by the shared suffix, and it is
                // refreshed only while the note is non-empty.
                if (noteInput.getText().toString().length() > 0) {
                    EditText input = noteInput;
                    String description = noteInput.getHint().toString()
                            + getResources().getString(R.string.description_suffix);
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = input;
                        char classCode = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) HiddenClasses.load(classCode,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 159,
                                18 - Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    // Decodes a name from CONTEXT_LOOKUP_DATA
    private static String decodeContextLookup(byte seed, int offset, int length) {
        // Builds the output by running subtraction. The first byte is seed*2+97, and each later
        // byte is the previous value minus (the next data byte plus 7). The output has length*8+18
        // bytes, so length 1 gives 26. Reading starts at index 29 - offset*25 and consumes size-1
        // entries, so that range must lie within the 46 entries of CONTEXT_LOOKUP_DATA.
        int index = 29 - offset * 25;
        byte[] data = CONTEXT_LOOKUP_DATA;
        int value = seed * 2 + 97;
        int size = length * 8 + 18;
        byte[] out = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            index++;
            value = value + -last - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The (byte) cast keeps only the low 8 bits, so a running value of 300 is stored as
            // 44.
            out[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char (b & 0xff), covering chars 0 to 255 without using any charset.
                return new String(out, 0);
            }
            position++;
            byte step = data[index];
            index++;
            value = value + -step - 7;
        }
    }

    // Decodes a name from ID_LOOKUP_DATA
    private static String decodeIdLookup(byte offset, short seed, byte length) {
        // The output has length*2+16 bytes, so length 3 gives 22. The first byte is 106 - seed,
        // and each later byte subtracts the next data byte and adds 2. The index is incremented
        // before each read, so data is read from offset+5 through offset+size+3, and that range
        // must lie within the 34 entries of ID_LOOKUP_DATA.
        int size = length * 2 + 16;
        int value = 106 - seed;
        int index = offset + 4;
        byte[] data = ID_LOOKUP_DATA;
        byte[] out = new byte[size];
        int position;
        if (data == null) {
            position = 0;
            value = value + -index + 2;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            // Position is incremented before the comparison, so exactly size bytes are written
            // before returning.
            if (++position == size) {
                return new String(out, 0);
            }
            value = value + -data[index] + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // This runs before onCreate and fills the VersionCache that onCreate's version check
            // reuses. Its 1931 ms window is slightly shorter than onCreate's 1948 ms.
            long versionCheckTime = VersionCache.lastCheckTime;
            VersionResult version;
            if (versionCheckTime != -1L && versionCheckTime + 1931L >= android.os.SystemClock.elapsedRealtime()) {
                version = VersionCache.lastResult;
            } else {
                Context applicationContext;
                // A null context stays null. The block below then attaches it and returns without
                // running the check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int identity;
                try {
                    Object[] args = {this};
                    byte classOffset = (byte) (ID_LOOKUP_DATA[8] + 1);
                    byte classCode = (byte) (ID_LOOKUP_DATA[5] - 1);
                    Class<?> lookupClass = Class.forName(decodeIdLookup(classOffset, classCode, (byte) classCode));
                    byte methodOffset = (byte) -ID_LOOKUP_DATA[5];
                    byte methodCode = (byte) ID_LOOKUP_DATA[5];
                    identity = (Integer) lookupClass.getMethod(decodeIdLookup(methodOffset, methodCode, (byte) (methodCode - 1)), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike onCreate, this path uses the context passed in, since no base context is
                // attached yet at this point.
                version = VersionCache.check(applicationContext, identity, 544, new CheckToken(-1977208018));
                VersionCache.lastResult = version;
                VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int versionExpected = version.expectedValue();
            int versionActual = version.actualValue();
            if (versionActual != versionExpected) {
                new CheckFailure(versionActual, versionExpected, CheckType.VERSION);
                // Crashes on purpose when the check fails
                Toast.makeText(null, versionActual + ((Integer) null).intValue(), 1).show();
            }
            // The base context is attached only after the check passes. On failure the exception
            // leaves first, and getBaseContext keeps returning null.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        // These overrides only delegate to the superclass and add no behaviour.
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

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op, and T is inferred as RuntimeException at
        // each call site, so the compiler demands no throws clause. The method never returns
        // normally; its return type lets callers write throw sneakyThrow(e) so the compiler treats
        // the call as ending the block.
        throw (T) thrown;
    }
}
