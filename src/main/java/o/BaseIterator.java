/*
 * Skeleton for read-only iterators: a subclass implements computeNext, which must call setNext
 * with the next element or endOfData when none remain. hasNext runs that computation once per
 * element and caches the value, and next hands the value out and resets the state so the following
 * hasNext computes again.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BaseIterator<T> implements Iterator<T> {

    /**
     * Starts NotReady so the first hasNext runs computeNext.
     */
    private IteratorState state = IteratorState.NotReady;
    private T nextValue;


    @Override
    public boolean hasNext() {
        // Failed here means an earlier computeNext threw or returned without calling setNext or
        // endOfData; from then on every hasNext, and so every next, throws.
        if (!(state != IteratorState.Failed)) {
            throw new IllegalArgumentException("Failed requirement.".toString() );
        } else {
            switch (state) {
                case Done: {
                    return false;
                }
                case Ready: {
                    return true;
                }
                default: {
                    return tryToComputeNext();
                }
            }
        }
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Back to NotReady so the following hasNext computes a fresh element instead of
            // returning this one again.
            state = IteratorState.NotReady;
            return nextValue;
        }
    }

    private final boolean tryToComputeNext() {
        // Set before the call so the state stays Failed if computeNext throws or sets nothing.
        state = IteratorState.Failed;
        computeNext();
        return state == IteratorState.Ready;
    }

    protected final void setNext(T value) {
        this.nextValue = value;
        this.state = IteratorState.Ready;
    }

    protected final void endOfData() {
        state = IteratorState.Done;
    }

    protected abstract void computeNext();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
