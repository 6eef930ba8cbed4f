/*
 * Holds the state of one order as plain fields: amounts, delivery address parts, contact details,
 * timing, flags and lists of products, charges, coupons and rewards. Each accessor only reads or
 * assigns its field, with no validation, copying or conversion, so a caller sees exactly what was
 * last stored. Many fields are package-private, so other classes in app can also read and write
 * them directly. Several boolean fields have two getter or setter names that share one field, and
 * related values are kept in separate fields that are never derived from one another.
 */
package app;

import model.CustomField;
import o.Reward;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so every element placed in these lists, and
 * any GiftCard stored here, must itself be serializable. Otherwise writing the order throws
 * NotSerializableException.
 */
public class Order implements Serializable
{

    /**
     * Package-private fields like this one can be set by any class in app without going through a
     * setter, so logic added to a setter would not see those writes.
     */
    int autofireTime;
    String createdDateTime;
    String currency;
    String deliveryPhonenumber;
    String deliveryCompany;
    String discountCode;
    String vendorId;
    boolean vendorOnLine;
    int discountType;
    /**
     * Amounts such as discount, subTotal, total and tip are Strings that this class never parses
     * or sums. Any arithmetic happens in the caller, while deliveryFee, tax and totalDiscount are
     * ints.
     */
    String discount;
    String subTotal;
    String total;
    String tip;
    String resturantId;
    /**
     * Being an int, this holds at most 2147483647. A larger number from the source cannot be
     * stored in it unchanged.
     */
    int creation_timestamp;
    String deliveryId;
    String deliveryCity;
    String addressLine2;
    /**
     * Stays null until setAppliedRewards is called, so callers iterating it must check for null
     * first.
     */
    List<Reward> appliedRewards;
    String u;
    String deliveryBuilding;
    /**
     * totalDiscount and discountRate are ints kept apart from the String discount and the list
     * discounts. Setting one does not update the others.
     */
    int totalDiscount;
    int discountRate;
    String timeWanted;
    String deliveryStreetaddress;
    String deliveryMode;
    String deliveryZipcode;
    String salesTax;
    int serviceChannelId;
    String id;
    String contactNumber;
    String contactName;
    String app_id;
    String emailAddress;
    /**
     * Read by both getIsUpSellEnabled and isUpSellEnabled, and written by both setIsUpSellEnabled
     * and setUpSellEnabled, so either pair of names sees the same value.
     */
    boolean isUpSellEnabled;
    boolean wasUpSold;
    String asapSubmitDatetimeIso;
    String orderDate;
    String eta;
    String poNumber;
    String posOrderId;
    String orderType;
    String submitTime;
    String customerHandOffCharge;
    String addressState;
    String note;
    List<CustomField> customFields;
    String deliverySpecialinstructions;
    String eventDateTimeEnd;
    String timeMode;
    String name;
    /**
     * The only field given an initial value here: it starts as an empty string, where the other
     * String fields start as null.
     */
    String couponDiscount = "";
    boolean refunded;
    boolean orderLocked;
    boolean orderDeleted;
    boolean orderPaid;
    boolean allowsTip;
    int tax;
    String earliestReadyTime;
    String orderingFor;
    String numberOfGuests;
    boolean isGuestOrder;
    boolean submitNow;

    /**
     * Accessors may sit above the field they use, since Java resolves fields anywhere in the class
     * body.
     */
    public String getTipsPaymentAppliedDetail() {
        return tipsPaymentAppliedDetail;
    }

    public void setTipsPaymentAppliedDetail(String tipsPaymentAppliedDetail) {
        this.tipsPaymentAppliedDetail = tipsPaymentAppliedDetail;
    }

    private String tipsPaymentAppliedDetail;

    public String getTipsApplied() {
        return tipsApplied;
    }

    public void setTipsApplied(String tipsApplied) {
        this.tipsApplied = tipsApplied;
    }

    private String tipsApplied;

    /**
     * tipAcceptsPayment and AcceptsPayment are separate lists, so filling one leaves the other
     * unchanged.
     */
    public List<String> getTipAcceptsPayment() {
        return tipAcceptsPayment;
    }

