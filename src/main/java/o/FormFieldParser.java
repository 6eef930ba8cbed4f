package o;

import java.util.ArrayList;

import app.BaseField;
import app.JsonFields;
import app.SelectionField;
import app.ValueListField;
import app.ValueTab;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormFieldParser {
    /**
     * Fills the common fields, then returns an EntryField, ValueListField or SelectionField
     * according to "type"; any other type returns the plain BaseField.
     */
    public static BaseField parse(JSONObject json) throws JSONException {
        BaseField result;
        BaseField field = new BaseField();
        field.setField(JsonFields.getString(json, "field"));
        field.setLabel(JsonFields.getString(json, "label"));
        field.setRequired(JsonFields.getBoolean(json, "required"));
        field.setType(JsonFields.getString(json, "type"));
        field.setSetOnce(JsonFields.getBoolean(json, "setOnce"));
        // "maxLength" is also kept on the base field as an integer, separately from the entry
        // limit below.
        field.setMaxLengthField(JsonFields.getInteger(json, "maxLength"));
        Long minLength = JsonFields.getLong(json, "minLength");
        Long maxLength = JsonFields.getLong(json, "maxLength");
        Long minSelect = JsonFields.getLong(json, "minSelect");
        Long maxSelect = JsonFields.getLong(json, "maxSelect");
        // Only an exact "entry" matches here, while the selection types are compared ignoring
        // case.
        if (field.getType().equals("entry")) {
            EntryField entryField = new EntryField(field);
            entryField.setPattern(JsonFields.getString(json, "pattern"));
            // A missing or zero minLength becomes 0.
            if (minLength == null || minLength.longValue() == 0) {
                entryField.setMinLength(0L);
            } else {
                entryField.setMinLength(JsonFields.getLong(json, "minLength"));
            }
            // A missing or zero maxLength becomes 50.
            if (maxLength == null || maxLength.longValue() == 0) {
                entryField.setMaxLength(50L);
            } else {
                entryField.setMaxLength(JsonFields.getLong(json, "maxLength"));
            }
            // Complexity rules apply only when the field name is "password" in any case. They
            // receive the raw minLength, which may be null, not the defaulted value.
            if (field.getField().equalsIgnoreCase("password")) {
                if (json.optJSONObject("complexity") != null) {
                    entryField.setPasswordComplexity(PasswordComplexityParser.parse(json.getJSONObject("complexity"), JsonFields.getLong(json, "minLength")));
                } else {
                    entryField.setPasswordComplexity(PasswordComplexityParser.parse(null, JsonFields.getLong(json, "minLength")));
                }
            }
            return entryField;
        } else if (field.getType().equalsIgnoreCase("selection") || field.getType().equalsIgnoreCase("multi-selection")) {
            ValueListField selectionField = new ValueListField(field);
            JSONArray values = json.optJSONArray("values");
            // A missing or empty "values" array sets null, not an empty array.
            if (values == null || values.length() == 0) {
                selectionField.setValues(null);
            } else {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < values.length(); i++) {
                    arrayList.add(SelectionValueParser.parse(values.getJSONObject(i)));
                }
                selectionField.setValues((ValueTab[]) arrayList.toArray(new ValueTab[arrayList.size()]));
            }
            if (field.getType().equalsIgnoreCase("multi-selection")) {
                SelectionField multiSelectionField = new SelectionField(selectionField);
                // A missing or zero limit leaves the SelectionField's own value unchanged.
                if (maxSelect != null && maxSelect.longValue() != 0) {
                    multiSelectionField.setMaxSelect(JsonFields.getLong(json, "maxSelect"));
                }
                if (minSelect != null && minSelect.longValue() != 0) {
                    multiSelectionField.setMinSelect(JsonFields.getLong(json, "minSelect"));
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
