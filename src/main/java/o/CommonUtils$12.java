/*
 * Each frame, applyTransformation sets the view's layout height from the elapsed fraction of the
 * animation and requests a new layout.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// Expands a view up to the target height and ends at wrap_content.
public final class CommonUtils$12 extends Animation {
    final View view;
    final int targetHeight;

    public CommonUtils$12(View view, int i) {
        this.view = view;
        this.targetHeight = i;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The cast truncates: with targetHeight 200 and interpolatedTime 0.5 the height is 100,
        // and at 0.33 it is 66.
        int height = (int) (targetHeight * interpolatedTime);
        // On the last frame wrap_content replaces the fixed pixel height, so the view can size
        // itself to its content after the animation.
        view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
        view.requestLayout();
    }

    /**
     * Returning true tells the animation system that this animation changes the view's bounds.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
