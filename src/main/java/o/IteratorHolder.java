/*
 * Holds single static default Iterator and Iterable instances, and getIterable casts the shared
 * Iterable to any element type.
 */
package o;

import java.util.Iterator;

final class IteratorHolder {
    static final Iterator<Object> ITERATOR;
    private static final Iterable<Object> ITERABLE;
    
    static {
        ITERATOR = new DefaultIterator();
        ITERABLE = new DefaultIterable();
    }
    
    static <T> Iterable<T> getIterable() {
        return (Iterable<T>)IteratorHolder.ITERABLE;
    }
}
