/*
 * startListening does nothing unless isFingerprintAuthAvailable holds, so on an unsupported device
 * no callback ever fires. Each start creates a new CancellationSignal and clears selfCancelled.
 * stopListening sets that flag before cancelling, so the error the framework raises for the cancel
 * is swallowed. Help and no-match messages only update the status line; success activates the icon
 * and calls onAuthenticated, and any other error calls onError.
 */
package o;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Listens to the fingerprint sensor for FingerprintDialogFragment: tells whether the device can
 * take a fingerprint, starts and stops listening, and shows each answer in the status line before
 * passing success or a hard error on to the callback.
 */
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    /** What the dialog does when the sensor has answered. */
    public interface Callback {
        void onAuthenticated();

        void onError();
    }

    private final FingerprintManager fingerprintManager;
    private final ImageView icon;
    private final TextView status;
    private final Callback callback;
    private CancellationSignal cancellationSignal;
    private boolean selfCancelled;

    public FingerprintHandler(FingerprintManager fingerprintManager, ImageView icon, TextView status, Callback callback) {
        this.fingerprintManager = fingerprintManager;
        this.icon = icon;
        this.status = status;
        this.callback = callback;
    }

    /** True when the device has a sensor and at least one enrolled fingerprint. */
    public boolean isFingerprintAuthAvailable() {
        // The null check comes first, so a device without the service yields false instead of
        // throwing.
        return this.fingerprintManager != null && this.fingerprintManager.isHardwareDetected()
                && this.fingerprintManager.hasEnrolledFingerprints();
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        if (!isFingerprintAuthAvailable()) {
            return;
        }
        this.cancellationSignal = new CancellationSignal();
        // The flag is reset so that errors from this new session are reported even if an earlier
        // session was stopped.
        this.selfCancelled = false;
        this.fingerprintManager.authenticate(cryptoObject, this.cancellationSignal, 0, this, null);
    }

    public void stopListening() {
        if (this.cancellationSignal != null) {
            // The flag must already be true when the cancellation error arrives, so it is set
            // before cancel().
            this.selfCancelled = true;
            this.cancellationSignal.cancel();
            // Clearing the signal makes a second stopListening a no-op.
            this.cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence message) {
        // stopListening cancels the sensor too; that error is not the user's.
        if (!this.selfCancelled) {
            this.status.setText(message);
            this.callback.onError();
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence message) {
        this.status.setText(message);
    }

    @Override
    public void onAuthenticationFailed() {
        // A finger that does not match is not an error: the framework keeps listening, and the
        // callback is not told.
        this.status.setText(R.string.fingerprint_not_recognized);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        this.icon.setActivated(true);
        this.status.setText(R.string.fingerprint_recognized);
        this.callback.onAuthenticated();
    }
}
