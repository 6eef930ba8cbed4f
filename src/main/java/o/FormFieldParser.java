package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormFieldParser {
    /**
     * Fills the common fields, then returns an EntryField, SelectionField or MultiSelectionField
     * according to "type"; any other type returns the plain FormField.
     */
    public static FormField parse(JSONObject json) throws JSONException {
        FormField result;
        FormField field = new FormField();
        field.setField(JsonValues.getString(json, "field"));
        field.setLabel(JsonValues.getString(json, "label"));
        field.setRequired(JsonValues.getBoolean(json, "required"));
        field.setType(JsonValues.getString(json, "type"));
        field.setSetOnce(JsonValues.getBoolean(json, "setOnce"));
        // "maxLength" is also kept on the base field as an integer, separately from the entry
        // limit below.
        field.setMaxLengthField(JsonValues.getInteger(json, "maxLength"));
        Long minLength = JsonValues.getLong(json, "minLength");
        Long maxLength = JsonValues.getLong(json, "maxLength");
        Long minSelect = JsonValues.getLong(json, "minSelect");
        Long maxSelect = JsonValues.getLong(json, "maxSelect");
        // Only an exact "entry" matches here, while the selection types are compared ignoring
        // case.
        if (field.getType().equals("entry")) {
            EntryField entryField = new EntryField(field);
            entryField.setPattern(JsonValues.getString(json, "pattern"));
            // A missing or zero minLength becomes 0.
            if (minLength == null || minLength.longValue() == 0) {
                entryField.setMinLength(0L);
            } else {
                entryField.setMinLength(JsonValues.getLong(json, "minLength"));
            }
            // A missing or zero maxLength becomes 50.
            if (maxLength == null || maxLength.longValue() == 0) {
                entryField.setMaxLength(50L);
            } else {
                entryField.setMaxLength(JsonValues.getLong(json, "maxLength"));
            }
            // Complexity rules apply only when the field name is "password" in any case. They
            // receive the raw minLength, which may be null, not the defaulted value.
            if (field.getField().equalsIgnoreCase("password")) {
                if (json.optJSONObject("complexity") != null) {
                    entryField.setPasswordComplexity(PasswordComplexityParser.parse(json.getJSONObject("complexity"), JsonValues.getLong(json, "minLength")));
                } else {
                    entryField.setPasswordComplexity(PasswordComplexityParser.parse(null, JsonValues.getLong(json, "minLength")));
                }
            }
            return entryField;
        } else if (field.getType().equalsIgnoreCase("selection") || field.getType().equalsIgnoreCase("multi-selection")) {
            SelectionField selectionField = new SelectionField(field);
            JSONArray values = json.optJSONArray("values");
            // A missing or empty "values" array sets null, not an empty array.
            if (values == null || values.length() == 0) {
                selectionField.setValues(null);
            } else {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < values.length(); i++) {
                    arrayList.add(SelectionValueParser.parse(values.getJSONObject(i)));
                }
                selectionField.setValues((SelectionValue[]) arrayList.toArray(new SelectionValue[arrayList.size()]));
            }
            if (field.getType().equalsIgnoreCase("multi-selection")) {
                MultiSelectionField multiSelectionField = new MultiSelectionField(selectionField);
                // A missing or zero limit leaves the MultiSelectionField's own value unchanged.
                if (maxSelect != null && maxSelect.longValue() != 0) {
                    multiSelectionField.setMaxSelect(JsonValues.getLong(json, "maxSelect"));
                }
                if (minSelect != null && minSelect.longValue() != 0) {
                    multiSelectionField.setMinSelect(JsonValues.getLong(json, "minSelect"));
                }
                result = multiSelectionField;
            } else {
                result = selectionField;
            }
            return result;
        } else {
            return field;
        }
    }
}
