/*
 * Holder for the listener type only; the private constructor keeps it from being instantiated.
 */
package app;

import android.view.View;

/** The one-button message that CommonUtils.write(Context, String, String, int, int, boolean, ButtonListener) shows. */
public final class MessageDialog {

    private MessageDialog() {
    }

    /** Told when the message's button is pressed; the message is dismissed first. */
    public interface ButtonListener {
        void onButtonClick(View view);
    }
}
