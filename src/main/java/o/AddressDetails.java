/*
 * A serializable bean. The address form's fields have getters and setters; primary has a getter
 * but no setter, and company and label have setters only.
 */
package o;

import java.io.Serializable;

/** A delivery address as the address form gives it back: the lines, city, state, zip and instructions. */
public class AddressDetails implements Serializable {
    /**
     * The id is text, not a number, and is null until set.
     */
    private String id;
    private String address;
    /**
     * Null until set, like the other text fields.
     */
    private String address_line_2;
    private String city;
    private String state;
    private String zip;
    /**
     * Free-text delivery instructions, null until set.
     */
    private String special_instructions;
    /** Whether this is the account's primary address (o.SavedAddressAdapter hides its delete button). */
    private boolean primary;
    /** The company and label o.UserParser reads with each of a user's addresses. */
    private String company;
    /**
     * label goes with company, and both are written through setters only.
     */
    private String label;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_line_2() {
        return this.address_line_2;
    }

    public void setAddress_line_2(String address_line_2) {
        this.address_line_2 = address_line_2;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return this.zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getSpecial_instructions() {
        return this.special_instructions;
    }

    public void setSpecial_instructions(String special_instructions) {
        this.special_instructions = special_instructions;
    }

    /**
     * No setter here changes primary, so it reads false unless the field is filled some other way.
     */
    public boolean isPrimary() {
        return primary;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
