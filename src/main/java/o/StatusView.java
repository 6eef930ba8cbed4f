/*
 * Adds no drawing or state of its own; the two constructors let it be created in code or inflated
 * from XML with attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The mark beside a day's opening hours that o.HoursAdapter shows or hides (the layout gives its colour). */
public class StatusView extends View {

    public StatusView(Context context) {
        super(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
