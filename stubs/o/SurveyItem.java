package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of one answer choice of a survey question (the SDK can't be had). */
public class SurveyItem implements Serializable {
    private String value;
    private String label;

    /** An item that only gets a value (QuestionParser's not-applicable choice). */
    public SurveyItem() {
    }

    public SurveyItem(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }
}
