/*
 * Sequence helpers: map wraps a sequence and a transform after null checks, and asIterable exposes
 * a sequence to for-each loops.
 */
package o;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public class SequenceOps extends SequenceOpsJvmBase {
    public static final <T, R> Sequence<R> map(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        Intrinsics.checkNotNullParameter(sequence, "$this$map");
        Intrinsics.checkNotNullParameter(transform, "transform");
        return new MappedSequence(sequence, transform);
    }

    public static final <T> Iterable<T> asIterable(final Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "$this$asIterable");
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                // Each call asks the sequence for a new iterator, so looping twice works only as
                // far as the sequence allows.
                return (Iterator<T>) sequence.iterator();
            }
        };
    }
}
