/*
 * Touch listener that hides the given TextView with GONE on any touch and returns false so the
 * touch is not consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class DialogHelper$50
        implements View.OnTouchListener
{

    public DialogHelper$50(TextView textview)
    {
        textView = textview;
    }

    public boolean onTouch(View view, MotionEvent motionevent)
    {
        textView.setVisibility(View.GONE);
        return false;
    }

    final TextView textView;
}
