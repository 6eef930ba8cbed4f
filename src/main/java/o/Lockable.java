/*
 * Adds to List a query for whether changes are still allowed and a lock call that ends them.
 */
package o;

import java.util.List;

/**
 * A list that can be locked against changes (LockableList).
 */
interface Lockable<E> extends List<E> {
    boolean isMutable();

    void lock();
}
