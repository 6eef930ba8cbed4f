/*
 * Serializable holder pairing a full-price string with a service-charge LineItem; the accessors
 * store and return the references as given, and the fixed serialVersionUID keeps serialized forms
 * matching while unchanged.
 */
package app;

import o.LineItem;
import java.io.Serializable;

public class ServiceChargeInfo implements Serializable {
    private static final long serialVersionUID = -2552911492158377390L;
    private String fullPrice;
    private LineItem serviceChargeItem;

    public void setServiceChargeItem(LineItem serviceChargeItem) {
        this.serviceChargeItem = serviceChargeItem;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public LineItem getServiceChargeItem() {
        return serviceChargeItem;
    }

    public String getFullPrice() {
        return fullPrice;
    }
}
