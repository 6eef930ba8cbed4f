/*
 * Serializable pair of a region type and a store code, with plain accessors and no validation.
 */
package o;

import java.io.Serializable;

public class StoreRegion implements Serializable {


    /**
     * Explicit id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = -918936095069764101L;
    private String regionType;
    private String storeCode;

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

}
