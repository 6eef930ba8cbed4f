/*
 * Holds the two region codes, the auth context and the auth state exactly as the constructor
 * receives them; the class has no methods.
 */
package app;

/**
 * What PasswordProvider builds from its four providers' values, kept in that order.
 */
public final class PasswordModel {
    private final RegionCode countryCode;
    private final RegionCode zipCode;
    private final AuthContext atzContext;
    private final AuthState auth;

    public PasswordModel(RegionCode countryCode, RegionCode zipCode, AuthContext atzContext, AuthState auth) {
        this.countryCode = countryCode;
        this.zipCode = zipCode;
        this.atzContext = atzContext;
        this.auth = auth;
    }
}
