/*
 * Collects one message and returns it to the calling activity. onCreate wires the four preset
 * buttons and the input to listeners that keep selectedMessage and the bold choice up to date.
 * Send checks that field, then sets RESULT_OK with it and finishes.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Writes a message: one of the preset messages (its buttons) or one typed in the input, kept in
 * selectedMessage by the listeners MessageComposer$2, $22 and $25 and choosePreset; Send hands it back to the
 * screen that opened this one (extra "message").
 */
public class MessageComposer extends Activity implements View.OnClickListener {

    EditText messageInput;
    /**
     * Starts empty, so pressing Send before any choice only shows the message_required toast.
     */
    String selectedMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_composer);
        Button btnTitle = (Button) findViewById(R.id.btn_title);
        Button btnDescription = (Button) findViewById(R.id.btn_description);
        Button btnStatus = (Button) findViewById(R.id.btn_status);
        Button btnField = (Button) findViewById(R.id.btn_field);
        messageInput = (EditText) findViewById(R.id.message_input);
        // The listeners relabel all four buttons: maintenance (description), description_read
        // (title, the one that picks its label), remote (status) and field.
        btnTitle.setOnClickListener(new MessageComposer$2(this, btnDescription, btnTitle, btnField, btnStatus));
        messageInput.setOnClickListener(new MessageComposer$22(this, btnDescription, btnTitle, btnStatus, btnField));
        messageInput.addTextChangedListener(new MessageComposer$25(this, btnDescription, btnTitle, btnStatus, btnField));
        // The other presets: a tap makes the button the chosen one, as MessageComposer$2 does for the first.
        View.OnClickListener preset = v -> choosePreset((Button) v, btnTitle, btnDescription, btnStatus, btnField);
        btnDescription.setOnClickListener(preset);
        btnStatus.setOnClickListener(preset);
        btnField.setOnClickListener(preset);
        findViewById(R.id.send_button).setOnClickListener(this);
    }

    /** The input cleared, only the chosen preset bold, and its label the message. */
    void choosePreset(Button chosen, Button... presets) {
        hideKeyboard();
        // Clearing the input fires the text watcher added in onCreate before the loop below runs,
        // so the typefaces and selectedMessage set here are the ones that remain.
        messageInput.setText("");
        messageInput.setCursorVisible(false);
        // presets includes chosen itself, matched by identity, so from onCreate exactly one of the
        // four ends up bold.
        for (Button preset : presets) {
            preset.setTypeface(preset == chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // Example: choosing a button labelled Late makes the text Late the message that is sent.
        selectedMessage = chosen.getText().toString();
    }

    @Override
    public void onClick(View view) {
        // TextUtils.isEmpty covers both null and "", so an empty message is never returned to the
        // caller.
        if (TextUtils.isEmpty(selectedMessage)) {
            Toast.makeText(this, R.string.message_required, Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard();
        // The result is set before finish, so the caller's onActivityResult receives it under the
        // message extra.
        setResult(RESULT_OK, new Intent().putExtra("message", selectedMessage));
        finish();
    }

    void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // messageInput is null until onCreate assigns it, and the service may be absent; either
        // case skips hiding.
        if (manager != null && messageInput != null) {
            manager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
        }
    }

    static EditText getCustomInput(MessageComposer composer) {
        return composer.messageInput;
    }
}
