package o;

import java.util.Iterator;

public class SequenceOps extends SequenceOpsJvmBase {
    public static final <T, R> ValueSequence<R> map(ValueSequence<? extends T> sequence, Transform<? super T, ? extends R> transform) {
        NullChecks.checkParameter(sequence, "$this$map");
        NullChecks.checkParameter(transform, "transform");
        // Both arguments are checked before the MappedSequence is built.
        return new MappedSequence(sequence, transform);
    }

    public static final <T> Iterable<T> asIterable(final ValueSequence<? extends T> sequence) {
        NullChecks.checkParameter(sequence, "$this$asIterable");
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                // Every call asks the sequence for a new iterator; the cast is unchecked.
                return (Iterator<T>) sequence.iterator();
            }
        };
    }
}
