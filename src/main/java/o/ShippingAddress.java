/*
 * Collects the shipping fields through write-only setters, then serializes the whole object with
 * Gson in toString. The JSON keys are the field names exactly as declared, so renaming a field
 * changes the key the receiver sees.
 */
package o;

import com.google.gson.Gson;

/** The address a shipped reward goes to, as the rewards screen's shipping form fills it; toString gives its JSON. */
public class ShippingAddress {
    private String address1;
    private String address2;
    private String city;
    private String country;
    private String stateProvince;
    private String postalCode;
    private String phone;

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // A new Gson with default settings is built on each call; by default it leaves null fields
        // out, so any field never set is absent from the JSON rather than written as null.
        return new Gson().toJson(this);
    }
}
