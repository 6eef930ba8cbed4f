/*
 * A plain ScrollView with only the XML-inflation constructor, so code cannot build it from a bare
 * context.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The rating page's scrolling container (looked up by the page; nothing else is called on it). */
public class ScrollContainerView extends ScrollView {
    public ScrollContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