    public void setTipAcceptsPayment(List<String> tipAcceptsPayment) {
        this.tipAcceptsPayment = tipAcceptsPayment;
    }

    List<String> tipAcceptsPayment;

    public List<GiftCard> getSavedGiftCardsList() {
        return savedGiftCardsList;
    }

    public void setSavedGiftCardsList(List<GiftCard> savedGiftCardsList) {
        this.savedGiftCardsList = savedGiftCardsList;
    }

    List<GiftCard> savedGiftCardsList;

    public List<String> getAcceptsPayment() {
        return AcceptsPayment;
    }

    /**
     * Assigns without this. because the parameter name differs in case from the field, so nothing
     * is shadowed.
     */
    public void setAcceptsPayment(List<String> acceptsPayment) {
        AcceptsPayment = acceptsPayment;
    }

    List<String> AcceptsPayment;

    public String getDeliveryExpDisplay() {
        return deliveryExpDisplay;
    }

    public void setDeliveryExpDisplay(String deliveryExpDisplay) {
        this.deliveryExpDisplay = deliveryExpDisplay;
    }

    String deliveryExpDisplay;

    /**
     * Returns an Integer that is null until set, so unboxing it into an int before a set throws
     * NullPointerException.
     */
    public Integer getSuggestedTipPercentage() {
        return suggestedTipPercentage;
    }

    public void setSuggestedTipPercentage(Integer suggestedTipPercentage) {
        this.suggestedTipPercentage = suggestedTipPercentage;
    }

    Integer suggestedTipPercentage;
    List<ComboDetail> comboDetail;


    public List<ComboDetail> getComboDetail() {
        return comboDetail;
    }

    public void setComboDetail(List<ComboDetail> comboDetail) {
        this.comboDetail = comboDetail;
    }


    public String getOrderingFor() {
        return orderingFor;
    }

    public void setOrderingFor(String orderingFor) {
        this.orderingFor = orderingFor;
    }
    List<Coupon> coupons;

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    /**
     * The list is handed back by reference, so changes a caller makes to it change this order's
     * fields list.
     */
    public List<OrderField> getFields() {
        return fields;
    }

    public void setFields(List<OrderField> fields) {
        this.fields = fields;
    }

