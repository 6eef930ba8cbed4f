/*
 * Builds a ValueTab from two keys with optString, so a missing value or label gives an empty
 * string rather than an exception.
 */
package o;

import org.json.JSONObject;

import app.ValueTab;

/** Reads one of a selection field's "values" (o.FormFieldParser): the value and the label it shows under. */
public final class SelectionValueParser {

    private SelectionValueParser() {
    }

    public static ValueTab parse(JSONObject json) {
        return new ValueTab(json.optString("value"), json.optString("label"));
    }
}
