/*
 * Runs a settings screen with two toggles: a GPS mode row (layoutMain, checkBoxGps) and a
 * background location row (layoutTop, checkBoxBg). Their states are read and written under keys
 * such as "gcm_checkbox_mode" and "location_geofence" through static methods of classes returned
 * by ClassResolver.resolve. attachBaseContext and onCreate first run time-cached integrity checks
 * and throw on any mismatch; only after that does onCreate inflate the layout. While
 * location_geofence is "false", a Timer polls the GPS provider every second on its own thread. A
 * granted request with code 10 starts LocationTask, whose region list shows or hides the
 * background row.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.GeoRegion;
import app.GeoRegionData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.LocationTracker;

/**
 * Acts as the click listener for both checkboxes, and onClick tells them apart by view id. The two
 * rows get their own anonymous listeners in initViews.
 */
public class LocationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Byte table read only by decodeFromA, which starts at index start * 15 + 4 and consumes one
     * byte for each output character after the first. ENCODED_A[5] supplies the arguments of every
     * decodeFromA call in this class.
     */
    public static final byte[] ENCODED_A = {57, 74, 47, 93, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39,
            -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int DECODE_SHIFT;
    /**
     * Byte table read only by decodeFromB and filled in the static block below. Its element at
     * index 8 supplies the arguments of every decodeFromB call in this class.
     */
    public static final byte[] ENCODED_B;
    public static final int DECODE_RANGE;
    /**
     * Fetched again from getSystemService in onCreate, onResume, hasLocationAccess and on every
     * timer tick, so readers see the latest lookup. Each of those callers checks it for null
     * before use.
     */
    private LocationManager locationManager;
    /**
     * GPS mode toggle. Its checked state is mirrored into layoutMain's background and content
     * description, and is passed on as "true" or "false" under "gcm_checkbox_mode".
     */
    CheckBox checkBoxGps;
    ImageView imageIcon;
    /**
     * Background location toggle. Besides the UI thread, the timer task reads it on the Timer's
     * thread; while it is checked, each tick does nothing beyond refreshing the GPS state.
     */
    CheckBox checkBoxBg;
    RelativeLayout layoutTop;
    TextView textSub;
    TextView textBody;
    TextView textAction;
    RelativeLayout layoutMain;
    TextView textCaption;
    /**
     * Non-null exactly while a polling schedule exists. startLocationTimer creates one only when
     * this is null, and stopLocationTimer cancels it and sets it back to null so a later start can
     * build a fresh one.
     */
    private Timer timer;
    /**
     * Last seen enabled state of the "gps" provider, written by onCreate, onResume and each timer
     * tick. The timer task uses it to choose which branch to run.
     */
    private boolean InitTracker = false;
    /**
     * Filled once per instance from LocationPermissions.required(). onRequestPermissionsResult
     * compares its first element with the background location permission.
     */
    String[] permissions = LocationPermissions.required();
    // The custom loader (a dialog in place of the progress dialog) is used only when both flags are set.
    boolean customLoaderEnabled;
    /**
     * Defaults to false together with customLoaderEnabled. In that case LocationTask builds a
     * ProgressDialog instead of showing customLoader.
     */
    boolean customLoaderReady;
    /**
     * Shown in LocationTask.onPreExecute and dismissed in onPostExecute only when both flags are
     * true, so it must be non-null whenever they are.
     */
    Dialog customLoader;

    // Polls the GPS provider and mirrors its state into the stored location settings
    private TimerTask locationTask = new TimerTask() {
        @Override
        public void run() {
            try {
                LocationActivity activity = LocationActivity.this;
                // Looks up the manager again on every tick rather than trusting the field, because
                // other callers overwrite it as well.
                activity.locationManager = (LocationManager) activity.getApplicationContext()
                        .getSystemService(Context.LOCATION_SERVICE);
                if (LocationActivity.this.locationManager != null) {
                    // If the manager is null, InitTracker keeps its previous value and the
                    // branches below act on that older state.
                    LocationActivity.this.InitTracker = LocationActivity.this.locationManager.isProviderEnabled("gps");
                }
                // First case, GPS off and background row unchecked: passes (activity,
                // "location_service", "true") to the three-argument IconCompatParcelizer method.
                if (!LocationActivity.this.InitTracker && !LocationActivity.this.checkBoxBg.isChecked()) {
                    try {
                        // TextUtils.getTrimmedLength("") is 0, so the third argument to
                        // ClassResolver.resolve here is 18.
                        Object[] args = {LocationActivity.this, "location_service", "true"};
                        ((Class) ClassResolver.resolve((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 159,
                                TextUtils.getTrimmedLength("") + 18))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps whatever the target throws in an
                        // InvocationTargetException, so rethrowing getCause() surfaces the
                        // original exception. Failures of the lookup itself, such as
                        // NoSuchMethodException, have no cause and are rethrown as they are. The
                        // same unwrapping follows every reflective call in this class.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (LocationActivity.this.InitTracker && !LocationActivity.this.checkBoxBg.isChecked()) {
                    // Second case, GPS on and background row unchecked: looks up
                    // "location_service", and if it is "true" passes "location_geofence" = "true"
                    // on. When the background row is checked, neither branch runs.
                    Object serviceValue;
                    try {
                        Object[] args = {LocationActivity.this, "location_service"};
                        char key = (char) (android.os.Process.myTid() >> 22);
                        int index = 159 - (ViewConfiguration.getTapTimeout() >> 16);
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // ExpandableListView.getPackedPositionForGroup(0) is 0, so its sign is 0
                        // and the third argument is 18, the same as in the write above.
                        serviceValue = ((Class) ClassResolver.resolve(key, index,
                                18 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The first lookup is only tested for null. The second is cast to String, so a
                    // null value never reaches trim(), which would throw.
                    if (serviceValue != null) {
                        String value;
                        try {
                            Object[] args = {LocationActivity.this, "location_service"};
                            // complexToFloat(0) is 0.0F, so the key char is 0. Color.green(0) is
                            // 0, giving 159. getPackedPositionGroup(0L) is 0, giving 18.
                            float complexValue = TypedValue.complexToFloat(0);
                            value = (String) ((Class) ClassResolver.resolve((char) (complexValue
                                    > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1), 159 - Color.green(0),
                                    18 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // trim() lets a value with surrounding whitespace still match. Any other
                        // value leaves location_geofence untouched on this tick.
                        if (value.trim().equals("true")) {
                            try {
                                Object[] args = {LocationActivity.this, "location_geofence", "true"};
                                char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                // Color.red(0) is 0, so the index is 159; the sign of the packed
                                // position 0 is 0, giving 18.
                                int index = Color.red(0) + 159;
                                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class) ClassResolver.resolve(key, index,
                                        (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 18))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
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
                }
            } catch (Throwable thrown) {
                // run() cannot declare checked exceptions, so any Throwable is rethrown unchanged.
                // An exception escaping a TimerTask ends the Timer's thread, and no later ticks
                // run on that Timer.
                throw sneakyThrow(thrown);
            }
        }

        // At the throw site T is inferred as RuntimeException, so the compiler accepts rethrowing
        // a checked Throwable without a throws clause. The method never returns normally; its
        // return type only lets callers write "throw sneakyThrow(...)".
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    static {
        // Runs when the class is initialized, before any method can read ENCODED_B through
        // decodeFromB.
        DECODE_SHIFT = 7;
        ENCODED_B = new byte[]{94, 79, -38, 83, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20,
                -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        DECODE_RANGE = 61;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs five checks (certificate, system, app, device, version) before super.onCreate, then
        // builds the UI. Every check except the system one skips itself when no application
        // context can be found. Any mismatch throws before the layout exists.
        try {
            // Integrity checks; each result is cached for a short time
            long certificateTime = CertificateCheck.lastCheckTime;
            // The label lets this check be abandoned with break when no context is available,
            // continuing with the next check instead of failing.
            certificateCheck: {
                CertificateCheckResult certificateResult;
                // A lastCheckTime of -1 means no check has run yet. Otherwise the process-wide
                // cached result is reused while no more than 1954 ms have passed on the
                // elapsedRealtime clock. For example, a check at 10000 ms is reused up to 11954 ms
                // and run again at 11955.
                if (certificateTime != -1L && certificateTime + 1954L >= android.os.SystemClock.elapsedRealtime()) {
                    certificateResult = CertificateCheck.cachedResult;
                } else {
                    // getBaseContext() returns null before a base context is attached. The
                    // fallback gets a Context from a static no-argument method whose class and
                    // method names are decoded from ENCODED_B.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = ENCODED_B;
                        byte classStart = (byte) (encoded[8] - 1);
                        byte classKey = (byte) encoded[8];
                        // Class.forName throws ClassNotFoundException if the decoded name matches
                        // no class, and that propagates out through the outer catch.
                        Class<?> contextClass = Class.forName(decodeFromB(classStart, classKey, (byte) classKey));
                        byte methodStart = (byte) ENCODED_B[8];
                        byte methodKey = (byte) (methodStart - 1);
                        baseContext = (Context) contextClass.getMethod(decodeFromB(methodStart, methodKey, (byte) methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without an application context the certificate check is skipped entirely and
                    // its cache is left as it was.
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    int instanceKey;
                    try {
                        Object[] args = {this};
                        // The instance key comes from a static method taking one Object, called
                        // with this activity; its class and method names are decoded from
                        // ENCODED_A. The result is cast to Integer and unboxed, so a null return
                        // would throw NullPointerException.
                        byte classStart = (byte) (ENCODED_A[5] - 1);
                        byte classKey = (byte) ENCODED_A[5];
                        Class<?> keyClass = Class.forName(decodeFromA(classStart, classKey, (byte) classKey));
                        byte methodStart = (byte) (ENCODED_A[5] - 1);
                        byte methodKey = (byte) methodStart;
                        instanceKey = (Integer) keyClass.getMethod(decodeFromA(methodStart, methodKey, (byte) methodKey), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs the check with the application context, the instance key and 4. The
                    // expected() and actual() of the result are compared below.
                    certificateResult = CertificateCheck.check(baseContext, instanceKey, 4);
                    // The result is cached before the comparison, so a failing result is also
                    // reused for the next 1954 ms and fails again without the check running.
                    CertificateCheck.cachedResult = certificateResult;
                    CertificateCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = certificateResult.expected();
                int actual = certificateResult.actual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(certificateResult.detail());
                    details.add(certificateResult.extraDetail());
                    // The TamperReport is built with both detail strings and not kept, so any
                    // effect lies in its constructor.
                    new TamperReport(actual, expected, TamperType.CERTIFICATE, details);
                    // Deliberately crashes when the check fails
                    int[] crashArray = new int[actual];
                    // If actual is at least 1, the store below succeeds. The next line then reads
                    // index actual * lastIndex % 2 - 1, which is -1 because a product of
                    // consecutive ints is even even after overflow, so an
                    // ArrayIndexOutOfBoundsException follows. An actual of 0 fails at index -1 on
                    // the store, and a negative actual fails at the allocation with
                    // NegativeArraySizeException.
                    int lastIndex = actual - 1;
                    crashArray[lastIndex] = 1;
                    Toast.makeText(null, crashArray[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // The system check takes no Context, so unlike the others it is never skipped. Its
            // result is cached for 1865 ms.
            long systemTime = EnvironmentChecks.systemCheckTime;
            EnvironmentCheckResult systemResult;
            if (systemTime != -1L && systemTime + 1865L >= android.os.SystemClock.elapsedRealtime()) {
                systemResult = EnvironmentChecks.systemCheckResult;
            } else {
                int instanceKey;
                try {
                    Object[] args = {this};
                    byte classStart = (byte) (ENCODED_A[5] - 1);
                    byte classKey = (byte) ENCODED_A[5];
                    Class<?> keyClass = Class.forName(decodeFromA(classStart, classKey, (byte) classKey));
                    byte methodStart = (byte) (ENCODED_A[5] - 1);
                    byte methodKey = (byte) methodStart;
                    instanceKey = (Integer) keyClass.getMethod(decodeFromA(methodStart, methodKey, (byte) methodKey), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                systemResult = EnvironmentChecks.checkSystem(instanceKey);
                EnvironmentChecks.systemCheckResult = systemResult;
                EnvironmentChecks.systemCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int systemExpected = systemResult.expected();
            int systemActual = systemResult.actual();
            if (systemActual != systemExpected) {
                List<String> systemDetails = new ArrayList<>();
                systemDetails.add(systemResult.detail());
                new TamperReport(systemActual, systemExpected, TamperType.SYSTEM, systemDetails);
                // (systemActual - 1) * systemActual is a product of consecutive ints, so it is
                // even and its remainder mod 2 is 0. The division therefore throws
                // ArithmeticException before makeText runs; for example, 3 / (6 % 2) is 3 / 0.
                Toast.makeText(null, systemActual / ((systemActual - 1) * systemActual % 2), 0).show();
            }
            long appTime = EnvironmentChecks.appCheckTime;
            appCheck: {
                EnvironmentCheckResult appResult;
                // The app check result is reused for up to 2041 ms after it was taken.
                if (appTime != -1L && appTime + 2041L >= android.os.SystemClock.elapsedRealtime()) {
                    appResult = EnvironmentChecks.appCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = ENCODED_B;
                        byte classStart = (byte) (encoded[8] - 1);
                        byte classKey = (byte) encoded[8];
                        Class<?> contextClass = Class.forName(decodeFromB(classStart, classKey, (byte) classKey));
                        byte methodStart = (byte) ENCODED_B[8];
                        byte methodKey = (byte) (methodStart - 1);
                        baseContext = (Context) contextClass.getMethod(decodeFromB(methodStart, methodKey, (byte) methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appCheck;
                    }
                    int instanceKey;
                    try {
                        Object[] args = {this};
                        byte classStart = (byte) (ENCODED_A[5] - 1);
                        byte classKey = (byte) ENCODED_A[5];
                        Class<?> keyClass = Class.forName(decodeFromA(classStart, classKey, (byte) classKey));
                        byte methodStart = (byte) (ENCODED_A[5] - 1);
                        byte methodKey = (byte) methodStart;
                        instanceKey = (Integer) keyClass.getMethod(decodeFromA(methodStart, methodKey, (byte) methodKey), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Like the other checks, the result is stored in the cache before it is
                    // compared.
                    appResult = EnvironmentChecks.checkApp(baseContext, instanceKey);
                    EnvironmentChecks.appCheckResult = appResult;
                    EnvironmentChecks.appCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = appResult.expected();
                int actual = appResult.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.APP);
                    // Unboxing the null Integer throws NullPointerException, so this line throws
                    // before any toast is created.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long deviceTime = EnvironmentChecks.deviceCheckTime;
            deviceCheck: {
                EnvironmentCheckResult deviceResult;
                // The device check result is reused for up to 1920 ms after it was taken.
                if (deviceTime != -1L && deviceTime + 1920L >= android.os.SystemClock.elapsedRealtime()) {
                    deviceResult = EnvironmentChecks.deviceCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = ENCODED_B;
                        byte classStart = (byte) (encoded[8] - 1);
                        byte classKey = (byte) encoded[8];
                        Class<?> contextClass = Class.forName(decodeFromB(classStart, classKey, (byte) classKey));
                        byte methodStart = (byte) ENCODED_B[8];
                        byte methodKey = (byte) (methodStart - 1);
                        baseContext = (Context) contextClass.getMethod(decodeFromB(methodStart, methodKey, (byte) methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break deviceCheck;
                    }
                    int instanceKey;
                    try {
                        Object[] args = {this};
                        byte classStart = (byte) (ENCODED_A[5] - 1);
                        byte classKey = (byte) ENCODED_A[5];
                        Class<?> keyClass = Class.forName(decodeFromA(classStart, classKey, (byte) classKey));
                        byte methodStart = (byte) (ENCODED_A[5] - 1);
                        byte methodKey = (byte) methodStart;
                        instanceKey = (Integer) keyClass.getMethod(decodeFromA(methodStart, methodKey, (byte) methodKey), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    deviceResult = EnvironmentChecks.checkDevice(baseContext, instanceKey);
                    EnvironmentChecks.deviceCheckResult = deviceResult;
                    EnvironmentChecks.deviceCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = deviceResult.expected();
                int actual = deviceResult.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.DEVICE);
                    // The divisor is 0 for every actual by the same parity argument, so
                    // ArithmeticException is thrown.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // VersionCache is shared with attachBaseContext, which the platform calls before
            // onCreate. A result stored there is reused here if no more than 2042 ms have passed,
            // and then the seed below is not used.
            long versionTime = VersionCache.lastCheckTime;
            versionCheck: {
                VersionCheckResult version;
                if (versionTime != -1L && versionTime + 2042L >= android.os.SystemClock.elapsedRealtime()) {
                    version = VersionCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = ENCODED_B;
                        byte classStart = (byte) (encoded[8] - 1);
                        byte classKey = (byte) encoded[8];
                        Class<?> contextClass = Class.forName(decodeFromB(classStart, classKey, (byte) classKey));
                        byte methodStart = (byte) ENCODED_B[8];
                        byte methodKey = (byte) (methodStart - 1);
                        baseContext = (Context) contextClass.getMethod(decodeFromB(methodStart, methodKey, (byte) methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    int instanceKey;
                    try {
                        Object[] args = {this};
                        byte classStart = (byte) (ENCODED_A[5] - 1);
                        byte classKey = (byte) ENCODED_A[5];
                        Class<?> keyClass = Class.forName(decodeFromA(classStart, classKey, (byte) classKey));
                        byte methodStart = (byte) (ENCODED_A[5] - 1);
                        byte methodKey = (byte) methodStart;
                        instanceKey = (Integer) keyClass.getMethod(decodeFromA(methodStart, methodKey, (byte) methodKey), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The same 544 as in attachBaseContext but a different ChecksumSeed; whichever
                    // call runs first fills the shared cache.
                    version = VersionCache.check(baseContext, instanceKey, 544, new ChecksumSeed(-1381350942));
                    VersionCache.cachedResult = version;
                    VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = version.expected();
                int actual = version.actual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.VERSION);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // super.onCreate and setContentView run only after every check has passed or been
            // skipped.
            super.onCreate(bundle);
            setContentView(ResourceIds.layout.activity_location);
            // Sets locationManager and InitTracker before initViews can start the timer, whose
            // first tick runs at once.
            LocationManager locationManager2 = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            this.locationManager = locationManager2;
            if (locationManager2 != null) {
                this.InitTracker = locationManager2.isProviderEnabled("gps");
            }
            // initViews must run first: applyLayoutSizes and applyFonts use the view fields it
            // assigns and would throw NullPointerException before it.
            initViews();
            applyLayoutSizes();
            applyFonts();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes the icon a square 45.5% of screenWidth and sets top margins in units of 0.89% of
     * screenHeight, truncating each value. For 1080 x 2000 this gives a 491 px icon and a 17 px
     * unit, so margins of 68 for the icon and layoutTop, 34 for the caption and 85 for layoutMain.
     * Each view's parent must be a RelativeLayout, or the casts throw ClassCastException.
     */
    private void applyLayoutSizes() {
        int i = (int) (screenWidth * 0.455);
        int i2 = (int) (screenWidth * 0.455);
        int marginUnit = (int) (screenHeight * 0.0089);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.imageIcon.getLayoutParams();
        layoutParams.width = i;
        layoutParams.height = i2;
        this.imageIcon.setLayoutParams(layoutParams);
        // Takes the params object again after the size change and adds the margin, so both the
        // size and the margin apply.
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.imageIcon.getLayoutParams();
        int topMargin = marginUnit * 4;
        layoutParams2.setMargins(0, topMargin, 0, 0);
        this.imageIcon.setLayoutParams(layoutParams2);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.textCaption.getLayoutParams();
        layoutParams3.setMargins(0, marginUnit * 2, 0, 0);
        this.textCaption.setLayoutParams(layoutParams3);
        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) this.layoutMain.getLayoutParams();
        layoutParams4.setMargins(0, marginUnit * 5, 0, 0);
        this.layoutMain.setLayoutParams(layoutParams4);
        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) this.layoutTop.getLayoutParams();
        layoutParams5.setMargins(0, topMargin, 0, 0);
        this.layoutTop.setLayoutParams(layoutParams5);
    }

    /**
     * Binds the views, wires the listeners, then restores both toggles from stored values. The GPS
     * box is restored before its change listener is attached, so that restore sets layoutMain's
     * background directly. The background box is restored after its listener is attached, so that
     * listener fires too.
     */
    private void initViews() {
        try {
            this.imageIcon = (ImageView) findViewById(ResourceIds.id.image_icon);
            this.textAction = (TextView) findViewById(ResourceIds.id.text_action);
            this.textCaption = (TextView) findViewById(ResourceIds.id.text_caption);
            this.layoutMain = (RelativeLayout) findViewById(ResourceIds.id.layout_main);
            this.checkBoxGps = (CheckBox) findViewById(ResourceIds.id.checkbox_gps);
            this.textBody = (TextView) findViewById(ResourceIds.id.text_body);
            this.layoutTop = (RelativeLayout) findViewById(ResourceIds.id.layout_top);
            this.checkBoxBg = (CheckBox) findViewById(ResourceIds.id.checkbox_bg);
            this.textSub = (TextView) findViewById(ResourceIds.id.text_sub);
            // getActionBar() returns null when the theme has no action bar; the color is applied
            // only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar)));
            }
            // The screen swaps the menu button for a back button and sets the drawer lock mode to
            // 1.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(1);
            backButton.setVisibility(View.VISIBLE);
            this.checkBoxBg.setOnClickListener(this);
            this.checkBoxGps.setOnClickListener(this);
            Intent intent = getIntent();
            // A missing "title" extra yields null, which TextView.setText shows as empty text.
            this.titleView.setText(intent.getStringExtra("title"));
            // Both boxes start unchecked. The stored values read below may turn them on, and a
            // missing or unrecognised value leaves them off.
            this.checkBoxGps.setChecked(false);
            this.checkBoxBg.setChecked(false);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Resets the shared selectedMenuPosition to -1 before calling the
                        // one-argument CustomActionResultReceiver method with this activity.
                        BaseActivity.selectedMenuPosition = -1;
                        try {
                            Object[] args = {LocationActivity.this};
                            // getScrollFriction() is positive, so 1 minus its sign gives a key
                            // char of 0.
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) ClassResolver.resolve((char) (1
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    159 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    18 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                    .invoke(null, args);
                            // Returns right after the call; the catch runs only if the reflective
                            // call fails.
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

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // elapsedRealtimeNanos() is positive while the device runs, so the key is 1 - 1 = 0.
            // TextUtils.indexOf("", "") is 0, giving 159. A positive elapsedRealtime() gives 19 -
            // 1 = 18. The static int field MediaDescriptionCompat of that class is then set to 3.
            long fieldNanos = android.os.SystemClock.elapsedRealtimeNanos();
            char fieldKey = (char) ((fieldNanos < 0L ? -1 : fieldNanos == 0L ? 0 : 1) - 1);
            int fieldIndex = TextUtils.indexOf("", "") + 159;
            long fieldRealtime = android.os.SystemClock.elapsedRealtime();
            ((Class) ClassResolver.resolve(fieldKey, fieldIndex,
                    19 - (fieldRealtime < 0L ? -1 : fieldRealtime == 0L ? 0 : 1)))
                    .getField("MediaDescriptionCompat").setInt(null, 3);
            Context applicationContext = getApplicationContext();
            try {
                // getMethod looks for an int.class third parameter, and invoke unboxes the Integer
                // 3 into it.
                Object[] args = {applicationContext, "location_settings", 3};
                ((Class) ClassResolver.resolve((char) (Color.rgb(0, 0, 0) + 16777216),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 159, 18 - TextUtils.getOffsetBefore("", 0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            HeaderTextView title = this.titleView;
            try {
                // getMethod finds the four-argument overload only if its parameters are exactly
                // View, String, String and boolean. It is called with the title view, two empty
                // strings and true.
                Object[] args = {title, "", "", true};
                char key = (char) KeyEvent.keyCodeFromString("");
                int index = View.getDefaultSize(0, 0) + 159;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve(key, index,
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
            // "gcm_checkbox_mode" is looked up twice, first as Object for the null test and then
            // cast to String. A stored value that is not a String would throw ClassCastException
            // on the second lookup.
            Object storedMode;
            try {
                Object[] args = {this, "gcm_checkbox_mode"};
                char key = (char) (android.os.Process.myPid() >> 22);
                long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                storedMode = ((Class) ClassResolver.resolve(key,
                        160 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                        ExpandableListView.getPackedPositionGroup(0L) + 18))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedMode != null) {
                String mode;
                try {
                    Object[] args = {this, "gcm_checkbox_mode"};
                    float complexValue = TypedValue.complexToFloat(0);
                    mode = (String) ((Class) ClassResolver.resolve((char) (complexValue > 0.0F
                            ? 1 : complexValue == 0.0F ? 0 : -1), TextUtils.indexOf("", '0') + 160,
                            17 - android.os.Process.getGidForName("")))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the exact strings "true" and "false" change the box. The change listener is
                // not attached yet, so layoutMain's background is set here directly.
                if (mode.equals("true")) {
                    this.checkBoxGps.setChecked(true);
                    this.layoutMain.setBackgroundResource(ResourceIds.drawable.bg_selected);
                }
                if (mode.equals("false")) {
                    this.checkBoxGps.setChecked(false);
                    this.layoutMain.setBackgroundResource(ResourceIds.drawable.bg_unselected);
                }
            }
            // layoutMain takes focus and gets the "unselected" description whatever the restored
            // state. layoutTop requests focus afterwards.
            this.layoutMain.requestFocus();
            this.layoutMain.setContentDescription(getResources().getString(ResourceIds.string.gps_label) + " unselected");
            // A tap on the row flips the box by hand and passes the new state on as "true" or
            // "false". setChecked fires the change listener below, which updates the background
            // and the accessibility state.
            this.layoutMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (LocationActivity.this.checkBoxGps.isChecked()) {
                            LocationActivity.this.checkBoxGps.setChecked(false);
                            LocationActivity.this.layoutMain.setContentDescription(LocationActivity.this.getResources()
                                    .getString(ResourceIds.string.gps_label) + "  unselected");
                            Context applicationContext = LocationActivity.this.getApplicationContext();
                            try {
                                Object[] args = {applicationContext, "gcm_checkbox_mode", "false"};
                                char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                float length = PointF.length(0.0F, 0.0F);
                                ((Class) ClassResolver.resolve(key,
                                        159 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        MotionEvent.axisFromString("") + 19))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            LocationActivity.this.checkBoxGps.setChecked(true);
                            LocationActivity.this.layoutMain.setContentDescription(LocationActivity.this.getResources()
                                    .getString(ResourceIds.string.gps_label) + "  selected");
                            Context applicationContext = LocationActivity.this.getApplicationContext();
                            try {
                                Object[] args = {applicationContext, "gcm_checkbox_mode", "true"};
                                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        159 - Gravity.getAbsoluteGravity(0, 0),
                                        TextUtils.getOffsetAfter("", 0) + 18))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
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

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Fires on every setChecked that changes the state, whether from row taps, direct box
            // taps or later restores. It keeps layoutMain's description and background in step
            // with the box.
            this.checkBoxGps.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                    if (!z) {
                        // The box gets a no-break space as its description, while the row carries
                        // the spoken "selected" or "unselected" text.
                        LocationActivity.this.checkBoxGps.setContentDescription("\u00a0");
                        LocationActivity.this.layoutMain.setContentDescription(LocationActivity.this.getResources().getString(ResourceIds.string.gps_label) + "  unselected");
                        // 128 is AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS and 8 is
                        // AccessibilityEvent.TYPE_VIEW_FOCUSED. Together with requestFocus they
                        // re-announce the row after its description changes.
                        LocationActivity.this.layoutMain.performAccessibilityAction(128, null);
                        LocationActivity.this.layoutMain.sendAccessibilityEvent(8);
                        LocationActivity.this.layoutMain.setFocusableInTouchMode(true);
                        LocationActivity.this.layoutMain.requestFocus();
                        LocationActivity.this.layoutMain.setBackgroundResource(ResourceIds.drawable.bg_unselected);
                    } else {
                        LocationActivity.this.checkBoxGps.setContentDescription("\u00a0");
                        LocationActivity.this.layoutMain.setContentDescription(LocationActivity.this.getResources().getString(ResourceIds.string.gps_label) + "  selected");
                        LocationActivity.this.layoutMain.performAccessibilityAction(128, null);
                        LocationActivity.this.layoutMain.sendAccessibilityEvent(8);
                        LocationActivity.this.layoutMain.setFocusableInTouchMode(true);
                        LocationActivity.this.layoutMain.requestFocus();
                        LocationActivity.this.layoutMain.setBackgroundResource(ResourceIds.drawable.bg_selected);
                    }
                }
            });
            this.layoutTop.requestFocus();
            this.layoutTop.setContentDescription(getResources().getString(ResourceIds.string.background_label) + "  unselected");
            // Flips checkBoxBg, which fires its change listener, then runs the same handler as a
            // direct tap on the box through onBackgroundToggled. The row's description is not set
            // here; the box's listener does that.
            this.layoutTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (LocationActivity.this.checkBoxBg.isChecked()) {
                        LocationActivity.this.checkBoxBg.setChecked(false);
                        LocationActivity.this.checkBoxBg.setContentDescription(LocationActivity.this.getResources().getString(ResourceIds.string.background_label) + "  unselected");
                    } else {
                        LocationActivity.this.checkBoxBg.setChecked(true);
                        LocationActivity.this.checkBoxBg.setContentDescription(LocationActivity.this.getResources().getString(ResourceIds.string.background_label) + "  selected");
                    }
                    LocationActivity.this.onBackgroundToggled();
                }
            });
            // Unlike the GPS listener, this one leaves layoutTop's background alone; the tap paths
            // and onBackgroundToggled set it.
            this.checkBoxBg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                    if (!z) {
                        LocationActivity.this.checkBoxBg.setContentDescription("\u00a0");
                        LocationActivity.this.layoutTop.setContentDescription(LocationActivity.this.getResources().getString(ResourceIds.string.background_label) + " unselected");
                        LocationActivity.this.layoutTop.performAccessibilityAction(128, null);
                        LocationActivity.this.layoutTop.sendAccessibilityEvent(8);
                        LocationActivity.this.layoutTop.setFocusableInTouchMode(true);
                        LocationActivity.this.layoutTop.requestFocus();
                    } else {
                        LocationActivity.this.checkBoxBg.setContentDescription("\u00a0");
                        LocationActivity.this.layoutTop.setContentDescription(LocationActivity.this.getResources().getString(ResourceIds.string.background_label) + " selected");
                        LocationActivity.this.layoutTop.performAccessibilityAction(128, null);
                        LocationActivity.this.layoutTop.sendAccessibilityEvent(8);
                        LocationActivity.this.layoutTop.setFocusableInTouchMode(true);
                        LocationActivity.this.layoutTop.requestFocus();
                    }
                }
            });
            // Restores the background row from "location_geofence". With no value the box stays
            // unchecked and no timer starts. "false" starts polling and runs refreshGeofenceState.
            // Any other value stops polling and sets the box from hasLocationAccess.
            Object storedGeofence;
            try {
                Object[] args = {this, "location_geofence"};
                char key = (char) (android.os.Process.myPid() >> 22);
                float complexValue = TypedValue.complexToFloat(0);
                storedGeofence = ((Class) ClassResolver.resolve(key,
                        (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 159,
                        17 - TextUtils.indexOf("", '0', 0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedGeofence != null) {
                String geofence;
                try {
                    Object[] args = {this, "location_geofence"};
                    geofence = (String) ((Class) ClassResolver.resolve((char) View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 159,
                            View.combineMeasuredStates(0, 0) + 18))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (geofence.equals("false")) {
                    startLocationTimer();
                    refreshGeofenceState();
                } else {
                    stopLocationTimer();
                    if (hasLocationAccess()) {
                        this.checkBoxBg.setChecked(true);
                        this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_selected);
                    } else {
                        this.checkBoxBg.setChecked(false);
                        this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_unselected);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when the location service exists, the "gps" provider is on, and both fine and
     * coarse location are granted. From API level 29, background location must be granted as well.
     * As a side effect it overwrites locationManager.
     */
    boolean hasLocationAccess() {
        LocationManager systemService = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        this.locationManager = systemService;
        boolean z = false;
        boolean granted;
        // checkSelfPermission returns 0, PERMISSION_GRANTED, for a granted permission.
        if (systemService != null && systemService.isProviderEnabled("gps")
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == 0) {
            granted = true;
        } else {
            granted = false;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            // z is false, so this returns true only when granted is true and background location
            // is also granted.
            return granted && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == 0 ? true : z;
        }
        return granted;
    }

    /**
     * Creates a Timer only when none exists, so repeated calls never add a second schedule.
     */
    public void startLocationTimer() {
        if (this.timer == null) {
            this.timer = new Timer();
            try {
                final TimerTask task = this.locationTask;
                // A TimerTask can be scheduled only once, so each new Timer gets a fresh wrapper
                // around the shared locationTask. The first run is immediate and later runs follow
                // every 1000 ms on the Timer's thread, not the UI thread.
                this.timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        task.run();
                    }
                }, 0, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when no timer exists. Otherwise it cancels the timer, though a tick already
     * running may still finish, and clears the field.
     */
    public void stopLocationTimer() {
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
            this.timer = null;
        }
    }

    /**
     * If "location_service" holds "true", sets the background row from hasLocationAccess. When the
     * value is absent or anything else, it falls back to applyGeofencePreference.
     */
    public void refreshGeofenceState() {
        try {
            Object storedService;
            try {
                Object[] args = {this, "location_service"};
                storedService = ((Class) ClassResolver.resolve((char) View.resolveSize(0, 0),
                        159 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 18))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedService != null) {
                String service;
                try {
                    Object[] args = {this, "location_service"};
                    char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                    float maxVolume = AudioTrack.getMaxVolume();
                    service = (String) ((Class) ClassResolver.resolve(key,
                            160 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (service.equals("true")) {
                    if (hasLocationAccess()) {
                        this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_selected);
                    } else {
                        this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_unselected);
                    }
                    // hasLocationAccess is queried again here, and setChecked fires the box's
                    // listener, which updates layoutTop's description.
                    this.checkBoxBg.setChecked(hasLocationAccess());
                } else {
                    applyGeofencePreference();
                }
            } else {
                applyGeofencePreference();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps "location_geofence" onto the background row without consulting permissions: "false"
     * unchecks it, while any other value, or no value, checks it.
     */
    private void applyGeofencePreference() {
        try {
            Object storedGeofence;
            try {
                Object[] args = {this, "location_geofence"};
                float length = PointF.length(0.0F, 0.0F);
                storedGeofence = ((Class) ClassResolver.resolve((char) (length > 0.0F ? 1
                        : length == 0.0F ? 0 : -1), (ViewConfiguration.getScrollBarSize() >> 8) + 159,
                        18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedGeofence != null) {
                String geofence;
                try {
                    Object[] args = {this, "location_geofence"};
                    char key = (char) View.MeasureSpec.getMode(0);
                    int index = (ViewConfiguration.getEdgeSlop() >> 16) + 159;
                    float maxVolume = AudioTrack.getMaxVolume();
                    geofence = (String) ((Class) ClassResolver.resolve(key, index,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (geofence.equals("false")) {
                    this.checkBoxBg.setChecked(false);
                    this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_unselected);
                } else {
                    this.checkBoxBg.setChecked(true);
                    this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_selected);
                }
            } else {
                this.checkBoxBg.setChecked(true);
                this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_selected);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads optional fonts named by two string resources from the app's assets. An empty name
     * skips that font. A file that cannot be loaded makes createFromAsset throw, which is logged,
     * and the default typeface stays.
     */
    public void applyFonts() {
        String string = getResources().getString(ResourceIds.string.title_font);
        String string2 = getResources().getString(ResourceIds.string.body_font);
        if (!TextUtils.isEmpty(string)) {
            try {
                Typeface typeface = Typeface.createFromAsset(getAssets(), string);
                // titleView gets the title font, and the four body text views share one Typeface
                // instance.
                titleView.setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(string2)) {
            try {
                Typeface createFromAsset = Typeface.createFromAsset(getAssets(), string2);
                this.textBody.setTypeface(createFromAsset);
                this.textAction.setTypeface(createFromAsset);
                this.textCaption.setTypeface(createFromAsset);
                this.textSub.setTypeface(createFromAsset);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Starts a new LocationTracker with the flag on every call. No reference is kept, so this
     * method does not stop earlier trackers.
     */
    public void updateGeofencing(boolean z) {
        new LocationTracker(this, z).start();
    }

    /**
     * Stops polling when the screen is left and passes "stopPopup" = false to the write method.
     * onResume reads that flag, and onRequestPermissionsResult sets it to true.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            stopLocationTimer();
            Context applicationContext = getApplicationContext();
            // The boxed Boolean matches the Boolean.class parameter that getMethod asks for.
            Boolean stopPopup = false;
            try {
                Object[] args = {applicationContext, "stopPopup", stopPopup};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long realtime = android.os.SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve((char) (1
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        160 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                        18 - View.getDefaultSize(0, 0))).getMethod("write", Context.class, String.class, Boolean.class)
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
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Re-syncs the screen with the current provider and permission state, which may have changed
     * while paused. It updates the GPS state, the background box and its stored value, and the
     * polling timer, then reads an optional prompt with request code 10.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            Context applicationContext = getApplicationContext();
            boolean popupStopped;
            try {
                Object[] args = {applicationContext, "stopPopup"};
                // The Boolean result is unboxed, so a null return would throw NullPointerException
                // here.
                popupStopped = (Boolean) ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionGroup(0L),
                        159 - KeyEvent.keyCodeFromString(""), TextUtils.getOffsetAfter("", 0) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When stopPopup is false, the one-argument read method is called with this activity
            // and its Boolean result is discarded.
            if (!popupStopped) {
                try {
                    Object[] args = {this};
                    ((Boolean) ((Class) ClassResolver.resolve((char) (-16777216
                            - Color.rgb(0, 0, 0)), 159 - (android.os.Process.myPid() >> 22),
                            View.combineMeasuredStates(0, 0) + 18)).getMethod("read", Activity.class).invoke(null, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            LocationManager locationManager2 = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            this.locationManager = locationManager2;
            if (locationManager2 != null) {
                this.InitTracker = locationManager2.isProviderEnabled("gps");
            }
            // The background box follows actual access, and its new state is passed on as "true"
            // or "false" under "location_geofence". That is the same key looked up right below.
            this.checkBoxBg.setChecked(hasLocationAccess());
            String checkedValue = String.valueOf(this.checkBoxBg.isChecked());
            try {
                Object[] args = {this, "location_geofence", checkedValue};
                ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0) + 1),
                        TextUtils.indexOf("", "") + 159, 17 - android.os.Process.getGidForName("")))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (hasLocationAccess()) {
                this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_selected);
            } else {
                this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_unselected);
            }
            Object storedGeofence;
            try {
                Object[] args = {this, "location_geofence"};
                long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                storedGeofence = ((Class) ClassResolver.resolve((char) (1
                        - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                        159 - Gravity.getAbsoluteGravity(0, 0), 18 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedGeofence != null) {
                String geofence;
                try {
                    Object[] args = {this, "location_geofence"};
                    geofence = (String) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getPressedStateDuration()
                            >> 16), 159 - TextUtils.getOffsetBefore("", 0), TextUtils.lastIndexOf("", '0', 0) + 19))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With the value just written, "false" corresponds to no location access: polling
                // starts if it is not running, and refreshGeofenceState sets the row.
                if (geofence.equals("false")) {
                    if (this.timer == null) {
                        startLocationTimer();
                    }
                    refreshGeofenceState();
                } else {
                    // Otherwise polling stops, and the box and row are set from hasLocationAccess
                    // before refreshGeofenceState adjusts them by "location_service".
                    stopLocationTimer();
                    this.checkBoxBg.setChecked(hasLocationAccess());
                    if (hasLocationAccess()) {
                        this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_selected);
                    } else {
                        this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_unselected);
                    }
                    refreshGeofenceState();
                }
            }
            int promptResource = ResourceIds.integer.location_request;
            Object prompt;
            try {
                // Request code 10 is the one requestBackgroundLocation uses and
                // onRequestPermissionsResult handles. The lookup is repeated with the same
                // arguments to get the value passed to RatingCompat.
                Object[] args = {this, 10, promptResource};
                long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                prompt = ((Class) ClassResolver.resolve((char) ((nanos < 0L ? -1
                        : nanos == 0L ? 0 : 1) - 1), 159 - (ViewConfiguration.getTouchSlop() >> 8),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18))
                        .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null first result skips both calls below.
            if (prompt != null) {
                int promptResource2 = ResourceIds.integer.location_request;
                Object promptValue;
                try {
                    Object[] args = {this, 10, promptResource2};
                    promptValue = ((Class) ClassResolver.resolve((char) View.resolveSize(0, 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 159, 18 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // promptValue fills the String parameter, so a non-String value makes invoke
                    // throw IllegalArgumentException.
                    Object[] args = {this, promptValue};
                    ((Class) ClassResolver.resolve((char) (android.os.Process.getThreadPriority(0)
                            + 20 >> 6), 158 - TextUtils.indexOf("", '0', 0), 18 - (android.os.Process.myPid() >> 22)))
                            .getMethod("RatingCompat", Activity.class, String.class).invoke(null, args);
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

    /**
     * Acts only on request code 10; any other code only reaches super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
            if (requestCode == 10) {
                // A first result of 0 (PERMISSION_GRANTED) loads regions and sets the background
                // row and geofencing from hasLocationAccess. It then asks for background location
                // if that is still missing.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    // An AsyncTask can execute only once, so a new LocationTask is created for
                    // each load.
                    new LocationTask().execute(new Void[0]);
                    if (hasLocationAccess()) {
                        this.checkBoxBg.setChecked(true);
                        this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_selected);
                        updateGeofencing(true);
                    } else {
                        this.checkBoxBg.setChecked(false);
                        this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_unselected);
                        updateGeofencing(false);
                    }
                    requestBackgroundLocation();
                } else if (grantResults.length > 0
                        && this.permissions[0] == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                    if (grantResults[0] == 0) {
                        updateGeofencing(true);
                    }
                } else {
                    // Reached when the first result is denied, or when grantResults is empty, as
                    // happens if the request is interrupted. Regions are loaded anyway.
                    new LocationTask().execute(new Void[0]);
                }
                // Sets "stopPopup" to true after every code-10 result. onPause sets it back to
                // false, and onResume reads it.
                Context applicationContext = getApplicationContext();
                Boolean stopPopup = true;
                try {
                    Object[] args = {applicationContext, "stopPopup", stopPopup};
                    char key = (char) Color.argb(0, 0, 0, 0);
                    int index = 159 - (ViewConfiguration.getTouchSlop() >> 8);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve(key, index,
                            19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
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

    /**
     * A CheckBox toggles itself before its click listener runs, so isChecked() already gives the
     * new state here.
     */
    @Override
    public void onClick(View view) {
        try {
            // GPS box: sets layoutMain's background and passes "true" or "false" under
            // "gcm_checkbox_mode", the same key the row's tap handler uses.
            if (view.getId() == ResourceIds.id.checkbox_gps) {
                if (this.checkBoxGps.isChecked()) {
                    this.layoutMain.setBackgroundResource(ResourceIds.drawable.bg_selected);
                    try {
                        Object[] args = {this, "gcm_checkbox_mode", "true"};
                        char key = (char) TextUtils.indexOf("", "");
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassResolver.resolve(key,
                                160 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                17 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    this.layoutMain.setBackgroundResource(ResourceIds.drawable.bg_unselected);
                    try {
                        Object[] args = {this, "gcm_checkbox_mode", "false"};
                        char key = (char) (TextUtils.indexOf("", '0') + 1);
                        long uptime = android.os.SystemClock.uptimeMillis();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) ClassResolver.resolve(key,
                                160 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                18 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (view.getId() == ResourceIds.id.checkbox_bg) {
                // Background box: only the row background is set here; the permission logic is in
                // onBackgroundToggled.
                if (this.checkBoxBg.isChecked()) {
                    this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_selected);
                } else {
                    this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_unselected);
                }
                onBackgroundToggled();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Acts on checkBoxBg's current state. Checked without access, it warns and turns geofencing
     * off. Checked with access, it turns geofencing on and passes "true" on. Unchecked, it passes
     * "false" and a null "location_service", turns geofencing off and starts polling if none runs.
     */
    private void onBackgroundToggled() {
        try {
            if (this.checkBoxBg.isChecked()) {
                if (!hasLocationAccess()) {
                    // If either resource flag is true, DialogHelper shows the warning. Only when
                    // both are false is a plain AlertDialog built.
                    if (!getResources().getBoolean(ResourceIds.bool.custom_dialog_enabled)
                            && !getResources().getBoolean(ResourceIds.bool.custom_alert_enabled)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(ResourceIds.string.location_disabled_title);
                        builder.setMessage(ResourceIds.string.location_disabled_message);
                        // OK unchecks the box, which fires its change listener, and resets the
                        // row. No "location_geofence" value is written here.
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                LocationActivity.this.checkBoxBg.setChecked(false);
                                LocationActivity.this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_unselected);
                            }
                        });
                        builder.show();
                    } else {
                        DialogHelper.showAlert(this,
                                getResources().getString(ResourceIds.string.location_disabled_title),
                                getResources().getString(ResourceIds.string.location_disabled_message), "OK",
                                DialogHelper.DialogType.ALERTTITLE, new DialogButtonListener() {
                            @Override
                            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                                if (buttonId == ResourceIds.id.button_ok) {
                                    LocationActivity.this.checkBoxBg.setChecked(false);
                                    LocationActivity.this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_unselected);
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                    // Runs as soon as the dialog is shown, not when OK is pressed.
                    updateGeofencing(false);
                } else {
                    // Geofencing is enabled first; the row and the stored value follow.
                    updateGeofencing(true);
                    this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_selected);
                    String checkedValue = String.valueOf(this.checkBoxBg.isChecked());
                    try {
                        Object[] args = {this, "location_geofence", checkedValue};
                        char key = (char) View.resolveSize(0, 0);
                        long realtime = android.os.SystemClock.elapsedRealtime();
                        ((Class) ClassResolver.resolve(key,
                                160 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                                17 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // Unchecking never consults permissions; it always clears the stored flags and
                // geofencing.
                this.layoutTop.setBackgroundResource(ResourceIds.drawable.bg_unselected);
                String checkedValue = String.valueOf(this.checkBoxBg.isChecked());
                try {
                    Object[] args = {this, "location_geofence", checkedValue};
                    ((Class) ClassResolver.resolve((char) KeyEvent.keyCodeFromString(""),
                            158 - TextUtils.indexOf("", '0', 0, 0), Color.blue(0) + 18))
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
                    // null is passed as the String value for "location_service".
                    Object[] args = {this, "location_service", null};
                    char key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(key,
                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 158,
                            18 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                updateGeofencing(false);
                // Starts polling only if no timer runs, so repeated unchecks keep a single
                // schedule.
                if (this.timer == null) {
                    startLocationTimer();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing when background location is already granted. Otherwise it shows a confirmation
     * dialog and requests the permission, with code 10, only after confirm.
     */
    private void requestBackgroundLocation() {
        if (hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            return;
        }
        DialogHelper.showConfirmation(this,
                getResources().getString(ResourceIds.string.background_location_title),
                getResources().getString(ResourceIds.string.background_location_message),
                "OK", "CANCEL", DialogHelper.DialogType.ALERTCONFIRMATION, new DialogButtonListener() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                if (buttonId == ResourceIds.id.button_confirm) {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(LocationActivity.this,
                            new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 10);
                } else if (buttonId == ResourceIds.id.button_cancel) {
                    dialog.dismiss();
                }
                // Runs for every button id, so confirm and cancel each dismiss twice. Dismissing
                // an already dismissed dialog has no further effect.
                dialog.dismiss();
            }
        });
    }

    /**
     * 0 equals PackageManager.PERMISSION_GRANTED.
     */
    private boolean hasPermission(String str) {
        return ContextCompat.checkSelfPermission(this, str) == 0;
    }

    // Rebuilds a string from the ENCODED_B table
    private static String decodeFromB(short start, byte seed, byte lengthKey) {
        // The first output byte is 99 - 2 * seed; for example, a seed of 3 gives 93.
        int value = 99 - seed * 2;
        // Table reading starts at start * 25 + 4; for example, a start of 1 begins at index 29.
        int index = start * 25 + 4;
        // Output length is lengthKey * 8 + 18. For example, lengthKey 1 gives 26 bytes and reads
        // 25 table bytes, since no byte is read after the last output.
        int length = lengthKey * 8 + 18;
        byte[] encoded = ENCODED_B;
        byte[] out = new byte[length];
        int pos;
        if (encoded == null) {
            value = index + length - 7;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) builds each char as hibyte << 8 | (b & 0xff), so with
                // 0 every byte becomes a char from 0 to 255.
                return new String(out, 0);
            }
            byte delta = encoded[index];
            index++;
            pos = next;
            // Each next byte is the previous value plus the table delta minus 7; for example, 93
            // with delta 10 gives 96. The value is truncated to a byte when stored.
            value = value + delta - 7;
        }
    }

    // Rebuilds a string from the ENCODED_A table
    private static String decodeFromA(int lengthKey, byte start, byte seed) {
        byte[] encoded = ENCODED_A;
        // The first output byte is seed + 105; for example, a seed of 2 gives 107.
        int first = seed + 105;
        // Table reading starts at start * 15 + 4.
        int index = start * 15 + 4;
        // Output length is lengthKey * 4 + 16, and length - 1 table bytes are read.
        int length = lengthKey * 4 + 16;
        byte[] out = new byte[length];
        int value = length - 1;
        decode: {
            int step;
            int pos;
            int end;
            if (encoded == null) {
                step = first;
                pos = 0;
                end = value;
            } else {
                pos = 0;
                out[pos] = (byte) first;
                if (pos == value) {
                    break decode;
                }
                pos++;
                step = encoded[index];
                end = value;
                value = first;
            }
            while (true) {
                index++;
                // Each later byte is the previous value minus the table step plus 2; for example,
                // 107 with a step of 5 gives 104.
                value = value + -step + 2;
                out[pos] = (byte) value;
                // The loop stops after writing position length - 1, so the string has exactly
                // length chars.
                if (pos == end) {
                    break;
                }
                pos++;
                step = encoded[index];
            }
        }
        return new String(out, 0);
    }

    /**
     * Runs before onCreate and checks only the version result, cached for 1994 ms in the
     * VersionCache that onCreate also reads. A null context, or a null application context, skips
     * the check and attaches at once.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long versionTime = VersionCache.lastCheckTime;
            VersionCheckResult version;
            if (versionTime != -1L && versionTime + 1994L >= android.os.SystemClock.elapsedRealtime()) {
                version = VersionCache.cachedResult;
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
                int instanceKey;
                try {
                    Object[] args = {this};
                    byte classStart = (byte) (ENCODED_A[5] - 1);
                    byte classKey = (byte) ENCODED_A[5];
                    Class<?> keyClass = Class.forName(decodeFromA(classStart, classKey, (byte) classKey));
                    byte methodStart = (byte) (ENCODED_A[5] - 1);
                    byte methodKey = (byte) methodStart;
                    instanceKey = (Integer) keyClass.getMethod(decodeFromA(methodStart, methodKey, (byte) methodKey), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses a different ChecksumSeed from onCreate's call; the result fills the shared
                // cache.
                version = VersionCache.check(applicationContext, instanceKey, 544, new ChecksumSeed(-551826474));
                VersionCache.cachedResult = version;
                VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = version.expected();
            int actual = version.actual();
            if (actual != expected) {
                new TamperReport(actual, expected, TamperType.VERSION);
                // Unboxing the null Integer throws NullPointerException before makeText runs.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // The context is attached only after the check passes, so a failure throws before
            // super.attachBaseContext is called.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Plain delegations to super; onCreate's checks call getBaseContext and fall back when it
     * returns null.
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

    /**
     * Same rethrow helper as the inner classes use: it rethrows any Throwable unchecked from
     * methods that cannot declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs one region load. onPreExecute checks connectivity and shows a loader; doInBackground
     * fetches on a worker thread; onPostExecute hides the loader and sets the visibility of the
     * background row.
     */
    public class LocationTask extends AsyncTask<Void, Void, Object> {
        /**
         * Holds the fetch result and stays null when the fetch throws one of the caught
         * exceptions.
         */
        private GeoRegionData regionsResponse;
        /**
         * Set only on the ProgressDialog path, which is why onPostExecute checks it for null
         * before dismissing.
         */
        private ProgressDialog dialog;

        public LocationTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                boolean connected;
                try {
                    Object[] args = {LocationActivity.this};
                    float maxVolume = AudioTrack.getMaxVolume();
                    long uptime = android.os.SystemClock.uptimeMillis();
                    // The one-argument RatingCompat method returns a Boolean that is unboxed, so a
                    // null return would throw NullPointerException.
                    connected = (Boolean) ((Class) ClassResolver.resolve((char) ((maxVolume
                            > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 158, 18 - Color.green(0)))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Without a connection, the no_connection text goes to the write method with true,
                // and no loader is shown. Returning from onPreExecute does not cancel the task, so
                // doInBackground still runs.
                if (!connected) {
                    String message = LocationActivity.this.getResources()
                            .getString(ResourceIds.string.no_connection);
                    try {
                        Object[] args = {LocationActivity.this, message, true};
                        ((Class) ClassResolver.resolve((char) Color.argb(0, 0, 0, 0),
                                159 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                17 - android.os.Process.getGidForName("")))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // customLoader must be non-null whenever both flags are true.
                if (LocationActivity.this.customLoaderEnabled && LocationActivity.this.customLoaderReady) {
                    LocationActivity.this.customLoader.show();
                } else {
                    int loadingTitle = ResourceIds.string.loading;
                    int loadingMessage = ResourceIds.string.loading;
                    ProgressDialog progressDialog;
                    try {
                        // The title and message ids are both the loading string, and the task
                        // itself is passed as the AsyncTask argument.
                        Object[] args = {LocationActivity.this, loadingTitle, loadingMessage, this};
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        progressDialog = (ProgressDialog) ((Class) ClassResolver.resolve((char) (fraction
                                > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), 159 - TextUtils.indexOf("", "", 0),
                                17 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.dialog = progressDialog;
                    progressDialog.show();
                    // With cancelable false, the back key cannot close the dialog; only
                    // onPostExecute's dismiss does.
                    this.dialog.setCancelable(false);
                }
                super.onPreExecute();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                try {
                    // A catch clause for a checked exception type is legal only if the try block
                    // can throw it. These never-run throws satisfy that rule for the multi-catch
                    // below.
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (ApiException) null;
                    }
                    if (false) {
                        throw (AuthException) null;
                    }
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    // currentThreadTimeMillis() is never negative, so it is above -1 and the key
                    // is 1 - 1 = 0. The static field setActionBarVisibilityCallback is read as an
                    // AccountApi and asked for region definitions for this activity.
                    this.regionsResponse = ((AccountApi) ((Class) ClassResolver.resolve((char) ((threadTime
                            < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                            159 - TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 18))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .getRegionDefinitions(LocationActivity.this);
                } catch (IOException | ApiException | AuthException e) {
                }
                // After a caught exception the field is still null from construction, which
                // onPostExecute treats as no result.
                return this.regionsResponse;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            // Dismisses whichever loader onPreExecute chose by the same flag test. dialog is null
            // when the connectivity check returned early on the ProgressDialog path.
            if (LocationActivity.this.customLoaderEnabled && LocationActivity.this.customLoaderReady) {
                LocationActivity.this.customLoader.dismiss();
            } else if (this.dialog != null) {
                this.dialog.dismiss();
            }
            // A null result leaves the caption and the background row with whatever visibility
            // they had.
            if (obj != null) {
                List<GeoRegion> geoRegions = ((GeoRegionData) obj).getGeoRegions();
                // An empty or null region list hides the caption and the row with GONE. A
                // non-empty list shows them with VISIBLE.
                if (geoRegions != null && geoRegions.size() > 0) {
                    LocationActivity.this.textCaption.setVisibility(View.VISIBLE);
                    LocationActivity.this.layoutTop.setVisibility(View.VISIBLE);
                } else {
                    LocationActivity.this.textCaption.setVisibility(View.GONE);
                    LocationActivity.this.layoutTop.setVisibility(View.GONE);
                }
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
