/*
 * A Gson model of one sold item and its nested Discount, with getters only; Gson fills each field
 * from the JSON key named in its annotation.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One item of a SaleGroup ("saleItems"): an e-gift card line as app.ItemAdapter shows it. */
public class SaleItem implements Serializable {
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("singleItemPrice")
    @Expose
    private String singleItemPrice;
    /**
     * Quantities and prices arrive as strings, so callers must parse them before doing arithmetic.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("receiverName")
    @Expose
    private String receiverName;
    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;
    /**
     * discount stays null when the JSON has no discount object.
     */
    @SerializedName("discount")
    @Expose
    private Discount discount;
    @SerializedName("thumbnailImageUrl")
    @Expose
    private String thumbnailImageUrl;

    public String getQuantity() { return quantity; }
    public String getLabel() { return label; }
    public String getSingleItemPrice() { return singleItemPrice; }
    public String getPrice() { return price; }
    public String getReceiverName() { return receiverName; }
    /** yyyy-MM-dd. */
    public String getDeliveryDate() { return deliveryDate; }
    public Discount getDiscount() { return discount; }
    public String getThumbnailImageUrl() { return thumbnailImageUrl; }

    /** The item's discount: its amount and what it is. */
    public static class Discount implements Serializable {
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("description")
        @Expose
        private String description;

        public String getAmount() { return amount; }
        public String getDescription() { return description; }
    }
}
