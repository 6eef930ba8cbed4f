/*
 * A LinearLayout with only the two-argument constructor, so it can be inflated from a layout but
 * has no Context-only constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The action row of a survey page (looked up by the choice page; nothing else is called on it). */
public class SurveyActionView extends LinearLayout {
    public SurveyActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
