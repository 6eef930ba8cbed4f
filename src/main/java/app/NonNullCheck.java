/*
 * Accepts an int exactly when ProtoTypes.Entry.Kind.fromNumber maps it to a constant. One shared
 * instance serves all callers.
 */
package app;

final class NonNullCheck implements IntValidator {
    static final IntValidator INSTANCE = new NonNullCheck();

    private NonNullCheck() {
    }

    @Override
    public final boolean isValid(int number) {
        return ProtoTypes.Entry.Kind.fromNumber(number) != null;
    }
}
