/*
 * Maps lazily: each iterator call takes a new source iterator, and the transformer runs once per
 * next call, only when a value is asked for. hasNext passes straight through, and remove is the
 * interface default, which throws UnsupportedOperationException.
 */
package o;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * The sequence that SequenceOps.map makes: each value of the source, transformed.
 */
final class MappedSequence<T, R> implements Sequence<R> {
    private final Sequence<? extends T> sequence;
    private final Function1<? super T, ? extends R> transformer;

    MappedSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator<R> iterator() {
        final Iterator<? extends T> iterator = sequence.iterator();
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public R next() {
                return transformer.invoke(iterator.next());
            }
        };
    }
}
