package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FormFieldParser {

    /**
     * jsonBody must hold a "fields" array of objects. optJSONArray returns null when the key is
     * missing, and the loop would then throw.
     */
    public static List<FormField> parseFields(JSONObject jsonBody) {
        try {

            List<FormField> formFields = new ArrayList<>();

            FormField formField;
            JSONArray fields;
            JSONObject obj;
            fields = jsonBody.optJSONArray("fields") ;

            for(int i = 0; i < fields.length(); i ++){

                obj = fields.optJSONObject(i);
                formField = new FormField();

                // the app type is resolved through reflection
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassLookup.find((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 27,
                            20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("IconCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    // Rethrows the cause of a failed reflective invocation, so the invoked
                    // method's own exception surfaces instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object appType;
                try {
                    // The app type is looked up again for every field, inside the loop.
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

                // Identity comparison, so only the exact enum constant takes this branch.
                if(appType == AppConfig.AppType.OPENDINING){


                    formField.setName(obj.optString("name"));
                    formField.setValue(obj.optString("value"));
                    formField.setHelp_text(obj.optString("help_text"));
                    formField.setOrder_type(obj.optString("order_type"));
                    formField.setForm_name(obj.optString("form_name"));
                    formField.setCharacter_limit(obj.optInt("character_limit"));
                    formField.setRequired(obj.optBoolean("required"));
                    formField.setDefault_option(obj.optString("default_option"));
                    Gson gson = new Gson();
                    // In this branch each field must carry an "options" array, or toString is
                    // called on null.
                    List<String> options = (List<String>) gson.fromJson(obj.optJSONArray("options").toString(), new TypeToken<List<String>>() {}.getType());
                    formField.setOptions(options);
                    formFields.add(formField);
                }
                else{


                    // Other app types read a different key set, camelCase and lowercase, with no
                    // options.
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
            // Rethrows any failure unchanged, checked exceptions included, so callers see the
            // original type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
