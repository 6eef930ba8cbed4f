package o;

import org.json.JSONObject;

public class CheckInParser {
    /**
     * A null input yields null, not an empty model, so callers must check for null.
     */
    public static CheckInModel parse(JSONObject jsonObject) {
        CheckInModel checkInModel = null;

        if (jsonObject == null)
            return checkInModel;

        checkInModel = new CheckInModel();
        checkInModel.setCallButtonLabel(JsonUtils.getString(jsonObject, "call_button_label"));
        checkInModel.setCheckInButtonText(JsonUtils.getString(jsonObject, "check_in_button_text"));
        checkInModel.setCheckInReceivingNumber(JsonUtils.getString(jsonObject, "check_in_receiving_number"));
        checkInModel.setLabelHelpText(JsonUtils.getString(jsonObject, "label_help_text"));
        checkInModel.setLabelText(JsonUtils.getString(jsonObject, "label_text"));
        checkInModel.setPickUpInstructions(JsonUtils.getString(jsonObject, "pick_up_instructions"));
        // Boolean setters run only when the key yields a non-null value, so a missing key leaves
        // the model's default in place.
        if (JsonUtils.getBoolean(jsonObject, "check_in_enabled") != null)
            checkInModel.setCheckInEnabled(JsonUtils.getBoolean(jsonObject, "check_in_enabled"));
        if (JsonUtils.getBoolean(jsonObject, "en") != null)
            checkInModel.setEnabled(JsonUtils.getBoolean(jsonObject, "en"));
        if (JsonUtils.getBoolean(jsonObject, "show_call_button") != null)
            checkInModel.setShowCallButton(JsonUtils.getBoolean(jsonObject, "show_call_button"));
        return checkInModel;
    }
}
