package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Price response in which the amounts are kept as strings exactly as received.
 */
public class PriceSummary implements Serializable {

    @JsonExposed
    @JsonName(value = "result")
    private String result;
    @JsonExposed
    @JsonName(value = "promotionItemCount")
    private Integer promotionItemCount;
    /**
     * The JSON key is promotionItems, but the field and its accessors use the eGift prefix.
     */
    @JsonExposed
    @JsonName(value = "promotionItems")
    private List<PromotionItem> eGiftPromotionItems = new ArrayList<PromotionItem>();
    /**
     * Same defaulting as promotion items: empty until a setter replaces it.
     */
    @JsonExposed
    @JsonName(value = "saleGroups")
    private List<SaleGroup> saleGroups = new ArrayList<SaleGroup>();
    @JsonExposed
    @JsonName(value = "subtotal")
    private String subtotal;
    @JsonExposed
    @JsonName(value = "totalPrice")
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
    public List<PromotionItem> geteGiftPromotionItems() {
        return eGiftPromotionItems;
    }

    /**
     * @param eGiftPromotionItems the eGiftPromotionItems to set
     */
    public void seteGiftPromotionItems(List<PromotionItem> eGiftPromotionItems) {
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
