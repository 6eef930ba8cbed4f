/*
 * Pairs one account field's key, label and required flag with its EditText and error TextView. The
 * value is null until update() first runs. After that it holds the input's trimmed text as it was
 * at that call, since edits are not tracked, so callers must call update() before reading
 * getValue.
 */
package app;

import android.widget.EditText;
import android.widget.TextView;

/**
 * One text input of the registration form: the account field it fills, its input and its error
 * line. update() takes the input's text as the field's value.
 */
public class FormField {
    private final String field;
    private final String label;
    private final boolean required;
    private final EditText input;
    private final TextView errorView;
    private String value;

    public FormField(String field, String label, boolean required, EditText input, TextView errorView) {
        this.field = field;
        this.label = label;
        this.required = required;
        this.input = input;
        this.errorView = errorView;
    }

    public String getField() {
        return this.field;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isRequired() {
        return this.required;
    }

    public EditText getInput() {
        return this.input;
    }

    public TextView getErrorView() {
        return this.errorView;
    }

    public String getValue() {
        return this.value;
    }

    public void update() {
        // Trimming turns spaces-only input into the empty string; for example, "  Ann " becomes
        // "Ann".
        this.value = this.input.getText().toString().trim();
    }
}