    private List<OrderField> fields;

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }



    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }



    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }



    /**
     * submitTimeStamp is kept apart from the String submitTime, and neither setter updates the
     * other.
     */
    public int getSubmitTimeStamp() {
        return submitTimeStamp;
    }

    public void setSubmitTimeStamp(int submitTimeStamp) {
        this.submitTimeStamp = submitTimeStamp;
    }

    int submitTimeStamp;
    int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }



    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }


    public boolean isRefunded() {
        return refunded;
    }

    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }



    public boolean isSubmitNow() {
        return submitNow;
    }

    public void setSubmitNow(boolean submitNow) {
        this.submitNow = submitNow;
    }


    public String getAsapSubmitDatetimeIso() {
        return asapSubmitDatetimeIso;
    }

    public void setAsapSubmitDatetimeIso(String asapSubmitDatetimeIso) {
        this.asapSubmitDatetimeIso = asapSubmitDatetimeIso;
    }

    /**
     * An int with no fraction, so any part below one unit must already be scaled by whoever sets
     * it.
     */
    public int getDonation() {
        return donation;
    }

    public void setDonation(int donation) {
        this.donation = donation;
    }

    int donation;


    public int getCreation_timestamp() {
        return creation_timestamp;
    }

    public void setCreation_timestamp(int creation_timestamp) {
        this.creation_timestamp = creation_timestamp;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }


    public int getAsap_lead_time() {
        return asap_lead_time;
    }

    public void setAsap_lead_time(int asap_lead_time) {
        this.asap_lead_time = asap_lead_time;
    }

    int asap_lead_time;


    public int getShort_id() {
        return short_id;
    }

    public void setShort_id(int short_id) {
        this.short_id = short_id;
    }

    int short_id;

    /**
     * deliveryFee as an int and fee as a String are independent fields, and setFee leaves
     * deliveryFee unchanged.
     */
    public int getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(int deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    int deliveryFee;

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    String fee;

    public String getSubmit_url() {
        return submit_url;
    }

    public void setSubmit_url(String submit_url) {
        this.submit_url = submit_url;
    }

    String submit_url;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }



    public String getResturantId() {
        return resturantId;
    }

    public void setResturantId(String resturantId) {
        this.resturantId = resturantId;
    }


    /**
     * paid as an int and orderPaid as a boolean are stored apart. Setting one does not change the
     * other.
     */
    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    int paid;


    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    int s;


    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }




    public String getNumberOfGuests() {
        return numberOfGuests;
    }

    public void setNumberOfGuests(String numberOfGuests) {
        this.numberOfGuests = numberOfGuests;
    }


    public int getBillingId() {
        return billingId;
    }

    public void setBillingId(int billingId) {
        this.billingId = billingId;
    }

    int billingId;


    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    int customerId;


    /**
     * Only stores the int; no constants or checks in this class limit which values discountType or
     * discountRate may hold.
     */
    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }


    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }




    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }


    public String getAddressState() {
        return addressState;
    }

    public void setAddressState(String addressState) {
        this.addressState = addressState;
    }




    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }




    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * Like the other int fields, defaults to 0 until set, so 0 cannot be told apart from "never
     * set" here.
     */
    int paymentType;



    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }






    public int getAutofireTime() {
        return autofireTime;
    }

    public void setAutofireTime(int autofireTime) {
        this.autofireTime = autofireTime;
    }








    /**
     * Coordinates are ints, so they carry no fractional degrees. Any finer precision must be
     * encoded by the caller before setting.
     */
    int latitude;
    int longitude;

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public int getServiceChannelId() {
        return serviceChannelId;
    }

    public void setServiceChannelId(int serviceChannelId) {
        this.serviceChannelId = serviceChannelId;
    }



    public String getEventDateTimeEnd() {
        return eventDateTimeEnd;
    }

    public void setEventDateTimeEnd(String eventDateTimeEnd) {
        this.eventDateTimeEnd = eventDateTimeEnd;
    }



    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }









    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public int getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }



    public boolean isOrderPaid() {
        return orderPaid;
    }

    public void setOrderPaid(boolean orderPaid) {
        this.orderPaid = orderPaid;
    }

    public boolean isOrderLocked() {
        return orderLocked;
    }

    public void setOrderLocked(boolean orderLocked) {
        this.orderLocked = orderLocked;
    }


    /**
     * orderStatus as an int and status as a String are independent fields; neither setter derives
     * one from the other.
     */
    int orderStatus;


    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }



    public String getPosOrderId() {
        return posOrderId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }



    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }





    public boolean isOrderDeleted() {
        return orderDeleted;
    }

    public void setOrderDeleted(boolean orderDeleted) {
        this.orderDeleted = orderDeleted;
    }

    /**
     * Declared after its accessors, which Java allows.
     */
    int adminId;


    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }



    public boolean isAllowsTip() {
        return allowsTip;
    }

    public void setAllowsTip(boolean allowsTip) {
        this.allowsTip = allowsTip;
    }

    public List<Reward> getAppliedRewards() {
        return appliedRewards;
    }

    public void setAppliedRewards(List<Reward> appliedRewards) {
        this.appliedRewards = appliedRewards;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * Returns the empty string until set. After setCouponDiscount(null) it returns null, since the
     * setter accepts null without a check.
     */
    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }
    public String getCustomerHandOffCharge() {
        return customerHandOffCharge;
    }

    public void setCustomerHandOffCharge(String customerHandOffCharge) {
        this.customerHandOffCharge = customerHandOffCharge;
    }
    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<CustomField> customFields) {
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
    public List<String> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<String> discounts) {
        this.discounts = discounts;
    }
    public String getEarliestReadyTime() {
        return earliestReadyTime;
    }

    public void setEarliestReadyTime(String earliestReadyTime) {
        this.earliestReadyTime = earliestReadyTime;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * getIsUpSellEnabled and isUpSellEnabled return the same field and so always agree.
     */
    public boolean getIsUpSellEnabled() {
        return isUpSellEnabled;
    }

    public void setIsUpSellEnabled(boolean isUpSellEnabled) {
        this.isUpSellEnabled = isUpSellEnabled;
    }
    public String getLeadTimeEstimateMinutes() {
        return leadTimeEstimateMinutes;
    }

    public void setLeadTimeEstimateMinutes(String leadTimeEstimateMinutes) {
        this.leadTimeEstimateMinutes = leadTimeEstimateMinutes;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
    public String getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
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
    public String getTimeWanted() {
        return timeWanted;
    }

    public void setTimeWanted(String timeWanted) {
        this.timeWanted = timeWanted;
    }
    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<String> getValidationMessages() {
        return validationMessages;
    }

    public void setValidationMessages(List<String> validationMessages) {
        this.validationMessages = validationMessages;
    }


    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
    /**
     * getVendorOnLine and isVendorOnLine both read vendorOnLine, and setVendorOnLine is its only
     * setter.
     */
    public boolean getVendorOnLine() {
        return vendorOnLine;
    }

    public void setVendorOnLine(boolean vendorOnLine) {
        this.vendorOnLine = vendorOnLine;
    }
    /**
     * getWasUpSold and isWasUpSold both read wasUpSold, so either name sees what setWasUpSold
     * stored.
     */
    public boolean getWasUpSold() {
        return wasUpSold;
    }

    public void setWasUpSold(boolean wasUpSold) {
        this.wasUpSold = wasUpSold;
    }

    /**
     * setIsGuestOrder and setGuestOrder write the same isGuestOrder field, so whichever runs last
     * decides the value.
     */
    public void setIsGuestOrder(boolean isGuestOrder) {
        this.isGuestOrder = isGuestOrder;
    }
    public boolean getIsGuestOrder() {
        return isGuestOrder;
    }

    public boolean isUpSellEnabled() {
        return isUpSellEnabled;
    }

    /**
     * Assigns without this. because the parameter name upSellEnabled does not shadow the field
     * isUpSellEnabled.
     */
    public void setUpSellEnabled(boolean upSellEnabled) {
        isUpSellEnabled = upSellEnabled;
    }

    public boolean isVendorOnLine() {
        return vendorOnLine;
    }

    public boolean isWasUpSold() {
        return wasUpSold;
    }
    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }



    /**
     * Third reader of isGuestOrder, alongside getIsGuestOrder; both return the same value.
     */
    public boolean isGuestOrder() {
        return isGuestOrder;
    }

    public void setGuestOrder(boolean guestOrder) {
        isGuestOrder = guestOrder;
    }

    /**
     * A single String kept apart from the deliveryStreetaddress, deliveryCity and deliveryZipcode
     * parts. Setting the parts does not build this value.
     */
    String deliveryAddress;
    /**
     * A String total kept beside the fees list, and never recomputed from it. The caller must keep
     * the two consistent.
     */
    private String totalFees;
    String GCNumber;
    String leadTimeEstimateMinutes;
    String mode;
    List<String> discounts;
    List<String> validationMessages;

    public String getGCNumber() {
        return GCNumber;
    }

    public void setGCNumber(String GCNumber) {
        this.GCNumber = GCNumber;
    }

    /**
     * Returns the stored list itself, so adding to it changes the order's fees in place.
     */
    public List<OrderCharge> getFees() {
        return fees;
    }

    public void setFees(List<OrderCharge> fees) {
        this.fees = fees;
    }

    public String getTotalFees() {
        return totalFees;
    }

    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    /**
     * products and taxes are null until their setters run, and the setters keep the caller's list
     * reference.
     */
    List<Product> products;
    List<OrderCharge> taxes;
    private List<OrderCharge> fees;
    /**
     * Holds a GiftCard object, not a boolean, and is null until setAutoGCEnabled is called.
     */
    public GiftCard getAutoGCEnabled() {
        return autoGCEnabled;
    }

    public void setAutoGCEnabled(GiftCard autoGCEnabled) {
        this.autoGCEnabled = autoGCEnabled;
    }

    private GiftCard autoGCEnabled;

}
