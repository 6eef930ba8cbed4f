/*
 * Always empty: hasNext is false, and next and remove throw, as the Iterator contract asks of an
 * exhausted iterator.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over nothing (IteratorHolder.ITERATOR).
 */
final class DefaultIterator implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
