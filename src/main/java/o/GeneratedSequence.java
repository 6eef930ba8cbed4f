/*
 * Each call to iterator starts again from seedFunction, so the sequence can be iterated more than
 * once, with both functions running again each time. The iterator is lazy: nothing is computed
 * before hasNext or next, and nextFunction sees only the previous item.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sequence that GenerateSequence.generate makes: the seed, then each next value from the one
 * before, until a value is null.
 */
final class GeneratedSequence<T> implements Sequence<T> {
    private final Function0<? extends T> seedFunction;
    private final Function1<? super T, ? extends T> nextFunction;

    GeneratedSequence(Function0<? extends T> seedFunction, Function1<? super T, ? extends T> nextFunction) {
        this.seedFunction = seedFunction;
        this.nextFunction = nextFunction;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private T nextItem;
            // -2 means the seed is still due, -1 means the next value must be computed, 0 means a
            // null ended the sequence, and 1 means nextItem is ready.
            private int nextState = -2;

            private void calcNext() {
                // With seed 1 and next x -> x < 3 ? x + 1 : null, the items are 1, 2 and 3, and
                // then the null ends the sequence.
                nextItem = nextState == -2 ? seedFunction.invoke() : nextFunction.invoke(nextItem);
                nextState = nextItem == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (nextState < 0) {
                    calcNext();
                }
                return nextState == 1;
            }

            @Override
            public T next() {
                if (nextState < 0) {
                    calcNext();
                }
                if (nextState == 0) {
                    throw new NoSuchElementException();
                }
                T result = nextItem;
                // This marks the item as used, so the next hasNext computes from it; a null seed
                // ends the sequence before any item.
                nextState = -1;
                return result;
            }
        };
    }
}
