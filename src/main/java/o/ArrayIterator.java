/*
 * Walks an array from front to back as a read-only Iterator, using a cursor into the array it was
 * given. next returns the element at the cursor and advances it, and remove is always refused.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ArrayIterator<T> implements Iterator<T> {

    private int index;
    private final T[] items;

    public ArrayIterator(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.items = array;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.items.length;
    }

    @Override // java.util.Iterator
    public T next() {
        try {
            // The element is read before the index is checked. On a bounds error the index steps
            // back to the array length, so hasNext stays false and each later next call throws
            // NoSuchElementException again.
            return this.items[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
