/*
 * Serializable bean that holds one order's data as plain fields: identifiers, times, money
 * amounts, customer and delivery details, and lists of charges, coupons, rewards, products and
 * fields. Every accessor reads or writes its field directly, with no validation, conversion or
 * copying, so nulls, empty strings and any numbers are stored exactly as given. Fields that are
 * never set stay null, zero or false. The delivery fields and the taxes, coupons, appliedRewards
 * and products lists have package access, so code in package app can read and write them without
 * the accessors.
 */
package app;

import o.Reward;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping members makes previously serialized instances fail to deserialize
 * with InvalidClassException. Serializing also requires the card and every object in the lists to
 * be serializable at runtime.
 */
public class OrderDetails implements Serializable {
    /**
     * Fee charges; taxes use the same OrderCharge element type but are kept in the separate taxes
     * list.
     */
    private List<OrderCharge> fees;
    private List<OrderField> fieldODS;
    private PaymentCard card;
    private String name;
    private String value;
    private String time;
    private String readyTime;
    private String orderType;
    private String order_date;
    private String eta;
    private String u;
    private String vendorNmae;
    private String vendorEtxRef;
    private String status;
    /**
     * These amounts are held as text, so the class does no arithmetic on them and keeps whatever
     * form the setter received.
     */
    private String subTotal;
    private String salesTax;
    private String total;
    private String totalFees;
    private String timePlaced;
    private String customer_name;
    private String customer_phone;
    private String currency;
    private String id;
    private String orderRef;
    private String submit_time;
    private String deliveryMode;
    private String discount;
    private String timeMode;
    private String arrivalStatus;
    /**
     * These fields are package-private, unlike the ones above, so classes in package app can
     * assign them directly as well as through their setters.
     */
    String deliveryBuilding;
    String deliveryId;
    String deliveryStreetaddress2;
    String deliveryStreetaddress;
    String deliverySpecialinstructions;
    String deliveryPhonenumber;
    String deliveryZipcode;
    String deliveryCity;
    String deliveryState;
    String deliveryAddress;

    private boolean submit_now;
    private boolean isEditable;
    /**
     * short_id and the int timestamps are 32-bit, so they cannot hold values above 2147483647. A
     * long narrowed to fit them keeps only its low 32 bits.
     */
    private int short_id;
    private int due_timestamp;
    /**
     * Set explicitly to 0.0, the same as the default for a double, so a new object reports no tip.
     */
    private double tip = 0.0;
    private int app_id;
    private int asap_lead_time;
    private int creation_timestamp;
    private int submit_timestamp;
    private int donation;
    /**
     * customerHandOffCharge is a long, tip and delivery_fee are doubles, and donation is an int.
     * Each amount keeps its own numeric type, and none is converted into another.
     */
    private long customerHandOffCharge;
    private long oloId;
    private long vendorId;

