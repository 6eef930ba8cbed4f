/*
 * Turns server JSON into form field models. parse reads the shared attributes into a BaseField,
 * then upgrades it by its "type" to an entry field with length limits and optional password rules,
 * a value list, or a multi-selection with selection limits. parseFields reads a "fields" array
 * into FieldType items. Before each item it invokes two static methods on classes resolved at
 * runtime, and the second result picks which of two key layouts is read. Failures from those calls
 * leave parseFields unchecked through sneakyThrow.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.BaseField;
import app.JsonFields;
import app.OrderSource;
import app.SelectionField;
import app.ValueListField;
import app.ValueTab;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.FieldType;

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
        // "maxLength" is read twice: here as an Integer for the shared field, and below as a Long
        // for the entry limits.
        field.setMaxLengthField(JsonFields.getInteger(json, "maxLength"));
        // The four limits are read once up front so the branches can test them for null or zero;
        // the branches still re-read the key when they store a value.
        Long minLength = JsonFields.getLong(json, "minLength");
        Long maxLength = JsonFields.getLong(json, "maxLength");
        Long minSelect = JsonFields.getLong(json, "minSelect");
        Long maxSelect = JsonFields.getLong(json, "maxSelect");
        // The "entry" test is case-sensitive, while the selection tests ignore case, so a type of
        // "Entry" falls through to the plain BaseField.
        if (field.getType().equals("entry")) {
            EntryField entryField = new EntryField(field);
            entryField.setPattern(JsonFields.getString(json, "pattern"));
            // A missing or zero minLength becomes 0; for example {"minLength":3} stores 3.
            if (minLength == null || minLength.longValue() == 0) {
                entryField.setMinLength(0L);
            } else {
                entryField.setMinLength(JsonFields.getLong(json, "minLength"));
            }
            // A missing or zero maxLength defaults to 50; for example {"maxLength":120} stores
            // 120.
            if (maxLength == null || maxLength.longValue() == 0) {
                entryField.setMaxLength(50L);
            } else {
                entryField.setMaxLength(JsonFields.getLong(json, "maxLength"));
            }
            // Only a field named "password", in any case, gets complexity rules. When "complexity"
            // is absent the parser still runs with null plus minLength, so the field gets rules
            // either way.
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
            // An absent or empty "values" array stores null rather than an empty array.
            JSONArray values = json.optJSONArray("values");
            if (values == null || values.length() == 0) {
                selectionField.setValues(null);
            } else {
                ArrayList arrayList = new ArrayList();
                // getJSONObject throws JSONException for a non-object element, and parse passes
                // that on to its caller.
                for (int i = 0; i < values.length(); i++) {
                    arrayList.add(SelectionValueParser.parse(values.getJSONObject(i)));
                }
                selectionField.setValues((ValueTab[]) arrayList.toArray(new ValueTab[arrayList.size()]));
            }
            // The multi-selection field is built from the ValueListField already filled above, not
            // from the bare BaseField.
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
            // Any other type, for example "checkbox", returns the BaseField with only the shared
            // attributes.
            return field;
        }
    }

    public static List<FieldType> parseFields(JSONObject jsonBody) {
        try {

            List<FieldType> formFields = new ArrayList<>();

            FieldType formField;
            JSONArray fields;
            JSONObject obj;
            // This method needs a "fields" array: optJSONArray gives null when the key is missing,
            // and the loop below reads its length.
            fields = jsonBody.optJSONArray("fields") ;

            for(int i = 0; i < fields.length(); i ++){

                obj = fields.optJSONObject(i);
                formField = new FieldType();

                // the app type is resolved through reflection
                try {
                    // Both reflective calls run again for every element, before any of its keys
                    // are read; the first call's result is discarded.
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassLookup.find((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 27,
                            20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("IconCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    // Reflection wraps the invoked method's own error in an
                    // InvocationTargetException. The cause is rethrown so callers see that error,
                    // and a throwable without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object appType;
                try {
                    appType = ((Class) ClassLookup.find((char) (KeyEvent.getMaxKeyCode() >> 16),
                            View.resolveSizeAndState(0, 0, 0) + 26, 20 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The comparison is by identity, so the invoked method must return the very
                // OrderSource.Type constant.
                if(appType == OrderSource.Type.OPENDINING){


                    // This layout uses snake_case keys; optString, optInt and optBoolean give "",
                    // 0 or false for missing keys.
                    formField.setName(obj.optString("name"));
                    formField.setValue(obj.optString("value"));
                    formField.setHelp_text(obj.optString("help_text"));
                    formField.setOrder_type(obj.optString("order_type"));
                    formField.setForm_name(obj.optString("form_name"));
                    formField.setCharacter_limit(obj.optInt("character_limit"));
                    formField.setRequired(obj.optBoolean("required"));
                    formField.setDefault_option(obj.optString("default_option"));
                    Gson gson = new Gson();
                    // Gson turns the "options" array text into a List of String through a
                    // TypeToken; this layout expects "options" to be present.
                    List<String> options = (List<String>) gson.fromJson(obj.optJSONArray("options").toString(), new TypeToken<List<String>>() {}.getType());
                    formField.setOptions(options);
                    formFields.add(formField);
                }
                else{


                    // The other layout reads lowercase "maxlength" and "minlength" with optLong,
                    // so a missing limit is stored as 0.
                    formField.setMandatory(obj.optBoolean("isMandatory"));
                    formField.setLabel(obj.optString("label"));
                    formField.setMaxLength(obj.optLong("maxlength"));
                    formField.setMinLength(obj.optLong("minlength"));
                    formField.setName(obj.optString("name"));
                    formField.setType(obj.optString("type"));
                    formFields.add(formField);
                }
            }

           return formFields;
        } catch (Throwable thrown) {
            // Any throwable from the loop, including a checked cause rethrown above, leaves the
            // method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t); the method
        // never returns.
        throw (T) thrown;
    }
}
