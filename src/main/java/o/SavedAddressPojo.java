package o;

import java.io.Serializable;

/** A saved address row (o.SavedAddressAdapter): address, second line, zip, and whether it is the primary one. */
public class SavedAddressPojo implements Serializable {
    private String address;
    private String address_line_2;
    private String zip;
    private boolean primary;

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAddress_line_2() { return address_line_2; }
    public void setAddress_line_2(String address_line_2) { this.address_line_2 = address_line_2; }
    public String getZip() { return zip; }
    public void setZip(String zip) { this.zip = zip; }
    public boolean isPrimary() { return primary; }
    public void setPrimary(boolean primary) { this.primary = primary; }
}
