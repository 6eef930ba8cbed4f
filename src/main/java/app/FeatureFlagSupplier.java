/*
 * Exposes one shared flags object. A static instance built from DefaultFeatureFlags answers
 * isEnabled by reading the FeatureFlags held by its wrapped supplier.
 */
package app;

public final class FeatureFlagSupplier implements ValueSupplier {

    private static FeatureFlagSupplier instance = new FeatureFlagSupplier();
    private final ValueSupplier<FeatureFlags> provideFeatureFlags;

    private FeatureFlagSupplier(ValueSupplier<FeatureFlags> provideFeatureFlags){
        this.provideFeatureFlags = SupplierUtil.wrap(provideFeatureFlags);
    }

    public FeatureFlagSupplier() {
        this(SupplierUtil.supplierOf(new DefaultFeatureFlags()));
    }

    public static boolean isEnabled() {
        // Reads the flags through the shared instance that is created when the class loads.
        return ((FeatureFlags) instance.getValue()).isEnabled();
    }

    @Override
    public final Object getValue() {
        return (FeatureFlags) provideFeatureFlags.getValue();
    }
}
