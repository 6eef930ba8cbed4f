/*
 * Shows a location settings screen whose location checkbox and "gcm_checkbox_mode" checkbox follow
 * values read and written through static methods, which are looked up by reflection under keys
 * such as "location_service" and "location_geofence". onCreate reads the GPS provider, sets a
 * static field, restores a saved AccountApi and calls inflateLayout, which sets the checkboxes
 * from the stored values. While the stored "location_geofence" value is "false", a Timer runs
 * gpsPollTask once a second on a background thread, sharing gpsEnabled and locationManager with
 * the UI thread; stopTimer ends it. Checkbox clicks write the new state and start a
 * LocationTracker, and a granted permission result with code 10 runs RegionLoadTask to show or
 * hide the regions views.
 */
package o;

import app.GeoRegion;
import app.GeoRegionData;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import lombok.SneakyThrows;
import androidx.core.content.ContextCompat;
import app.BundleKeys;
import app.LocationTracker;
import androidx.core.app.ActivityCompat;

public class LocationSettingsActivity extends BaseActivity {
    private static final String TAG = LocationSettingsActivity.class.getSimpleName();
    /**
     * Last read state of the GPS provider. onCreate, onResume and gpsPollTask write it,
     * gpsPollTask from the timer thread. The click and permission handlers read it to decide
     * whether checking the box starts tracking with geofencing.
     */
    private boolean gpsEnabled = false;
    private CheckBox locationCheckBox, gcmCheckBox;
    private LinearLayout regionsContainer;
    private LinearLayout regionsLayout;
    /**
     * Holds the string last read for "gcm_checkbox_mode" in inflateLayout. Only inflateLayout
     * assigns it, so ongcmCheckboxClicked does not update it.
     */
    private String gcmValue;
    private LocationManager locationManager;
    /**
     * Non-null only while a poll schedule exists. startTimer creates a Timer only when this is
     * null, and stopTimer cancels it and sets it back to null, so this field refers to at most one
     * running Timer.
     */
    private Timer geofenceTimer;
    /**
     * Filled from LocationPermissions.required() when the activity is constructed.
     * onRequestPermissionsResult reads its first element, not the parameter of the same name.
     */
    String[] permissions = LocationPermissions.required();

