/*
 * Holds thirteen text views given at construction and, on each click, first dismisses a Dialog
 * read from a public static field of the class ClassResolver.resolve returns, then sets each
 * view's text to an empty string in field order. Any failure, including one from the dismiss step,
 * leaves onClick unchecked through rethrow, so the views are cleared only after the dismiss
 * returns.
 */
package o;

import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;



/**
 * Click listener that dismisses the dialog DialogHelper holds in a static field, then empties all thirteen text
 * views.
 */
public final class ClearTextViewsClickListener implements View.OnClickListener {
    /**
     * These views are cleared in this field order. A null view stops the clearing there with a
     * NullPointerException, and the views after it keep their text.
     */
    final TextView text1;
    final TextView text2;
    final TextView text3;
    final TextView text4;
    final TextView text5;
    final TextView text6;
    final TextView text7;
    final TextView text8;
    final TextView text9;
    final TextView text10;
    final TextView text11;
    final TextView text12;
    final TextView text13;

    public ClearTextViewsClickListener(TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9, TextView text10, TextView text11, TextView text12, TextView text13) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
    }

    @Override
    public void onClick(View view) {
        try {
            // The static field must hold a Dialog; null throws NullPointerException, another type
            // ClassCastException, and then no view is cleared.
            float maxVolume = AudioTrack.getMaxVolume();
            ((android.app.Dialog) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 159, ((maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 17))).getField("MediaBrowserCompat$ItemReceiver").get(null)).dismiss();
            // Clearing starts only once dismiss has returned. Calling dismiss on a Dialog that is
            // not showing has no effect, so a repeated click still reaches these lines.
            text1.setText("");
            text2.setText("");
            text3.setText("");
            text4.setText("");
            text5.setText("");
            text6.setText("");
            text7.setText("");
            text8.setText("");
            text9.setText("");
            text10.setText("");
            text11.setText("");
            text12.setText("");
            text13.setText("");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
