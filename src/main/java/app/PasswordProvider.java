/*
 * Factory that builds a new PasswordModel on each request from four injected providers. Two supply
 * RegionCode, one AuthContext and one AuthState.
 */
package app;

public final class PasswordProvider implements ValueProvider {
    private final ValueProvider<RegionCode> seatCountProvider;
    private final ValueProvider<RegionCode> fallbackSeatCountProvider;
    private final ValueProvider<AuthContext> externalAccountCodeProvider;
    private final ValueProvider<AuthState> openTimeProvider;

    public PasswordProvider(ValueProvider<RegionCode> countryCode, ValueProvider<RegionCode> zipCode, ValueProvider<AuthContext> atzContext, ValueProvider<AuthState> auth) {
        this.seatCountProvider = countryCode;
        this.fallbackSeatCountProvider = zipCode;
        this.externalAccountCodeProvider = atzContext;
        this.openTimeProvider = auth;
    }

    /**
     * Declared to return Object because the class implements the raw ValueProvider type; it
     * delegates to createPassword.
     */
    @Override
    public Object get() {
        return createPassword();
    }

    public PasswordModel createPassword() {
        // Each call queries all four providers anew in constructor order: countryCode, zipCode,
        // atzContext, then auth. Nothing is cached between calls.
        return new PasswordModel(this.seatCountProvider.get(), this.fallbackSeatCountProvider.get(), this.externalAccountCodeProvider.get(), this.openTimeProvider.get());
    }

    public static PasswordProvider create(ValueProvider<RegionCode> countryCode, ValueProvider<RegionCode> zipCode, ValueProvider<AuthContext> atzContext, ValueProvider<AuthState> auth) {
        return new PasswordProvider(countryCode, zipCode, atzContext, auth);
    }
}
