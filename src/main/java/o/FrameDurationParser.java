/*
 * Converts one order-item JSON object into an OrderItem. It picks one of three key layouts from
 * the order source type reported by a class resolved at runtime: MM, OPENDINING or a default. Each
 * layout reads its own key names and its own array of choices, and each choice goes through
 * ChoiceParser. Every exception, checked or not, leaves the method through sneakyThrow without
 * being declared.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FrameDurationParser {

    public static OrderItem parseFrameDuration(JSONObject jsonObject) {
        try {
            OrderItem item = new OrderItem();
            // The result of this first call is discarded; only the value of the next call picks
            // the branch.
            invokeStatic("IconCompatParcelizer");
            // The enum constant is compared by reference, so the reflective call must return that
            // exact constant.
            if (invokeStatic("RemoteActionCompatParcelizer") == app.OrderSource.Type.MM) {
                item.setNote(
                        jsonObject.optString("note"));

                item.setCouponDiscount(
                        jsonObject.optInt("couponDiscount"));

                item.setId(
                        jsonObject.optLong("itemId"));

                item.setName(
                        jsonObject.optString("itemName"));

                item.setQuantity(
                        jsonObject.optLong("quantity"));

                item.setOrderDiscount(
                        jsonObject.optInt("orderDiscount"));

                item.setItemDiscount(
                        jsonObject.optInt("itemDiscount"));

                item.setItemDiscountType(
                        jsonObject.optInt("itemDiscountType"));

                item.setIsTaxable(
                        jsonObject.optBoolean("isTaxable"));

                JSONArray choicesJsonArray
                        = jsonObject.optJSONArray("items");

                // The list is created even when "items" is missing or empty, so the item gets a
                // non-null, possibly empty, choices list.
                List<ItemChoice> choices = new ArrayList<>();

                if (choicesJsonArray != null
                        && choicesJsonArray.length() > 0) {

                    for (int i = 0; i < choicesJsonArray.length(); i++) {
                        choices.add(
                                ChoiceParser.parse(
                                        choicesJsonArray.optJSONObject(i)));
                    }
                }
                item.setChoices(choices);

                // In this layout the total cost is the raw "itemPrice" string.
                item.setTotalCost(
                        jsonObject.optString("itemPrice"));

            } else {
                invokeStatic("IconCompatParcelizer");
                if (invokeStatic("RemoteActionCompatParcelizer") == app.OrderSource.Type.OPENDINING) {
                    // This string item id and the numeric id set below are both read from the same
                    // "id" key.
                    item.setItemId(
                            jsonObject.optString("id"));
                    item.setMenuitem(
                            jsonObject.optString("menuitem"));
                    item.setCategory(
                            jsonObject.optString("category"));
                    item.setOrder_type(
                            jsonObject.optString("order_type"));
                    item.setPrice(
                            jsonObject.optDouble("price"));
                    // The total is read as a double and turned into text, so 12.5 becomes "12.5"
                    // and a missing key becomes "NaN".
                    item.setTotalCost(
                            String.valueOf(jsonObject.optDouble("total_price")));

                    // optInt truncates a fractional value, so 1.75 is stored as 1, and a missing
                    // key is stored as 0.
                    item.setOpts_price(jsonObject.optInt("opts_price"));
                    item.setIncl_options_price(jsonObject.optInt("incl_options_price"));

                    item.setSize(
                            jsonObject.optString("size"));
                    item.setBaseCost(
                            jsonObject.optString("base_price"));

                    JSONArray choicesJsonArray
                            = jsonObject.optJSONArray("options");

                    // As in the MM layout, a missing or empty "options" array still yields an
                    // empty, non-null list.
                    List<ItemChoice> choices = new ArrayList<>();

                    if (choicesJsonArray != null
                            && choicesJsonArray.length() > 0) {

                        for (int i = 0; i < choicesJsonArray.length(); i++) {
                            choices.add(
                                    ChoiceParser.parse(
                                            choicesJsonArray.optJSONObject(i)));
                        }
                    }
                    item.setChoices(choices);

                    item.setCustomData(
                            jsonObject.optString("customdata"));
                    item.setId(
                            jsonObject.optLong("id"));
                    item.setName(
                            jsonObject.optString("name"));
                    item.setProductId(
                            jsonObject.optLong("productId"));
                    item.setQuantity(
                            jsonObject.optLong("quantity"));
                    item.setRecipient(
                            jsonObject.optString("recipient"));
                    // Special instructions come from "notes" here but from "specialinstructions"
                    // in the default layout.
                    item.setSpecialInstructions(
                            jsonObject.optString("notes"));

                    item.setAlcoholContent(
                            jsonObject.optBoolean("alcohol"));

                    item.setCombo_id(
                            jsonObject.optString("combo_id"));

                    item.setSlot_index(
                            jsonObject.optString("slot_index"));
                } else {
                    // This is the default layout, used for every source other than MM and
                    // OPENDINING.
                    item.setBaseCost(
                            jsonObject.optString("baseCost"));

                    JSONArray choicesJsonArray
                            = jsonObject.optJSONArray("choices");

                    List<ItemChoice> choices = new ArrayList<>();

                    if (choicesJsonArray != null
                            && choicesJsonArray.length() > 0) {

                        for (int i = 0; i < choicesJsonArray.length(); i++) {
                            choices.add(
                                    ChoiceParser.parse(
                                            choicesJsonArray.optJSONObject(i)));
                        }
                    }
                    item.setChoices(choices);

                    item.setCustomData(
                            jsonObject.optString("customdata"));
                    item.setId(
                            jsonObject.optLong("id"));
                    item.setName(
                            jsonObject.optString("name"));
                    item.setProductId(
                            jsonObject.optLong("productId"));
                    item.setQuantity(
                            jsonObject.optLong("quantity"));
                    item.setRecipient(
                            jsonObject.optString("recipient"));
                    item.setSpecialInstructions(
                            jsonObject.optString("specialinstructions"));

                    item.setTotalCost(
                            jsonObject.optString("totalcost"));
                }
            }
            return item;
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Calls a static no-argument method on the class resolved at runtime and rethrows the cause of a failed call.
    private static Object invokeStatic(String methodName) throws Throwable {
        try {
            // The resolved object is cast to Class, and the named public static method is called
            // with no target object.
            return ((Class<?>) ClassResolver.resolve((char) 0, 26, 20)).getMethod(methodName).invoke(null);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the invoked method, so unwrapping it lets
            // callers see the original. An exception with no cause is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked at runtime, so any Throwable, checked ones
     * included, is thrown without being declared. The RuntimeException return type is never
     * produced; it lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
