/*
 * A plain get and set contract keyed by a string id; whether an unset id falls back to a parent is
 * up to the implementer.
 */
package o;

/**
 * Named attributes, looked up in a parent when unset here (LayeredStorage).
 */
public interface AttributeContext {
    Object getAttribute(String id);

    void setAttribute(String id, Object value);
}
