/*
 * Predicate over MaskedFlag enum values: true when the bits of the stored int under a flag's mask
 * equal that flag's value.
 */
package o;
import kotlin.jvm.functions.Function1;

public final class MatchHelper$MaskPredicate extends Lambda implements Function1 {
    final /* synthetic */ int $this_toFlags;

    public final boolean invoke(Enum e) {
        // Stored 6 with mask 6 and value 2: 6 & 6 is 6, which is not 2, so false.
        return (this.$this_toFlags & ((MaskedFlag) e).getMask()) == ((MaskedFlag) e).getValue();
    }

    public MatchHelper$MaskPredicate(int i) {
        super(1);
        this.$this_toFlags = i;
    }

    @Override
    public Object invoke(Object value) {
        return invoke((Enum) value);
    }
}
