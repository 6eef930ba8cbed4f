/*
 * A TextView that adds nothing; its two-argument constructor lets layout XML inflate it.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A quantity label of an option row. */
public class QuantityText extends TextView {

    public QuantityText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
