/*
 * Static helpers shared across screens, with their state held in public static fields rather than
 * in instances. Dialogs are built in code by showConfirmation, and the one made most recently is
 * kept so that write() can dismiss it later. The preference helpers open a new PreferenceStore on
 * every call, while the account client is made on the first request and then reused. The
 * fingerprint key must be made before write(Cipher, String) can ready a cipher with it.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.Locale;

/**
 * The app's shared helpers behind the resolver keys of o.HelperClasses: the account API singleton
 * (static field setActionBarVisibilityCallback), preferences on o.PreferenceStore, messages and
 * dialogs, fonts and accessibility text on views, connectivity and location. Its inner classes
 * stand in their own files (DialogHelper$N); this class makes no anonymous classes so that javac
 * names none of its own that way.
 */
public final class DialogHelper {

    /** The account API (o.AccountApi), made by MediaSessionCompat$Token(Context). */
    public static Object setActionBarVisibilityCallback;
    /** The dialog on screen that the shared dismiss listeners close. */
    public static Object MediaBrowserCompat$ItemReceiver;
    /** The prompt dialog that DismissClickListener2 closes. */
    public static Object MediaSessionCompat$ResultReceiverWrapper;
    /** The popup window of the pickers. */
    public static Object setCustomView;
    /** The settings screen's check box and its button (ToggleSettingsClickListener). */
    public static Object MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    public static Object MediaSessionCompat$QueueItem;
    /** The push registration id and the task's context. */
    public static Object setActionBarHideOffset;
    public static Object MediaBrowserCompat$SearchResultReceiver;
    /** Font names: the primary, secondary and the menu entry ones. */
    public static Object MediaMetadataCompat = "fonts/bold.ttf";
    public static Object MediaBrowserCompat$MediaItem = "fonts/regular.ttf";
    public static Object IconCompatParcelizer = "fonts/regular.ttf";
    public static Object MediaBrowserCompat$CustomActionResultReceiver = "fonts/bold.ttf";
    /** The font stream the font rows opened last. */
    public static Object setItemInvoker;
    /** Views and values the pickers and hide listeners hand on. */
    public static Object setPopupCallback;
    public static Object setStackedBackground;
    public static Object setMenuPrepared;
    public static Object setWindowTitle;
    public static Object setHideOnContentScrollEnabled;
    public static Object setShowingForActionMode;
    public static Object setLogo;
    public static Object setOverlayMode;
    public static Object setUiOptions;
    public static Object ComponentActivity$3;
    public static int setTitleOptional;
    public static int setContentHeight;
    public static int RemoteActionCompatParcelizer;
    /** How many times the location prompt is shown (set to 3 by the location screens). */
    public static int MediaDescriptionCompat;
    public static boolean setMenu;
    public static boolean setSubtitle;
    public static boolean setOnMenuItemClickListener;
    public static boolean PlaybackStateCompat$CustomAction;
    /** A dialog of showConfirmation is on screen (the fingerprint screen clears it as it closes one). */
    public static boolean dialogShowing;

    /**
     * Made lazily by MediaDescriptionCompat() and replaced by read(Calendar); all callers share
     * this one mutable instance.
     */
    private static Calendar calendar;

    /** The dialogs of show/showAlert/showConfirmation: their buttons' ids follow the type. */
    public enum DialogType {
        /**
         * ALERT and ALERTTITLE both give their single button the id R.id.dialog_ok_button.
         */
        ALERT, ALERTTITLE, ALERTCONFIRMATION, ALERTDELETE
    }

    /**
     * There are no instances; everything is static.
     */
    private DialogHelper() {
    }

    // ----- the account API -----

    /** The account API (the loyalty client); made once and kept in setActionBarVisibilityCallback. */
    public static Object MediaSessionCompat$Token(Context context) {
        // The client is created only when none is held, from the application context, so the
        // static field keeps no activity alive; later calls ignore their context.
        if (setActionBarVisibilityCallback == null) {
            setActionBarVisibilityCallback = new LoyaltyClient(context.getApplicationContext());
        }
        return setActionBarVisibilityCallback;
    }

    // ----- preferences -----