    /**
     * These lists start as null, not empty, so callers must check for null before iterating.
     * Getters return the same list object, so changes the caller makes to it alter this order.
     */
    List<OrderCharge> taxes;
    List<Coupon> coupons;
    List<Reward> appliedRewards;
    List<Product> products;
    private double delivery_fee;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<Coupon> getCoupons() {
        return this.coupons;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public List<Reward> getAppliedRewards() {
        return this.appliedRewards;
    }

    public void setAppliedRewards(List<Reward> appliedRewards) {
        this.appliedRewards = appliedRewards;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public List<OrderCharge> getTaxes() {
        return this.taxes;
    }

    public void setTaxes(List<OrderCharge> taxes) {
        this.taxes = taxes;
    }

    /**
     * Returns 0.0 until setDelivery_fee is called; unlike the String amounts, this value is
     * numeric.
     */
    public double getDelivery_fee() {
        return delivery_fee;
    }

    public PaymentCard getCard() {
        return card;
    }

    public void setCard(PaymentCard card) {
        this.card = card;
    }

    public void setDelivery_fee(double delivery_fee) {
        this.delivery_fee = delivery_fee;
    }


    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public int getShort_id() {
        return short_id;
    }

    public void setShort_id(int short_id) {
        this.short_id = short_id;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }

    public String getU() {
        return this.u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    /**
     * Returns 0 when the field was never set, which callers cannot tell apart from a stored zero.
     */
    public int getDue_timestamp() {
        return due_timestamp;
    }

    public void setDue_timestamp(int due_timestamp) {
        this.due_timestamp = due_timestamp;
    }

    public double getTip() {
        return tip;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public boolean isSubmit_now() {
        return submit_now;
    }

    public void setSubmit_now(boolean submit_now) {
        this.submit_now = submit_now;
    }

    public int getAsap_lead_time() {
        return asap_lead_time;
    }

    public void setAsap_lead_time(int asap_lead_time) {
        this.asap_lead_time = asap_lead_time;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }


    public int getCreation_timestamp() {
        return creation_timestamp;
    }

    public void setCreation_timestamp(int creation_timestamp) {
        this.creation_timestamp = creation_timestamp;
    }

    public int getSubmit_timestamp() {
        return submit_timestamp;
    }

    public void setSubmit_timestamp(int submit_timestamp) {
        this.submit_timestamp = submit_timestamp;
    }


    public int getDonation() {
        return donation;
    }

    public void setDonation(int donation) {
        this.donation = donation;
    }

    /**
     * id is a String, separate from the numeric short_id, oloId and vendorId and from orderRef.
     * Each is stored independently, and none is derived from another.
     */
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Not recomputed from products, taxes or fees; total, likewise, is whatever value was last
     * set.
     */
    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public String getTimePlaced() {
        return timePlaced;
    }

    public void setTimePlaced(String timePlaced) {
        this.timePlaced = timePlaced;
    }

    public String getReadyTime() {
        return readyTime;
    }

    public void setReadyTime(String readyTime) {
        this.readyTime = readyTime;
    }

    public String getVendorNmae() {
        return vendorNmae;
    }

    public void setVendorNmae(String vendorNmae) {
        this.vendorNmae = vendorNmae;
    }

    public String getVendorEtxRef() {
        return vendorEtxRef;
    }

    public void setVendorEtxRef(String vendorEtxRef) {
        this.vendorEtxRef = vendorEtxRef;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public long getCustomerHandOffCharge() {
        return customerHandOffCharge;
    }

    public void setCustomerHandOffCharge(long customerHandOffCharge) {
        this.customerHandOffCharge = customerHandOffCharge;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public long getOloId() {
        return oloId;
    }

    public void setOloId(long oloId) {
        this.oloId = oloId;
    }

    public long getVendorId() {
        return vendorId;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Under JavaBeans naming, this pair forms a property called editable, not isEditable, which
     * matters to any tool that maps properties by name.
     */
    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Assigns the field without this., which works because the parameter is named editable and
     * does not shadow isEditable.
     */
    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * deliveryAddress is stored apart from the street, city, state and zip parts, so setting one
     * never changes the others.
     */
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

    public String getDeliveryState() {
        return deliveryState;
    }

    public void setDeliveryState(String deliveryState) {
        this.deliveryState = deliveryState;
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

    public String getDeliveryStreetaddress2() {
        return deliveryStreetaddress2;
    }

    public void setDeliveryStreetaddress2(String deliveryStreetaddress2) {
        this.deliveryStreetaddress2 = deliveryStreetaddress2;
    }

    public String getDeliveryZipcode() {
        return deliveryZipcode;
    }

    public void setDeliveryZipcode(String deliveryZipcode) {
        this.deliveryZipcode = deliveryZipcode;
    }

    public List<OrderField> getFieldODS() {
        return fieldODS;
    }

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
     * totalFees is stored on its own and is not computed from the fees list, so the two agree only
     * if callers set both.
     */
    public String getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    public String getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(String timeMode) {
        this.timeMode = timeMode;
    }

    /**
     * Plain text; the class defines no allowed values, so any string or null can be stored.
     */
    public String getArrivalStatus() {
        return arrivalStatus;
    }

    public void setArrivalStatus(String arrivalStatus) {
        this.arrivalStatus = arrivalStatus;
    }
}
