/*
 * Turns order JSON into order models. parseOrders and parseOrderList pass each array element to
 * OrderReader; parseOrder fills an app.Order and parseOrderDetails fills an OrderDetails. Before
 * reading any keys, those last two invoke static methods on classes resolved at runtime and
 * compare the returned object by identity with OrderSource.Type constants. The match picks the
 * JSON layout: camelCase keys for MM, snake_case keys for OPENDINING, or a lowercase default
 * layout. Nested arrays go to MenuItemParser, OrderCharge, Coupon, RewardParser, TipsParser and
 * parseCustomField, and errors from the reflective calls escape unchecked through the private
 * helpers.
 */
package o;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ComboDetail;
import app.Coupon;
import app.GiftCard;
import app.OrderCharge;
import app.OrderDetails;
import app.OrderField;
import app.OrderSource;
import app.PaymentCard;
import app.Product;
import model.CustomField;

public class OrderParser {

    /**
     * Needs an "orders" array: optJSONArray gives null when the key is missing, and the loop reads
     * its length.
     */
    public static List<Order> parseOrders(JSONObject json) {
        JSONArray array = json.optJSONArray("orders");
        ArrayList arrayList = new ArrayList();
        // optJSONObject gives null for an element that is not an object, and that null is passed
        // on to OrderReader.
        for (int i = 0; i < array.length(); i++) {
            arrayList.add(OrderReader.fromJson(array.optJSONObject(i)));
        }
        return arrayList;
    }

