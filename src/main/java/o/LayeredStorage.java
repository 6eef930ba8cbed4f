/*
 * Stores attributes in a lazily created local map layered over an optional parent context. Reads
 * fall back to the parent, and writes only ever touch the local map.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class LayeredStorage implements AttributeContext {

    /**
     * Created on the first setAttribute, so a storage that is only read never allocates a map.
     */
    private Map<String, Object> values = null;
    /**
     * May be null, as with the no-argument constructor; lookups then stop at the local map.
     */
    private final AttributeContext parent;

    public LayeredStorage(AttributeContext parent) {
        this.parent = parent;
    }

    public LayeredStorage() {
        this(null);
    }

    // Looks the id up locally first and falls back to the parent context.
    @Override
    public Object getAttribute(String id) {
        Object value;
        if (id != null) {
            Map<String, Object> map = this.values;
            Object inherited = null;
            if (map != null) {
                value = map.get(id);
            } else {
                value = null;
            }
            // A locally stored null counts as absent, so the parent's value shows through; storing
            // null cannot hide a parent attribute.
            if (value != null || this.parent == null) {
                return value;
            }
            AttributeContext context = this.parent;
            if (context != null) {
                inherited = context.getAttribute(id);
            }
            return inherited;
        }
        // A null id is rejected even when nothing has been stored yet.
        throw new IllegalArgumentException("Id may not be null");
    }

    @Override
    public void setAttribute(String id, Object value) {
        if (id != null) {
            if (this.values == null) {
                this.values = new HashMap<>();
            }
            // Replaces any earlier local value for the id; the parent is never written.
            this.values.put(id, value);
            return;
        }
        throw new IllegalArgumentException("Id may not be null");
    }
}
