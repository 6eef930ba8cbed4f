/*
 * Serializable holder of an order guide's name, id and distribution type id, all kept as strings
 * with plain getters and setters. The fields are package-private, so code in package app may also
 * set them directly; unset values stay null.
 */
package app;

import java.io.Serializable;

public class OrderGuideInfo implements Serializable {
    String orderGuideName;
    String orderGuideId;
    String distributionTypeId;

    public String getOrderGuideName() {
        return orderGuideName;
    }

    public void setOrderGuideName(String orderGuideName) {
        this.orderGuideName = orderGuideName;
    }

    public String getOrderGuideId() {
        return orderGuideId;
    }

    public void setOrderGuideId(String orderGuideId) {
        this.orderGuideId = orderGuideId;
    }

    public String getDistributionTypeId() {
        return distributionTypeId;
    }

    public void setDistributionTypeId(String distributionTypeId) {
        this.distributionTypeId = distributionTypeId;
    }
}