    public static void IconCompatParcelizer(Context context, String key, String value) {
        // Each preference helper opens a new PreferenceStore on the given context; nothing is
        // cached here.
        new PreferenceStore(context).setString(key, value);
    }

    public static void IconCompatParcelizer(Context context, String key, int value) {
        new PreferenceStore(context).setInt(key, value);
    }

    public static String MediaBrowserCompat$ItemReceiver(Context context, String key) {
        // Callers test the answer for null: a key never written (or cleared with null) reads as null.
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static Integer read(Context context, String key) {
        return new PreferenceStore(context).getInt(key);
    }

    public static Boolean MediaBrowserCompat$CustomActionResultReceiver(Context context, String key) {
        return new PreferenceStore(context).getBoolean(key);
    }

    public static void write(Context context, String key, Boolean value) {
        // A null Boolean is stored as false.
        new PreferenceStore(context).setBoolean(key, value != null && value);
    }

    public static void RemoteActionCompatParcelizer(Context context, String key, boolean value) {
        new PreferenceStore(context).setBoolean(key, value);
    }

    /** Forgets the external (loyalty) token, as the card signed in with has changed (OloSignInActivity). */
    public static void MediaMetadataCompat(Context context) {
        // Writes null under "externalToken", the same key the overload below writes the token
        // under.
        new PreferenceStore(context).setString("externalToken", null);
    }

    /** Saves the external (loyalty) token of the signed-in user. */
    public static void MediaMetadataCompat(Context context, String token) {
        new PreferenceStore(context).setString("externalToken", token);
    }

    // ----- messages and dialogs -----

    /** Whether a dialog may be shown on the activity (it is not finishing). */
    public static Boolean IconCompatParcelizer(Activity activity) {
        // A null activity counts as not showable.
        return activity != null && !activity.isFinishing();
    }

    /** A loading dialog: a spinner that the user can't cancel. */
    public static Dialog ComponentActivity$3(Context context) {
        // The dialog is returned unshown; the caller shows and dismisses it, and a back press does
        // not close it.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        return dialog;
    }

    /** A progress dialog with the title and message given; cancelling it cancels the task. */
    public static ProgressDialog RemoteActionCompatParcelizer(Context context, int title, int message, AsyncTask task) {
        ProgressDialog dialog = new ProgressDialog(context);
        // An id of 0 means no title, or no message.
        if (title != 0) {
            dialog.setTitle(title);
        }
        if (message != 0) {
            dialog.setMessage(context.getString(message));
        }
        dialog.setIndeterminate(true);
        // The user can cancel the dialog only when a task stands behind it.
        dialog.setCancelable(task != null);
        if (task != null) {
            dialog.setOnCancelListener(new DialogHelper$4(task));
        }
        return dialog;
    }

    /**
     * The location screens' prompt when they resume (unless a permission result just came in):
     * true when the GPS provider is on; otherwise asks to turn location on in the settings.
     */
    public static Boolean read(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts: network location alone still brings up the prompt, and so
        // does a missing location service.
        boolean enabled = manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled) {
            showConfirmation(activity, activity.getString(R.string.location_disabled_title),
                    activity.getString(R.string.location_disabled_message), "OK", "CANCEL", DialogType.ALERTCONFIRMATION,
                    (buttonId, dialog, text) -> {
                        dialog.dismiss();
                        if (buttonId == R.id.dialog_confirm_button) {
                            activity.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
        }
        // Returns at once; the user's answer arrives later through the listener.
        return enabled;
    }

    /**
     * The app's integrity check that a screen runs when it resumes: null when the app is the one
     * built, else the report of what differs (handed to RatingCompat(Activity, String)).
     */
    public static String read(Context context, int token, int screen) {
        IntegrityResult result = IntegrityCheck.check(context, token, screen);
        // Equal expected and actual values mean there is nothing to report; otherwise the two
        // details are joined with "; ".
        return result.expected() == result.actual() ? null : result.detail() + "; " + result.extraDetail();
    }

    /**
     * Fills a spinner with a prompt at position 0 (which the forms count as no choice) and the
     * string array's entries, then selects the entry equal to selected, if any.
     */
    public static void RemoteActionCompatParcelizer(Activity activity, android.widget.Spinner spinner, int prompt,
            int entries, String label, String selected) {
        java.util.List<String> items = new java.util.ArrayList<>();
        // The prompt takes position 0, so the array's entries start at 1.
        items.add(activity.getString(prompt));
        items.addAll(java.util.Arrays.asList(names(activity.getResources(), entries)));
        android.widget.ArrayAdapter<String> adapter = new android.widget.ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Requiring an index above 0 skips a value equal to the prompt text; the first matching
        // entry is the one chosen.
        if (!TextUtils.isEmpty(selected) && items.indexOf(selected) > 0) {
            spinner.setSelection(items.indexOf(selected));
        }
    }

    /**
     * The names of a code-and-name array (states, countries): each entry is a string array whose
     * [0] is the code and [1] the name shown.
     */
    public static String[] names(android.content.res.Resources resources, int pairs) {
        // Each item of the outer array refers to an inner string array, which is read by its
        // resource id.
        android.content.res.TypedArray entries = resources.obtainTypedArray(pairs);
        String[] names = new String[entries.length()];
        for (int i = 0; i < names.length; i++) {
            names[i] = resources.getStringArray(entries.getResourceId(i, 0))[1];
        }
        // A TypedArray must be recycled once it has been read.
        entries.recycle();
        return names;
    }

    /** The same spinner filling, under the name the country spinner's callers use. */
    public static void write(Activity activity, android.widget.Spinner spinner, int prompt, int entries, String label,
            String selected) {
        // Takes the same arguments and behaves the same way.
        RemoteActionCompatParcelizer(activity, spinner, prompt, entries, label, selected);
    }

    /** A message with an OK button; finishes the activity on OK when asked to. */
    public static void write(Activity activity, String message, boolean finish) {
        // Nothing is shown on a null or finishing activity.
        if (!IconCompatParcelizer(activity)) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create();
        if (finish) {
            // This runs on any dismissal, a back press included, not only on OK.
            dialog.setOnDismissListener(d -> activity.finish());
        }
        // Kept so that write() can dismiss it later.
        MediaBrowserCompat$ItemReceiver = dialog;
        dialog.show();
    }

    /** A message with one button (R.id.dialog_ok_button). */
    public static Dialog show(Activity activity, String message, String button, DialogType type, DialogButtonListener listener) {
        // A null negative text leaves a single button, whose id follows the type.
        return showConfirmation(activity, null, message, button, null, type, listener);
    }

    /** A titled message with one button (R.id.dialog_ok_button). */
    public static Dialog showAlert(Activity activity, String title, String message, String button, DialogType type, DialogButtonListener listener) {
        return showConfirmation(activity, title, message, button, null, type, listener);
    }

    /**
     * A message with a positive and, when given, a negative button; the listener gets the pressed
     * button's id: R.id.dialog_yes/dialog_no for ALERTDELETE, dialog_confirm_button/dialog_no for
     * ALERTCONFIRMATION, dialog_ok_button for the one-button types.
     */
    public static Dialog showConfirmation(Activity activity, String title, String message, String positive, String negative,
                                          DialogType type, DialogButtonListener listener) {
        Dialog dialog = new Dialog(activity);
        android.widget.LinearLayout layout = new android.widget.LinearLayout(activity);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        // 16 dp in pixels: with a density of 2.0 this is 32 px on every side.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            layout.addView(titleView);
        }
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        layout.addView(messageView);
        // Any type other than ALERTDELETE or ALERTCONFIRMATION gets dialog_ok_button.
        int positiveId = type == DialogType.ALERTDELETE ? R.id.dialog_yes
                : type == DialogType.ALERTCONFIRMATION ? R.id.dialog_confirm_button : R.id.dialog_ok_button;
        layout.addView(dialogButton(dialog, positiveId, positive, listener));
        // Only null leaves out the negative button; an empty string still adds one, with no text.
        if (negative != null) {
            layout.addView(dialogButton(dialog, R.id.dialog_no, negative, listener));
        }
        dialog.setContentView(layout);
        // Only a button can close the dialog, and a button with a listener leaves the closing to
        // that listener.
        dialog.setCancelable(false);
        // Stored even when it is not shown, so write() can still dismiss it.
        MediaBrowserCompat$ItemReceiver = dialog;
        if (IconCompatParcelizer(activity)) {
            dialog.show();
            // Set only when the dialog is really shown; write() does not clear it.
            dialogShowing = true;
        }
        return dialog;
    }

    private static Button dialogButton(Dialog dialog, int id, String text, DialogButtonListener listener) {
        Button button = new Button(dialog.getContext());
        button.setId(id);
        button.setText(text);
        // The click goes through ButtonClick, which passes the button's id on.
        button.setOnClickListener(new ButtonClick(dialog, listener));
        return button;
    }

    /** A short message at the bottom of the screen (a failed check's report among them). */
    public static void RatingCompat(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /** The no-connection message. */
    public static void ParcelableVolumeInfo(Context context) {
        // Fixed English text, not a string resource.
        Toast.makeText(context, "No internet connection", Toast.LENGTH_LONG).show();
    }

    /** Dismisses the dialog on screen, if any. */
    public static void write() {
        Object dialog = MediaBrowserCompat$ItemReceiver;
        // A null or non-Dialog value is skipped, and the field is cleared either way, so a second
        // call does nothing.
        if (dialog instanceof Dialog) {
            ((Dialog) dialog).dismiss();
        }
        MediaBrowserCompat$ItemReceiver = null;
    }

    /**
     * An analytics event of a screen (its category and label). The analytics service is not
     * rebuilt (it can't be had): the event is written to the log.
     */
    public static void read(Activity activity, int screen, String category, String label) {
        // Logs the activity's simple class name, then the screen number, then the category and the
        // label.
        android.util.Log.i("Analytics", activity.getClass().getSimpleName() + " " + screen + ": " + category + " / " + label);
    }

    // ----- connectivity, keyboard, location -----

    public static Boolean RatingCompat(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No active network gives false, and so does a network that is not yet connected.
        return info != null && info.isConnected();
    }

    /**
     * Goes home: what the back, close and home buttons do once they have cleared the drawer's
     * selection (selectedMenuPosition -1). The keyboard is hidden, home comes to the front over
     * the screens above it, and this one closes.
     */
    public static void MediaBrowserCompat$CustomActionResultReceiver(Activity activity) {
        // The keyboard is hidden first, while the activity still has a focused window.
        IconCompatParcelizer(activity, false);
        // An implicit intent on the action named by the package plus ".HomeActivity", which
        // resolves only if an activity declares that action; CLEAR_TOP finishes the screens above
        // an existing home.
        activity.startActivity(new android.content.Intent(activity.getPackageName() + ".HomeActivity")
                .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }

    /** Shows (true) or hides the soft keyboard. */
    public static void IconCompatParcelizer(Activity activity, boolean show) {
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view or no input service, nothing happens.
        if (focus != null && manager != null && show) {
            manager.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static Location IconCompatParcelizer(Context context, LocationManager manager) {
        Location best = null;
        try {
            // Only enabled providers are asked, and the newest fix by getTime wins.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Without location permission the result is null, the same as having no fix.
            return null;
        }
        return best;
    }

    public static Location MediaBrowserCompat$ItemReceiver(Context context) {
        return IconCompatParcelizer(context, (LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    /** Whether a location is missing or older than two minutes. */
    public static Boolean IconCompatParcelizer(Location location) {
        // Two minutes is 120000 ms, so a fix 150 seconds old counts as stale.
        return location == null || System.currentTimeMillis() - location.getTime() > 2 * 60 * 1000;
    }

    /** Saves the last known position. */
    public static void RemoteActionCompatParcelizer(Context context, double latitude, double longitude) {
        PreferenceStore store = new PreferenceStore(context);
        store.setDouble("latitude", latitude);
        store.setDouble("longitude", longitude);
    }

    // ----- password rules (the security screen's) -----

    /** The server's rules that the password breaks, by their labels in the rules' order. */
    public static java.util.HashMap<String, Boolean> MediaBrowserCompat$CustomActionResultReceiver(String password, PasswordRules rules) {
        // LinkedHashMap keeps insertion order, so the rules come back in the order they are
        // checked. The values are always false, and an empty map means every rule is kept.
        java.util.HashMap<String, Boolean> broken = new java.util.LinkedHashMap<>();
        if (password.length() < rules.getMinLength()) {
            // For example, a minimum of 8 with "abc" adds "8 characters or more".
            broken.put(rules.getMinLength() + " characters or more", false);
        }
        // matches needs the whole string, hence the .* on both sides. [A-Z] and [a-z] cover ASCII
        // only, so an accented letter does not count.
        if (rules.isUpperCase() && !password.matches(".*[A-Z].*")) {
            broken.put("An upper-case letter", false);
        }
        if (rules.isLowerCase() && !password.matches(".*[a-z].*")) {
            broken.put("A lower-case letter", false);
        }
        if (rules.isNumeric() && !password.matches(".*[0-9].*")) {
            broken.put("A number", false);
        }
        // A password of only ASCII letters and digits, the empty one included, lacks a special
        // character; any other character, an accented letter among them, counts as one.
        if (rules.isSpecialCharacter() && password.matches("[A-Za-z0-9]*")) {
            broken.put("A special character", false);
        }
        return broken;
    }

    /** Lists under a password field the rules it still breaks (indented by the screen's unit); true when it keeps them all. */
    public static Boolean write(Activity activity, int width, int height, android.widget.LinearLayout rulesLayout,
                                java.util.HashMap broken, String password, PasswordRules rules) {
        // The old rows are removed first, so repeated calls do not stack them.
        rulesLayout.removeAllViews();
        for (Object label : broken.keySet()) {
            TextView row = new TextView(activity);
            row.setText(String.valueOf(label));
            row.setTextColor(activity.getResources().getColor(R.color.error_red));
            // With a width of 1080: 1080 × 0.0153 = 16.52, cut to 16, times 3 gives 48 px of left
            // padding.
            row.setPadding((int) (width * 1.53e-02) * 3, 0, 0, 0);
            rulesLayout.addView(row);
        }
        // True exactly when the map of broken rules is empty.
        return broken.isEmpty();
    }

    // ----- the fingerprint key (the security screen's) -----

    /** Makes the fingerprint sign-in key (the one the screen readies its cipher with) in the device's key store. */
    public static void MediaBrowserCompat$SearchResultReceiver(Context context) {
        try {
            java.security.KeyStore keyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
            // The Android key store must be loaded with null before it is used.
            keyStore.load(null);
            javax.crypto.KeyGenerator generator = javax.crypto.KeyGenerator.getInstance(
                    android.security.keystore.KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // write(Cipher, String) must be given the alias "key_not_invalidated"; making the key
            // again replaces the one under that alias.
            generator.init(new android.security.keystore.KeyGenParameterSpec.Builder("key_not_invalidated",
                    android.security.keystore.KeyProperties.PURPOSE_ENCRYPT | android.security.keystore.KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true).build());
            generator.generateKey();
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            // Key store failures are rethrown as unchecked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /** Readies the cipher with the key of that name; false when there is no cipher or a new enrolment invalidated the key. */
    public static Boolean write(javax.crypto.Cipher cipher, String keyName) {
        if (cipher == null) {
            return false;
        }
        try {
            java.security.KeyStore keyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, keyStore.getKey(keyName, null));
            return true;
        } catch (android.security.keystore.KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ----- views -----

    /** Sets the font of the assets path on a TextView (buttons and edit fields included). */
    public static void IconCompatParcelizer(View view, String font) {
        // Buttons and edit fields are TextViews too; other views, and an empty path, are left
        // alone.
        if (view instanceof TextView && !TextUtils.isEmpty(font)) {
            try {
                ((TextView) view).setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), font));
            } catch (RuntimeException e) {
                // a font the assets lack leaves the view's own
            }
        }
    }

    /** The form fields that the shown screen's settings make required and optional. */
    public static java.util.List<String> requiredFields;
    public static java.util.List<String> optionalFields;

    /** A form screen is shown (its name's string): the analytics service is not rebuilt. */
    public static void IconCompatParcelizer(Activity activity, int screen, boolean shown) {
        Analytics.send();
    }

    public static void RemoteActionCompatParcelizer(Activity activity, java.util.List<String> fields) {
        // The caller's list itself is kept, not a copy, so later changes to it show through here.
        requiredFields = fields;
    }

    public static void read(Activity activity, java.util.List<String> fields) {
        optionalFields = fields;
    }

    /** The date fields of the container that the list names (by tag) are spoken with the label. */
    public static void RemoteActionCompatParcelizer(Activity activity, int label, int container, java.util.List<String> names) {
        // A missing container does nothing, and each tagged field gets the same label text.
        View fields = activity.findViewById(container);
        for (int i = 0; fields != null && i < names.size(); i++) {
            View field = fields.findViewWithTag(names.get(i));
            if (field != null) {
                field.setContentDescription(activity.getString(label));
            }
        }
    }

    public static void read(Context context, String font, View[] views) {
        for (View view : views) {
            // A null entry fails the instanceof test and is skipped; a null array throws.
            IconCompatParcelizer(view, font);
        }
    }

    /** The spoken text of a view: its label, its role, and whether it is a heading. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(View view, String label, String role, boolean heading) {
        if (view == null) {
            return;
        }
        // For example, the label "Menu" with the role "button" gives "Menu, button".
        view.setContentDescription(TextUtils.isEmpty(role) ? label : label + ", " + role);
        ViewCompat.setAccessibilityHeading(view, heading);
    }

    /** Reads the view's text aloud for accessibility. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(View view, Context context) {
        view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public static void IconCompatParcelizer(TextView view, int size) {
        // The int size is read in sp.
        view.setTextSize(size);
    }

    /** Limits a text to the number of characters given (titles, amounts, counts). */
    public static void write(TextView view, int length) {
        // Replaces every filter the view already had, a DecimalPlacesFilter set earlier included.
        view.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(length)});
    }

    public static void write(HeaderTextView view, int length) {
        // The cast picks the TextView overload; without it, this method would call itself.
        write((TextView) view, length);
    }

    public static void MediaBrowserCompat$CustomActionResultReceiver(Button button, int color) {
        button.setBackgroundColor(color);
    }

    /** The primary colour as the views' background. */
    public static void read(View[] views) {
        for (View view : views) {
            view.setBackgroundColor(view.getResources().getColor(R.color.primary));
        }
    }

    /** The accent colour as the views' background. */
    public static void write(View[] views) {
        for (View view : views) {
            view.setBackgroundColor(view.getResources().getColor(R.color.accent));
        }
    }

    public static void MediaBrowserCompat$CustomActionResultReceiver(Context context, String url, ImageView view) {
        // An empty URL leaves whatever image the view already shows.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(view);
        }
    }

    public static void read(Context context, String url, ImageView view, int placeholder) {
        // An empty URL becomes null, so Glide shows the given drawable in place of an image.
        Glide.with(context).load(TextUtils.isEmpty(url) ? null : url).placeholder(placeholder).error(placeholder).into(view);
    }

    // ----- values -----

    /** An amount with two decimals; its callers put the currency sign before it (as CommonUtils' twin). */
    public static String IconCompatParcelizer(double amount) {
        // Locale.US keeps the decimal point a dot whatever the device locale; 3.456 gives "3.46".
        return String.format(Locale.US, "%.2f", amount);
    }

    /** A store's distance as the store finder's rows show it ("" when the store has none). */
    public static Object write(Double distance) {
        // For example, 1.5 gives "1.50".
        return distance == null ? "" : String.format(Locale.US, "%.2f", distance);
    }

    /** The state (store group) that the store finder searches in: the preference "state_code". */
    public static String MediaBrowserCompat$MediaItem(Context context) {
        return new PreferenceStore(context).getString("state_code");
    }

    /**
     * With no account signed in, the store finder's upgrade button is hidden (false) or shown, and
     * its Account button opens the sign-in.
     */
    public static void RemoteActionCompatParcelizer(Activity activity, boolean show) {
        View buttons = activity.findViewById(R.id.UPGRADE_BUTTON);
        // Screens without these views are skipped.
        if (buttons != null) {
            buttons.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        View account = activity.findViewById(R.id.ACCOUNT_BUTTON);
        if (account != null) {
            account.setOnClickListener(v -> activity.startActivity(new Intent(activity, app.LoginActivity.class)));
        }
    }

    /**
     * Whether an account is signed in before a screen that needs one opens; when none is and
     * sign-in is asked for, the sign-in screen opens (title and detail are what it is for).
     */
    public static Boolean MediaBrowserCompat$CustomActionResultReceiver(Activity activity, boolean prompt, boolean enabled,
                                                                         String title, String detail) {
        // With an account signed in, this returns true at once.
        if (new app.LoginChecker(activity).isLoggedIn()) {
            return true;
        }
        // Both flags must be set for the sign-in screen to open; the title travels as the "title"
        // extra.
        if (prompt && enabled) {
            activity.startActivity(new android.content.Intent(activity, app.LoginActivity.class).putExtra("title", title));
        }
        return false;
    }

    /**
     * The position of a code among the third-party sign-in services (app.SsoConfigManager, the
     * array sso_codes), by which its callers pick the service; 0 for a code it does not hold.
     */
    public static Integer MediaDescriptionCompat(String value) {
        app.SsoConfigManager services = app.SsoConfigManager.getInstance();
        // The loop stops at the first null service, and it does not run when the manager itself is
        // null.
        for (int i = 0; services != null && services.getApi(i) != null; i++) {
            if (services.getApi(i).getCode().equals(value)) {
                return i;
            }
        }
        // An unknown code and the service at position 0 both give 0.
        return 0;
    }

    public static Calendar MediaDescriptionCompat() {
        // Made lazily, so after read(null) the next call creates a fresh one.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        return calendar;
    }

    public static void read(Calendar value) {
        calendar = value;
    }

    /**
     * Whether a text fits an e-gift card's message (o.GiftCardActivity, its one caller): 70
     * characters at most, the limit the screen states (max_limit_70).
     */
    public static Boolean RemoteActionCompatParcelizer(CharSequence text) {
        // Exactly 70 characters still fits; a null text throws.
        return text.length() <= 70;
    }

    /** Registers this device for push messages with the account service (RegisterDeviceTask). */
    public static void PlaybackStateCompat(Context context) {
        new RegisterDeviceTask(context).execute();
    }

    /** The text shown for a failed request: the service's message, or a general one when it gave none. */
    public static String MediaBrowserCompat$ItemReceiver(Activity activity, String message) {
        return TextUtils.isEmpty(message) ? activity.getString(R.string.generic_error) : message;
    }

    /** The push registration id that RegisterDeviceTask saved. */
    public static String MediaBrowserCompat$MediaItem() {
        Object id = setActionBarHideOffset;
        // Null until MediaBrowserCompat$SearchResultReceiver(String) has stored a token.
        return id == null ? null : id.toString();
    }

    /** A new push token: kept and sent on at the next registration. */
    public static void MediaBrowserCompat$SearchResultReceiver(String token) {
        setActionBarHideOffset = token;
    }

    /** Opens the app's start screen. */
    public static void MediaBrowserCompat$SearchResultReceiver(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // With no launch activity for the package, nothing opens.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }

    static int colorOf(String hex, int fallback) {
        try {
            // Accepts "#RRGGBB", "#AARRGGBB" and some colour names; bad or null text, such as
            // "xyz", gives the fallback.
            return Color.parseColor(hex);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A dialog's button: the listener gets the button's id, or the dialog just closes. */
    private static final class ButtonClick implements View.OnClickListener {
        private final Dialog dialog;
        private final DialogButtonListener listener;

        ButtonClick(Dialog dialog, DialogButtonListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // With a listener, the dialog stays open unless the listener dismisses it; the text
            // passed is always null.
            if (listener != null) {
                listener.onButtonClick(view.getId(), dialog, null);
            } else {
                dialog.dismiss();
            }
        }
    }

    /** Sizes the text of the view given (a text or a button) to the size in sp. */
    public static void read(TextView text, ViewStyle style, Button button, int size) {
        // The text view is used when one is given, otherwise the button; with neither, nothing
        // changes.
        TextView view = text != null ? text : button;
        if (view != null) {
            view.setTextSize(size);
        }
    }

    /** Whether the text is an e-mail address. */
    public static Boolean MediaBrowserCompat$ItemReceiver(String email) {
        return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
