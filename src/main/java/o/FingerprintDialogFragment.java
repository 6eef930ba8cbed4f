/*
 * Runs an authentication dialog in which FingerprintHandler listens for a fingerprint and reports
 * through onAuthenticated or onError, while an error or missing fingerprint support moves to the
 * device's lock-screen credential screen, whose result returns in onActivityResult. Outcomes reach
 * the host through Callback together with keyName, so setAuthParams and setCryptoObject must be
 * called before the view is created. updateState turns the current mode into either the
 * fingerprint UI or the credential launch. Listening runs only between onResume and onPause in
 * fingerprint mode, and the action button records a flag and reports onFallback instead.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

import androidx.core.graphics.ColorUtils;

/**
 * A dialog which uses fingerprint APIs to authenticate the user, and falls back to password
 * authentication if fingerprint is not available.
 */
public class FingerprintDialogFragment extends DialogFragment
        implements TextView.OnEditorActionListener, FingerprintHandler.Callback {
    /**
     * XOR mask applied to every byte in decode, shared by all instances because it is static.
     */
    private static byte decodeKey = -14;
    private static int branchState = 1;
    private static int branchSeed = 0;

    private Button actionButton;
    private RelativeLayout backgroundLayout;
    private LinearLayout contentLayout;
    private InputMethodManager inputMethodManager;
    private SharedPreferences preferences;
    private View hintView;
    private CheckBox rememberCheckBox;
    private FingerprintManager.CryptoObject cryptoObject;
    private FingerprintHandler fingerprintHandler;
    /**
     * Starts as FINGERPRINT until setAuthParams or showPasswordMode replaces it; onCreateView,
     * onResume and submitPassword all read it.
     */
    private AuthMode mode = AuthMode.FINGERPRINT;
    /**
     * Must be set through setAuthParams before any button press, editor action or activity result
     * arrives, since each of these paths calls it without a null check.
     */
    Callback callback;
    String keyName;
    /**
     * Set once the user takes the action-button fallback; after that, onError no longer launches
     * the device credential screen.
     */
    boolean confirmed;

    /**
     * Authentication mode: either fingerprint, new-fingerprint-enrolled, or password.
     */
    public enum AuthMode {
        /** This is the state when we first bring up the authentication dialog. */
        FINGERPRINT,
        /**
         * Ordinal 1 has no branch in updateState and only submitPassword gives it meaning, so the
         * enum order must stay as it is.
         */
        NEW_FINGERPRINT_ENROLLED,
        PASSWORD
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Do not create a new Fragment when the Activity is re-created such as orientation changes.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, ResourceIds.style.dialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout;
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        layout = inflater.inflate(
                ResourceIds.layout.fingerprintDialog, container, false);
        actionButton = (Button) layout.findViewById(ResourceIds.id.actionButton);
        backgroundLayout = (RelativeLayout) layout.findViewById(ResourceIds.id.backgroundLayout);
        contentLayout = (LinearLayout) layout.findViewById(ResourceIds.id.contentLayout);
        // An alpha of 153 out of 255 makes the backdrop about 60 percent opaque.
        backgroundLayout.setBackgroundColor(ColorUtils.setAlphaComponent(getActivity().getColor(ResourceIds.color.dialogBackground), 153));
        FingerprintDialogFragment fragment = FingerprintDialogFragment.this;
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores isEnableFingerPrint = false through a class resolved at runtime.
                try {
                    ((Class) ClassResolver.resolve((char) android.graphics.Color.blue(0),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 159,
                            18 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("write", Context.class, String.class, Boolean.class)
                            .invoke(null, fragment.getActivity(), "isEnableFingerPrint", false);
                } catch (Throwable e) {
                    // A reflective invoke wraps failures in InvocationTargetException, so the
                    // cause is rethrown unchecked, or the lookup error itself when it has no
                    // cause.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // Set before the fallback is reported, so a later fingerprint error does not also
                // start credential confirmation.
                confirmed = true;
                callback.onFallback(cryptoObject, keyName);
                fragment.dismiss();
            }
        });
        hintView = layout.findViewById(ResourceIds.id.hint);
        FingerprintManager fingerprintManager = getActivity().getSystemService(FingerprintManager.class);
        ImageView fingerprintIcon = (ImageView) layout.findViewById(ResourceIds.id.fingerprintIcon);
        TextView fingerprintStatus = (TextView) layout.findViewById(ResourceIds.id.fingerprintStatus);
        // The handler drives the icon and status views and reports back through this fragment's
        // onAuthenticated and onError.
        fingerprintHandler = new FingerprintHandler(fingerprintManager, fingerprintIcon,
                fingerprintStatus, this);

        // Runs once with the mode from setAuthParams; if fingerprint auth is unavailable,
        // showPasswordMode switches to PASSWORD and runs it again, which launches the credential
        // screen.
        updateState();

        if (!fingerprintHandler.isFingerprintAuthAvailable()) {
            showPasswordMode();
        }

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only fingerprint mode listens; the other modes wait on the credential activity or on
        // password input.
        if (mode == AuthMode.FINGERPRINT) {
            // Start listening for a fingerprint with the current crypto object.
            fingerprintHandler.startListening(cryptoObject);
        }
    }

    public void setAuthParams(AuthMode mode, String keyName, Callback callback) {
        this.mode = mode;
        this.keyName = keyName;
        this.callback = callback;
    }

    @Override
    public void onPause() {
        super.onPause();
        fingerprintHandler.stopListening();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inputMethodManager = getActivity().getSystemService(InputMethodManager.class);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    private void showPasswordMode() {
        mode = AuthMode.PASSWORD;
        updateState();
    }

    private void submitPassword() {

        // Only the newly enrolled case stores the remember choice; every other mode goes straight
        // to reporting success.
        if (mode == AuthMode.NEW_FINGERPRINT_ENROLLED) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(getString(ResourceIds.string.useFingerprintKey), rememberCheckBox.isChecked());
            editor.apply();

            if (rememberCheckBox.isChecked()) {
                try {
                    ((Class) ClassResolver.resolve((char) (ImageFormat.getBitsPerPixel(0) + 1),
                            View.MeasureSpec.getSize(0) + 159,
                            17 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, boolean.class)
                            .invoke(null, getActivity(), "default_key", true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // Once the reflective store succeeds, the dialog state returns to fingerprint
                // mode.
                mode = AuthMode.FINGERPRINT;
            }
        }

        // Password success carries a null crypto object, unlike the fingerprint and
        // credential-confirm paths.
        callback.onAuthenticated(null, keyName);
        dismiss();
    }

    private void updateState() {
        branchState = (branchSeed + 37) % 128;
        // Switches on ordinals: 0 is FINGERPRINT and 2 is PASSWORD, while NEW_FINGERPRINT_ENROLLED
        // matches neither case and changes nothing.
        switch (mode.ordinal()) {
            case 0:
                Button button = actionButton;
                int name = ResourceIds.string.actionButtonText;
                Context fragmentContext = button.getContext();
                String password = fragmentContext.getString(name);
                CharSequence pwd = password;
                // Resource text that begins with the three-character marker holds an encoded
                // label, and the remainder after the marker goes through decode.
                if (password.startsWith("-%\"")) {
                    int i3 = branchState + 99;
                    branchSeed = i3 % 128;
                    int i4 = i3 % 2;
                    password = decode(password.substring(3)).intern();
                    pwd = password;
                    CharSequence text = fragmentContext.getText(name);
                    // When the resource text carries styling, its spans are copied across the
                    // decoded string's length so the label keeps its formatting.
                    if (text instanceof Spanned) {
                        SpannableString spanned = new SpannableString(pwd);
                        TextUtils.copySpansFrom((SpannedString) text, 0, password.length(), Object.class, spanned, 0);
                        pwd = spanned;
                    }
                }
                button.setText(pwd);
                hintView.setVisibility(View.VISIBLE);
                break;
            case 2:
                launchCredentialConfirm();
                int i7 = branchSeed + 123;
                branchState = i7 % 128;
                int i8 = i7 % 2;
                break;
        }
    }

    /**
     * Opens the system screen for confirming the lock-screen credential and, if that cannot start,
     * the security settings screen instead.
     */
    private void launchCredentialConfirm() {

        KeyguardManager km = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

        // On API 21 and lower nothing is launched, so the dialog stays open with no result
        // pending.
        if (Build.VERSION.SDK_INT > 21) {
            Intent intent = km.createConfirmDeviceCredentialIntent(getResources().getString(ResourceIds.string.confirmCredentialTitle), getResources().getString(ResourceIds.string.confirmCredentialDescription));
            try {
                startActivityForResult(intent, 221);
            } catch (Exception e) {
                Intent securityIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                try {
                    // Request code 233 marks the return from security settings; if even this
                    // launch fails, the method gives up without any callback.
                    startActivityForResult(securityIntent, 233);
                } catch (Exception ex) {
                    return;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 221) {

            // Only RESULT_OK reports success, while a cancel or failure just dismisses the dialog
            // without a callback.
            if (resultCode == Activity.RESULT_OK) {
                callback.onAuthenticated(cryptoObject, keyName);
                dismiss();
                return;
            }

            dismiss();
        } else if (requestCode == 233) {
            // On return from settings, a lock that is now secure lets confirmation be tried again;
            // otherwise the dialog closes.
            if (isDeviceSecure()) {
                launchCredentialConfirm();
                return;
            }
            dismiss();
        }
    }

    private boolean isDeviceSecure() {
        KeyguardManager keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.isKeyguardSecure();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Go IME action submits; every other action returns false so the default handling
        // goes on.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitPassword();
            return true;
        }
        return false;
    }

    @Override
    public void onAuthenticated() {
        try {
            callback.onAuthenticated(cryptoObject, keyName);
            dismiss();
        } catch (IllegalStateException e) {
            // An IllegalStateException from the callback or from dismiss, such as when state was
            // already saved, is printed and not rethrown.
            e.printStackTrace();
        }

    }

    @Override
    public void onError() {
        // Errors fall back to credential confirmation unless the user has already chosen the
        // fallback button.
        if (!confirmed) {
            launchCredentialConfirm();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then no window sizing
        // happens.
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int width = (int) (metrics.widthPixels * .0153);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    contentLayout.getLayoutParams();

            // The width is truncated and then multiplied: 1080 px gives (int) 16.524 = 16, times
            // 56 = 896 px, about 83 percent of the screen.
            params.width = width * 56;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentLayout.setLayoutParams(params);
        }
    }

    /**
     * Host-side receiver of the dialog's outcome, where each call carries the key name set in
     * setAuthParams.
     */
    public interface Callback {

        void onAuthenticated(FingerprintManager.CryptoObject cryptoObject, String keyName);

        void onFallback(FingerprintManager.CryptoObject cryptoObject, String keyName);
    }

    /**
     * Base64-decodes the input, then fills the output from the last byte backward, XOR-ing each
     * with decodeKey, so bytes {b0, b1, b2} become {b2^k, b1^k, b0^k} and are read as UTF-8.
     */
    private String decode(String ip) {
        byte[] data = Base64.decode(ip, 0);
        byte[] decoded = new byte[data.length];
        for (int pos = 0; pos < data.length; ++pos) {
            byte by = data[data.length - pos - 1];
            decoded[pos] = (byte) (by ^ decodeKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
