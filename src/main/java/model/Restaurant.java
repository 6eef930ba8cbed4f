/*
 * Holds one store's settings, location and ordering capabilities as a serializable bean with no
 * logic of its own, only field storage, getter/setter pairs and one map-adding method. Capability
 * flags mostly use Boolean wrappers that start as null, so an unset flag is distinguishable from
 * false, while counts and amounts use long or int and start at zero. Collection fields either
 * start null or start empty, and every getter hands back the stored reference itself, so a caller
 * that mutates a returned list or map changes this restaurant. No method validates, copies or
 * converts its input.
 */
package model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.DailyHours;
import o.ServiceChannel;

/**
 * Java serialization writes every non-transient field, so writing a Restaurant succeeds only when
 * the objects held in the hours, curbside, category, label, custom field, field type, channel,
 * metadata and additional-property fields are themselves serializable; otherwise
 * NotSerializableException is thrown.
 */
public class Restaurant implements Serializable {
    /**
     * Boolean wrapper like most flags below: null until set, and unboxing a null result of its
     * getter into a boolean throws NullPointerException.
     */
    private Boolean allowGiftCardTip;
    /**
     * Package-private, so classes in package model can touch it directly as well as through
     * isNotHaveCapacity and setNotHaveCapacity; as a primitive it reads false until set.
     */
    boolean isNotHaveCapacity;
    /**
     * Package-private like the field above and null until set.
     */
    String pxStoreCode;
    /**
     * Public, so it can be changed without setDisableFeedback; it is a separate field from
     * supportsfeedback and nothing here keeps the two in step.
     */
    public boolean disableFeedback;
    /**
     * Public and also reachable through getcoText and setcoText, so both paths read and write the
     * same value.
     */
    public String coText;
    private boolean acceptsOnlineOrderingEnabled;
    /**
     * Primitive boolean, so it reads false until set even though its accessors expose it as
     * Boolean.
     */
    private boolean isAdvancedOrderingEnabled;
    private Boolean isavailable;
    private Boolean hasolopass;
    private Boolean advanceonly;
    private Boolean requiresphonenumber;
    private Boolean allowhandoffchoiceatmanualfire;
    private Boolean supportscoupons;
    private Boolean supportsloyalty;
    private Boolean supportsmanualfire;
    private Boolean candeliver;
    private Boolean canpickup;
    private Boolean supportscurbside;
    private Boolean supportsdispatch;
    private Boolean supportstip;
    private Boolean supportsspecialinstructions;
    private Boolean availabilitymessage;
    private Boolean supportsonlineordering;
    private Boolean supportsnationalmenu;
    private Boolean supportsfeedback;
    private Boolean supportssplitpayments;
    private Boolean supportsgrouporders;
    private Boolean supportsproductrecipientnames;
    private Boolean supportsbaskettransfers;
    private Boolean supportsdrivethru;
    private Boolean supportsguestordering;
    private Boolean showcalories;
    private String id;
    private String name;
    /**
     * Written by both setStoreName and setStorename, which behave identically; whichever runs last
     * wins.
     */
    private String storename;
    private String telephone;
    private String streetaddress;
    private String crossstreet;
    private String city;
    private String state;
    /**
     * Coordinates are kept as the strings they were set to; callers needing numbers must parse
     * them themselves.
     */
    private String latitude;
    private String longitude;
    private String country;
    private String distance;
    private String extref;
    private String deliveryarea;
    private String productrecipientnamelabel;
    private String customerfacingmessage;
    /**
     * Primitive long, so an unset value reads as 0 and looks the same as an explicit 0.
     */
    private long advanceorderdays;
    /**
     * A single String that is independent of the cardsType list; setting one never updates the
     * other.
     */
    private String supportedcardtypes;
    private String zip;
    private String url;
    /**
     * Primitive long, so an unset offset reads 0 and cannot be told apart from a real zero offset.
     */
    private long utcoffset;
    private String mobileurl;
    /**
     * This amount and the two below are longs that read 0 until set; this class applies no unit,
     * bound or sign check to them.
     */
    private long minimumdeliveryorder;
    private long maximumpayinstoreorder;
    private long deliveryfee;
    /**
     * Only stored; this class never trims or checks special instructions against this length.
     */
    private long specialinstructionsmaxlength;
    private String slug;
    /**
     * Collections from here through serviceChannelList, except additionalProperties, start null,
     * so callers must null-check before iterating unless a setter has stored a list.
     */
    private List<CustomField> customfields = null;
    private List<StoreLabel> labels = null;
    private List<Object> metadata = null;
    private List<String> supportedtimemodes = null;
    private List<String> attributes = null;
    private List<String> supportedcountries = null;
    /**
     * Starts as an empty HashMap and no method reassigns it, so it is never null; entries are only
     * added through setAdditionalProperty or through the map returned by getAdditionalProperties.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    private List<String> acceptsPayment = null;
    private List<String> cardsType = null;
    /**
     * Declared as ArrayList rather than List, so setFieldsType accepts only an ArrayList.
     */
    private ArrayList<FieldType> fieldsType = null;
    private List<ServiceChannel> serviceChannelList = null;
    private long minimumTakeoutOrder;
    /**
     * Separate from candeliver; getCanDeliverNow reads this field and setCanDeliveryNow writes it.
     */
    private Boolean canDeliverNow;
    /**
     * Primitive int that reads 0 until setLead runs.
     */
    private int lead;
    /**
     * Two fields declared together; both start null and are set independently.
     */
    private DailyHours pickupHours, deliveryHours;
    /**
     * Starts as an empty CategoryGroup, so getCategoryGroup returns a non-null object until
     * setCategoryGroup stores something else, including null.
     */
    private CategoryGroup categoryGroup = new CategoryGroup();
    private CurbsideInfo curbsideOD;
    private String tipDefault;
    /**
     * Starts empty rather than null, so it can be iterated before any setter runs; it is kept and
     * replaced independently of deliveryHolidayHoursArrayList.
     */
    private List<HolidayHours> holidayHoursArrayList = new ArrayList<>();
    public Boolean getAllowGiftCardTip() {
        return allowGiftCardTip;
    }

