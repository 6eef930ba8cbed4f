package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderParser {

    public static List<Order> parseOrders(JSONObject json) {
        JSONArray array = json.optJSONArray("orders");
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject yields null for elements that are not objects, and OrderReader
            // receives that null.
            arrayList.add(OrderReader.fromJson(array.optJSONObject(i)));
        }
        return arrayList;
    }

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
}
