/*
 * Shows one subscription's details. attachBaseContext and then onCreate run a series of cached
 * integrity checks; each reloads through reflectively found classes when its short window has
 * passed, reports through HostReport on a mismatch and then throws. Only after that does onCreate
 * set the layout, size margins from the screen width and load fonts. Each resume re-reads the
 * intent extras, binds label, status and expiry, then passes descriptions built from the views to
 * a helper resolved at runtime. Back and the action button both lead to the dashboard or home.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.DashboardActivity;
import app.EnrollExtras;
import app.EnrollResponse;
import app.SubscriptionExtras;
import app.SubscriptionInfo;

/**
 * Subscription detail screen. It shows one subscription's label, active state and expiry date,
 * either from an enrollment extra or from a subscription list extra. It also passes composed
 * descriptions for its views to helpers looked up at runtime.
 */
public class SubscriptionDetailsActivity extends BaseActivity {
    HeaderTextView labelText;
    HeaderTextView titleText;
    HeaderTextView valueLabel;
    HeaderTextView nameLabel;
    HeaderTextView statusText;
    HeaderTextView dateText;
    ImageView iconTop;
    ImageView iconBottom;
    ImageView iconCenter;
    LinearLayout headerLayout;
    Button actionButton;
    LinearLayout bodyLayout;
    LinearLayout footerLayout;
    LinearLayout messageLayout;
    LayoutHelper helper;
    private String regularFontPath;
    private String boldFontPath;
    private Typeface regularTypeface;
    private Typeface boldTypeface;
    /**
     * Set only when from_enroll is false, and enrollmentInfo only when it is true, so on any
     * resume one of the two is left unchanged.
     */
    private SubscriptionResponse subscriptionInfo;
    private SubscriptionDetails currentSubscription;
    private EnrollResponse enrollmentInfo;
    /**
     * Refilled from subscriptionInfo on each list-mode resume; bindSubscriptionData walks it in
     * order.
     */
    List<SubscriptionInfo> subscriptions;
    boolean fromEnroll;
    /**
     * Holds the last expiry date compared; in list mode it ends as the last item's date.
     */
    private String selectedDate;
    public static String EXTRA_ENROLL_BUTTON_HIDE = "enrollbuttonhide";
    public static final String EXTRA_FROM_SUBSCRIPTION = "from_subscription";
    /**
     * Starts true so the subscription dialog appears on the first resume. Only the dialog's OK
     * button clears it, and it lasts for this instance only.
     */
    boolean showWarning = true;
    /**
     * Either of these flags hides the action button; both are re-read from the intent on every
     * resume.
     */
    boolean hideDetailsButton;
    boolean hideEnrollButton;

