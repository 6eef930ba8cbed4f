/*
 * Base for iterators over ints: subclasses supply nextValue and hasNext, next boxes the value, and
 * remove always throws.
 */
package o;

import java.util.Iterator;

public abstract class IntValueIterator implements Iterator {
    public abstract int nextValue();

    public final Integer nextInteger() {
        return nextValue();
    }

    @Override
    public Object next() {
        return nextInteger();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
