/*
 * Configures view elevation and shadows. One helper inflates a state list animator named by a
 * style's stateListAnimator attribute, and another builds an animator in code that raises or
 * lowers a view's elevation according to its enabled and lift states. setBoundsOutline makes the
 * outline, and so the shadow, follow the view's rectangular bounds.
 */
package app;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

public class ViewElevationUtils {
    ViewElevationUtils() { }

    public static void setBoundsOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void loadStateListAnimator(View view, AttributeSet attrs,
                                             int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        // ATTRS holds a single attribute, so index 0 below refers to
        // android.R.attr.stateListAnimator.
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, attrs, ATTRS, defStyleAttr,
                defStyleRes);
        try {
            // When the style does not set the attribute, the view keeps its current animator.
            if (a.hasValue(0)) {
                view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context,
                        a.getResourceId(0, 0)));
            }
        } finally {
            // recycle runs in finally so the TypedArray is released even if inflating the animator
            // throws.
            a.recycle();
        }
    }

    public static void setElevationAnimator(View view, float elevation) {
        int duration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator animator = new StateListAnimator();
        // States are checked in order and the first match wins, and a negative id means that state
        // must be absent. An enabled, liftable, not-lifted view animates to elevation 0, any other
        // enabled view animates to the given elevation, and the empty set catches everything else,
        // such as a disabled view, dropping it to 0 with no animation.
        animator.addState(new int[] { android.R.attr.enabled, R.attr.state_liftable, -R.attr.state_lifted },
                ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(duration)
        );
        animator.addState(new int[] { android.R.attr.enabled },
                ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(duration)
        );
        animator.addState(new int[0],
                ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(0));
        view.setStateListAnimator(animator);
    }

    private static final int[] ATTRS = new int[] { android.R.attr.stateListAnimator };
}
