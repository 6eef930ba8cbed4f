/*
 * Makes the touched view focusable, also in touch mode, and requests focus; returning false lets
 * the view still handle the touch itself.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class TouchFocusListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        view.setFocusable(true);
        // Without focusableInTouchMode, requestFocus fails while the device is in touch mode.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        return false;
    }
}
