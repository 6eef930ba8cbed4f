package o;

public class GenerateSequence extends SequenceJvmBase {
    public static final <T> ValueSequence<T> generate(Producer<? extends T> seedFunction, Transform<? super T, ? extends T> nextFunction) {
        // Both functions are checked for null here, before the sequence is built.
        NullChecks.checkParameter(seedFunction, "seedFunction");
        NullChecks.checkParameter(nextFunction, "nextFunction");
        return new GeneratedSequence(seedFunction, nextFunction);
    }
}
