/*
 * A TextView with only the (Context, AttributeSet) constructor, so it is built by layout
 * inflation.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The title in the header of o.BaseActivity's screens.
 */
public class HeaderTextView extends TextView {

    public HeaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
