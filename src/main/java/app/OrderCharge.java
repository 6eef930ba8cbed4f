/*
 * Builds a serializable charge from a JSON object's "label" and "tax" keys.
 */
package app;

import java.io.Serializable;

/** A tax or fee line of an order: its label and amount ({label, tax}; the order model holds lists of them). */
public class OrderCharge implements Serializable {
    private String label;
    private double amount;

    public static OrderCharge fromJson(org.json.JSONObject json) {
        OrderCharge charge = new OrderCharge();
        charge.label = json.optString("label");
        // optDouble gives NaN when "tax" is missing or is not a number, so the amount can be NaN
        // rather than zero.
        charge.amount = json.optDouble("tax");
        return charge;
    }
}
