package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds an Order from one JSON object. The key names depend on the active platform: camelCase
 * keys for MM, snake_case keys for OPENDINING, and lowercase keys for any other platform.
 */
public class OrderParser {
    /**
     * Missing keys fall back to org.json defaults: "" for optString, 0 for optInt and optLong,
     * false for optBoolean and NaN for optDouble. Any throwable, checked or not, leaves this
     * method unchanged through sneakyThrow.
     */
    public static Order parseOrder(JSONObject jsonObject) {
        try {
            Order order = new Order();
            // The platform class is resolved reflectively: it is initialised first, then asked for the
            // active platform. Errors thrown by the invoked methods are unwrapped and rethrown.
            try {
                ((Class) ClassResolver.resolve((char) TextUtils.getCapsMode("", 0, 0),
                        TextUtils.getOffsetBefore("", 0) + 26, TextUtils.lastIndexOf("", '0') + 21))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps errors from the called method in an
                // InvocationTargetException. Rethrowing the cause lets callers see the real error.
                // A throwable with no cause, such as a NoSuchMethodException, is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Compared by identity below, so the invoked method must return the very instance held
            // in AppConfig.Platform.
            Object platform;
            try {
                char first = (char) KeyEvent.normalizeMetaState(0);
                int second = (ViewConfiguration.getScrollBarSize() >> 8) + 26;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                platform = ((Class) ClassResolver.resolve(first, second,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Same unwrapping as above: prefer the cause, otherwise rethrow the throwable
                // itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // MM orders use flat camelCase keys with no nested address object.
            if (platform == AppConfig.Platform.MM) {
                order.setId(jsonObject.optString("orderId"));
                order.setNumberOfGuests(jsonObject.optString("numberOfGuests"));
                order.setDiscount(jsonObject.optString("discountAmount"));
                // optInt also converts numeric strings, so "12" and 12 both give 12. A missing or
                // non-numeric value gives 0.
                order.setBillingId(jsonObject.optInt("billingId"));
                order.setCustomerId(jsonObject.optInt("customerId"));
                order.setVendorId(jsonObject.optString("storeId"));
                order.setTip(jsonObject.optString("gratuity"));
                order.setCustomerHandOffCharge(jsonObject.optString("deliveryFee"));
                order.setDiscountType(jsonObject.optInt("discountType"));
                order.setDiscountRate(jsonObject.optInt("discountRate"));
                order.setDiscountCode(jsonObject.optString("discountCode"));
                order.setDeliveryMode(jsonObject.optString("distributionType"));
                order.setDeliveryCompany(jsonObject.optString("deliveryCompany"));
                order.setDeliveryId(jsonObject.optString(0 + ""));
                order.setDeliveryBuilding(jsonObject.optString("" + ""));
                order.setDeliveryStreetaddress(jsonObject.optString("addressLine1"));
                order.setAddressLine2(jsonObject.optString("addressLine2"));
                order.setDeliveryCity(jsonObject.optString("addressCity"));
                order.setDeliveryPhonenumber(jsonObject.optString("contactPhone"));
                order.setDeliverySpecialinstructions(jsonObject.optString("" + ""));
                order.setDeliveryZipcode(jsonObject.optString("addressZipcode"));
                order.setAddressState(jsonObject.optString("addressState"));
                order.setNote(jsonObject.optString("note"));
                order.setContactName(jsonObject.optString("contactName"));
                order.setPaymentType(jsonObject.optInt("paymentType"));
                order.setAutofireTime(jsonObject.optInt("autofireTime"));
                // Read as int, so the fraction is dropped: 40.7 is stored as 40.
                order.setLatitude(jsonObject.optInt("latitude"));
                order.setLongitude(jsonObject.optInt("longitude"));
                order.setServiceChannelId(jsonObject.optInt("serviceChannelId"));
                order.setTimeWanted(jsonObject.optString("fulfillmentDateTime"));
                order.setEventDateTimeEnd(jsonObject.optString("eventDateTimeEnd"));
                order.setCreatedDateTime(jsonObject.optString("createdDateTime"));
                order.setCouponDiscount(jsonObject.optString("couponDiscount"));
                order.setSubTotal(jsonObject.optString("subTotal"));
                order.setTotalDiscount(jsonObject.optInt("totalDiscount"));
                order.setSalesTax(jsonObject.optString("tax"));
                order.setTotal(jsonObject.optString("total"));
                order.setEmailAddress(jsonObject.optString("emailAddress"));
                order.setIsGuestOrder(jsonObject.optBoolean("isGuestOrder"));
                order.setOrderPaid(jsonObject.optBoolean("orderPaid"));
                order.setOrderLocked(jsonObject.optBoolean("orderLocked"));
                order.setOrderStatus(jsonObject.optInt("orderStatus"));
                order.setPosOrderId(jsonObject.optString("posOrderId"));
                order.setAdminId(jsonObject.optInt("adminId"));
                order.setOrderDeleted(jsonObject.optBoolean("orderDeleted"));
                order.setPoNumber(jsonObject.optString("poNumber"));
                // The product list is always set and is empty when "items" is absent. Each element
                // is passed through optJSONObject, so a non-object entry reaches ProductParser as
                // null.
                JSONArray itemsArray = jsonObject.optJSONArray("items");
                ArrayList products = new ArrayList();
                if (itemsArray != null) {
                    for (int i = 0; i < itemsArray.length(); i++) {
                        products.add(ProductParser.parseProduct(itemsArray.optJSONObject(i)));
                    }
                }
                order.setProducts(products);
            } else {
                // The platform is resolved again here, and this second result decides between the
                // OPENDINING layout and the fallback layout.
                try {
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    char first = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                    int second = (ViewConfiguration.getScrollBarSize() >> 8) + 26;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve(first, second,
                            21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    // Same unwrapping as above: prefer the cause, otherwise rethrow the throwable
                    // itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object currentPlatform;
                try {
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    float maxVolume = AudioTrack.getMaxVolume();
                    currentPlatform = ((Class) ClassResolver.resolve((char) (1
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            27 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // OPENDINING orders use snake_case keys. Several fields set here are overwritten
                // by later lines, so the last write wins.
                if (currentPlatform == AppConfig.Platform.OPENDINING) {
                    order.setName(jsonObject.optString("name"));
                    order.setResturantId(jsonObject.optString("restaurant"));
                    order.setCreatedDateTime(jsonObject.optString("creation_time"));
                    order.setStatus(jsonObject.optString("status"));
                    order.setPaid(jsonObject.optInt("paid"));
                    order.setS(jsonObject.optInt("s"));
                    order.setOrderType(jsonObject.optString("type"));
                    order.setSubmit_url(jsonObject.optString("submit_url"));
                    order.setFee(jsonObject.optString("fee"));
                    order.setSalesTax(jsonObject.optString("tax"));
                    // Overwritten by "discount" further down, even when that key is absent, in
                    // which case the result is "".
                    order.setDiscount(jsonObject.optString("discountAmount"));
                    // optString already returns a String, so a missing "total_amount" gives "".
                    order.setTotal(String.valueOf(jsonObject.optString("total_amount")));
                    order.setPosOrderId(jsonObject.optString("order_id"));
                    JSONArray activeTaxesArray = jsonObject.optJSONArray("active_taxes");
                    ArrayList taxes = new ArrayList();
                    if (activeTaxesArray != null) {
                        for (int i = 0; i < activeTaxesArray.length(); i++) {
                            taxes.add(TaxParser.parseTax(activeTaxesArray.optJSONObject(i)));
                        }
                    }
                    order.setTaxes(taxes);
                    // optDouble gives NaN for a missing key, so the stored text becomes "NaN". A
                    // value of 2.5 becomes "2.5".
                    order.setCustomerHandOffCharge(String.valueOf(jsonObject.optDouble("delivery_fee")));
                    order.setDeliveryExpDisplay(jsonObject.optString("delivery_exp_display"));
                    order.setShort_id(jsonObject.optInt("short_id"));
                    // Tips are truncated to an int before being turned into text: 3.75 becomes
                    // "3".
                    order.setTip(String.valueOf(jsonObject.optInt("tip")));
                    order.setApp_id(jsonObject.optString("app_id"));
                    order.setId(jsonObject.optString("id"));
                    order.setAsap_lead_time(jsonObject.optInt("asap_lead_time"));
                    order.setAsapSubmitDatetimeIso(jsonObject.optString("asap_submit_datetime_iso"));
                    order.setCurrency(jsonObject.optString("currency"));
                    order.setCreation_timestamp(jsonObject.optInt("creation_timestamp"));
                    order.setDonation(jsonObject.optInt("donation"));
                    // Falls back to "now" only when JsonHelper.getValue returns null for the key.
                    if (JsonHelper.getValue(jsonObject, "ordering_for") != null) {
                        order.setOrderingFor(JsonHelper.getValue(jsonObject, "ordering_for"));
                    } else {
                        order.setOrderingFor("now");
                    }
                    order.setEta(jsonObject.optString("eta"));
                    order.setOrderDate(jsonObject.optString("order_date"));
                    order.setSubmitTime(jsonObject.optString("submit_time"));
                    order.setSubmitTimeStamp(jsonObject.optInt("submit_timestamp"));
                    // The numeric "time" field is stored as text: 2 becomes "2".
                    order.setTimeMode(String.valueOf(jsonObject.optInt("time")));
                    order.setU(jsonObject.optString("u"));
                    order.setRefunded(jsonObject.optBoolean("refunded"));
                    order.setSubmitNow(jsonObject.optBoolean("submit_now"));
                    order.setSubTotal(String.valueOf(jsonObject.optDouble("subtotal")));
                    JSONArray activeCouponsArray = jsonObject.optJSONArray("active_coupons");
                    ArrayList coupons = new ArrayList();
                    // Coupons are set only for a non-empty array. Otherwise the Order keeps
                    // whatever coupon list it was built with.
                    if (activeCouponsArray != null && activeCouponsArray.length() > 0) {
                        for (int i = 0; i < activeCouponsArray.length(); i++) {
                            coupons.add(CouponParser.parseCoupon(activeCouponsArray.optJSONObject(i)));
                        }
                        order.setCoupons(coupons);
                    }
                    JSONArray itemsArray = jsonObject.optJSONArray("items");
                    ArrayList products = new ArrayList();
                    if (itemsArray != null) {
                        for (int i = 0; i < itemsArray.length(); i++) {
                            products.add(ProductParser.parseProduct(itemsArray.optJSONObject(i)));
                        }
                    }
                    order.setProducts(products);
                    order.setContactNumber(jsonObject.optString("contactnumber"));
                    order.setCouponDiscount(jsonObject.optString("coupondiscount"));
                    JSONArray customFieldsArray = jsonObject.optJSONArray("customfields");
                    ArrayList customFields = new ArrayList();
                    if (customFieldsArray != null && customFieldsArray.length() > 0) {
                        for (int i = 0; i < customFieldsArray.length(); i++) {
                            customFields.add(parseCustomField(customFieldsArray.optJSONObject(i)));
                        }
                    }
                    order.setCustomFields(customFields);
                    // isNull is true both for an absent key and for JSON null. Any other value
                    // must be an object, because deliveryAddress is dereferenced without a null
                    // check.
                    JSONObject deliveryAddress = jsonObject.optJSONObject("deliveryaddress");
                    if (!jsonObject.isNull("deliveryaddress")) {
                        order.setDeliveryBuilding(deliveryAddress.optString("building"));
                        order.setDeliveryCity(deliveryAddress.optString("city"));
                        order.setDeliveryId(deliveryAddress.optString("id"));
                        order.setDeliveryPhonenumber(deliveryAddress.optString("phonenumber"));
                        order.setDeliverySpecialinstructions(deliveryAddress.optString("specialinstructions"));
                        order.setDeliveryStreetaddress(deliveryAddress.optString("streetaddress"));
                        order.setDeliveryZipcode(deliveryAddress.optString("zipcode"));
                    }
                    // For delivery orders these top-level keys run after the deliveryaddress
                    // block, so "zip" replaces any zipcode taken from it.
                    if (jsonObject.optString("type").equalsIgnoreCase("delivery")) {
                        order.setDeliveryAddress(jsonObject.optString("address"));
                        order.setAddressLine2(jsonObject.optString("address2"));
                        order.setDeliveryZipcode(jsonObject.optString("zip"));
                    }
                    order.setDiscount(jsonObject.optString("discount"));
                    JSONArray discountsArray = jsonObject.optJSONArray("discounts");
                    ArrayList discounts = new ArrayList();
                    if (discountsArray != null && discountsArray.length() > 0) {
                        for (int i = 0; i < discountsArray.length(); i++) {
                        }
                    }
                    order.setDiscounts(discounts);
                    order.setEarliestReadyTime(jsonObject.optString("earliestreadytime"));
                    // The same key is written at the top of this branch, so the value does not
                    // change.
                    order.setId(jsonObject.optString("id"));
                    order.setIsUpSellEnabled(jsonObject.optBoolean("isupsellenabled"));
                    order.setLeadTimeEstimateMinutes(jsonObject.optString("leadtimeestimateminutes"));
                    order.setMode(jsonObject.optString("mode"));
                    JSONArray rewardsArray = jsonObject.optJSONArray("rewards");
                    ArrayList rewards = new ArrayList();
                    if (rewardsArray != null && rewardsArray.length() > 0) {
                        for (int i = 0; i < rewardsArray.length(); i++) {
                            rewards.add(RewardParser.parseReward(rewardsArray.optJSONObject(i)));
                        }
                    }
                    order.setAppliedRewards(rewards);
                    order.setGCNumber(jsonObject.optString("gc_number"));
                    // Payment types, tip payment types, auto_gc and gcs are read only when
                    // checkout_behaviors is a non-empty object, even though auto_gc and gcs are
                    // top-level keys.
                    JSONObject checkoutBehaviors = jsonObject.optJSONObject("checkout_behaviors");
                    if (checkoutBehaviors != null && checkoutBehaviors.length() > 0) {
                        JSONArray paymentTypesArray = checkoutBehaviors.optJSONArray("allowed_payment_types");
                        if (paymentTypesArray != null && paymentTypesArray.length() > 0) {
                            ArrayList paymentTypes = new ArrayList();
                            for (int i = 0; i < paymentTypesArray.length(); i++) {
                                // toString turns a JSON null entry into the text "null".
                                paymentTypes.add(paymentTypesArray.opt(i).toString());
                            }
                            order.setAcceptsPayment(paymentTypes);
                        }
                        if (checkoutBehaviors.optJSONObject("tips") != null) {
                            JSONObject tipsBehavior = checkoutBehaviors.optJSONObject("tips");
                            // The tip payment list is set only when "tips" holds a non-empty
                            // allowed_payment_types array.
                            if (tipsBehavior != null && tipsBehavior.length() > 0 && tipsBehavior.optJSONArray("allowed_payment_types") != null && tipsBehavior.optJSONArray("allowed_payment_types").length() > 0) {
                                JSONArray tipPaymentTypesArray = tipsBehavior.optJSONArray("allowed_payment_types");
                                ArrayList tipPaymentTypes = new ArrayList();
                                if (tipPaymentTypesArray != null && tipPaymentTypesArray.length() > 0) {
                                    for (int i = 0; i < tipPaymentTypesArray.length(); i++) {
                                        tipPaymentTypes.add(tipPaymentTypesArray.opt(i).toString());
                                    }
                                    order.setTipAcceptsPayment(tipPaymentTypes);
                                }
                            }
                        }
                        // An auto gift card is attached whenever "auto_gc" is an object, including
                        // an empty one. Missing fields then get the defaults: "" for text, NaN for
                        // amounts and false for the flag.
                        if (jsonObject.optJSONObject("auto_gc") != null) {
                            GiftCard autoGiftCard = new GiftCard();
                            autoGiftCard.setGiftCardNumber(jsonObject.optJSONObject("auto_gc").optString("gc_number"));
                            autoGiftCard.setBalance(jsonObject.optJSONObject("auto_gc").optDouble("balance"));
                            autoGiftCard.setReg_code(jsonObject.optJSONObject("auto_gc").optString("reg_code"));
                            autoGiftCard.setAmount(jsonObject.optJSONObject("auto_gc").optDouble("amount"));
                            autoGiftCard.setAuto(jsonObject.optJSONObject("auto_gc").optBoolean("auto"));
                            autoGiftCard.setType(jsonObject.optJSONObject("auto_gc").optString("type"));
                            order.setAutoGCEnabled(autoGiftCard);
                        }
                        // Every entry in "gcs" must be an object, because optJSONObject returns
                        // null for anything else and the setters would then fail.
                        if (jsonObject.optJSONArray("gcs") != null && Objects.requireNonNull(jsonObject.optJSONArray("gcs")).length() > 0) {
                            JSONArray giftCardsArray = jsonObject.optJSONArray("gcs");
                            if (giftCardsArray != null) {
                                ArrayList giftCards = new ArrayList();
                                for (int i = 0; i < giftCardsArray.length(); i++) {
                                    GiftCard giftCard = new GiftCard();
                                    JSONObject giftCardObject = giftCardsArray.optJSONObject(i);
                                    giftCard.setGiftCardNumber(giftCardObject.optString("gc_number"));
                                    giftCard.setAmount(giftCardObject.optDouble("amount"));
                                    giftCard.setBalance(giftCardObject.optDouble("balance"));
                                    giftCard.setReg_code(giftCardObject.optString("reg_code"));
                                    giftCard.setAuto(giftCardObject.optBoolean("auto"));
                                    giftCards.add(giftCard);
                                }
                                // Set only when at least one card was read. Otherwise the Order
                                // keeps its previous list.
                                if (giftCards.size() > 0) {
                                    order.setSavedGiftCardsList(giftCards);
                                }
                            }
                        }
                    }
                    // "tips" and "payments" are both parsed by TipsParser and kept in separate
                    // fields.
                    if (jsonObject.optJSONObject("tips") != null) {
                        order.setTipsApplied(new TipsParser().parse(jsonObject.optJSONObject("tips")));
                    }
                    if (jsonObject.optJSONObject("payments") != null) {
                        order.setTipsPaymentAppliedDetail(new TipsParser().parse(jsonObject.optJSONObject("payments")));
                    }
                    JSONArray combosArray = jsonObject.optJSONArray("combos");
                    // The combo detail is set only for a non-empty array. Each entry must be an
                    // object.
                    if (combosArray != null && combosArray.length() > 0) {
                        ArrayList comboItems = new ArrayList();
                        for (int i = 0; i < combosArray.length(); i++) {
                            JSONObject comboObject = combosArray.optJSONObject(i);
                            ComboItem comboItem = new ComboItem();
                            comboItem.setId(comboObject.optString("id"));
                            comboItem.setComboItemId(comboObject.optString("combo_item_id"));
                            comboItem.setName(comboObject.optString("name"));
                            comboItems.add(comboItem);
                        }
                        order.setComboDetail(comboItems);
                    }
                } else {
                    // Fallback layout for every platform that is neither MM nor OPENDINING, using
                    // lowercase keys with no separators.
                    order.setAllowsTip(jsonObject.optBoolean("allowstip"));
                    JSONArray appliedRewardsArray = jsonObject.optJSONArray("appliedrewards");
                    ArrayList appliedRewards = new ArrayList();
                    if (appliedRewardsArray != null && appliedRewardsArray.length() > 0) {
                        for (int i = 0; i < appliedRewardsArray.length(); i++) {
                            appliedRewards.add(RewardParser.parseReward(appliedRewardsArray.optJSONObject(i)));
                        }
                    }
                    order.setAppliedRewards(appliedRewards);
                    order.setContactNumber(jsonObject.optString("contactnumber"));
                    order.setCouponDiscount(jsonObject.optString("coupondiscount"));
                    // Here the hand-off charge is kept as the raw text, unlike OPENDINING, which
                    // formats a double.
                    order.setCustomerHandOffCharge(jsonObject.optString("customerhandoffcharge"));
                    JSONArray customFieldsArray = jsonObject.optJSONArray("customfields");
                    ArrayList customFields = new ArrayList();
                    if (customFieldsArray != null && customFieldsArray.length() > 0) {
                        for (int i = 0; i < customFieldsArray.length(); i++) {
                            customFields.add(parseCustomField(customFieldsArray.optJSONObject(i)));
                        }
                    }
                    order.setCustomFields(customFields);
                    JSONObject deliveryAddress = jsonObject.optJSONObject("deliveryaddress");
                    if (!jsonObject.isNull("deliveryaddress")) {
                        order.setDeliveryBuilding(deliveryAddress.optString("building"));
                        order.setDeliveryCity(deliveryAddress.optString("city"));
                        order.setDeliveryId(deliveryAddress.optString("id"));
                        order.setDeliveryPhonenumber(deliveryAddress.optString("phonenumber"));
                        order.setDeliverySpecialinstructions(deliveryAddress.optString("specialinstructions"));
                        order.setDeliveryStreetaddress(deliveryAddress.optString("streetaddress"));
                        order.setDeliveryZipcode(deliveryAddress.optString("zipcode"));
                    }
                    order.setDeliveryMode(jsonObject.optString("deliverymode"));
                    order.setDiscount(jsonObject.optString("discount"));
                    JSONArray discountsArray = jsonObject.optJSONArray("discounts");
                    ArrayList discounts = new ArrayList();
                    if (discountsArray != null && discountsArray.length() > 0) {
                        for (int i = 0; i < discountsArray.length(); i++) {
                        }
                    }
                    order.setDiscounts(discounts);
                    order.setEarliestReadyTime(jsonObject.optString("earliestreadytime"));
                    order.setId(jsonObject.optString("id"));
                    order.setIsUpSellEnabled(jsonObject.optBoolean("isupsellenabled"));
                    order.setLeadTimeEstimateMinutes(jsonObject.optString("leadtimeestimateminutes"));
                    order.setMode(jsonObject.optString("mode"));
                    order.setSuggestedTipPercentage(jsonObject.optInt("suggestedtippercentage"));
                    // This layout reads products from "products", not "items".
                    JSONArray productsArray = jsonObject.optJSONArray("products");
                    ArrayList products = new ArrayList();
                    if (productsArray != null) {
                        for (int i = 0; i < productsArray.length(); i++) {
                            products.add(ProductParser.parseProduct(productsArray.optJSONObject(i)));
                        }
                    }
                    order.setProducts(products);
                    order.setSalesTax(jsonObject.optString("salestax"));
                    order.setSubTotal(jsonObject.optString("subtotal"));
                    JSONArray taxesArray = jsonObject.optJSONArray("taxes");
                    ArrayList taxes = new ArrayList();
                    if (taxesArray != null) {
                        for (int i = 0; i < taxesArray.length(); i++) {
                            taxes.add(TaxParser.parseTax(taxesArray.optJSONObject(i)));
                        }
                    }
                    order.setTaxes(taxes);
                    // The time mode is kept as raw text here, whereas OPENDINING converts an int.
                    order.setTimeMode(jsonObject.optString("timemode"));
                    order.setTimeWanted(jsonObject.optString("timewanted"));
                    order.setTip(jsonObject.optString("tip"));
                    order.setTotal(jsonObject.optString("total"));
                    JSONArray validationMessagesArray = jsonObject.optJSONArray("validationmessages");
                    ArrayList validationMessages = new ArrayList();
                    if (validationMessagesArray != null) {
                        for (int i = 0; i < validationMessagesArray.length(); i++) {
                        }
                    }
                    order.setAppliedRewards(appliedRewards);
                    order.setVendorId(jsonObject.optString("vendorid"));
                    order.setVendorOnLine(jsonObject.optBoolean("vendoronline"));
                    order.setWasUpSold(jsonObject.optBoolean("wasupsold"));
                    // The explicit default makes a missing key give "0.0" rather than "NaN".
                    order.setTotalFees(String.valueOf(jsonObject.optDouble("totalfees", 0.0d)));
                }
            }
            return order;
        } catch (Throwable thrown) {
            // Lets checked throwables from the reflective calls escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps one custom-field object. A null argument throws NullPointerException. A missing "id"
     * gives 0.
     */
    public static CustomField parseCustomField(JSONObject jsonObject) {
        CustomField customField = new CustomField();
        customField.setId(jsonObject.optLong("id"));
        customField.setRequired(jsonObject.optBoolean("isrequired"));
        customField.setLabel(jsonObject.optString("label"));
        customField.setScope(jsonObject.optString("scope"));
        customField.setValidationRegex(jsonObject.optString("validationregex"));
        customField.setValue(jsonObject.optString("value"));
        return customField;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never throws ClassCastException. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
