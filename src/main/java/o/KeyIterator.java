/*
 * Iterates the keys of a KeyedCollection's entries map, in that key set's own order, by delegating
 * to the key set's iterator. It is read-only, so removal through it is refused.
 */
package o;

import java.util.Iterator;

final class KeyIterator implements Iterator
{
    private Iterator<String> keyIterator;
    private final KeyedCollection source;
    
    KeyIterator(final KeyedCollection source) {
        super();
        this.source = source;
        this.keyIterator = this.source.entries.keySet().iterator();
    }
    
    @Override
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }
    
    @Override
    public final void remove() {
        // Throws rather than delegating, so iterating can never delete a key from the backing
        // entries.
        throw new UnsupportedOperationException("Remove not supported");
    }
    
    @Override
    public final Object next() {
        return this.keyIterator.next();
    }
}
