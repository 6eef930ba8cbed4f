/*
 * An Activity that acts as its own LifecycleOwner. The headless ReportFragment, injected in
 * onCreate, feeds lifecycle events into the registry, and onSaveInstanceState pushes the state
 * down to CREATED. Key and shortcut events pass through KeyEventDispatcher first, so listeners on
 * the decor view see them before the view hierarchy does. superDispatchKeyEvent gives that router
 * a way back to the plain Activity dispatch. The remaining overrides only call super.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.collection.SimpleArrayMap;
import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public class BaseComponentActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {
    private SimpleArrayMap<Class<? extends Object>, Object> componentMap = new SimpleArrayMap<>();
    /**
     * The registry returned by getLifecycle. ReportFragment drives its transitions and
     * onSaveInstanceState marks it directly.
     */
    private LifecycleRegistry delegate = new LifecycleRegistry(this);

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Attaches the fragment that reports this activity's lifecycle events to the registry.
        // Without it, observers would see no transitions.
        ReportFragment.injectIfNeededIn(this);
    }

    @Override // android.app.Activity
    public void onSaveInstanceState(Bundle bundle) {
        // Moves the lifecycle down to CREATED before state is saved, so observers stop treating
        // the activity as started from this point.
        this.delegate.markState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(bundle);
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public Lifecycle getLifecycle() {
        return this.delegate;
    }

    @Override // androidx.core.view.KeyEventDispatcher.Component
    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        // This is the fallback KeyEventDispatcher calls for the plain Activity dispatch. Routing
        // it to this class's dispatchKeyEvent instead would loop back into the router.
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.app.Activity
    public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        // Listeners on the decor view get first chance at shortcut keys, and a true result
        // consumes the event.
        if (decorView != null && KeyEventDispatcher.dispatchBeforeHierarchy(decorView, keyEvent)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override // android.app.Activity
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        if (decorView != null && KeyEventDispatcher.dispatchBeforeHierarchy(decorView, keyEvent)) {
            return true;
        }
        // Everything not taken above goes through the router, which can fall back to
        // superDispatchKeyEvent.
        return KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, keyEvent);
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // android.content.ContextWrapper
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override // android.content.ContextWrapper
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override // android.content.ContextWrapper
    public Resources getResources() {
        return super.getResources();
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
    }
}
