/*
 * An EditText that keeps at most one focus listener and forwards each focus change to it, after
 * EditText has handled the change itself.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The search field of o.BaseActivity's screens: an EditText that reports focus changes to one
 * callback.
 */
public class SearchEditText extends EditText {

    private FocusCallback focusCallback;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier callback; passing null stops the forwarding.
     */
    public void setOnFocusCallback(FocusCallback focusCallback) {
        this.focusCallback = focusCallback;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // With no callback set, the change is handled only by EditText.
        if (focusCallback != null) {
            focusCallback.onFocusChanged(focused);
        }
    }

    public interface FocusCallback {
        void onFocusChanged(boolean hasFocus);
    }
}
