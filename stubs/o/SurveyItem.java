package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of one answer choice of a survey question (the SDK can't be had). */
public class SurveyItem implements Serializable {
    private final String value;
    private final String label;

    public SurveyItem(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
