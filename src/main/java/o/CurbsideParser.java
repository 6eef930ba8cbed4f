/*
 * Builds a CurbsideInfo from JSON. A null object leaves it as constructed, and missing keys read
 * as false and as the empty string.
 */
package o;

import org.json.JSONObject;

import model.CurbsideInfo;

/** The store's curbside pick-up settings; a store without them gets a disabled one with no label. */
public final class CurbsideParser {

    private CurbsideParser() {
    }

    public static CurbsideInfo parse(JSONObject json) {
        CurbsideInfo curbside = new CurbsideInfo();
        if (json != null) {
            curbside.setEnabled(json.optBoolean("enabled"));
            curbside.setLabel(json.optString("label"));
        }
        return curbside;
    }
}
