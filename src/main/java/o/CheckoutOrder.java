/*
 * Holds the fields of a checkout order as a Gson data object, filled through setters and rendered
 * as JSON by toString. Every field is a boxed type or an object reference that stays null until it
 * is set.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckoutOrder {
    /**
     * Each SerializedName gives the JSON key. Expose only has an effect on a Gson built with
     * excludeFieldsWithoutExposeAnnotation.
     */
    @Expose
    @SerializedName("billingContact")
    private ContactInfo billingContact;
    @Expose
    @SerializedName("billingAddress")
    private Address billingAddress = null;
    @Expose
    @SerializedName("cardTemplateCode")
    private Integer cardTemplateCode = null;
    @Expose
    @SerializedName("hasGiftBox")
    private Boolean hasGiftBox = null;
    @Expose
    @SerializedName("merchantId")
    private Integer merchantId = null;
    @Expose
    @SerializedName("orderItemGroups")
    private List<OrderItemGroup> orderItemGroups = null;
    @Expose
    @SerializedName("paymentMethod")
    private PaymentMethod paymentMethod = null;
    @Expose
    @SerializedName("programType")
    private String programType = null;
    @Expose
    @SerializedName("promotionItemCount")
    private Integer promotionItemCount = null;
    @Expose
    @SerializedName("shippingSameAsBilling")
    private Boolean shippingSameAsBilling = null;
    @Expose
    @SerializedName("totalPrice")
    private Double totalPrice = null;

    public void setHasGiftBox(Boolean bool) {
        this.hasGiftBox = bool;
    }

    public void setMerchantId(Integer num) {
        this.merchantId = num;
    }

    public void setCardTemplateCode(Integer num) {
        this.cardTemplateCode = num;
    }

    public void setProgramType(String str) {
        this.programType = str;
    }

    public void setBillingContact(ContactInfo contact) {
        this.billingContact = contact;
    }

    public void setBillingAddress(Address address) {
        this.billingAddress = address;
    }

    public void setShippingSameAsBilling(Boolean bool) {
        this.shippingSameAsBilling = bool;
    }

    public void setPaymentMethod(PaymentMethod method) {
        this.paymentMethod = method;
    }

    public void setTotalPrice(Double d) {
        this.totalPrice = d;
    }

    public void setPromotionItemCount(Integer num) {
        this.promotionItemCount = num;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this order.
     */
    public void setOrderItemGroups(List<OrderItemGroup> list) {
        this.orderItemGroups = list;
    }

    @Override
    public String toString() {
        // A default Gson serialises all non-transient fields whether or not they carry Expose, and
        // it leaves out null ones. An order with only merchantId 5 set prints as {"merchantId":5}.
        return new Gson().toJson(this);
    }
}
