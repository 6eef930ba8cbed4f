/*
 * Each frame shrinks the view's layout height in proportion to the elapsed time, then hides the
 * view on the final frame.
 */
package o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// Collapses a view from its initial height and hides it at the end.
public final class CommonUtils$15 extends Animation {
    final View view;
    final int initialHeight;

    public CommonUtils$15(View view, int i) {
        this.view = view;
        this.initialHeight = i;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

        // On the last frame the view is hidden rather than set to height 0, and its layout height
        // stays at the value from the previous frame.
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            // With initialHeight 300 and interpolatedTime 0.25, the height is 300 - 75 = 225.
            view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    /**
     * Returning true tells the animation system that the bounds change.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
