/*
 * One-argument function that maps a group index to the owning groups view's MatchGroup, or to null
 * when that group has no match; the Object overload unboxes a Number first.
 */
package o;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroup;

final class MatchSequence$Groups$Mapper extends Lambda
        implements Function1 {
    public final MatchGroup invoke(int group) {
        return this$0.matchAt(group);
    }

    final MatchSequence$Groups this$0;

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    MatchSequence$Groups$Mapper(MatchSequence$Groups groups) {
        super(1);
        this$0 = groups;
    }
}
