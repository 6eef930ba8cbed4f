/*
 * A mutable bean with no validation: each setter stores its string as given, and
 * FavoriteStoreParser fills all three fields.
 */
package o;

/** A favourite order of the signed-in account (one entry of the ordering API's faves list). */
public class FavoriteStore {
    private String id;
    private String name;
    /**
     * This value comes from the all-lowercase JSON key "vendorname".
     */
    private String vendorName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