    /**
     * Each check owns its own static slot and runs in a fixed order. An exception from any check
     * leaves the method, so later checks neither run nor update their slots.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every step runs inside this try. rethrow passes any failure out unchanged, including
        // checked exceptions and the deliberate crashes below.
        try {
            // Each check reuses its cached result for a short time, reloads it otherwise,
            // and reports and crashes when the two values it returns differ.
            long hostLoadedAt = HostCache.loadedAt;
            // Breaking out of this block skips only this check; the checks after it still run.
            hostCheck: {
                HostInfo hostInfo;
                // A loadedAt of -1 means nothing has been loaded yet. Times come from
                // elapsedRealtime, so changes to the wall clock don't affect them. For example, a
                // result loaded at 10000 ms is reused up to 12050 ms and reloaded from 12051 ms.
                if (hostLoadedAt == -1 || hostLoadedAt + 2050 < android.os.SystemClock.elapsedRealtime()) {
                    Context context = getBaseContext();
                    // Before a base context is attached, a context is fetched from a static
                    // no-argument method on a class whose name is rebuilt from encodedB.
                    if (context == null) {
                        byte[] table = SubscriptionDetailsActivity.encodedB;
                        // Every key passed to decodeB here comes from encodedB[8], so changing
                        // that one byte changes both the class name and the method name.
                        byte classKey = (byte) (table[8] + 1);
                        Class<?> holderClass = Class.forName(decodeB((int) classKey, (short) (byte) classKey,
                                (short) (byte) -table[8]));
                        // methodKey is the negation of the same byte; the class and method names
                        // differ only through the keys derived from it.
                        byte methodKey = (byte) -SubscriptionDetailsActivity.encodedB[8];
                        context = (Context) holderClass.getMethod(decodeB((int) methodKey, (short) methodKey,
                                (short) (byte) (methodKey - 1))).invoke(null, (Object[]) null);
                    }
                    // The application context, not the activity's base context, is what gets
                    // passed to HostCache.load.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context the check is skipped and the cached value and timestamp stay
                    // as they were, so the next call tries again.
                    if (context == null) {
                        break hostCheck;
                    }
                    int checkValue;
                    // checkValue comes from a static method that takes this activity as its only
                    // argument. The class and method names are both rebuilt from encodedA.
                    try {
                        Object[] args = {this};
                        // encodedA[5] supplies every key here; the class and method names differ
                        // only in whether key or key minus one fills each position.
                        byte key = (byte) encodedA[5];
                        byte keyBelow = (byte) (key - 1);
                        Class<?> checkClass = Class.forName(decodeA(key, keyBelow, (byte) keyBelow));
                        byte methodKey = (byte) (encodedA[5] - 1);
                        // The Integer result is unboxed, so a null return throws
                        // NullPointerException.
                        checkValue = (Integer) checkClass.getMethod(decodeA(methodKey, (byte) methodKey,
                                (byte) encodedA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception, so its cause is rethrown when
                        // present. That way callers see the original failure rather than the
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is stored before the timestamp. If load throws, both the old
                    // result and the old time stay in place.
                    hostInfo = HostCache.load(context, checkValue, 4);
                    HostCache.cached = hostInfo;
                    HostCache.loadedAt = android.os.SystemClock.elapsedRealtime();
                } else {
                    // Inside the window the cached HostInfo is compared again, so a stored
                    // mismatch fails every call until the window passes and a reload happens.
                    hostInfo = HostCache.cached;
                }
                int localVersion = hostInfo.getLocalVersion();
                int remoteVersion = hostInfo.getRemoteVersion();
                // Equal versions pass silently; only a difference reports and then throws.
                if (remoteVersion != localVersion) {
                    // The report details are the host name, then the host path, in that order.
                    List<String> hostDetails = new ArrayList<String>();
                    hostDetails.add(hostInfo.getHostName());
                    hostDetails.add(hostInfo.getHostPath());
                    // Only the constructor runs here; the report object is not kept.
                    new HostReport(remoteVersion, localVersion, ReportCodes.CODE_VERSION, hostDetails);
                    // remoteVersion * (remoteVersion - 1) is a product of consecutive integers, so
                    // it is always even, even after int overflow. The index is therefore always 0
                    // - 1 = -1, and this line throws before Toast.makeText runs. If remoteVersion
                    // is zero or negative, the array allocation or the index throws first.
                    int[] indexes = new int[remoteVersion];
                    int last = remoteVersion - 1;
                    indexes[last] = 1;
                    Toast.makeText((Context) null, indexes[remoteVersion * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // Unlike the other checks, this one needs no context; PathCache.load gets only
            // checkValue.
            long pathLoadedAt = PathCache.pathLoadedAt;
            // pathLoadedAt and cachedPath are separate from the extra and last slots in the same
            // PathCache, so each of the three path checks expires on its own clock.
            PathInfo pathInfo;
            if (pathLoadedAt == -1 || pathLoadedAt + 2050 < android.os.SystemClock.elapsedRealtime()) {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte key = (byte) encodedA[5];
                    byte keyBelow = (byte) (key - 1);
                    Class<?> checkClass = Class.forName(decodeA(key, keyBelow, (byte) keyBelow));
                    byte methodKey = (byte) (encodedA[5] - 1);
                    checkValue = (Integer) checkClass.getMethod(decodeA(methodKey, (byte) methodKey,
                            (byte) encodedA[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                pathInfo = PathCache.load(checkValue);
                PathCache.cachedPath = pathInfo;
                PathCache.pathLoadedAt = android.os.SystemClock.elapsedRealtime();
            } else {
                pathInfo = PathCache.cachedPath;
            }
            int minVersion = pathInfo.getMinVersion();
            int currentVersion = pathInfo.getCurrentVersion();
            // The values must be exactly equal: a current version above the minimum also counts as
            // a mismatch.
            if (currentVersion != minVersion) {
                // Only the path is reported as detail.
                List<String> pathDetails = new ArrayList<String>();
                pathDetails.add(pathInfo.getPath());
                new HostReport(currentVersion, minVersion, ReportCodes.CODE_PATH, pathDetails);
                // (currentVersion - 1) * currentVersion is always even, so the divisor is always
                // 0. The division throws ArithmeticException before any toast is made.
                Toast.makeText((Context) null, currentVersion / ((currentVersion - 1) * currentVersion % 2),
                        Toast.LENGTH_SHORT).show();
            }
            long extraLoadedAt = PathCache.extraLoadedAt;
            extraPathCheck: {
                PathInfo extraPath;
                // This window is 1994 ms, shorter than the 2050 ms used by the host and path
                // checks.
                if (extraLoadedAt == -1 || extraLoadedAt + 1994 < android.os.SystemClock.elapsedRealtime()) {
                    // Same base-context fallback as in the host check, using the same keys from
                    // encodedB[8].
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = SubscriptionDetailsActivity.encodedB;
                        byte classKey = (byte) (table[8] + 1);
                        Class<?> holderClass = Class.forName(decodeB((int) classKey, (short) (byte) classKey,
                                (short) (byte) -table[8]));
                        byte methodKey = (byte) -SubscriptionDetailsActivity.encodedB[8];
                        context = (Context) holderClass.getMethod(decodeB((int) methodKey, (short) methodKey,
                                (short) (byte) (methodKey - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break extraPathCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte key = (byte) encodedA[5];
                        byte keyBelow = (byte) (key - 1);
                        Class<?> checkClass = Class.forName(decodeA(key, keyBelow, (byte) keyBelow));
                        byte methodKey = (byte) (encodedA[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeA(methodKey, (byte) methodKey,
                                (byte) encodedA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // loadExtra takes the application context and checkValue, and its result fills
                    // only the extra slot.
                    extraPath = PathCache.loadExtra(context, checkValue);
                    PathCache.extraPath = extraPath;
                    PathCache.extraLoadedAt = android.os.SystemClock.elapsedRealtime();
                } else {
                    extraPath = PathCache.extraPath;
                }
                int extraMin = extraPath.getMinVersion();
                int extraCurrent = extraPath.getCurrentVersion();
                if (extraCurrent != extraMin) {
                    // This report passes no detail list, unlike the host and path reports.
                    new HostReport(extraCurrent, extraMin, ReportCodes.CODE_READ);
                    // Unboxing a null Integer always throws NullPointerException, so a mismatch
                    // never reaches show().
                    Toast.makeText((Context) null, extraCurrent + ((Integer) null).intValue(), Toast.LENGTH_LONG)
                            .show();
                }
            }
            // With the 1962 ms window, for example, a value stored at 5000 ms is reused through
            // 6962 ms and reloaded from 6963 ms.
            long lastLoadedAt = PathCache.lastLoaded;
            lastPathCheck: {
                PathInfo lastPath;
                if (lastLoadedAt == -1 || lastLoadedAt + 1962 < android.os.SystemClock.elapsedRealtime()) {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = SubscriptionDetailsActivity.encodedB;
                        byte classKey = (byte) (table[8] + 1);
                        Class<?> holderClass = Class.forName(decodeB((int) classKey, (short) (byte) classKey,
                                (short) (byte) -table[8]));
                        byte methodKey = (byte) -SubscriptionDetailsActivity.encodedB[8];
                        context = (Context) holderClass.getMethod(decodeB((int) methodKey, (short) methodKey,
                                (short) (byte) (methodKey - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break lastPathCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte key = (byte) encodedA[5];
                        byte keyBelow = (byte) (key - 1);
                        Class<?> checkClass = Class.forName(decodeA(key, keyBelow, (byte) keyBelow));
                        byte methodKey = (byte) (encodedA[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeA(methodKey, (byte) methodKey,
                                (byte) encodedA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This two-argument load fills its own slot, PathCache.lastPath, with its own
                    // 1962 ms timestamp. It is kept apart from the one-argument load above.
                    lastPath = PathCache.load(context, checkValue);
                    PathCache.lastPath = lastPath;
                    PathCache.lastLoaded = android.os.SystemClock.elapsedRealtime();
                } else {
                    lastPath = PathCache.lastPath;
                }
                int lastMin = lastPath.getMinVersion();
                int lastCurrent = lastPath.getCurrentVersion();
                if (lastCurrent != lastMin) {
                    new HostReport(lastCurrent, lastMin, ReportCodes.CODE_DESCRIPTION);
                    // As in the path check, the divisor is always 0, so a mismatch ends in
                    // ArithmeticException.
                    Toast.makeText((Context) null, lastCurrent / ((lastCurrent - 1) * lastCurrent % 2),
                            Toast.LENGTH_SHORT).show();
                }
            }
            long versionLoadedAt = VersionCache.lastLoaded;
            versionCheck: {
                setVersion version;
                // VersionCache is shared with attachBaseContext, which runs earlier and uses a
                // 1964 ms window. A value loaded there less than 1909 ms ago is reused here
                // without a reload.
                if (versionLoadedAt == -1 || versionLoadedAt + 1909 < android.os.SystemClock.elapsedRealtime()) {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] table = SubscriptionDetailsActivity.encodedB;
                        byte classKey = (byte) (table[8] + 1);
                        Class<?> holderClass = Class.forName(decodeB((int) classKey, (short) (byte) classKey,
                                (short) (byte) -table[8]));
                        byte methodKey = (byte) -SubscriptionDetailsActivity.encodedB[8];
                        context = (Context) holderClass.getMethod(decodeB((int) methodKey, (short) methodKey,
                                (short) (byte) (methodKey - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break versionCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte key = (byte) encodedA[5];
                        byte keyBelow = (byte) (key - 1);
                        Class<?> checkClass = Class.forName(decodeA(key, keyBelow, (byte) keyBelow));
                        byte methodKey = (byte) (encodedA[5] - 1);
                        checkValue = (Integer) checkClass.getMethod(decodeA(methodKey, (byte) methodKey,
                                (byte) encodedA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This stores into the same VersionCache slot that attachBaseContext fills, so
                    // whichever of the two loads last sets the shared value and time.
                    version = VersionCache.load(context, checkValue, 544, new HostComment(-968779919));
                    VersionCache.cachedVersion = version;
                    VersionCache.lastLoaded = android.os.SystemClock.elapsedRealtime();
                } else {
                    version = VersionCache.cachedVersion;
                }
                int latest = version.getLatest();
                int current = version.getCurrent();
                if (current != latest) {
                    new HostReport(current, latest, ReportCodes.CODE_WRITE);
                    Toast.makeText((Context) null, current / ((current - 1) * current % 2), Toast.LENGTH_SHORT)
                            .show();
                }
            }
            // All checks run before the activity is created. Any mismatch throws before a layout
            // is set.
            super.onCreate(savedInstanceState);
            // The layout is set only after every check has passed or been skipped for want of a
            // context.
            setContentView(ResourceIds.layout.subscription_layout);
            // Order matters: bindViews scales margins from the width that loadScreenSize reads.
            // loadFonts sets typefaces on views that bindViews looks up, so moving it earlier
            // makes those calls hit null fields.
            setupViews();
            loadScreenSize();
            bindViews();
            loadFonts();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This runs on every resume, so the fields always reflect the current intent. When from_enroll
     * is false the subscription extra must be present, or getSubscriptions is called on null and
     * throws.
     */
    private void readIntentExtras() {
        // A null intent leaves every field as it was after the previous resume.
        if (getIntent() != null) {
            // A missing boolean extra reads as false.
            hideEnrollButton = getIntent().getBooleanExtra(EXTRA_ENROLL_BUTTON_HIDE, false);
            fromEnroll = getIntent().getBooleanExtra("from_enroll", false);
            hideDetailsButton = getIntent().getBooleanExtra(DashboardActivity.EXTRA_HIDE_DETAILS, false);

            if (fromEnroll) {
                // A missing extra leaves enrollmentInfo null; an extra of another type makes the
                // cast throw ClassCastException.
                this.enrollmentInfo = (EnrollResponse) getIntent().getSerializableExtra(EnrollExtras.ENROLL_RESPONSE);
            } else {
                this.subscriptionInfo = (SubscriptionResponse) getIntent().getSerializableExtra(SubscriptionExtras.EXTRA_SUBSCRIPTION);
                this.subscriptions = subscriptionInfo.getSubscriptions();
            }
        }
    }

