package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of a sale request (the SDK can't be had). */
public class SaleRequest implements Serializable {
    /** The items bought, as JSON (the e-gift cart's cards). */
    private String items;

    public String getItems() { return items; }
    public void setItems(String items) { this.items = items; }
}
