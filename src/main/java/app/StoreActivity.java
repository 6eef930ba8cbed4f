/*
 * Runs a fuel-pump sign-in and activation screen. Before any setup, onCreate and attachBaseContext
 * run a chain of integrity checks, each cached for about two seconds, and any mismatch
 * deliberately crashes the process. After the checks, the layout is scaled from stored screen
 * sizes and a Google API client checks location settings and permissions. Signing in with the
 * stored email and a typed PIN leads to a store query near the device, a map of the first store, a
 * pump activation, repeated session queries and a receipt that fills in the sale amount. Requests
 * go as JSON to apiService, which is built by reflection, and replies return through onSuccess or
 * onFailure keyed by tag strings. Fields such as session, storeList, currentLocation and prefs
 * carry state from one step to the next.
 */
package app;

import com.google.gson.Gson;

import o.PreferenceStore;

import o.BaseActivity;
import o.CardValidationActivity;
import o.FindStoresResponse;
import o.StoreLocatorActivity;
import o.Store;
import o.TransactionReceipt;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.location.LocationRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public class StoreActivity extends BaseActivity
        implements RequestCallback, LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {
    // Encoded lookup tables used by the reflective integrity checks
    public static final byte[] ID_LOOKUP_DATA = {68, -69, -45, 105, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39,
            42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int LOOKUP_KEY = 112;
    /**
     * Read only by decodeContextLookup, which walks it as a chain of differences. Its entry at
     * index 8 also supplies the keys passed to that method in the context fallback of each check
     * block.
     */
    public static final byte[] CONTEXT_LOOKUP_DATA = {105, 43, -58, 49, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59,
            -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3,
            -4, -1, -5, -26, 4, -13, -6};
    public static final int LOOKUP_CHECK = 162;
    private static final String TAG = StoreActivity.class.getSimpleName();
    /**
     * Checked as a pair by hasAllPermissions and requestPermissions. onRequestPermissionsResult
     * and the sign-in click also test fine location separately.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Passed to startResolutionForResult when location settings need a change. The user's answer
     * returns to onActivityResult under this code.
     */
    private static final int REQUEST_CHECK_SETTING = 1;
    /**
     * Request code for the runtime permission dialog, matched in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_LOCATION = 2;
    ImageView ivStatusIcon, ivMarker, ivLoading, ivLogo;
    TextView tvStatus, tvMessage;


    /**
     * pin is overwritten with the trimmed PIN field on each sign-in attempt. email is read from
     * the emailaddress preference, not from a field on this screen.
     */
    private String pin, email;


    /**
     * Preference store shared by every step. onCreate reads the screen size from it, and
     * selectStore writes the store code, address and id. A successful sign-in writes the token and
     * session id, and showStoreDetails reads the store coordinates.
     */
    PreferenceStore prefs;
    boolean locationGranted = false;
    RelativeLayout rlLeft;
    private RelativeLayout rlCenter, rlPumpContainer, rlMap, rlPayment, rlPumpPanel, rlStoreSub, rlStoreList, rlNoStores;
    private ImageView ivPumpIcon, ivStoreLeft, ivClear, ivRefresh, ivStoreDivider, ivStoreIcon;
    private TextView tvStoreFooter, tvPumpName, tvAmountLabel, tvFuelSale, tvSignInTitle, tvPinHint, tvPumpLabel,
            tvStoreAddress, tvConfirm, tvPinTitle, tvPinInfo, tvPinSubtitle, tvPumpTitle, tvNoStores, tvStoreList,
            tvNext, tvSignIn, tvStoreCode, tvStoreAddressShort, tvStoreBottom, tvPumpNumber, tvPumpName3;
    private EditText etPin, etPumpId;
    private FrameLayout flFuelSale, flErrorBox, flError;

    private LinearLayout llSignIn, llPinEntry;
    /**
     * Set from the trimmed pump field only when sendPumpRequest runs. Because it comes from
     * toString, it is never null there.
     */
    private String pumpId;
    o.TransactionResult responseHolder;
    /**
     * Last TransactionResult parsed by handleTransactionResult. Each reply that carries one
     * replaces it.
     */
    TransactionResult transactionResult;
    /**
     * Null when the receipt reply has no TransactionReceipt object. handleReceipt then takes its
     * error branch.
     */
    TransactionReceipt receiptHolder;
    /**
     * Pump activation reply parsed in handlePumpResponse. Its status code and result decide
     * whether session queries start.
     */
    PumpActivation responseAuth;
    /**
     * Session from the sign-in reply. The pump, session and transaction requests read its token
     * and session id. While it is null, they send empty JSON bodies.
     */
    AuthSession session;
    FrameLayout fragmentHolder;
    private LocationRequest locationRequest;
    private Location currentLocation;
    /**
     * Built once in onCreate by a reflective constructor call. Every request method invokes a
     * method on it, so it must be set before any click can send a request.
     */
    Object apiService;
    /**
     * Created once by initAuthClient. onResume calls connect on it, which relies on onCreate
     * having run initAuthClient first.
     */
    private GoogleApiClient authClient;
    private LocationSettingsRequest.Builder locationRequestBuilder;
    /**
     * Pending settings check. Its callback decides whether the settings dialog is shown.
     */
    private PendingResult<LocationSettingsResult> locationTask;
    /**
     * Pixel sizes read from preferences in onCreate. layoutViews scales every margin and size from
     * them, so they must be read before it runs.
     */
    int screenHeight, screenWidth;
    /**
     * Set inside each onMapReady callback. moveMapTo calls through it and is invoked only from
     * those callbacks, after the assignment.
     */
    GoogleMap mapController;

    /**
     * Starts empty in onCreate and is replaced by the store query result, which may be null.
     * onClick checks for both null and empty before using it.
     */
    List<Store> storeList;

    /**
     * Holds the most recent dialog from showProgress. hideProgress only ever dismisses this one.
     */
    Dialog progressDialog;
    Boolean flagged = false;
    int requestTimeout = 10000;

    /**
     * Set in onCreate and used to register and remove both location listeners.
     */
    private LocationManager locationManager;
    /**
     * gpsListener and networkListener are registered in onRequestPermissionsResult.
     * stopLocationUpdates removes and clears them. Each listener calls stopLocationUpdates on its
     * first update, so both stop together.
     */
    private LocationListener gpsListener;
    private LocationListener networkListener;

    private TextWatcher pumpIdWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Re-evaluates the Next button on every edit so its enabled state and background
            // follow whether the pump field holds any non-space text.
            updateNextButton();
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything below, checks and setup alike, sits in one try. Any throwable, including
        // checked ones from reflection, reaches the catch at the end and is rethrown unchanged.
        try {
            // Integrity checks; each result is cached for about two seconds
            long installCheckTime = InstallCheck.lastRun;
            // Labelled block so that a missing context can leave the install check early with
            // break, skipping both the check and its cache update while setup continues.
            installCheck:
            {
                InstallCheckResult installResult;
                // Cache window of 1923 ms. With lastRun at 50,000, a call at 51,900 reuses
                // lastResult because 50,000 + 1923 = 51,923 is not below it, while a call at
                // 52,000 runs the check again. A lastRun of -1 always forces a run.
                if (installCheckTime != -1L && installCheckTime + 1923L >= SystemClock.elapsedRealtime()) {
                    installResult = InstallCheck.lastResult;
                } else {
                    // The base context can be null this early. The fallback fetches one by calling
                    // a static no-argument method on a class, both named by decodeContextLookup.
                    Context checkContext = getBaseContext();
                    if (checkContext == null) {
                        byte classKey = (byte) -CONTEXT_LOOKUP_DATA[8];
                        Class<?> contextHolder = Class.forName(decodeContextLookup(classKey, classKey, classKey));
                        byte methodKey = (byte) (CONTEXT_LOOKUP_DATA[8] + 1);
                        checkContext = (Context) contextHolder.getMethod(decodeContextLookup(methodKey, methodKey,
                                methodKey)).invoke(null, (Object[]) null);
                    }
                    // The check always receives the application context, never the activity
                    // context itself.
                    if (checkContext != null) {
                        checkContext = checkContext.getApplicationContext();
                    }
                    // With no context at all the check cannot run. The block is left without a
                    // result, and nothing crashes.
                    if (checkContext == null) {
                        break installCheck;
                    }
                    int identity;
                    // Gets an int identity for this activity by calling a static one-argument
                    // method through reflection. Class and method names both come from
                    // decodeIdLookup with keys taken from ID_LOOKUP_DATA[5].
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (ID_LOOKUP_DATA[5] + 1);
                        Class<?> idHolder = Class.forName(decodeIdLookup(classKey, classKey, classKey));
                        byte methodKey = (byte) -ID_LOOKUP_DATA[5];
                        identity = (Integer) idHolder.getMethod(decodeIdLookup(classKey, methodKey, methodKey),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // invoke wraps exceptions thrown inside the called method. Rethrowing the
                        // cause lets the original exception surface, and the wrapper is thrown
                        // only when there is no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Result and timestamp are stored together in static fields. Any later call
                    // within the window, from any instance, reuses this result.
                    installResult = InstallCheck.run(checkContext, identity, 4);
                    InstallCheck.lastResult = installResult;
                    InstallCheck.lastRun = SystemClock.elapsedRealtime();
                }
                // A check passes only when the two values are equal. Any difference takes the
                // crash path below.
                int expected = installResult.expectedValue();
                int actual = installResult.actualValue();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(installResult.getDetail());
                    details.add(installResult.getExtraDetail());
                    // The CheckFailure is built and dropped at once, so whatever it does must
                    // happen in its constructor. The two detail strings are handed to it first.
                    new CheckFailure(actual, expected, CheckKind.INSTALL, details);
                    // Deliberately crashes when the check fails
                    int[] trap = new int[actual];
                    // trap[last] succeeds for any positive actual. The index in the next line is
                    // actual * (actual - 1) % 2 - 1, which is always -1 because the product of two
                    // consecutive ints is even, even after overflow. For example, actual = 3 gives
                    // 3 * 2 % 2 - 1 = -1, which throws ArrayIndexOutOfBoundsException. A zero or
                    // negative actual fails earlier, on the array size or on trap[last].
                    int last = actual - 1;
                    trap[last] = 1;
                    Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
                }
            }
            // Verify check with a 1918 ms window. Unlike the others, it needs no context, so it
            // has no labelled block and is never skipped.
            long verifyTime = RuntimeCheck.verifyTime;
            RuntimeCheckResult verifyResult;
            if (verifyTime != -1L && verifyTime + 1918L >= SystemClock.elapsedRealtime()) {
                verifyResult = RuntimeCheck.verifyResult;
            } else {
                int identity;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (ID_LOOKUP_DATA[5] + 1);
                    Class<?> idHolder = Class.forName(decodeIdLookup(classKey, classKey, classKey));
                    byte methodKey = (byte) -ID_LOOKUP_DATA[5];
                    identity = (Integer) idHolder.getMethod(decodeIdLookup(classKey, methodKey, methodKey),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the identity is passed. The result and its time share RuntimeCheck's static
                // fields with the inspect and scan checks, each of which keeps its own pair.
                verifyResult = RuntimeCheck.verify(identity);
                RuntimeCheck.verifyResult = verifyResult;
                RuntimeCheck.verifyTime = SystemClock.elapsedRealtime();
            }
            int verifyExpected = verifyResult.expectedValue();
            int verifyActual = verifyResult.actualValue();
            if (verifyActual != verifyExpected) {
                List<String> details = new ArrayList<>();
                details.add(verifyResult.getDetail());
                new CheckFailure(verifyActual, verifyExpected, CheckKind.VERIFY, details);
                // (verifyActual - 1) * verifyActual is always even, so the divisor is 0. The
                // division throws ArithmeticException before any toast is built.
                Toast.makeText(null, verifyActual / ((verifyActual - 1) * verifyActual % 2), 0).show();
            }
            long inspectTime = RuntimeCheck.inspectTime;
            inspectCheck:
            {
                RuntimeCheckResult inspectResult;
                // Inspect check with a 2039 ms window. It takes the same context fallback and
                // identity steps as the install check.
                if (inspectTime != -1L && inspectTime + 2039L >= SystemClock.elapsedRealtime()) {
                    inspectResult = RuntimeCheck.inspectResult;
                } else {
                    Context checkContext = getBaseContext();
                    if (checkContext == null) {
                        byte classKey = (byte) -CONTEXT_LOOKUP_DATA[8];
                        Class<?> contextHolder = Class.forName(decodeContextLookup(classKey, classKey, classKey));
                        byte methodKey = (byte) (CONTEXT_LOOKUP_DATA[8] + 1);
                        checkContext = (Context) contextHolder.getMethod(decodeContextLookup(methodKey, methodKey,
                                methodKey)).invoke(null, (Object[]) null);
                    }
                    if (checkContext != null) {
                        checkContext = checkContext.getApplicationContext();
                    }
                    if (checkContext == null) {
                        break inspectCheck;
                    }
                    int identity;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (ID_LOOKUP_DATA[5] + 1);
                        Class<?> idHolder = Class.forName(decodeIdLookup(classKey, classKey, classKey));
                        byte methodKey = (byte) -ID_LOOKUP_DATA[5];
                        identity = (Integer) idHolder.getMethod(decodeIdLookup(classKey, methodKey, methodKey),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Called with the application context and identity. Its result is cached under
                    // inspectResult and inspectTime.
                    inspectResult = RuntimeCheck.inspect(checkContext, identity);
                    RuntimeCheck.inspectResult = inspectResult;
                    RuntimeCheck.inspectTime = SystemClock.elapsedRealtime();
                }
                int expected = inspectResult.expectedValue();
                int actual = inspectResult.actualValue();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckKind.INSPECT);
                    // Unboxing the null Integer throws NullPointerException, so this line crashes
                    // before makeText runs.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long scanTime = RuntimeCheck.scanTime;
            scanCheck:
            {
                RuntimeCheckResult scanResult;
                // Scan check with a 1866 ms window. Apart from the method called and the cache
                // fields it uses, it follows the same steps as the inspect check.
                if (scanTime != -1L && scanTime + 1866L >= SystemClock.elapsedRealtime()) {
                    scanResult = RuntimeCheck.scanResult;
                } else {
                    Context checkContext = getBaseContext();
                    if (checkContext == null) {
                        byte classKey = (byte) -CONTEXT_LOOKUP_DATA[8];
                        Class<?> contextHolder = Class.forName(decodeContextLookup(classKey, classKey, classKey));
                        byte methodKey = (byte) (CONTEXT_LOOKUP_DATA[8] + 1);
                        checkContext = (Context) contextHolder.getMethod(decodeContextLookup(methodKey, methodKey,
                                methodKey)).invoke(null, (Object[]) null);
                    }
                    if (checkContext != null) {
                        checkContext = checkContext.getApplicationContext();
                    }
                    if (checkContext == null) {
                        break scanCheck;
                    }
                    int identity;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (ID_LOOKUP_DATA[5] + 1);
                        Class<?> idHolder = Class.forName(decodeIdLookup(classKey, classKey, classKey));
                        byte methodKey = (byte) -ID_LOOKUP_DATA[5];
                        identity = (Integer) idHolder.getMethod(decodeIdLookup(classKey, methodKey, methodKey),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    scanResult = RuntimeCheck.scan(checkContext, identity);
                    RuntimeCheck.scanResult = scanResult;
                    RuntimeCheck.scanTime = SystemClock.elapsedRealtime();
                }
                int expected = scanResult.expectedValue();
                int actual = scanResult.actualValue();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckKind.SCAN);
                    // Same zero divisor as the verify check, so any mismatch ends in
                    // ArithmeticException.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            long apkTime = ApkCheck.lastRun;
            apkCheck:
            {
                ApkCheckResult apkResult;
                // APK check with a 2027 ms window. attachBaseContext runs the same check with a
                // 1907 ms window, and both read and write ApkCheck.lastResult and lastRun, so a
                // result from either one is reused by the other inside its own window.
                if (apkTime != -1L && apkTime + 2027L >= SystemClock.elapsedRealtime()) {
                    apkResult = ApkCheck.lastResult;
                } else {
                    Context checkContext = getBaseContext();
                    if (checkContext == null) {
                        byte classKey = (byte) -CONTEXT_LOOKUP_DATA[8];
                        Class<?> contextHolder = Class.forName(decodeContextLookup(classKey, classKey, classKey));
                        byte methodKey = (byte) (CONTEXT_LOOKUP_DATA[8] + 1);
                        checkContext = (Context) contextHolder.getMethod(decodeContextLookup(methodKey, methodKey,
                                methodKey)).invoke(null, (Object[]) null);
                    }
                    if (checkContext != null) {
                        checkContext = checkContext.getApplicationContext();
                    }
                    if (checkContext == null) {
                        break apkCheck;
                    }
                    int identity;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (ID_LOOKUP_DATA[5] + 1);
                        Class<?> idHolder = Class.forName(decodeIdLookup(classKey, classKey, classKey));
                        byte methodKey = (byte) -ID_LOOKUP_DATA[5];
                        identity = (Integer) idHolder.getMethod(decodeIdLookup(classKey, methodKey, methodKey),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Takes the context, identity, the fixed value 544 and a seed object. The seed
                    // here differs from the one used in attachBaseContext.
                    apkResult = ApkCheck.run(checkContext, identity, 544, new CheckSeed(-1160384973));
                    ApkCheck.lastResult = apkResult;
                    ApkCheck.lastRun = SystemClock.elapsedRealtime();
                }
                int expected = apkResult.expectedValue();
                int actual = apkResult.actualValue();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckKind.APK);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // The activity is set up only after every check has either passed or been skipped for
            // lack of a context.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_pump);

            prefs = new PreferenceStore(this);

            // Both sizes must already be in preferences. layoutViews, called a few lines below,
            // builds every dimension from them.
            screenWidth = prefs.getInt("ScreenWidth");
            screenHeight = prefs.getInt("ScreenHeight");

            // Kept for the permission callback and stopLocationUpdates. hasAllPermissions and
            // hasLocationPermission each look up their own manager.
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            // The API service class is resolved at runtime
            String className = getClass().getSimpleName();
            Object service;
            try {
                // The same object is passed twice, first as the Context and then as the
                // RequestCallback, whose onSuccess and onFailure below receive the replies.
                Object[] args = {this, this, className};
                // ClassResolver returns the service class from these three computed arguments, and
                // changing any expression can change the class returned. The class needs a
                // constructor taking (Context, RequestCallback, String). This activity is passed as
                // both context and callback, together with its simple class name.
                service = ((Class) ClassResolver.resolve((char) (android.os.Process.myPid() >> 22),
                        android.os.Process.getGidForName("") + 111, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 34))
                        .getDeclaredConstructor(Context.class, RequestCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // From here on, every request method can reach the service object.
            apiService = service;

            // Starts empty so that Next reports the store error until a store query returns at
            // least one store.
            storeList = new ArrayList<>();

            // bindViews must come first because layoutViews, styleViews and setClickListeners all
            // use the bound view fields.
            bindViews();
            layoutViews();

            styleViews();
            setClickListeners();

            // The API client starts only after the screen is built. Its connection leads to
            // onConnected and, when needed, to the permission prompt.
            initAuthClient();
        } catch (Throwable throwable) {
            // sneakyThrow lets checked throwables from reflection leave onCreate without a throws
            // clause. It never returns, so the throw keyword only ends the path for the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Looks up every view field by id in activity_pump and sets the starting state: the init
     * message in the dark primary colour, the loading image hidden, and the marker and sign-in
     * block shown. An id missing from the layout leaves its field null until some later call uses
     * it.
     */
    private void bindViews() {
        rlLeft = findViewById(R.id.rlLeft);
        ivLoading = findViewById(R.id.ivLoading);
        tvMessage = findViewById(R.id.tvMessage);
        ivLogo = findViewById(R.id.ivLogo);
        tvStatus = findViewById(R.id.tvStatus);
        ivStatusIcon = findViewById(R.id.ivStatusIcon);
        ivMarker = findViewById(R.id.ivMarker);
        llSignIn = findViewById(R.id.llSignIn);
        tvPinSubtitle = findViewById(R.id.tvPinSubtitle);
        tvPinTitle = findViewById(R.id.tvPinTitle);
        tvPinInfo = findViewById(R.id.tvPinInfo);
        etPin = findViewById(R.id.etPin);
        tvSignIn = findViewById(R.id.tvSignIn);
        llPinEntry = findViewById(R.id.llPinEntry);
        rlStoreList = findViewById(R.id.rlStoreList);
        rlNoStores = findViewById(R.id.rlNoStores);
        ivStoreIcon = findViewById(R.id.ivStoreIcon);
        tvStoreCode = findViewById(R.id.tvStoreCode);
        tvStoreAddressShort = findViewById(R.id.tvStoreAddressShort);
        tvStoreList = findViewById(R.id.tvStoreList);
        tvNoStores = findViewById(R.id.tvNoStores);
        tvPumpTitle = findViewById(R.id.tvPumpTitle);
        etPumpId = findViewById(R.id.etPumpId);
        tvNext = findViewById(R.id.tvNext);
        flFuelSale = findViewById(R.id.flFuelSale);
        flErrorBox = findViewById(R.id.flErrorBox);
        flError = findViewById(R.id.flError);
        rlCenter = findViewById(R.id.rlCenter);
        rlPumpContainer = findViewById(R.id.rlPumpContainer);
        rlMap = findViewById(R.id.rlMap);
        rlPayment = findViewById(R.id.rlPayment);
        rlPumpPanel = findViewById(R.id.rlPumpPanel);
        rlStoreSub = findViewById(R.id.rlStoreSub);
        tvSignInTitle = findViewById(R.id.tvSignInTitle);
        tvPinHint = findViewById(R.id.tvPinHint);
        tvPumpLabel = findViewById(R.id.tvPumpLabel);
        ivStoreLeft = findViewById(R.id.ivStoreLeft);
        ivClear = findViewById(R.id.ivClear);
        ivRefresh = findViewById(R.id.ivRefresh);
        ivPumpIcon = findViewById(R.id.ivPumpIcon);
        ivStoreDivider = findViewById(R.id.ivStoreDivider);
        tvAmountLabel = findViewById(R.id.tvAmountLabel);
        tvStoreBottom = findViewById(R.id.tvStoreBottom);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvStoreAddress = findViewById(R.id.tvStoreAddress);
        tvPumpName = findViewById(R.id.tvPumpName);
        tvFuelSale = findViewById(R.id.tvFuelSale);
        tvStoreFooter = findViewById(R.id.tvStoreFooter);

        tvPumpNumber = findViewById(R.id.tvPumpNumber);
        tvPumpName3 = findViewById(R.id.tvPumpName3);

        fragmentHolder = findViewById(R.id.fragmentHolder);

        tvMessage.setText(getString(R.string.init));
        tvMessage.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        ivLoading.setVisibility(View.GONE);

        ivMarker.setVisibility(View.VISIBLE);
        llSignIn.setVisibility(View.VISIBLE);

    }


    /**
     * Builds and connects the client only when none exists, so repeat calls do nothing. The
     * location request and its settings check are prepared right after connect is called.
     */
    private void initAuthClient() {
        if (authClient == null) {
            authClient = new GoogleApiClient
                    .Builder(this)
                    .addConnectionCallbacks(this) // connection callbacks
                    .addOnConnectionFailedListener(this) // connection failed callbacks
                    .addApi((Api) LocationServices.API)
                    .build();
            // connect returns at once. onConnected or onConnectionFailed reports the outcome
            // later.
            authClient.connect();

            // Builds the request that the settings check queued in initLocationTask is tested
            // against.
            initLocationRequest();
        }
    }

    /**
     * Priority 100 is LocationRequest's high-accuracy level. Updates are asked for every 10,000 ms
     * and accepted as often as every 2,000 ms. The settings builder wraps this request and is used
     * at once by initLocationTask.
     */
    public void initLocationRequest() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(100);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(2 * 1000);

        locationRequestBuilder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        initLocationTask();
    }

    /**
     * Asks the settings API whether the device settings satisfy the request. The answer arrives
     * later in handleSettingsResult.
     */
    public void initLocationTask() {
        locationTask = LocationServices.SettingsApi.checkLocationSettings(authClient,
                locationRequestBuilder.build());
        locationTask.setResultCallback(new ResultCallback() {
            @Override
            public void onResult(Result result) {
                handleSettingsResult((LocationSettingsResult) result);
            }

            public void handleSettingsResult(LocationSettingsResult locationSettingsResult) {
                com.google.android.gms.common.api.Status status = locationSettingsResult.getStatus();
                int statusCode = status.getStatusCode();
                // 0: success, 6: resolution required
                if (statusCode != 0) {
                    // Only code 6 is acted on, by showing the system dialog that lets the user
                    // change settings. Its outcome comes back to onActivityResult under
                    // REQUEST_CHECK_SETTING. Any other non-zero code is ignored.
                    switch (statusCode) {
                        case 6:
                            try {
                                status.startResolutionForResult(StoreActivity.this, REQUEST_CHECK_SETTING);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Returns false when GPS is off, before looking at permissions. A null LocationManager skips
     * that test. It then returns false if either permission in PERMISSIONS is missing. Network
     * location alone never counts here.
     */
    private boolean hasAllPermissions() {
        LocationManager locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        for (String permission : PERMISSIONS) {
            if ((ContextCompat.checkSelfPermission(this,
                    permission))
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Requests only the permissions not yet granted. When both are held it shows nothing. The
     * user's answer comes back to onRequestPermissionsResult.
     */
    private void requestPermissions() {
        List<String> permissionsNeeded = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if ((ContextCompat.checkSelfPermission(this, permission))
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission);
            }
        }

        if (!permissionsNeeded.isEmpty()) {
            ActivityCompat
                    .requestPermissions(this,
                            permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                            PERMISSIONS_REQUEST_LOCATION);
        }
    }

    /**
     * Each listener made here acts on its first update. It stops all location updates, GPS and
     * network alike, stores the location, and passes the coordinates with the application context
     * to a static reflective method. A null location only stops updates.
     */
    private LocationListener createLocationListener() {
        return new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                try {
                    // Stopping first means the first provider to report wins, and the other
                    // listener is removed as well.
                    stopLocationUpdates();
                    currentLocation = location;
                    if (currentLocation != null) {
                        Context applicationContext = getApplicationContext();
                        double latitude = currentLocation.getLatitude();
                        double longitude = currentLocation.getLongitude();
                        try {
                            // The latitude and longitude doubles are boxed into the argument array
                            // and unboxed by invoke to match the method's double parameters.
                            Object[] args = {applicationContext, latitude, longitude};
                            ((Class) ClassResolver.resolve((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 159,
                                    17 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, double.class,
                                            double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
    }

    /**
     * Removes and clears each listener that is set. Calling it twice, or before any listener is
     * registered, does nothing.
     */
    private void stopLocationUpdates() {
        if (locationManager != null) {
            if (gpsListener != null) {
                locationManager.removeUpdates(gpsListener);
                gpsListener = null;
            }
            if (networkListener != null) {
                locationManager.removeUpdates(networkListener);
                networkListener = null;
            }
        }
    }



    /**
     * Checks connectivity with a static reflective call, then sends a sign-in JSON holding the
     * stored email and the typed PIN to apiService. onSuccess hands a GetAuthToken_tag reply to
     * handleAuthResponse. Without a connection it only shows the isConnected message.
     */
    private void submitEmailPin() {
        try {
            boolean connected;
            try {
                Object[] args = {this};
                // The Boolean from this static one-argument call decides between sending the
                // request and showing the connection message. A null return would throw on
                // unboxing.
                connected = (Boolean) ((Class) ClassResolver.resolve((char) (11148
                        - TextUtils.getOffsetAfter("", 0)), 143 - TextUtils.lastIndexOf("", '0', 0),
                        TextUtils.indexOf("", "", 0) + 15)).getMethod("MediaDescriptionCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {

                // The dialog stays up until a reply handler or onFailure hides it.
                showProgress();
                email = prefs.getString("emailaddress");
                // onClick has already rejected an empty PIN, and trimming here keeps surrounding
                // spaces out of the request.
                pin = etPin.getText().toString().trim();

                JSONObject dataJson = new JSONObject();

                try {
                    dataJson.put("Email", email);
                    dataJson.put("PIN", pin);

                    dataJson.put("MerchantID", "TEST");
                    dataJson.put("ReturnDisplayCard", false);
                    // The two Return flags come from boolean resources, so they can change per
                    // resource set without code edits.
                    dataJson.put("ReturnPseudoCardNumber", getResources().getBoolean(R.bool.return_pseudo_card));
                    dataJson.put("ReturnLoyaltyCardNumber", getResources().getBoolean(R.bool.return_loyalty));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object service = apiService;
                try {
                    // apiService is the invocation target, so the method found by name must be
                    // declared on the resolved class and accept a JSONObject.
                    Object[] args = {dataJson};
                    ((Boolean) ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionType(0L),
                            110 - View.MeasureSpec.getSize(0), 34 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("IconCompatParcelizer", JSONObject.class).invoke(service, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Without a connection, the isConnected string goes to the static write(Activity,
                // String, boolean) helper, and no progress dialog is opened.
                String message = getResources().getString(R.string.isConnected);
                try {
                    Object[] args = {this, message, true};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            160 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Gets a Location from a static reflective call and builds the store query body: merchant id,
     * a search radius from the locationQueryDistance resource, and the source coordinates. A null
     * location throws NullPointerException at getLatitude, which passes through sneakyThrow. A
     * JSONException returns null instead.
     */
    private JSONObject buildLocationJson() {
        try {
            Location location;
            try {
                Object[] args = {this};
                location = (Location) ((Class) ClassResolver.resolve((char) KeyEvent.keyCodeFromString(""),
                        159 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0', 0, 0) + 19))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                // putOpt returns the same object, so the whole chain builds and returns a single
                // JSONObject.
                return jsonObject.putOpt("MerchantID", "TEST")
                        .putOpt("RangeMiles", getResources().getInteger(R.integer.locationQueryDistance))
                        .putOpt("SourceLatitude", location.getLatitude())
                        .putOpt("SourceLongitude", location.getLongitude());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Hands the store query body to apiService through its read(JSONObject) method. A null body
     * from buildLocationJson is passed as is. onSuccess sends a FindStoresTag reply to loadStores.
     */
    private void sendJson() {
        try {
            Object service = apiService;
            JSONObject locationJson = buildLocationJson();
            try {
                Object[] args = {locationJson};
                ((Class) ClassResolver.resolve((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        TextUtils.getTrimmedLength("") + 110,
                        android.text.AndroidCharacter.getMirror('0') - 14)).getMethod("read", JSONObject.class)
                        .invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Parses the store reply with Gson. Error code 0 with at least one store selects the first
     * store and centres the map on it once the map is ready. Code 0 with a null or empty list
     * shows the no-stores panel. Any other code first shows the error message and then shows the
     * same panel.
     */
    private void loadStores(String jsonResult) {
        try {
            Gson gson = new Gson();
            FindStoresResponse response = gson.fromJson(jsonResult, FindStoresResponse.class);
            if (response.getError().getCode() == 0) {
                storeList = response.getStores();
                // storeList is replaced even when it comes back null. Later checks in onClick
                // depend on that null case.
                if (storeList != null && !storeList.isEmpty()) {
                    rlStoreList.setVisibility(View.VISIBLE);
                    tvNoStores.setVisibility(View.GONE);
                    // selectStore writes the first store's code, address and id to preferences and
                    // refreshes the labels before the map is ready.
                    selectStore(storeList.get(0));
                    SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.storeMap);
                    // The map loads asynchronously. mapController is set only inside this
                    // callback, just before moveMapTo uses it.
                    supportMapFragment.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            mapController = googleMap;
                            moveMapTo(storeList.get(0).getLatitude(), storeList.get(0).getLongitude());
                        }
                    });
                } else {
                    // Hiding the list and showing both no-stores views keeps the two panels
                    // mutually exclusive.
                    rlStoreList.setVisibility(View.GONE);
                    rlNoStores.setVisibility(View.VISIBLE);
                    tvNoStores.setVisibility(View.VISIBLE);
                }
            } else {
                String errorMessage = response.getError().getMessage();
                try {
                    Object[] args = {this, errorMessage, true};
                    ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionType(0L),
                            (android.os.Process.myPid() >> 22) + 159, Color.argb(0, 0, 0, 0) + 18))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The failure path ends in the same layout as the empty-list path.
                rlStoreList.setVisibility(View.GONE);
                rlNoStores.setVisibility(View.VISIBLE);
                tvNoStores.setVisibility(View.VISIBLE);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fills the store labels from preferences. When both stored coordinates are non-empty, it also
     * centres the map on them. pin is the pump number typed in onClick and appears only in the
     * confirm sentence.
     */
    private void showStoreDetails(String pin) {

        // The coordinate keys are read here but never written in this class. Double.valueOf throws
        // NumberFormatException on any non-numeric stored text.
        if (!prefs.getString("storelati").equalsIgnoreCase("") && !prefs.getString("storelong").equalsIgnoreCase("")) {
            Double latitude = Double.valueOf(prefs.getString("storelati"));
            Double longitude = Double.valueOf(prefs.getString("storelong"));
            SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.storeMap);
            // Each call asks for the map again, so each call adds another marker through
            // moveMapTo.
            supportMapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mapController = googleMap;
                    moveMapTo(latitude, longitude);
                }
            });
        }

        // The title string and store code are joined directly. A title of "Store #" with code 0412
        // gives "Store #0412".
        tvStoreCode.setText(getResources().getString(R.string.main_title) + prefs.getString("storecode"));
        tvStoreAddressShort.setText(prefs.getString("storeAddress"));

        tvStoreAddress.setText(prefs.getString("storeAddress"));
        // With pin 5 and code 0412, the sentence is the replenished text, then "5 at ", the title,
        // "0412" and "?".
        tvConfirm.setText(getResources().getString(R.string.replenished) + pin + " at " + getResources().getString(R.string.main_title) + prefs.getString("storecode") + "?");

    }

    /**
     * Writes the store code, a street, city, state address and the store id as a string to
     * preferences, then refreshes the labels. A null store changes nothing. sendPumpRequest later
     * sends the stored id as StoreID.
     */
    public void selectStore(Store entity) {
        if (entity != null) {
            String address = entity.getStreet() + ", " + entity.getCity() + ", " + entity.getState();
            prefs.putString("storecode", entity.getStoreCode());
            prefs.putString("storeAddress", address);
            prefs.putString("storeid", String.valueOf(entity.getStoreID()));

            showStoreDetails(null);
        }

    }

    /**
     * Sizes views as fractions of the stored screen size so the layout scales with the device. On
     * a 1080 x 1920 screen, headerH is (int)(0.0899 * 1920) = 172, smallMargin is (int)(0.0494 *
     * 1080) = 53 and topMargin is (int)(0.0299 * 1920) = 57. Each cast assumes the view's parent
     * type in activity_pump, and a view moved to another parent type makes its cast throw
     * ClassCastException.
     */
    private void layoutViews() {

        int headerH = (int) (0.0899 * screenHeight); //horizontal card
        int storeIconSmall = (int) (screenWidth * 0.0370);
        int storeIconMedium = (int) (screenWidth * 0.0864);
        int smallMargin = (int) (screenWidth * 0.0494);
        int padding = (int) (screenWidth * 0.0294);
        int topMargin = (int) (screenHeight * 0.0299);
        int storeIconLarge = (int) (screenWidth * 0.0617);
        // pumpIcon sets a square side, (int)(0.6568 * 1080) = 709 on a 1080-wide screen.
        // ivPumpIcon and ivStoreDivider both use it.
        int pumpIcon = (int) (screenWidth * 0.6568);
        int textPadding = (int) (screenWidth * 0.032);
        int smallBox = (int) (screenWidth * 0.3086);
        int mapH = (int) (screenHeight * 0.2612);
        int vpadding = (int) (screenHeight * 0.0089);
        int hpadding = (int) (screenWidth * 0.0153);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlLeft.getLayoutParams();
        lp.height = headerH;
        rlLeft.setLayoutParams(lp);

        lp = (LinearLayout.LayoutParams) ivMarker.getLayoutParams();
        lp.setMargins(storeIconSmall, 0, storeIconSmall, 0);
        lp.width = storeIconMedium;
        lp.height = storeIconMedium;
        ivMarker.setLayoutParams(lp);

        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) rlCenter.getLayoutParams();
        flp.setMargins(0, 0, 0, 0);
        rlCenter.setLayoutParams(flp);

        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) rlPayment.getLayoutParams();
        rlp.setMargins(smallMargin, topMargin, smallMargin, 0);
        rlPayment.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) ivStoreLeft.getLayoutParams();
        rlp.setMargins(0, 0, 0, 0);
        rlp.width = storeIconLarge;
        rlp.height = storeIconLarge;
        ivStoreLeft.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) ivPumpIcon.getLayoutParams();
        rlp.setMargins(0, 0, 0, topMargin);
        rlp.width = pumpIcon;
        rlp.height = pumpIcon;
        ivPumpIcon.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) tvPumpName.getLayoutParams();
        rlp.setMargins(smallMargin * 2, 0, smallMargin * 2, topMargin);
        tvPumpName.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) tvFuelSale.getLayoutParams();
        rlp.setMargins(smallMargin * 2, 0, smallMargin * 2, 0);
        tvFuelSale.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) tvAmountLabel.getLayoutParams();
        rlp.setMargins(smallMargin * 2, 0, smallMargin * 2, topMargin);
        tvAmountLabel.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) tvStoreFooter.getLayoutParams();
        // hpadding * 2 * 2 is four times hpadding. On a 1080 x 1920 screen, hpadding is
        // (int)(0.0153 * 1080) = 16, giving 64 px side margins, and vpadding is (int)(0.0089 *
        // 1920) = 17, giving a footer height of 136.
        rlp.setMargins(hpadding * 2 * 2, 0, hpadding * 2 * 2, 0);
        rlp.height = vpadding * 8;
        tvStoreFooter.setLayoutParams(rlp);
        tvStoreFooter.setPadding(hpadding, vpadding, hpadding, vpadding);

        flp = (FrameLayout.LayoutParams) rlPumpContainer.getLayoutParams();
        flp.setMargins(0, 0, 0, 0);
        rlPumpContainer.setLayoutParams(flp);

        rlp = (RelativeLayout.LayoutParams) rlPumpPanel.getLayoutParams();
        rlp.setMargins(smallMargin, topMargin, smallMargin, 0);
        rlPumpPanel.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) ivClear.getLayoutParams();
        rlp.setMargins(0, 0, 0, 0);
        rlp.width = storeIconLarge;
        rlp.height = storeIconLarge;
        ivClear.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) ivStoreDivider.getLayoutParams();
        rlp.setMargins(0, topMargin, 0, topMargin * 2);
        rlp.width = pumpIcon;
        rlp.height = pumpIcon;
        ivStoreDivider.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) tvStoreBottom.getLayoutParams();
        rlp.setMargins(smallMargin * 2, 0, smallMargin * 2, topMargin);
        tvStoreBottom.setLayoutParams(rlp);

        flp = (FrameLayout.LayoutParams) rlMap.getLayoutParams();
        flp.setMargins(smallMargin, 0, smallMargin, 0);
        rlMap.setLayoutParams(flp);

        rlp = (RelativeLayout.LayoutParams) rlStoreSub.getLayoutParams();
        rlp.setMargins(smallMargin, topMargin, smallMargin, 0);
        rlStoreSub.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) ivRefresh.getLayoutParams();
        rlp.setMargins(0, 0, 0, 0);
        rlp.width = storeIconLarge;
        rlp.height = storeIconLarge;
        ivRefresh.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) tvConfirm.getLayoutParams();
        rlp.setMargins(smallMargin * 2, 0, smallMargin * 2, 0);
        tvConfirm.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) tvStoreAddress.getLayoutParams();
        rlp.setMargins(smallMargin * 2, vpadding, smallMargin * 2, 0);
        tvStoreAddress.setLayoutParams(rlp);

        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) tvPumpNumber.getLayoutParams();
        // The bottom margin is one and a half topMargin, with the half rounded down by integer
        // division. A topMargin of 57 gives 57 + 28 = 85.
        llp.setMargins(0, topMargin, padding, topMargin + (topMargin / 2));
        // Both pump buttons get the same width, smallBox, which is (int)(0.3086 * 1080) = 333 on a
        // 1080-wide screen.
        llp.width = smallBox;
        tvPumpNumber.setLayoutParams(llp);
        tvPumpNumber.setPadding(0, textPadding, 0, textPadding);

        llp = (LinearLayout.LayoutParams) tvPumpName3.getLayoutParams();
        llp.setMargins(padding, topMargin, 0, topMargin + (topMargin / 2));
        llp.width = smallBox;
        tvPumpName3.setLayoutParams(llp);
        tvPumpName3.setPadding(0, textPadding, 0, textPadding);

        rlp = (RelativeLayout.LayoutParams) fragmentHolder.getLayoutParams();
        rlp.setMargins(smallMargin * 4, topMargin, smallMargin * 4, topMargin);
        fragmentHolder.setLayoutParams(rlp);

        // The map height is set on the fragment's own view. getView must already be non-null here,
        // which holds once setContentView has inflated the fragment.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.storeMap);
        ViewGroup.LayoutParams mMapParams = supportMapFragment.getView().getLayoutParams();
        // mapH is about a quarter of the screen height, (int)(0.2612 * 1920) = 501 on a 1920-tall
        // screen.
        mMapParams.height = mapH;
        supportMapFragment.getView().setLayoutParams(mMapParams);

    }

    // Applies the two text styles, resolved at runtime, to the activity's views
    private void styleViews() {
        // Reads a static field through reflection and passes it as the String argument of the
        // static read(Context, String, View[]) helper below.
        try {
            Object primaryStyle = ((Class) ClassResolver.resolve((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                    Drawable.resolveOpacity(0, 0) + 159, 18 - KeyEvent.keyCodeFromString("")))
                    .getField("MediaMetadataCompat").get(null);
            // Views in this array get the first style and those in secondaryViews the second. A
            // view in neither list keeps the look it has in the layout.
            View[] primaryViews = {tvMessage, tvSignIn, tvNext, tvSignInTitle, tvPinHint, tvStoreFooter, tvPumpName,
                    tvFuelSale, tvPumpNumber, tvPumpName3, tvNoStores};
            try {
                Object[] args = {this, primaryStyle, primaryViews};
                ((Class) ClassResolver.resolve((char) (android.os.Process.myPid() >> 22),
                        159 - View.getDefaultSize(0, 0), View.combineMeasuredStates(0, 0) + 18))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The second style is read the same way, from a different static field.
            Object secondaryStyle = ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionType(0L),
                    160 - Long.signum(SystemClock.elapsedRealtimeNanos()),
                    18 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField("MediaBrowserCompat$MediaItem")
                    .get(null);
            View[] secondaryViews = {etPumpId, tvPumpTitle, tvStoreCode, tvStoreAddressShort, etPin, tvPinSubtitle,
                    tvPinTitle, tvConfirm, tvPumpLabel, tvPinInfo, tvStoreBottom, tvStoreAddress};
            try {
                Object[] args = {this, secondaryStyle, secondaryViews};
                ((Class) ClassResolver.resolve((char) Drawable.resolveOpacity(0, 0),
                        159 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                        18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Routes each listed view to onClick, which tells them apart by id. Clicks on views not
     * registered here never reach onClick.
     */
    private void setClickListeners() {
        tvNext.setOnClickListener(this);
        tvPumpNumber.setOnClickListener(this);
        tvPumpName3.setOnClickListener(this);
        ivRefresh.setOnClickListener(this);
        ivClear.setOnClickListener(this);

        ivStoreLeft.setOnClickListener(this);

        tvStoreFooter.setOnClickListener(this);
        tvSignIn.setOnClickListener(this);
        tvStoreList.setOnClickListener(this);
        ivMarker.setOnClickListener(this);
        tvPinTitle.setOnClickListener(this);
    }


    /**
     * An empty reply shows the network message and hides the dialog. Otherwise the JSON is parsed
     * into session. Status 0 stores the token and session id, swaps the sign-in block for pin
     * entry and starts the store query. Any other status hides the dialog and shows the status
     * message.
     */
    private void handleAuthResponse(String jsonString) {
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // session is replaced on every non-empty reply, including failed ones. Later
                    // request methods therefore use whatever the last reply held.
                    session = AuthSessionParser.parse(jsonObject);

                    if (session.getStatus().getCode() == 0) {
                        prefs.putString("token", session.getToken());
                        // The session id is stored as its string form, so it reads back as a
                        // string.
                        prefs.putString("sessionid", String.valueOf(session.getSessionId()));
                        llSignIn.setVisibility(View.GONE);
                        llPinEntry.setVisibility(View.VISIBLE);
                        // The store query starts as soon as sign-in succeeds. The dialog stays up
                        // until onSuccess hides it for the FindStoresTag reply.
                        sendJson();
                    } else {
                        hideProgress();
                        String errorMessage = session.getStatus().getMessage();
                        try {
                            Object[] args = {this, errorMessage, true};
                            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getTouchSlop() >> 8),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 159, Color.blue(0) + 18))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                String message = getResources().getString(R.string.main_networkIssue);
                try {
                    Object[] args = {this, message, true};
                    ((Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            159 - View.resolveSizeAndState(0, 0, 0),
                            Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 17))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                hideProgress();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only the settings dialog result is handled. When the user accepts, any missing permissions
     * are requested. A cancel, or any other request code, does nothing beyond the superclass call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHECK_SETTING:
                if ((RESULT_OK == resultCode) && !hasAllPermissions()) {
                    requestPermissions();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                case PERMISSIONS_REQUEST_LOCATION:
                    // Only the first grant result is checked, and fine location must also be held,
                    // since GPS updates need it. An empty array, as when the request is
                    // interrupted, does nothing.
                    if ((grantResults.length > 0)
                            && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                            && (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                        // Seeds currentLocation with a location from a static reflective helper
                        // given this activity and the manager. It then listens to GPS with zero
                        // minimum time and distance, so every update is delivered.
                        LocationManager manager = locationManager;
                        Location lastLocation;
                        try {
                            Object[] args = {this, manager};
                            lastLocation = (Location) ((Class) ClassResolver.resolve((char) (-1
                                    - ExpandableListView.getPackedPositionChild(0L)), TextUtils.indexOf("", "", 0) + 159,
                                    18 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("IconCompatParcelizer", Context.class, LocationManager.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        currentLocation = lastLocation;
                        gpsListener = createLocationListener();
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
                        Location location = currentLocation;
                        boolean needsUpdate;
                        try {
                            Object[] args = {location};
                            // A second static check on that location decides whether to wait for a
                            // new reading. When it returns true, currentLocation is cleared and
                            // the network provider is added alongside GPS.
                            needsUpdate = (Boolean) ((Class) ClassResolver.resolve(
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    TextUtils.getOffsetAfter("", 0) + 159,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 18))
                                    .getMethod("IconCompatParcelizer", Location.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (needsUpdate) {
                            currentLocation = null;
                            // Registering the same gpsListener again replaces its existing
                            // registration instead of adding a second one.
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
                            networkListener = createLocationListener();
                            // Both listeners share the stop-on-first-update behaviour, so
                            // whichever provider answers first removes both.
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
                        }
                    }
                    break;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Tells clicks apart by view id in one chain. Next needs a pump number and a store list and
     * then shows the confirm panel. The pump-number button sends the activation. Sign-in needs a
     * PIN and location before it submits. Other ids open screens, clear fields or call reflective
     * helpers.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.tvNext) {
                String pumpNumber = etPumpId.getText().toString().trim();
                // The pump field is trimmed first, so a value of only spaces counts as empty.
                if (TextUtils.isEmpty(pumpNumber)) {
                    String message = getResources().getString(R.string.main_pinErr);
                    try {
                        Object[] args = {this, message, true};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) ClassResolver.resolve((char) View.combineMeasuredStates(0, 0),
                                160 - Long.signum(SystemClock.elapsedRealtime()),
                                19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // storeList is null after a store reply without a list and empty before any
                    // reply. Both cases show the store error.
                    if (storeList != null && !storeList.isEmpty()) {
                        // The trimmed pump number goes into the confirm sentence. flError then
                        // shows the confirm panel.
                        showStoreDetails(etPumpId.getText().toString().trim());
                        flError.setVisibility(View.VISIBLE);
                    } else {
                        String message = getResources().getString(R.string.main_storerr);
                        try {
                            Object[] args = {this, message, true};
                            ((Class) ClassResolver.resolve((char) TextUtils.getOffsetBefore("", 0),
                                    159 - (android.os.Process.myPid() >> 22), 18 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

            } else if (view.getId() == R.id.tvPumpNumber) {
                // Hides the confirm panel and sends the activation for the number currently in the
                // pump field, not a value saved at Next.
                flError.setVisibility(View.GONE);
                sendPumpRequest();

            } else if (view.getId() == R.id.tvPumpName3) {
                // These two only hide the confirm panel.
                flError.setVisibility(View.GONE);

            } else if (view.getId() == R.id.ivRefresh) {
                flError.setVisibility(View.GONE);

            } else if (view.getId() == R.id.ivClear) {
                // Clears both input fields and hides the error box. Session and store state stay
                // as they are.
                etPin.getText().clear();
                etPumpId.getText().clear();
                flErrorBox.setVisibility(View.GONE);

            } else if (view.getId() == R.id.tvStoreFooter) {
                // Hides the fuel-sale panel, then passes this activity to a static reflective
                // helper.
                flFuelSale.setVisibility(View.GONE);
                try {
                    Object[] args = {this};
                    ((Class) ClassResolver.resolve((char) (11147 - (byte) KeyEvent.getModifierMetaStateMask()),
                            144 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else if (view.getId() == R.id.tvSignIn) {

                // Location counts as enabled when GPS or network is on and fine permission is
                // held. Coarse permission alone is not enough.
                boolean locationEnabled = hasLocationPermission()
                        && (ContextCompat.checkSelfPermission(StoreActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED);
                // The PIN is tested before location, so when both are missing only the PIN message
                // shows.
                if (TextUtils.isEmpty(etPin.getText().toString().trim())) {
                    String message = getResources().getString(R.string.main_emailMandatory);
                    try {
                        Object[] args = {this, message, true};
                        ((Class) ClassResolver.resolve((char) TextUtils.getCapsMode("", 0, 0),
                                159 - (android.os.Process.myTid() >> 22), TextUtils.getOffsetAfter("", 0) + 18))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (!locationEnabled) {
                    String message = getResources().getString(R.string.main_locationRqrd);
                    try {
                        Object[] args = {this, message, true};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) ClassResolver.resolve((char) (complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1), 159 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Reached only with a non-blank PIN and location enabled.
                    submitEmailPin();
                }


            } else if (view.getId() == R.id.tvStoreList) {
                // The list goes into the intent as one extra. The cast requires the list object to
                // be Serializable, and a null list is sent as null.
                Intent intent = new Intent(StoreActivity.this, StoreLocatorActivity.class);
                intent.putExtra("storeData", (Serializable) storeList);
                startActivity(intent);

            } else if (view.getId() == R.id.ivMarker) {
                try {
                    Object[] args = {this};
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) ClassResolver.resolve((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            159 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            17 - TextUtils.indexOf("", '0')))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (view.getId() == R.id.tvPinTitle) {
                // Opens CardValidationActivity with the iFrame extra set to fromReset.
                Intent intent = new Intent(StoreActivity.this, CardValidationActivity.class);
                intent.putExtra("iFrame", "fromReset");
                startActivity(intent);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Dispatches each reply by the tag it came with, and ignores unknown tags. A null tag throws
     * NullPointerException in the string switch. Only the store reply hides the dialog here, and
     * the other handlers do that themselves. Transaction and receipt replies are dropped once the
     * activity is finishing or destroyed, because their handlers change views.
     */
    @Override
    public <T> void onSuccess(T result, String tag) {
        switch (tag) {
            case "GetAuthToken_tag":
                handleAuthResponse(result.toString());
                break;
            case "FindStoresTag":
                hideProgress();
                loadStores(result.toString());
                break;
            case "ActivateStorePump_tag":
                handlePumpResponse(result.toString());
                break;
            case "GetTransactionResultEx_tag":
                if (!isFinishing() && !isDestroyed()) {
                    handleTransactionResult(result.toString());
                }
                break;
            case "GetTransactionReceipt_tag":
                if (!isFinishing() && !isDestroyed()) {
                    handleReceipt(result.toString());
                }
                break;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionFailure) {

    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    /**
     * Status 0 with a non-null result starts the session query and switches the screen back to the
     * sign-in block with the error box shown. Any other status shows its message. The dialog is
     * hidden at the end on every path that does not throw, including success and a JSON parse
     * failure.
     */
    private void handlePumpResponse(String jsonString) {
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    responseAuth = PumpActivationParser.parse(jsonObject);
                    int errorCode = responseAuth.getStatus().getCode();
                    Object result = responseAuth.getResult();

                    if (errorCode == 0 && result != null) {
                        // The session query asks with WaitOnResponse, and handleTransactionResult
                        // repeats it for every status-1 reply.
                        sendSessionRequest();
                        llPinEntry.setVisibility(View.GONE);
                        llSignIn.setVisibility(View.VISIBLE);
                        flErrorBox.setVisibility(View.VISIBLE);
                    } else {
                        hideProgress();
                        String errorMessage = responseAuth.getStatus().getMessage();
                        try {
                            Object[] args = {this, errorMessage, true};
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class) ClassResolver.resolve((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    159 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    ImageFormat.getBitsPerPixel(0) + 19))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                String message = getResources().getString(R.string.main_networkIssue);
                try {
                    Object[] args = {this, message, true};
                    ((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                            Drawable.resolveOpacity(0, 0) + 159, 18 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            hideProgress();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * With Error ID 0, transaction status 2 shows the fuel sale and sends the transaction request.
     * Status 1 sends the session request again, so each status-1 reply leads to another query. A
     * missing Error, a non-zero ID or any other status does nothing. A missing TransactionResult
     * also does nothing.
     */
    private void handleTransactionResult(String jsonString) {

        // Empty or unparseable replies are dropped without any message and without touching the
        // dialog.
        if (!TextUtils.isEmpty(jsonString)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject != null) {
                JSONObject transactionResultHolder = jsonObject.optJSONObject("Error");
                if (transactionResultHolder != null) {
                    int status_code = transactionResultHolder.optInt("ID");
                    String msg = transactionResultHolder.optString("Message");

                }
                JSONObject transactionResult1 = jsonObject.optJSONObject("TransactionResult");
                if (transactionResult1 == null) {
                    return;
                }
                Gson gson = new Gson();
                // Gson maps the nested object to TransactionResult, and the status is read as a
                // long for the comparisons below.
                transactionResult = gson.fromJson(transactionResult1.toString(), TransactionResult.class);
                long txnResponse = transactionResult.getTransactionStatus();

                // Status 2 hides the error box, shows the sign-in block and fuel-sale panel, and
                // sends the transaction request.
                if (transactionResultHolder != null
                        && transactionResultHolder.optInt("ID") == 0
                        && 2L == txnResponse) {
                    flErrorBox.setVisibility(View.GONE);
                    llSignIn.setVisibility(View.VISIBLE);
                    flFuelSale.setVisibility(View.VISIBLE);
                    sendTransactionRequest();
                } else if (transactionResultHolder != null
                        && transactionResultHolder.optInt("ID") == 0
                        && 1L == txnResponse) {
                    sendSessionRequest();
                }
            }
        }

    }

    /**
     * Checks connectivity, then reads the receipt reply. With Error ID 0 and receipt text present,
     * it cuts the sale amount out of the text, shows it unless it is $0.00, and opens
     * PumpReceiptActivity. Otherwise it shows the Error message, or the network message when Error
     * is missing.
     */
    private void handleReceipt(String jsonString) {
        try {
            boolean connected;
            try {
                Object[] args = {this};
                connected = (Boolean) ((Class) ClassResolver.resolve((char) (Color.green(0) + 11148),
                        ExpandableListView.getPackedPositionChild(0L) + 145, 15 - KeyEvent.keyCodeFromString("")))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                if (!TextUtils.isEmpty(jsonString)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(jsonString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonObject != null) {
                        JSONObject transactionResultHolder = jsonObject.optJSONObject("Error");
                        if (transactionResultHolder != null) {
                            int status_code = transactionResultHolder.optInt("ID");
                            String msg = transactionResultHolder.optString("Message");

                        }
                        JSONObject transactionResult1 = jsonObject.optJSONObject("TransactionReceipt");
                        Gson gson = new Gson();
                        // A missing TransactionReceipt object leaves receiptHolder null, which
                        // sends control to the error branch.
                        receiptHolder = transactionResult1 == null ? null
                                : gson.fromJson(transactionResult1.toString(), TransactionReceipt.class);

                        if (transactionResultHolder != null
                                && transactionResultHolder.optInt("ID") == 0
                                && receiptHolder != null
                                && receiptHolder.getReceipt() != null) {

                            String txtReciept = receiptHolder.getReceipt();
                            // Every line-break style becomes <br /> before the search. The
                            // two-character pairs come first in the pattern, so \r\n is replaced
                            // once, not twice.
                            txtReciept = txtReciept.replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                            // The amount is the 11 characters that follow the 9-character label
                            // FUEL SALE, trimmed. For "FUEL SALE     $25.00<br />", the slice is "
                            // $25.00", which trims to "$25.00". Text that ends before that slice
                            // throws StringIndexOutOfBoundsException.
                            int startIndex = txtReciept.indexOf("FUEL SALE");
                            txtReciept = txtReciept.substring(startIndex + 9, startIndex + 9 + 11);
                            txtReciept = txtReciept.trim();
                            // The comparison ignores case, so a slice reading $0.00 leaves the
                            // previous tvFuelSale text unchanged.
                            if (!txtReciept.equalsIgnoreCase("$0.00")) {
                                tvFuelSale.setText(txtReciept);
                            }
                            // The pump's receipt by QR code (the token kept at the PIN sign-in).
                            startActivity(new Intent(this, PumpReceiptActivity.class));

                        } else {

                            hideProgress();
                            // A missing Error object falls back to the network message, so the
                            // helper always gets non-null text.
                            String errorMessage = transactionResultHolder != null
                                    ? transactionResultHolder.optString("Message")
                                    : getResources().getString(R.string.main_networkIssue);
                            try {
                                Object[] args = {this, errorMessage, true};
                                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        159 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18))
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
                    }
                } else {
                    String message = getResources().getString(R.string.main_networkIssue);
                    try {
                        Object[] args = {this, message, true};
                        ((Class) ClassResolver.resolve((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 158,
                                ImageFormat.getBitsPerPixel(0) + 19))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Hidden after every receipt reply while connected, including the success path.
                hideProgress();
            } else {
                String message = getResources().getString(R.string.isConnected);
                try {
                    Object[] args = {this, message, true};
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassResolver.resolve((char) TextUtils.getOffsetBefore("", 0),
                            159 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            18 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Any failed request hides the dialog and shows the text of error.toString, whatever its tag.
     * A null error throws NullPointerException.
     */
    @Override
    public void onFailure(Object error, String tag) {
        try {
            hideProgress();
            String errorMessage = error.toString();
            try {
                Object[] args = {this, errorMessage, true};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassResolver.resolve((char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        android.text.AndroidCharacter.getMirror('0') + 111,
                        Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 19))
                        .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public void onLocationChanged(Location location) {
        // Only records the location. No request or map update follows from this callback.
        currentLocation = location;
    }

    /**
     * Once the client connects, GPS being off or a permission being missing leads to
     * requestPermissions. With GPS off but both permissions held, requestPermissions asks for
     * nothing.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (!hasAllPermissions()) {
            requestPermissions();
        }
    }



    /**
     * Sends the activation body, with MerchantID, Token and Store holding PumpID, StoreID and
     * IsStoreIDSetByGPS, through apiService's write(JSONObject) method. Without a session the body
     * is sent empty. Without a connection a short toast shows and no dialog opens.
     */
    private void sendPumpRequest() {
        try {
            boolean connected;
            try {
                Object[] args = {this};
                connected = (Boolean) ((Class) ClassResolver.resolve((char) (11147
                                - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))),
                        TextUtils.indexOf("", "", 0, 0) + 144, View.MeasureSpec.getSize(0) + 15))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {

                showProgress();
                pumpId = etPumpId.getText().toString().trim();

                JSONObject pumpJson = new JSONObject();
                JSONObject storeJson = new JSONObject();
                try {
                    if (session != null && pumpId != null) {
                        pumpJson.put("MerchantID", "TEST");
                        storeJson.put("PumpID", pumpId);
                        // StoreID is the string selectStore stored, and the GPS flag comes from
                        // the storeid_bygps resource.
                        storeJson.put("StoreID", prefs.getString("storeid"));
                        storeJson.put("IsStoreIDSetByGPS", getResources().getBoolean(R.bool.storeid_bygps));
                        pumpJson.put("Token", session.getToken());
                        pumpJson.put("Store", storeJson);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object service = apiService;
                try {
                    Object[] args = {pumpJson};
                    ((Boolean) ((Class) ClassResolver.resolve(
                            (char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1),
                            Gravity.getAbsoluteGravity(0, 0) + 110, Color.green(0) + 34))
                            .getMethod("write", JSONObject.class).invoke(service, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.isConnected), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Builds a body with WaitOnResponse set to true and Query holding SessionID and Token.
     * queryJson is put into mainJson before it is filled, which works because the nested object is
     * held by reference. Without a session it sends an empty body.
     */
    private void sendSessionRequest() {
        try {
            boolean connected;
            try {
                Object[] args = {this};
                connected = (Boolean) ((Class) ClassResolver.resolve((char) (11148 - Color.argb(0, 0, 0, 0)),
                        145 - Long.signum(SystemClock.elapsedRealtimeNanos()),
                        Long.signum(SystemClock.elapsedRealtime()) + 14))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                // No progress dialog is shown here. The one opened by sendPumpRequest may already
                // have been hidden by handlePumpResponse.
                JSONObject mainJson = new JSONObject();
                JSONObject queryJson = new JSONObject();
                try {
                    if (session != null) {
                        mainJson.put("WaitOnResponse", true);
                        mainJson.put("Query", queryJson);
                        queryJson.put("SessionID", session.getSessionId());
                        queryJson.put("Token", session.getToken());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object service = apiService;
                try {
                    Object[] args = {mainJson};
                    ((Boolean) ((Class) ClassResolver.resolve(
                            (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1),
                            110 - TextUtils.getOffsetAfter("", 0),
                            34 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("MediaMetadataCompat", JSONObject.class).invoke(service, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.isConnected), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends the same Query with SessionID and Token, without WaitOnResponse, through a different
     * service method. Without a connection it only shows a toast. Without a session the body is
     * empty.
     */
    private void sendTransactionRequest() {
        try {
            boolean connected;
            try {
                Object[] args = {this};
                float length = PointF.length(0.0F, 0.0F);
                connected = (Boolean) ((Class) ClassResolver.resolve(
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 11148),
                        144 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                JSONObject mainJson = new JSONObject();
                JSONObject queryJson = new JSONObject();
                try {
                    if (session != null) {
                        mainJson.put("Query", queryJson);
                        queryJson.put("SessionID", session.getSessionId());
                        queryJson.put("Token", session.getToken());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object service = apiService;
                try {
                    Object[] args = {mainJson};
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Boolean) ((Class) ClassResolver.resolve((char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            110 - View.getDefaultSize(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 34))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", JSONObject.class)
                            .invoke(service, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.isConnected), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Gets a new Dialog from a static reflective factory on each call and stores it in
     * progressDialog. It is shown only when non-null and the activity is not destroyed.
     */
    private void showProgress() {
        try {
            Dialog dialog;
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionGroup(0L),
                        159 - Color.alpha(0), 17 - TextUtils.indexOf("", '0')))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            progressDialog = dialog;
            if (dialog != null && !isDestroyed())
                progressDialog.show();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing when no dialog was made or it is already hidden, so handlers can call it more
     * than once.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Reconnects the API client and refreshes store details from preferences. With a provider on
     * and fine permission held, it takes a location from the reflective helper and passes its
     * coordinates on as a listener would. super.onResume runs last, after this work.
     */
    @Override
    public void onResume() {
        try {
            // authClient is always set, because onCreate calls initAuthClient before the first
            // onResume.
            authClient.connect();
            showStoreDetails(null);
            boolean locationEnabled = hasLocationPermission()
                    && (ContextCompat.checkSelfPermission(StoreActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED);
            if (locationEnabled) {
                LocationManager manager = locationManager;
                Location lastLocation;
                try {
                    Object[] args = {this, manager};
                    char first = (char) (1 - Long.signum(SystemClock.elapsedRealtimeNanos()));
                    int second = 159 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    lastLocation = (Location) ((Class) ClassResolver.resolve(first, second,
                            Long.signum(SystemClock.elapsedRealtimeNanos()) + 17))
                            .getMethod("IconCompatParcelizer", Context.class, LocationManager.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                currentLocation = lastLocation;
                // A null location skips only the coordinate hand-off. currentLocation is still
                // overwritten with null.
                if (lastLocation != null) {
                    Context applicationContext = getApplicationContext();
                    double latitude = currentLocation.getLatitude();
                    double longitude = currentLocation.getLongitude();
                    try {
                        Object[] args = {applicationContext, latitude, longitude};
                        ((Class) ClassResolver.resolve((char) View.resolveSizeAndState(0, 0, 0),
                                159 - TextUtils.getOffsetBefore("", 0),
                                android.text.AndroidCharacter.getMirror('0') - 30))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, double.class, double.class)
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
            super.onResume();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removes both location listeners before the activity goes, so no further updates reach
        // its fields.
        stopLocationUpdates();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Tests only whether a provider is on. It returns true when GPS or network is enabled, and
     * false when there is no LocationManager. Permission is checked separately by its callers.
     */
    private boolean hasLocationPermission() {
        LocationManager locationManager =
                (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return isGPSEnabled || isNetworkEnabled;
        }
        return false;
    }


    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }


    /**
     * Adds a marker at the point, moves the camera there at zoom 15, and turns off the my-location
     * layer, zoom controls, compass and map toolbar. Any exception, including one from a null
     * mapController, is only printed.
     */
    public void moveMapTo(Double latitude, Double longitude) {
        try {
            mapController.addMarker(new MarkerOptions().position(
                    new com.google.android.gms.maps.model.LatLng(latitude.doubleValue(), longitude.doubleValue())));
            com.google.android.gms.maps.model.LatLng position =
                    new com.google.android.gms.maps.model.LatLng(latitude, longitude);
            mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F));
            mapController.setMyLocationEnabled(false);
            mapController.getUiSettings().setZoomControlsEnabled(false);
            mapController.getUiSettings().setCompassEnabled(false);
            mapController.getUiSettings().setMapToolbarEnabled(false);

            View mapView = ((SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.storeMap)).getView();

            // Hides the first two controls of the map view
            View zoomControls =
                    mapView.findViewById(0x1);

            // Only the children at index 0 and 1 are hidden. If the lookup finds no view, or finds
            // one that is not a ViewGroup, the exception goes to the catch below. The map settings
            // already applied stay in place, but the marker click listener is not set.
            for (int i = 0; i < ((ViewGroup) zoomControls).getChildCount(); i++) {
                View v = ((ViewGroup) zoomControls).getChildAt(i);

                if (i == 0) {
                    v.setVisibility(View.GONE);
                }
                if (i == 1) {
                    v.setVisibility(View.GONE);
                }
            }

            mapController.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Returning true consumes the marker click, so the map's default camera move
                    // and info window do not happen.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables Next with the normal background when the trimmed pump field has text, and otherwise
     * disables it with the disabled background.
     */
    private void updateNextButton() {
        String pumpNumber = this.etPumpId.getText().toString().trim();
        if (TextUtils.isEmpty(pumpNumber)) {
            tvNext.setEnabled(false);
            tvNext.setBackgroundResource(R.drawable.pin_next_disabled_box);
        } else {
            tvNext.setEnabled(true);
            tvNext.setBackgroundResource(R.drawable.pin_next_box);
        }
    }

    /**
     * Builds a byte string of length lengthKey * 8 + 18. The first byte is 99 - valueKey * 2. Each
     * later byte is the previous value minus the current CONTEXT_LOOKUP_DATA entry minus 7,
     * starting at index 29 - offsetKey * 25 and moving one entry per byte. The bytes become chars
     * through String(byte[], int), with 0 as the high byte.
     */
    private static String decodeContextLookup(int lengthKey, int offsetKey, byte valueKey) {
        int value = 99 - valueKey * 2;
        int length = lengthKey * 8 + 18;
        byte[] data = CONTEXT_LOOKUP_DATA;
        int accumulator = 29 - offsetKey * 25;
        byte[] out = new byte[length];
        decode:
        {
            int step;
            int position;
            int cursor;
            if (data == null) {
                step = value;
                position = 0;
                cursor = accumulator;
            } else {
                position = 0;
                out[position] = (byte) value;
                if (++position == length) {
                    break decode;
                }
                step = data[accumulator];
                cursor = accumulator;
                accumulator = value;
            }
            while (true) {
                cursor++;
                // The running value can leave the byte range, and the cast in the next line keeps
                // only its low 8 bits.
                accumulator = accumulator + -step - 7;
                out[position] = (byte) accumulator;
                if (++position == length) {
                    break;
                }
                step = data[cursor];
            }
        }
        return new String(out, 0);
    }

    /**
     * Same scheme over ID_LOOKUP_DATA. The length is lengthKey * 4 + 16 and the first byte is 106
     * - valueKey. Each later byte adds the next table entry plus 2, reading from one past index 18
     * - offsetKey * 15. The result is built with a zero high byte.
     */
    private static String decodeIdLookup(short lengthKey, int valueKey, int offsetKey) {
        byte[] data = ID_LOOKUP_DATA;
        int value = 106 - valueKey;
        int cursor = 18 - offsetKey * 15;
        int length = lengthKey * 4 + 16;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            value = value + last + 2;
        } else {
            position = 0;
        }
        while (true) {
            cursor++;
            out[position] = (byte) value;
            int next = position + 1;
            // The loop returns as soon as the last position is written, so it never reads a table
            // entry past the one needed for that byte.
            if (position == last) {
                return new String(out, 0);
            }
            byte delta = data[cursor];
            position = next;
            value = value + delta + 2;
        }
    }

    /**
     * Runs the APK check before the base context is attached, sharing ApkCheck's cache with
     * onCreate under a 1907 ms window. With a null context, or no application context, it attaches
     * without checking. A mismatch crashes before super.attachBaseContext runs.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long apkTime = ApkCheck.lastRun;
            ApkCheckResult apkResult;
            if (apkTime != -1L && apkTime + 1907L >= SystemClock.elapsedRealtime()) {
                apkResult = ApkCheck.lastResult;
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
                int identity;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (ID_LOOKUP_DATA[5] + 1);
                    Class<?> idHolder = Class.forName(decodeIdLookup(classKey, classKey, classKey));
                    byte methodKey = (byte) -ID_LOOKUP_DATA[5];
                    identity = (Integer) idHolder.getMethod(decodeIdLookup(classKey, methodKey, methodKey),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same call as in onCreate apart from the seed, and either result fills the shared
                // cache.
                apkResult = ApkCheck.run(applicationContext, identity, 544, new CheckSeed(-59527807));
                ApkCheck.lastResult = apkResult;
                ApkCheck.lastRun = SystemClock.elapsedRealtime();
            }
            int expected = apkResult.expectedValue();
            int actual = apkResult.actualValue();
            if (actual != expected) {
                new CheckFailure(actual, expected, CheckKind.APK);
                // Unboxing the null Integer throws NullPointerException, so a failed check never
                // reaches the attach below.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into no check at all, so the original throwable propagates
        // unchanged and the declared RuntimeException is never returned. Callers write throw
        // sneakyThrow(...) so the compiler treats the path as ended.
        throw (T) thrown;
    }
}
