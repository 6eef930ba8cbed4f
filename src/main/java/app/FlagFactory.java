/*
 * Holds one FlagSource and builds BooleanFlag instances from a name and a default, each given a
 * reference to this factory. getSource exposes the one source that all flags made here share.
 */
package app;

/**
 * Makes the measurement flags read from one source (InternalEventParamsFlagImpl,
 * GlobalCollectionFlagImpl).
 */
final class FlagFactory {
    private final FlagSource source;

    FlagFactory(FlagSource source) {
        this.source = source;
    }

    final FlagSource getSource() {
        return source;
    }

    @SuppressWarnings("unchecked")
    final ConfigFlag<Boolean> createFlag(String name, boolean defaultValue) {
        return new BooleanFlag(this, name, defaultValue);
    }
}
