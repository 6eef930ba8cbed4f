/*
 * An Iterable over a LevelGroup that creates a new LevelGroupIterator on each call, so separate
 * iterations never share a position.
 */
package o;

import java.util.Iterator;

final class LevelIterable extends BaseGroupIterable
{
    private final LevelGroup group;
    
    LevelIterable(final LevelGroup group) {
        super(group);
        this.group = group;
    }
    
    @Override
    public final Iterator iterator() {
        return new LevelGroupIterator(this.group);
    }
}
