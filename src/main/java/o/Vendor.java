/*
 * A mutable bean with setters only, and none of them validates. The boxed Long and Boolean fields
 * can hold null, so an absent id or flag stays distinct from zero or false.
 */
package o;

/** A vendor as VendorParser reads it: ids, names and whether it is disabled or online. */
public class Vendor {
    private Long id;
    private String name;
    private Long vendorId;
    private String vendorName;
    private Boolean disabled;
    private Boolean online;

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }
}
