/*
 * Exposes a SettingsFlags value through one static shared instance: isEnabled reads getValue,
 * which forwards to a delegate that SupplierUtils.memoize builds over SupplierUtils.ofInstance of
 * a new SettingsFlagsSupplier.
 */
package o;

public final class CachedSettings implements ValueSupplier {
    private static CachedSettings instance = new CachedSettings();
    private final ValueSupplier<SettingsFlags> delegate;

    public static boolean isEnabled() {
        // getValue returns Object because the class implements the raw ValueSupplier type, so the
        // cast is needed here.
        return ((SettingsFlags) instance.getValue()).isEnabled();
    }

    private CachedSettings(ValueSupplier<SettingsFlags> delegate) {
        this.delegate = SupplierUtils.memoize(delegate);
    }

    public CachedSettings() {
        this(SupplierUtils.ofInstance(new SettingsFlagsSupplier()));
    }

    @Override
    public final Object getValue() {
        return (SettingsFlags) delegate.getValue();
    }
}
