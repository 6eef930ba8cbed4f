package o;

final class MatchSequence$Groups$Mapper extends ArityLambda
        implements UnaryFunction {
    public final MatchedGroup invoke(int group) {
        return this$0.matchAt(group);
    }

    final MatchSequence$Groups this$0;

    @Override
    public Object invoke(Object obj) {
        // Unboxes the index from the generic call and forwards it to matchAt.
        return invoke(((Number) obj).intValue());
    }

    MatchSequence$Groups$Mapper(MatchSequence$Groups groups) {
        // Arity 1: takes a single group index.
        super(1);
        this$0 = groups;
    }
}
