/*
 * Holds an immutable pair of code and value. Being Serializable lets it travel in intents and
 * bundles, and neither String is checked for null.
 */
package app;

import java.io.Serializable;

/** A chosen item of a survey answer (QuestionAnswer): its code and value, as AnswerSerializer sends them. */
public class SelectedItem implements Serializable {
    private final String code;
    private final String value;

    public SelectedItem(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
