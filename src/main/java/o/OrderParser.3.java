package o;

import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Turns order JSON into an Order, reading a different set of keys depending on which backend is
 * active.
 */
public class OrderParser {

    /**
     * Keys that are missing take the org.json opt defaults: "" for strings, 0 for ints and longs,
     * false for booleans, NaN for doubles.
     */
    public static Order parseOrder(JSONObject orderJo) {
        Order order = new Order();
        // Invokes a static method on a class that is resolved at runtime.
        try {
            // The class key and both offsets come from these platform calls, so changing any of
            // them changes which class is resolved.
            char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
            float complexValue = TypedValue.complexToFloat(0);
            ((Class) ClassResolver.resolve(classKey,
                    26 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                    20 - KeyEvent.normalizeMetaState(0))).getMethod("IconCompatParcelizer", null).invoke(null, null);
        } catch (Throwable e) {
            // Reflective invocation wraps the callee's exception, so the cause is rethrown when
            // there is one and the callee's own exception reaches the caller.
            Throwable cause = e.getCause();
            throw rethrowUnchecked(cause != null ? cause : e);
        }
        // Reads the active backend reflectively.
        Object backend;
        try {
            // As above, these calls feed the key and offsets of the class that holds the backend
            // accessor.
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
        // This is an identity comparison against the enum constant, so any other value, including
        // null, takes the else branch.
        if (backend == BackendConfig.Backend.OPENDINING) {
            // A missing "time" becomes the string "0".
            String time = String.valueOf((orderJo.optInt("time")));
            order.setTime(time);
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
            // The discount goes through optInt, so a fractional value is truncated, e.g. 2.75
            // becomes "2". The other branch keeps the raw string.
            order.setDiscount(String.valueOf(orderJo.optInt("discount")));
            order.setTip(orderJo.optDouble("tip"));
            order.setName(orderJo.optString("name"));
            order.setValue(orderJo.optString("value"));


            JSONArray products = orderJo.optJSONArray("products");
            List<Product> list = new ArrayList<Product>();
            if (products != null) {
                for (int i = 0; i < products.length(); i++) {
                    // optJSONObject returns null for elements that are not objects, and that null
                    // is passed on, which keeps list positions aligned with the array.
                    list.add(ProductParser.parseProduct(products.optJSONObject(i)));
                }
            }

            order.setProducts(list);
            JSONArray activeTaxes = orderJo.optJSONArray("active_taxes");
            List<Tax> list1 = new ArrayList<Tax>();
            if (activeTaxes != null) {
                for (int i = 0; i < activeTaxes.length(); i++) {
                    list1.add(TaxParser.parseTax(activeTaxes.optJSONObject(i)));
                }
            }

            order.setTaxes(list1);
            JSONObject deliveryaddressJo = orderJo.optJSONObject("deliveryaddress");

            // This block runs only when "deliveryaddress" is present and not JSON null.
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
            // setAppliedRewards is not called when "rewards" is missing or empty.
            if (rewardArray != null && rewardArray.length() > 0) {
                for (int index = 0; index < rewardArray.length(); index++) {

                    rewardsList.add(RewardParser.parseReward(rewardArray.optJSONObject(index)));

                }
                order.setAppliedRewards(rewardsList);
            }

            if (orderJo.has("active_coupons")) {
                JSONArray couponArray = orderJo.optJSONArray("active_coupons");
                List<Coupon> CouponsList = new ArrayList<Coupon>();
                if (couponArray != null && couponArray.length() > 0) {
                    for (int index = 0; index < couponArray.length(); index++) {

                        CouponsList.add(CouponParser.parseCoupon(couponArray.optJSONObject(index)));

                    }
                    order.setCoupons(CouponsList);
                }
            }

            // This must stay after the deliveryaddress block. For delivery orders, these top-level
            // keys overwrite the street, city, state, zip and instructions read there, while
            // building, id and phone are kept. A missing "type" yields "", so no null check is
            // needed.
            if (orderJo.optString("type").equalsIgnoreCase("delivery")) {
                order.setDeliveryStreetaddress((orderJo.optString("address")));
                order.setDeliveryStreetaddress2((orderJo.optString("address2")));
                order.setDeliveryCity((orderJo.optString("city")));
                order.setDeliveryState((orderJo.optString("state")));
                order.setDeliveryZipcode((orderJo.optString("zip")));
                order.setDeliverySpecialinstructions((orderJo.optString("special_instructions")));
            }

            JSONArray fieldsArray;
            // A missing or non-array "fields" value falls back to an empty array, so fieldsArray
            // is never null below.
            try {
                fieldsArray = orderJo.getJSONArray("fields");
            } catch (JSONException e) {
                fieldsArray = new JSONArray();
            }
            List<OrderField> fields = new ArrayList<>();
            if (fieldsArray != null && fieldsArray.length() > 0) {
                Gson gson = new Gson();
                // The empty anonymous subclass records ArrayList<OrderField> in its generic
                // superclass, which is the only way that type argument survives erasure at
                // runtime.
                final Type type = new TypeToken<ArrayList<OrderField>>() {
                }.getType();
                fields = (ArrayList<OrderField>) gson.fromJson(fieldsArray.toString(), type);
                order.setFieldODS((ArrayList<OrderField>) fields);
            } else {
                order.setFieldODS(new ArrayList<OrderField>());
            }

            // optString turns a nested object into its JSON text, so "card" can be either an
            // object or a JSON-encoded string. If parsing fails, the error is only logged and no
            // card is set.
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
            order.setId(orderJo.optString("id"));
            order.setStatus((orderJo.optString("status")));

            order.setSubTotal(orderJo.optString("subtotal"));
            // This backend uses different key names: "salestax", "total" and "timeplaced" instead
            // of "tax", "total_amount" and "submit_time".
            order.setSalesTax(orderJo.optString("salestax"));
            order.setTotal(orderJo.optString("total"));
            order.setOrderRef(orderJo.optString("orderref"));

            order.setTimePlaced(orderJo.optString("timeplaced"));
            order.setReadyTime(orderJo.optString("readytime"));
            order.setVendorNmae(orderJo.optString("vendorname"));
            order.setVendorEtxRef(orderJo.optString("vendorextref"));

            order.setDeliveryMode(orderJo.optString("deliverymode"));
            order.setCustomerHandOffCharge(orderJo.optLong("customerhandoffcharge"));

            order.setOloId(orderJo.optLong("oloid"));
            order.setVendorId(orderJo.optLong("vendorid"));
            order.setEditable(orderJo.optBoolean("iseditable"));
            order.setDiscount(orderJo.optString("discount"));



            JSONArray products = orderJo.optJSONArray("products");
            List<Product> list = new ArrayList<Product>();
            if (products != null) {
                for (int i = 0; i < products.length(); i++) {
                    list.add(ProductParser.parseProduct(products.optJSONObject(i)));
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


            // A missing "totalfees" is stored as the string "0.0".
            double totalFeeDouble = orderJo.optDouble("totalfees", 0.00);

            order.setTimeMode(orderJo.optString("timemode", ""));
            order.setTotalFees(String.valueOf(totalFeeDouble));
            order.setArrivalStatus(orderJo.optString("arrivalstatus"));
        }


        return order;

    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable escapes
        // without being declared. The method always throws. The return type only exists so that
        // callers can write "throw" and end the block.
        throw (T) thrown;
    }
}
