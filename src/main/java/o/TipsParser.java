/*
 * Returns the given object's JSON text unchanged; no field is checked or extracted.
 */
package o;

import org.json.JSONObject;

/** Reads a basket's "tips" or "payments" object for o.OrderParser.parseOrder, which keeps it as its JSON text (app.Order's tipsApplied, tipsPaymentAppliedDetail). */
public class TipsParser {
    public String parse(JSONObject json) {
        return json.toString();
    }
}
