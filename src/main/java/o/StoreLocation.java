/*
 * Exposes an address and a check key and value through getters only; no method here assigns them,
 * so they stay null unless set from outside these methods.
 */
package o;

/** A store the app knows by position, with the permission check its detail screen needs. */
public class StoreLocation {
    private String address;
    private String checkKey;
    private String checkValue;

    public String getAddress() {
        return address;
    }

    public String getCheckKey() {
        return checkKey;
    }

    public String getCheckValue() {
        return checkValue;
    }
}
