/*
 * Defines offer as the one call by which a used key goes back.
 */
package o;

/**
 * A key that goes back to its pool once it is used (GroupedLinkedMap, ObjectPool).
 */
public interface Poolable {
    void offer();
}
