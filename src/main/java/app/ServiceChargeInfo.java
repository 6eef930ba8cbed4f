package app;

import java.io.Serializable;

public class ServiceChargeInfo implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable; changing it breaks reading older streams.
     */
    private static final long serialVersionUID = -2552911492158377390L;
    /**
     * Held as text, with no parsing or validation.
     */
    private String fullPrice;
    private ServiceChargeItem serviceChargeItem;

    public void setServiceChargeItem(ServiceChargeItem serviceChargeItem) {
        this.serviceChargeItem = serviceChargeItem;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public ServiceChargeItem getServiceChargeItem() {
        return serviceChargeItem;
    }

    public String getFullPrice() {
        return fullPrice;
    }
}
