/*
 * Registers geofences around store regions fetched from a remote API so that entering or leaving
 * one broadcasts to PrintedCardReceiver. start checks the location permission, then fetchRegions
 * reads the printed card number through reflection, prepares a location request and runs
 * RegionFetchTask. When that task's result carries regions, onPostExecute keeps the regions and
 * event access token. With autoSubmit it builds the geofence list and connects a GoogleApiClient,
 * whose onConnected callback reads or requests a location and adds the geofences. The fields tips,
 * regions, accessToken, printedCardNumber and lastLocation are shared across these steps. The
 * context must be an Activity because the task listeners cast it to one.
 */
package app;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import o.AccountApi;
import o.ApiException;
import o.AuthException;

public class LocationTracker implements LocationListener {
    private static final String TAG = LocationTracker.class.getSimpleName();
    private GoogleApiClient clientBuilder;
    private Context context;
    private String printedCardNumber;
    private String accessToken;
    /**
     * When false, fetched regions are kept but never registered, and an existing client is
     * disconnected instead.
     */
    private boolean autoSubmit = false;
    double latitude;
    double longitude;
    PendingIntent pendingIntent;
    /**
     * Geofences built from regions; fetchRegions replaces the list and buildTips appends to it.
     */
    ArrayList<Geofence> tips;
    private List<GeoRegion> regions;
    LocationRequest locationRequest;
    Location lastLocation = null;
    FusedLocationProviderClient locationClient;
    private GeofencingClient timeClient;

    /**
     * z sets autoSubmit; both location clients are created up front so later callbacks can use
     * them.
     */
    public LocationTracker(Context context, boolean z) {
        this.context = context;
        this.autoSubmit = z;
        this.locationClient = LocationServices.getFusedLocationProviderClient(context);
        this.timeClient = LocationServices.getGeofencingClient(context);
    }

