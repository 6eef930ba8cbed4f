/*
 * Builds a sequence from a seed supplier and a next-value function, rejecting null arguments
 * first; GeneratedSequence receives both functions.
 */
package o;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class GenerateSequence extends SequenceJvmBase {
    public static final <T> Sequence<T> generate(Function0<? extends T> seedFunction, Function1<? super T, ? extends T> nextFunction) {
        Intrinsics.checkNotNullParameter(seedFunction, "seedFunction");
        Intrinsics.checkNotNullParameter(nextFunction, "nextFunction");
        return new GeneratedSequence(seedFunction, nextFunction);
    }
}
