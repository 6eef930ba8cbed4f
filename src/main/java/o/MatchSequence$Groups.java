/*
 * Read-only collection of one regex match's groups, indexed from 0 (the whole match) to
 * groupCount. Each call reads the MatchSequence's current MatchResult, so size and contents follow
 * the matcher's last match. Iteration maps each index through matchAt, which yields null for a
 * group without a match.
 */
package o;
import kotlin.text.MatchGroup;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import java.util.Iterator;

public final class MatchSequence$Groups extends ReadOnlyCollection<MatchGroup>
        implements MatchGroupLookup {
    final MatchSequence this$0;

    MatchSequence$Groups(MatchSequence sequence) {
        this$0 = sequence;
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument also passes this check and goes on to containsMatch; any other object
        // that is not a MatchGroup gives false.
        if (obj != null ? obj instanceof MatchGroup : true) {
            return containsMatch((MatchGroup) obj);
        } else {
            return false;
        }
    }

    public boolean containsMatch(MatchGroup element) {
        return super.contains(element);
    }

    /**
     * Returns the total number of groups including unmatched groups.
     */
    @Override
    public int getSize() {
        // For a pattern with two capture groups this is 3, since group 0 is counted too.
        return MatchSequence.resultOf(this$0).groupCount() + 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Iterator<MatchGroup> iterator() {
        return SequencesKt.map(CollectionsKt.asSequence((Iterable) CollectionsKt.getIndices(this)), (Function1) new MatchSequence$Groups$Mapper(this)).iterator();
    }

    public MatchGroup matchAt(int index) {
        IntRange range;
        range = MatchHelper.groupRange(MatchSequence.resultOf(this$0), index);
        MatchGroup group;
        // A negative start marks a group that did not take part in the match, so such an index
        // yields null.
        if (range.getStart().intValue() >= 0) {
            String s = MatchSequence.resultOf(this$0).group(index);
            group = new MatchGroup(s, range);
        } else {
            group = null;
        }
        return group;
    }
}
