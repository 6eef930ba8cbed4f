/*
 * Turns each entry of a JSON object's "completed" array into a CompletedOrder, in array order; a
 * missing or non-array value gives an empty list.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads the loyalty service's completed orders ({completed: [{code, date, storeName, total}]}). */
public class OrderParser {

    public static List<CompletedOrder> parseCompletedOrders(JSONObject json) {
        List<CompletedOrder> orders = new ArrayList<>();
        JSONArray completed = json.optJSONArray("completed");
        for (int i = 0; completed != null && i < completed.length(); i++) {
            JSONObject entry = completed.optJSONObject(i);
            CompletedOrder order = new CompletedOrder();
            order.setCode(entry.optString("code"));
            order.setDate(entry.optString("date"));
            order.setStoreName(entry.optString("storeName"));
            // optDouble yields NaN when total is absent or not numeric, and optString yields an
            // empty string.
            order.setTotal(entry.optDouble("total"));
            orders.add(order);
        }
        return orders;
    }
}
