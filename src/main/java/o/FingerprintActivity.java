/*
 * Lets the user set a new password and turn fingerprint sign-in on or off, on two tabs of one
 * screen. onCreate runs cached integrity checks, inflates the layout into the base activity's
 * container, binds views, loads fonts and starts ConfigTask. ConfigTask supplies the password
 * rules and length limit that passwordWatcher needs before it enables submit, and submit then runs
 * LoadTask to save the password. The fingerprint switch flows through updateFingerprintToggle,
 * handleFingerprint or registerFingerprint and showFingerprintDialog, and the dialog fragment
 * reports back through onAuthenticated or onFallback. onResume re-derives the switch from the
 * stored registration, and account calls and UI helpers go by reflection through a class resolved
 * at runtime.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import androidx.core.content.ContextCompat;

public class FingerprintActivity extends BaseActivity
        implements View.OnClickListener, FingerprintDialogFragment.Callback {

    /**
     * Static, so each initViews call reassigns it, and the callbacks and dialog listeners below
     * reach the checkbox of the most recently built screen.
     */
    public static CheckBox fingerprintCheckBox;
    /**
     * counterA and counterB stay in 0..127 because every update takes a sum modulo 128. counterB
     * starts at 1, so the first registerFingerprint call sets counterA to (1 + 61) % 128 = 62.
     * Their parity picks between paired branches in registerFingerprint and onResume.
     */
    private static int counterA;
    /**
     * Set to -14 by initStatics from the static initializer; decode XORs every byte with it, so it
     * must be set before any marked resource string is read.
     */
    private static byte xorKey;
    private static int counterB = 1;
    /**
     * Difference table walked by decodeKey: each step subtracts the next entry from the running
     * value and adds 2. invokeCheckCode also reads entry 5 to derive its start and length
     * arguments, so reordering or resizing the table changes the names it resolves.
     */
    public static final byte[] keyBytes = {0x2C, -15, 0x1B, 0x74, 0x07, 0x01, -7, -4, 0x0D, -9, -3, 0x33, -23, -16, 0x0D, 0x27, -42, 0x0D, 0x01, 0x0B, -19, 0x17, 0x35, -60, 0x0D, -11, 0x09, 0x3B, -35, -36, 0x08, 0x01, 0x11, -6};
    public static final int codeOffset = 57;
    /**
     * Difference table walked by decodeName, where each step adds the next entry and subtracts 7.
     * resolveAppContext reads entries 0, 8 and 17 as start, shift and length arguments, so these
     * positions must stay put.
     */
    public static final byte[] nameBytes = new byte[]{0, -116, -65, 108, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int seedValue = 0x48;

    static {
        // Runs once when the class loads, before any instance can call decode.
        initStatics();
    }

    ImageView confirmEye;
    KeyguardManager keyguardManager;
    /**
     * Mirror of the tag on newEye, read back after every tap so the click listener knows which way
     * to toggle. If the layout sets no tag this holds "null", which the listener treats like the
     * open state, so the first tap masks the text.
     */
    String newEyeState;
    ImageView newEye;
    /**
     * Null unless onCreate found the feature, no policy restriction and API level M or higher;
     * each method that queries it checks for null first.
     */
    FingerprintManager fingerprintManager;
    /**
     * Secure ANDROID_ID, reread just before each call that registers or updates fingerprint
     * sign-in and passed to the account helper together with the refresh token.
     */
    String androidId;
    /**
     * Rules panel under the confirm field; validatePassword draws that field's rule results into
     * it, as hiddenLayout does for the new-password field.
     */
    LinearLayout secondaryLayout;
    Cipher cipher;
    String confirmEyeState;
    InputStream bodyFontStream;
    InputStream titleFontStream;
    TextView errorText;
    private Typeface titleTypeface;
    private Typeface bodyTypeface;
    private TextView confirmError;
    LinearLayout hiddenLayout;
    private ProgressDialog progressDialog;
    /**
     * The running ConfigTask, or null; runNextTask starts the next queued task only while this is
     * null.
     */
    private AsyncTask<?, ?, ?> currentTask;
    private RelativeLayout newPasswordRow;
    private RelativeLayout confirmPasswordRow;
    private EditText confirmPasswordField;
    /**
     * Layout unit taken from screen height, as unitLarge is from width; initViews scales margins,
     * paddings and sizes by these two so the screen keeps its proportions across screen sizes.
     */
    private int unitSmall;
    private TextView titleView;
    private TextView submitView;
    private LinearLayout topLayout;
    private ImageView backIcon;
    private RelativeLayout fingerprintToggleRow;
    private int unitLarge;
    private TextView fingerprintLabel;
    private LinearLayout firstIcon;
    private TextView subtitleView;
    private LinearLayout secondIcon;
    private TextView bodyView;
    /**
     * Length limit from the server config; only a positive value is used, and anything else falls
     * back to 60 characters.
     */
    private int maxLength;
    /**
     * Tasks waiting to run after currentTask; runNextTask starts the head only when no task is
     * current and the queue is non-null.
     */
    private java.util.Queue<AsyncTask<?, ?, ?>> taskQueue;
    private TextView passwordError;
    private RelativeLayout newPasswordRowBottom;
    private EditText newPasswordField;
    private ImageView lockIcon;
    /**
     * Last enrollment config from ConfigTask; reset to null when the result is neither an
     * exception nor an EnrollmentConfig.
     */
    private EnrollmentConfig config = null;
    /**
     * Password complexity rules from the config; while this is null the watcher ignores edits, so
     * submit keeps its initial state until the config has loaded.
     */
    PasswordRules passwordRules = null;
    /**
     * Fingerprint dialog kept so showFingerprintDialog can dismiss a still-showing one before
     * opening the next.
     */
    FingerprintDialogFragment dialogFragment = null;
    /**
     * The validity of each field is kept between edits because the watcher revalidates only the
     * field that changed, then combines both flags.
     */
    boolean newPasswordValid = false;
    /**
     * When this and customLoaderAvailable are both true, the tasks show and dismiss customLoader
     * in place of a progress dialog.
     */
    boolean customLoaderEnabled;
    boolean customLoaderAvailable;
    Dialog customLoader;
    /** The device has a fingerprint sensor; a device policy may still restrict its use. */
    boolean fingerprintSupported;
    /**
     * True when any device admin disables fingerprint on the keyguard; together with
     * fingerprintSupported and the API level it gates getting the fingerprint and keyguard
     * managers.
     */
    boolean fingerprintRestricted;
    boolean confirmPasswordValid = false;
    /**
     * One watcher instance serves both password fields, so each callback must tell which field
     * changed by comparing the Editable instance.
     */
    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (passwordRules != null) {
                    // Identity comparison: the Editable passed in is the field's own buffer, so ==
                    // picks the field without looking at its content.
                    if (s == newPasswordField.getEditableText()) {
                        // Rules run against the raw, untrimmed text; the result goes on to
                        // validatePassword, which must receive a HashMap because that is the
                        // reflected parameter type.
                        Object invalidRules = findInvalidRules(s.toString(), passwordRules);
                        // Returns whether the new password meets every rule, and draws the
                        // per-rule state into hiddenLayout.
                        newPasswordValid = validatePassword(FingerprintActivity.this, screenWidth, screenHeight, hiddenLayout, invalidRules, s.toString(), passwordRules);
                    } else if (s == confirmPasswordField.getEditableText()) {
                        Object invalidRules = findInvalidRules(s.toString(), passwordRules);
                        confirmPasswordValid = validatePassword(FingerprintActivity.this, screenWidth, screenHeight, secondaryLayout, invalidRules, s.toString(), passwordRules);
                    }

                    // Both values are trimmed for the match check only, so "abc1" and "abc1 "
                    // count as equal here even though each was validated with its spaces.
                    String password = newPasswordField.getText().toString().trim();
                    String verifyPassword = confirmPasswordField.getText().toString().trim();

                    // Submit is enabled only when both fields pass their rules and their trimmed
                    // texts match; every other path disables it.
                    if (newPasswordValid && confirmPasswordValid) {
                        if (password.equals(verifyPassword)) {
                            submitView.setEnabled(true);
                            submitView.setBackgroundResource(ResourceIds.drawable.button_enabled);
                            errorText.setVisibility(View.GONE);
                            errorText.setText("");
                            // The spoken description gets the enabled or disabled suffix so
                            // accessibility users hear the button state.
                            setViewDescription(submitView, submitView.getText().toString() +
                                    getResources().getString(ResourceIds.string.suffix_enabled));

                        } else {
                            submitView.setEnabled(false);
                            submitView.setBackgroundResource(ResourceIds.drawable.button_disabled);
                            errorText.setVisibility(View.VISIBLE);
                            errorText.setText(getResources().getString(ResourceIds.string.password_mismatch));
                            errorText.setTextColor(getResources().getColor(ResourceIds.color.error_red));
                            setViewDescription(submitView, submitView.getText().toString() +
                                    getResources().getString(ResourceIds.string.suffix_disabled));
                            setViewDescription(errorText,
                                    getResources().getString(ResourceIds.string.password_mismatch_description));
                        }
                    } else {
                        submitView.setEnabled(false);
                        submitView.setBackgroundResource(ResourceIds.drawable.button_disabled);
                        setViewDescription(submitView, submitView.getText().toString() +
                                getResources().getString(ResourceIds.string.suffix_disabled));

                        // The mismatch message appears only when both fields hold text and the
                        // texts differ; with either field empty it is cleared, leaving rule
                        // feedback to the two rule panels.
                        if (!password.equals(verifyPassword) && verifyPassword.length() > 0 && password.length() > 0) {
                            errorText.setVisibility(View.VISIBLE);
                            errorText.setText(getResources().getString(ResourceIds.string.password_mismatch));
                            errorText.setTextColor(getResources().getColor(ResourceIds.color.error_red));
                            setViewDescription(errorText,
                                    getResources().getString(ResourceIds.string.password_mismatch_description));
                        } else {
                            errorText.setVisibility(View.GONE);
                            errorText.setText("");
                        }
                    }
                }
            } catch (Throwable e) {
                // sneakyThrow rethrows the original throwable unwrapped, so a failure inside a
                // listener surfaces with its own type instead of inside a wrapper.
                throw sneakyThrow(e);
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == ResourceIds.id.tab_password) {
            selectTab(0);

        } else if (id == ResourceIds.id.tab_fingerprint) {
            selectTab(1);

        } else if (id == ResourceIds.id.submit) {
            submit();

        } else if (id == ResourceIds.id.fingerprint_checkbox) {
            updateFingerprintToggle();

        } else if (id == ResourceIds.id.fingerprint_toggle_row) {
            // A tap on the row always turns the switch on, unlike a tap on the checkbox itself,
            // which has already flipped its own state before this callback runs.
            fingerprintCheckBox.setChecked(true);

            updateFingerprintToggle();
        }
    }

    /**
     * Returns true only with a manager, sensor hardware, the USE_FINGERPRINT permission and at
     * least one enrolled finger; a missing permission also hides the fingerprint tab as a side
     * effect.
     */
    public boolean isFingerprintReady() {
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                secondIcon.setVisibility(View.GONE);
                return false;
            } else if (fingerprintManager.hasEnrolledFingerprints()) {
                // The device has a fingerprint sensor and at least one enrolled fingerprint.

                return true;
            } else {
                // The device has a fingerprint sensor, but no fingerprint has been enrolled.

                return false;
            }


        }
        return false;
    }

    /**
     * Checks only for a manager and sensor hardware, ignoring permission and enrollment; initViews
     * uses it to decide whether the fingerprint tab is shown.
     */
    public boolean isFingerprintAvailable() {
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {

            return true;

        }
        return false;
    }


    /**
     * Reconciles the switch with the stored registration. Checked with a registration for another
     * card re-registers for the current card; checked with the same card or with none goes through
     * handleFingerprint, which opens the fingerprint dialog. Unchecked deletes the registration
     * using the current refresh token.
     */
    private void updateFingerprintToggle() {
        try {
            FingerprintAuthentication fingerprintAutheticate = fingerprintHelper().getFingerprintAutheticate(this);
            if (fingerprintCheckBox.isChecked()) {
                if (fingerprintAutheticate != null) {

                    if (!fingerprintAutheticate.getCardNum().equals(fingerprintHelper().getCardNumber())) {

                        registerFingerprint();
                    } else {
                        handleFingerprint("enableFinger");
                    }
                } else {

                    handleFingerprint("enableFinger");
                }
                // The row turns on even when handleFingerprint returned without a dialog, for
                // example when the lock screen is not secure; a declined no-enrollment prompt sets
                // it off again later.
                fingerprintToggleRow.setBackgroundResource(ResourceIds.drawable.toggle_row_on);

            } else {
                AccountApi helper = fingerprintHelper();
                Serializable tokenInfo = fingerprintHelper().getTokenInfo();
                helper.deleteFingerprint(this, refreshTokenOf(tokenInfo));
                fingerprintToggleRow.setBackgroundResource(ResourceIds.drawable.toggle_row_off);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Index 0 shows the password tab and any other value the fingerprint tab. Every style is first
     * set to its unselected value and only the chosen tab's values are then switched, so the two
     * tabs never both look selected.
     */
    private void selectTab(int index) {

        hideKeyboard();

        int passwordIcon = ResourceIds.drawable.tab_password_icon_inactive;
        int fingerprintIcon = ResourceIds.drawable.tab_fingerprint_icon_inactive;
        int passwordTabBackground = ResourceIds.drawable.tab_background;
        int fingerprintTabBackground = ResourceIds.drawable.tab_background;
        titleView.setTextColor(ContextCompat.getColor(this, ResourceIds.color.tab_text));
        bodyView.setTextColor(ContextCompat.getColor(this, ResourceIds.color.tab_text));
        int passwordVisibility = View.VISIBLE;
        int toggleVisibility = View.GONE;
        String subtitle;

        if (index == 0) {
            subtitle = getResources().getString(ResourceIds.string.subtitle_password);
            passwordIcon = ResourceIds.drawable.tab_password_icon_active;
            passwordTabBackground = ResourceIds.drawable.tab_background_selected;
            titleView.setTextColor(ContextCompat.getColor(this, ResourceIds.color.tab_text_selected));
            passwordError.setVisibility(View.GONE);
            confirmError.setVisibility(View.GONE);

            subtitleView.setVisibility(View.GONE);
        } else {
            subtitle = getResources().getString(ResourceIds.string.subtitle_fingerprint);
            fingerprintIcon = ResourceIds.drawable.tab_fingerprint_icon_active;
            fingerprintTabBackground = ResourceIds.drawable.tab_background_selected;
            bodyView.setTextColor(ContextCompat.getColor(this, ResourceIds.color.tab_text_selected));
            // Once rules are loaded, clearing the fields on leaving the password tab also fires
            // passwordWatcher, which then disables submit.
            newPasswordField.setText("");
            confirmPasswordField.setText("");
            subtitleView.setVisibility(View.VISIBLE);
            toggleVisibility = View.VISIBLE;
            passwordVisibility = View.GONE;
        }

        newPasswordRow.setVisibility(passwordVisibility);
        fingerprintToggleRow.setVisibility(toggleVisibility);
        subtitleView.setText(subtitle);
        firstIcon.setBackgroundResource(passwordTabBackground);
        secondIcon.setBackgroundResource(fingerprintTabBackground);
        backIcon.setImageResource(passwordIcon);
        lockIcon.setImageResource(fingerprintIcon);

    }

    public void hideKeyboard() {
        // Check if no view has focus:
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Without a manager or a sensor, and on API levels where the manager was never obtained, the
     * fingerprint tab is hidden and the switch, off again, says there is no sensor.
     */
    public void handleFingerprint(String path) {
        // Path "layout" only switches to the fingerprint tab; any other value prepares the key and
        // opens the authentication dialog. Nothing at all happens when the lock screen is not
        // secure.
        try {
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    // Without the permission the tab is hidden and the switch keeps whatever state
                    // it had.
                    secondIcon.setVisibility(View.GONE);
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    // This happens when no fingerprints are registered.
                    if (!DialogHelper.dialogShowing) {
                        // DialogHelper.dialogShowing is a shared flag that stops a second prompt
                        // stacking on one already open; each button handler clears it on dismiss.
                        DialogHelper.showConfirmation(this, "", getResources().getString(ResourceIds.string.no_fingerprint_enrolled),
                                getResources().getString(ResourceIds.string.open_settings), "No", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                                    @Override
                                    public void onButtonClick(int buttonId, Dialog dialog, String enteredText) {
                                        try {
                                            if (buttonId == ResourceIds.id.dialog_negative) {

                                                dialog.dismiss();
                                                DialogHelper.dialogShowing = false;

                                                fingerprintCheckBox.setChecked(false);
                                                Context appContext = FingerprintActivity.this.getApplicationContext();

                                                // Declining also stores the switch as off, so
                                                // onResume and later screens read the same state.
                                                savePreference(appContext, "switchaccountenable", false);

                                                fingerprintToggleRow.setBackgroundResource(ResourceIds.drawable.toggle_row_off);

                                            } else if (buttonId == ResourceIds.id.dialog_positive) {
                                                // Opening security settings leaves the switch as it
                                                // is; onResume checks enrollment again when the user
                                                // comes back.
                                                startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                                                dialog.dismiss();
                                                DialogHelper.dialogShowing = false;
                                            }
                                        } catch (Throwable e) {
                                            throw sneakyThrow(e);
                                        }
                                    }
                                });
                    }
                } else {
                    // This device has at least one fingerprint registered.
                    // The user needs to have a secure lock screen to do some operations.
                    if (keyguardManager == null || !keyguardManager.isKeyguardSecure()) {
                        // Returning here leaves the switch as it is; the next onResume derives it
                        // again.
                        return;
                    }
                    if (path.equals("layout")) {
                        selectTab(1);
                    } else {
                        // prepareFingerprintKey runs first because showFingerprintDialog
                        // immediately calls initCipher on the cipher field with the key name.
                        prepareFingerprintKey(this);

                        showFingerprintDialog(cipher, "key_not_invalidated", "forLogin");
                    }
                }
            } else {
                // No sensor: the switch goes back off and says why.
                secondIcon.setVisibility(View.GONE);
                fingerprintCheckBox.setChecked(false);
                fingerprintToggleRow.setBackgroundResource(ResourceIds.drawable.toggle_row_off);
                fingerprintLabel.setText(R.string.fingerprint_no_sensor);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * initCipher decides how the dialog is built: when it returns true the dialog is stored in
     * dialogFragment and made non-cancelable, replacing any one still showing; when false a
     * cancelable local dialog is shown and the field keeps its old value.
     */
    public void showFingerprintDialog(Cipher cipher, String keyName, String tag) {
        try {
            boolean isAdded = initCipher(cipher, keyName);
            if (isAdded) {
                if (dialogFragment != null && dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
                    dialogFragment.dismiss();
                    dialogFragment = new FingerprintDialogFragment();
                    dialogFragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
                    dialogFragment.setAuthParams(FingerprintDialogFragment.AuthMode.FINGERPRINT, tag, this);
                    dialogFragment.setCancelable(false);

                    dialogFragment.show(getFragmentManager(), "myFragment");
                } else {
                    // Set up the crypto object for later. The object will be authenticated by use
                    // of the fingerprint.

                    dialogFragment = new FingerprintDialogFragment();
                    dialogFragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
                    dialogFragment.setAuthParams(FingerprintDialogFragment.AuthMode.FINGERPRINT, tag, this);
                    dialogFragment.setCancelable(false);
                    dialogFragment.show(getFragmentManager(), "myFragment");
                }
            } else {
                FingerprintDialogFragment dialogFragment = new FingerprintDialogFragment();
                dialogFragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
                dialogFragment.setAuthParams(FingerprintDialogFragment.AuthMode.FINGERPRINT, tag, this);

                dialogFragment.show(getFragmentManager(), "myFragment");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onAuthenticated(FingerprintManager.CryptoObject cryptoObject, String mode) {
        try {
            androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

            // Both keys are written on every success, isEnableFingerPrint as false and
            // isFingerPrintEnable as true; readers elsewhere depend on these exact key spellings.
            savePreference(this, "isEnableFingerPrint", false);
            savePreference(this, "isFingerPrintEnable", true);

            AccountApi helper = fingerprintHelper();
            Context appContext = getApplicationContext();
            Serializable tokenInfo = fingerprintHelper().getTokenInfo();
            helper.addFingerPrintAutheticate(appContext, refreshTokenOf(tokenInfo), androidId);


            // Any one of the four boolean resources turns on copying the stored third-party
            // refresh token into the fingerprint slot for the current card; with no stored token
            // nothing is copied.
            if (getResources().getBoolean(ResourceIds.bool.fingerprint_sync_primary) || getResources().getBoolean(ResourceIds.bool.fingerprint_sync_secondary) || getResources().getBoolean(ResourceIds.bool.fingerprint_sync_tertiary) || getResources().getBoolean(ResourceIds.bool.fingerprint_sync_extra)) {

                IdentityDao dbHandler = new IdentityDao(this);
                if (dbHandler.getThirdPartyRefreshToken(fingerprintHelper().getCardNumber()) != null) {
                    String cardNumber = fingerprintHelper().getCardNumber();
                    dbHandler.setFingerprintThirdPartyToken(cardNumber, dbHandler.getThirdPartyRefreshToken(fingerprintHelper().getCardNumber()));
                }
            }

            if (getResources().getBoolean(ResourceIds.bool.show_fingerprint_enabled_alert)) {
                DialogHelper.showAlert(this, "", getResources().getString(ResourceIds.string.fingerprint_enabled_message), "OK", DialogHelper.DialogType.ALERT, new DialogButtonListener() {
                    @Override
                    public void onButtonClick(int buttonId, Dialog dialog, String enteredText) {

                        if (buttonId == ResourceIds.id.dialog_ok) {

                            dialog.dismiss();
                            DialogHelper.dialogShowing = false;
                        }
                    }
                });
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onFallback(FingerprintManager.CryptoObject cryptoObject, String mode) {
        // Unchecking first makes updateFingerprintToggle take its off branch, which deletes the
        // fingerprint registration.
        fingerprintCheckBox.setChecked(false);
        updateFingerprintToggle();
    }

    /**
     * Each font is optional: an empty resource name skips it, and an asset that cannot be opened
     * or parsed is only logged, leaving the default typeface. The stream is opened and closed just
     * to prove the asset exists before createFromAsset reads it.
     */
    private void loadFonts() {
        String font1 = getResources().getString(ResourceIds.string.title_font);
        String font2 = getResources().getString(ResourceIds.string.body_font);

        AssetManager mngr = getResources().getAssets();
        if (!TextUtils.isEmpty(font1)) {
            try {
                titleFontStream = mngr.open(font1);
                if (titleFontStream != null) {
                    titleFontStream.close();
                    titleTypeface = Typeface.createFromAsset(getAssets(), font1);
                    applyTitleFont();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(font2)) {
            try {
                bodyFontStream = mngr.open(font2);
                if (bodyFontStream != null) {
                    bodyFontStream.close();
                    bodyTypeface = Typeface.createFromAsset(getAssets(), font2);
                    applyBodyFont();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void applyBodyFont() {
        // The body font also covers this class's own titleView, which is the password tab label,
        // not the base activity's header title.
        titleView.setTypeface(bodyTypeface);
        bodyView.setTypeface(bodyTypeface);
        subtitleView.setTypeface(bodyTypeface);
        newPasswordField.setTypeface(bodyTypeface);
        confirmPasswordField.setTypeface(bodyTypeface);
        passwordError.setTypeface(bodyTypeface);
        confirmError.setTypeface(bodyTypeface);
        fingerprintLabel.setTypeface(bodyTypeface);

    }

    private void applyTitleFont() {
        // super.titleView is the base activity's header title; this class declares its own
        // titleView field for the password tab, which hides the inherited one by name.
        super.titleView.setTypeface(titleTypeface);
        submitView.setTypeface(titleTypeface);
    }

    public void submit() {
        // LoadTask starts only when both fields are non-empty after trimming.
        if (validateFields()) {
            new LoadTask().execute();
        }
    }

    /**
     * Called after a successful save; emptying the fields also fires passwordWatcher, which then
     * disables submit.
     */
    private void clearFields() {


        if (passwordError.getVisibility() == View.VISIBLE) {
            passwordError.setVisibility(View.GONE);
        }
        if (confirmError.getVisibility() == View.VISIBLE) {
            confirmError.setVisibility(View.GONE);
        }


        newPasswordField.setText("");
        confirmPasswordField.setText("");

    }

    private boolean validateFields() {
        // The three arrays are parallel by index, and the names are resource ids looked up at
        // runtime, so they must match the layout ids exactly, spelling included.
        String[] resource_names = {
                "newPassword"

                , "conformPassword"

        };
        String[] errorNames = {
                "tv_newPassword"

                , "tv_conformPassword"

        };

        String[] error_messages = {
                getResources().getString(ResourceIds.string.new_password_required)

                , getResources().getString(ResourceIds.string.confirm_password_required)

        };

        try {

            // Any lookup failure becomes false here, so a missing view makes submit do nothing
            // rather than crash.
            return checkRequiredFields(this, resource_names, errorNames, error_messages);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Checks every field without stopping at the first empty one, so all missing-field errors show
     * together. An id name that does not resolve yields a null view, and the resulting exception
     * is rethrown wrapped.
     */
    public static boolean checkRequiredFields(Activity context, String[] imput_field_names, String[] error_holder_field_names, String[] error_messages) throws Exception {
        boolean valid = true;
        try {
            for (int i = 0; i < imput_field_names.length; i++) {
                EditText input_field = (EditText) context.findViewById(context.getResources().getIdentifier(imput_field_names[i], "id", context.getPackageName()));


                // Whitespace-only input counts as empty, e.g. "   " trims to length 0.
                String fieldValue = input_field.getText().toString().trim();
                if (fieldValue.length() == 0) {
                    TextView error_field = (TextView) context.findViewById(context.getResources().getIdentifier(error_holder_field_names[i], "id", context.getPackageName()));
                    error_field.setVisibility(View.VISIBLE);

                    error_field.setText(error_messages[i]);
                    valid = false;
                }
            }

        } catch (Exception e) {
            throw new Exception(e);
        }
        return valid;
    }

    private app.AccountFields buildPasswordHolder() {
        // Password holder filled from the confirm field
        app.AccountFields passwordHolder = new app.AccountFields();
        // Only the confirm field is read, and its untrimmed text is sent, although the watcher
        // compared the two fields after trimming.
        passwordHolder.setPassword(confirmPasswordField.getText().toString());
        return passwordHolder;
    }

    private app.LoyaltyAccount createRequest() {
        // The request object goes to editAccount with no fields set here; only the password holder
        // carries data.
        app.LoyaltyAccount request = new app.LoyaltyAccount();
        return request;
    }

    /**
     * Re-registers fingerprint sign-in for the current card without a new fingerprint prompt:
     * after the sensor, permission and enrollment checks it calls updateFingerPrintAutheticate
     * with the refresh token and ANDROID_ID, refreshes the label and stores the switch as on. A
     * missing manager or sensor hides the fingerprint tab.
     */
    public void registerFingerprint() {
        try {
            // The counters change here only to feed the parity test further down.
            counterA = (counterB + 61) % 128;
            if (fingerprintManager != null) {
                counterB = (counterA + 69) % 128;
                if (fingerprintManager.isHardwareDetected()) {

                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                        secondIcon.setVisibility(View.GONE);
                        return;
                    }
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        // No fingerprint is registered yet: offer to open the security settings.
                        if (!DialogHelper.dialogShowing) {
                            DialogHelper.showConfirmation(this, "", getResources().getString(ResourceIds.string.no_fingerprint_enrolled),
                                    getResources().getString(ResourceIds.string.open_settings), "No", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                                        @Override
                                        public void onButtonClick(int buttonId, Dialog dialog, String enteredText) {
                                            if (buttonId == ResourceIds.id.dialog_negative) {

                                                dialog.dismiss();
                                                DialogHelper.dialogShowing = false;
                                                fingerprintCheckBox.setChecked(false);
                                                fingerprintToggleRow.setBackgroundResource(ResourceIds.drawable.toggle_row_off);

                                            } else if (buttonId == ResourceIds.id.dialog_positive) {

                                                startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                                                dialog.dismiss();
                                                DialogHelper.dialogShowing = false;

                                            }
                                        }
                                    });
                        }
                        return;
                    }
                    androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    AccountApi helper = fingerprintHelper();

                    Context appContext = getApplicationContext();
                    Serializable tokenInfo = fingerprintHelper().getTokenInfo();
                    helper.updateFingerPrintAutheticate(appContext, refreshTokenOf(tokenInfo), androidId);

                    TextView label = fingerprintLabel;
                    int labelId = ResourceIds.string.fingerprint_label;
                    Context context = label.getContext();
                    String string = context.getString(labelId);
                    CharSequence text = string;
                    // Labeled block so either branch can break out once the plain decoded text is
                    // set; only a spanned resource falls through to the span copy at its end.
                    decodeLabel:
                    {
                        // Only strings that start with the three-character marker are encoded; the
                        // marker is cut off before Base64 decoding, and any other string is shown
                        // as stored.
                        if (string.startsWith("-%\"")) {
                            int step = counterA + 107;
                            counterB = step % 128;
                            String decoded;
                            CharSequence styled;
                            if (step % 2 != 0) {
                                decoded = decode(string.substring(3)).intern();
                                styled = context.getText(labelId);
                                if (!(styled instanceof Spanned)) {
                                    text = decoded;
                                    break decodeLabel;
                                }
                            } else {
                                decoded = decode(string.substring(3)).intern();
                                styled = context.getText(labelId);
                                boolean spanned = styled instanceof Spanned;
                                // Always throws a NullPointerException
                                ((FingerprintActivity) null).superHashCode();
                                if (!spanned) {
                                    text = decoded;
                                    break decodeLabel;
                                }
                            }
                            // Spans from the styled resource text are copied onto the decoded
                            // string over its length, so formatting survives decoding.
                            text = new SpannableString(decoded);
                            TextUtils.copySpansFrom((SpannedString) styled, 0, decoded.length(), Object.class,
                                    (SpannableString) text, 0);
                        }
                    }
                    label.setText(text);

                    // Stored only after the helper call has returned, since any exception above
                    // propagates before this line.
                    savePreference(this, "switchaccountenable", true);
                    return;
                }
            }
            secondIcon.setVisibility(View.GONE);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * Task to load edit account Data
     */
    class LoadTask extends AsyncTask<Void, Void, Object> {
        /**
         * Built on the UI thread in onPreExecute so doInBackground never reads views.
         */
        private app.AccountFields passwordHolder;
        /**
         * Created lazily and nulled on dismiss, so onCancelled and onPostExecute dismiss it at
         * most once.
         */
        ProgressDialog dialog;
        private app.LoyaltyAccount request;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // With no network the task cancels itself before its background work; onCancelled then
            // runs instead of onPostExecute, and the password holder is never built.
            boolean networkState = isNetworkAvailable(FingerprintActivity.this);

            if (!networkState) {
                String text = getResources().getString(ResourceIds.string.no_network);
                showMessage(FingerprintActivity.this, text, true);
                cancel(true);
                return;
            }

            if (customLoaderEnabled && customLoaderAvailable) {

                customLoader.show();
            }
            // Otherwise show a modal dialog
            else if (dialog == null) {
                // Create dialog
                dialog = createProgressDialog(FingerprintActivity.this, ResourceIds.string.loading, ResourceIds.string.loading, this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                // Show dialog
                dialog.show();
            }

            passwordHolder = buildPasswordHolder();
            request = createRequest();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (customLoaderEnabled && customLoaderAvailable) {

                customLoader.dismiss();
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Exceptions are returned as the result rather than thrown so onPostExecute, on the UI
            // thread, can show their messages; null means success.
            try {
                fingerprintHelper().editAccount(FingerprintActivity.this, request, passwordHolder, null);
                return null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);


            if (customLoaderEnabled && customLoaderAvailable) {
                customLoader.dismiss();
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }

            // Each specific type is tested before the generic Exception branch so its own text is
            // shown; a null result counts as success and clears the fields.
            if (result instanceof FieldError) {
                // A FieldError shows the value of getField, not a message text.
                showMessage(FingerprintActivity.this, ((FieldError) result).getField(), true);
            } else if (result instanceof ServerException) {

                showMessage(FingerprintActivity.this, ((ServerException) result).getMessage(), true);
            } else if (result instanceof ApiException) {

                showMessage(FingerprintActivity.this, ((ApiException) result).getMessage(), true);
            } else if (result instanceof Exception) {

                showMessage(FingerprintActivity.this, ((Exception) result).getMessage(), true);
            } else {
                showMessage(FingerprintActivity.this, getResources().getString(ResourceIds.string.password_changed), true);

                clearFields();
            }

        }
    }


    /**
     * Fetches the enrollment config from the server chosen by preference, then applies the
     * password rules and length limit to both fields. On an exception or on cancel it clears
     * currentTask and starts the next queued task.
     */
    public class ConfigTask extends AsyncTask<Void, Void, Object> {
        /**
         * Static counters shared by every ConfigTask; they stay in 0..127 and do not change which
         * server is chosen.
         */
        private static int taskCounterB = 1;
        private static int taskCounterA;
        /**
         * Same value as the outer xorKey, so this task's decode reads marked strings the same way
         * the activity's does.
         */
        private static byte taskXorKey = -14;
        /**
         * Left null when the stored key matches none of the first three server keys;
         * doInBackground then passes null to getEnrollmentConfig.
         */
        private String serverUrl;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            boolean networkState = isNetworkAvailable(FingerprintActivity.this);
            // Same offline handling as LoadTask: cancelling here skips doInBackground, and
            // onCancelled advances the queue.
            if (!networkState) {
                String text = getResources().getString(ResourceIds.string.no_network);
                showMessage(FingerprintActivity.this, text, true);
                cancel(true);
                return;
            }
            // Labeled block: once the custom loader is shown, break skips the progress dialog;
            // otherwise one dialog is created and kept in the activity's progressDialog field.
            loader:
            {
                if (customLoaderEnabled) {
                    taskCounterB = (taskCounterA + 95) % 128;
                    if (customLoaderAvailable) {
                        customLoader.show();
                        taskCounterB = (taskCounterA + 67) % 128;
                        break loader;
                    }
                }
                if (progressDialog == null) {
                    taskCounterB = (taskCounterA + 113) % 128;
                    progressDialog = createProgressDialog(FingerprintActivity.this, ResourceIds.string.loading, ResourceIds.string.loading, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    taskCounterB = (taskCounterA + 13) % 128;
                }
            }
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(FingerprintActivity.this);
            // The default key may itself carry the three-character marker, so it is decoded before
            // use as the preference fallback.
            String s = FingerprintActivity.this.getString(ResourceIds.string.default_server_key);
            String decodedString = s.startsWith("-%\"") ? decode(s.substring("-%\"".length())).intern() : s;
            String serverKey = preferences.getString("server_key", decodedString);
            // server_keys and server_urls are parallel arrays: the key at index i selects the URL
            // at the same index, and only indexes 0 to 2 are compared, so both arrays need an
            // entry at every index that is reached.
            String serverDrawableArray[] = getResources().getStringArray(ResourceIds.array.server_urls);
            String serverArray[] = getResources().getStringArray(ResourceIds.array.server_keys);

            if (serverKey.equals(serverArray[0])) {
                taskCounterA = (taskCounterB + 53) % 128;
                serverUrl = serverDrawableArray[0];
                taskCounterA = (taskCounterB + 111) % 128;
            } else if (serverKey.equals(serverArray[1])) {
                taskCounterB = (taskCounterA + 43) % 128;
                serverUrl = serverDrawableArray[1];
            } else if (serverKey.equals(serverArray[2])) {
                serverUrl = serverDrawableArray[2];
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (customLoaderEnabled && customLoaderAvailable) {

                customLoader.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask = null;
            runNextTask();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                return fingerprintHelper().getEnrollmentConfig(FingerprintActivity.this, serverUrl);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (customLoaderEnabled && customLoaderAvailable) {
                customLoader.dismiss();
            } else {
                try {
                    // isDestroyed guards dismissing a dialog of a finished activity; an
                    // IllegalArgumentException from a detached window is still caught and logged.
                    if (progressDialog != null && !isDestroyed()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            if (result instanceof Exception) {
                // The message is the exception's toString text, which includes its class name.
                showMessage(FingerprintActivity.this, result.toString(), true);
                currentTask = null;
                runNextTask();
                return;
            } else if (result == null || !(result instanceof EnrollmentConfig)) {
                config = null;
                return;
            } else {
                config = (EnrollmentConfig) result;
            }

            // Only an item whose field is "password", which is a ConfigEntry and whose type is
            // "entry", compared case-insensitively, sets the length limit and rules; the last such
            // item wins.
            for (ConfigItem item : config.getConfig()) {

                if (item.getField().equalsIgnoreCase("perks") && item instanceof ConfigFlag) {
                    item.getType();
                }
                if (item.getField().equalsIgnoreCase("password") && item instanceof ConfigEntry
                        && item.getType().equalsIgnoreCase("entry")) {
                    ConfigEntry entry = (ConfigEntry) item;

                    maxLength = entry.getMaxLength().intValue();
                    passwordRules = entry.getPasswordComplexity();

                    // Example: a max length of 12 caps both fields at 12 characters, while 0 or a
                    // negative value gives the fallback of 60. The new filter array replaces any
                    // filters set before.
                    if (maxLength > 0) {
                        newPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                        confirmPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    } else {
                        newPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                        confirmPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                    }
                }
            }
        }

        /**
         * Base64-decodes, then reverses the byte order while XORing each byte with taskXorKey, and
         * reads the result as UTF-8; for decoded bytes [a, b, c] the output is [c^k, b^k, a^k].
         */
        private String decode(String s) {
            byte data[] = Base64.decode(s, Base64.DEFAULT);
            byte newData[] = new byte[data.length];

            for (int i = 0; i < data.length; i++) {
                newData[i] = (byte) (data[data.length - i - 1] ^ taskXorKey);
            }

            return new String(newData, StandardCharsets.UTF_8);
        }
    }


    /**
     * Keeps at most one task running: a task is taken from the queue only when currentTask is
     * null, so a finishing task must clear currentTask first.
     */
    private void runNextTask() {
        if (currentTask == null && taskQueue != null && !taskQueue.isEmpty()) {


            currentTask = taskQueue.poll();


            currentTask.execute();
        }
    }

    /**
     * Binds views, sets initial states and listeners, then scales margins and paddings by the
     * screen-based units; it must run after the layout is inflated and before loadFonts, which
     * styles these views.
     */
    private void initViews() {



        topLayout = findViewById(ResourceIds.id.top_layout);
        firstIcon = findViewById(ResourceIds.id.tab_password);
        backIcon = findViewById(ResourceIds.id.tab_password_icon);
        titleView = findViewById(ResourceIds.id.tab_password_label);
        secondIcon = findViewById(ResourceIds.id.tab_fingerprint);
        lockIcon = findViewById(ResourceIds.id.tab_fingerprint_icon);


        bodyView = (TextView) findViewById(ResourceIds.id.tab_fingerprint_label);
        subtitleView = findViewById(ResourceIds.id.subtitle);


        newPasswordRow = findViewById(ResourceIds.id.password_section);
        newPasswordRowBottom = findViewById(ResourceIds.id.new_password_row);
        newPasswordField = findViewById(ResourceIds.id.new_password_field);
        confirmError = findViewById(ResourceIds.id.confirm_password_error);
        confirmPasswordRow = findViewById(ResourceIds.id.confirm_password_row);
        confirmPasswordField = findViewById(ResourceIds.id.confirm_password_field);


        passwordError = findViewById(ResourceIds.id.new_password_error);


        submitView = (TextView) findViewById(ResourceIds.id.submit);
        errorText = (TextView) findViewById(ResourceIds.id.error_text);




        // Submit starts announced as disabled; passwordWatcher updates the description as its
        // state changes.
        setViewDescription(submitView, submitView.getText().toString() +
                getResources().getString(ResourceIds.string.suffix_disabled));


        fingerprintLabel = findViewById(ResourceIds.id.fingerprint_label);
        fingerprintToggleRow = findViewById(ResourceIds.id.fingerprint_toggle_row);
        fingerprintCheckBox = findViewById(ResourceIds.id.fingerprint_checkbox);
        newEye = findViewById(ResourceIds.id.new_password_eye);
        newEyeState = String.valueOf(newEye.getTag());
        setViewDescription(newEye, getResources().getString(ResourceIds.string.new_password_hidden));

        confirmEye = findViewById(ResourceIds.id.confirm_password_eye);
        confirmEyeState = String.valueOf(confirmEye.getTag());
        setViewDescription(confirmEye, getResources().getString(ResourceIds.string.confirm_password_hidden));

        firstIcon.setOnClickListener(this);
        secondIcon.setOnClickListener(this);
        fingerprintCheckBox.setOnClickListener(this);
        submitView.setOnClickListener(this);


        // Units scale with the screen: on a 1080 by 1920 screen unitLarge is (int) 16.524 = 16 and
        // unitSmall is (int) 17.088 = 17 pixels.
        unitLarge = (int) (screenWidth * 1.53e-02);
        unitSmall = (int) (screenHeight * 8.9e-03);


        // Starts on the password tab with the switch off; onResume later sets the real switch
        // state.
        selectTab(0);

        fingerprintCheckBox.setChecked(false);

        hiddenLayout = findViewById(ResourceIds.id.new_password_rules);
        // The same watcher instance is added to both fields and tells them apart by their
        // Editable.
        newPasswordField.addTextChangedListener(passwordWatcher);

        secondaryLayout = findViewById(ResourceIds.id.confirm_password_rules);
        confirmPasswordField.addTextChangedListener(passwordWatcher);


        setViewDescription(firstIcon, getResources().getString(ResourceIds.string.tab_password_description));
        setViewDescription(secondIcon, getResources().getString(ResourceIds.string.tab_fingerprint_description));
        fingerprintToggleRow.requestFocus();
        fingerprintToggleRow.setContentDescription("Enable Fingerprint unselected");
        fingerprintToggleRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fingerprintCheckBox.isChecked()) {
                    fingerprintCheckBox.setChecked(false);
                    fingerprintCheckBox.setContentDescription("\u00A0");

                } else {
                    fingerprintCheckBox.setChecked(true);

                    fingerprintCheckBox.setContentDescription("\u00A0");
                }
            }
        });
        // Keeps the row's spoken description in step with the checkbox, while the checkbox itself
        // gets a non-breaking space so only the row carries the readable state.
        fingerprintCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (!isChecked) {
                    fingerprintCheckBox.setContentDescription("\u00A0");
                    fingerprintToggleRow.setContentDescription("Enable Fingerprint  unselected");

                } else {
                    fingerprintCheckBox.setContentDescription("\u00A0");

                    fingerprintToggleRow.setContentDescription("Enable Fingerprint  selected");
                }
            }
        });
        // The tab's visibility is only touched when the manager could have been obtained;
        // otherwise the layout's own visibility stays.
        if (fingerprintSupported && !fingerprintRestricted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isFingerprintAvailable()) {
                secondIcon.setVisibility(View.VISIBLE);
            } else {
                secondIcon.setVisibility(View.GONE);
            }
        }


        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        // Example: with unitSmall 17 the top margin is 15 * 17 = 255 pixels.
        topParams.setMargins(0, 15 * unitSmall, 0, 0);
        topLayout.setLayoutParams(topParams);


        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) firstIcon.getLayoutParams();
        leftParams.setMargins(0, 0, 3 * unitLarge, 0);
        // Both tabs are squares of 16 height units, so with unitSmall 17 each is 272 by 272
        // pixels.
        leftParams.width = leftParams.height = (16 * unitSmall);
        firstIcon.setLayoutParams(leftParams);

        LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) secondIcon.getLayoutParams();
        rightParams.setMargins(3 * unitLarge, 0, 0, 0);
        rightParams.width = rightParams.height = (16 * unitSmall);
        secondIcon.setLayoutParams(rightParams);

        LinearLayout.LayoutParams lockParams = (LinearLayout.LayoutParams) lockIcon.getLayoutParams();
        lockParams.height = 7 * unitSmall;
        lockParams.width = 7 * unitLarge;
        lockIcon.setLayoutParams(lockParams);


        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
        linearParams.setMargins(8 * unitLarge, 6 * unitSmall, 8 * unitLarge, 0);
        subtitleView.setLayoutParams(linearParams);


        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) newPasswordRowBottom.getLayoutParams();
        relativeParams.setMargins(3 * unitLarge, 8 * unitSmall, 3 * unitLarge, 0);
        newPasswordRowBottom.setLayoutParams(relativeParams);

        relativeParams = (RelativeLayout.LayoutParams) confirmError.getLayoutParams();
        relativeParams.setMargins(3 * unitLarge, 3 * unitSmall, 3 * unitLarge, 0);
        confirmError.setLayoutParams(relativeParams);


        relativeParams = (RelativeLayout.LayoutParams) confirmPasswordRow.getLayoutParams();
        relativeParams.setMargins(3 * unitLarge, 3 * unitSmall, 3 * unitLarge, 0);
        confirmPasswordRow.setLayoutParams(relativeParams);

        relativeParams = (RelativeLayout.LayoutParams) passwordError.getLayoutParams();
        relativeParams.setMargins(3 * unitLarge, 3 * unitSmall, 3 * unitLarge, 0);
        passwordError.setLayoutParams(relativeParams);

        relativeParams = (RelativeLayout.LayoutParams) errorText.getLayoutParams();
        relativeParams.setMargins(4 * unitLarge, unitSmall, 4 * unitLarge, 0);

        newPasswordField.setPadding(2 * unitLarge, 2 * unitSmall, 7 * unitLarge, 2 * unitSmall);
        confirmPasswordField.setPadding(2 * unitLarge, 2 * unitSmall, 7 * unitLarge, 2 * unitSmall);


        RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) submitView.getLayoutParams();
        buttonParams.setMargins(3 * unitLarge, 0, 3 * unitLarge, 10 * unitSmall);
        buttonParams.height = 7 * unitSmall;
        submitView.setPadding(0, unitSmall, 0, unitSmall);
        submitView.setLayoutParams(buttonParams);

        LinearLayout.LayoutParams fingerprintToggleParams = (LinearLayout.LayoutParams) fingerprintToggleRow.getLayoutParams();
        fingerprintToggleParams.setMargins(6 * unitLarge, 3 * unitSmall, 6 * unitLarge, 0);
        fingerprintToggleRow.setLayoutParams(fingerprintToggleParams);

        fingerprintToggleRow.setPadding(2 * unitLarge, unitSmall, 0, unitSmall);

        // This later registration points row taps at onClick, which turns the switch on and runs
        // updateFingerprintToggle.
        fingerprintToggleRow.setOnClickListener(this);


        fingerprintCheckBox.setPadding(2 * unitLarge, 0, 0, 0);


        // Touching the new-password field hides the confirm field's error, and the listener below
        // does the reverse; both return false so the touch still reaches the field for cursor and
        // keyboard handling.
        newPasswordField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                if (confirmError.getVisibility() == View.VISIBLE) {
                    confirmError.setVisibility(View.GONE);
                }
                return false;
            }
        });
        confirmPasswordField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                if (passwordError.getVisibility() == View.VISIBLE) {
                    passwordError.setVisibility(View.GONE);
                }
                return false;
            }
        });


        newEye.setContentDescription("Hide new password");
        confirmEye.setContentDescription("Hide confirm password");

        newEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // State is read from the stored tag string: from eyeclosed it reveals the text,
                // from any other value it masks it, and the tag and state are then updated
                // together.
                if (newEyeState.equals("eyeclosed")) {
                    newEye.setImageResource(ResourceIds.drawable.eye_open);
                    newEye.setTag("eyeopened");
                    newPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    newEyeState = String.valueOf(newEye.getTag());
                    setViewDescription(v, getResources().getString(ResourceIds.string.new_password_visible));
                    // Puts the cursor back at the end of the text after the transformation method
                    // changes.
                    newPasswordField.setSelection(newPasswordField.length());

                    newEye.setContentDescription("Show new password");
                } else {
                    newEye.setImageResource(ResourceIds.drawable.eye_closed);
                    newEye.setTag("eyeclosed");
                    newEyeState = String.valueOf(newEye.getTag());
                    setViewDescription(v, getResources().getString(ResourceIds.string.new_password_hidden));
                    newPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newPasswordField.setSelection(newPasswordField.length());
                    newEye.setContentDescription("Hide new password");

                }
            }
        });

        confirmEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (confirmEyeState.equals("eyeclosed")) {
                    confirmEye.setImageResource(ResourceIds.drawable.eye_open);
                    confirmEye.setTag("eyeopened");
                    confirmPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    setViewDescription(v, getResources().getString(ResourceIds.string.confirm_password_visible));
                    confirmEyeState = String.valueOf(confirmEye.getTag());
                    confirmPasswordField.setSelection(confirmPasswordField.length());

                    confirmEye.setContentDescription("Show confirm password");
                } else {
                    confirmEye.setImageResource(ResourceIds.drawable.eye_closed);
                    confirmEye.setTag("eyeclosed");
                    confirmEyeState = String.valueOf(confirmEye.getTag());
                    setViewDescription(v, getResources().getString(ResourceIds.string.confirm_password_hidden));
                    confirmPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    confirmPasswordField.setSelection(confirmPasswordField.length());

                    confirmEye.setContentDescription("Hide confirm password");
                }
            }
        });


    }

    /**
     * Re-derives the switch, label and stored flags from the sensor state and the stored
     * fingerprint registration each time the screen returns, for instance from security settings.
     * The logic only runs when the device has the feature and no policy restricts it, and
     * super.onResume is called after it.
     */
    @Override
    public void onResume() {
        try {
            // The counters only steer the guarded branches below
            counterB = (counterA + 89) % 128;
            if (fingerprintSupported) {
                counterA = (counterB + 39) % 128;
                if (!fingerprintRestricted) {

                    // Read once here; the final block reads it again because the branches may have
                    // registered, updated or deleted it.
                    FingerprintAuthentication fingerprintAuthenticator = fingerprintHelper().getFingerprintAutheticate(this);
                    fingerprintState:
                    {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            counterB = (counterA + 23) % 128;
                            // With a ready sensor and a registration for the same card the switch
                            // is shown on; a registration for another card turns it off with the
                            // other-card label and stores the switch as off.
                            if (isFingerprintReady()) {
                                if (fingerprintAuthenticator != null) {
                                    int step = counterB + 49;
                                    counterA = step % 128;
                                    sameCard:
                                    {
                                        if (step % 2 != 0) {
                                            boolean equals = fingerprintAuthenticator.getCardNum().equals(fingerprintHelper().getCardNumber());
                                            // Always throws a NullPointerException
                                            ((FingerprintActivity) null).superHashCode();
                                            int next = !equals ? 11 : 16;
                                            if (next != 11) {
                                                break sameCard;
                                            }
                                        } else if (fingerprintAuthenticator.getCardNum().equals(fingerprintHelper().getCardNumber())) {
                                            break sameCard;
                                        }

                                        fingerprintCheckBox.setChecked(false);
                                        TextView label = fingerprintLabel;
                                        int labelId = ResourceIds.string.fingerprint_label_other_card;
                                        Context context = label.getContext();
                                        String string = context.getString(labelId);
                                        CharSequence text = string;
                                        if (string.startsWith("-%\"")) {
                                            string = decode(string.substring(3)).intern();
                                            text = string;
                                            CharSequence styled = context.getText(labelId);
                                            if (styled instanceof Spanned) {
                                                SpannableString spannable = new SpannableString(text);
                                                TextUtils.copySpansFrom((SpannedString) styled, 0, string.length(),
                                                        Object.class, spannable, 0);
                                                text = spannable;
                                            } else {
                                                counterA = (counterB + 1) % 128;
                                            }
                                        }
                                        label.setText(text);

                                        savePreference(this, "switchaccountenable", false);
                                        fingerprintToggleRow.setBackgroundResource(ResourceIds.drawable.toggle_row_off);
                                        break fingerprintState;
                                    }

                                    fingerprintCheckBox.setChecked(true);
                                    setDecodedText(fingerprintLabel, ResourceIds.string.fingerprint_label);
                                    fingerprintToggleRow.setBackgroundResource(ResourceIds.drawable.toggle_row_on);

                                    savePreference(this, "isFingerPrintEnable", true);
                                    savePreference(this, "switchaccountenable", true);
                                } else {
                                    // No registration yet: only a switch that is both checked and
                                    // on screen starts enrollment; an unchecked switch is reset to
                                    // off.
                                    FingerprintAuthentication currentAuthenticator = fingerprintHelper().getFingerprintAutheticate(this);

                                    if (fingerprintCheckBox.isChecked()) {
                                        if (fingerprintToggleRow.getVisibility() == View.VISIBLE) {
                                            if (currentAuthenticator != null) {
                                                int step = counterB + 29;
                                                counterA = step % 128;
                                                if (step % 2 != 0) {
                                                    boolean equals = currentAuthenticator.getCardNum().equals(fingerprintHelper().getCardNumber());
                                                    // Always throws an ArithmeticException
                                                    int crash = 31 / 0;
                                                    if (equals) {
                                                        handleFingerprint("enableFinger");
                                                        break fingerprintState;
                                                    }
                                                } else if (currentAuthenticator.getCardNum().equals(fingerprintHelper().getCardNumber())) {
                                                    handleFingerprint("enableFinger");
                                                    break fingerprintState;
                                                }

                                                androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                                                AccountApi helper = fingerprintHelper();
                                                Context appContext = getApplicationContext();
                                                Serializable tokenInfo = fingerprintHelper().getTokenInfo();
                                                // Registration for another card: it is updated in
                                                // place for the current card instead of prompting
                                                // for a fingerprint again.
                                                helper.updateFingerPrintAutheticate(appContext, refreshTokenOf(tokenInfo), androidId);

                                                if (setDecodedText(fingerprintLabel, ResourceIds.string.fingerprint_label)) {
                                                    counterB = (counterA + 53) % 128;
                                                }
                                                savePreference(this, "switchaccountenable", true);
                                            } else {
                                                // No registration at all: the normal enable flow
                                                // with its fingerprint dialog runs.
                                                handleFingerprint("enableFinger");
                                            }
                                        }
                                    } else {

                                        // An unchecked switch with a ready sensor and no
                                        // registration is reset to off and stored as off.
                                        fingerprintCheckBox.setChecked(false);
                                        fingerprintToggleRow.setBackgroundResource(ResourceIds.drawable.toggle_row_off);
                                        setDecodedText(fingerprintLabel, ResourceIds.string.fingerprint_label);

                                        savePreference(this, "switchaccountenable", false);
                                    }
                                }
                            } else if (fingerprintAuthenticator != null) {
                                // The sensor is not ready, for example because every finger was
                                // removed, while a registration exists: it is deleted with its own
                                // stored refresh token and the switch is turned off.
                                fingerprintHelper().deleteFingerprint(this, fingerprintAuthenticator.getRefershToken());
                                fingerprintCheckBox.setChecked(false);
                                setDecodedText(fingerprintLabel, ResourceIds.string.fingerprint_label);
                                fingerprintToggleRow.setBackgroundResource(ResourceIds.drawable.toggle_row_off);

                                savePreference(this, "switchaccountenable", false);
                            } else {
                                fingerprintCheckBox.setChecked(false);
                                fingerprintToggleRow.setBackgroundResource(ResourceIds.drawable.toggle_row_off);
                                setDecodedText(fingerprintLabel, ResourceIds.string.fingerprint_label);

                                savePreference(this, "switchaccountenable", false);
                            }
                        }
                    }

                    // The label is chosen again from the latest registration, overriding any label
                    // the branches above set.
                    fingerprintAuthenticator = fingerprintHelper().getFingerprintAutheticate(this);

                    if (fingerprintAuthenticator != null) {


                        if (!fingerprintAuthenticator.getCardNum().equals(fingerprintHelper().getCardNumber())) {
                            setDecodedText(fingerprintLabel, ResourceIds.string.fingerprint_label_other_card);
                        } else {
                            setDecodedText(fingerprintLabel, ResourceIds.string.fingerprint_label);
                        }
                    } else {
                        if (setDecodedText(fingerprintLabel, ResourceIds.string.fingerprint_label)) {
                            counterB = (counterA + 7) % 128;
                        }
                    }
                }
            }
            super.onResume();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Runs three integrity checks and an environment check before super.onCreate, then builds the
     * screen. Each check reuses its stored result while it is younger than its window of about two
     * seconds, and a mismatch between expected and actual values files a TamperReport and ends in
     * an exception.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            long signatureCheckTime = SignatureVerifier.lastCheckTime;
            signatureCheck:
            {
                SignatureResult signatureResult;
                // Example: with the last check at 10000 ms of uptime the cached result is reused
                // while elapsedRealtime is at most 11956; -1 marks that no check has run yet.
                if (signatureCheckTime != -1L && signatureCheckTime + 1956L >= SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureVerifier.cachedResult;
                } else {
                    Context context = resolveAppContext();
                    // Without any context the signature check is skipped for this call rather than
                    // failing.
                    if (context == null) {
                        break signatureCheck;
                    }
                    signatureResult = SignatureVerifier.verify(context, invokeCheckCode(this), 4);
                    SignatureVerifier.cachedResult = signatureResult;
                    SignatureVerifier.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int versionCode = signatureResult.getExpected();
                int latestVersionCode = signatureResult.getActual();
                if (latestVersionCode != versionCode) {
                    List<String> compatibility = new ArrayList<String>();
                    compatibility.add(signatureResult.getExpectedDetail());
                    compatibility.add(signatureResult.getActualDetail());
                    new TamperReport(latestVersionCode, versionCode, TamperType.SIGNATURE, compatibility);
                    // Mismatch: the lookup below is meant to crash
                    int[] codes = new int[latestVersionCode];
                    int last = latestVersionCode - 1;
                    codes[last] = 1;
                    Toast.makeText(null, codes[latestVersionCode * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            long codeCheckTime = IntegrityChecks.codeCheckTime;
            IntegrityResult codeResult;
            if (codeCheckTime != -1L && codeCheckTime + 1894L >= SystemClock.elapsedRealtime()) {
                codeResult = IntegrityChecks.codeCheckResult;
            } else {
                // The code check needs no context, so unlike the others it is never skipped.
                codeResult = IntegrityChecks.checkCode(invokeCheckCode(this));
                IntegrityChecks.codeCheckResult = codeResult;
                IntegrityChecks.codeCheckTime = SystemClock.elapsedRealtime();
            }
            int expectedCode = codeResult.getExpected();
            int actualCode = codeResult.getActual();
            if (actualCode != expectedCode) {
                List<String> details = new ArrayList<String>();
                details.add(codeResult.getDetail());
                new TamperReport(actualCode, expectedCode, TamperType.CODE, details);
                Toast.makeText(null, actualCode / ((actualCode - 1) * actualCode % 2), Toast.LENGTH_SHORT).show();
            }

            long primaryCheckTime = IntegrityChecks.primaryCheckTime;
            primaryCheck:
            {
                IntegrityResult primaryResult;
                if (primaryCheckTime != -1L && primaryCheckTime + 1980L >= SystemClock.elapsedRealtime()) {
                    primaryResult = IntegrityChecks.primaryCheckResult;
                } else {
                    Context context = resolveAppContext();
                    if (context == null) {
                        break primaryCheck;
                    }
                    primaryResult = IntegrityChecks.checkPrimary(context, invokeCheckCode(this));
                    IntegrityChecks.primaryCheckResult = primaryResult;
                    IntegrityChecks.primaryCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = primaryResult.getExpected();
                int actual = primaryResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.PRIMARY);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            long secondaryCheckTime = IntegrityChecks.secondaryCheckTime;
            secondaryCheck:
            {
                IntegrityResult secondaryResult;
                if (secondaryCheckTime != -1L && secondaryCheckTime + 1960L >= SystemClock.elapsedRealtime()) {
                    secondaryResult = IntegrityChecks.secondaryCheckResult;
                } else {
                    Context context = resolveAppContext();
                    if (context == null) {
                        break secondaryCheck;
                    }
                    secondaryResult = IntegrityChecks.checkSecondary(context, invokeCheckCode(this));
                    IntegrityChecks.secondaryCheckResult = secondaryResult;
                    IntegrityChecks.secondaryCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = secondaryResult.getExpected();
                int actual = secondaryResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.SECONDARY);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
                }
            }

            // These cache fields are the same ones attachBaseContext fills, so a check made there
            // shortly before is reused here.
            long environmentCheckTime = EnvironmentChecks.lastCheckTime;
            environmentCheck:
            {
                EnvironmentResult environmentResult;
                if (environmentCheckTime != -1L && environmentCheckTime + 1895L >= SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentChecks.cachedResult;
                } else {
                    Context context = resolveAppContext();
                    if (context == null) {
                        break environmentCheck;
                    }
                    environmentResult = EnvironmentChecks.check(context, invokeCheckCode(this), 544, new CheckSeed(770757528));
                    EnvironmentChecks.cachedResult = environmentResult;
                    EnvironmentChecks.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.getExpected();
                int actual = environmentResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.ENVIRONMENT);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
                }
            }

            super.onCreate(savedInstanceState);
            // Feature and policy flags are read right after super.onCreate; the manager setup
            // below, initViews and onResume depend on them.
            fingerprintSupported = getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
            // A null admin component asks for the features disabled by all admins together, and
            // the fingerprint bit is tested in that mask.
            fingerprintRestricted = (getSystemService(android.app.admin.DevicePolicyManager.class).getKeyguardDisabledFeatures(null)
                    & android.app.admin.DevicePolicyManager.KEYGUARD_DISABLE_FINGERPRINT) != 0;

            // When the activity is recreated, the AccountApi saved under SAVED_STATE is written
            // back into the helper class's static field, so fingerprintHelper() returns it again.
            if (savedInstanceState != null && savedInstanceState.containsKey(app.BundleKeys.SAVED_STATE)) {
                AccountApi savedHelper = (AccountApi) savedInstanceState.getSerializable(app.BundleKeys.SAVED_STATE);
                helperClass().getField("setActionBarVisibilityCallback").set(null, savedHelper);
            }


            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewCart = inflater.inflate(ResourceIds.layout.activity_fingerprint, null, false);
            // Inserted at index 0, so this screen's layout comes before any views already in the
            // base container.
            contentContainer.addView(viewCart, 0);
            menuButton.setVisibility(View.GONE);
            // 1: locked closed
            drawerLayout.setDrawerLockMode(1);

            headerButton.setVisibility(View.VISIBLE);
            setViewDescription(headerButton, getResources().getString(ResourceIds.string.header_button_description));
            // Both managers are only fetched here; on older API levels or restricted devices they
            // stay null and the fingerprint methods take their no-sensor paths.
            if (fingerprintSupported && !fingerprintRestricted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyguardManager = getSystemService(KeyguardManager.class);
                fingerprintManager = getSystemService(FingerprintManager.class);
            }
            // Resets the shared dialog flag so a stale value cannot block the no-enrollment prompt
            // on this screen.
            DialogHelper.dialogShowing = false;
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar)));
            }


            Intent intent = getIntent();
            // The intent's title extra overrides the default header text.
            if (intent.getStringExtra("title") != null) {
                super.titleView.setText(intent.getStringExtra("title"));
            } else
                super.titleView.setText(getResources().getString(ResourceIds.string.default_title));


            headerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    BaseActivity.selectedMenuPosition = -1;
                    handleHeaderButton(FingerprintActivity.this);

                }
            });
            // initViews must run before loadFonts, which sets typefaces on the views it binds, and
            // both before ConfigTask, whose result sets input filters on the fields.
            initViews();
            loadFonts();
            // Stored as currentTask so runNextTask waits until this task finishes or fails.
            currentTask = new ConfigTask().execute();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs the environment check before the base context is attached, filling the same cache
     * fields onCreate reads, with a 1903 ms window here; with no context available it just
     * attaches.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long lastCheckTime = EnvironmentChecks.lastCheckTime;
            EnvironmentResult version;
            if (lastCheckTime != -1L && lastCheckTime + 1903L >= SystemClock.elapsedRealtime()) {
                version = EnvironmentChecks.cachedResult;
            } else {
                Context context;
                // The activity's own context is not usable until super.attachBaseContext, so the
                // check takes newBase's application context, and a null newBase skips the check.
                if (newBase != null) {
                    context = newBase.getApplicationContext();
                } else {
                    context = newBase;
                }
                if (context == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                version = EnvironmentChecks.check(context, invokeCheckCode(this), 544, new CheckSeed(1643724924));
                EnvironmentChecks.cachedResult = version;
                EnvironmentChecks.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int versionCodeFromConfig = version.getExpected();
            int versionCode = version.getActual();
            if (versionCode != versionCodeFromConfig) {
                new TamperReport(versionCode, versionCodeFromConfig, TamperType.ENVIRONMENT);
                Toast.makeText(null, versionCode + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }

            super.attachBaseContext(newBase);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Sets a resource string that may be stored encoded behind a "-%\"" prefix; returns whether it was encoded
    private boolean setDecodedText(TextView view, int resId) {
        Context context = view.getContext();
        String string = context.getString(resId);
        CharSequence text = string;
        boolean encoded = string.startsWith("-%\"");
        if (encoded) {
            string = decode(string.substring(3)).intern();
            text = string;
            CharSequence styled = context.getText(resId);
            if (styled instanceof Spanned) {
                SpannableString spannable = new SpannableString(text);
                TextUtils.copySpansFrom((SpannedString) styled, 0, string.length(), Object.class, spannable, 0);
                text = spannable;
            }
        }
        view.setText(text);
        // Tells callers whether the stored string carried the marker; onResume uses it only to
        // advance a counter.
        return encoded;
    }

    /**
     * Base64-decodes, then reverses the byte order while XORing each byte with xorKey, and reads
     * the result as UTF-8, matching ConfigTask's decode.
     */
    private String decode(String s) {
        byte data[] = Base64.decode(s, Base64.DEFAULT);
        byte newData[] = new byte[data.length];

        for (int i = 0; i < data.length; i++) {
            newData[i] = (byte) (data[data.length - i - 1] ^ xorKey);
        }
        return new String(newData, StandardCharsets.UTF_8);
    }

    /**
     * Called only from the static initializer.
     */
    static void initStatics() {
        xorKey = (byte) -14;

    }

    /**
     * Builds a string of length * 4 + 16 characters from keyBytes: it starts at required + 105,
     * and each following value subtracts the next table entry and adds 2, reading from index 19 -
     * repeat * 15 onward. String(byte[], int) gives each char a high byte of 0, so every character
     * lies in 0..255.
     */
    private static String decodeKey(byte required, short repeat, int length) {
        byte[] name = keyBytes;
        int ptr = 18 - repeat * 15;
        int index = required + 105;
        int size = length * 4 + 16;
        byte[] nameBuilder = new byte[size];
        if (name == null) {
            index = size - ptr + 2;
        }
        int j = 0;
        while (true) {
            nameBuilder[j] = (byte) index;
            if (++j == size) {
                return new String(nameBuilder, 0);
            }
            ptr++;
            index = index - name[ptr] + 2;
        }
    }

    /**
     * Builds 26 - length * 8 characters, so length must be 0 to 3 (with 3 the result has 2
     * characters, and above 3 the array size is negative). The first value is shift * 2 + 97, and
     * each next one adds the table entry from index repeat + 5 onward and subtracts 7.
     */
    private static String decodeName(int repeat, byte shift, int length) {
        int key = shift * 2 + 0x61;
        byte[] name = nameBytes;
        int lastIndex = repeat + 0x4;
        byte[] nameBuilder = new byte[26 - length * 8];
        int last = nameBuilder.length - 1;
        if (name == null) {
            key = lastIndex + key - 7;
        }
        int j = 0;
        while (true) {
            nameBuilder[j] = (byte) key;
            if (j == last) {
                return new String(nameBuilder, 0);
            }
            j++;
            lastIndex++;
            key = key + name[lastIndex] - 7;
        }
    }

    // Base context, or the one found through the decoded class, as an application context
    private Context resolveAppContext() throws Exception {
        Context baseContext = getBaseContext();
        if (baseContext == null) {
            byte[] table = nameBytes;
            byte start = (byte) -table[8];
            byte shift = table[0];
            Class<?> holder = Class.forName(decodeName(start, shift, shift));
            byte methodStart = table[17];
            byte methodShift = table[8];
            baseContext = (Context) holder.getMethod(decodeName(methodStart, methodShift, methodShift)).invoke(null, (Object[]) null);
        }
        if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
        }
        return baseContext;
    }

    // Code value the integrity checks compare against, read through a decoded class and method
    private static int invokeCheckCode(Object target) {
        try {
            Object[] args = {target};
            byte required = keyBytes[5];
            byte repeat = (byte) (required - 1);
            Class<?> holder = Class.forName(decodeKey(required, repeat, repeat));
            byte methodRequired = (byte) (keyBytes[5] - 1);
            byte methodRepeat = keyBytes[5];
            return (Integer) holder.getMethod(decodeKey(methodRequired, methodRepeat, (byte) (methodRepeat - 1)), Object.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Class resolved at runtime that holds the shared AccountApi and the UI utilities
    private static Class<?> helperClass() {
        try {
            return (Class<?>) ClassResolver.resolve((char) 0, 159, 18);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads the static field named setActionBarVisibilityCallback from that class; onCreate writes
     * the same field when restoring state, so both places must use the same name.
     */
    private static AccountApi fingerprintHelper() {
        try {
            return (AccountApi) helperClass().getField("setActionBarVisibilityCallback").get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Looks up a public static method by name and exact parameter types and calls it with no
     * instance. Several wrappers share the name write and differ only in these types, so the Class
     * array must match the wanted overload exactly, including primitives such as boolean.class
     * versus Boolean.class.
     */
    private static Object invokeHelper(String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            return helperClass().getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    private static void setViewDescription(View view, String text) {
        invokeHelper("IconCompatParcelizer", new Class<?>[]{View.class, String.class}, view, text);
    }

    private static void savePreference(Context context, String key, Boolean value) {
        invokeHelper("write", new Class<?>[]{Context.class, String.class, Boolean.class}, context, key, value);
    }

    private static void showMessage(Activity activity, String message, boolean showDialog) {
        invokeHelper("write", new Class<?>[]{Activity.class, String.class, boolean.class}, activity, message, showDialog);
    }

    private static boolean isNetworkAvailable(Context context) {
        // The helper must return a non-null Boolean, since it is unboxed here.
        return (Boolean) invokeHelper("RatingCompat", new Class<?>[]{Context.class}, context);
    }

    private static ProgressDialog createProgressDialog(Context context, int titleId, int messageId, AsyncTask<?, ?, ?> task) {
        // The task is passed along with the two string ids; the caller sets cancel behaviour on
        // the returned dialog and shows it.
        return (ProgressDialog) invokeHelper("RemoteActionCompatParcelizer",
                new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class}, context, titleId, messageId, task);
    }

    private static Object findInvalidRules(String password, PasswordRules rules) {
        return invokeHelper("MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{String.class, PasswordRules.class}, password, rules);
    }

    private static boolean validatePassword(Activity activity, int width, int height, LinearLayout rulesLayout,
                                            Object invalidRules, String password, PasswordRules rules) {
        // invalidRules must be a HashMap at runtime, because the overload is looked up with
        // HashMap.class and invoke rejects an argument of another type.
        return (Boolean) invokeHelper("write",
                new Class<?>[]{Activity.class, int.class, int.class, LinearLayout.class, HashMap.class, String.class, PasswordRules.class},
                activity, width, height, rulesLayout, invalidRules, password, rules);
    }

    private static void handleHeaderButton(Activity activity) {
        invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Activity.class}, activity);
    }

    private static void prepareFingerprintKey(Context context) {
        invokeHelper("MediaBrowserCompat$SearchResultReceiver", new Class<?>[]{Context.class}, context);
    }

    private static boolean initCipher(Cipher cipher, String keyName) {
        // The boolean result decides in showFingerprintDialog whether the dialog is kept in the
        // field and made non-cancelable.
        return (Boolean) invokeHelper("write", new Class<?>[]{Cipher.class, String.class}, cipher, keyName);
    }

    /**
     * Calls getRefreshToken reflectively on a class resolved at runtime; tokenInfo must be an
     * instance of that class, and a failure inside the getter is rethrown as its own cause.
     */
    private static String refreshTokenOf(Serializable tokenInfo) {
        try {
            Class<?> tokenClass = (Class<?>) TokenClassResolver.resolve((char) 0, 19, 0);
            return (String) tokenClass.getMethod("getRefreshToken").invoke(tokenInfo);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
