/*
 * Reports whether a view group acts as a transition group. API 21 and later ask the platform;
 * older versions accept a true tag flag, a background or a transition name.
 */
package o;

import android.os.Build;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public final class ViewGroupCompat {
    public static boolean isTransition(ViewGroup viewGroup) {
        if (Build.VERSION.SDK_INT >= 21) {
            return viewGroup.isTransitionGroup();
        }
        Boolean bool = (Boolean) viewGroup.getTag(R.id.transition_group_flag);
        return (bool != null && bool.booleanValue()) || viewGroup.getBackground() != null || ViewCompat.getTransitionName(viewGroup) != null;
    }
}
