/*
 * Remembers the click listener it is given so that ActionLabel, in the same package, can fetch and
 * invoke it. It also offers press-state hooks that the label calls when a touch goes down and up.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

/**
 * The floating action button that an ActionLabel belongs to: the label passes its presses on, and
 * the button shows them as its own pressed state.
 */
public class ActionButton extends ImageButton {
    /**
     * Holds the last listener set, which may be null; it stays null until setOnClickListener is
     * called.
     */
    private View.OnClickListener clickListener;

    public ActionButton(Context context) {
        super(context);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        this.clickListener = listener;
    }

    View.OnClickListener getClickListener() {
        return clickListener;
    }

    void onActionDown() {
        setPressed(true);
    }

    void onActionUp() {
        setPressed(false);
    }
}
