/*
 * Holds a service channel's id, name and distribution types as plain Serializable data, filled
 * through setters. Each distribution type carries its own name, code, description, key-title-value
 * details and order guides, nested as static classes so the whole tree serializes together.
 * Setters store the given list objects as they are, and getters return those same lists, so later
 * changes made by a caller show through. The fields are package-private and can also be read or
 * written directly by other classes in this package.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class ServiceChannel implements Serializable {
    /**
     * Without a setter call these fields stay null; nothing here supplies defaults or checks them.
     */
    String serviceChannelId;
    String serviceChannelName;
    List<DistributionType> distributionTypes;

    public String getServiceChannelId() {
        return serviceChannelId;
    }

    public void setServiceChannelId(String serviceChannelId) {
        this.serviceChannelId = serviceChannelId;
    }

    public String getServiceChannelName() {
        return serviceChannelName;
    }

    public void setServiceChannelName(String serviceChannelName) {
        this.serviceChannelName = serviceChannelName;
    }

    public List<DistributionType> getDistributionTypes() {
        return distributionTypes;
    }

    public void setDistributionTypes(List<DistributionType> distributionTypes) {
        this.distributionTypes = distributionTypes;
    }

    public static class DistributionType implements Serializable {
        String name;
        String code;
        String description;
        List<DistributionDetail> details;
        /**
         * getId returns this field, not code or name.
         */
        String distributionTypeId;
        /**
         * This field has a setter but no getter, so only code in this package can read it back.
         */
        String distributionTypeNameAgain;
        List<OrderGuide> orderGuides;

        public String getId() {
            return distributionTypeId;
        }

        public List<OrderGuide> getOrderGuides() {
            return orderGuides;
        }

        public void setDistributionTypeId(String distributionTypeId) {
            this.distributionTypeId = distributionTypeId;
        }

        /** The MM type's name (Pick Up, Delivery) is the type's name. */
        public void setDistributionTypeName(String distributionTypeName) {
            // This writes the same field as setName, so whichever of the two runs last decides
            // what getName returns.
            this.name = distributionTypeName;
        }

        public void setDistributionTypeNameAgain(String distributionTypeNameAgain) {
            this.distributionTypeNameAgain = distributionTypeNameAgain;
        }

        public void setOrderGuides(List<OrderGuide> orderGuides) {
            this.orderGuides = orderGuides;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<DistributionDetail> getDetails() {
            return details;
        }

        public void setDetails(List<DistributionDetail> details) {
            this.details = details;
        }
    }

    public static class DistributionDetail implements Serializable {
        /**
         * Only value has a getter; key and title can be read back only from inside this package.
         */
        String key;
        String title;
        String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * One order guide of an MM distribution type, as the store parser reads it.
     */
    public static class OrderGuide implements Serializable {
        /**
         * getId returns this field; the name and effective date are kept as the raw strings passed
         * to their setters.
         */
        String orderGuideId;
        String orderGuideName;
        String effectiveDate;

        public String getId() {
            return orderGuideId;
        }

        public void setOrderGuideId(String orderGuideId) {
            this.orderGuideId = orderGuideId;
        }

        public void setOrderGuideName(String orderGuideName) {
            this.orderGuideName = orderGuideName;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }
    }
}
