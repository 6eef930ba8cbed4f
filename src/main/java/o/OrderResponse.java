/*
 * Holds an order reply read by Gson: the JSON keys result, order and errorMessage fill the
 * matching fields, and the getters return them unchanged.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderResponse {
    @Expose
    @SerializedName("result")
    private String result;

    @Expose
    @SerializedName("order")
    private Order order;

    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    public String getResult() {
        return result;
    }

    public Order getOrder() {
        return order;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
