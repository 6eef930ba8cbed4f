/*
 * Runs the static no-argument write method of a class obtained from ClassResolver.resolve whenever
 * the view is clicked, and returns nothing.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class InvokeWriteMinVolumeClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", ""), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 159, (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 18)).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                // Whatever is thrown here leaves onClick through rethrow without being declared. A
                // failure in write therefore goes to whoever dispatched the click, and this method
                // does not handle it.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
