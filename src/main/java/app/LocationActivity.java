/*
 * Shows a list of stores and opens a map screen for the one the user taps. The stores come from
 * one of several sources: the device location, a typed postal code, a text geocoded to a point, a
 * two-letter region code, or, without location, the whole store group sorted by name. Lifecycle
 * callbacks, the distance spinner, the search button and the permission result each pick one of
 * these background searches, based on the location providers, the fine-location permission, the
 * text in postalCodeInput and resource flags. On the main thread the search tasks replace stores
 * and rebuild storeRows, the name-and-distance maps the RowAdapter shows, so an item's position
 * indexes both lists. The API object, preferences, messages and location lookups are reached
 * through static members of a helper class found by reflection.
 */
package app;

import o.AccountApi;
import o.ApiException;
import o.DialogButtonListener;
import o.DialogHelper;
import o.FocusVisibilityListener;
import o.GeocodeParser;
import o.GeocodeResult;
import o.PostalCodeEditorActionListener;

import o.BaseActivity;
import o.RowAdapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

/**
 * Implements TouchHandler.StateListener so the touchHandler built in onCreate can call
 * onStateChanged, which shows or hides the hint container.
 */
public class LocationActivity extends BaseActivity implements TouchHandler.StateListener {

    /**
     * Static, so every instance shares it; initViews assigns it. It is made non-clickable, and
     * onPause, onResume and the spinner listener all force it back to the pressed state.
     */
    private static ToggleButton toggleButton;
    /**
     * Static radius passed to most nearby searches. It stays 0.0 until DistanceSpinnerListener
     * parses a selected spinner item as a number, and an item that does not parse leaves the
     * previous value in place.
     */
    private static double searchRadius;
    /**
     * The spinner position last selected. It is also saved as a string under the "distance"
     * preference, which onResume reads back to restore the selection and to decide whether to
     * refresh.
     */
    private static int selectedDistanceIndex;
    TextView statusText, cityLabel, emptyText, resultCountText;
    LinearLayout hintContainer;
    public EditText postalCodeInput;
    public Button searchButton;
    ImageButton clearButton;
    public RelativeLayout listContainer, emptyContainer, searchContainer;
    SharedPreferences prefs;
    /**
     * Reassigned in several places from two different tests: isGpsEnabled (GPS provider only) in
     * onCreate, onStart, onResume and PostalSearchTask, and isLocationEnabled (GPS or network) in
     * refreshSearch. Its meaning therefore depends on which of these ran last.
     */
    public boolean gpsEnabled = true;
    ImageView settingsIcon;
    boolean isSignedIn;
    private String stateCode;
    /**
     * The most recent fix from a listener or from findLocation. Wherever lastKnownLocation returns
     * null, this value is used as the fallback.
     */
    private Location currentLocation;
    private LocationManager locationManager;
    private RecyclerView storeRecycler;
    /**
     * Store objects in the same order as the rows in storeRows; item clicks index into this list.
     * Some tasks assign it a new list, while others clear and refill it in place.
     */
    private List<Store> stores;
    /**
     * Final and handed to the adapter, so it is always cleared and refilled in place, never
     * replaced. Each map holds a "NAME" and a "DISTANCE" entry, matching the keys given to the
     * RowAdapter in onCreate.
     */
    public final List<Map<String, String>> storeRows = new ArrayList<>();
    /**
     * Assigned only in PostalSearchTask.onPostExecute, as the filtered and sorted copy of a region
     * search.
     */
    private List<Store> filteredStores = null;
    private TouchHandler touchHandler;
    public RowAdapter storeAdapter;
    /**
     * Read from a resource boolean in initViews. When false, any non-empty input goes to
     * PostalNearbyTask. When true, the input's length and digits choose between a geocode search,
     * a region search and a nearby search.
     */
    public boolean usePostalSearch;
    public boolean zipOnlySearch;
    /**
     * Each registration creates a new listener. removeLocationUpdates unregisters both listeners
     * and sets them to null, so a later registration starts fresh.
     */
    private LocationListener gpsListener, networkListener;
    /**
     * Set on every item click, to the helper's last known location or else currentLocation. It may
     * be null, and then no coordinates are sent.
     */
    public Location lastLocation;

    // Obfuscation counters; a few branches below depend on their parity.
    private static int sequenceA = 1;

    private static int sequenceB = 0;

    /**
     * Static and shared: the last list loaded by StoresByGroupTask. It is null until the first
     * successful load. PostalSearchTask keeps only region results whose code appears here.
     */
    static List<Store> allStores;
    private static byte decodeKey = -14;
    /**
     * The order matters: ensureLocation walks the entries coarse first, and
     * onRequestPermissionsResult reads grantResults[0] as the coarse answer when both were
     * requested.
     */
    String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Builds the screen and the adapter, and wires item clicks and the distance spinner. Searching
     * starts later, from onStart, onResume and the spinner.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateCode = getStateCode(this);
        // Puts back the API object that onSaveInstanceState stored, writing it into the helper's
        // static field before any view code calls getApi.
        if (savedInstanceState != null && savedInstanceState.containsKey(BundleKeys.SAVED_STATE)) {
            AccountApi api = (AccountApi) savedInstanceState.getSerializable(BundleKeys.SAVED_STATE);
            setApi(api);
        }

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The activity is passed both as the context and as the listener that receives
        // onStateChanged calls.
        touchHandler = new TouchHandler(this, this);

        // Must be set before initViews, which reads the GPS provider state from locationManager.
        // Moving it after initViews would throw a NullPointerException there.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        savePreference(this, "locations_tab", "1");

        initViews();

        stores = new ArrayList<>();
        currentLocation = null;

        gpsEnabled = isGpsEnabled();

        // The adapter receives storeRows and the stores list as they are at this point. The string
        // and id arrays map the "NAME" and "DISTANCE" keys to the row's two text views.
        storeAdapter = new RowAdapter(this, storeRows, ResourceIds.layout.STORE_ROW, new String[]{"NAME", "DISTANCE"},
                new int[]{ResourceIds.id.ITEM_NAME, ResourceIds.id.ITEM_DISTANCE}, stores, gpsEnabled);
        storeRecycler.setAdapter(storeAdapter);

