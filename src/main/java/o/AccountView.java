/*
 * Only the two-argument constructor exists, which is the one layout inflation calls when building
 * the view from XML.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A view the multiple-choice survey page looks up (nothing else is called on it). */
public class AccountView extends LinearLayout {
    public AccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
