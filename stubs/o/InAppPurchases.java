package o;

import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's in-app purchase logger that PurchaseReporter hands purchases to
 * (the analytics service is not rebuilt): it asks for the current purchases, not the history, and
 * logs nothing.
 */
public final class InAppPurchases {
    private InAppPurchases() {
    }

    public static boolean shouldQueryHistory() {
        return false;
    }

    public static void sendPurchases(Map<String, JSONObject> purchases, Map<String, JSONObject> details) {
    }
}
