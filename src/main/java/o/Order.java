/*
 * Holds one order's data as plain fields with matching getters and setters, and no logic ties the
 * fields together. Amounts such as total, subTotal, discount, salesTax and totalFees are kept as
 * strings, while the tips and the delivery fee use numeric types. Lists are stored and returned by
 * reference, so a caller that changes a returned list changes the order. Because the class
 * implements Serializable, Java serialization writes every non-transient field, including the
 * lists and their elements.
 */
package o;

import app.ComboDetail;
import app.Coupon;
import app.OrderCharge;
import app.OrderField;
import app.Product;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the default one leaves every reference field null and the numbers
 * and flags at 0 or false.
 */
public class Order implements Serializable {
    /**
     * Fees share the OrderCharge type with taxes but are kept in a separate list, and totalFees is
     * a separate string that is not computed from this list.
     */
    private List<OrderCharge> fees;

    /**
     * Boxed Double, so an unset fee stays null, and unboxing it into a double without a check
     * throws NullPointerException.
     */
    private Double deliveryFee;
    String id;
    String ODid;
    /**
     * OdTip is a double while tip is an int, and each is stored and exposed on its own, with
     * neither derived from the other.
     */
    double OdTip;
    String arrivalStatus;
    String asap_lead_time;
    /**
     * Total is text, so any sum or comparison needs parsing first, and a blank or malformed value
     * only fails at that parse.
     */
    String total;
    String subTotal;
    boolean isFavoriteOrder;
    int tip;
    String deliveryId;
    String deliverySpecialinstructions;
    String oloId;
    String orderRef;
    String customerHandOffCharge;
    String discount;
    String mode;
    String posReferenceResponse;
    String vendorExtRef;
    String timeMode;
    String timePlaced;
    String billingAccountId;
    /**
     * billingAccountIds is a single string kept apart from billingAccountId, and nothing here
     * splits or parses it.
     */
    String billingAccountIds;
    String pxStoreCode;
    String orderDate;
    String status;
    String readyTime;
    String vendorId;
    String vendorName;
    String deliveryPhonenumber;
    String deliveryStreetaddress;
    String deliveryZipcode;
    String deliveryCity;
    String deliveryBuilding;
    String deliveryAddress;
    String deliveryMode;
    /**
     * Declared without an initializer, so this list and the others stay null until a setter runs,
     * and readers must handle null as well as empty.
     */
    List<Reward> appliedRewards;

    List<Coupon> coupons;

    List<ComboDetail> comboDetail;

    /**
     * discounts is a list of OrderDiscount entries kept apart from the string field discount, and
     * neither is derived from the other.
     */
    List<OrderDiscount> discounts;
    List<OrderCharge> taxes;
    List<Product> products;
    /**
     * customFields holds plain strings, unlike fieldODS, which holds OrderField objects, and the
     * two are not kept in step.
     */
    List<String> customFields;
    String salesTax;
    /**
     * These flags default to false, so an Order whose setters were never called reads as having no
     * pass, not editable and with no feedback given.
     */
    boolean hasOloPass;
    boolean isEditable;
    boolean isFeedbackGiven;
    /**
     * fieldODS and totalFees are private while most fields are package-private, so other classes
     * in package o can read the latter directly without the accessors.
     */
    private List<OrderField> fieldODS;
    private String totalFees;

    /**
     * The getter keeps the is prefix, so bean-style tools see a boolean property named
     * favoriteOrder.
     */
    public boolean isFavoriteOrder() {
        return isFavoriteOrder;
    }

    public void setFavoriteOrder(boolean favoriteOrder) {
        isFavoriteOrder = favoriteOrder;
    }

    public String getPxStoreCode() {
        return pxStoreCode;
    }

    public void setPxStoreCode(String pxStoreCode) {
        this.pxStoreCode = pxStoreCode;
    }


    public List<ComboDetail> getComboDetail() {
        return comboDetail;
    }

    public void setComboDetail(List<ComboDetail> comboDetail) {
        this.comboDetail = comboDetail;
    }

    public int getTip() {
        return tip;
    }

    /**
     * Stores the value as given, and a negative tip is not rejected.
     */
    public void setTip(int tip) {
        this.tip = tip;
    }

    public double getOdTip() {
        return OdTip;
    }

    public void setOdTip(double onDemandTip) {
        OdTip = onDemandTip;
    }

    public String getAsap_lead_time() {
        return asap_lead_time;
    }

