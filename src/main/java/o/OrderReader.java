/*
 * Maps one order object from a JSON list into an Order, reading only summary fields: ids, vendor,
 * status, time, amounts and the favourite mark.
 */
package o;

import org.json.JSONObject;

/** One order of the ordering API's order list, as the recent orders list shows and reorders it. */
public final class OrderReader {

    private OrderReader() {
    }

    public static Order fromJson(JSONObject json) {
        Order order = new Order();
        order.setId(json.optString("id"));
        order.setOrderRef(json.optString("orderref"));
        order.setVendorId(json.optString("vendorid"));
        order.setVendorName(json.optString("vendorname"));
        order.setVendorExtRef(json.optString("vendorextref"));
        // pxstorecode falls back to vendorextref when it is missing. When both keys are missing,
        // the result is an empty string.
        order.setPxStoreCode(json.optString("pxstorecode", json.optString("vendorextref")));
        order.setStatus(json.optString("status"));
        order.setTimePlaced(json.optString("timeplaced"));
        order.setSubTotal(json.optString("subtotal"));
        order.setSalesTax(json.optString("salestax"));
        order.setTotal(json.optString("total"));
        // optBoolean gives false when "isfavorite" is missing.
        order.setFavoriteOrder(json.optBoolean("isfavorite"));
        return order;
    }
}
