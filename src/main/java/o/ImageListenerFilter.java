package o;

import android.content.Context;

/**
 * Passes the tracker from ConstraintTrackers to ConstraintController and turns each Boolean value
 * it sees into its negation.
 */
public class ImageListenerFilter extends ConstraintController {

    @Override
    boolean filterObject(Object o) {
        // A null argument fails when the Boolean is unboxed, and any other type fails the cast.
        return filterBoolean((Boolean)o);
    }

    public ImageListenerFilter(Context context, WorkExecutor cache) {
        super(ConstraintTrackers.getInstance(context, cache).getTracker());
    }

    @Override
    boolean filterListener(WorkSpecEntry listenerEntry) {
        // Only entries whose constraints say the condition is required pass.
        return listenerEntry.constraints.isConditionRequired();
    }

    boolean filterBoolean(Boolean doUnbind) {
        return !doUnbind;
    }
}
