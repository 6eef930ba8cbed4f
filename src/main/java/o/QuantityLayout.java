/*
 * A LinearLayout that adds nothing; its two-argument constructor is the one that XML inflation
 * calls.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row of an option that holds its quantity bar. */
public class QuantityLayout extends LinearLayout {

    public QuantityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