    /**
     * The message ends with the given name and a period. Only the OK button dismisses the dialog
     * and stops it from showing again on later resumes.
     */
    private void showSubscriptionDialog(String LeadName) {
        DialogHelper.showAlert(
                this,
                getResources().getString(ResourceIds.string.subscription_dialog_title),
                getResources().getString(
                        ResourceIds.string.subscription_dialog_message)
                        + " " + LeadName + ".",
                "Done",
                DialogHelper.DialogType.ALERTTITLE,
                new DialogButtonListener() {

                    @Override
                    public void onButtonClick(
                            int buttonId, Dialog dialog, String pageName) {
                        if (buttonId == ResourceIds.id.dialog_ok_button) {
                            dialog.dismiss();
                            // Cleared after dismiss, so later resumes skip the dialog even if the
                            // subscription shown has changed.
                            showWarning = false;
                        }
                    }
                });

    }

    /**
     * Hides the menu, locks the drawer, shows the back button and sets the screen title.
     */
    private void setupViews() {
        // getActionBar is null under a theme without an action bar, in which case the transparent
        // background is skipped.
        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        menuButton.setVisibility(View.GONE);
        // 1 is DrawerLayout's LOCK_MODE_LOCKED_CLOSED, which keeps the drawer shut and stops it
        // opening by swipe.
        drawerLayout.setDrawerLockMode(1);
        backButton.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(
                ResourceIds.string.subscription_title));

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                try {
                    // navigationState is reset before the helper runs.
                    BaseActivity.selectedMenuPosition = -1;
                    SubscriptionDetailsActivity activity = SubscriptionDetailsActivity.this;
                    try {
                        Object[] args = {activity};
                        // The three ClassResolver arguments come from platform calls with fixed
                        // inputs. Changing any of those calls changes which class is resolved.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) ClassResolver.resolve((char) (complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159,
                                KeyEvent.normalizeMetaState(0) + 18))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    // rethrow lets a checked Throwable leave onClick without a throws clause.
                    throw rethrow(thrown);
                }
            }
        });
    }

    /**
     * Both sizes come from a resolved read(Context, String) returning Integer. A null result fails
     * on unboxing. screenWidth must be set before bindViews uses it.
     */
    private void loadScreenSize() {
        try {
            Context widthContext = getApplicationContext();
            int width;
            try {
                Object[] args = new Object[2];
                args[1] = "width";
                args[0] = widthContext;
                // Color.blue(0) is 0, so the first resolve argument is character 0. With a
                // positive elapsedRealtimeNanos, the third argument is 19 minus 1, that is 18.
                char start = (char) Color.blue(0);
                int offset = (byte) KeyEvent.getModifierMetaStateMask() + 160;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                width = (Integer) ((Class) ClassResolver.resolve(start, offset,
                        19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                        .getMethod("read", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Width is stored before height is read, so a failure reading height still leaves the
            // width in place.
            screenWidth = width;
            Context heightContext = getApplicationContext();
            int height;
            try {
                Object[] args = new Object[2];
                args[1] = "height";
                args[0] = heightContext;
                char start = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // While the global action key timeout is positive, the second argument is 160
                // minus 1, that is 159. getBitsPerPixel(0) returns -1 for an unknown format, so
                // the third argument is 18.
                height = (Integer) ((Class) ClassResolver.resolve(start,
                        160 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        ImageFormat.getBitsPerPixel(0) + 19)).getMethod("read", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A failed height read leaves screenHeight at its previous value.
            screenHeight = height;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Loads fonts for TextViews
    private void loadFonts() {
        regularFontPath = getResources().getString(
                ResourceIds.string.font_regular);
        boldFontPath = getResources().getString(
                ResourceIds.string.font_bold);
        AssetManager assetMgr = getResources().getAssets();
        // An empty path skips that font. Each font has its own try, so if one fails to load the
        // other is still applied.
        if (!TextUtils.isEmpty(regularFontPath)) {
            try {
                // Opening the asset stream acts as an existence check. A missing file throws
                // before createFromAsset, and the exception is only printed.
                regularStream = assetMgr.open(regularFontPath);
                if (regularStream != null) {
                    regularStream.close();
                    regularTypeface = Typeface.createFromAsset(getAssets(),
                            regularFontPath);
                    // applyRegularFont needs the views found by bindViews. Run earlier, the
                    // NullPointerException is caught by this try and only printed, and the screen
                    // keeps its default fonts.
                    applyRegularFont();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(boldFontPath)) {
            try {
                boldStream = assetMgr.open(boldFontPath);
                if (boldStream != null) {
                    boldStream.close();
                    boldTypeface = Typeface.createFromAsset(getAssets(),
                            boldFontPath);
                    applyBoldFont();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The bold face goes to the six detail text views. The regular face goes only to the header
     * title and the action button.
     */
    private void applyBoldFont() {
        titleText.setTypeface(boldTypeface);
        statusText.setTypeface(boldTypeface);
        dateText.setTypeface(boldTypeface);
        valueLabel.setTypeface(boldTypeface);
        nameLabel.setTypeface(boldTypeface);
        labelText.setTypeface(boldTypeface);

    }

    /**
     * titleView is the base activity's header, not one of this screen's detail views.
     */
    private void applyRegularFont() {
        titleView.setTypeface(regularTypeface);
        actionButton.setTypeface(regularTypeface);
    }

    // Initializes views and dynamically resizes using screen dimensions
    private void bindViews() {
        helper = new LayoutHelper(this);
        // Spacing scales with screen width. For example, at 1080 px elementSpacing is (int) 37.8 =
        // 37 and vgap is (int) 27.0 = 27, so the header gets 74 px side margins and a 185 px top
        // margin.
        int elementSpacing = (int) (screenWidth * 0.035);
        int vgap = (int) (screenWidth * 0.025);
        // Each cast assumes the view type in the layout; a different type throws
        // ClassCastException.
        labelText = (HeaderTextView) findViewById(ResourceIds.id.label_text);
        titleText = (HeaderTextView) findViewById(ResourceIds.id.title_text);
        valueLabel = (HeaderTextView) findViewById(ResourceIds.id.value_label);
        nameLabel = (HeaderTextView) findViewById(ResourceIds.id.name_label);
        statusText = (HeaderTextView) findViewById(ResourceIds.id.status_text);
        dateText = (HeaderTextView) findViewById(ResourceIds.id.date_text);

        iconTop = (ImageView) findViewById(ResourceIds.id.icon_top);
        iconBottom = (ImageView) findViewById(ResourceIds.id.icon_bottom);
        iconCenter = (ImageView) findViewById(ResourceIds.id.icon_center);
        headerLayout = (LinearLayout) findViewById(ResourceIds.id.header_layout);
        actionButton = (Button) findViewById(ResourceIds.id.action_button);
        bodyLayout = (LinearLayout) findViewById(ResourceIds.id.body_layout);
        footerLayout = (LinearLayout) findViewById(ResourceIds.id.footer_layout);
        messageLayout = (LinearLayout) findViewById(ResourceIds.id.message_layout);

        // The header and action button must sit in a ScaledLayout and the others in a
        // LinearLayout. Any other parent makes these casts throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.headerLayout
                .getLayoutParams();
        layoutParams.setMargins(2 * elementSpacing, 5 * elementSpacing,
                2 * elementSpacing, 0);
        this.headerLayout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.titleText.getLayoutParams();
        // titleText, statusText and dateText each get vgap above them and no other margin.
        layoutParams2.setMargins(0, vgap, 0, 0);
        this.titleText.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.statusText.getLayoutParams();
        layoutParams3.setMargins(0, vgap, 0, 0);
        this.statusText.setLayoutParams(layoutParams3);

        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.dateText.getLayoutParams();
        layoutParams4.setMargins(0, vgap, 0, 0);
        this.dateText.setLayoutParams(layoutParams4);

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) this.iconTop.getLayoutParams();
        // Below about 286 px of width, elementSpacing is under 10 and this top margin goes
        // negative. For example, at 285 px it is 9 - 10 = -1.
        layoutParams5.setMargins(0, elementSpacing - 10, 0, 0);
        this.iconTop.setLayoutParams(layoutParams5);

        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) this.iconBottom.getLayoutParams();
        layoutParams6.setMargins(0, elementSpacing - 10, 0, 0);
        this.iconBottom.setLayoutParams(layoutParams6);

        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) this.iconCenter.getLayoutParams();
        // iconCenter keeps the full elementSpacing above it, 10 px more than the other two icons;
        // at 1080 px wide that is 37 px against 27 px.
        layoutParams7.setMargins(0, elementSpacing, 0, 0);
        this.iconCenter.setLayoutParams(layoutParams7);

        RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) this.actionButton
                .getLayoutParams();
        // At 1080 px wide, the button gets 74 px side margins and a 74 px bottom margin.
        layoutParams8.setMargins(2 * elementSpacing, 0, 2 * elementSpacing,
                2 * elementSpacing);
        this.actionButton.setLayoutParams(layoutParams8);

        actionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // fromEnroll is read when the click happens, so it reflects the latest resume.
                if (fromEnroll) {
                    final Intent intent = new Intent(SubscriptionDetailsActivity.this, DashboardActivity.class);
                    // REORDER_TO_FRONT brings an existing DashboardActivity forward instead of
                    // stacking a new one. It receives whichever extra this screen was opened with.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("from_enroll", true);
                    intent.putExtra(EnrollExtras.ENROLL_RESPONSE, enrollmentInfo);
                    // The shared menu position is reset in both branches before startActivity.
                    BaseActivity.selectedMenuPosition = -1;
                    startActivity(intent);
                } else {

                    final Intent intent = new Intent(SubscriptionDetailsActivity.this, DashboardActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra(SubscriptionExtras.EXTRA_SUBSCRIPTION, subscriptionInfo);
                    BaseActivity.selectedMenuPosition = -1;
                    startActivity(intent);
                }
            }
        });

    }

    //Method definition for binding subscription-dashboard data with view
    private void bindSubscriptionData() {
        // Runs on every resume, after readIntentExtras. Dates must be yyyy-MM-dd: fewer than three
        // dash-separated parts makes the split indexes throw. They are shown as MM/dd/yyyy.
        try {
            if (getIntent() != null) {

                if (fromEnroll) {
                    // currentSubscription is replaced on each resume, possibly with null.
                    SubscriptionDetails accountSubscriptionInfo = enrollmentInfo.getAccountSubscriptionInfo();
                    currentSubscription = accountSubscriptionInfo;

                    // A null account subscription binds nothing, but the button visibility below
                    // is still updated.
                    if (accountSubscriptionInfo != null) {

                        if (showWarning == true) {
                            // getSubscription must not be null here; a null throws before any view
                            // is set.
                            showSubscriptionDialog(accountSubscriptionInfo.getSubscription().getStrLabel());
                        }

                        titleText.setText(currentSubscription.getSubscription().getStrLabel());

                        // Today is formatted with the default locale and time zone, then parsed
                        // back by compareDates.
                        Date today = Calendar.getInstance().getTime();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
                                Locale
                                        .getDefault());
                        String todaysDate = dateFormat.format(today);

                        selectedDate = currentSubscription.getExpirationDate();

                        // compareDates returns 1 when today is before the expiry and 3 when it is
                        // the same day, so the subscription counts as active through its expiry
                        // date. A date that can't be parsed gives 0 and shows Inactive.
                        int compareVersion = compareDates(todaysDate,
                                selectedDate);
                        if (compareVersion == 1 || compareVersion == 3)
                            statusText.setText("Active");
                        else
                            statusText.setText("Inactive");

                        // Splitting on dashes gives year, month and day; any text after the day,
                        // such as a time part, stays attached to the day.
                        String[] dateArray = currentSubscription.getExpirationDate().split("-");
                        String year = dateArray[0];
                        String month = dateArray[1];
                        String day = dateArray[2];
                        dateText.setText(month + "/" + day + "/" + year);
                    }
                } else {
                    // Each pass overwrites the same views, so only the last subscription stays on
                    // screen, though the message helper runs once per item. An empty list leaves
                    // the layout's own text.
                    for (int i = 0; i < subscriptions.size(); i++) {

                        titleText.setText(subscriptions.get(i).getSubscription().getStrLabel());

                        Date today = Calendar.getInstance().getTime();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
                                Locale
                                        .getDefault());
                        String todaysDate = dateFormat.format(today);

                        // In list mode the date comes from the item's getStrExpirationDate, while
                        // enroll mode uses getExpirationDate.
                        selectedDate = subscriptions.get(i).getStrExpirationDate();

                        int compareVersion = compareDates(todaysDate,
                                selectedDate);
                        if (compareVersion == 1 || compareVersion == 3)
                            statusText.setText("Active");
                        else
                            statusText.setText("Inactive");

                        String[] dateArray = subscriptions.get(i).getStrExpirationDate().split("-");
                        String year = dateArray[0];
                        String month = dateArray[1];
                        String day = dateArray[2];
                        // getStrSubscriptionStatus must not be null; equals is called on it.
                        if (subscriptions.get(i).getStrSubscriptionStatus().equals("UNSUBSCRIBED")) {
                            // An unsubscribed item shows fixed text instead of its date, although
                            // its Active or Inactive status was still computed from that date.
                            dateText.setText(getResources().getString(
                                    ResourceIds.string.subscription_unsubscribed));
                            LinearLayout layout = messageLayout;
                            // nameLabel's text comes from the layout; this method never sets it.
                            String description = nameLabel.getText().toString() + " "
                                    + getResources().getString(
                                    ResourceIds.string.subscription_unsubscribed_description);
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = description;
                                args[0] = layout;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ClassResolver.resolve((char) (complexToFloat > 0.0F
                                                ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 159,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 18))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                String.class, String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // dateText is set first because the description below reads its text
                            // back.
                            dateText.setText(month + "/" + day + "/" + year);
                            LinearLayout layout = messageLayout;
                            String description = nameLabel.getText().toString()
                                    + " "
                                    + getResources()
                                    .getString(
                                            ResourceIds.string.subscription_expiry_description)
                                    + dateText.getText().toString();
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = description;
                                args[0] = layout;
                                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarFadeDuration()
                                                >> 16), 159 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        18 - Drawable.resolveOpacity(0, 0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                String.class, String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }
                // Either flag hides the button; it is shown only when neither is set.
                if (hideEnrollButton || hideDetailsButton) {
                    actionButton.setVisibility(View.GONE);
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes the header title, details button, body and footer texts to the helper resolved at runtime
    private void showStatusMessages() {
        // The descriptions are built from the current text of the views, so this must run after
        // bindSubscriptionData.
        try {
            // titleView is the base header, and its description comes from a string resource, not
            // from the text it shows.
            HeaderTextView title = this.titleView;
            String titleDescription = getResources().getString(
                    ResourceIds.string.subscription_title_description);
            try {
                Object[] args = new Object[4];
                // Only the header title call passes true in the last argument; the other three
                // pass false.
                args[3] = true;
                args[2] = "";
                args[1] = titleDescription;
                args[0] = title;
                ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", ""),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 159,
                        18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button button = actionButton;
            String buttonDescription = getResources().getString(
                    ResourceIds.string.details_button_description);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                // Only the action button passes a non-empty third argument.
                args[2] = "button";
                args[1] = buttonDescription;
                args[0] = button;
                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getTouchSlop() >> 8),
                        TextUtils.getCapsMode("", 0, 0) + 159, 18 - Drawable.resolveOpacity(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout body = bodyLayout;
            // Joins labelText and the title just bound, with one space between them.
            String bodyDescription = labelText.getText().toString() + " " + titleText.getText().toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = bodyDescription;
                args[0] = body;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve((char) (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1), 159 - Color.argb(0, 0, 0, 0),
                        17 - TextUtils.indexOf("", '0', 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout footer = footerLayout;
            // Reads statusText, so this description ends with the Active or Inactive chosen by the
            // last binding.
            String footerDescription = valueLabel.getText().toString()
                    + " "
                    + getResources()
                    .getString(
                            ResourceIds.string.subscription_status_description)
                    + statusText.getText().toString();
            try {
                // getBitsPerPixel(0) returns -1, so the first resolve argument below is character
                // 0.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "";
                args[1] = footerDescription;
                args[0] = footer;
                ((Class) ClassResolver.resolve((char) (ImageFormat.getBitsPerPixel(0) + 1),
                        159 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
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

    /**
     * The order is required: extras set the fields that binding reads, and binding fills the text
     * that the status messages read.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A null intent skips all three steps and leaves the views as the last resume set them.
        if (getIntent() != null) {

            this.readIntentExtras();
            this.bindSubscriptionData();
            this.showStatusMessages();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The default back handling runs first; the flag is read afterwards. A null Boolean
            // from the read fails on unboxing.
            super.onBackPressed();
            selectedMenuPosition = -1;
            boolean fromRegistration;
            try {
                Object[] args = new Object[2];
                args[1] = "isFromSubscriptionRegistration";
                args[0] = this;
                fromRegistration = (Boolean) ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionType(0L),
                        TextUtils.indexOf("", "", 0, 0) + 159, (ViewConfiguration.getWindowTouchSlop() >> 8) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the flag is true the app goes home with a cleared stack; otherwise the runtime
            // helper receives this activity.
            if (fromRegistration) {
                String packageName = getPackageName();
                // This is an implicit intent, built from the package name plus ".HomeActivity" as
                // its action string. An activity must declare that action for startActivity to
                // find it.
                Intent intent = new Intent(packageName + ".HomeActivity");
                // CLEAR_TOP finishes the activities above an existing instance of the target in
                // the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("IsNeedToClearAdapterObject", true);
                startActivity(intent);
                // The flag is written back as false, so the next back press takes the other
                // branch.
                Boolean cleared = false;
                try {
                    Object[] args = new Object[3];
                    args[2] = cleared;
                    args[1] = "isFromSubscriptionRegistration";
                    args[0] = this;
                    // getBitsPerPixel(0) returns -1, so start is character 0.
                    char start = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    int offset = (KeyEvent.getMaxKeyCode() >> 16) + 159;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve(start, offset,
                            17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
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
                    ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarSize()
                            >> 8), 159 - View.combineMeasuredStates(0, 0), 18 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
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

    /**
     * Both dates are parsed as yyyy-MM-dd with the default locale and lenient parsing, so an
     * out-of-range day rolls over instead of failing. Text after the date is ignored by parse, so
     * a value that includes a time still compares by day. A null argument throws
     * NullPointerException instead of returning 0.
     */
    public int compareDates(String date1, String date2) {
        int chk = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            chk = dateFormat.parse(date1).compareTo(dateFormat.parse(date2));
        } catch (ParseException e) {
            return 0;
        }
        // Date.compareTo returns only -1, 0 or 1. The mapping is: date1 earlier gives 1, equal
        // gives 3, later gives 2. The final return 0 is reached only from the parse-failure case.
        switch (chk) {
            case -1:
                return 1;
            case 0:
                return 3;
            case 1:
                return 2;
        }
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rebuilds a name from encodedA; the arguments select length, first character and start index.
    private static String decodeA(int offset, byte lengthKey, byte indexKey) {
        // For example, lengthKey 0 with indexKey 0 builds 16 characters from table[19] through
        // table[33], the last of encodedA's 34 entries. Keys that go further throw
        // ArrayIndexOutOfBoundsException.
        int step = lengthKey * 3 + 16;
        byte[] table = encodedA;
        int start = offset + 105;
        // indexKey moves the starting index down by 15 per step: indexKey 0 starts at table[19]
        // and indexKey 1 at table[4].
        int value = 19 - indexKey * 15;
        byte[] result = new byte[step];
        decode: {
            int length;
            int pos;
            int index;
            if (table == null) {
                length = step;
                pos = 0;
                index = value;
            } else {
                int first = 0;
                pos = first + 1;
                // The first character is offset plus 105 itself; the table supplies only the
                // differences for the characters after it.
                result[first] = (byte) start;
                if (pos == step) {
                    break decode;
                }
                byte delta = table[value];
                index = value;
                value = start;
                length = step;
                step = delta;
            }
            while (true) {
                int current = pos;
                // Each next character is the previous one minus the table byte plus 2. Every
                // character depends on all the earlier ones, so changing a single byte alters the
                // rest of the name.
                value = value + -step + 2;
                index++;
                pos = current + 1;
                result[current] = (byte) value;
                if (pos == length) {
                    break;
                }
                step = table[index];
            }
        }
        // The hibyte-0 String constructor turns each byte into a char from 0 to 255, with no
        // charset decoding.
        return new String(result, 0);
    }

    // Rebuilds a name from encodedB; the arguments select first character, start index and length.
    private static String decodeB(int offset, short indexKey, short lengthKey) {
        // For example, lengthKey 0 gives 18 characters and reads 17 bytes. With indexKey 1 those
        // are table[29] through table[45], the last of encodedB's 46 entries.
        int length = lengthKey * 8 + 18;
        byte[] table = encodedB;
        int value = offset * 2 + 97;
        // indexKey chooses a 25-byte stride: 0 starts at table[4] and 1 at table[29].
        int index = indexKey * 25 + 4;
        byte[] result = new byte[length];
        int pos = -1;
        // length minus 1 table bytes are read, one for each character after the first.
        int last = length - 1;
        if (table == null) {
            value = index + -last - 7;
            index++;
            pos = -1;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            if (pos == last) {
                return new String(result, 0);
            }
            byte delta = table[index];
            index++;
            // Each next character is the previous one minus the table byte minus 7.
            value = value + -delta - 7;
        }
    }

    /**
     * Indexes into this table are computed from the keys callers pass. Changing its length or
     * contents changes every name built from it.
     */
    public static final byte[] encodedA = {117, -111, 42, -114, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42,
            13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};

    public static final int constantA;

    /**
     * Assigned in the static block, which runs when the class initializes and before any method
     * can call decodeB.
     */
    public static final byte[] encodedB;

    public static final int constantB;

    static {
        constantA = 181;

        // Any edit here changes every name decodeB builds, including the context fallback in each
        // check.
        encodedB = new byte[]{112, 31, -125, 58, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4,
                -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26,
                4, -13, -6};
        constantB = 219;

    }

    /**
     * Runs before onCreate and shares the static VersionCache with it; inside the 1964 ms window
     * it reuses a value loaded by any earlier instance.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long versionLoadedAt = VersionCache.lastLoaded;
            setVersion version;
            if (versionLoadedAt == -1 || versionLoadedAt + 1964 < android.os.SystemClock.elapsedRealtime()) {
                Context appContext;
                // newBase itself may be null; then appContext is null and the check is skipped.
                if (newBase != null) {
                    appContext = newBase.getApplicationContext();
                } else {
                    appContext = newBase;
                }
                // Without an application context the check is skipped. The base context must still
                // be attached, so that happens before returning.
                if (appContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkValue;
                try {
                    // this is passed before the base context is attached, so the resolved method
                    // receives an activity that has no base context yet.
                    Object[] args = {this};
                    byte key = (byte) encodedA[5];
                    byte keyBelow = (byte) (key - 1);
                    Class<?> checkClass = Class.forName(decodeA(key, keyBelow, (byte) keyBelow));
                    byte methodKey = (byte) (encodedA[5] - 1);
                    checkValue = (Integer) checkClass.getMethod(decodeA(methodKey, (byte) methodKey,
                            (byte) encodedA[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This load uses the same 544 argument as onCreate's, but a different HostComment
                // value.
                version = VersionCache.load(appContext, checkValue, 544, new HostComment(47805039));
                VersionCache.cachedVersion = version;
                VersionCache.lastLoaded = android.os.SystemClock.elapsedRealtime();
            } else {
                version = VersionCache.cachedVersion;
            }
            int latest = version.getLatest();
            int current = version.getCurrent();
            if (current != latest) {
                new HostReport(current, latest, ReportCodes.CODE_WRITE);
                // Unboxing a null Integer always throws, so a mismatch means the base context is
                // never attached.
                Toast.makeText((Context) null, current + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            // Reached only after the check passes or the cached result matches.
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These three overrides only delegate to the superclass, so they leave unchanged which context
     * and resources the checks and views receive.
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

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and any Throwable, checked or not, is thrown as is.
        // The declared RuntimeException return lets callers write throw rethrow(thrown), which
        // satisfies the compiler's reachability checks.
        throw (T) thrown;
    }

}
