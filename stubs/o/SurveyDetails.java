package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the loyalty SDK's model of a survey's questions (the SDK can't be had). */
public class SurveyDetails implements Serializable {
    private String code;
    private List<SurveyQuestion> questions = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<SurveyQuestion> getQuestions() {
        return questions;
    }
}
