/*
 * Takes the group's level iterator once, at construction, and hands hasNext and next straight to
 * it.
 */
package o;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Iterates a LevelGroup's levels in order; a group without levels gives none.
 */
final class LevelGroupIterator implements Iterator<Level> {
    private final Iterator<Level> levels;

    LevelGroupIterator(final LevelGroup group) {
        List<Level> list = group.getLevels();
        // A null list becomes an empty iterator, so hasNext is false at once; remove is Iterator's
        // default, which throws UnsupportedOperationException.
        this.levels = list == null ? Collections.<Level>emptyIterator() : list.iterator();
    }

    @Override
    public boolean hasNext() {
        return levels.hasNext();
    }

    @Override
    public Level next() {
        return levels.next();
    }
}
