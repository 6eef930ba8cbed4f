/*
 * Abstract base whose subclasses implement a long-returning measure over a ViewGroup and supply
 * string keys.
 */
package o;

import android.view.ViewGroup;

public abstract class ViewGroupProvider {

    public abstract long measure(ViewGroup parent, SceneDescriptor dict, ViewSnapshot copyable, ViewSnapshot sequence);

    public abstract String[] getKeys();
}