        storeAdapter.setOnItemClickListener(new RowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // While only the placeholder row is showing, stores is empty, so a tap on it does
                // nothing.
                if (stores == null || stores.size() == 0) {
                    return;
                }

                Store store = stores.get(position);
                // Prefers the helper's last known location and falls back to the last listener
                // fix, so a map screen opened before any fix gets no coordinates.
                lastLocation = lastKnownLocation(LocationActivity.this);
                if (lastLocation == null)
                    lastLocation = currentLocation;

                Intent intent = new Intent(LocationActivity.this, StoreMapActivity.class);

                Bundle bundle = new Bundle();
                // The device location is sent when known, after a postal search too (the distance
                // shown is from it).
                bundle.putSerializable("store", store);
                if (lastLocation != null) {
                    bundle.putDouble("last_location_long", lastLocation.getLongitude());
                    bundle.putDouble("last_location_lat", lastLocation.getLatitude());
                }

                // Opened to start an order (NewOrderActivity's "from"), the store screen goes on to its menu.
                bundle.putString("from", getIntent().getStringExtra("from"));
                intent.putExtras(bundle);

                // Written before starting StoreMapActivity, under the "activity" key with the
                // value "list".
                savePreference(LocationActivity.this, "activity", "list");

                startActivity(intent);
            }
        });

        ArrayAdapter<?> spinnerAdapter;

        // The spinner's items come from this array resource. DistanceSpinnerListener parses the
        // selected item's text as the radius, for example an item "10" gives a searchRadius of
        // 10.0.
        spinnerAdapter = ArrayAdapter.createFromResource(this, ResourceIds.array.STATES, ResourceIds.layout.SPINNER_ITEM);

        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        distanceSpinner.setAdapter(spinnerAdapter);

        distanceSpinner.setOnItemSelectedListener(new DistanceSpinnerListener());
    }

    /**
     * Appends one row per store to storeRows without clearing it, so callers clear it first when
     * they replace results. The adapter is notified after each appended row, so three stores give
     * three rows and three notifications. A null or empty list appends nothing but still notifies
     * the adapter.
     */
    private void showStores(List<Store> storeList) {
        if (storeList == null || storeList.size() == 0) {
            storeAdapter.notifyDataSetChanged();
            return;
        }

        for (Store store : storeList) {
            addStoreRow(store);
            if (storeAdapter != null) {
                storeAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Each call returns a new listener, and only onLocationChanged acts. The first fix it receives
     * ends every registered update, so one fix leads to one search.
     */
    private LocationListener createLocationListener() {
        return new LocationListener() {

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onLocationChanged(Location location) {
                // Removes both the GPS and the network listener before searching, so a second
                // provider's fix cannot start a second search.
                removeLocationUpdates();

                currentLocation = location;
                // The fix is passed to the helper before the search, whether or not the search
                // then succeeds.
                saveLocation(getApplicationContext(), currentLocation.getLatitude(),
                        currentLocation.getLongitude());
                List<Store> storeList;

                // Searches around the fix with the current searchRadius and stateCode. If the call
                // throws, the listener returns and leaves the rows as they were, placeholder row
                // included.
                try {
                    storeList = getApi().nearbyLocations(LocationActivity.this,
                            currentLocation.getLatitude(), currentLocation.getLongitude(), searchRadius, null, stateCode);
                } catch (Exception e) {
                    return;
                }

                // The new list replaces the shown one, placeholder row included, whenever the
                // search returned a list.
                if (storeList != null) {
                    stores = storeList;
                    storeRows.clear();
                    showStores(stores);
                    storeAdapter.notifyDataSetChanged();
                }

            }
        };
    }

    /**
     * For each listed permission that is granted, with fine location granted too (GPS updates need
     * it; with coarse alone, fine is asked for), this registers GPS updates and then either waits
     * for a fix or searches at once. Each missing permission is collected and requested together
     * with request code 10. It returns false after a permission request, or when a search finished
     * with a null or empty list. It returns true when the search threw, or when both permissions
     * were granted and processed. onResume ignores the result.
     */
    private boolean ensureLocation(Activity activity) {
        // Collects every permission that is not granted, so a single dialog requests all of them
        // at the end.
        List<String> permissionList = new ArrayList<>();

        // When both permissions are granted, the loop body runs twice, once for the coarse entry
        // and once for the fine one, and each pass repeats the lookup below.
        for (String permission : locationPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == 0) {
                // Coarse granted without fine: the coarse entry is skipped without being
                // requested, and the fine entry then lands in permissionList on its own pass.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != 0) {
                    continue;
                }
                currentLocation = findLocation(this, locationManager);
                // Unregisters any listeners left from an earlier resume before registering a new
                // one, so repeated onResume calls do not pile up registrations.
                removeLocationUpdates();
                gpsListener = createLocationListener();
                // A minimum time of 0 and a minimum distance of 0 ask for every update. The
                // listener itself stops them after the first fix.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);

                // When the helper reports that the location needs an update, the code waits for a
                // listener fix instead of searching now. It listens on the network provider as
                // well, and a single placeholder row stands in until the fix arrives.
                if (needsLocationUpdate(currentLocation)) {
                    currentLocation = null;
                    storeRows.clear();

                    // Registers the same GPS listener again. LocationManager replaces an existing
                    // request for the same listener rather than adding a second one.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,
                            gpsListener);

                    networkListener = createLocationListener();
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
                            networkListener);

                    Map<String, String> row = new HashMap<>();
                    storeRows.add(row);

                    // The placeholder name comes from a string resource. A value starting with the
                    // three-character marker is decoded after the marker is dropped.
                    String store = getString(ResourceIds.string.DEFAULT_STORE_NAME);
                    if (store.startsWith("-%\"")) {
                        int step = sequenceA + 9;
                        sequenceB = step % 128;
                        store = decodeString(store.substring(3)).intern();
                    }
                    row.put("NAME", store);

                    // An empty distance keeps the placeholder row from showing a number.
                    row.put("DISTANCE", "");

                    storeAdapter.notifyDataSetChanged();
                } else {
                    List<Store> storeList = null;

                    // Searches at once with the known location. An exception ends the method with
                    // true after the updates just registered are removed.
                    try {
                        storeList = getApi().nearbyLocations(
                                LocationActivity.this, currentLocation.getLatitude(), currentLocation.getLongitude(), searchRadius, null, stateCode);
                    } catch (Exception e) {
                        removeLocationUpdates();
                        return true;
                    }

                    // The GPS listener registered above is removed here, because an immediate
                    // search has already been made.
                    removeLocationUpdates();

                    if (storeList != null) {
                        int step = sequenceB + 1;
                        sequenceA = step % 128;
                        // Rows are appended for a non-empty result and the loop moves on. A null
                        // or empty result returns false without touching the rows.
                        if (storeList.size() != 0) {
                            showStores(storeList);
                            continue;
                        }
                        int emptyStep = sequenceA + 111;
                        sequenceB = emptyStep % 128;
                    }
                    return false;
                }
            } else {
                permissionList.add(permission);
            }
        }

        // Request code 10 is the value onRequestPermissionsResult checks before acting on the
        // answer.
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[permissionList.size()]),
                    10);
            return false;
        }
        return true;
    }

    /**
     * Builds one adapter row. "DISTANCE" holds whatever the helper's formatDistance returns for
     * the store's distance, and the raw Map lets that Object go into the row unchanged.
     */
    private void addStoreRow(Store store) {
        Map row = new HashMap<>();
        storeRows.add(row);
        row.put("NAME", store.getName());
        row.put("DISTANCE", formatDistance(store.getDistance()));
    }

    /**
     * Can be called repeatedly: once both fields are null, a later call does nothing.
     */
    private void removeLocationUpdates() {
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

    @Override
    public void onPause() {
        super.onPause();

        // Clears the list object in place. While stores refers to allStores, after
        // StoresByGroupTask's name-sorted path, this also empties allStores, since both names
        // point to the same list.
        if (stores != null) {
            stores.clear();
        }

        toggleButton.setPressed(true);
        removeLocationUpdates();

        // Sets "stopPopup" to false so the next onResume runs ensureLocation again.
        // onRequestPermissionsResult sets it to true, so the resume that follows the permission
        // dialog does not show the request again.
        saveFlag(getApplicationContext(), "stopPopup", false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The cast requires the API object to implement Serializable, otherwise a
        // ClassCastException is thrown. A null API is stored as null, and onCreate then writes
        // null back to the helper.
        outState.putSerializable(BundleKeys.SAVED_STATE, (Serializable) getApi());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Sets the orientation to portrait on every configuration change delivered to this
        // activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {

        super.onResume();

        // Starts each resume with no rows. The search chosen below fills them again.
        if (storeRows != null) {
            storeRows.clear();
        }
        storeAdapter.notifyDataSetChanged();

        // ensureLocation runs only while the "stopPopup" flag reads false. Its return value is not
        // used.
        if (!readFlag(getApplicationContext(), "stopPopup")) {
            ensureLocation(this);
        }

        stateCode = getStateCode(this);

        // An empty input clears the saved "postal_Code" preference, so no earlier postal code
        // outlives the cleared field.
        if (postalCodeInput.getText().toString().trim().length() == 0) {
            savePreference(this, "postal_Code", null);
        }

        // With neither provider on, the postal search form is shown in place of the empty-result
        // view.
        if (!isLocationEnabled()) {
            searchContainer.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        }

        // Both branches call refreshSearch, so any saved distance triggers a refresh. Before the
        // spinner has ever saved a value, no refresh runs here.
        if (prefs.getString("distance", null) != null) {
            if ((Integer.valueOf(prefs.getString("distance", null)) == distanceSpinner.getSelectedItemPosition())
                    && isGpsEnabled()) {
                refreshSearch();
            } else {
                refreshSearch();
            }
        }

        // Restores the saved spinner position. A position different from the current one is
        // reported to DistanceSpinnerListener, which starts its own search.
        if (prefs.getString("distance", null) != null) {
            int pos = Integer.valueOf(prefs.getString("distance", null));
            distanceSpinner.setSelection(pos);
        }

        toggleButton.setPressed(true);

        savePreference(this, "locations_tab", "1");

        updateAccountButtons();

        selectedMenuPosition = -1;

        gpsEnabled = isGpsEnabled();
        // The adapter shows coordinate data only when a provider is on and fine location is
        // granted.
        if (isLocationEnabled() && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            storeAdapter.setShowCoordinates(true);
        } else {
            storeAdapter.setShowCoordinates(false);
        }

        updateHeader(false);
    }

    /**
     * Clears the list and starts the search that fits the current state. With a provider on and
     * fine permission granted, it uses the location or the postal input. Otherwise it uses the
     * postal input or the whole store group.
     */
    private void refreshSearch() {

        // Here gpsEnabled means any provider, GPS or network, is on.
        gpsEnabled = isLocationEnabled();

        // Clears the old results at once, so they never mix with the results of the new search.
        storeRows.clear();
        stores.clear();
        storeAdapter.notifyDataSetChanged();

        if (gpsEnabled == true && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                int step = sequenceB + 75;
                sequenceA = step % 128;
                searchContainer.setVisibility(View.GONE);

                // loc can be null when neither the helper nor a listener has a fix. The tasks that
                // read it then fail inside their own try blocks and drop their results.
                final Location location = lastKnownLocation(this);
                Location loc;

                if (location == null) {
                    loc = currentLocation; // last known location
                } else {
                    loc = location;
                }

                // The default radius comes from a string resource, decoded when marked, and is
                // parsed with Double.parseDouble.
                String searchDefaultRadius = getResources().getString(ResourceIds.string.DEFAULT_RADIUS);

                if (searchDefaultRadius.startsWith("-%\"")) {
                    searchDefaultRadius = decodeString(searchDefaultRadius.substring(3)).intern();
                }

                // Runs alongside the list search. It only saves the first store code it finds and
                // does not change the rows.
                new RadiusSearchTask(loc, Double.parseDouble(searchDefaultRadius)).execute();

                try {

                    // An empty input means a search around the device with the spinner's
                    // searchRadius.
                    if (postalCodeInput.length() <= 0) {

                        emptyContainer.setVisibility(View.GONE);

                        searchContainer.setVisibility(View.GONE);

                        saveFlag(getApplicationContext(), "showdistance", true);
                        saveFlag(getApplicationContext(), "showdistancestate", false);

                        new GpsSearchTask(loc).execute();

                    } else {

                        listContainer.setVisibility(View.GONE);

                        if (postalCodeInput.getText().toString().length() <= 0) {

                            saveFlag(getApplicationContext(), "showdistance", true);
                            saveFlag(getApplicationContext(), "showdistancestate", false);

                            new GpsSearchTask(loc).execute();

                        } else if (!usePostalSearch) {

                            saveFlag(getApplicationContext(), "showdistance", true);
                            saveFlag(getApplicationContext(), "showdistancestate", false);

                            new PostalNearbyTask().execute();

                        } else if (zipOnlySearch == true && postalCodeInput.getText().toString().length() >= 2
                                && !TextUtils.isDigitsOnly(postalCodeInput.getText().toString())) {

                            int searchStep = sequenceB + 85;
                            sequenceA = searchStep % 128;

                            saveFlag(getApplicationContext(), "showdistance", true);
                            saveFlag(getApplicationContext(), "showdistancestate", false);

                            searchPostalCode(postalCodeInput.getText().toString(), this);

                        } else if (postalCodeInput.getText().toString().length() != 2
                                || TextUtils.isDigitsOnly(postalCodeInput.getText().toString())) {

                            saveFlag(getApplicationContext(), "showdistance", true);
                            saveFlag(getApplicationContext(), "showdistancestate", false);

                            new PostalNearbyTask().execute();

                        } else {

                            if (isLocationEnabled() && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
                                int stateStep = sequenceA + 29;
                                sequenceB = stateStep % 128;
                                saveFlag(getApplicationContext(), "showdistancestate", true);
                                if (stateStep % 2 != 0) {
                                    // Always throws; the catch below then ends the search.
                                    ((LocationActivity) null).superHashCode();
                                }
                            }

                            saveFlag(getApplicationContext(), "showdistance", false);

                            // The trimmed text is passed. PostalSearchTask's onPreExecute replaces
                            // the loc given here with the helper's last known location.
                            new PostalSearchTask(postalCodeInput.getText().toString().trim(), loc).execute();
                        }

                        postalCodeInput.setSelected(false);
                        int selectStep = sequenceB + 69;
                        sequenceA = selectStep % 128;
                    }

                } catch (Exception e) {
                    return;
                }

            }

            // Starts after the chosen search. Its onPreExecute runs inside execute and clears the
            // lists at once. Because location is on and fine is granted here, its onPostExecute
            // only records allStores and enables the spinner, and the rows come from the task
            // started above.
            new StoresByGroupTask().execute();

        } else {

            try {
                // Without a usable location, any non-empty input goes to the nearby postal search,
                // whatever form it has.
                if (postalCodeInput.length() > 0) {
                    listContainer.setVisibility(View.GONE);
                    new PostalNearbyTask().execute();
                    postalCodeInput.setSelected(false);

                } else {

                    // Loads the store group when fine is granted but no provider is on, or when
                    // fine is denied but a provider is on. With fine denied and no provider,
                    // nothing is loaded and only the search form is shown.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && !isLocationEnabled()
                            || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED && isLocationEnabled()) {

                        saveFlag(getApplicationContext(), "showdistance", false);
                        saveFlag(getApplicationContext(), "showdistancestate", false);

                        new StoresByGroupTask().execute();
                    }

                    searchContainer.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Searches once around a given point with a fixed radius and remembers the first store's code.
     * The varargs parameter is ignored; the inputs come from the constructor.
     */
    class RadiusSearchTask extends AsyncTask<Location, Void, Object> {
        List<Store> results = null;
        private final Location location;
        private final double radius;

        public RadiusSearchTask(Location location, double radius) {
            this.location = location;
            this.radius = radius;
        }

        @Override
        protected Object doInBackground(Location... locations) {


            try {
                // A null location throws inside the try, and the exception becomes the result.
                results = getApi().nearbyLocations(LocationActivity.this, location.getLatitude(), location.getLongitude(), radius,
                        null, stateCode);
            } catch (Exception e) {
                return e;
            }

            return null;

        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);


            // A failed search saves nothing.
            if (result instanceof Exception) {
                return;
            }

            // Reads gpsEnabled when the result arrives, not when the task started. The saved code
            // is that of the first store in the returned order.
            if (gpsEnabled) {
                if (results != null && !results.isEmpty()) {
                    savePreference(LocationActivity.this, "store", results.get(0).getCode());
                }
            }

        }

    }

    /**
     * Loads every store for the current state code. On the main thread it keeps the list as
     * allStores, and when location cannot be used it shows the list sorted by name.
     */
    public class StoresByGroupTask extends AsyncTask<Void, Void, Object> {

        final LocationActivity activity;

        public StoresByGroupTask() {
            super();
            this.activity = LocationActivity.this;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread inside execute, so the lists are empty before any background
            // work starts.
            activity.stores.clear();
            activity.storeRows.clear();
            activity.storeAdapter.notifyDataSetChanged();



        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

        }

        @Override
        protected Object doInBackground(Void... params) {

            try {
                List<Store> list = null;
                // A task cancelled before this point returns null without calling the API.
                boolean isCancelled = isCancelled();
                if (!isCancelled) {
                    AccountApi api = getApi();
                    list = api.getStoresByStoreGroup(
                            activity, getStateCode(activity));
                }
                return list;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result instanceof Exception) {
                // An exception is shown through the helper's message call using its toString text,
                // and the rows stay cleared.
                showMessage(activity, ((Exception) result).toString(), true);
            } else if ((result != null) && (result instanceof List<?>)) {
                LocationActivity.allStores = (List<Store>) result;

                // The spinner becomes usable only after a group list has loaded.
                activity.distanceSpinner.setEnabled(true);

                // With a provider on and fine granted, the list shown comes from a location
                // search, so this result is kept only for filtering. When location cannot be used,
                // the group is shown instead.
                if (!activity.isLocationEnabled() || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                    // Sorts allStores itself, in place and case-insensitively by name, so "apple"
                    // comes before "Banana": compareToIgnoreCase gives a negative value for that
                    // pair.
                    Collections.sort(LocationActivity.allStores, new Comparator() {
                        @Override
                        public int compare(Object arg0, Object arg1) {
                            return compareNames((Store) arg0, (Store) arg1);
                        }

                        public int compareNames(Store location1, Store location2) {
                            int c = location1.getName().compareToIgnoreCase(location2.getName());
                            return c;
                        }
                    });

                    // stores now refers to the same list object as allStores, not a copy, so
                    // clearing one clears the other.
                    activity.stores = allStores;
                    activity.resultCountText.setVisibility(View.GONE);
                    if (activity.stores != null) {
                        activity.showStores(activity.stores);
                    }

                    activity.storeAdapter.notifyDataSetChanged();
                }


            } else {
                // A null result, for example from a cancelled run, leaves stores as an empty list.
                activity.stores = new ArrayList<>();
            }
        }

    }

    /**
     * Searches around one location with the current searchRadius and shows the result, or the
     * empty or search view when there is none.
     */
    public class GpsSearchTask extends AsyncTask<Location, Void, Object> {
        List<Store> results = null;
        private final Location location;

        public GpsSearchTask(Location location) {
            this.location = location;
        }

        @Override
        protected Object doInBackground(Location... locations) {


            try {
                // Clears stores from the background thread before the call, so the list is empty
                // whatever the outcome.
                stores.clear();
                results = getApi().nearbyLocations(LocationActivity.this, location.getLatitude(), location.getLongitude(), searchRadius,
                        null, stateCode);
            } catch (Exception e) {
                return e;
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Checks connectivity with the application context. When offline it shows the
            // MESSAGE_CONFIRM text and cancels, and AsyncTask then calls onCancelled in place of
            // onPostExecute.
            final Context context = contentContainer.getContext().getApplicationContext();

            boolean isOnline = isOnline(context);

            if (!isOnline) {
                String message = getResources().getString(ResourceIds.string.MESSAGE_CONFIRM);
                showMessage(LocationActivity.this, message, true);
                this.cancel(true);
            }

        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // A failed search leaves the cleared list and the current views as they are.
            if (result instanceof Exception) {
                return;
            }

            // Here gpsEnabled is whatever value was assigned last. When it is false, the search
            // form replaces the list even if results follow.
            if (!gpsEnabled) {
                searchContainer.setVisibility(View.VISIBLE);
                listContainer.setVisibility(View.GONE);
            }

            // No results shows the empty view, unless the search form is on screen, in which case
            // the empty view stays hidden. isShown also requires every parent view to be visible.
            if (results == null || results.size() == 0) {

                emptyContainer.setVisibility(View.VISIBLE);
                if (searchContainer.isShown()) {
                    emptyContainer.setVisibility(View.GONE);
                }
            } else {


                emptyContainer.setVisibility(View.GONE);
                searchContainer.setVisibility(View.GONE);
                resultCountText.setVisibility(View.VISIBLE);

                // Replaces stores with the result list and rebuilds every row from it, so both
                // stay aligned.
                stores = results;
                storeRows.clear();
                showStores(stores);
                storeAdapter.notifyDataSetChanged();


            }

        }

    }

    /**
     * Queries by state or province code. With GPS and fine permission, the query is centered on
     * the task's location; a null location throws, and that becomes an Exception result.
     * Otherwise it is centered on 0.0, 0.0.
     */
    public class PostalSearchTask extends AsyncTask<Void, Void, Object> {
        Location location;
        private String postalCode;

        public PostalSearchTask(String postalCode, Location location) {
            this.postalCode = postalCode;
            this.location = location;
        }

        /**
         * Whatever location the constructor received, this replaces it with the helper's last
         * known location, which may be null.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            location = lastKnownLocation(LocationActivity.this);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Object doInBackground(Void... params) {


            try {
                // The result limit comes from an integer resource and is passed as a long.
                int maxResults = getResources().getInteger(ResourceIds.integer.MAX_RESULTS);
                List<Store> postalResults = null;

                boolean isCancelled = isCancelled();
                if (!isCancelled) {
                    // Assigns gpsEnabled from the background thread. Here it tests the GPS
                    // provider only.
                    gpsEnabled = isGpsEnabled();
                    if (gpsEnabled && ContextCompat.checkSelfPermission(LocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {

                        stores.clear();
                        // The code is upper-cased with the default locale, so "on" is sent as
                        // "ON".
                        postalResults = getApi().locationsForStateProvinceList(LocationActivity.this,
                                location.getLatitude(), location.getLongitude(), (long) maxResults, postalCode.toUpperCase(), null);
                    } else {
                        postalResults = getApi().locationsForStateProvinceList(
                                LocationActivity.this, 0.0, 0.0, (long) maxResults, postalCode.toUpperCase(), null);
                    }

                    // Results are added to stores in the background. onPostExecute then clears
                    // stores and refills it with the filtered list.
                    if (postalResults != null && !postalResults.isEmpty()) {
                        stores.addAll(postalResults);
                    }
                }
                return postalResults;

            } catch (Exception e) {
                return e;
            }

        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // Any exception clears stores and notifies the adapter, leaving no rows if the caller
            // cleared them first.
            if (result instanceof Exception) {
                if (stores != null) {
                    stores.clear();
                }
                storeAdapter.notifyDataSetChanged();
                return;
            } else if (result instanceof ApiException) {
                if (stores != null) {
                    stores.clear();
                }
                storeAdapter.notifyDataSetChanged();
                return;
            }

            // A null result, which comes from a cancelled run or a null API reply, changes
            // nothing.
            if ((result != null) && (result instanceof List<?>)) {
                List<Store> postalStores = (List) result;

                filteredStores = new ArrayList<>();

                // Keeps each postal result whose trimmed code matches a store in allStores. A code
                // found n times in allStores adds the result n times. With no group (allStores null
                // or empty), every result is kept. For example, 3 results checked against 200
                // stores make 600 comparisons.
                if ((LocationActivity.allStores == null || LocationActivity.allStores.isEmpty()) && postalStores != null) {
                    filteredStores.addAll(postalStores);
                } else if (postalStores != null) {
                    int x;
                    int i;
                    for (i = 0; i < postalStores.size(); i++) {
                        x = 0;
                        while (x < LocationActivity.allStores.size()) {
                            if (LocationActivity.allStores.get(x).getCode().trim().equals(postalStores.get(i).getCode().trim())) {
                                Store currentStore = postalStores.get(i);
                                // A missing distance becomes 0.0 here, so formatDistance receives
                                // a number. Results kept through the empty-group branch keep their
                                // null distances.
                                if (currentStore.getDistance() == null) {
                                    currentStore.setDistance(0.0);
                                }
                                filteredStores.add(currentStore);
                            }
                            x++;
                        }
                    }
                }

                // When location cannot be used, the result count is hidden.
                if (!isLocationEnabled() || ContextCompat.checkSelfPermission(LocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == -1) {
                    resultCountText.setVisibility(View.GONE);
                }

                // Sorts in ascending order of distance. A store with a null distance compares
                // equal to every other store.
                Collections.sort(filteredStores, new DistanceComparator());

                stores.clear();
                stores.addAll(filteredStores);
                // showStores appends to storeRows without clearing it, so the rows rely on the
                // caller having cleared them before this task ran.
                showStores(stores);
            }
        }

    }

    /**
     * Orders stores by distance, nearest first. For example, 1.2 against 3.4 gives -1, and 3.4
     * against 1.2 gives 1.
     */
    public class DistanceComparator implements Comparator {

        @Override
        public int compare(Object arg0, Object arg1) {
            int c = compareDistance((Store) arg0, (Store) arg1);
            return c;
        }

        public int compareDistance(Store location1, Store location2) {
            // When either distance is null the pair compares as equal, so a store without a
            // distance keeps no fixed place in the order.
            if (location1.getDistance() != null && location2.getDistance() != null) {
                Double s1Distance = location1.getDistance().doubleValue();
                Double s2Distance = location2.getDistance().doubleValue();
                if (s1Distance.compareTo(s2Distance) < 0) {
                    return -1;
                } else if (s1Distance.compareTo(s2Distance) > 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
            return 0;
        }
    }

    /**
     * Sends the typed text and an address built from two string resources to the API's city
     * search, then starts a GpsSearchTask at the location parsed from the reply.
     */
    class CitySearchTask extends AsyncTask<String, Void, String> {
        /**
         * These static fields belong to this task and hide the activity's fields of the same
         * names. This decodeString uses this copy of the key.
         */
        private static byte decodeKey = -14;
        private static int sequenceA = 1;
        private static int sequenceB;
        private Context context;

        CitySearchTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                int step = sequenceA + 101;
                sequenceB = step % 128;

                String urlPrefix, urlSuffix;

                // The address is the prefix resource followed by the suffix resource, each decoded
                // when it starts with the marker.
                urlPrefix = getResources().getString(ResourceIds.string.ADDRESS_PREFIX);
                if (urlPrefix.startsWith("-%\"")) {
                    urlPrefix = decodeString(urlPrefix.substring(3)).intern();
                }

                urlSuffix = getResources().getString(ResourceIds.string.ADDRESS_SUFFIX);
                if (urlSuffix.startsWith("-%\"")) {
                    urlSuffix = decodeString(urlSuffix.substring(3)).intern();
                    int suffixStep = sequenceA + 95;
                    sequenceB = suffixStep % 128;
                }

                String postalCode = params[0];
                // Clears stores before the search, so a failed or empty geocode leaves an empty
                // list.
                stores.clear();

                String response = getApi().getCitySearch(LocationActivity.this, postalCode, urlPrefix + urlSuffix);
                int resultStep = sequenceB + 1;
                sequenceA = resultStep % 128;
                if (resultStep % 2 != 0) {
                    return response;
                } else {
                    int x = 95 / 0;
                    return response;
                }
            } catch (Exception e) {
                // Checked exceptions leave doInBackground unchecked through rethrow.
                throw rethrow(e);
            }

        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            // Only records the "getCitySearchStatus" flag when offline; parsing the response still
            // runs.
            boolean isOnline = isOnline(LocationActivity.this);

            if (!isOnline) {
                saveFlag(getApplicationContext(), "getCitySearchStatus", true);
            }

            GeocodeParser parser = new GeocodeParser(LocationActivity.this);
            GeocodeResult citySearchResult = parser.parseGeocode(response);

            // A search starts only when the parsed status contains "OK" and a location was found.
            // Any other status, such as "ZERO_RESULTS", leaves the list empty.
            if (citySearchResult != null && citySearchResult.getStatus() != null) {
                if (citySearchResult.getLocation() != null && citySearchResult.getStatus().contains("OK")) {
                    resultCountText.setVisibility(View.VISIBLE);

                    // Searches around the geocoded point with the spinner's searchRadius, through
                    // the same path as a device-location search.
                    new LocationActivity.GpsSearchTask(citySearchResult.getLocation()).execute();

                }
            }

        }

        // Strings marked with the prefix are Base64, reversed and XOR-ed with the key.
        private String decodeString(String string) {
            byte[] bytes = Base64.decode(string, 0);
            byte[] decoded = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ decodeKey);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

    }

    /**
     * Searches near the postal code typed in postalCodeInput with searchRadius and stateCode. It
     * explains a bad code with a dialog and shows other failures as messages.
     */
    public class PostalNearbyTask extends AsyncTask<Location, Void, Object> {
        List<Store> results = null;

        /**
         * Offline, it shows the MESSAGE_CONFIRM text and cancels, so onCancelled runs and
         * onPostExecute is skipped.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            boolean isOnline = isOnline(LocationActivity.this);

            if (!isOnline) {
                String message = getResources().getString(ResourceIds.string.MESSAGE_CONFIRM);
                showMessage(LocationActivity.this, message, true);
                this.cancel(true);
            }
        }

        @Override
        protected Object doInBackground(Location... locations) {
            try {

                // Reads the input text when the background work runs, not when the task was
                // created. Only IOException and ApiException become the result; any other
                // exception propagates out of doInBackground.
                return results = getApi()
                        .nearbyLocationsForPostalCode(LocationActivity.this,
                                postalCodeInput.getText().toString(), searchRadius, null, stateCode);
            } catch (IOException e) {
                return e;
            } catch (ApiException e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result instanceof Exception) {
                // The test is case-sensitive and looks at the whole toString text, class name
                // included, so only a text containing "invalid" gets the invalid-code dialog.
                if (result.toString().contains("invalid")) {
                    // The resource flag chooses DialogHelper's alert, whose OK button dismisses
                    // it, or else a platform AlertDialog, whose positive button dismisses it by
                    // default.
                    if (getResources().getBoolean(ResourceIds.bool.MESSAGE_ENABLED)) {
                        DialogHelper.show(LocationActivity.this, "Error:Invalid zipcode or unrecognized postal code", "OK", DialogHelper.DialogType.ALERT, new DialogButtonListener() {
                            @Override
                            public void onButtonClick(int id, Dialog dialog, String value) {
                                if (id == ResourceIds.id.OK_BUTTON) {
                                    dialog.dismiss();
                                }
                            }
                        });

                    } else {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(LocationActivity.this);
                        builder1.setMessage("Error:Invalid zipcode or unrecognized postal code");
                        builder1.setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });

                        AlertDialog alert1 = builder1.create();
                        alert1.show();
                    }

                } else {
                    // Every other failure shows its own message through the helper. These two
                    // checks cover the two exception types doInBackground returns.
                    if (result instanceof IOException) {
                        showMessage(LocationActivity.this, ((IOException) result).getMessage(), true);
                    }

                    if (result instanceof ApiException) {
                        showMessage(LocationActivity.this, ((ApiException) result).getMessage(), true);
                    }

                }
                return;
            }

            // No results makes the list container visible and hides the empty view. The rows were
            // cleared by the caller, so the list shows nothing.
            if (results == null || results.size() == 0) {

                listContainer.setVisibility(View.VISIBLE);
                emptyContainer.setVisibility(View.GONE);

            } else {

                resultCountText.setVisibility(View.VISIBLE);
                emptyContainer.setVisibility(View.GONE);
                // Both the stores list and the rows now come from this result.
                stores = results;
                storeRows.clear();
                showStores(results);
                storeAdapter.notifyDataSetChanged();
            }

        }

    }

    /**
     * Handles a change of the distance spinner. It stores the new radius and index and runs the
     * search that fits the current input and location state.
     */
    public class DistanceSpinnerListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Location location = lastKnownLocation(LocationActivity.this);

            // Rows are cleared only when GPS and fine location are both available. In other cases
            // the old rows stay until a task replaces them.
            if (isGpsEnabled() && ContextCompat.checkSelfPermission(LocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
                storeRows.clear();
            }
            listContainer.setVisibility(View.GONE);
            storeAdapter.notifyDataSetChanged();

            selectedDistanceIndex = position;

            SharedPreferences.Editor prefEditor = prefs.edit();

            prefEditor.putString("distance", String.valueOf(selectedDistanceIndex));
            // commit writes the preference synchronously, so onResume can read the index right
            // after.
            prefEditor.commit();

            toggleButton.setPressed(true);

            if (location == null) {
                location = currentLocation;
            }

            // The item's text becomes the radius, so "25" gives 25.0. Text that is not a number
            // keeps the previous searchRadius.
            try {
                Object selection = parent.getItemAtPosition(position);
                String value = selection.toString();
                searchRadius = Double.valueOf(value);
            } catch (NumberFormatException ex) {

            }

            try {
                if (postalCodeInput.length() > 0) {

                    listContainer.setVisibility(View.GONE);

                    if (postalCodeInput.getText().toString().length() > 0) {

                        // Uses the same rules as refreshSearch, with one difference: the geocode
                        // test comes first, so exactly two letters go to the region search only
                        // when zipOnlySearch is off.
                        if (usePostalSearch) {
                            if (zipOnlySearch == true && postalCodeInput.getText().toString().length() >= 2
                                    && !TextUtils.isDigitsOnly(postalCodeInput.getText().toString())) {
                                searchPostalCode(postalCodeInput.getText().toString(), LocationActivity.this);
                            } else if (postalCodeInput.getText().toString().length() == 2 && !TextUtils.isDigitsOnly(postalCodeInput.getText().toString())) {
                                new PostalSearchTask(postalCodeInput.getText().toString().trim(), location).execute();
                            } else {
                                new PostalNearbyTask().execute();
                            }
                        } else {
                            new PostalNearbyTask().execute();
                        }
                    } else {
                        new GpsSearchTask(location).execute();
                    }

                    postalCodeInput.setSelected(false);
                } else if (isLocationEnabled()) {

                    // With an empty input and a provider on, a search runs only if fine location
                    // is granted. It also saves the first store code found at the default radius.
                    if (ContextCompat.checkSelfPermission(LocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        searchContainer.setVisibility(View.GONE);
                        new GpsSearchTask(location).execute();
                        new RadiusSearchTask(location, Double.parseDouble(getResources().getString(ResourceIds.string.DEFAULT_RADIUS))).execute();
                    }

                } else {
                    // Without a provider, only the search form is shown. Any exception in this
                    // block is ignored.
                    searchContainer.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

    /**
     * Inflates the layout, finds the views and wires the input, clear, search and settings
     * controls. It also reads the resource flags that later choose between the searches.
     */
    private void initViews() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        setContentView(ResourceIds.layout.activity_store_finder);


        // Inflated with no parent and then inserted as the first child of the header layout.
        View toggle = inflater.inflate(ResourceIds.layout.VIEW_EXTRA, null, false);

        titleView.setText(getResources().getString(ResourceIds.string.HEADER));

        headerDivider.setVisibility(View.VISIBLE);
        distanceSpinner.setVisibility(View.VISIBLE);

        headerLayout.addView(toggle, 0);
        storeRecycler = findViewById(ResourceIds.id.STORE_LIST);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // The recycler is told its size does not depend on its content, and rows use a vertical
        // LinearLayoutManager and a StoreItemAnimator.
        storeRecycler.setHasFixedSize(true);
        storeRecycler.setLayoutManager(mLayoutManager);
        storeRecycler.setItemAnimator(new StoreItemAnimator());

        // Uses locationManager, so onCreate must set it before calling this method.
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        postalCodeInput = findViewById(ResourceIds.id.POSTAL_CODE_INPUT);
        searchButton = findViewById(ResourceIds.id.SEARCH_BUTTON);
        clearButton = findViewById(ResourceIds.id.CLEAR_BUTTON);
        cityLabel = findViewById(ResourceIds.id.CITY_LABEL);
        emptyText = findViewById(ResourceIds.id.EMPTY_TEXT);
        statusText = findViewById(ResourceIds.id.STATUS_TEXT);
        hintContainer = findViewById(ResourceIds.id.HINT_CONTAINER);
        listContainer = findViewById(ResourceIds.id.LIST_CONTAINER);
        emptyContainer = findViewById(ResourceIds.id.EMPTY_CONTAINER);
        searchContainer = findViewById(ResourceIds.id.SEARCH_CONTAINER);
        resultCountText = findViewById(ResourceIds.id.RESULT_COUNT);
        settingsIcon = findViewById(ResourceIds.id.SETTINGS_ICON);

        if (postalCodeInput.getText().toString().trim().length() == 0) {
            savePreference(this, "postal_Code", null);
        }

        usePostalSearch = getResources().getBoolean(ResourceIds.bool.USE_POSTAL_SEARCH);
        zipOnlySearch = getResources().getBoolean(ResourceIds.bool.ZIP_ONLY_SEARCH);

        toggleButton = findViewById(ResourceIds.id.VIEW_TOGGLE);

        toggleButton.setPressed(true);

        toggleButton.setClickable(false);

        updateAccountButtons();

        postalCodeInput.setOnFocusChangeListener(new FocusVisibilityListener(this));

        postalCodeInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Only shows the clear button. Hiding it is left to the clear and search buttons.
                if (postalCodeInput.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Clears the text and opens the keyboard on the input without starting a search.
                postalCodeInput.setText("");
                clearButton.setVisibility(View.GONE);

                postalCodeInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(postalCodeInput, InputMethodManager.SHOW_IMPLICIT);
            }

        });

        postalCodeInput.setOnEditorActionListener(new PostalCodeEditorActionListener(this));

        searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // On API level 11 or lower the input is left-aligned and gets a hint; later
                // versions center it.
                if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
                    postalCodeInput.setGravity(Gravity.LEFT);
                    postalCodeInput.setHint("Search by ZIP");
                } else {
                    postalCodeInput.setGravity(Gravity.CENTER);
                }
                // The input is cleared before the value below is read, so the "postal_Code"
                // preference is saved as an empty string.
                postalCodeInput.setText("");
                postalCodeInput.clearFocus();
                searchButton.setVisibility(View.GONE);
                distanceSpinner.setEnabled(true);

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(postalCodeInput.getWindowToken(), 0);
                clearButton.setVisibility(View.GONE);
                listContainer.setVisibility(View.GONE);

                savePreference(LocationActivity.this, "postal_Code", postalCodeInput.getText().toString().trim());
                Location location = lastKnownLocation(LocationActivity.this);
                if (location == null) {
                    location = currentLocation;
                }

                // Empties the rows so none of the old results stay on screen during the new
                // search.
                storeRows.clear();
                storeAdapter.notifyDataSetChanged();

                // With gpsEnabled and fine location not denied, a location search runs. Otherwise
                // the search form is shown and the whole store group is loaded.
                if (gpsEnabled == true && ContextCompat.checkSelfPermission(LocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != -1) {
                    new GpsSearchTask(location).execute();
                } else {
                    searchContainer.setVisibility(View.VISIBLE);
                    new StoresByGroupTask().execute();
                }

            }
        });

        settingsIcon.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View arg0) {
                startActivity(new Intent(LocationActivity.this, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        }); // terminating setOnClickListener method

        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {

            postalCodeInput.setGravity(Gravity.LEFT);
            postalCodeInput.setText("");
            postalCodeInput.setHint("Search by ZIP");
            postalCodeInput.setCompoundDrawablesWithIntrinsicBounds(ResourceIds.drawable.SEARCH_ICON, 0, 0, 0);
        }

        // The result layout appears only with its resource flag on. Otherwise the settings icon
        // gets right and bottom margins of 20 pixels, which assumes FrameLayout parameters.
        if (getResources().getBoolean(ResourceIds.bool.SIGNED_IN_ENABLED)) {
            LinearLayout layout = findViewById(ResourceIds.id.RESULT_LAYOUT);
            layout.setVisibility(View.VISIBLE);
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) settingsIcon.getLayoutParams();
            params.setMargins(0, 0, 20, 20);
            settingsIcon.setLayoutParams(params);
        }
    }

    /**
     * Shows the account buttons for a signed-in user, or passes false to the helper's
     * updateAccountState otherwise. It then sets up the login buttons.
     */
    public void updateAccountButtons() {

        // A null API counts as signed out, and then isSignedIn is not called.
        isSignedIn = getApi() != null && getApi().isSignedIn();

        if (isSignedIn) {

            Button upgradeButton = findViewById(ResourceIds.id.UPGRADE_BUTTON);
            upgradeButton.setVisibility(View.VISIBLE);
            upgradeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    startActivity(new Intent(LocationActivity.this, EditAccountActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });

            // Only the click target changes here; the manage button's visibility is not set.
            Button manageButton = findViewById(ResourceIds.id.ACCOUNT_BUTTON);
            manageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(LocationActivity.this, AccountActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
        } else {

            updateAccountState(this, false);
        }

        try {
            setupLoginButton();
        } catch (IllegalAccessException | NoSuchFieldException e) {
            // The two checked reflection exceptions from setupLoginButton leave this method
            // unchecked.
            throw rethrow(e);
        }

    }

    /**
     * Shows at most one route into login. The primary button is used when login is enabled and the
     * user is signed in, the sign-in button when the account flag is on, and otherwise the second
     * or first button as their flags allow.
     */
    public void setupLoginButton() throws IllegalAccessException, NoSuchFieldException {
        Resources res = getResources();
        boolean accountEnabled = res.getBoolean(ResourceIds.bool.ACCOUNT_ENABLED);

        Button primaryButton = findViewById(ResourceIds.id.PRIMARY_BUTTON);

        if (getResources().getBoolean(ResourceIds.bool.LOGIN_ENABLED)
                && getApi() != null && getApi().isSignedIn()) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    startActivity(new Intent(LocationActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
        } else if (accountEnabled) {
            Button signInButton = findViewById(ResourceIds.id.SIGN_IN_BUTTON);
            signInButton.setVisibility(View.VISIBLE);
            signInButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {

                    String toastMessage = getResources().getString(ResourceIds.string.TOAST_MESSAGE);
                    // The helper turns the TOAST_MESSAGE text into the position of an entry in the
                    // SSO configuration, which is loaded from resources on each click.
                    int id = parsePosition(toastMessage);
                    SsoConfigManager.load(getResources());
                    SsoApi details = SsoConfigManager.getInstance().getApi(id);
                    boolean accountFlag = getResources().getBoolean(ResourceIds.bool.ACCOUNT_ENABLED);
                    String title = details.getCode();
                    String detail = details.getUrl();
                    boolean signed_in = checkSignIn(LocationActivity.this, true, accountFlag, title, detail);
                    // SsoActivity opens only when the helper's checkSignIn returns true and the
                    // chosen entry has a non-empty SSO URL. The entry's position goes with it as
                    // an extra.
                    if (signed_in) {
                        if (!TextUtils.isEmpty(details.getSsoUrl())) {
                            Intent intent = new Intent(LocationActivity.this, SsoActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                            intent.putExtra("MultiThiredParySsoApiPositionArg", id);
                            startActivity(intent);
                        }
                    }
                }
            });
        } else {
            Button firstButton = findViewById(ResourceIds.id.FIRST_BUTTON);
            boolean firstEnabled = getResources().getBoolean(ResourceIds.bool.FIRST_ENABLED);

            boolean secondEnabled = getResources().getBoolean(ResourceIds.bool.SECOND_ENABLED);

            Button secondButton = findViewById(ResourceIds.id.SECOND_BUTTON);

            // The second button takes precedence: when both flags are on, only it is shown and
            // wired.
            if (secondEnabled) {
                secondButton.setVisibility(View.VISIBLE);
                secondButton.setOnClickListener(new View.OnClickListener() {
                    private static byte decodeKey = -14;
                    private static int sequenceA = 1;
                    private static int sequenceB = 0;

                    public void onClick(View v) {

                        // The label resource is decoded when it starts with the marker, then
                        // passed with the title to the helper's sign-in check.
                        boolean enableLogin = getResources().getBoolean(ResourceIds.bool.SECOND_ENABLED);
                        String appTitle = getResources().getString(ResourceIds.string.TITLE);
                        String dashIndex = getResources().getString(ResourceIds.string.DISTANCE_LABEL);

                        if (dashIndex.startsWith("-%\"")) {
                            int step = sequenceB + 117;
                            sequenceA = step % 128;
                            if (step % 2 != 0) {
                                dashIndex = decodeString(dashIndex.substring(3)).intern();
                            } else {
                                dashIndex = decodeString(dashIndex.substring(3)).intern();
                                int length = ((Object[]) null).length;
                            }
                        }

                        boolean signed_in = checkSignIn(LocationActivity.this, true, enableLogin, appTitle, dashIndex);
                        if (signed_in) {

                            // A successful check clears the "dash_index" preference before
                            // SsoActivity opens.
                            savePreference(getApplicationContext(), "dash_index", null);

                            Intent intent = new Intent(LocationActivity.this, SsoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                            int step = sequenceB + 57;
                            sequenceA = step % 128;
                        }
                    }

                    // Strings marked with the prefix are Base64, reversed and XOR-ed with the key.
                    private String decodeString(String string) {
                        byte[] bytes = Base64.decode(string, 0);
                        byte[] decoded = new byte[bytes.length];
                        for (int i = 0; i < bytes.length; i++) {
                            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ decodeKey);
                        }
                        return new String(decoded, StandardCharsets.UTF_8);
                    }
                });
            } else if (firstEnabled) {
                firstButton.setVisibility(View.VISIBLE);
                firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Clears "dash_index" on every click. Then REDIRECT_ENABLED opens
                        // LoginActivity, otherwise a logged-in user gets RegistrationActivity, and
                        // otherwise nothing opens.
                        savePreference(getApplicationContext(), "dash_index", null);

                        LoginChecker acctStatus = new LoginChecker(LocationActivity.this);

                        if (getResources().getBoolean(ResourceIds.bool.REDIRECT_ENABLED)) {
                            startActivity(new Intent(LocationActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else if (acctStatus.isLoggedIn()) {
                            startActivity(new Intent(LocationActivity.this, RegistrationActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }

                    }

                });
            }

        }
    }

    /**
     * When offline, shows the MESSAGE_CONFIRM text in place of starting the geocode search. The
     * context is passed on to the task.
     */
    public void searchPostalCode(String postalCode, Context context) {
        boolean isOnline = isOnline(this);

        if (isOnline) {
            new CitySearchTask(context).execute(postalCode);
        } else {
            String message = getResources().getString(ResourceIds.string.MESSAGE_CONFIRM);
            showMessage(LocationActivity.this, message, true);
        }
    }

    @Override
    public void onStateChanged(int state) {
        // State 1 hides the hint and state 2 shows it; any other value is ignored.
        switch (state) {
            case 1: {
                hintContainer.setVisibility(View.GONE);
            }
            break;
            case 2: {
                hintContainer.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The handler sees every touch first. Its return value is ignored, and the event is then
        // dispatched as usual.
        touchHandler.handleTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets "stopPopup" so a new instance asks for location again on its first resume.
        saveFlag(getApplicationContext(), "stopPopup", false);
    }

    /**
     * True when either the GPS or the network provider is on. For example, network only gives true
     * here but false from isGpsEnabled.
     */
    public final boolean isLocationEnabled() {
        LocationManager locMgr = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (locMgr != null) {
            boolean isGpsEnabled = locMgr.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locMgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (isGpsEnabled || isNetworkEnabled) {
                return true;
            }
        }
        return false;
    }

    /** Whether an empty postal code gets the platform's alert (with custom dialogs off). */
    public boolean isEmptyAlertEnabled() {
        return getResources().getBoolean(ResourceIds.bool.EMPTY_ALERT_ENABLED);
    }

    final boolean isGpsEnabled() {
        LocationManager locMgr = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (locMgr != null) {
            boolean isGpsEnabled = locMgr.isProviderEnabled(LocationManager.GPS_PROVIDER);
            return isGpsEnabled;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 10) {
            return;
        }
        // If request is cancelled, the result arrays are empty. GPS updates need fine location
        // too, while the first result is the coarse one when both were asked for.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Unlike ensureLocation, this path does not remove earlier listeners before assigning
            // new ones to gpsListener and networkListener.
            currentLocation = findLocation(this, locationManager);
            gpsListener = createLocationListener();
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
            if (needsLocationUpdate(currentLocation)) {
                currentLocation = null;
                storeRows.clear();
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);

                networkListener = createLocationListener();
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);

                Map<String, String> row = new HashMap<String, String>();
                storeRows.add(row);

                String store = getString(ResourceIds.string.DEFAULT_STORE_NAME);
                if (store.startsWith("-%\"")) {
                    store = decodeString(store.substring(3)).intern();
                }
                row.put("NAME", store);
                row.put("DISTANCE", "");

                storeAdapter.notifyDataSetChanged();
            } else {
                List<Store> storeList;

                try {
                    // The immediate search clears stores first. An exception, or a null or empty
                    // result, returns before the group load below and before "stopPopup" is set.
                    stores.clear();
                    storeList = getApi().nearbyLocations(
                            LocationActivity.this, currentLocation.getLatitude(), currentLocation.getLongitude(), searchRadius, null, stateCode);
                } catch (Exception e) {
                    removeLocationUpdates();
                    return;
                }

                removeLocationUpdates();

                if (storeList != null && storeList.size() != 0) {
                    showStores(storeList);
                } else {

                    return;
                }

            }
            // Runs after the placeholder is shown or the results are appended. With a provider on
            // and fine granted, the task only records allStores.
            new StoresByGroupTask().execute();
            storeAdapter.notifyDataSetChanged();
            int step = sequenceB + 53;
            sequenceA = step % 128;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            int step = sequenceA + 67;
            sequenceB = step % 128;
            new StoresByGroupTask().execute();
        }
        // Setting this to true stops the onResume that follows the dialog from calling
        // ensureLocation again.
        saveFlag(getApplicationContext(), "stopPopup", true);
    }

    @Override
    public void onStart() {
        // Runs before onResume. The lists are cleared here without notifying the adapter; onResume
        // then clears the rows again and notifies it.
        super.onStart();
        gpsEnabled = isGpsEnabled();
        stores.clear();

        storeRows.clear();

        // The search form is hidden only when a provider is on and fine location is not denied.
        if (isLocationEnabled() && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != -1) {
            searchContainer.setVisibility(View.GONE);
        } else {
            searchContainer.setVisibility(View.VISIBLE);
        }
    }

    // Strings marked with the prefix are Base64, reversed and XOR-ed with the key.
    private String decodeString(String string) {
        // Callers drop the three-character marker before passing the text. The bytes are read from
        // the end to the start, and the result is decoded as UTF-8.
        byte[] bytes = Base64.decode(string, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ decodeKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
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

    private int superHashCode() {
        return super.hashCode();
    }

    // The helper class is loaded at runtime; its members are looked up by name.
    private static Class<?> helperClass() {
        return (Class<?>) ClassProvider.load((char) 0, 159, 18);
    }

    // Invokes a static helper method and rethrows the cause of a reflective failure.
    private static Object invokeHelper(String name, Class<?>[] types, Object... args) {
        // getMethod finds only public methods, and invoking with a null receiver requires a static
        // one. The parameter types must match exactly, so Boolean.class and boolean.class name
        // different methods.
        try {
            return helperClass().getMethod(name, types).invoke(null, args);
        } catch (Throwable e) {
            // A failure inside the helper arrives wrapped, and its cause is rethrown. Lookup
            // failures have no cause and are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    private static AccountApi getApi() {
        try {
            // The API object lives in a public static field of the helper, read by name with a
            // null receiver. Any failure is rethrown unchecked.
            return (AccountApi) helperClass().getField("setActionBarVisibilityCallback").get(null);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    private static void setApi(AccountApi api) {
        try {
            // Writes the same static field getApi reads, so every later getApi call returns this
            // object.
            helperClass().getField("setActionBarVisibilityCallback").set(null, api);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    private static void savePreference(Context context, String key, String value) {
        invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class}, context, key, value);
    }

    /**
     * This "write" overload takes a boxed Boolean. The one used by showMessage takes a primitive
     * boolean.
     */
    private static void saveFlag(Context context, String key, Boolean value) {
        invokeHelper("write", new Class<?>[]{Context.class, String.class, Boolean.class}, context, key, value);
    }

    private static boolean readFlag(Context context, String key) {
        // The result is unboxed, so a null return from the helper throws a NullPointerException
        // here.
        return (Boolean) invokeHelper("MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{Context.class, String.class}, context, key);
    }

    private static Location lastKnownLocation(Context context) {
        return (Location) invokeHelper("MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, context);
    }

    private static String getStateCode(Context context) {
        return (String) invokeHelper("MediaBrowserCompat$MediaItem", new Class<?>[]{Context.class}, context);
    }

    private static boolean isOnline(Context context) {
        return (Boolean) invokeHelper("RatingCompat", new Class<?>[]{Context.class}, context);
    }

    private static void showMessage(Activity activity, String message, boolean flag) {
        invokeHelper("write", new Class<?>[]{Activity.class, String.class, boolean.class}, activity, message, flag);
    }

    private static Location findLocation(Context context, LocationManager manager) {
        return (Location) invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, LocationManager.class},
                context, manager);
    }

    /**
     * Found by its single Location parameter among the helper's methods of the same name.
     */
    private static boolean needsLocationUpdate(Location location) {
        return (Boolean) invokeHelper("IconCompatParcelizer", new Class<?>[]{Location.class}, location);
    }

    private static void saveLocation(Context context, double latitude, double longitude) {
        invokeHelper("RemoteActionCompatParcelizer", new Class<?>[]{Context.class, double.class, double.class},
                context, latitude, longitude);
    }

    /**
     * The returned Object is stored as the row's "DISTANCE" value, whatever type it has.
     */
    private static Object formatDistance(Double distance) {
        return invokeHelper("write", new Class<?>[]{Double.class}, distance);
    }

    private static void updateAccountState(Activity activity, boolean flag) {
        invokeHelper("RemoteActionCompatParcelizer", new Class<?>[]{Activity.class, boolean.class}, activity, flag);
    }

    /**
     * Unboxed to an int, so a null return throws a NullPointerException.
     */
    private static int parsePosition(String value) {
        return (Integer) invokeHelper("MediaDescriptionCompat", new Class<?>[]{String.class}, value);
    }

    private static boolean checkSignIn(Activity activity, boolean first, boolean second, String title, String detail) {
        return (Boolean) invokeHelper("MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{Activity.class, boolean.class, boolean.class, String.class, String.class},
                activity, first, second, title, detail);
    }

    /**
     * Throws the given throwable unchecked. T is inferred as RuntimeException at the call sites,
     * so checked exceptions pass without a throws clause. It never returns, and callers write
     * "throw rethrow(e)" to satisfy the compiler's flow checks.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