    /**
     * The whole text is parsed before any element is read, so malformed text is printed and an
     * empty list is returned.
     */
    public static List<Order> parseOrderList(String text) {
        ArrayList arrayList = new ArrayList();
        try {
            JSONArray array = new JSONArray(text);
            array.length();
            for (int i = 0; i < array.length(); i++) {
                arrayList.add(OrderReader.fromJson(array.optJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Fills one app.Order from one of three key layouts, picked by the platform object returned
     * reflectively. Keys missing from the chosen layout leave the opt getters' defaults: "" for
     * text, 0 for numbers, false for flags and NaN for doubles.
     */
    public static app.Order parseOrder(JSONObject jsonObject) {
        try {
            app.Order order = new app.Order();
            // The platform class is resolved reflectively: it is initialised first, then asked for the
            // active platform. Errors thrown by the invoked methods are unwrapped and rethrown.
            try {
                ((Class) ClassResolver.resolve((char) TextUtils.getCapsMode("", 0, 0),
                        TextUtils.getOffsetBefore("", 0) + 26, TextUtils.lastIndexOf("", '0') + 21))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // The invoked method's own error arrives wrapped, as the cause of an
                // InvocationTargetException, and is rethrown unwrapped. Errors raised by
                // reflection itself carry no cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Compared by identity below, so the invoked method must return the very instance held
            // in OrderSource.Type.
            Object platform;
            try {
                // first, second and packedPosition only build the arguments for
                // ClassResolver.resolve; nothing else reads them.
                char first = (char) KeyEvent.normalizeMetaState(0);
                int second = (ViewConfiguration.getScrollBarSize() >> 8) + 26;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                platform = ((Class) ClassResolver.resolve(first, second,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // MM layout: camelCase keys, with ids, counts and codes read as ints and most amounts
            // kept as text.
            if (platform == OrderSource.Type.MM) {
                order.setId(jsonObject.optString("orderId"));
                order.setNumberOfGuests(jsonObject.optString("numberOfGuests"));
                order.setDiscount(jsonObject.optString("discountAmount"));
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
                // optBoolean also accepts the strings "true" and "false" in any case; any other
                // value gives false.
                order.setIsGuestOrder(jsonObject.optBoolean("isGuestOrder"));
                order.setOrderPaid(jsonObject.optBoolean("orderPaid"));
                order.setOrderLocked(jsonObject.optBoolean("orderLocked"));
                order.setOrderStatus(jsonObject.optInt("orderStatus"));
                order.setPosOrderId(jsonObject.optString("posOrderId"));
                order.setAdminId(jsonObject.optInt("adminId"));
                order.setOrderDeleted(jsonObject.optBoolean("orderDeleted"));
                order.setPoNumber(jsonObject.optString("poNumber"));
                // An absent "items" array still stores an empty product list rather than null.
                JSONArray itemsArray = jsonObject.optJSONArray("items");
                ArrayList products = new ArrayList();
                if (itemsArray != null) {
                    for (int i = 0; i < itemsArray.length(); i++) {
                        // A non-object element reaches MenuItemParser as null through
                        // optJSONObject.
                        products.add(app.MenuItemParser.fromJson(itemsArray.optJSONObject(i)));
                    }
                }
                order.setProducts(products);
            } else {
                // For any platform other than MM, the reflective pair runs again with newly
                // computed arguments. The new result is tested against OPENDINING, and anything
                // else falls to the lowercase layout.
                try {
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    char first = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                    int second = (ViewConfiguration.getScrollBarSize() >> 8) + 26;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve(first, second,
                            21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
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
                // OPENDINING layout: snake_case keys, with amounts as text or doubles and
                // timestamps as ints.
                if (currentPlatform == OrderSource.Type.OPENDINING) {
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
                    // setDiscount is called again further down with the "discount" key, and that
                    // later value is the one kept.
                    order.setDiscount(jsonObject.optString("discountAmount"));
                    // total_amount is kept as text: a number 12.5 becomes "12.5", and a missing
                    // key gives "".
                    order.setTotal(String.valueOf(jsonObject.optString("total_amount")));
                    order.setPosOrderId(jsonObject.optString("order_id"));
                    JSONArray activeTaxesArray = jsonObject.optJSONArray("active_taxes");
                    ArrayList taxes = new ArrayList();
                    if (activeTaxesArray != null) {
                        for (int i = 0; i < activeTaxesArray.length(); i++) {
                            // taxes is always stored, and stays empty when "active_taxes" is
                            // absent.
                            taxes.add(OrderCharge.fromJson(activeTaxesArray.optJSONObject(i)));
                        }
                    }
                    order.setTaxes(taxes);
                    // delivery_fee goes through optDouble before becoming text, so 2 gives "2.0"
                    // and a missing key gives "NaN".
                    order.setCustomerHandOffCharge(String.valueOf(jsonObject.optDouble("delivery_fee")));
                    order.setDeliveryExpDisplay(jsonObject.optString("delivery_exp_display"));
                    order.setShort_id(jsonObject.optInt("short_id"));
                    // Tips are kept as text with their fraction: 3.75 becomes "3.75". A missing
                    // tip gives "0".
                    order.setTip(jsonObject.optString("tip", "0"));
                    order.setApp_id(jsonObject.optString("app_id"));
                    order.setId(jsonObject.optString("id"));
                    order.setAsap_lead_time(jsonObject.optInt("asap_lead_time"));
                    order.setAsapSubmitDatetimeIso(jsonObject.optString("asap_submit_datetime_iso"));
                    order.setCurrency(jsonObject.optString("currency"));
                    order.setCreation_timestamp(jsonObject.optInt("creation_timestamp"));
                    order.setDonation(jsonObject.optInt("donation"));
                    // Only a null result from JsonHelper.optString makes the order default to
                    // "now"; any other value is stored as it is.
                    if (JsonHelper.optString(jsonObject, "ordering_for") != null) {
                        order.setOrderingFor(JsonHelper.optString(jsonObject, "ordering_for"));
                    } else {
                        order.setOrderingFor("now");
                    }
                    order.setEta(jsonObject.optString("eta"));
                    order.setOrderDate(jsonObject.optString("order_date"));
                    order.setSubmitTime(jsonObject.optString("submit_time"));
                    order.setSubmitTimeStamp(jsonObject.optInt("submit_timestamp"));
                    // time is read as an int and stored as text: 2 gives "2", and a missing key
                    // gives "0".
                    order.setTimeMode(String.valueOf(jsonObject.optInt("time")));
                    order.setU(jsonObject.optString("u"));
                    order.setRefunded(jsonObject.optBoolean("refunded"));
                    order.setSubmitNow(jsonObject.optBoolean("submit_now"));
                    // subtotal also goes through optDouble: 8.5 gives "8.5", and a missing key
                    // gives "NaN".
                    order.setSubTotal(String.valueOf(jsonObject.optDouble("subtotal")));
                    JSONArray activeCouponsArray = jsonObject.optJSONArray("active_coupons");
                    ArrayList coupons = new ArrayList();
                    // An absent or empty array leaves the coupons unset instead of storing an
                    // empty list.
                    if (activeCouponsArray != null && activeCouponsArray.length() > 0) {
                        for (int i = 0; i < activeCouponsArray.length(); i++) {
                            coupons.add(Coupon.fromJson(activeCouponsArray.optJSONObject(i)));
                        }
                        order.setCoupons(coupons);
                    }
                    JSONArray itemsArray = jsonObject.optJSONArray("items");
                    ArrayList products = new ArrayList();
                    if (itemsArray != null) {
                        for (int i = 0; i < itemsArray.length(); i++) {
                            products.add(app.MenuItemParser.fromJson(itemsArray.optJSONObject(i)));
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
                    JSONObject deliveryAddress = jsonObject.optJSONObject("deliveryaddress");
                    // isNull is true both for a missing key and for JSON null, so the nested
                    // address is read only when the key holds a value.
                    if (!jsonObject.isNull("deliveryaddress")) {
                        order.setDeliveryBuilding(deliveryAddress.optString("building"));
                        order.setDeliveryCity(deliveryAddress.optString("city"));
                        order.setDeliveryId(deliveryAddress.optString("id"));
                        order.setDeliveryPhonenumber(deliveryAddress.optString("phonenumber"));
                        order.setDeliverySpecialinstructions(deliveryAddress.optString("specialinstructions"));
                        order.setDeliveryStreetaddress(deliveryAddress.optString("streetaddress"));
                        order.setDeliveryZipcode(deliveryAddress.optString("zipcode"));
                    }
                    // For delivery orders these top-level keys are read after the nested address,
                    // so "zip" replaces the "zipcode" set just above.
                    if (jsonObject.optString("type").equalsIgnoreCase("delivery")) {
                        order.setDeliveryAddress(jsonObject.optString("address"));
                        order.setAddressLine2(jsonObject.optString("address2"));
                        order.setDeliveryZipcode(jsonObject.optString("zip"));
                    }
                    // This later write replaces the "discountAmount" value set earlier in this
                    // branch.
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
                    JSONArray rewardsArray = jsonObject.optJSONArray("rewards");
                    ArrayList rewards = new ArrayList();
                    if (rewardsArray != null && rewardsArray.length() > 0) {
                        for (int i = 0; i < rewardsArray.length(); i++) {
                            rewards.add(RewardParser.parse(rewardsArray.optJSONObject(i)));
                        }
                    }
                    order.setAppliedRewards(rewards);
                    order.setGCNumber(jsonObject.optString("gc_number"));
                    // Payment-type lists come only from a non-empty checkout_behaviors object.
                    JSONObject checkoutBehaviors = jsonObject.optJSONObject("checkout_behaviors");
                    if (checkoutBehaviors != null && checkoutBehaviors.length() > 0) {
                        JSONArray paymentTypesArray = checkoutBehaviors.optJSONArray("allowed_payment_types");
                        if (paymentTypesArray != null && paymentTypesArray.length() > 0) {
                            ArrayList paymentTypes = new ArrayList();
                            for (int i = 0; i < paymentTypesArray.length(); i++) {
                                // Each element is stored through toString, so a number 3 becomes
                                // "3".
                                paymentTypes.add(paymentTypesArray.opt(i).toString());
                            }
                            order.setAcceptsPayment(paymentTypes);
                        }
                        if (checkoutBehaviors.optJSONObject("tips") != null) {
                            JSONObject tipsBehavior = checkoutBehaviors.optJSONObject("tips");
                            // Tip payment types are stored only when "tips" holds a non-empty
                            // allowed_payment_types array; otherwise the tip list stays unset.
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
                        // auto_gc and gcs are read from the order's top level, but only when
                        // checkout_behaviors is present and non-empty.
                        if (jsonObject.optJSONObject("auto_gc") != null) {
                            GiftCard autoGiftCard = new GiftCard();
                            autoGiftCard.setGiftCardNumber(jsonObject.optJSONObject("auto_gc").optString("gc_number"));
                            // A missing balance or amount is stored as NaN by optDouble.
                            autoGiftCard.setBalance(jsonObject.optJSONObject("auto_gc").optDouble("balance"));
                            autoGiftCard.setReg_code(jsonObject.optJSONObject("auto_gc").optString("reg_code"));
                            autoGiftCard.setAmount(jsonObject.optJSONObject("auto_gc").optDouble("amount"));
                            autoGiftCard.setAuto(jsonObject.optJSONObject("auto_gc").optBoolean("auto"));
                            autoGiftCard.setType(jsonObject.optJSONObject("auto_gc").optString("type"));
                            order.setAutoGCEnabled(autoGiftCard);
                        }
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
                                if (giftCards.size() > 0) {
                                    order.setSavedGiftCardsList(giftCards);
                                }
                            }
                        }
                    }
                    // Each call gets a new TipsParser; "tips" and "payments" are both parsed into
                    // tip details, each only when it is an object.
                    if (jsonObject.optJSONObject("tips") != null) {
                        order.setTipsApplied(new TipsParser().parse(jsonObject.optJSONObject("tips")));
                    }
                    if (jsonObject.optJSONObject("payments") != null) {
                        order.setTipsPaymentAppliedDetail(new TipsParser().parse(jsonObject.optJSONObject("payments")));
                    }
                    // Combos are stored only when the array has elements; each one keeps only id,
                    // combo_item_id and name.
                    JSONArray combosArray = jsonObject.optJSONArray("combos");
                    if (combosArray != null && combosArray.length() > 0) {
                        ArrayList comboItems = new ArrayList();
                        for (int i = 0; i < combosArray.length(); i++) {
                            JSONObject comboObject = combosArray.optJSONObject(i);
                            ComboDetail comboItem = new ComboDetail();
                            comboItem.setId(comboObject.optString("id"));
                            comboItem.setComboItemId(comboObject.optString("combo_item_id"));
                            comboItem.setName(comboObject.optString("name"));
                            comboItems.add(comboItem);
                        }
                        order.setComboDetail(comboItems);
                    }
                } else {
                    // Default layout: all keys are lowercase, and most amounts are kept as text.
                    order.setAllowsTip(jsonObject.optBoolean("allowstip"));
                    JSONArray appliedRewardsArray = jsonObject.optJSONArray("appliedrewards");
                    ArrayList appliedRewards = new ArrayList();
                    if (appliedRewardsArray != null && appliedRewardsArray.length() > 0) {
                        for (int i = 0; i < appliedRewardsArray.length(); i++) {
                            appliedRewards.add(RewardParser.parse(appliedRewardsArray.optJSONObject(i)));
                        }
                    }
                    order.setAppliedRewards(appliedRewards);
                    order.setContactNumber(jsonObject.optString("contactnumber"));
                    order.setCouponDiscount(jsonObject.optString("coupondiscount"));
                    // Here the hand-off charge is text taken directly from
                    // "customerhandoffcharge", unlike the delivery_fee double used by OPENDINING.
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
                    // A missing suggested tip percentage is stored as 0.
                    order.setSuggestedTipPercentage(jsonObject.optInt("suggestedtippercentage"));
                    JSONArray productsArray = jsonObject.optJSONArray("products");
                    ArrayList products = new ArrayList();
                    if (productsArray != null) {
                        for (int i = 0; i < productsArray.length(); i++) {
                            products.add(app.MenuItemParser.fromJson(productsArray.optJSONObject(i)));
                        }
                    }
                    // Products come from "products" in this layout, not "items"; an absent array
                    // still stores an empty list.
                    order.setProducts(products);
                    order.setSalesTax(jsonObject.optString("salestax"));
                    order.setSubTotal(jsonObject.optString("subtotal"));
                    JSONArray taxesArray = jsonObject.optJSONArray("taxes");
                    ArrayList taxes = new ArrayList();
                    if (taxesArray != null) {
                        for (int i = 0; i < taxesArray.length(); i++) {
                            taxes.add(OrderCharge.fromJson(taxesArray.optJSONObject(i)));
                        }
                    }
                    order.setTaxes(taxes);
                    order.setTimeMode(jsonObject.optString("timemode"));
                    order.setTimeWanted(jsonObject.optString("timewanted"));
                    // There is no default here, so a missing tip is stored as "" rather than the
                    // "0" the OPENDINING branch uses.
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
                    // totalfees defaults to 0.0 rather than NaN, so a missing key gives "0.0" and
                    // 3 gives "3.0".
                    order.setTotalFees(String.valueOf(jsonObject.optDouble("totalfees", 0.0d)));
                }
            }
            return order;
        } catch (Throwable thrown) {
            // Every throwable from the block, checked or not, leaves the method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads one custom field from lowercase keys; a missing id gives 0 and a missing flag gives
     * false. jsonObject must not be null.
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
        // Declared to return RuntimeException only so callers can write throw sneakyThrow(t); the
        // unchecked cast is erased and the method never returns.
        throw (T) thrown;
    }

    /**
     * Fills an OrderDetails using one of two layouts. The choice depends on whether the
     * reflectively returned backend is the OPENDINING constant; there is no MM branch, so every
     * other value uses the lowercase layout.
     */
    public static OrderDetails parseOrderDetails(JSONObject orderJo) {
        OrderDetails order = new OrderDetails();
        // Invokes a static method on a class that is resolved at runtime.
        try {
            char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
            float complexValue = TypedValue.complexToFloat(0);
            ((Class) ClassResolver.resolve(classKey,
                    26 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                    20 - KeyEvent.normalizeMetaState(0))).getMethod("IconCompatParcelizer", null).invoke(null, null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // This method has no outer catch, so the unwrapped throwable is thrown here through
            // rethrowUnchecked.
            throw rethrowUnchecked(cause != null ? cause : e);
        }
        // Reads the active backend reflectively.
        Object backend;
        try {
            char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            backend = ((Class) ClassResolver.resolve(classKey,
                    26 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 20))
                    .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrowUnchecked(cause != null ? cause : e);
        }
        // OPENDINING layout: snake_case keys for the order itself, but lowercase keys for the
        // shared fields such as orderref, vendorid and deliveryaddress.
        if (backend == OrderSource.Type.OPENDINING) {
            // time is stored as text through optInt: 15 gives "15", and a missing key gives "0".
            String time = String.valueOf((orderJo.optInt("time")));
            order.setTime(time);
            // delivery_fee and tip are kept as doubles here, so missing keys are stored as NaN.
            order.setDelivery_fee(orderJo.optDouble("delivery_fee"));
            order.setOrder_date(orderJo.optString("order_date"));
            order.setEta(orderJo.optString("eta"));
            order.setShort_id(orderJo.optInt("short_id"));
            order.setU(orderJo.optString("u"));
            order.setCustomer_name(orderJo.optString("customer_name"));
            order.setCustomer_phone(orderJo.optString("customer_phone"));
            order.setDue_timestamp(orderJo.optInt("due_timestamp"));
            order.setApp_id(orderJo.optInt("app_id"));
            order.setSubmit_now(orderJo.optBoolean("submit_now"));
            order.setAsap_lead_time(orderJo.optInt("asap_lead_time"));
            order.setCurrency(orderJo.optString("currency"));
            order.setCreation_timestamp(orderJo.optInt("creation_timestamp"));
            order.setSubmit_timestamp(orderJo.optInt("submit_timestamp"));
            order.setDonation(orderJo.optInt("donation"));

            order.setId(orderJo.optString("id"));
            order.setStatus((orderJo.optString("status")));
            order.setSubTotal(orderJo.optString("subtotal"));
            order.setSalesTax(orderJo.optString("tax"));
            // total_amount is stored as text; a number 9.5 becomes "9.5".
            order.setTotal(orderJo.optString("total_amount"));
            order.setOrderRef(orderJo.optString("orderref"));
            order.setTimePlaced(orderJo.optString("submit_time"));
            order.setReadyTime(orderJo.optString("readytime"));
            order.setVendorNmae(orderJo.optString("vendorname"));
            order.setVendorEtxRef(orderJo.optString("vendorextref"));
            order.setOrderType(orderJo.optString("type"));

            order.setCustomerHandOffCharge(orderJo.optLong("customerhandoffcharge"));
            order.setOloId(orderJo.optLong("oloid"));
            order.setVendorId(orderJo.optLong("vendorid"));
            order.setEditable(orderJo.optBoolean("iseditable"));
            // The discount is kept as text with its fraction, e.g. 2.75 stays "2.75". A missing
            // discount gives "0".
            order.setDiscount(orderJo.optString("discount", "0"));
            order.setTip(orderJo.optDouble("tip"));
            order.setName(orderJo.optString("name"));
            order.setValue(orderJo.optString("value"));


            JSONArray products = orderJo.optJSONArray("products");
            List<Product> list = new ArrayList<Product>();
            if (products != null) {
                for (int i = 0; i < products.length(); i++) {
                    list.add(app.MenuItemParser.fromJson(products.optJSONObject(i)));
                }
            }

            order.setProducts(list);
            JSONArray activeTaxes = orderJo.optJSONArray("active_taxes");
            List<OrderCharge> list1 = new ArrayList<OrderCharge>();
            if (activeTaxes != null) {
                for (int i = 0; i < activeTaxes.length(); i++) {
                    list1.add(OrderCharge.fromJson(activeTaxes.optJSONObject(i)));
                }
            }

            order.setTaxes(list1);
            JSONObject deliveryaddressJo = orderJo.optJSONObject("deliveryaddress");

            // The nested address is read only when "deliveryaddress" is present and not JSON null.
            if (!orderJo.isNull("deliveryaddress")) {
                order.setDeliveryBuilding((deliveryaddressJo.optString("building")));
                order.setDeliveryStreetaddress2((deliveryaddressJo.optString("address2")));
                order.setDeliveryCity((deliveryaddressJo.optString("city")));
                order.setDeliveryState((deliveryaddressJo.optString("state")));
                order.setDeliveryId((deliveryaddressJo.optString("id")));
                order.setDeliveryPhonenumber((deliveryaddressJo.optString("phonenumber")));
                order.setDeliverySpecialinstructions((deliveryaddressJo.optString("specialinstructions")));
                order.setDeliveryStreetaddress((deliveryaddressJo.optString("streetaddress")));
                order.setDeliveryZipcode((deliveryaddressJo.optString("zipcode")));

            }

            JSONArray rewardArray = orderJo.optJSONArray("rewards");
            List<Reward> rewardsList = new ArrayList<Reward>();
            // Rewards are stored only when the array has elements; otherwise they stay unset.
            if (rewardArray != null && rewardArray.length() > 0) {
                for (int index = 0; index < rewardArray.length(); index++) {

                    rewardsList.add(RewardParser.parse(rewardArray.optJSONObject(index)));

                }
                order.setAppliedRewards(rewardsList);
            }

            // Coupons need both the key and a non-empty array; an empty array leaves them unset.
            if (orderJo.has("active_coupons")) {
                JSONArray couponArray = orderJo.optJSONArray("active_coupons");
                List<Coupon> CouponsList = new ArrayList<Coupon>();
                if (couponArray != null && couponArray.length() > 0) {
                    for (int index = 0; index < couponArray.length(); index++) {

                        CouponsList.add(Coupon.fromJson(couponArray.optJSONObject(index)));

                    }
                    order.setCoupons(CouponsList);
                }
            }

            // For delivery orders these top-level keys override the nested values read above: for
            // example "zip" replaces "zipcode" and "special_instructions" replaces
            // "specialinstructions".
            if (orderJo.optString("type").equalsIgnoreCase("delivery")) {
                order.setDeliveryStreetaddress((orderJo.optString("address")));
                order.setDeliveryStreetaddress2((orderJo.optString("address2")));
                order.setDeliveryCity((orderJo.optString("city")));
                order.setDeliveryState((orderJo.optString("state")));
                order.setDeliveryZipcode((orderJo.optString("zip")));
                order.setDeliverySpecialinstructions((orderJo.optString("special_instructions")));
            }

            JSONArray fieldsArray;
            // getJSONArray throws when "fields" is missing or not an array; that case becomes an
            // empty array, so an empty list is stored below.
            try {
                fieldsArray = orderJo.getJSONArray("fields");
            } catch (JSONException e) {
                fieldsArray = new JSONArray();
            }
            List<OrderField> fields = new ArrayList<>();
            if (fieldsArray != null && fieldsArray.length() > 0) {
                // Gson rebuilds the array text as OrderField objects through a TypeToken for the
                // generic list type.
                Gson gson = new Gson();
                final Type type = new TypeToken<ArrayList<OrderField>>() {
                }.getType();
                fields = (ArrayList<OrderField>) gson.fromJson(fieldsArray.toString(), type);
                order.setFieldODS((ArrayList<OrderField>) fields);
            } else {
                order.setFieldODS(new ArrayList<OrderField>());
            }

            // card may hold JSON text inside a string or an embedded object, since optString
            // returns the object's JSON text. Malformed text is printed and no card is set.
            if (orderJo.has("card")) {
                PaymentCard frames = new PaymentCard();
                try {
                    JSONObject cardData = new JSONObject(orderJo.optString("card"));
                    frames.setType(cardData.optString("type"));
                    frames.setDigits(cardData.optString("digits"));
                    frames.setMonth(cardData.optString("month"));
                    frames.setYear(cardData.optString("year"));
                    frames.setZip(cardData.optString("zip"));
                    frames.setToken_type(cardData.optString("token_type"));
                    frames.setToken(cardData.optString("token"));
                    order.setCard(frames);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else {
            // Default layout: lowercase keys only, with no card, fields, coupons or rewards.
            order.setId(orderJo.optString("id"));
            order.setStatus((orderJo.optString("status")));

            order.setSubTotal(orderJo.optString("subtotal"));
            order.setSalesTax(orderJo.optString("salestax"));
            order.setTotal(orderJo.optString("total"));
            order.setOrderRef(orderJo.optString("orderref"));

            order.setTimePlaced(orderJo.optString("timeplaced"));
            order.setReadyTime(orderJo.optString("readytime"));
            order.setVendorNmae(orderJo.optString("vendorname"));
            order.setVendorEtxRef(orderJo.optString("vendorextref"));

            order.setDeliveryMode(orderJo.optString("deliverymode"));
            // The hand-off charge, oloid and vendorid are read as longs, so a missing key gives 0.
            order.setCustomerHandOffCharge(orderJo.optLong("customerhandoffcharge"));

            order.setOloId(orderJo.optLong("oloid"));
            order.setVendorId(orderJo.optLong("vendorid"));
            order.setEditable(orderJo.optBoolean("iseditable"));
            order.setDiscount(orderJo.optString("discount"));



            JSONArray products = orderJo.optJSONArray("products");
            List<Product> list = new ArrayList<Product>();
            if (products != null) {
                for (int i = 0; i < products.length(); i++) {
                    list.add(app.MenuItemParser.fromJson(products.optJSONObject(i)));
                }
            }

            order.setProducts(list);

            JSONObject deliveryaddressJo = orderJo.optJSONObject("deliveryaddress");

            if (!orderJo.isNull("deliveryaddress")) {
                order.setDeliveryBuilding((deliveryaddressJo.optString("building")));
                order.setDeliveryStreetaddress2((deliveryaddressJo.optString("address2")));
                order.setDeliveryCity((deliveryaddressJo.optString("city")));
                order.setDeliveryState((deliveryaddressJo.optString("state")));
                order.setDeliveryId((deliveryaddressJo.optString("id")));
                order.setDeliveryPhonenumber((deliveryaddressJo.optString("phonenumber")));
                order.setDeliverySpecialinstructions((deliveryaddressJo.optString("specialinstructions")));
                order.setDeliveryStreetaddress((deliveryaddressJo.optString("streetaddress")));
                order.setDeliveryZipcode((deliveryaddressJo.optString("zipcode")));
            }


            // The explicit default means a missing key is stored as "0.0", and 4.5 is stored as
            // "4.5".
            double totalFeeDouble = orderJo.optDouble("totalfees", 0.00);

            // The explicit "" default gives the same result as plain optString for a missing key.
            order.setTimeMode(orderJo.optString("timemode", ""));
            order.setTotalFees(String.valueOf(totalFeeDouble));
            order.setArrivalStatus(orderJo.optString("arrivalstatus"));
        }


        return order;

    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so any throwable, checked or not, reaches the caller as
        // it is; the method never returns.
        throw (T) thrown;
    }
}
