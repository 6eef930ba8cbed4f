/*
 * A Glide lifecycle listener whose start, stop and destroy callbacks all do nothing.
 */
package app;
import com.bumptech.glide.manager.LifecycleListener;

class NoOpStateListener implements LifecycleListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
