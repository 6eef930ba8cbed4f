/*
 * Runs a yes/no subscription-registration screen behind a set of cached runtime checks. onCreate
 * first runs five checks, each reusing a result kept in static fields when it was taken within
 * about two seconds, and only then builds the UI: the screen size is passed to and read back from
 * reflectively resolved helpers, the inflated layout is sized in proportion to it, styles are
 * applied, and the radio buttons enable the continue button. Continuing with the Yes label starts
 * an action intent; otherwise a stored boolean decides between going home and running
 * LoadSubscriptionTask. That task fetches subscription data off the main thread and fills the
 * status, expiration and response fields, which routeByStatus compares against today's date to
 * pick the next screen. attachBaseContext runs the version check as well, sharing its cache with
 * onCreate.
 */
package o;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The class is its own click listener for the two radio buttons, while the continue button gets a
 * separate anonymous listener. drawerLayout, contentContainer, menuButton, messageView,
 * screenWidth, screenHeight, showLoading, loadingDialog and selectedMenuPosition are not declared
 * here, so they are inherited members.
 */
public class SubscriptionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Found in setupViews by resource id; the ids do not follow the roles, for example the logo
     * uses id ActionBar and the continue button uses id container.
     */
    private ImageView logoView;
    private TextView titleView;
    /**
     * checkedRadio is set only when the continue button is pressed with a selection, from the
     * group's checked id.
     */
    private RadioButton radioYes, radioNo, checkedRadio;
    private Button continueButton;
    /**
     * Stays null until setupContinueButton looks it up, so the continue listener depends on that
     * method having run.
     */
    private RadioGroup radioGroup;

    /**
     * Holds the task started from the continue button; only onCancelled clears it.
     */
    private AsyncTask<?, ?, ?> loadTask;
    /**
     * Both values come from the last entry of the subscription list in onPostExecute and are read
     * only by routeByStatus, which must run after they are set.
     */
    private String subscriptionStatus;
    private String expirationDate;
    /**
     * Reused by routeByStatus, launchMain and launchSubscriptionDetails; each of them overwrites
     * it before starting an activity.
     */
    private Intent intent;
    /**
     * subscriptionInfo is the whole fetched response, sent on to the subscribed and main routes;
     * pendingSubscriptionInfo is set to the same object in onPostExecute and sent on the
     * unsubscribed-to-details route.
     */
    private SubscriptionResponse subscriptionInfo, pendingSubscriptionInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reflection and the checks throw checked exceptions, so the whole body is wrapped and
        // rethrown unchanged through sneakyThrow instead of being declared.
        try {
            // Runtime integrity checks: a failed check is reported and then crashes on purpose.
            long securityCheckedAt = SecurityCheck.lastCheckTime;
            // The label lets a missing context skip the rest of this check with break, so control
            // moves on to the next check without comparing results.
            securityCheck:
            {
                SecurityCheckResult securityResult;
                // Example: a check stored at 10000 ms is reused at 11500 ms because 10000 + 1969 =
                // 11969 is at least 11500, but at 12000 ms it is run again.
                if (securityCheckedAt != -1L && securityCheckedAt + 1969L >= SystemClock.elapsedRealtime()) {
                    securityResult = SecurityCheck.cachedResult;
                } else {
                    Context context = getBaseContext();
                    // Before a base context is attached, getBaseContext can return null, so a
                    // fallback resolves a class from a decoded name and calls one of its static
                    // no-argument methods, casting the result to Context.
                    if (context == null) {
                        byte[] encoded = ENCODED_B;
                        // Both arguments are ints here, so the ENCODED_B overload of decode is the
                        // one chosen.
                        byte first = (byte) (encoded[1] - 1);
                        byte second = (byte) encoded[1];
                        Class<?> holder = Class.forName(decode((int) first, (int) second, (byte) second));
                        byte nameKey = (byte) ENCODED_B[1];
                        byte nameLength = (byte) (nameKey - 1);
                        context = (Context) holder.getMethod(decode((int) nameKey, (int) nameLength, (byte) nameLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        // The check is handed the application context, not the activity's own base
                        // context.
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break securityCheck;
                    }
                    int checkKey;
                    try {
                        // The check key comes from a static method taking a single Object, invoked
                        // with this activity and returning an Integer that is unboxed.
                        Object[] args = {this};
                        byte offset = (byte) (BASE_OFFSET - 3);
                        // The first argument is a byte here, so Java picks the more specific
                        // decode(byte, int, byte) overload that reads ENCODED_A.
                        Class<?> holder = Class.forName(decode(offset, (byte) (offset | 0xe), (byte) (BASE_OFFSET - 3)));
                        byte key = (byte) (BASE_OFFSET - 3);
                        byte length = (byte) ENCODED_A[5];
                        checkKey = (Integer) holder.getMethod(decode(key, length, (byte) -length), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // exception, and a throwable without a cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and the time are written back only after the check returns, so a
                    // check that throws leaves the previous cache in place.
                    securityResult = SecurityCheck.check(context, checkKey, 4);
                    SecurityCheck.cachedResult = securityResult;
                    SecurityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // The check passes only when both values are equal; any difference leads into the
                // reporting branch below.
                int expected = securityResult.getExpectedValue();
                int actual = securityResult.getActualValue();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(securityResult.getDetail());
                    details.add(securityResult.getExtraDetail());
                    // The report object is not kept, so whatever it does happens inside its
                    // constructor; it receives the actual and expected values and both detail
                    // strings.
                    new TamperReport(actual, expected, TamperCheckType.SECURITY, details);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // This check needs no context, so it has no label or fallback and always either reuses
            // the cache (1875 ms window) or runs with the key alone.
            long processCheckedAt = EnvironmentCheck.runTime;
            CheckResult processResult;
            if (processCheckedAt != -1L && processCheckedAt + 1875L >= SystemClock.elapsedRealtime()) {
                processResult = EnvironmentCheck.runResult;
            } else {
                int checkKey;
                try {
                    Object[] args = {this};
                    byte offset = (byte) (BASE_OFFSET - 3);
                    Class<?> holder = Class.forName(decode(offset, (byte) (offset | 0xe), (byte) (BASE_OFFSET - 3)));
                    byte key = (byte) (BASE_OFFSET - 3);
                    byte length = (byte) ENCODED_A[5];
                    checkKey = (Integer) holder.getMethod(decode(key, length, (byte) -length), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same store-after-run order as the other checks: the result first, then the
                // elapsed-realtime stamp.
                processResult = EnvironmentCheck.run(checkKey);
                EnvironmentCheck.runResult = processResult;
                EnvironmentCheck.runTime = SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.getExpected();
            int processActual = processResult.getActual();
            if (processActual != processExpected) {
                List<String> details = new ArrayList<>();
                details.add(processResult.getDetail());
                // Only one detail string is passed here, unlike the first check, which sends two.
                new TamperReport(processActual, processExpected, TamperType.PROCESS, details);
                Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), Toast.LENGTH_SHORT).show();
            }
            // App-level check with a 1961 ms reuse window; it follows the same context-fallback
            // and key steps as the first check.
            long appCheckedAt = EnvironmentCheck.appTime;
            appCheck:
            {
                CheckResult appResult;
                if (appCheckedAt != -1L && appCheckedAt + 1961L >= SystemClock.elapsedRealtime()) {
                    appResult = EnvironmentCheck.appResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] encoded = ENCODED_B;
                        byte first = (byte) (encoded[1] - 1);
                        byte second = (byte) encoded[1];
                        Class<?> holder = Class.forName(decode((int) first, (int) second, (byte) second));
                        byte nameKey = (byte) ENCODED_B[1];
                        byte nameLength = (byte) (nameKey - 1);
                        context = (Context) holder.getMethod(decode((int) nameKey, (int) nameLength, (byte) nameLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // A null application context skips this check entirely, with neither a
                        // result nor a report.
                        break appCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte offset = (byte) (BASE_OFFSET - 3);
                        Class<?> holder = Class.forName(decode(offset, (byte) (offset | 0xe), (byte) (BASE_OFFSET - 3)));
                        byte key = (byte) (BASE_OFFSET - 3);
                        byte length = (byte) ENCODED_A[5];
                        checkKey = (Integer) holder.getMethod(decode(key, length, (byte) -length), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Receives the application context and the freshly obtained key, and its
                    // result replaces the cached app result.
                    appResult = EnvironmentCheck.runForApp(context, checkKey);
                    EnvironmentCheck.appResult = appResult;
                    EnvironmentCheck.appTime = SystemClock.elapsedRealtime();
                }
                int expected = appResult.getExpected();
                int actual = appResult.getActual();
                if (actual != expected) {
                    // No detail list is given for this check type.
                    new TamperReport(actual, expected, TamperType.APP);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            // The system check keeps its own timestamp and result fields on EnvironmentCheck,
            // separate from the process and app results, with a 2043 ms window.
            long systemCheckedAt = EnvironmentCheck.contextRunTime;
            systemCheck:
            {
                CheckResult systemResult;
                if (systemCheckedAt != -1L && systemCheckedAt + 2043L >= SystemClock.elapsedRealtime()) {
                    systemResult = EnvironmentCheck.contextResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] encoded = ENCODED_B;
                        byte first = (byte) (encoded[1] - 1);
                        byte second = (byte) encoded[1];
                        Class<?> holder = Class.forName(decode((int) first, (int) second, (byte) second));
                        byte nameKey = (byte) ENCODED_B[1];
                        byte nameLength = (byte) (nameKey - 1);
                        context = (Context) holder.getMethod(decode((int) nameKey, (int) nameLength, (byte) nameLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break systemCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte offset = (byte) (BASE_OFFSET - 3);
                        Class<?> holder = Class.forName(decode(offset, (byte) (offset | 0xe), (byte) (BASE_OFFSET - 3)));
                        byte key = (byte) (BASE_OFFSET - 3);
                        byte length = (byte) ENCODED_A[5];
                        checkKey = (Integer) holder.getMethod(decode(key, length, (byte) -length), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored next to contextRunTime so later callers within the window skip the
                    // reflective key lookup.
                    systemResult = EnvironmentCheck.runContext(context, checkKey);
                    EnvironmentCheck.contextResult = systemResult;
                    EnvironmentCheck.contextRunTime = SystemClock.elapsedRealtime();
                }
                int expected = systemResult.getExpected();
                int actual = systemResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.SYSTEM);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
                }
            }
            // VersionCache is shared with attachBaseContext, which runs earlier in the activity's
            // life, so a result it stored moments before is normally reused here within the 2002
            // ms window.
            long versionCheckedAt = VersionCache.checkedAt;
            versionCheck:
            {
                VersionCheckResult it;
                if (versionCheckedAt != -1L && versionCheckedAt + 2002L >= SystemClock.elapsedRealtime()) {
                    it = VersionCache.result;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] encoded = ENCODED_B;
                        byte first = (byte) (encoded[1] - 1);
                        byte second = (byte) encoded[1];
                        Class<?> holder = Class.forName(decode((int) first, (int) second, (byte) second));
                        byte nameKey = (byte) ENCODED_B[1];
                        byte nameLength = (byte) (nameKey - 1);
                        context = (Context) holder.getMethod(decode((int) nameKey, (int) nameLength, (byte) nameLength))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break versionCheck;
                    }
                    int checkKey;
                    try {
                        Object[] args = {this};
                        byte offset = (byte) (BASE_OFFSET - 3);
                        Class<?> holder = Class.forName(decode(offset, (byte) (offset | 0xe), (byte) (BASE_OFFSET - 3)));
                        byte key = (byte) (BASE_OFFSET - 3);
                        byte length = (byte) ENCODED_A[5];
                        checkKey = (Integer) holder.getMethod(decode(key, length, (byte) -length), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fixed numeric arguments match attachBaseContext except for the CheckKey
                    // value, yet both store into the same cache, so whichever ran last within the
                    // window is the one reused.
                    it = VersionCache.check(context, checkKey, 544, new CheckKey(-597817234));
                    VersionCache.result = it;
                    VersionCache.checkedAt = SystemClock.elapsedRealtime();
                }
                int update = it.getExpected();
                int last = it.getActual();
                if (last != update) {
                    new TamperReport(last, update, TamperType.VERSION);
                    Toast.makeText(null, last / ((last - 1) * last % 2), Toast.LENGTH_SHORT).show();
                }
            }
            // The framework onCreate runs only after every check has returned without throwing.
            super.onCreate(savedInstanceState);
            // The order matters: readScreenSize fills screenWidth and screenHeight, setupViews
            // inflates the layout and finds the views, and layoutViews needs both; the listeners
            // are attached last, once the views exist.
            readScreenSize();
            setupViews();
            layoutViews();
            injectFields();
            setClickListeners();
            setupContinueButton();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void readScreenSize() {
        try {
            // Gets the display size, falling back on older platforms through getScreenSize.
            Point size = getScreenSize(getWindowManager().getDefaultDisplay());
            int screenWidth = size.x;
            int screenHeight = size.y;
            // Helper classes are resolved at runtime and called by reflection.
            try {
                // Arguments are filled in reverse order into a fixed array matching the (Context,
                // String, int) signature looked up below.
                Object[] args = new Object[3];
                args[2] = screenWidth;
                args[1] = "ScreenWidth";
                args[0] = this;
                // PointF.length(0, 0) is 0 and both clocks are positive once the device has
                // booted, so these arguments come to char 0, 159 and 18.
                float length = PointF.length(0.0F, 0.0F);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve((char) (length > 0.0F ? 1
                        : length == 0.0F ? 0 : -1), 160 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[3];
                args[2] = screenHeight;
                args[1] = "ScreenHeight";
                args[0] = this;
                ((Class) ClassResolver.resolve((char) KeyEvent.normalizeMetaState(0),
                        View.combineMeasuredStates(0, 0) + 159, -16777198 - Color.rgb(0, 0, 0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The fields are filled from what read returns for each key, not straight from the
            // Point, so layoutViews uses the helper's values.
            int storedWidth;
            try {
                Object[] args = new Object[2];
                args[1] = "ScreenWidth";
                args[0] = this;
                // The result is cast to Integer and unboxed into an int.
                storedWidth = (Integer) ((Class) ClassResolver.resolve((char) KeyEvent.keyCodeFromString(""),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 159, 18 - TextUtils.getTrimmedLength("")))
                        .getMethod("read", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // screenWidth is inherited; layoutViews reads it for the horizontal margins and radio
            // heights.
            this.screenWidth = storedWidth;
            int storedHeight;
            try {
                Object[] args = new Object[2];
                args[1] = "ScreenHeight";
                args[0] = this;
                storedHeight = (Integer) ((Class) ClassResolver.resolve((char) (-1
                        - MotionEvent.axisFromString("")), ExpandableListView.getPackedPositionType(0L) + 159,
                        Color.rgb(0, 0, 0) + 16777234)).getMethod("read", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // screenHeight drives the vertical margins and the logo height in layoutViews.
            this.screenHeight = storedHeight;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void setupViews() {
        // Locks the inherited drawer so it cannot be swiped open on this screen.
        drawerLayout.setDrawerLockMode(1);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout's root layout_ attributes are not applied;
        // addView at index 0 places it before the container's existing children.
        View inflatedLayout = inflater.inflate(R.layout.activity_subscription_registration, null, false);
        contentContainer.addView(inflatedLayout, 0);

        // getActionBar returns null when the theme has no action bar, so the color is applied only
        // when one exists.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.iot_appcolor)));
        }

        // Hides the inherited menu button, which matches the locked drawer.
        menuButton.setVisibility(View.GONE);

        messageView.setTextColor(getResources().getColor(R.color.white));
        messageView.setText(getString(R.string.subscription_title));
        // The filter keeps later text in the title view to at most 24 characters.
        messageView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});

        logoView = (ImageView) findViewById(R.id.ActionBar);
        titleView = (TextView) findViewById(R.id.Title);
        radioYes = (RadioButton) findViewById(R.id.yes);
        radioNo = (RadioButton) findViewById(R.id.no);
        continueButton = (Button) findViewById(R.id.container);
    }

    private void layoutViews() {
        // Every size is a fraction of the screen, truncated toward zero. Example with 1080 by
        // 1920: top 49, logo 399 by 214, border 53, margin 57, group margin 16, button value 34.
        int topMarginNav = (int) (screenHeight * 0.0259);
        int logoWidth = (int) (screenWidth * 0.3703);
        int logoHeight = (int) (screenHeight * 0.1119);
        int borderMargin = (int) (screenWidth * 0.0494);
        int margin = (int) (screenHeight * 0.0299);
        int radioGroupTopMargin = (int) (screenWidth * 0.0153);
        int continueBtnTopMargin = (int) (screenWidth * 0.032);

        // The casts require the logo, title and radios to sit in a LinearLayout and the button in
        // a RelativeLayout; any other parent throws ClassCastException.
        LinearLayout.LayoutParams logoLp = (LinearLayout.LayoutParams) logoView.getLayoutParams();
        // The logo gets twice the top gap above it and one gap below it.
        logoLp.setMargins(0, topMarginNav * 2, 0, topMarginNav);
        logoLp.width = logoWidth;
        logoLp.height = logoHeight;
        logoView.setLayoutParams(logoLp);

        LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        titleLp.setMargins(borderMargin * 2, margin * 2, borderMargin * 2, margin);
        titleView.setLayoutParams(titleLp);

        LinearLayout.LayoutParams yesLp = (LinearLayout.LayoutParams) radioYes.getLayoutParams();
        yesLp.setMargins(borderMargin, 0, borderMargin, 0);
        radioYes.setPadding(borderMargin, 0, 0, 0);
        // The radio height comes from the width-based button value; at 1080 wide that is 34 × 4 =
        // 136 px.
        yesLp.height = continueBtnTopMargin * 4;
        radioYes.setLayoutParams(yesLp);

        LinearLayout.LayoutParams noLp = (LinearLayout.LayoutParams) radioNo.getLayoutParams();
        // Only the No radio gets a bottom margin, which separates the group from what follows it.
        noLp.setMargins(borderMargin, 0, borderMargin, radioGroupTopMargin);
        radioNo.setPadding(borderMargin, 0, 0, 0);
        noLp.height = continueBtnTopMargin * 4;
        radioNo.setLayoutParams(noLp);

        RelativeLayout.LayoutParams btnLp = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
        btnLp.setMargins(borderMargin, margin, borderMargin, margin * 2);
        continueButton.setLayoutParams(btnLp);
        // Vertical padding is half the button value, 17 px on each side at 1080 wide.
        continueButton.setPadding(0, continueBtnTopMargin / 2, 0, continueBtnTopMargin / 2);
    }

    private void injectFields() {
        try {
            // Color.argb(0, 0, 0, 0) is 0, and getPackedPositionForChild sets the top bit, so the
            // packed value is negative and the arguments become 159 and 18.
            char resolveKey = (char) Color.argb(0, 0, 0, 0);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            long packedPosition1 = ExpandableListView.getPackedPositionForChild(0, 0);
            // A static field of the resolved class is read with a null receiver, and its value is
            // passed on where the helper declares a String.
            Object primaryStyle = ((Class) ClassResolver.resolve(resolveKey,
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 160,
                    (packedPosition1 < 0L ? -1 : packedPosition1 == 0L ? 0 : 1) + 19))
                    .getField("MediaMetadataCompat").get(null);
            // The message view and the continue button share the first value; the title and both
            // radios get the second one below.
            View[] primaryViews = {messageView, continueButton};
            try {
                Object[] args = new Object[3];
                args[2] = primaryViews;
                args[1] = primaryStyle;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) (android.os.Process.getGidForName("") + 1),
                        159 - View.getDefaultSize(0, 0), 18 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // lastIndexOf on an empty string gives -1, so -1 - (-1) is 0.
            char resolveKey1 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            int resolveIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 159;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object secondaryStyle = ((Class) ClassResolver.resolve(resolveKey1, resolveIndex,
                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 18))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            // Same helper signature as above, now with the second field's value and the three
            // remaining views.
            View[] secondaryViews = {titleView, radioYes, radioNo};
            try {
                Object[] args = new Object[3];
                args[2] = secondaryViews;
                args[1] = secondaryStyle;
                args[0] = this;
                ((Class) ClassResolver.resolve((char) Color.argb(0, 0, 0, 0),
                        159 - KeyEvent.normalizeMetaState(0), 17 - ExpandableListView.getPackedPositionChild(0L)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void setClickListeners() {
        // Both radios share the activity's onClick, which enables the continue button.
        radioYes.setOnClickListener(this);
        radioNo.setOnClickListener(this);
    }

    public void setupContinueButton() {
        // The group is looked up here, not in setupViews, so this public method must run before
        // the button's listener can be used.
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        SubscriptionActivity activity = this;
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int selectedId = activity.radioGroup.getCheckedRadioButtonId();

                    // -1 means nothing is checked; the press then does nothing.
                    if (selectedId != -1) {
                        activity.checkedRadio = (RadioButton) activity.findViewById(selectedId);
                        String selectedOption = activity.checkedRadio.getText().toString();

                        // The choice is decided by the checked button's displayed text, not its
                        // id, and any text other than Yes, in any case, takes the else branch.
                        if ("Yes".equalsIgnoreCase(selectedOption)) {
                            String pkg = activity.getPackageName();
                            // An implicit intent whose action is the package name plus a suffix,
                            // carrying the extra iFrame set to fromRewards; this screen finishes
                            // afterward.
                            Intent intent = new Intent(pkg + ".ZiplineiFrameActivity");
                            intent.putExtra("iFrame", "fromRewards");
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            // A boolean is fetched by key through a reflective helper and unboxed;
                            // it decides between loading subscriptions and going home.
                            boolean isFromSubscription;
                            try {
                                Object[] args = new Object[2];
                                args[1] = "isFromSubscriptionRegistration";
                                args[0] = activity;
                                isFromSubscription = (Boolean) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24), 159 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 18))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (isFromSubscription) {
                                // The running task is kept in loadTask, which onCancelled clears
                                // again.
                                activity.loadTask = new LoadSubscriptionTask().execute();
                            } else {
                                String pkg = activity.getPackageName();
                                // Goes home with two boolean extras set to true and closes this
                                // screen.
                                Intent intent = new Intent(pkg + ".HomeActivity");
                                intent.putExtra("IsNeedToClearAdapterObject", true);
                                intent.putExtra("clearStoreInfoCountDown", true);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });
    }

    /**
     * Display.getSize appeared in API 13; on older platforms the call throws NoSuchMethodError,
     * and the deprecated getWidth and getHeight are used instead.
     */
    private Point getScreenSize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Both radio ids lead to the same change: the gradient background is set and the continue
        // button becomes clickable and enabled. Any other id is ignored.
        if (id == R.id.yes) {
            continueButton.setBackground(getDrawable(R.drawable.gradient));
            continueButton.setClickable(true);
            continueButton.setEnabled(true);
        } else {
            if (id == R.id.no) {
                continueButton.setBackground(getDrawable(R.drawable.gradient));
                continueButton.setClickable(true);
                continueButton.setEnabled(true);
            }
        }
    }

    /**
     * Does not call super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void routeByStatus() {
        // Today is formatted as yyyy-MM-dd so it can be parsed in compareDates with the same
        // pattern as the server date.
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);

        // compareDates gives 1 when today is before the expiration, 3 on the same day, 2 after it,
        // and 0 when parsing fails; it runs before the status is known.
        int dateResult = compareDates(currentDate, expirationDate);
        // Example: UNSUBSCRIBED with an expiration one day after today gives 1 and opens details;
        // one day before today gives 2 and opens main; an empty date goes to main.
        if (!TextUtils.isEmpty(subscriptionStatus) && subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED")
                && expirationDate.equalsIgnoreCase("")) {
            launchMain();
        } else if (!TextUtils.isEmpty(subscriptionStatus) && subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") &&
                !expirationDate.equalsIgnoreCase("") && dateResult == 1) {
            launchSubscriptionDetails();
        } else if (!TextUtils.isEmpty(subscriptionStatus) && subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") &&
                !expirationDate.equalsIgnoreCase("") && dateResult == 2) {
            launchMain();
        } else if (!TextUtils.isEmpty(subscriptionStatus) && subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") &&
                !expirationDate.equalsIgnoreCase("") && dateResult == 3) {
            launchSubscriptionDetails();
        } else if (!TextUtils.isEmpty(subscriptionStatus) && subscriptionStatus.equalsIgnoreCase("SUBSCRIBED")) {
            intent = new Intent(this, SubscriptionDetailsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(MainActivity.EXTRA_SUBSCRIPTION_INFO, subscriptionInfo);
            // The inherited menu position is reset before leaving, as in the two launch helpers.
            selectedMenuPosition = -1;
            startActivity(intent);
            finish();
        }
    }

    private void launchMain() {
        intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Marks the entry as coming from the drawer and passes the full response.
        intent.putExtra("from", "drawer");
        intent.putExtra(MainActivity.EXTRA_SUBSCRIPTION_INFO, subscriptionInfo);
        selectedMenuPosition = -1;
        startActivity(intent);
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, not just this screen.
        finishAffinity();
    }

    private void launchSubscriptionDetails() {
        intent = new Intent(this, SubscriptionDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Sends the pending response and flags the details screen as opened from subscription;
        // only this activity is finished.
        intent.putExtra(MainActivity.EXTRA_SUBSCRIPTION_INFO, pendingSubscriptionInfo);
        intent.putExtra(SubscriptionDetailsActivity.EXTRA_FROM_SUBSCRIPTION, true);
        selectedMenuPosition = -1;
        startActivity(intent);
        finish();
    }

    public static final int SEED = 118;

    /**
     * Input for decode(byte, int, byte): each output character after the first adds the next entry
     * plus 2 to the previous one.
     */
    public static final byte[] ENCODED_A = {
            32, 99, 11, -39, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11,
            -9, -59, 35, 36, -8, -1, -17, 6
    };
    /**
     * Every use in this class subtracts 3 from it.
     */
    public static final int BASE_OFFSET = 3;
    /**
     * Input for decode(int, int, byte): each output character after the first subtracts the next
     * entry and 7 from the previous one.
     */
    public static final byte[] ENCODED_B = {
            107, 1, -69, 107, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27,
            -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6
    };

    // Decodes an obfuscated string from ENCODED_A.
    private static String decode(byte key, int index, byte offset) {
        // Output length is key × 4 + 16 and the first character is 106 − offset. Characters after
        // the first read entries index + 5 onward, so a 16-character result needs index ≤ 14 in
        // the 34-entry table.
        int length = key * 4 + 16;
        int current = 106 - offset;
        byte[] input = ENCODED_A;
        int position = index + 4;
        byte[] output = new byte[length];
        int count;
        if (input == null) {
            current = length + current + 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            // The byte is stored before the length test, so the first character never reads the
            // table.
            output[count] = (byte) current;
            if (++count == length) {
                // The deprecated String(byte[], int) constructor with a high byte of 0 maps each
                // byte's low eight bits straight to a character from 0 to 255.
                return new String(output, 0);
            }
            // Byte values wrap when stored, so the running sum may overflow past 127 without
            // error.
            current = current + input[position] + 2;
        }
    }

    // Decodes an obfuscated string from ENCODED_B.
    private static String decode(int key, int length, byte offset) {
        // Output length is length × 8 + 18 and the first character is key × 2 + 97; reading starts
        // at entry 29 − offset × 25 and uses size − 1 entries.
        int size = length * 8 + 18;
        int current = key * 2 + 97;
        byte[] encodedData = ENCODED_B;
        int position = 29 - offset * 25;
        byte[] decoded = new byte[size];
        int maxIndex = size - 1;
        int i;
        if (encodedData == null) {
            current = position++ + -current - 7;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            decoded[i] = (byte) current;
            // Stops after writing the last slot, so exactly size − 1 table entries are read.
            if (i == maxIndex) {
                return new String(decoded, 0);
            }
            i++;
            byte encodedByte = encodedData[position];
            position++;
            // Each step subtracts the entry and a further 7 from the previous value, and the
            // result wraps to a byte when stored.
            current = current + -encodedByte - 7;
        }
    }

    /**
     * The task is an inner class, so it reads and writes the activity's fields and calls its
     * methods directly.
     */
    public class LoadSubscriptionTask extends AsyncTask<Void, Void, Object> {
        /**
         * Created at most once for each task instance and cleared after it is dismissed.
         */
        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // Uses the inherited shared loading dialog when showLoading is set; otherwise it
                // builds its own progress dialog that cannot be cancelled by touch or back.
                if (showLoading) {
                    loadingDialog.show();
                } else {
                    if (dialog == null) {
                        SubscriptionActivity activity = SubscriptionActivity.this;
                        // The same string resource serves as both title and message.
                        int title = R.string.please_wait;
                        int message = R.string.please_wait;
                        ProgressDialog progressDialog;
                        try {
                            Object[] args = new Object[4];
                            args[3] = this;
                            args[2] = message;
                            args[1] = title;
                            args[0] = activity;
                            // The helper gets the activity, both resource ids and this task, and
                            // returns the dialog to show.
                            progressDialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getEdgeSlop()
                                    >> 16), 159 - (android.os.Process.myPid() >> 22), TextUtils.indexOf("", '0') + 19))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                    AsyncTask.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        dialog = progressDialog;
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                }
                SubscriptionActivity activity = SubscriptionActivity.this;
                boolean isOnline;
                try {
                    Object[] args = {activity};
                    // A boolean helper taking only the activity; false leads to an alert and to
                    // cancellation.
                    isOnline = (Boolean) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getMinimumFlingVelocity()
                            >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 159, 18 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!isOnline) {
                    String alertMessage = activity.getResources().getString(R.string.no_internet_connection);
                    try {
                        Object[] args = new Object[3];
                        // The alert helper receives the activity, the no_internet_connection text
                        // and true.
                        args[2] = true;
                        args[1] = alertMessage;
                        args[0] = activity;
                        ((Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatTimeout()
                                >> 16), 159 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling before the background step means onCancelled runs instead of
                    // onPostExecute; the isCancelled check in loadSubscription returns null if
                    // that step is still reached.
                    cancel(true);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            return loadSubscription(params);
        }

        protected Object loadSubscription(Void... voidQueries) {
            try {
                SubscriptionResponse rst = null;

                try {
                    if (!isCancelled()) {
                        char resolveKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The API object is a static field of the resolved class, read with a null
                        // receiver and cast to AccountApi.
                        AccountApi todoChallenge = (AccountApi) ((Class) ClassResolver.resolve(resolveKey,
                                160 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                18 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getField("setActionBarVisibilityCallback").get(null);
                        rst = todoChallenge.getaccountsubcriptionInfo(SubscriptionActivity.this);
                    }
                } catch (NumberFormatException e) {
                    // NumberFormatException and AuthException are returned as the result object,
                    // whereas ServerException and IOException are printed and give a null result.
                    return e;
                } catch (AuthException e) {
                    return e;
                } catch (ServerException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return rst;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                // The dialog is dismissed first, whichever way the result turns out.
                super.onPostExecute(result);
                if (showLoading) {
                    loadingDialog.dismiss();
                } else {
                    if (this.dialog != null) {
                        this.dialog.dismiss();
                        this.dialog = null;
                    }
                }
                // A null result here comes from a server or I/O failure; the stored flag is then
                // set to false, and the screen stays open.
                if (result != null) {
                    subscriptionInfo = (SubscriptionResponse) result;
                    if (subscriptionInfo != null && subscriptionInfo.getSubscriptions().size() > 0) {
                        // The outer loop repeats the inner one, which assigns the same fields each
                        // time, so the values from the last subscription win; with A then B,
                        // status and date come from B.
                        for (int j = 0; j < subscriptionInfo.getSubscriptions().size(); ++j) {
                            List<app.SubscriptionInfo> subscriptions = subscriptionInfo.getSubscriptions();
                            for (int i = 0; i < subscriptions.size(); i++) {
                                subscriptionStatus = subscriptions.get(i).getStrSubscriptionStatus();
                                expirationDate = subscriptions.get(i).getStrExpirationDate();
                                pendingSubscriptionInfo = subscriptionInfo;
                            }
                        }
                        // Routing runs once, after the fields are filled, never from inside the
                        // loop.
                        routeByStatus();
                    } else {
                        // An empty subscription list goes straight home with CLEAR_TOP, with no
                        // status check.
                        String pkg = getPackageName();
                        Intent intent = new Intent(pkg + ".HomeActivity");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Context applicationContext = getApplicationContext();
                    Boolean fromRegistration = false;
                    try {
                        Object[] args = new Object[3];
                        // Passed as a Boolean object to match the write(Context, String, Boolean)
                        // signature, not the primitive form used for the alert.
                        args[2] = fromRegistration;
                        args[1] = "isFromSubscriptionRegistration";
                        args[0] = applicationContext;
                        // Color.red(0) is 0 and the minimum track volume is 0.0, so the arguments
                        // become 0 and 159.
                        char resolveKey = (char) Color.red(0);
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) ClassResolver.resolve(resolveKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 159,
                                18 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismisses the same dialog that onPreExecute chose, so a cancelled task does not
            // leave the spinner showing.
            if (showLoading) {
                loadingDialog.dismiss();
            } else {
                if (this.dialog != null) {
                    this.dialog.dismiss();
                    this.dialog = null;
                }
            }
            // Only cancellation clears loadTask; a completed task stays referenced.
            loadTask = null;
        }
    }

    public int compareDates(String currentDate, String toDate) {
        // Both strings must be yyyy-MM-dd; with no time part both parse to midnight, so two dates
        // on the same day compare as equal.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        try {
            Date date1 = formatter.parse(currentDate);
            Date date2 = formatter.parse(toDate);

            // Date.compareTo returns -1, 0 or 1, which map to 1 before, 3 same day and 2 after.
            switch (date1.compareTo(date2)) {
                case -1:
                    return 1;
                case 0:
                    return 3;
                case 1:
                    return 2;
                default:
                    return 0;
            }
        } catch (ParseException e) {
            // Unparseable input gives 0, which routeByStatus matches to no branch.
            return 0;
        }
    }

    @Override
    public void onDestroy() {
        try {
            // After the framework teardown, the stored isFromSubscriptionRegistration value is
            // reset to false on every destroy of this screen.
            super.onDestroy();
            Boolean fromRegistration = false;
            try {
                Object[] args = new Object[3];
                args[2] = fromRegistration;
                args[1] = "isFromSubscriptionRegistration";
                args[0] = this;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), 158 - (byte) KeyEvent.getModifierMetaStateMask(),
                        KeyEvent.getDeadChar(0, 0) + 18)).getMethod("write", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // Runs before the base context is attached, reusing the shared version cache within
            // 1973 ms.
            long loadedAt = VersionCache.checkedAt;
            VersionCheckResult serviceExampleInfo;
            if (loadedAt != -1L && loadedAt + 1973L >= SystemClock.elapsedRealtime()) {
                serviceExampleInfo = VersionCache.result;
            } else {
                Context applicationContext;
                // The application context is taken from newBase because this activity has no base
                // context yet.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                // Without an application context the check is skipped, and the context is attached
                // at once.
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int customerKey;
                try {
                    // The key helper gets this activity before its base context is attached.
                    Object[] args = {this};
                    byte offset = (byte) (BASE_OFFSET - 3);
                    Class<?> holder = Class.forName(decode(offset, (byte) (offset | 0xe), (byte) (BASE_OFFSET - 3)));
                    byte key = (byte) (BASE_OFFSET - 3);
                    byte length = (byte) ENCODED_A[5];
                    customerKey = (Integer) holder.getMethod(decode(key, length, (byte) -length), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored in VersionCache so the version check in onCreate, moments later, usually
                // reuses this result.
                serviceExampleInfo = VersionCache.check(applicationContext, customerKey, 544, new CheckKey(-1551529094));
                VersionCache.result = serviceExampleInfo;
                VersionCache.checkedAt = SystemClock.elapsedRealtime();
            }
            int min = serviceExampleInfo.getExpected();
            int max = serviceExampleInfo.getActual();
            if (max != min) {
                new TamperReport(max, min, TamperType.VERSION);
                Toast.makeText(null, max + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }

            // The base context is attached only after the check passes.
            super.attachBaseContext(newBase);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        // Only delegates to the superclass; getBaseContext and getResources below do the same.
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

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so no cast check happens at runtime and the original throwable
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
