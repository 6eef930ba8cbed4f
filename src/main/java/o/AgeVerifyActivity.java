/*
 * Runs a set of cached runtime checks, then drives an age-verification flow through a chain of
 * AsyncTasks and a WebView. If the preferences already hold a user model, BearerTokenTask starts
 * at once; otherwise UserInfoTask fetches the account, buildUserModel stores it, and
 * BearerTokenTask follows. The bearer token is saved and passed to GpmUserTask, whose lookup by
 * printed card number lets handleUser choose one of two paths: a verified user gets a
 * location-based page plus EditAccountTask, and anyone else goes through VerifyAgeTask. Every task
 * shares one API client, held in a static field of a class reached by reflection, and one progress
 * loader shown and hidden by these tasks.
 */
package o;

import com.google.gson.Gson;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.AccountFields;
import app.BearerTokenResponse;
import app.LoyaltyAccount;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnSuccessListener;

public class AgeVerifyActivity extends BaseActivity {

    private boolean loading;
    /**
     * Progress dialog while processing requests
     */
    private ProgressDialog progressDialog;
    /**
     * Written by UserInfoTask.doInBackground on the worker thread and read in its onPostExecute.
     * It stays null when the fetch fails, and then no token request starts.
     */
    AccountInfo currentUser;
    // The custom loader (a dialog in place of the progress dialog) is used only when both flags are
    // set; errors show as toasts instead of the helper's message when showErrorsAsToast is set.
    boolean customLoaderEnabled;
    boolean customLoaderReady;
    Dialog customLoader;
    boolean showErrorsAsToast;
    /**
     * Preferences holding the JSON user model under "gpmUserModel" and the access token under
     * "Bearer_token". onCreate creates it before any task can read it.
     */
    PreferenceStore userStore;
    /**
     * Shows the verification pages; each call to loadUrl installs a fresh WebViewClient on it.
     */
    WebView webView;
    View inflatedView;
    private SettingsClient locationClient;
    /**
     * Keeps the newest fix from each location result in lastLocation.
     */
    private LocationCallback locationCallback;
    private Location lastLocation;
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Step table read by decodeMethodName, where each entry moves one character code to the next.
     */
    public static final byte[] nameBytes = {66, -9, 26, -107, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};

