/*
 * Every iterator() call returns the same shared IteratorHolder.ITERATOR.
 */
package o;

import java.util.Iterator;

/**
 * An iterable over nothing (IteratorHolder.ITERABLE).
 */
final class DefaultIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return IteratorHolder.ITERATOR;
    }
}