    public void setAsap_lead_time(String asap_lead_time) {
        this.asap_lead_time = asap_lead_time;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getODid() {
        return ODid;
    }

    public void setODid(String onDemandId) {
        ODid = onDemandId;
    }

    public String getArrivalStatus() {
        return arrivalStatus;
    }

    public void setArrivalStatus(String arrivalStatus) {
        this.arrivalStatus = arrivalStatus;
    }

    public String getBillingAccountId() {
        return billingAccountId;
    }

    public void setBillingAccountId(String billingAccountId) {
        this.billingAccountId = billingAccountId;
    }

    public String getBillingAccountIds() {
        return billingAccountIds;
    }

    public void setBillingAccountIds(String billingAccountIds) {
        this.billingAccountIds = billingAccountIds;
    }

    public String getCustomerHandOffCharge() {
        return customerHandOffCharge;
    }

    public void setCustomerHandOffCharge(String customerHandOffCharge) {
        this.customerHandOffCharge = customerHandOffCharge;
    }

    public List<String> getCustomFields() {
        return customFields;
    }

    public List<Reward> getAppliedRewards() {
        return appliedRewards;
    }

    public void setAppliedRewards(List<Reward> appliedRewards) {
        this.appliedRewards = appliedRewards;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public void setCustomFields(List<String> customFields) {
        this.customFields = customFields;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryBuilding() {
        return deliveryBuilding;
    }

    public void setDeliveryBuilding(String deliveryBuilding) {
        this.deliveryBuilding = deliveryBuilding;
    }

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getDeliveryPhonenumber() {
        return deliveryPhonenumber;
    }

    public void setDeliveryPhonenumber(String deliveryPhonenumber) {
        this.deliveryPhonenumber = deliveryPhonenumber;
    }

    public String getDeliverySpecialinstructions() {
        return deliverySpecialinstructions;
    }

    public void setDeliverySpecialinstructions(String deliverySpecialinstructions) {
        this.deliverySpecialinstructions = deliverySpecialinstructions;
    }

    public String getDeliveryStreetaddress() {
        return deliveryStreetaddress;
    }

    public void setDeliveryStreetaddress(String deliveryStreetaddress) {
        this.deliveryStreetaddress = deliveryStreetaddress;
    }

    public String getDeliveryZipcode() {
        return deliveryZipcode;
    }

    public void setDeliveryZipcode(String deliveryZipcode) {
        this.deliveryZipcode = deliveryZipcode;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public List<OrderDiscount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<OrderDiscount> discounts) {
        this.discounts = discounts;
    }

    /**
     * Named to match the field, so bean tools derive a property called hasOloPass from this
     * getter.
     */
    public boolean isHasOloPass() {
        return hasOloPass;
    }

    public void setHasOloPass(boolean hasOloPass) {
        this.hasOloPass = hasOloPass;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * This accessor pair maps to a bean property named editable, not isEditable.
     */
    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getOloId() {
        return oloId;
    }

    public void setOloId(String oloId) {
        this.oloId = oloId;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public String getPosReferenceResponse() {
        return posReferenceResponse;
    }

    public void setPosReferenceResponse(String posReferenceResponse) {
        this.posReferenceResponse = posReferenceResponse;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public String getReadyTime() {
        return readyTime;
    }

    public void setReadyTime(String readyTime) {
        this.readyTime = readyTime;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public List<OrderCharge> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<OrderCharge> taxes) {
        this.taxes = taxes;
    }

    public String getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(String timeMode) {
        this.timeMode = timeMode;
    }

    public String getTimePlaced() {
        return timePlaced;
    }

    public void setTimePlaced(String timePlaced) {
        this.timePlaced = timePlaced;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getVendorExtRef() {
        return vendorExtRef;
    }

    public void setVendorExtRef(String vendorExtRef) {
        this.vendorExtRef = vendorExtRef;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public boolean isFeedbackGiven() {
        return isFeedbackGiven;
    }

    public void setFeedbackGiven(boolean feedbackGiven) {
        isFeedbackGiven = feedbackGiven;
    }

    /**
     * May return null when no fee was set, unlike OdTip, which reads as 0.0 by default.
     */
    public Double getDeliveryFee() {
        return deliveryFee;
    }

    /**
     * Passing null clears the fee, and no range or sign check is made.
     */
    public void setDeliveryFee(Double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public List<OrderField> getFieldODS() {
        return fieldODS;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show through
     * getFieldODS.
     */
    public void setFieldODS(List<OrderField> fieldODS) {
        this.fieldODS = fieldODS;
    }

    public List<OrderCharge> getFees() {
        return fees;
    }

    public void setFees(List<OrderCharge> fees) {
        this.fees = fees;
    }

    /**
     * Returns null until setTotalFees has been called.
     */
    public String getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

}
