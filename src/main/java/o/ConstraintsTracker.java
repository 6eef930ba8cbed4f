/*
 * Combines seven constraint watchers into one verdict per work spec id: an id passes only when no
 * watcher reports it constrained. replace hands the current spec set to every watcher, and the
 * watchers report back through onConstraintMet and onConstraintNotMet. The tracker filters those
 * reports before forwarding them to the ConstraintsCallback. One lock object serialises every
 * public method, and the nested call from onConstraintMet into areAllConstraintsMet works because
 * Java monitors are reentrant.
 */
package o;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

public class ConstraintsTracker implements ConstraintWatcher.Listener {
    private static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    private final ConstraintsCallback callback;
    private final ConstraintWatcher<?>[] controllers;
    private final Object lock;

    public ConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsCallback callback) {
        Context context2 = context.getApplicationContext();
        this.callback = callback;
        this.controllers = new ConstraintWatcher[]{new BatteryChargingWatcher(context2, taskExecutor), new BatteryNotLowWatcher(context2, taskExecutor), new StorageNotLowWatcher(context2, taskExecutor), new NetworkConnectedWatcher(context2, taskExecutor), new NetworkUnmeteredWatcher(context2, taskExecutor), new NetworkNotRoamingWatcher(context2, taskExecutor), new NetworkMeteredWatcher(context2, taskExecutor)};
        this.lock = new Object();
    }

    /**
     * Listeners are cleared first and set again only after every watcher has the new set, so no
     * report reaches this tracker while some watchers still hold the old set.
     */
    public void replace(Iterable<WorkSpec> iterable) {
        synchronized (this.lock) {
            for (ConstraintWatcher<?> controller : this.controllers) {
                controller.setListener(null);
            }
            for (ConstraintWatcher<?> controller : this.controllers) {
                controller.replace(iterable);
            }
            for (ConstraintWatcher<?> controller : this.controllers) {
                controller.setListener(this);
            }
        }
    }

    public void reset() {
        synchronized (this.lock) {
            for (ConstraintWatcher<?> controller : this.controllers) {
                controller.reset();
            }
        }
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintWatcher<?> controller : this.controllers) {
                if (controller.isWorkConstrained(workSpecId)) {
                    Logger.get();
                    controller.getClass().getSimpleName();
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * A watcher's report covers only its own constraint, so each id is rechecked against all seven
     * watchers; if ids a and b are reported met, b stays out while another watcher still
     * constrains it.
     */
    @Override
    public void onConstraintMet(List<String> list) {
        synchronized (this.lock) {
            List<String> arrayList = new ArrayList<>();
            for (String str : list) {
                if (areAllConstraintsMet(str)) {
                    Logger.get();
                    arrayList.add(str);
                }
            }
            if (this.callback != null) {
                this.callback.onAllConstraintsMet(arrayList);
            }
        }
    }

    /**
     * A single unmet constraint is enough, so this list is forwarded without rechecking.
     */
    @Override
    public void onConstraintNotMet(List<String> list) {
        synchronized (this.lock) {
            if (this.callback != null) {
                this.callback.onAllConstraintsNotMet(list);
            }
        }
    }
}
