/*
 * Turns one store JSON object into a Restaurant, picking one of three key layouts by an order-type
 * string: OlO, MM, or any other value. Nested arrays go to helper parsers for custom fields,
 * labels, form fields, and service channels (which descend into distribution types and then order
 * guides). Each helper fills its object only when the same type string matches its own kind, and
 * otherwise returns a blank instance. In the last branch, hours JSON is mapped with Gson onto
 * DailyHours and HolidayHours, and the category-group flag is passed to a write method resolved at
 * runtime. The class has no fields, so calls share no state.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import model.CategoryGroup;
import model.CurbsideInfo;
import model.CustomField;
import model.FieldType;
import model.HolidayHours;
import model.Restaurant;
import model.StoreLabel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class StoreParser {
    /**
     * Picks the JSON field names by chooseOrderType, compared case-insensitively with the string
     * forms of StoreTypes.Kind.OlO and MM. Any other value falls through to the last branch. A
     * null chooseOrderType or storeObj throws NullPointerException. Otherwise a Restaurant is always
     * returned, and absent keys leave opt defaults: empty string, 0 or false.
     */
    public static Restaurant parseStore(String chooseOrderType, JSONObject storeObj) {
        Restaurant store = new Restaurant();
        HashMap<String,Restaurant> tempMap = new HashMap<String,Restaurant>();
        if (chooseOrderType.equalsIgnoreCase(StoreTypes.Kind.OlO+"")) {
            // Keys in this branch are the lowercase names, read one-to-one into the matching
            // setters. optString gives "" when a key is missing.
            store.setId(storeObj.optString("id"));
            store.setName(storeObj.optString("name"));
            store.setStoreName(storeObj.optString("storename"));
            store.setTelephone(storeObj.optString("telephone"));
            store.setStreetAddress(storeObj.optString("streetaddress"));
            store.setCrossStreet(storeObj.optString("crossstreet"));
            store.setCity(storeObj.optString("city"));
            store.setState(storeObj.optString("state"));
            store.setZip(storeObj.optString("zip"));
            store.setCountry(storeObj.optString("country"));
            store.setLatitude(storeObj.optString("latitude"));
            store.setLongitude(storeObj.optString("longitude"));
            // optLong truncates a fractional number, so -4.5 becomes -4. It parses a numeric
            // string, so "-5" becomes -5, and any other value gives 0.
            store.setUtcoffset(storeObj.optLong("utcoffset"));
            store.setUrl(storeObj.optString("url"));
            store.setMobileUrl(storeObj.optString("mobileurl"));
            store.setDistance(storeObj.optString("distance"));
            store.setExtRef(storeObj.optString("extref"));
            store.setAdvanceOnly(storeObj.optBoolean("advanceonly"));
            store.setAdvanceOrderDays(storeObj.optLong("advanceorderdays"));
            store.setSupportsCoupons(storeObj.optBoolean("supportscoupons"));
            store.setSupportsLoyalty(storeObj.optBoolean("supportsloyalty"));
            store.setSupportedCardTypes(storeObj.optString("supportedcardtypes"));
            store.setHasOloPass(storeObj.optBoolean("hasolopass"));
            store.setSupportsManualFire(storeObj.optBoolean("supportsmanualfire"));
            store.setCanDeliver(storeObj.optBoolean("candeliver"));
            store.setCanPickup(storeObj.optBoolean("canpickup"));
            store.setSupportsCurbside(storeObj.optBoolean("supportscurbside"));
            store.setSupportsDispatch(storeObj.optBoolean("supportsdispatch"));
            store.setDeliveryArea(storeObj.optString("deliveryarea"));
            store.setMinimumDeliveryOrder(storeObj.optLong("minimumdeliveryorder"));
            store.setMaximumPayInStoreOrder(storeObj.optLong("maximumpayinstoreorder"));
            store.setDeliveryFee(storeObj.optLong("deliveryfee"));
            store.setSupportsTip(storeObj.optBoolean("supportstip"));
            store.setSupportsSpecialInstructions(storeObj.optBoolean("supportsspecialinstructions"));
            store.setSpecialInstructionsMaxLength(storeObj.optLong("specialinstructionsmaxlength"));
            store.setSupportsGuestOrdering(storeObj.optBoolean("supportsguestordering"));
            store.setRequiresPhoneNumber(storeObj.optBoolean("requiresphonenumber"));
            store.setSupportsOnlineOrdering(storeObj.optBoolean("supportsonlineordering"));
            store.setSupportsNationalMenu(storeObj.optBoolean("supportsnationalmenu"));
            store.setSupportsFeedback(storeObj.optBoolean("supportsfeedback"));
            store.setSupportsSplitPayments(storeObj.optBoolean("supportssplitpayments"));
            store.setSlug(storeObj.optString("slug"));
            store.setIsAvailable(storeObj.optBoolean("isavailable"));
            store.setSupportsGroupOrders(storeObj.optBoolean("supportsgrouporders"));
            store.setSupportsProductRecipientNames(storeObj.optBoolean("supportsproductrecipientnames"));
            store.setSupportsBasketTransfers(storeObj.optBoolean("supportsbaskettransfers"));
            store.setAllowHandOffChoiceAtManualFire(storeObj.optBoolean("allowhandoffchoiceatmanualfire"));
            store.setProductRecipientNameLabel(storeObj.optString("productrecipientnamelabel"));
            store.setCustomerFacingMessage(storeObj.optString("customerfacingmessage"));
            store.setAvailabilityMessage(storeObj.optBoolean("availabilitymessage"));
            store.setSupportsDriveThru(storeObj.optBoolean("supportsdrivethru"));
            store.setShowCalories(storeObj.optBoolean("showcalories"));
            store.setcoText(storeObj.optString("co_text"));

            // Unlike labels and the lists after it, customfields always receives a list. A missing
            // or non-array value yields an empty one. Each element goes to parseCustomField with
            // this same type string, which matches OlO, so its fields are actually read.
            List<CustomField> customFields = new ArrayList<CustomField>();
            JSONArray customFieldsArray =  storeObj.optJSONArray("customfields");
            if (customFieldsArray != null) {
                for (int i = 0; i < customFieldsArray.length(); i++) {
                    CustomField customField = parseCustomField(chooseOrderType, customFieldsArray.optJSONObject(i));
                    customFields.add(customField);
                }
            }
            store.setCustomFields(customFields);

            // isNull is true both for a missing key and for an explicit JSON null. In either case
            // setLabels is skipped and Restaurant keeps its own default.
            if (!storeObj.isNull("labels")) {
                JSONArray labelsArray = storeObj.optJSONArray("labels");
                List<StoreLabel> labels = new ArrayList<StoreLabel>();
                for (int i = 0; i < labelsArray.length(); i++) {
                    StoreLabel label = parseLabel(
                            chooseOrderType, labelsArray.optJSONObject(i));
                    labels.add(label);
                }
                store.setLabels(labels);
            }

            if (!storeObj.isNull("metadata")) {
                JSONArray metadataArray = storeObj.optJSONArray("metadata");
                List<Object> metadata = new ArrayList<Object>();
                if (metadataArray != null) {
                    for (int i = 0; i < metadataArray.length(); i++) {
                    }
                }
                store.setMetadata(metadata);
            }

            if (!storeObj.isNull("supportedtimemodes")) {
                JSONArray supportedtimemodesArray = storeObj.optJSONArray("supportedtimemodes");
                List<String> supportedtimemodes = new ArrayList<String>();
                // Elements are read with optString, so numbers become their text: [1, "asap"]
                // becomes ["1", "asap"].
                for (int i = 0; i < supportedtimemodesArray.length(); i++) {
                    supportedtimemodes.add(supportedtimemodesArray.optString(i));
                }
                store.setSupportedTimeModes(supportedtimemodes);
            }

            if (!storeObj.isNull("attributes")) {
                JSONArray attributesArray = storeObj.optJSONArray("attributes");
                List<String> attributes = new ArrayList<String>();
                for (int i = 0; i < attributesArray.length(); i++) {
                    attributes.add(attributesArray.optString(i));
                }
                store.setAttributes(attributes);
            }

            if (!storeObj.isNull("supportedcountries")) {
                JSONArray supportedcountriesArray = storeObj.optJSONArray("supportedcountries");
                List<String> supportedcountries = new ArrayList<String>();
                for (int i = 0; i < supportedcountriesArray.length(); i++) {
                    supportedcountries.add(supportedcountriesArray.optString(i));
                }
                store.setSupportedCountries(supportedcountries);
            }

            // The key is the caller's type string, keeping the caller's casing, followed by
            // "!@#Takeout". An OlO store gets exactly one key.
            tempMap.put(chooseOrderType+"!@#"+"Takeout", store);

        } else if (chooseOrderType.equalsIgnoreCase(StoreTypes.Kind.MM+"")) {
            store.setId(storeObj.optString("id"));
            store.setName(storeObj.optString("name"));
            // This layout uses camel-case keys. The store's code fills extRef, storePhone fills
            // telephone, and address1 fills the street address. Only these fields and the service
            // channels are read, so every other Restaurant property keeps its default.
            store.setExtRef(storeObj.optString("code"));
            store.setTelephone(storeObj.optString("storePhone"));
            store.setStreetAddress(storeObj.optString("address1"));
            store.setCity(storeObj.optString("city"));
            store.setState(storeObj.optString("state"));
            store.setZip(storeObj.optString("zip"));
            store.setLatitude(storeObj.optString("latitude"));
            store.setLongitude(storeObj.optString("longitude"));
            store.setAvailabilityMessage(storeObj.optBoolean("status"));
            JSONArray serviceChannelArray = storeObj.optJSONArray("serviceChannels");
            List<ServiceChannel> serviceChannelList = new ArrayList<>();
            // A missing or empty serviceChannels still sets an empty list, and then the loop below
            // puts no map keys at all.
            if(serviceChannelArray!=null && serviceChannelArray.length()>0) {
                for (int i = 0; i < serviceChannelArray.length(); i++) {
                    ServiceChannel serviceChannel = parseServiceChannel(chooseOrderType, serviceChannelArray.optJSONObject(i));
                    serviceChannelList.add(serviceChannel);
                }
            }
            store.setServiceChannelList(serviceChannelList);
            // The same Restaurant is put once per channel, keyed as order type, "!@#" and channel name.
            for(int j=0; j<serviceChannelList.size(); j++)
            {
                // Channels named "Pickup" and "Delivery" give two keys that point to the one
                // store. A repeated channel name overwrites its key with the same store.
                tempMap.put(chooseOrderType+"!@#"+serviceChannelList.get(j).getServiceChannelName(), store);
            }
        }else {

            // Any type string that is neither OlO nor MM lands here, with snake_case keys. For
            // example, takeout fills canPickup, can_order fills isAvailable, and use_eta fills
            // advancedOrderingEnabled.
            store.setId(storeObj.optString("id"));
            store.setName(storeObj.optString("name"));
            store.setExtRef(storeObj.optString("code"));
            store.setTelephone(storeObj.optString("phone"));
            store.setStreetAddress(storeObj.optString("address"));
            store.setCity(storeObj.optString("city"));
            store.setState(storeObj.optString("state"));
            store.setZip(storeObj.optString("zip"));
            store.setCanDeliver(storeObj.optBoolean("delivery"));
            store.setCanPickup(storeObj.optBoolean("takeout"));
            store.setIsAvailable(storeObj.optBoolean("can_order"));
            store.setShowCalories(storeObj.optBoolean("calories"));
            store.setAdvanceOnly(storeObj.optBoolean("advance_only"));
            store.setAdvanceOrderDays(storeObj.optInt("advance_days"));
            store.setAcceptsOnlineOrderingEnabled(storeObj.optBoolean("accepting_orders"));
            store.setSupportsCoupons(storeObj.optBoolean("allow_coupons"));
            store.setDeliveryFee(storeObj.optLong("delivery_fee"));
            store.setPxStoreCode(storeObj.optString("px_store_code"));
            store.setSupportsSpecialInstructions(storeObj.optBoolean("allow_notes"));
            store.setSpecialInstructionsMaxLength(storeObj.optLong("notes_limit"));
            store.setAdvancedOrderingEnabled(storeObj.optBoolean("use_eta"));
            store.setLead(storeObj.optInt("lead"));
            store.setcoText(storeObj.optString("co_text"));
            store.setNotHaveCapacity(storeObj.optBoolean("isNotHaveCapacity"));
            store.setDisableFeedback(storeObj.optBoolean("disable_feedback"));

            // hours is read as text. When the key holds a JSON object, optString returns its
            // serialized form, which is parsed back into an object below. A missing key gives ""
            // and skips parsing.
            String pickUpHours = storeObj.optString("hours", "");
            String deliveryHours = storeObj.optString("delivery_hours", "");
            DailyHours openingHours = null;
            JSONObject json_data;
            // A parse failure is only logged. The fallback below then stores an empty
            // DailyHours, so pickup hours are never null.
            try {
                if (!TextUtils.isEmpty(pickUpHours)) {
                    // Text that is not a JSON object throws JSONException here. That includes the
                    // text "null" that optString returns for an explicit JSON null, so such a
                    // store ends up with the empty fallback.
                    json_data = new JSONObject(pickUpHours);
                    if (json_data != null) {
                        Gson gson = new Gson();
                        // Gson maps the object onto DailyHours by field name. A Gson mapping error
                        // is unchecked and is not caught by the JSONException handler below.
                        openingHours = gson.fromJson(json_data.toString(), DailyHours.class);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (openingHours == null) {
                openingHours = new DailyHours();
            }

            store.setPickupHours(openingHours);

            try {
                // Resetting to null keeps the pickup DailyHours from being stored as delivery
                // hours when the delivery value is absent or fails to parse.
                openingHours = null;
                // An explicit JSON null comes back from optString as the text "null", so that text
                // is skipped just like an empty value.
                if (!TextUtils.isEmpty(deliveryHours) && !deliveryHours.equalsIgnoreCase("null")) {
                    json_data = new JSONObject(deliveryHours);
                    if (json_data != null) {
                        // delivery_hours is an object that wraps its own hours object, for example
                        // {"hours":{...},"holiday_hours":[...]}. Its holiday_hours entry is read
                        // further below.
                        String deliveryHoursnew = json_data.optString("hours", "");
                        if (!TextUtils.isEmpty(deliveryHoursnew)) {
                            json_data = new JSONObject(deliveryHoursnew);
                            if (json_data != null) {
                                Gson gson = new Gson();
                                openingHours = gson.fromJson(json_data.toString(), DailyHours.class);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (openingHours == null) {
                openingHours = new DailyHours();
            }

            store.setDeliveryHours(openingHours);

            // supportsTip follows whether any tip type exists. ["percent", "amount"] sets true, []
            // sets false, and a missing or null key sets false without calling setTipTypes.
            if (!storeObj.isNull("tip_types")) {
                JSONArray tipsArray = storeObj.optJSONArray("tip_types");
                List<String> tips = new ArrayList<>();
                for (int i = 0; i < tipsArray.length(); i++) {
                    tips.add(tipsArray.optString(i));
                }
                store.setTipTypes(tips);
                if(tipsArray.length()>0)
                    store.setSupportsTip(true);
                else
                    store.setSupportsTip(false);
            }
            else {
                store.setSupportsTip(false);
            }

            // has is true even for an explicit JSON null. A missing key leaves Restaurant's
            // default tip.
            if (storeObj.has("tip_default"))
                store.setTipDefault(storeObj.optString("tip_default"));

            try {
                // get declares JSONException, which is why this try block exists. toString turns
                // every element into text, so [4, "visa"] becomes ["4", "visa"]. The accepts list
                // is set before cards is read.
                JSONArray paymentArray = storeObj.optJSONArray("accepts");
                List<String> payment = new ArrayList<String>();
                if(paymentArray!=null && paymentArray.length()>0) {
                    for (int i = 0; i < paymentArray.length(); i++) {
                        payment.add(paymentArray.get(i).toString());
                    }
                }
                store.setAcceptsPayment(payment);

                paymentArray = storeObj.optJSONArray("cards");
                payment = new ArrayList<String>();
                if(paymentArray!=null && paymentArray.length()>0) {
                    for (int i = 0; i < paymentArray.length(); i++) {
                        payment.add(paymentArray.get(i).toString());
                    }
                }
                store.setCardsType(payment);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // parseField fills entries only for the OPENDINING type. Any other type string
                // reaching this branch yields blank FieldType entries. The handler catches any
                // Exception, which leaves fields unset if the loop fails.
                JSONArray fieldsArray = storeObj.optJSONArray("fields");
                ArrayList<FieldType> fields = new ArrayList<>();
                if(fieldsArray!=null && fieldsArray.length()>0) {
                    for (int i = 0; i < fieldsArray.length(); i++) {
                        FieldType storeField = parseField(chooseOrderType, fieldsArray.optJSONObject(i));
                        fields.add(storeField);
                    }
                }
                store.setFieldsType(fields);
            } catch (Exception e) {
                e.printStackTrace();
            }

            store.setCanDeliveryNow(storeObj.optBoolean("delivery_now"));

            // The minimums are set only when their keys exist, so Restaurant keeps its own default
            // otherwise.
            if(storeObj.has("takeout_min"))
                store.setminimumTakeoutOrder(storeObj.optInt("takeout_min"));
            if(storeObj.has("delivery_min"))
                store.setMinimumDeliveryOrder(storeObj.optInt("delivery_min"));

            try {
                // parse() does not declare JSONException; this keeps the handler below valid
                if (false) {
                    throw (JSONException) null;
                }
                CurbsideInfo curbsideOD =  CurbsideParser.parse(storeObj.optJSONObject("curbside"));
                store.setCurbsideOD(curbsideOD);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A non-object category_groups value counts as absent here, because optJSONObject
            // returns null for it.
            JSONObject category_groups = storeObj.optJSONObject("category_groups");
            CategoryGroup categoryGroup = null;
            if(category_groups!=null){
                categoryGroup = new CategoryGroup();
                categoryGroup.setAutoExpand(category_groups.optBoolean("auto_expand"));
                categoryGroup.setEnabled(category_groups.optBoolean("enabled"));
                store.setCategoryGroup(categoryGroup);
                Context context = ContextProvider.getContext();
                // This repeats the same optBoolean read passed to setEnabled, so the stored
                // CategoryGroup and the flag handed to write agree.
                Boolean enabled = category_groups.optBoolean("enabled");
                try {
                    Object[] args = new Object[3];
                    args[2] = enabled;
                    args[1] = "isCategoryGroupEnabled";
                    args[0] = context;
                    // the target class is resolved at runtime and its static write(Context, String, Boolean) invoked
                    ((Class<?>) ClassDecoder.decode((char) (KeyEvent.getMaxKeyCode() >> 16),
                            (ViewConfiguration.getTapTimeout() >> 16) + 159,
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything thrown by write in an exception whose cause is
                    // the original, and unwrapping rethrows that original. A failure without a
                    // cause, such as a missing method, is rethrown as itself. Unlike the JSON
                    // blocks, nothing here is swallowed.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }else {
                // Without category_groups, Boolean.FALSE is passed under the same key. So every
                // store parsed in this branch hands a value for isCategoryGroupEnabled to write,
                // whether or not the key exists.
                Context context = ContextProvider.getContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = Boolean.FALSE;
                    args[1] = "isCategoryGroupEnabled";
                    args[0] = context;
                    ((Class<?>) ClassDecoder.decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            Drawable.resolveOpacity(0, 0) + 159, 18 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }

            // Each element's JSON text is mapped onto HolidayHours by Gson. Every element must be
            // an object, because optJSONObject returns null otherwise and toString is called on it
            // directly. A missing array gives an empty list.
            List<HolidayHours> holidayHoursList = new ArrayList<>();
            JSONArray holidayHoursListStr = storeObj.optJSONArray("holiday_hours");
            if(holidayHoursListStr!=null){
                for(int x=0;x<holidayHoursListStr.length();x++) {
                    Gson gson = new Gson();
                    HolidayHours holidayHours = gson.fromJson(holidayHoursListStr.optJSONObject(x).toString(), HolidayHours.class);
                    holidayHoursList.add(holidayHours);
                }
            }
            store.setHolidayHoursArrayList(holidayHoursList);

            List<HolidayHours> holidayDeliveryHoursList = new ArrayList<>();
            // This reads delivery_hours again, this time as an object, the same value whose inner
            // hours were parsed above. A string value yields null here and leaves the list empty.
            JSONObject deliveryHours_json = storeObj.optJSONObject("delivery_hours");
            if(deliveryHours_json!=null){
                JSONArray deliveryHolidayHoursListStr = deliveryHours_json.optJSONArray("holiday_hours");
                if(deliveryHolidayHoursListStr!=null){
                    for(int x=0;x<deliveryHolidayHoursListStr.length();x++) {
                        Gson gson = new Gson();
                        HolidayHours holidayHours = gson.fromJson(deliveryHolidayHoursListStr.optJSONObject(x).toString(), HolidayHours.class);
                        holidayDeliveryHoursList.add(holidayHours);
                    }
                }
            }
            store.setDeliveryHolidayHoursArrayList(holidayDeliveryHoursList);
            store.setAllowGiftCardTip(JsonHelper.readBoolean(storeObj, "gift_card_allows_tips"));
        }
        return store;
    }

    /**
     * Fields are read only when the type string matches OlO; any other type returns a blank
     * CustomField. For OlO, customFieldObj must be non-null, since its opt methods are called on
     * it directly.
     */
    public static CustomField parseCustomField(String chooseOrderType, JSONObject customFieldObj) {
        CustomField customField = new CustomField();
        if (chooseOrderType.equalsIgnoreCase(StoreTypes.Kind.OlO+"")) {
            customField.setId(customFieldObj.optLong("id"));
            customField.setLabel(customFieldObj.optString("label"));
            customField.setRequired(customFieldObj.optBoolean("required"));
            customField.setValidationRegex(customFieldObj.optString("validationregex"));
            customField.setQualificationCriteria(customFieldObj.optString("qualificationcriteria"));
        }
        return customField;
    }

    /**
     * Fields are read only for the OPENDINING type; every other type returns a blank FieldType.
     * For that type, fieldsObj must be non-null.
     */
    public static FieldType parseField(String chooseOrderType, JSONObject fieldsObj) {
        FieldType storeField = new FieldType();
        if (chooseOrderType.equalsIgnoreCase(StoreTypes.Kind.OPENDINING+"")) {
            storeField.setLabel(fieldsObj.optString("label"));
            storeField.setName(fieldsObj.optString("name"));
            storeField.setType(fieldsObj.optString("type"));
            storeField.setRequired(fieldsObj.optBoolean("required"));
            storeField.setCharacter_limit(fieldsObj.optInt("character_limit"));
            storeField.setForm_name(fieldsObj.optString("form_name"));
            storeField.setOrder_type(fieldsObj.optString("order_type"));
            storeField.setHelp_text(fieldsObj.optString("help_text"));
            storeField.setDefault_option(fieldsObj.optString("default_option"));

            JSONArray optionsArray = null;
            try {
                // getJSONArray throws when options is missing or not an array. The trace is
                // printed and the empty-list branch runs, so the options list is never left null
                // for this type.
                optionsArray = fieldsObj.getJSONArray("options");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(optionsArray!=null && optionsArray.length()>0) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass carries List<String> to Gson, which plain class
                // literals cannot express. Number entries come back as their text, so [1, "b"]
                // becomes ["1", "b"].
                List<String> options = gson.fromJson(optionsArray.toString(),
                        new TypeToken<List<String>>() {}.getType());
                storeField.setOptions(options);
            }
            else {
                List<String> options = new ArrayList<>();
                storeField.setOptions(options);
            }
        }
        return storeField;
    }

    /**
     * Same gate as parseCustomField, limited to OlO, with key and value read in addition. A blank
     * StoreLabel comes back for any other type.
     */
    public static StoreLabel parseLabel(String chooseOrderType, JSONObject labelObj) {
        StoreLabel label = new StoreLabel();
        if (chooseOrderType.equalsIgnoreCase(StoreTypes.Kind.OlO+"")) {
            label.setId(labelObj.optLong("id"));
            label.setLabel(labelObj.optString("label"));
            label.setRequired(labelObj.optBoolean("required"));
            label.setValidationregex(labelObj.optString("validationregex"));
            label.setQualificationcriteria(labelObj.optString("qualificationcriteria"));
            label.setKey(labelObj.optString("key"));
            label.setValue(labelObj.optString("value"));
        }
        return label;
    }

    /**
     * Reading is gated on the MM type. The null check inside the loop condition makes a missing
     * distributionTypes array give an empty list rather than skip the setter. Each entry is parsed
     * one level down, and parseDistributionType applies the same pattern to orderGuides.
     */
    private static ServiceChannel parseServiceChannel(String chooseOrderType, JSONObject serviceChannelObj) {
        ServiceChannel serviceChannel = new ServiceChannel();
        if (chooseOrderType.equalsIgnoreCase(StoreTypes.Kind.MM+"")) {
            serviceChannel.setServiceChannelId(serviceChannelObj.optString("serviceChannelId"));
            serviceChannel.setServiceChannelName(serviceChannelObj.optString("serviceChannelName"));
            JSONArray distributionTypeArray = serviceChannelObj.optJSONArray("distributionTypes");
            List<ServiceChannel.DistributionType> distributionTypes = new ArrayList<>();
            for (int i = 0; distributionTypeArray != null && i < distributionTypeArray.length(); i++) {
                ServiceChannel.DistributionType distribution = parseDistributionType(chooseOrderType,distributionTypeArray.optJSONObject(i));
                distributionTypes.add(distribution);
            }
            serviceChannel.setDistributionTypes(distributionTypes);
        }
        return serviceChannel;
    }

    private static ServiceChannel.DistributionType parseDistributionType(String chooseOrderType, JSONObject distributionTypeObject) {
        ServiceChannel.DistributionType distribution = new ServiceChannel.DistributionType();
        if (chooseOrderType.equalsIgnoreCase(StoreTypes.Kind.MM+"")) {
            distribution.setDistributionTypeId(distributionTypeObject.optString("distributionTypeId"));
            distribution.setDistributionTypeName(distributionTypeObject.optString("distributionTypeName"));
            distribution.setDistributionTypeNameAgain(distributionTypeObject.optString("distributionTypeNameAgain"));
            JSONArray orderGuideListArray = distributionTypeObject.optJSONArray("orderGuides");
            List<ServiceChannel.OrderGuide> orderGuideList = new ArrayList<>();
            for (int i = 0; orderGuideListArray != null && i < orderGuideListArray.length(); i++) {
                ServiceChannel.OrderGuide orderGuide = parseOrderGuide(chooseOrderType,orderGuideListArray.optJSONObject(i));
                orderGuideList.add(orderGuide);
            }
            distribution.setOrderGuides(orderGuideList);
        }

        return distribution;
    }

    /**
     * effectiveDate is kept as the raw string, with no date parsing, and a missing key gives "".
     */
    private static ServiceChannel.OrderGuide parseOrderGuide(String chooseOrderType, JSONObject orderGuideObject) {
        ServiceChannel.OrderGuide orderGuide = new ServiceChannel.OrderGuide();
        if (chooseOrderType.equalsIgnoreCase(StoreTypes.Kind.MM+"")) {
            orderGuide.setOrderGuideId(orderGuideObject.optString("orderGuideId"));
            orderGuide.setOrderGuideName(orderGuideObject.optString("orderGuideName"));
            orderGuide.setEffectiveDate(orderGuideObject.optString("effectiveDate"));
        }
        return orderGuide;
    }

    // rethrows any throwable unchecked, so the caller needs no throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged, checked or not. At
        // each call site T is inferred as RuntimeException. Returning RuntimeException lets
        // callers write throw sneakyThrow(e), so the compiler sees that path end even though this
        // method never returns normally.
        throw (T) thrown;
    }
}
