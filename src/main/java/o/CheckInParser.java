/*
 * Builds a CheckInModel from a JSON object. String fields are copied through JsonFields.getString
 * using their snake_case keys. The three boolean flags are applied only when JsonFields.getBoolean
 * returns non-null, so an absent flag leaves the model's own default in place.
 */
package o;

import app.JsonFields;

import org.json.JSONObject;

public class CheckInParser {
    public static CheckInModel parse(JSONObject jsonObject) {
        CheckInModel checkInModel = null;

        // A null input gives null rather than an empty model, so callers must check the result.
        if (jsonObject == null)
            return checkInModel;

        checkInModel = new CheckInModel();
        checkInModel.setCallButtonLabel(JsonFields.getString(jsonObject, "call_button_label"));
        checkInModel.setCheckInButtonText(JsonFields.getString(jsonObject, "check_in_button_text"));
        checkInModel.setCheckInReceivingNumber(JsonFields.getString(jsonObject, "check_in_receiving_number"));
        checkInModel.setLabelHelpText(JsonFields.getString(jsonObject, "label_help_text"));
        checkInModel.setLabelText(JsonFields.getString(jsonObject, "label_text"));
        checkInModel.setPickUpInstructions(JsonFields.getString(jsonObject, "pick_up_instructions"));
        // Each flag is looked up twice: once for the null test and once for the value.
        if (JsonFields.getBoolean(jsonObject, "check_in_enabled") != null)
            checkInModel.setCheckInEnabled(JsonFields.getBoolean(jsonObject, "check_in_enabled"));
        if (JsonFields.getBoolean(jsonObject, "en") != null)
            checkInModel.setEnabled(JsonFields.getBoolean(jsonObject, "en"));
        if (JsonFields.getBoolean(jsonObject, "show_call_button") != null)
            checkInModel.setShowCallButton(JsonFields.getBoolean(jsonObject, "show_call_button"));
        return checkInModel;
    }
}
