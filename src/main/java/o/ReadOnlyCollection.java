/*
 * Routes size() to getSize(); size is final, so subclasses can supply the count only through
 * getSize.
 */
package o;

import java.util.AbstractCollection;

/**
 * A read-only collection whose size comes from getSize() (MatchSequence$Groups).
 */
public abstract class ReadOnlyCollection<E> extends AbstractCollection<E> {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