    public void setAllowGiftCardTip(Boolean allowGiftCardTip) {
        this.allowGiftCardTip = allowGiftCardTip;
    }

    public boolean isNotHaveCapacity() {
        return isNotHaveCapacity;
    }

    public void setNotHaveCapacity(boolean notHaveCapacity) {
        isNotHaveCapacity = notHaveCapacity;
    }

    public String getPxStoreCode() {
        return pxStoreCode;
    }

    public void setPxStoreCode(String pxStoreCode) {
        this.pxStoreCode = pxStoreCode;
    }
    public String getTipDefault() {
        return tipDefault;
    }

    public void setTipDefault(String tipDefault) {
        this.tipDefault = tipDefault;
    }


    public List<ServiceChannel> getServiceChannelList() {
        return serviceChannelList;
    }

    public void setServiceChannelList(List<ServiceChannel> serviceChannelList) {
        this.serviceChannelList = serviceChannelList;
    }

    /**
     * Declared among the accessors but starts empty in the same way as holidayHoursArrayList.
     */
    private List<HolidayHours> deliveryHolidayHoursArrayList = new ArrayList<>();
    public boolean isAcceptsOnlineOrderingEnabled() {
        return acceptsOnlineOrderingEnabled;
    }

    public void setAcceptsOnlineOrderingEnabled(boolean acceptsOnlineOrderingEnabled) {
        this.acceptsOnlineOrderingEnabled = acceptsOnlineOrderingEnabled;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Reads storename, which both setStoreName and setStorename write.
     */
    public String getStoreName() {
        return storename;
    }

    public void setStoreName(String name) {
        this.storename = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getStreetAddress() {
        return streetaddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetaddress = streetAddress;
    }

    public String getCrossStreet() {
        return crossstreet;
    }

    public void setCrossStreet(String crossStreet) {
        this.crossstreet = crossStreet;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns 0 when no offset was set.
     */
    public long getUtcoffset() {
        return utcoffset;
    }

    public void setUtcoffset(long utcoffset) {
        this.utcoffset = utcoffset;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMobileUrl() {
        return mobileurl;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileurl = mobileUrl;
    }

    /**
     * Returned as the stored string with no unit or formatting applied.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getExtRef() {
        return extref;
    }

    public void setExtRef(String extRef) {
        this.extref = extRef;
    }

    public Boolean getAdvanceOnly() {
        return advanceonly;
    }

    public void setAdvanceOnly(Boolean advanceOnly) {
        this.advanceonly = advanceOnly;
    }

    public long getAdvanceOrderDays() {
        return advanceorderdays;
    }

    public void setAdvanceOrderDays(long advanceOrderDays) {
        this.advanceorderdays = advanceOrderDays;
    }

    public Boolean getSupportsCoupons() {
        return supportscoupons;
    }

    public void setSupportsCoupons(Boolean supportsCoupons) {
        this.supportscoupons = supportsCoupons;
    }

    public Boolean getSupportsLoyalty() {
        return supportsloyalty;
    }

    public void setSupportsLoyalty(Boolean supportsLoyalty) {
        this.supportsloyalty = supportsLoyalty;
    }

    public String getSupportedCardTypes() {
        return supportedcardtypes;
    }

    public void setSupportedCardTypes(String supportedCardTypes) {
        this.supportedcardtypes = supportedCardTypes;
    }

    public Boolean getHasOloPass() {
        return hasolopass;
    }

    public void setHasOloPass(Boolean hasOloPass) {
        this.hasolopass = hasOloPass;
    }

    public Boolean getSupportsManualFire() {
        return supportsmanualfire;
    }

    public void setSupportsManualFire(Boolean supportsManualFire) {
        this.supportsmanualfire = supportsManualFire;
    }

    public Boolean getCanDeliver() {
        return candeliver;
    }

    public void setCanDeliver(Boolean canDeliver) {
        this.candeliver = canDeliver;
    }

    public Boolean getCanPickup() {
        return canpickup;
    }

    public void setCanPickup(Boolean canPickup) {
        this.canpickup = canPickup;
    }

    public Boolean getSupportsCurbside() {
        return supportscurbside;
    }

    public void setSupportsCurbside(Boolean supportsCurbside) {
        this.supportscurbside = supportsCurbside;
    }

    public Boolean getSupportsDispatch() {
        return supportsdispatch;
    }

    public void setSupportsDispatch(Boolean supportsDispatch) {
        this.supportsdispatch = supportsDispatch;
    }

    public String getDeliveryArea() {
        return deliveryarea;
    }

    public void setDeliveryArea(String deliveryArea) {
        this.deliveryarea = deliveryArea;
    }

    /**
     * Returns 0 until setMinimumDeliveryOrder runs.
     */
    public long getMinimumDeliveryOrder() {
        return minimumdeliveryorder;
    }

    public void setMinimumDeliveryOrder(long minimumDeliveryOrder) {
        this.minimumdeliveryorder = minimumDeliveryOrder;
    }

    public long getMaximumPayInStoreOrder() {
        return maximumpayinstoreorder;
    }

    public void setMaximumPayInStoreOrder(long maximumPayInStoreOrder) {
        this.maximumpayinstoreorder = maximumPayInStoreOrder;
    }

    public long getDeliveryFee() {
        return deliveryfee;
    }

    public void setDeliveryFee(long deliveryfee) {
        this.deliveryfee = deliveryfee;
    }

    public Boolean getSupportsTip() {
        return supportstip;
    }

    public void setSupportsTip(Boolean supportsTip) {
        this.supportstip = supportsTip;
    }

    public Boolean getSupportsSpecialInstructions() {
        return supportsspecialinstructions;
    }

    public void setSupportsSpecialInstructions(Boolean supportsSpecialInstructions) {
        this.supportsspecialinstructions = supportsSpecialInstructions;
    }

    /**
     * Autoboxes the primitive field, so it returns TRUE or FALSE and never null.
     */
    public Boolean getAdvancedOrderingEnabled() {
        return isAdvancedOrderingEnabled;
    }

    /**
     * Unboxes its argument into the primitive field, so passing null throws NullPointerException
     * and leaves the old value in place.
     */
    public void setAdvancedOrderingEnabled(Boolean advancedOrderingEnabled) {
        isAdvancedOrderingEnabled = advancedOrderingEnabled;
    }

    public long getSpecialInstructionsMaxLength() {
        return specialinstructionsmaxlength;
    }

    public void setSpecialInstructionsMaxLength(long specialInstructionsMaxLength) {
        this.specialinstructionsmaxlength = specialInstructionsMaxLength;
    }

    public Boolean getSupportsGuestOrdering() {
        return supportsguestordering;
    }

    public void setSupportsGuestOrdering(Boolean supportsGuestOrdering) {
        this.supportsguestordering = supportsGuestOrdering;
    }

    public Boolean getRequiresPhoneNumber() {
        return requiresphonenumber;
    }

    public void setRequiresPhoneNumber(Boolean requiresPhoneNumber) {
        this.requiresphonenumber = requiresPhoneNumber;
    }

    public Boolean getSupportsOnlineOrdering() {
        return supportsonlineordering;
    }

    public void setSupportsOnlineOrdering(Boolean supportsOnlineOrdering) {
        this.supportsonlineordering = supportsOnlineOrdering;
    }

    public Boolean getSupportsNationalMenu() {
        return supportsnationalmenu;
    }

    public void setSupportsNationalMenu(Boolean supportsNationalMenu) {
        this.supportsnationalmenu = supportsNationalMenu;
    }

    public Boolean getSupportsFeedback() {
        return supportsfeedback;
    }

    public void setSupportsFeedback(Boolean supportsFeedback) {
        this.supportsfeedback = supportsFeedback;
    }

    public Boolean getSupportsSplitPayments() {
        return supportssplitpayments;
    }

    public void setSupportsSplitPayments(Boolean supportssplitpayments) {
        this.supportssplitpayments = supportssplitpayments;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Boolean getIsAvailable() {
        return isavailable;
    }

    public void setIsAvailable(Boolean isAvailable) {
        this.isavailable = isAvailable;
    }

    public Boolean getSupportsGroupOrders() {
        return supportsgrouporders;
    }

    public void setSupportsGroupOrders(Boolean supportsgrouporders) {
        this.supportsgrouporders = supportsgrouporders;
    }

    public Boolean getSupportsProductRecipientNames() {
        return supportsproductrecipientnames;
    }

    public void setSupportsProductRecipientNames(Boolean supportsproductrecipientnames) {
        this.supportsproductrecipientnames = supportsproductrecipientnames;
    }

    public Boolean getSupportsBasketTransfers() {
        return supportsbaskettransfers;
    }

    public void setSupportsBasketTransfers(Boolean supportsbaskettransfers) {
        this.supportsbaskettransfers = supportsbaskettransfers;
    }

    public Boolean getAllowHandOffChoiceAtManualFire() {
        return allowhandoffchoiceatmanualfire;
    }

    public void setAllowHandOffChoiceAtManualFire(Boolean allowhandoffchoiceatmanualfire) {
        this.allowhandoffchoiceatmanualfire = allowhandoffchoiceatmanualfire;
    }

    public String getProductRecipientNameLabel() {
        return productrecipientnamelabel;
    }

    public void setProductRecipientNameLabel(String productrecipientnamelabel) {
        this.productrecipientnamelabel = productrecipientnamelabel;
    }

    public String getCustomerFacingMessage() {
        return customerfacingmessage;
    }

    public void setCustomerFacingMessage(String customerfacingmessage) {
        this.customerfacingmessage = customerfacingmessage;
    }

    public Boolean getAvailabilityMessage() {
        return availabilitymessage;
    }

    public void setAvailabilityMessage(Boolean availabilitymessage) {
        this.availabilitymessage = availabilitymessage;
    }

    public Boolean getSupportsDriveThru() {
        return supportsdrivethru;
    }

    public void setSupportsDriveThru(Boolean supportsdrivethru) {
        this.supportsdrivethru = supportsdrivethru;
    }

    public Boolean getShowCalories() {
        return showcalories;
    }

    public void setShowCalories(Boolean showcalories) {
        this.showcalories = showcalories;
    }

    /**
     * Reads the same field that setCustomFields writes; null until that setter runs.
     */
    public List<CustomField> getCustomfields() {
        return customfields;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customfields = customFields;
    }

    public List<StoreLabel> getLabels() {
        return labels;
    }

    public void setLabels(List<StoreLabel> labels) {
        this.labels = labels;
    }

    public List<Object> getMetadata() {
        return metadata;
    }

    public void setMetadata(List<Object> metadata) {
        this.metadata = metadata;
    }

    public List<String> getSupportedTimeModes() {
        return supportedtimemodes;
    }

    public void setSupportedTimeModes(List<String> supportedtimemodes) {
        this.supportedtimemodes = supportedtimemodes;
    }

    public List<String> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public List<String> getSupportedCountries() {
        return supportedcountries;
    }

    public void setSupportedCountries(List<String> supportedCountries) {
        this.supportedcountries = supportedCountries;
    }

    /**
     * Returns the live map rather than a copy, so entries put into it show up for every later
     * caller and in serialization.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Adds or replaces one entry and never removes any; a repeated name keeps only the newest
     * value, e.g. setting "a" to 1 and then "a" to 2 leaves a single entry "a" holding 2.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * Starts null and is written only by setTipTypes.
     */
    private List<String> tipTypes = null;

    public List<String> getTipTypes() {
        return this.tipTypes;
    }

    /**
     * Stores the given list under tipTypes only; getAcceptsPayment is unaffected by this call.
     */
    public void setTipTypes(List<String> acceptsPayment) {
        this.tipTypes = acceptsPayment;
    }


    public List<String> getAcceptsPayment() {
        return this.acceptsPayment;
    }

    /**
     * Writes acceptsPayment only; tipTypes is left as it was.
     */
    public void setAcceptsPayment(List<String> acceptsPayment) {
        this.acceptsPayment = acceptsPayment;
    }

    public List<String> getCardsType() {
        return this.cardsType;
    }

    public void setCardsType(List<String> cardsType) {
        this.cardsType = cardsType;
    }

    /**
     * Writes the field read by getCanDeliverNow; candeliver is not touched.
     */
    public void setCanDeliveryNow(Boolean canDeliveryNow) {
        this.canDeliverNow = canDeliveryNow;
    }

    public Boolean getCanDeliverNow() {
        return this.canDeliverNow;
    }

    /**
     * Returns 0 until setminimumTakeoutOrder runs.
     */
    public long getminimumTakeoutOrder() {
        return this.minimumTakeoutOrder;
    }

    public void setminimumTakeoutOrder(long minimumTakeoutOrder) {
        this.minimumTakeoutOrder = minimumTakeoutOrder;
    }

    /**
     * Returns null until setPickupHours runs; the object is shared with whoever set it, not
     * copied.
     */
    public DailyHours getPickupHours() {
        return pickupHours;
    }

    public void setPickupHours(DailyHours pickupHours) {
        this.pickupHours = pickupHours;
    }

    /**
     * Null until setDeliveryHours runs, and shared rather than copied like the pickup hours.
     */
    public DailyHours getDeliveryHours() {
        return deliveryHours;
    }

    public void setDeliveryHours(DailyHours deliveryHours) {
        this.deliveryHours = deliveryHours;
    }

    /**
     * Returns the stored ArrayList itself, or null if none was set.
     */
    public ArrayList<FieldType> getFieldsType() {
        return fieldsType;
    }

    public void setFieldsType(ArrayList<FieldType> fieldsType) {
        this.fieldsType = fieldsType;
    }


    /**
     * Same value as reading the public coText field directly.
     */
    public String getcoText() {
        return coText;
    }

    public void setcoText(String coText) {
        this.coText = coText;
    }

    /**
     * Null until setCurbsideOD stores an object.
     */
    public CurbsideInfo getCurbsideOD() {
        return curbsideOD;
    }

    public void setCurbsideOD(CurbsideInfo curbsideOD) {
        this.curbsideOD = curbsideOD;
    }

    /**
     * Non-null by default because the field starts with a new CategoryGroup.
     */
    public CategoryGroup getCategoryGroup() {
        return categoryGroup;
    }

    public void setCategoryGroup(CategoryGroup categoryGroup) {
        this.categoryGroup = categoryGroup;
    }

    /**
     * Returns 0 until setLead runs.
     */
    public int getLead() {
        return lead;
    }

    public void setLead(int lead) {
        this.lead = lead;
    }
    public boolean isDisableFeedback() {
        return disableFeedback;
    }

    public void setDisableFeedback(boolean disableFeedback) {
        this.disableFeedback = disableFeedback;
    }

    /**
     * Returns the stored list itself, so adding to it changes this restaurant's holiday hours
     * without calling the setter.
     */
    public List<HolidayHours> getHolidayHoursArrayList() {
        return holidayHoursArrayList;
    }

    /**
     * Same effect as setStoreName; both write storename.
     */
    public void setStorename(String name) {
        this.storename = name;
    }

    /**
     * Replaces the list reference; passing null makes getHolidayHoursArrayList return null
     * afterwards instead of the initial empty list.
     */
    public void setHolidayHoursArrayList(List<HolidayHours> holidayHoursArrayList) {
        this.holidayHoursArrayList = holidayHoursArrayList;
    }

    /**
     * Replaces the reference the same way; passing null makes getDeliveryHolidayHoursArrayList
     * return null.
     */
    public void setDeliveryHolidayHoursArrayList(List<HolidayHours> deliveryHolidayHoursArrayList) {
        this.deliveryHolidayHoursArrayList = deliveryHolidayHoursArrayList;
    }

    /**
     * Returns the stored list itself, empty until a list is set or entries are added through it.
     */
    public List<HolidayHours> getDeliveryHolidayHoursArrayList() {
        return deliveryHolidayHoursArrayList;
    }

}
