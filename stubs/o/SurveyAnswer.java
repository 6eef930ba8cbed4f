package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of one answer of a survey (the SDK can't be had). */
public class SurveyAnswer implements Serializable {
    private final long questionCode;
    private final String value;

    public SurveyAnswer(long questionCode, String value) {
        this.questionCode = questionCode;
        this.value = value;
    }

    public long getQuestionCode() {
        return questionCode;
    }

    public String getValue() {
        return value;
    }
}