    // Polls the GPS provider every second and updates the stored location flags
    private TimerTask gpsPollTask = new TimerTask() {

        // Runs on the Timer's thread once a second. It refreshes locationManager and gpsEnabled,
        // then acts only while the location box is unchecked. With GPS off it writes "true" under
        // "location_service". With GPS on it reads "location_service" and, if that value trims to
        // "true", writes "true" under "location_geofence". With the box checked it writes nothing.
        @Override
        @SneakyThrows
        public void run() {
            locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!gpsEnabled && !locationCheckBox.isChecked()) {
                // The Class comes from ClassLookup.find, and its static method is invoked with a
                // null receiver, passing the context, a key and a value.
                Class cls = (Class) ClassLookup.find((char) TextUtils.indexOf("", "", 0), TextUtils.getOffsetBefore("", 0) + 159, 18 - View.MeasureSpec.getSize(0));
                try {
                    cls.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, LocationSettingsActivity.this, "location_service", "true");
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        // Method.invoke wraps anything the called method throws in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original exception. @SneakyThrows lets that checked Throwable leave run
                        // without a throws clause. An exception escaping a TimerTask ends the
                        // Timer's thread, and no further polls run after that.
                        throw cause;
                    }
                    throw th;
                }
            } else if (gpsEnabled && !locationCheckBox.isChecked()) {
                Object serviceValue;
                Class cls2 = (Class) ClassLookup.find((char) Color.green(0), TextUtils.lastIndexOf("", '0', 0, 0) + 160, (ViewConfiguration.getWindowTouchSlop() >> 8) + 18);
                try {
                    // The value is read twice: first as an Object for the null check, then again
                    // cast to String. A null result therefore skips the trim and comparison
                    // instead of failing on them.
                    serviceValue = cls2.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, LocationSettingsActivity.this, "location_service");
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
                if (serviceValue != null) {
                    String str;
                    Class cls3 = (Class) ClassLookup.find((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), ExpandableListView.getPackedPositionType(0L) + 159, (android.os.Process.myTid() >> 22) + 18);
                    try {
                        str = (String) cls3.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, LocationSettingsActivity.this, "location_service");
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                    // trim() makes surrounding whitespace irrelevant here. updateLocationCheckBox
                    // compares the same key with a plain equals, so " true" passes this check but
                    // not that one.
                    if (str.trim().equals("true")) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        cls3 = (Class) ClassLookup.find((char) (1 - Long.signum(android.os.SystemClock.elapsedRealtime())), 159 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        try {
                            cls3.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, LocationSettingsActivity.this, "location_geofence", "true");
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                    }
                }
            }
        }
    };

    /**
     * gpsEnabled is read before anything else so inflateLayout and the handlers start from the
     * current provider state. The static int field MediaDescriptionCompat is then set to 3, and a
     * static method is invoked with the key "location_settings" and the integer 3.
     */
    @Override
    @SneakyThrows
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Class helperClass = (Class) ClassLookup.find((char) (android.os.Process.getGidForName("") + 1), 160 - Long.signum(android.os.SystemClock.uptimeMillis()), 18 - (ViewConfiguration.getTouchSlop() >> 8));
        helperClass.getField("MediaDescriptionCompat").setInt(null, 3);
        Class helperClass2 = (Class) ClassLookup.find((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 158 - TextUtils.lastIndexOf("", '0', 0, 0), 18 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        try {
            helperClass2.getMethod("IconCompatParcelizer", Context.class, String.class, Integer.TYPE).invoke(null, getApplicationContext(), "location_settings", 3);
        } catch (Throwable th2) {
            Throwable cause2 = th2.getCause();
            if (cause2 != null) {
                throw cause2;
            }
            throw th2;
        }
        // On recreation, the AccountApi that onSaveInstanceState stored is put back into the
        // static field setActionBarVisibilityCallback, which RegionLoadTask.load later reads.
        if (bundle != null && bundle.containsKey(BundleKeys.REGION_SERVICE)) {
            AccountApi regionService = (AccountApi) bundle.getSerializable(BundleKeys.REGION_SERVICE);
            helperClass = (Class) ClassLookup.find((char) (ViewConfiguration.getTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0) + 160, (byte) KeyEvent.getModifierMetaStateMask() + 19);
            helperClass.getField("setActionBarVisibilityCallback").set(null, regionService);
        }
        // Runs last, after gpsEnabled is set, because it may start the timer and set the location
        // box from stored values.
        inflateLayout();
    }

    /**
     * Inserts the header, looks up the four views and restores the checkbox states. The gcm box
     * changes only when its stored value is exactly "true" or "false"; any other string leaves it
     * as inflated.
     */
    @SneakyThrows
    public void inflateLayout() {

        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        // The header is inflated without a parent and then inserted at index 0, so it comes before
        // any existing children of contentContainer.
        View inflatedLayout = inflater.inflate(AppResources.layout.header,
                null, false);
        RelativeLayout mRelativeLayout = (RelativeLayout) inflatedLayout
                .findViewById(AppResources.id.header_bar);

        // The header's bar and extra area are hidden, so of this header only the title text set
        // below is used.
        mRelativeLayout.setVisibility(View.GONE);

        // setting title
        Intent intent = getIntent();
        // getStringExtra returns null when the Intent has no "title" extra, and that null goes to
        // setText.
        String title = intent.getStringExtra("title");
        titleView.setText(title);
        LinearLayout headerExtraLayout = (LinearLayout) inflatedLayout
                .findViewById(AppResources.id.header_extra);
        headerExtraLayout.setVisibility(View.GONE);

        // adding layout to parent
        contentContainer.addView(inflatedLayout, 0);
        // These lookups search the whole content view, so they succeed only after the layout is in
        // place. gpsPollTask and the click handlers depend on locationCheckBox being set here.
        locationCheckBox = (CheckBox) findViewById(AppResources.id.location_checkbox);
        regionsContainer = (LinearLayout) findViewById(AppResources.id.regions_container);
        regionsLayout = (LinearLayout) findViewById(AppResources.id.regions_layout);
        gcmCheckBox = (CheckBox) findViewById(AppResources.id.gcm_checkbox);

        Object gcmMode;
        Class helperClass = (Class) ClassLookup.find((char) View.resolveSizeAndState(0, 0, 0), TextUtils.getOffsetAfter("", 0) + 159, 18 - Color.green(0));
        try {
            gcmMode = helperClass.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this, "gcm_checkbox_mode");
        } catch (Throwable th4) {
            Throwable cause4 = th4.getCause();
            if (cause4 != null) {
                throw cause4;
            }
            throw th4;
        }
        if (gcmMode != null) {
            String str;
            Class helperClass2 = (Class) ClassLookup.find((char) TextUtils.indexOf("", "", 0), android.text.AndroidCharacter.getMirror('0') + 111, 18 - (ViewConfiguration.getEdgeSlop() >> 16));
            try {
                str = (String) helperClass2.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this, "gcm_checkbox_mode");
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            gcmValue = str;
            // Exact, case-sensitive match. For example, "TRUE" checks neither branch and leaves
            // the box unchanged.
            if (str.equals("true")) {
                gcmCheckBox.setChecked(true);
            }
            if (gcmValue.equals("false")) {
                gcmCheckBox.setChecked(false);
            }
        }
        Object geofenceMode;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Class helperClass3 = (Class) ClassLookup.find((char) Color.green(0), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 158, KeyEvent.getDeadChar(0, 0) + 18);
        try {
            geofenceMode = helperClass3.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this, "location_geofence");
        } catch (Throwable th3) {
            Throwable cause3 = th3.getCause();
            if (cause3 != null) {
                throw cause3;
            }
            throw th3;
        }
        // The stored "location_geofence" value picks the mode. "false" starts the once-a-second
        // poll and sets the box from the stored service value. Any other non-null value stops
        // polling and checks the box. With no stored value neither branch runs, and the box keeps
        // its inflated state.
        if (geofenceMode != null) {
            String geofenceValue;
            Class helperClass4 = (Class) ClassLookup.find((char) (TextUtils.lastIndexOf("", '0', 0) + 1), 159 - TextUtils.indexOf("", "", 0), 18 - TextUtils.getCapsMode("", 0, 0));
            try {
                geofenceValue = (String) helperClass4.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this, "location_geofence");
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            if (geofenceValue.equals("false")) {
                startTimer();
                updateLocationCheckBox();
            } else {
                stopTimer();
                locationCheckBox.setChecked(true);
            }
        }
    }

    /**
     * Click handler for the gcm checkbox. It stores the clicked view in the field, then writes
     * "true" or "false" under "gcm_checkbox_mode" to match the box's new checked state.
     */
    @SneakyThrows
    public void ongcmCheckboxClicked(View view) {
        this.gcmCheckBox = (CheckBox) view;
        if (gcmCheckBox.isChecked()) {
            Class cls = (Class) ClassLookup.find((char) (ViewConfiguration.getFadingEdgeLength() >> 16), View.MeasureSpec.getMode(0) + 159, ImageFormat.getBitsPerPixel(0) + 19);
            try {
                cls.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, this, "gcm_checkbox_mode", "true");
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } else {
            Class cls2 = (Class) ClassLookup.find((char) View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 159, ExpandableListView.getPackedPositionGroup(0L) + 18);
            try {
                cls2.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, this, "gcm_checkbox_mode", "false");
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
        }
    }

    /**
     * Click handler for the location checkbox, called after the box has toggled. There are three
     * outcomes. Checked with GPS on starts tracking with geofencing and writes "true" under
     * "location_geofence". Checked with GPS off shows a GPS-disabled dialog and starts tracking
     * without geofencing. Unchecked writes "false", writes null under "location_service", starts
     * tracking without geofencing and starts polling if it is not running.
     */
    @SneakyThrows
    public void onCheckboxClicked(View view) {
        this.locationCheckBox = (CheckBox) view;
        if (this.locationCheckBox.isChecked()) {
            if (this.gpsEnabled) {
                updateGpsState(true);
                Class cls = (Class) ClassLookup.find((char) (TextUtils.lastIndexOf("", '0') + 1), 158 - TextUtils.lastIndexOf("", '0'), 18 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                try {
                    // String.valueOf(true) stores "true". The return inside the try ends the
                    // method, so the GPS-disabled branch below is not reached.
                    cls.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, this, "location_geofence", String.valueOf(locationCheckBox.isChecked()));
                    return;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The resource flag chooses between the DialogHelper alert and a platform AlertDialog.
            // In both, only the OK button unchecks the box.
            if (getResources().getBoolean(AppResources.bool.use_custom_dialogs)) {
                DialogHelper.showAlert(this, getResources().getString(AppResources.string.gps_disabled_title), getResources().getString(AppResources.string.gps_disabled_message), "OK", DialogHelper.DialogType.ALERTTITLE, new DialogButtonListener() {
                    @Override
                    public void onButtonClick(int whichButton, Dialog dialog, String text) {
                        if (whichButton == AppResources.id.dialog_ok_button) {
                            locationCheckBox.setChecked(false);
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(AppResources.string.gps_disabled_title);
                builder.setMessage(AppResources.string.gps_disabled_message);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        locationCheckBox.setChecked(false);
                    }
                });
                builder.show();
            }
            // Runs as soon as the dialog is shown; the dialog callbacks only change the checkbox,
            // they do not start or stop tracking.
            updateGpsState(false);
            return;
        }
        Class cls3 = (Class) ClassLookup.find((char) View.resolveSize(0, 0), 159 - (ViewConfiguration.getLongPressTimeout() >> 16), View.MeasureSpec.getSize(0) + 18);
        try {
            // The box is unchecked on this path, so the stored value is "false", which is what
            // makes onResume and inflateLayout start polling later.
            cls3.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, this, "location_geofence", String.valueOf(locationCheckBox.isChecked()));
        } catch (Throwable th4) {
            Throwable cause4 = th4.getCause();
            if (cause4 != null) {
                throw cause4;
            }
            throw th4;
        }
        cls3 = (Class) ClassLookup.find((char) (-1 - MotionEvent.axisFromString("")), 159 - TextUtils.indexOf("", "", 0), Drawable.resolveOpacity(0, 0) + 18);
        try {
            // The value written for "location_service" here is null, unlike the "true" that
            // gpsPollTask writes when GPS is off.
            cls3.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, this, "location_service", null);
        } catch (Throwable th3) {
            Throwable cause3 = th3.getCause();
            if (cause3 != null) {
                throw cause3;
            }
            throw th3;
        }
        updateGpsState(false);
        // Skips starting a second schedule while one runs; startTimer makes the same check itself.
        if (geofenceTimer == null) {
            startTimer();
        }
    }

    /**
     * A new LocationTracker is created on every call; no tracker object is reused.
     */
    public void updateGpsState(boolean geofencingEnabled) {
        new LocationTracker(this, geofencingEnabled).start();
    }

    @Override
    @SneakyThrows
    public void onPause() {
        super.onPause();
        float complexToFloat = TypedValue.complexToFloat(0);
        // Invokes the static method "write" with "stopPopup" and false each time the activity
        // pauses. onRequestPermissionsResult writes true, and onResume reads this key to decide
        // whether to call "read".
        Class helperClass = (Class) ClassLookup.find((char) (ViewConfiguration.getScrollBarSize() >> 8), 160 - Long.signum(android.os.SystemClock.uptimeMillis()), 18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        try {
            // getMethod is given Boolean.class rather than Boolean.TYPE, so the target must take a
            // boxed Boolean. The literal false is autoboxed when passed to invoke.
            helperClass.getMethod("write", Context.class, String.class, Boolean.class).invoke(null, getApplicationContext(), "stopPopup", false);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        }
    }

    /**
     * Refreshes gpsEnabled, sets the location box from it, then reapplies the "location_geofence"
     * mode as inflateLayout does. The difference is that a non-"false" value sets the box from
     * gpsEnabled and also calls updateLocationCheckBox.
     */
    @Override
    @SneakyThrows
    public void onResume() {
        super.onResume();
        boolean stopPopup;
        Class helperClass = (Class) ClassLookup.find((char) Gravity.getAbsoluteGravity(0, 0), Long.signum(android.os.SystemClock.elapsedRealtimeNanos()) + 158, (ViewConfiguration.getLongPressTimeout() >> 16) + 18);
        try {
            // The result is cast to Boolean and unboxed into a primitive, so a null result throws
            // NullPointerException at this assignment.
            stopPopup = (Boolean) helperClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, getApplicationContext(), "stopPopup");
        } catch (Throwable th4) {
            Throwable cause4 = th4.getCause();
            if (cause4 != null) {
                throw cause4;
            }
            throw th4;
        }
        if (!stopPopup) {
            helperClass = (Class) ClassLookup.find((char) (1 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())), Color.red(0) + 159, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18);
            try {
                ((Boolean) helperClass.getMethod("read", Activity.class).invoke(null, this)).booleanValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Set from gpsEnabled before the stored mode is read; the branches below may override it.
        locationCheckBox.setChecked(gpsEnabled);
        Object geofenceMode;
        Class helperClass2 = (Class) ClassLookup.find((char) Color.argb(0, 0, 0, 0), View.MeasureSpec.getSize(0) + 159, 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        try {
            geofenceMode = helperClass2.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this, "location_geofence");
        } catch (Throwable th3) {
            Throwable cause3 = th3.getCause();
            if (cause3 != null) {
                throw cause3;
            }
            throw th3;
        }
        if (geofenceMode != null) {
            String geofenceValue;
            Class helperClass3 = (Class) ClassLookup.find((char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout())), View.MeasureSpec.makeMeasureSpec(0, 0) + 159, MotionEvent.axisFromString("") + 19);
            try {
                geofenceValue = (String) helperClass3.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this, "location_geofence");
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            // With "false", polling starts if no Timer exists, and updateLocationCheckBox sets the
            // box from the stored service value before returning.
            if (geofenceValue.equals("false")) {
                if (geofenceTimer == null) {
                    startTimer();
                }
                updateLocationCheckBox();
                return;
            }
            stopTimer();
            locationCheckBox.setChecked(gpsEnabled);
            updateLocationCheckBox();
        }
    }

    /**
     * Schedules gpsPollTask through a fresh wrapper TimerTask with no initial delay and a 1000 ms
     * period, so the first poll runs at once. A TimerTask can be scheduled only once, so the
     * wrapper lets the same gpsPollTask run again after stopTimer and startTimer.
     */
    public void startTimer() {
        if (this.geofenceTimer == null) {
            this.geofenceTimer = new Timer();
            try {
                // scheduleAtFixedRate keeps the 1000 ms rate against the start time, so a poll
                // that runs late is followed by quicker catch-up runs.
                geofenceTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        gpsPollTask.run();
                    }
                }, 0, 1000);
            } catch (Exception e) {

            }
        }
    }

    /**
     * cancel() stops future runs but does not interrupt a poll already in progress. A cancelled
     * Timer cannot schedule again, so the field is cleared to let startTimer build a new one.
     */
    public void stopTimer() {
        if (this.geofenceTimer != null) {
            this.geofenceTimer.cancel();
            this.geofenceTimer = null;
        }
    }

    /**
     * Sets the box from the stored "location_service" value: exactly "true" copies gpsEnabled into
     * the box, while any other value, or none, falls back to syncCheckBox. This method finds the
     * box by id, while syncCheckBox writes through locationCheckBox.
     */
    @SneakyThrows
    public void updateLocationCheckBox() {
        CheckBox checkBox = (CheckBox) findViewById(AppResources.id.location_checkbox);
        Object serviceMode;
        Class helperClass = (Class) ClassLookup.find((char) Color.green(0), 158 - TextUtils.indexOf("", '0'), (ViewConfiguration.getTapTimeout() >> 16) + 18);
        try {
            serviceMode = helperClass.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this, "location_service");
        } catch (Throwable th2) {
            Throwable cause2 = th2.getCause();
            if (cause2 != null) {
                throw cause2;
            }
            throw th2;
        }
        if (serviceMode != null) {
            String serviceValue;
            Class helperClass2 = (Class) ClassLookup.find((char) View.getDefaultSize(0, 0), 207 - android.text.AndroidCharacter.getMirror('0'), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18);
            try {
                serviceValue = (String) helperClass2.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this, "location_service");
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (serviceValue.equals("true")) {
                checkBox.setChecked(gpsEnabled);
            } else {
                syncCheckBox();
            }
        } else {
            syncCheckBox();
        }
    }

    /**
     * Checks the location box unless the stored "location_geofence" value is exactly "false". A
     * missing value also checks it. For example, stored "false" unchecks the box, and stored
     * "true" or "yes" checks it.
     */
    @SneakyThrows
    private void syncCheckBox() {
        Object geofenceMode;
        Class helperClass = (Class) ClassLookup.find((char) (Long.signum(android.os.SystemClock.elapsedRealtimeNanos()) - 1), Color.green(0) + 159, 18 - Color.red(0));
        try {
            geofenceMode = helperClass.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this, "location_geofence");
        } catch (Throwable th2) {
            Throwable cause2 = th2.getCause();
            if (cause2 != null) {
                throw cause2;
            }
            throw th2;
        }
        if (geofenceMode != null) {
            String geofenceValue;
            Class helperClass2 = (Class) ClassLookup.find((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 159 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), Long.signum(android.os.SystemClock.elapsedRealtimeNanos()) + 17);
            try {
                geofenceValue = (String) helperClass2.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this, "location_geofence");
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (geofenceValue.equals("false")) {
                this.locationCheckBox.setChecked(false);

            } else {
                this.locationCheckBox.setChecked(true);
            }
        } else {
            this.locationCheckBox.setChecked(true);
        }
    }

    /**
     * Fetches region definitions off the UI thread. It shows both regions views when at least one
     * region comes back and hides them for a null or empty list. On a caught IOException,
     * AuthException or ServerException, regions stays null and onPostExecute changes nothing.
     */
    public class RegionLoadTask extends AsyncTask<Void, Void, Object> {

        /**
         * Set by load on the worker thread, then returned as the task's result. Each task is a new
         * instance, so this starts out null.
         */
        public GeoRegionData regions;

        @Override
        protected Object doInBackground(Void... voidArr) {
            return load(voidArr);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @SneakyThrows
        protected Object load(Void... params) {
            try {
                Class helperClass = (Class) ClassLookup.find((char) (48 - android.text.AndroidCharacter.getMirror('0')), TextUtils.indexOf("", "", 0, 0) + 159, KeyEvent.keyCodeFromString("") + 18);
                // Reads the AccountApi held in setActionBarVisibilityCallback. If that value is
                // null, the call below throws a NullPointerException, which these catches do not
                // handle.
                AccountApi regionService = (AccountApi) helperClass.getField("setActionBarVisibilityCallback").get(null);
                this.regions = regionService.getRegionDefinitions(LocationSettingsActivity.this);
            } catch (IOException e) {
                // getMessage is called and its result dropped. Execution continues to the return,
                // which yields null because regions was never assigned.
                e.getMessage();
            } catch (AuthException e) {
                e.getMessage();
            } catch (ServerException e) {
                e.getMessage();
            }
            return this.regions;
        }

        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            // A null result leaves both views at whatever visibility they already had.
            if (obj != null) {
                List<GeoRegion> geoRegions = ((GeoRegionData) obj).getGeoRegions();
                // Zero regions hides both views; one or more shows them. A null list is treated
                // like an empty one.
                if (geoRegions == null || geoRegions.size() <= 0) {
                    LocationSettingsActivity.this.regionsContainer.setVisibility(View.GONE);
                    LocationSettingsActivity.this.regionsLayout.setVisibility(View.GONE);
                    return;
                }
                LocationSettingsActivity.this.regionsContainer.setVisibility(View.VISIBLE);
                LocationSettingsActivity.this.regionsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    @SneakyThrows
    public void onSaveInstanceState(Bundle savedInstanceState) {
        float maxVolume = AudioTrack.getMaxVolume();
        // Saves the static AccountApi field under BundleKeys.REGION_SERVICE so onCreate can
        // restore it. A null value passes the Serializable cast, but a non-null value that is not
        // Serializable throws ClassCastException and the save fails.
        savedInstanceState.putSerializable(BundleKeys.REGION_SERVICE, (Serializable) ((Class) ClassLookup.find((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), ExpandableListView.getPackedPositionChild(0L) + 160, 18 - (ViewConfiguration.getLongPressTimeout() >> 16))).getField("setActionBarVisibilityCallback").get(null));
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // selectedMenuPosition is reset to -1 before the default back handling runs.
        selectedMenuPosition = -1;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Stops the poll schedule so its thread no longer runs gpsPollTask against the activity
        // after it is destroyed.
        stopTimer();
        super.onDestroy();
    }

    /**
     * Handles only request code 10, the code requestBackgroundPermission uses. When the first
     * result is granted, it starts RegionLoadTask, sets the box and tracking from gpsEnabled, then
     * asks for background location if that is not yet held. Every code-10 result, granted or not,
     * ends by writing true under "stopPopup".
     */
    @Override
    @SneakyThrows
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10) {
            // An empty grantResults array, which Android returns when the request is interrupted,
            // fails this check.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationSettingsActivity.RegionLoadTask regionLoadTask = new LocationSettingsActivity.RegionLoadTask();
                regionLoadTask.execute(new Void[0]);
                if (this.gpsEnabled) {
                    this.locationCheckBox.setChecked(true);
                    this.updateGpsState(true);
                } else {
                    this.locationCheckBox.setChecked(false);
                    this.updateGpsState(false);

                }
                // After the user grants background location, this method runs again with code 10.
                // On that pass requestBackgroundPermission returns at once, because the permission
                // is now held.
                this.requestBackgroundPermission();
            } else {
                if (grantResults.length > 0 && this.permissions[0] == Manifest.permission.ACCESS_BACKGROUND_LOCATION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.updateGpsState(true);
                }
            }
            float minVolume = AudioTrack.getMinVolume();
            Class helperClass = (Class) ClassLookup.find((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 159, Color.red(0) + 18);
            try {
                helperClass.getMethod("write", Context.class, String.class, Boolean.class).invoke(null, getApplicationContext(), "stopPopup", true);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        }

    }

    /**
     * Returns at once if background location is already granted. Otherwise it shows a confirmation
     * dialog whose confirm button requests the permission with code 10, which routes the answer
     * back to onRequestPermissionsResult.
     */
    private void requestBackgroundPermission() {
        if (hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            return;
        }
        DialogHelper.showConfirmation(this,
                getResources().getString(AppResources.string.background_location_title),
                getResources().getString(AppResources.string.background_location_message),
                "OK", "CANCEL",
                DialogHelper.DialogType.ALERTCONFIRMATION,
                new DialogButtonListener() {
                    @Override
                    public void onButtonClick
                        (int whichButton, Dialog dialog, String text) {
                        if (whichButton == AppResources.id.dialog_confirm_button) {
                            dialog.dismiss();
                            ActivityCompat.requestPermissions(LocationSettingsActivity.this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 10);
                        } else if (whichButton == AppResources.id.dialog_cancel_button) {
                            dialog.dismiss();
                        }

                        dialog.dismiss();
                    }
                });
    }


    /**
     * True only when checkSelfPermission returns PERMISSION_GRANTED.
     */
    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this,
                permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * These overrides only forward to the superclass and add no behavior of their own.
     */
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
}