    /**
     * On API 29 and up, regions are fetched only if background location is granted; older versions
     * skip the check. Any exception is printed, not thrown.
     */
    public void start() {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    fetchRegions();
                }
            } else {
                fetchRegions();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * If reading the card number fails, the inner catch prints it and printedCardNumber keeps its
     * old value (null on a first run), but the request setup and region fetch still go ahead.
     */
    private void fetchRegions() {
        try {
            try {
                // the API instance and the token type are looked up reflectively
                char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The token info comes from a static field of a class resolved through
                // ClassDecoder.resolve, then getPrintedCardNumber is called reflectively on it.
                Serializable tokenInfo = ((AccountApi) ((Class) ClassDecoder.resolve(classKey,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 158,
                        View.resolveSizeAndState(0, 0, 0) + 18)).getField("setActionBarVisibilityCallback").get(null))
                        .getTokenInfo();
                String cardNumber;
                try {
                    char typeKey = (char) KeyEvent.getDeadChar(0, 0);
                    int typeOffset = 18 - android.os.Process.getGidForName("");
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    cardNumber = (String) ((Class) TypeDecoder.resolve(typeKey, typeOffset,
                            1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("getPrintedCardNumber", null).invoke(tokenInfo, null);
                } catch (Throwable invocationError) {
                    // Reflective invocation wraps the method's own exception, so its cause is
                    // rethrown to surface the real error; without a cause the wrapper itself is
                    // rethrown.
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }
                printedCardNumber = cardNumber;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A fresh list is created before each fetch so buildTips has somewhere to add
            // geofences.
            tips = new ArrayList<Geofence>();
            // Priority 100 is high accuracy, with updates requested every second.
            locationRequest = LocationRequest.create()
                    .setPriority(100)
                    .setInterval(1000L)
                    .setFastestInterval(1000L);
            new RegionFetchTask().execute();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each call builds and connects a new client; the real work happens in
     * permissionListener.onConnected once the connection is up.
     */
    public void buildClient() {
        this.clientBuilder = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(permissionListener)
                .addOnConnectionFailedListener(eventListener)
                .build();
        clientBuilder.connect();
    }

    /**
     * Returns the cached pendingIntent if set, otherwise a new broadcast intent carrying the
     * current token and card number. FLAG_UPDATE_CURRENT replaces the extras of a matching
     * existing PendingIntent with these values.
     */
    private PendingIntent buildPendingIntent() {
        if (pendingIntent != null) {
            return pendingIntent;
        }
        Intent intent = new Intent(this.context, PrintedCardReceiver.class);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("printedCardNumber", printedCardNumber);
        return PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private GeofencingRequest createFees() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // Initial trigger 1 is the enter trigger, so a device already inside a region gets an
        // enter event when the geofences are added.
        builder.setInitialTrigger(1);
        builder.addGeofences(tips);
        return builder.build();
    }

    /**
     * Loads region definitions off the main thread and hands them to onPostExecute on the main
     * thread.
     */
    public class RegionFetchTask extends AsyncTask<Void, Void, Object> {
        public GeoRegionData response;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                try {
                    // IOException, ApiException and AuthException are swallowed, leaving response
                    // as it was, so a failed first fetch returns null.
                    response = ((AccountApi) ((Class) ClassDecoder.resolve((char) (ExpandableListView.getPackedPositionChild(0L)
                            + 1), TextUtils.lastIndexOf("", '0', 0) + 160, KeyEvent.normalizeMetaState(0) + 18))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .getRegionDefinitions(context);
                } catch (IOException ex) {
                    ex.getMessage();
                } catch (ApiException ex) {
                    ex.getMessage();
                } catch (AuthException ex) {
                    ex.getMessage();
                }
                return response;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // A null result, from any of the failures above, leaves all tracker state untouched.
            if (result == null) return;
            try {
                final GeoRegionData regionResponse = (GeoRegionData) result;
                regions = regionResponse.getGeoRegions();
                // With no regions, accessToken is not updated and nothing is registered.
                if (regions != null) {
                    accessToken = regionResponse.getRegionEventAccessToken();
                    if (autoSubmit) {
                        buildTips();
                        buildClient();
                    } else {
                        // Without autoSubmit, the only action is disconnecting a client left over
                        // from an earlier run.
                        if (LocationTracker.this.clientBuilder == null) return;
                        LocationTracker.this.clientBuilder.disconnect();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // rethrows a checked exception without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Turns each usable region into a never-expiring geofence. Transition type 3 covers both enter
     * and exit, and the store code is used as the request id so events name the store. An
     * exception, such as a region without coordinates, stops the loop but keeps geofences already
     * added.
     */
    public void buildTips() {
        try {
            for (GeoRegion item : regions) {
                Coordinates coords = item.getCoordinates();
                // longValue drops any fraction before widening to float, so a radius below 1
                // becomes 0 and is skipped.
                float radius = item.getRadius().longValue();
                if (radius == 0 || TextUtils.isEmpty(item.getStoreCode())) {
                    continue;
                }
                tips.add(new Geofence.Builder()
                        .setRequestId(item.getStoreCode())
                        .setTransitionTypes(3)
                        .setCircularRegion(coords.getLatitude().doubleValue(), coords.getLongitude().doubleValue(), radius)
                        .setExpirationDuration(-1L)
                        .build());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private GoogleApiClient.OnConnectionFailedListener eventListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult failure) {
        }
    };

    private GoogleApiClient.ConnectionCallbacks permissionListener = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnectionSuspended(int cause) {
        }

        @Override
        public void onConnected(final Bundle bundle) {
            // Both coarse and fine location must be granted before any location is read.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The success listener runs once the task finishes, so the lastLocation check
                // below reads the value stored before this call.
                locationClient.getLastLocation().addOnSuccessListener((Activity) context, new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object result) {
                        setLastLocation((Location) result);
                    }

                    public void setLastLocation(Location location) {
                        lastLocation = location;
                    }
                });
                if (LocationTracker.this.lastLocation == null) {
                    // One-shot update: the callback removes itself after the first result, records
                    // that location and prepares the broadcast intent.
                    locationClient.requestLocationUpdates(locationRequest, new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            locationClient.removeLocationUpdates(this);
                            LocationTracker.this.onLocationChanged(locationResult.getLastLocation());
                            lastLocation = locationResult.getLastLocation();
                            buildPendingIntent();
                        }
                    }, Looper.myLooper());
                } else {
                    // A known location is stored as coordinates, and buildTips runs again, adding
                    // the regions to the existing list.
                    latitude = LocationTracker.this.lastLocation.getLatitude();
                    longitude = LocationTracker.this.lastLocation.getLongitude();
                    buildTips();
                }
            }
            // This runs whether or not the permission check above passed, so addGeofences may
            // throw the SecurityException handled below.
            if (tips != null && tips.size() > 0) {
                try {
                    // The Activity cast ties the listeners to the Activity's lifecycle; a
                    // non-Activity context throws ClassCastException, which the generic catch
                    // prints.
                    timeClient.addGeofences(createFees(), buildPendingIntent())
                            .addOnSuccessListener((Activity) context, new OnSuccessListener() {
                                @Override
                                public void onSuccess(Object result) {
                                }
                            })
                            .addOnFailureListener((Activity) context, new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                }
                            });
                } catch (SecurityException se) {
                    // geofences need the location permission
                } catch (IllegalArgumentException iae) {
                    iae.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onLocationChanged(Location location) {
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
