/*
 * Reports a boolean flag read from one static Flag, created at class load from a package-scoped
 * source under a named key with default true.
 */
package app;

public final class GlobalCollectionFlagImpl implements GlobalCollectionFlag {
    private static final Flag<Boolean> GLOBAL_COLLECTION_FLAG = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).createFlag("measurement.collection.firebase_global_collection_flag_enabled", true);

    @Override
    public final boolean isEnabled() {
        return GLOBAL_COLLECTION_FLAG.get().booleanValue();
    }
}
