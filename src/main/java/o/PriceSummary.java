/*
 * Gson-mapped price summary: a result string, a promotion item count, promotion items, sale
 * groups, and subtotal and total kept as strings. Both lists start empty, so a reply that omits
 * them leaves empty lists, while an explicit null in the reply replaces them with null. Getters
 * and setters expose the fields directly, with no copying or checks.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PriceSummary implements Serializable {

    @Expose
    @SerializedName("result")
    private String result;
    /**
     * Boxed, so a missing count stays null rather than 0; unboxing it without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("promotionItemCount")
    private Integer promotionItemCount;
    @Expose
    @SerializedName("promotionItems")
    private List<PaymentPromotion> eGiftPromotionItems = new ArrayList<PaymentPromotion>();
    @Expose
    @SerializedName("saleGroups")
    private List<SaleGroup> saleGroups = new ArrayList<SaleGroup>();
    /**
     * Amounts stay as the strings received, with no parsing, so any formatting in the reply is
     * kept.
     */
    @Expose
    @SerializedName("subtotal")
    private String subtotal;
    @Expose
    @SerializedName("totalPrice")
    private String totalPrice;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Integer getPromotionItemCount() {
        return promotionItemCount;
    }

    public void setPromotionItemCount(Integer promotionItemCount) {
        this.promotionItemCount = promotionItemCount;
    }

    /**
     * @return the eGiftPromotionItems
     */
    public List<PaymentPromotion> geteGiftPromotionItems() {
        return eGiftPromotionItems;
    }

    /**
     * @param eGiftPromotionItems the eGiftPromotionItems to set
     */
    public void seteGiftPromotionItems(List<PaymentPromotion> eGiftPromotionItems) {
        // Replaces the list reference; passing null drops the empty default.
        this.eGiftPromotionItems = eGiftPromotionItems;
    }

    public List<SaleGroup> getSaleGroups() {
        return saleGroups;
    }

    public void setSaleGroups(List<SaleGroup> saleGroups) {
        this.saleGroups = saleGroups;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

}