    /**
     * Step table read by decodeClassName in the same way, with a different rule per step.
     */
    public static final byte[] classBytes = {61, -81, 6, -116, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    private static int counter = 1;
    /**
     * Set by the static initializer, so it is in place before any call to decodeText.
     */
    private static byte xorKey;

    /**
     * Like counter, it is only ever given (something + constant) % 128 from non-negative values,
     * so both stay in 0..127.
     */
    private static int stateSlot;
    public static final int seedMask = 166;
    public static final int seedCode = 79;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runtime integrity checks; a failed check is reported and the app is then made to crash
        long detailTime = DetailCheck.lastRunTime;
        // Breaking out of this label skips the check when no context can be found, and the
        // activity carries on.
        detailCheck:
        {
            DetailCheckResult detailResult;
            // A result less than 1960 ms old is reused instead of running the check again. A
            // stored time of -1 always forces a fresh run.
            if (detailTime != -1L && detailTime + 1960L >= SystemClock.elapsedRealtime()) {
                detailResult = DetailCheck.lastResult;
            } else {
                Context checkContext = findCheckContext();
                if (checkContext == null) {
                    break detailCheck;
                }
                // The result and its time go into static fields, so other instances and later
                // calls within the window share this run.
                detailResult = DetailCheck.run(checkContext, checkSeed(), 4);
                DetailCheck.lastResult = detailResult;
                DetailCheck.lastRunTime = SystemClock.elapsedRealtime();
            }
            int expected = detailResult.getExpected();
            int actual = detailResult.getActual();
            if (actual != expected) {
                // On a mismatch, both detail strings are recorded in the report together with the
                // actual and expected values.
                List<String> details = new ArrayList<>();
                details.add(detailResult.getFirstDetail());
                details.add(detailResult.getSecondDetail());
                new CheckFailureReport(actual, expected, CheckType.DETAIL, details);
                int[] trap = new int[actual];
                int last = actual - 1;
                trap[last] = 1;
                Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
            }
        }

        // This check needs no context, so there is no label to skip it. Its result is cached for
        // 1897 ms.
        long seedOnlyTime = StatusChecks.seedOnlyTime;
        StatusCheckResult seedOnlyResult;
        if (seedOnlyTime != -1L && seedOnlyTime + 1897L >= SystemClock.elapsedRealtime()) {
            seedOnlyResult = StatusChecks.seedOnlyResult;
        } else {
            seedOnlyResult = StatusChecks.runSeedOnlyCheck(checkSeed());
            StatusChecks.seedOnlyResult = seedOnlyResult;
            StatusChecks.seedOnlyTime = SystemClock.elapsedRealtime();
        }
        int seedExpected = seedOnlyResult.getExpected();
        int seedActual = seedOnlyResult.getActual();
        if (seedActual != seedExpected) {
            List<String> details = new ArrayList<>();
            details.add(seedOnlyResult.getDetail());
            new CheckFailureReport(seedActual, seedExpected, CheckType.SEED_ONLY, details);
            Toast.makeText(null, seedActual / ((seedActual - 1) * seedActual % 2), 0).show();
        }

        // Same pattern against a context, with a cache window of 1995 ms.
        long contextTime = StatusChecks.contextTime;
        contextCheck:
        {
            StatusCheckResult contextResult;
            if (contextTime != -1L && contextTime + 1995L >= SystemClock.elapsedRealtime()) {
                contextResult = StatusChecks.contextResult;
            } else {
                Context checkContext = findCheckContext();
                if (checkContext == null) {
                    break contextCheck;
                }
                contextResult = StatusChecks.runContextCheck(checkContext, checkSeed());
                StatusChecks.contextResult = contextResult;
                StatusChecks.contextTime = SystemClock.elapsedRealtime();
            }
            int expected = contextResult.getExpected();
            int actual = contextResult.getActual();
            if (actual != expected) {
                new CheckFailureReport(actual, expected, CheckType.CONTEXT);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
        }

        // Same pattern again for the app check, with a cache window of 1990 ms.
        long appTime = StatusChecks.appTime;
        appCheck:
        {
            StatusCheckResult appResult;
            if (appTime != -1L && appTime + 1990L >= SystemClock.elapsedRealtime()) {
                appResult = StatusChecks.appResult;
            } else {
                Context checkContext = findCheckContext();
                if (checkContext == null) {
                    break appCheck;
                }
                appResult = StatusChecks.runAppCheck(checkContext, checkSeed());
                StatusChecks.appResult = appResult;
                StatusChecks.appTime = SystemClock.elapsedRealtime();
            }
            int expected = appResult.getExpected();
            int actual = appResult.getActual();
            if (actual != expected) {
                new CheckFailureReport(actual, expected, CheckType.APP);
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
            }
        }

        // This token check shares its static cache with attachBaseContext. If attachBaseContext
        // ran it less than 2015 ms ago, its result is reused here.
        long tokenTime = TokenCheck.lastRunTime;
        tokenCheck:
        {
            TokenCheckResult tokenResult;
            if (tokenTime != -1L && tokenTime + 2015L >= SystemClock.elapsedRealtime()) {
                tokenResult = TokenCheck.lastResult;
            } else {
                Context checkContext = findCheckContext();
                if (checkContext == null) {
                    break tokenCheck;
                }
                tokenResult = TokenCheck.run(checkContext, checkSeed(), 544, new CheckToken(-1946483341));
                TokenCheck.lastResult = tokenResult;
                TokenCheck.lastRunTime = SystemClock.elapsedRealtime();
            }
            int expected = tokenResult.getExpected();
            int actual = tokenResult.getActual();
            if (actual != expected) {
                new CheckFailureReport(actual, expected, CheckType.TOKEN);
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
            }
        }

        // Every check above runs before super.onCreate and before any layout is set.
        super.onCreate(savedInstanceState);

        setContentView(ResourceIds.layout.activity_age_verify);

        webView = (WebView) findViewById(ResourceIds.id.web_view);
        // JavaScript is on and a plain client keeps links inside the view until loadUrl installs
        // its own client.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The location clients must exist before handleUser can reach fetchLocation.
        setupLocationClients();

        // User store for user profile
        userStore = new PreferenceStore(this);
        if (userStore != null) {
            // A non-empty stored model skips the account fetch. buildUserModel stores "" for a
            // missing user, so that case also goes back through UserInfoTask.
            String gpmUserString = userStore.getString("gpmUserModel");
            if (gpmUserString != null && !gpmUserString.isEmpty()) {
                AgeVerification userModel = new Gson().fromJson(gpmUserString, AgeVerification.class);
                new BearerTokenTask(userModel).execute();
            } else {
                new UserInfoTask().execute();
            }
        }
        inflatedView = LayoutInflater.from(this).inflate(ResourceIds.layout.age_verify_header, null);
        drawerLayout.setDrawerLockMode(1);

        Intent intent  = getIntent();
        // A "title" extra from the launching intent wins over the default title resource.
        if (intent.getStringExtra("title") != null) {
            titleView.setText(intent.getStringExtra("title"));
        } else {
            titleView.setText(getResources().getString(ResourceIds.string.age_verify_title));
        }
        menuButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        drawerLayout.setDrawerLockMode(1);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar_background)));
        }
        // Back clears the menu selection to -1 and passes the activity to a static method of the
        // holder class, looked up by name.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMenuPosition = -1;
                invokeHolder("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Activity.class},
                        AgeVerifyActivity.this);
            }
        });
        applyTitleTypeface();
    }

    private void applyTitleTypeface() {
        titleView.setTypeface(primaryTypeface);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart(){
        super.onRestart();

    }

    /**
     * Builds an indeterminate dialog from a title resource and a message resource and returns it
     * without showing it. The caller shows it.
     */
    public static ProgressDialog createProgressDialog(Context updateSettingsActivity, int title, int message) {
        ProgressDialog dialog = new ProgressDialog(updateSettingsActivity);
        dialog.setTitle(title);
        String setMessage = updateSettingsActivity.getString(message);
        // A string that starts with the three characters -%" carries encoded text after that
        // prefix. substring(3) drops the prefix before decodeText, and the result is interned.
        if (setMessage.startsWith("-%\"")) {
            stateSlot = (counter + 15) % 128;
            setMessage = decodeText(setMessage.substring(3)).intern();
        }
        dialog.setMessage(setMessage);
        dialog.setIndeterminate(true);
        int state = counter + 93;
        stateSlot = state % 128;
        if (state % 2 != 0) {
            try {
                ((AgeVerifyActivity) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return dialog;
    }

    /**
     * Method to show progress dialog
     */
    private void showProgress() {
        // The custom loader is used only when both flags are true. If it is null, or the activity
        // is destroyed, nothing is shown at all.
        if (customLoaderEnabled && customLoaderReady) {
            if (customLoader != null && !isDestroyed()) {
                customLoader.show();
            }
        } else {
            try {
                // Each call builds a new dialog and stores it in the field. Because it is not
                // cancelable, it stays up until hideProgress dismisses it.
                progressDialog = createProgressDialog(this, ResourceIds.string.progress_title,
                        ResourceIds.string.progress_message);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Method to hide progress dialog
     */
    private void hideProgress () {
        // Reads the same two flags as showProgress. They must not change between show and hide, or
        // the other loader would be the one dismissed.
        if (customLoaderEnabled && customLoaderReady) {
            if (customLoader != null && customLoader.isShowing()) {
                customLoader.dismiss();
            }
        } else {
            try {
                // The null and isShowing checks make repeated calls harmless. Clearing the field
                // makes the next showProgress build a fresh dialog.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }


    // Handle user response from GPM store
    private void handleUser(GpmUserInformation gpmResponseModel, AgeVerification userModel) {

        String print_number;
        // The shared client has to exist before its token info is read.
        ensureApiClient(getApplicationContext());
        // print_number stays null when there is no token info or no printed card number. The
        // getter is called once to test for null and again to read the value.
        if (apiClient().getTokenInfo() != null) {
            // verify age card details
            Serializable tokenInfo = apiClient().getTokenInfo();
            Object cardNumber = invokeOnTokenInfo("getPrintedCardNumber", tokenInfo);
            if (cardNumber != null) {
                print_number = (String) invokeOnTokenInfo("getPrintedCardNumber", apiClient().getTokenInfo());
            } else {
                print_number = null;
            }
        } else {
            print_number = null;
        }

        // A null response, a missing verification or an unverified result all lead to the same
        // VerifyAgeTask.
        if (gpmResponseModel != null && gpmResponseModel.getVerification() != null) {
            if (gpmResponseModel.getVerification().isVerified()) { // Age verified
                // Verify Age Call
                if (print_number != null) {
                    // The location page needs a card number. The account update below runs whether
                    // a card number exists or not.
                    fetchLocation(print_number);
                }

                new EditAccountTask().execute(); // Update loyalty account

            } else { // Age is not verified

                // Age verify call
                new VerifyAgeTask(userModel).execute();

            }
        } else {
            // Age is not verified
            // Age verify call
            new VerifyAgeTask(userModel).execute();
        }
    }

    /**
     * Creates the fused location client, the settings client and the callback once, from onCreate.
     */
    private void setupLocationClients() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationClient = LocationServices.getSettingsClient(this);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(com.google.android.gms.location.LocationResult locationResult) {
                super.onLocationResult(locationResult);
                lastLocation = locationResult.getLastLocation();
            }
        };
    }

    /**
     * Chooses between three outcomes. With permission and GPS on, the last known location is
     * fetched asynchronously. Without permission, or with GPS off, the page loads at once with
     * empty coordinates.
     */
    private void fetchLocation(final String print_number) {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            if (isGpsEnabled() == true) {
                // This uses a new client rather than the fusedLocationClient field. Because the
                // listener is bound to the activity, Play services removes it when the activity
                // stops.
                LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object result) {
                        onLocation((Location) result);
                    }

                    public void onLocation(Location location) {
                        // A null last location loads no page at all, and there is no fallback to
                        // empty coordinates.
                        if (location != null) {
                            double lat = location.getLatitude();
                            loadLocationUrl(
                                    String.valueOf(location.getLatitude()),
                                    String.valueOf(location.getLongitude()),
                                    print_number);
                        }
                    }
                });
            } else {
                loadLocationUrl("", "", print_number);
            }
        } else {
            loadLocationUrl("", "", print_number);
        }
    }

    /**
     * Only the GPS provider is checked, so a device with just network location counts as off.
     */
    public boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) getSystemService( LOCATION_SERVICE );
        return manager.isProviderEnabled( LocationManager.GPS_PROVIDER);
    }

    /**
     * The URL is the path (on the app's server) followed by "property_code=" + code + "&primary=" + card +
     * "&loyalty_id=" + card + "&lat=" + lat + "&lon=" + lon + "&app_os=Android". The path resource
     * therefore has to end with its own query separator. With empty coordinates the tail reads
     * "&lat=&lon=&app_os=Android".
     */
    public void loadLocationUrl (String lat, String lon, String print_number){
        loading = true;
        StringBuilder url = new StringBuilder();
        // The path resource may carry the -%" prefix and is decoded the same way as other strings.
        String path = getApplicationContext().getResources().getString(ResourceIds.string.verify_age_path);
        if (path.startsWith("-%\"")) {
            counter = (stateSlot + 109) % 128;
            path = decodeText(path.substring(3)).intern();
        }
        // A path is on the app's server.
        url.append(OrderApiClient.serverUrl(this)).append(path)
                .append("property_code=");
        // The property code resource is decoded in the same way before it goes into the query.
        String propertyCode = getApplicationContext().getResources().getString(ResourceIds.string.property_code);
        if (propertyCode.startsWith("-%\"")) {
            counter = (stateSlot + 65) % 128;
            propertyCode = decodeText(propertyCode.substring(3)).intern();
        }
        // The finished string goes to loadUrl, which installs the navigation client before the
        // first load.
        loadUrl(url
                .append(propertyCode)
                .append("&primary=")
                .append(print_number)
                .append("&loyalty_id=")
                .append(print_number)
                .append("&lat=")
                .append(lat)
                .append("&lon=")
                .append(lon)
                .append("&app_os=Android")
                .toString());
    }

    // Verify Age Call POST request
    private JSONObject postVerifyAge(AgeVerification userModel) {
        // Called from VerifyAgeTask.doInBackground, so it runs on the worker thread. It sends the
        // token saved by BearerTokenTask and returns null for a null model or a failed request.
        JSONObject response = null;
        if (userModel != null) {
            try {
                response = apiClient().postVerifyAgeGPM(this, userModel, userStore.getString("Bearer_token"));
            } catch (IOException e) {
                // a failed request leaves the response empty
            }
        }
        return response;
    }

    /**
     * Copies the account fields into a new AgeVerification model and saves it as JSON, so the next
     * onCreate can skip the account fetch. A null user clears the stored entry and returns null.
     */
    public static AgeVerification buildUserModel(AccountInfo currentUser, Context context) {

        PreferenceStore userStore = new PreferenceStore(context);
        if (currentUser != null) {
            AgeVerification userModel = new AgeVerification();
            // Precondition: currentUser.getFields() must not be null, because it is dereferenced
            // for every field.
            userModel.setFirstName(currentUser.getFields().getFirstName());
            userModel.setLastName(currentUser.getFields().getLastName());

            // The card number is set only when token info exists and its printed card number is
            // not null; otherwise the model has none.
            ensureApiClient(context);
            if (apiClient().getTokenInfo() != null) {
                // verify age card details
                Serializable tokenInfo = apiClient().getTokenInfo();
                Object cardNumber = invokeOnTokenInfo("getPrintedCardNumber", tokenInfo);
                if (cardNumber != null) {
                    userModel.setCardNumber((String) invokeOnTokenInfo("getPrintedCardNumber", apiClient().getTokenInfo()));
                }
            }
            userModel.setAddress1(currentUser.getFields().getAddress1());
            Date dateOfBirth = currentUser.getFields().getDateOfBirth();
            // The birth date is kept in Date.toString's default text form, or as an empty string
            // when absent.
            userModel.setDateOfBirth(dateOfBirth != null ? dateOfBirth.toString() : "");
            userModel.setCity(currentUser.getFields().getCity());
            userModel.setPostalCode(currentUser.getFields().getPostalCode());
            userModel.setPhone(currentUser.getFields().getPhone());
            userModel.setExtraInfo("");
            userModel.setState(currentUser.getFields().getStateProvince());

            // Serialized with Gson under the same key that onCreate reads back.
            userStore.putString("gpmUserModel", new Gson().toJson(userModel));
            return userModel;
        } else {
            // The empty string makes onCreate's isEmpty check send the next start through
            // UserInfoTask.
            userStore.putString("gpmUserModel", "");
        }
        return null;
    }

    // Holder class of the shared API client, resolved at runtime
    private static Class<?> apiHolderClass() {
        // Nothing is cached here, so each call to apiClient, ensureApiClient or invokeHolder
        // repeats the lookup.
        return (Class<?>) ClassLookup.find((char) 0, 159, 18);
    }

    // Shared API client kept in a static field of the holder class
    private static AccountApi apiClient() {
        try {
            return (AccountApi) apiHolderClass().getField("setActionBarVisibilityCallback").get(null);
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    // Creates the shared API client when the holder has none yet
    private static void ensureApiClient(Context context) {
        try {
            if (apiHolderClass().getField("setActionBarVisibilityCallback").get(null) == null) {
                Object client = invokeHolder("MediaSessionCompat$Token", new Class<?>[]{Context.class}, context);
                apiHolderClass().getField("setActionBarVisibilityCallback").set(null, client);
            }
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    // Calls a static method of the holder class
    private static Object invokeHolder(String name, Class<?>[] types, Object... args) {
        try {
            return apiHolderClass().getMethod(name, types).invoke(null, args);
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
    }

    // Calls a getter of the stored token info
    private static Object invokeOnTokenInfo(String name, Serializable tokenInfo) {
        try {
            return ((Class<?>) ModelClassLookup.find((char) 0, 19, 0)).getMethod(name).invoke(tokenInfo);
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
    }

    // Seed value the runtime checks are keyed with
    private int checkSeed() {
        try {
            byte first = nameBytes[5];
            byte second = (byte) (first - 1);
            Class<?> seedClass = Class.forName(decodeMethodName(first, second, second));
            return (Integer) seedClass.getMethod(decodeMethodName(second, first, second), Object.class)
                    .invoke(null, (Object) this);
        } catch (Throwable e) {
            throw sneakyThrow(unwrap(e));
        }
    }

    // Application context for the runtime checks; looked up reflectively when there is no base context
    private Context findCheckContext() {
        try {
            Context context = getBaseContext();
            if (context == null) {
                byte first = classBytes[8];
                byte second = (byte) (first - 1);
                Class<?> contextHolder = Class.forName(decodeClassName(first, first, second));
                context = (Context) contextHolder.getMethod(decodeClassName(second, second, first))
                        .invoke(null, (Object[]) null);
            }
            if (context != null) {
                context = context.getApplicationContext();
            }
            return context;
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    // Reflective calls carry the callee's own exception as the cause
    private static Throwable unwrap(Throwable e) {
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    /**
     * Erasure turns the cast to T into a no-op, so a checked exception is thrown without being
     * declared. The RuntimeException return type only lets callers write "throw sneakyThrow(e)";
     * the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Requests a bearer token, then checks the user with GPM
     */
    public class BearerTokenTask extends AsyncTask<Void, Void, BearerTokenResponse> {

        /**
         * Passed on unchanged to GpmUserTask once the token arrives.
         */
        AgeVerification userModel;

        public BearerTokenTask(AgeVerification user) {
            userModel = user;
        }

        @Override
        protected void onPreExecute() {
            showProgress();
            super.onPreExecute();
        }

        @Override
        protected BearerTokenResponse doInBackground(final Void... params) {

            try {
                // A failed request becomes null, and the chain then ends quietly after the loader
                // is hidden.
                return apiClient().postBearerToken(AgeVerifyActivity.this);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(BearerTokenResponse bearerToken) {
            super.onPostExecute(bearerToken);
            // The loader is hidden before the next task starts, because that task shows its own.
            hideProgress();
            if (bearerToken != null && bearerToken.getAccessToken() != null)  {
                // Saved because postVerifyAge later reads the token from the store rather than
                // from a task field.
                userStore.putString("Bearer_token", bearerToken.getAccessToken());
                new AgeVerifyActivity.GpmUserTask(bearerToken.getAccessToken(), userModel).execute();
            }
        }
    }

    /**
     * Check with GPM whether the current user has already been verified or not
     */
    public class GpmUserTask extends AsyncTask<Void, Void, GpmUserInformation> {
        AgeVerification userModel;
        String token;

        /**
         * GPM user request
         *
         * @param token     - bearer token received from previous call
         * @param userModel - current user model
         */
        public GpmUserTask(String token, AgeVerification userModel) {
            this.userModel = userModel;
            this.token = token;
        }

        @Override
        protected void onPreExecute() {
            showProgress();
            super.onPreExecute();
        }

        @Override
        protected GpmUserInformation doInBackground(final Void... params) {
            GpmUserInformation gpmResponse = null;
            try {
                // This runs on the worker thread, so the shared client may be created here.
                ensureApiClient(getApplicationContext());
                // Without token info or a printed card number the response stays null, and
                // handleUser then starts VerifyAgeTask.
                if (apiClient().getTokenInfo() != null) {
                    Serializable tokenInfo = apiClient().getTokenInfo();
                    Object cardNumber = invokeOnTokenInfo("getPrintedCardNumber", tokenInfo);
                    if (cardNumber != null) {
                        String print_number = (String) invokeOnTokenInfo("getPrintedCardNumber",
                                apiClient().getTokenInfo());
                        gpmResponse = apiClient().getGPMUserInformation(AgeVerifyActivity.this, print_number, token);
                    }
                }
            } catch (IOException e) {
                // a failed request leaves the response empty
            }
            return gpmResponse;
        }

        @Override
        protected void onPostExecute(GpmUserInformation gpmResponseModel) {
            super.onPostExecute(gpmResponseModel);
            hideProgress();
            // handleUser runs on the main thread after the loader is hidden, since it starts
            // further tasks and may load the WebView.
            handleUser(gpmResponseModel, userModel);
        }
    }

    /**
     * Fetches the logged-in user's account. The result is either that AccountInfo or the caught
     * exception object, so onPostExecute can tell success and failure apart by type.
     */
    public class UserInfoTask extends AsyncTask<Void, Void, Object> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A holder check decides whether to go on. When it reports false, another holder
            // method receives the activity and the task is cancelled, which leads to onCancelled
            // instead of onPostExecute.
            boolean available = (Boolean) invokeHolder("RatingCompat", new Class<?>[]{Context.class},
                    AgeVerifyActivity.this);
            if (!available) {
                invokeHolder("ParcelableVolumeInfo", new Class<?>[]{Context.class}, AgeVerifyActivity.this);
                this.cancel(true);

            } else {
                showProgress();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            hideProgress();
        }

        @Override
        protected Object doInBackground(final Void... params) {
            // Reset first, so a user from an earlier run cannot survive a failed fetch.
            currentUser = null;
            try {
                if (!isCancelled()) {
                    AccountApi client = apiClient();
                    String username;
                    // With no token info, the username comes from getTokenIfNull instead.
                    if (apiClient().getTokenInfo() != null) {
                        Serializable tokenInfo = apiClient().getTokenInfo();
                        username = (String) invokeOnTokenInfo("getUsername", tokenInfo);
                    } else {
                        username = apiClient().getTokenIfNull(AgeVerifyActivity.this).username;
                    }
                    currentUser = client.getUserInformation(AgeVerifyActivity.this, username);
                }
            } catch(IOException e){
                return e;
            } catch (ApiException e) {
                return e;
            }catch(AuthException e){
                return e;
            }catch(NullPointerException e){
                return e;
            }
            return currentUser;
        }

        @Override
        protected void onPostExecute(Object o) {

            super.onPostExecute(o);
            hideProgress();

            // No new task starts and no message is shown once the activity is finishing.
            if (AgeVerifyActivity.this.isFinishing()) {
                return;
            }

            // skip age verify if not login
            if (currentUser != null) {
                // currentUser is assigned only after a successful fetch, so this branch and the
                // error branches below never both run.
                AgeVerification userModel = buildUserModel(currentUser, getApplicationContext());
                new BearerTokenTask(userModel).execute();
            }

            // Handle exception
            if (o instanceof IOException) {
                hideProgress();
                // showErrorsAsToast chooses between a long toast and the holder's "write" method,
                // which gets the message and true.
                if (showErrorsAsToast) {
                    Toast.makeText(AgeVerifyActivity.this, ((IOException) o).getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    invokeHolder("write", new Class<?>[]{Activity.class, String.class, boolean.class},
                            AgeVerifyActivity.this, ((Exception) o).getMessage(), true);
                }

            } else if (o instanceof ApiException) {
                hideProgress();
                if (showErrorsAsToast) {
                    Toast.makeText(AgeVerifyActivity.this, ((ApiException) o).getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    invokeHolder("write", new Class<?>[]{Activity.class, String.class, boolean.class},
                            AgeVerifyActivity.this, ((Exception) o).getMessage(), true);
                }
            } else if (o instanceof AuthException) {
                // An authentication failure only hides the loader and shows no message; a returned
                // NullPointerException shows nothing at all.
                hideProgress();
            }
        }
    }


    /**
     * Every call installs a new client, so the marker handling applies to each page opened from
     * here.
     */
    private void loadUrl(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        final Activity activity = this;
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // Spaces encoded as %20 are removed and the URL is lowercased before the search,
                // so both marker resources must be lowercase and free of spaces to match.
                String decodedUrl = url.replaceAll("%20", "").toLowerCase();
                if (decodedUrl.contains(getResources().getString(ResourceIds.string.restart_url_marker))) {
                    // Finishes this screen and starts a new instance with no transition animation;
                    // the new onCreate then runs the whole flow again.
                    Intent intent = new Intent(activity, AgeVerifyActivity.class);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                } else if (decodedUrl.contains(getResources().getString(ResourceIds.string.alert_url_marker))) {
                    showExpandedAlert();
                } else {
                    // Returning true stops the WebView from loading the link itself, so it is
                    // loaded here under the loader.
                    showProgress();
                    webView.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hiding here balances the showProgress made before each load inside the WebView.
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload is also called for failed subresources, so the loader can close
                // before the main page finishes.
                hideProgress();
            }
        });

        webView.loadUrl(url);
        // Alerts from JavaScript fall through to the default behaviour of WebChromeClient.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return (super.onJsAlert(view, url, message, result));
            }
        });
    }

    /**
     * Shows the verification alert, with its message taken from a plain resource and its title
     * decoded when it carries the prefix.
     */
    private void showExpandedAlert() {
        stateSlot = (counter + 119) % 128;
        String message = getResources().getString(ResourceIds.string.verification_alert_message);
        String message1 = getString(ResourceIds.string.alert_title);
        if (message1.startsWith("-%\"")) {
            int state = stateSlot + 55;
            counter = state % 128;
            message1 = decodeText(message1.substring(3)).intern();
            if (state % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        // OK dismisses the dialog and leaves the screen through the same holder method as the back
        // button.
        DialogHelper.showAlert(AgeVerifyActivity.this, message1, message, "OK", DialogHelper.DialogType.ALERT, new DialogButtonListener() {
            @Override
            public void onButtonClick(int requestCode, Dialog dialog, String which) {
                if (requestCode == ResourceIds.id.dialog_ok_button) {
                    dialog.dismiss();
                    selectedMenuPosition = -1;
                    invokeHolder("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Activity.class},
                            AgeVerifyActivity.this);
                }

            }
        });
    }


    /**
     * Shows a message returned by the server under the alert title resource.
     */
    private void showAlertDialog(String message) {
        int state = stateSlot + 81;
        counter = state % 128;
        String message1;
        if (state % 2 != 0) {
            message1 = getString(ResourceIds.string.alert_title);
            if (message1.startsWith("-%\"")) {
                message1 = decodeText(message1.substring(3)).intern();
            }
        } else {
            message1 = getString(ResourceIds.string.alert_title);
            boolean encoded = message1.startsWith("-%\"");
            int trap = 77 / 0;
            if (encoded) {
                message1 = decodeText(message1.substring(3)).intern();
            }
        }
        // As in showExpandedAlert, OK dismisses the dialog and leaves the screen through the
        // holder method.
        DialogHelper.showAlert(AgeVerifyActivity.this, message1, message, "OK", DialogHelper.DialogType.ALERT, new DialogButtonListener() {
            @Override
            public void onButtonClick(int requestCode, Dialog dialog, String which) {
                if (requestCode == ResourceIds.id.dialog_ok_button) {
                    dialog.dismiss();
                    selectedMenuPosition = -1;
                    invokeHolder("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Activity.class},
                            AgeVerifyActivity.this);
                }

            }
        });
        counter = (stateSlot + 17) % 128;
    }

    /**
     * Age verify POST request; opens the returned verification page or shows the returned message.
     */
    public class VerifyAgeTask extends AsyncTask<Void, Void, JSONObject> {
        AgeVerification userModel;

        public VerifyAgeTask(AgeVerification user) {
            userModel = user;
        }

        @Override
        protected void onPreExecute() {
            showProgress();
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(final Void... params) {
            // Without a model nothing is posted, and onPostExecute just hides the loader.
            if (userModel != null) {
                return postVerifyAge(userModel);
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject response) {

            super.onPostExecute(response);

            if (response != null) {
                try {
                    if (response != null) {
                        // A missing, null or empty verifyUrl ends the flow here. The loader is
                        // hidden and the server's message, if any, appears as an alert.
                        if (!response.has("verifyUrl")
                                || response.getString("verifyUrl") == null
                                || response.getString("verifyUrl").length() <= 0) {
                            hideProgress();
                            if (response.has("message")) {
                                showAlertDialog(response.getString("message"));
                            }

                        } else {
                            // On this path the loader stays up until onPageFinished or
                            // onReceivedError hides it.
                            String verifyUrl = response.getString("verifyUrl");
                            // age verification not yet done
                            loadUrl(verifyUrl);
                        }
                    }

                } catch (JSONException e) {
                    // A JSON read failure is printed and only the loader is hidden.
                    e.printStackTrace();
                    hideProgress();
                }
            } else {
                hideProgress();
            }
        }
    }

    /**
     * Update the loyalty account after the age has been verified
     */
    class EditAccountTask extends AsyncTask<Void, Void, Object> {
        /**
         * Built in onPreExecute and sent as they are: an empty account plus a single perk.
         */
        private LoyaltyAccount accountDetails;
        private AccountFields perks;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Uses the same holder check as UserInfoTask. When it fails, a connection error is
            // shown and the task returns before accountDetails and perks exist.
            boolean available = (Boolean) invokeHolder("RatingCompat", new Class<?>[]{Context.class},
                    AgeVerifyActivity.this);
            if (!available) {
                String message = getResources().getString(ResourceIds.string.connection_error);
                invokeHolder("write", new Class<?>[]{Activity.class, String.class, boolean.class},
                        AgeVerifyActivity.this, message, true);
                this.cancel(true);
                return;
            }
            accountDetails = new LoyaltyAccount();
            perks = createPerkList();

            // A dialog is made through the holder, which receives this task, only when none is
            // already held, so a loader still on screen is reused.
            if (customLoaderEnabled && customLoaderReady) {
                customLoader.show();
            } else if (progressDialog == null) {
                progressDialog = (ProgressDialog) invokeHolder("RemoteActionCompatParcelizer",
                        new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class},
                        AgeVerifyActivity.this, ResourceIds.string.updating_title,
                        ResourceIds.string.progress_message, this);
                progressDialog.show();
                progressDialog.setCancelable(false);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Mirrors onPostExecute, so a cancelled update also clears the loader.
            if (customLoaderEnabled && customLoaderReady) {
                customLoader.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }

        @Override
        protected Object doInBackground(final Void... arg0) {
            try {
                // Every exception is returned instead of thrown, and onPostExecute does not
                // inspect the result, so a failed update shows no message.
                apiClient().editAccount(AgeVerifyActivity.this, accountDetails, perks, emptyItems());
            } catch (Exception e) {
                return e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // The loader is cleared on success and on failure alike.
            if (customLoaderEnabled && customLoaderReady) {
                customLoader.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    /**
     * Builds a perk list that holds one entry, with code 0 and the label "Age Verified".
     */
    private AccountFields createPerkList() {
        AccountFields perks = new AccountFields();
        List<Perk> perkItems = new ArrayList<>();

        Perk perk = new Perk();
        perk.setCode(Long.parseLong("0"));
        perk.setLabel("Age Verified");
        perkItems.add(perk);
        perks.setPerks(perkItems);
        return perks;
    }

    /**
     * Returns a new, empty, mutable list on each call.
     */
    private List<String> emptyItems() {
        return new ArrayList<String>();
    }

    /**
     * Base64-decodes the text, then reverses the byte order while XOR-ing each byte with xorKey.
     * For example, decoded bytes [a, b, c] become [c^k, b^k, a^k]. The result is read as UTF-8,
     * and malformed Base64 makes Base64.decode throw IllegalArgumentException.
     */
    private static String decodeText(final String encoded) {

        final byte[] decodedBytes = Base64.decode(encoded, Base64.DEFAULT);
        final byte[] result = new byte[decodedBytes.length];

        for (int i = 0; i < decodedBytes.length; i++) {
            result[i] = (byte) (decodedBytes[decodedBytes.length - 1 - i] ^ xorKey);
        }

        return new String(result, StandardCharsets.UTF_8);
    }

    static {
        // Runs at class initialization, so the key is set before any static or instance method can
        // decode.
        initXorKey();
    }

    /**
     * Produces clsStart * 8 + 18 characters. The first character code is brk * 2 + 97, and each
     * later one adds the next classBytes entry minus 7, starting at index 29 - len * 25. For
     * example, brk = 0 gives 'a' (97), and a following entry of 8 gives 'b'. new String(bytes, 0)
     * maps each byte to a char with a zero high byte.
     */
    private static String decodeClassName(short clsStart, byte len, int brk) {
        final byte[] src = classBytes;
        int idx = 28 - len * 25;
        int size = clsStart * 8 + 18;
        int k = brk * 2 + 97;
        byte[] dest = new byte[size];

        int i = -1;
        int j = size - 1;
        if (src == null) {
            k = j + k - 7;
        }

        while (true) {
            i++;
            dest[i] = (byte) k;

            if (i == j) {
                return new String(dest, 0);
            }

            idx++;
            k = k + src[idx] - 7;
        }
    }

    static void initXorKey(){
        xorKey = -14;
    }

    /**
     * Produces 16 - length * 4 characters. The first code is 106 - alternateByte, and each later
     * one subtracts the next nameBytes entry and adds 2, starting at index left * 15 + 4. For
     * example, alternateByte = 9 gives 97, and an entry of 1 then gives 98.
     */
    private static String decodeMethodName(byte left, int alternateByte, int length) {
        int encodedIdx = left * 15 + 4;
        byte[] src = nameBytes;
        int origByte = 106 - alternateByte;
        int encodedLen = 16 - length * 4;
        byte[] result = new byte[encodedLen];

        int decodedIdx = -1;
        int lastIdx = encodedLen - 1;
        if (src == null) {
            encodedIdx++;
            origByte = lastIdx + -origByte + 2;
            decodedIdx = -1;
        }

        while (true) {
            decodedIdx++;
            result[decodedIdx] = (byte) origByte;

            if (decodedIdx == lastIdx) {
                return new String(result, 0);
            }

            byte encodedByte = src[encodedIdx];
            encodedIdx++;
            origByte = origByte + -encodedByte + 2;
        }
    }

    /**
     * Runs the token check before the base context is attached, reusing a result under 1851 ms
     * old. Its cache is shared with onCreate's token check.
     */
    @Override
    public void attachBaseContext(Context base) {
        long tokenTime = TokenCheck.lastRunTime;
        TokenCheckResult tokenResult;
        if (tokenTime != -1L && tokenTime + 1851L >= SystemClock.elapsedRealtime()) {
            tokenResult = TokenCheck.lastResult;
        } else {
            Context applicationContext;
            // A null base gives no application context, and the method then attaches and returns
            // without checking.
            if (base != null) {
                applicationContext = base.getApplicationContext();
            } else {
                applicationContext = base;
            }
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            tokenResult = TokenCheck.run(applicationContext, checkSeed(), 544, new CheckToken(-445772607));
            TokenCheck.lastResult = tokenResult;
            TokenCheck.lastRunTime = SystemClock.elapsedRealtime();
        }
        int expected = tokenResult.getExpected();
        int actual = tokenResult.getActual();
        if (actual != expected) {
            new CheckFailureReport(actual, expected, CheckType.TOKEN);
            Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
        }
        // Attachment happens only after the check, so findCheckContext still sees no base context
        // while the check runs.
        super.attachBaseContext(base);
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

    @Override
    public void onPause() {
        super.onPause();

    }
}
