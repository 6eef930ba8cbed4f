package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the loyalty SDK's model of one survey question (the SDK can't be had). */
public class SurveyQuestion implements Serializable {
    private long code;
    private String title;
    private boolean required;
    private String questionType;
    private boolean notApplicableAllowed;
    private final List<SurveyItem> items = new ArrayList<>();

    public SurveyQuestion(long code, String title, boolean required, String questionType) {
        this.code = code;
        this.title = title;
        this.required = required;
        this.questionType = questionType;
    }

    public long getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRequired() {
        return required;
    }

    public String getQuestionType() {
        return questionType;
    }

    public boolean isNotApplicableAllowed() {
        return notApplicableAllowed;
    }

    public void setNotApplicableAllowed(boolean notApplicableAllowed) {
        this.notApplicableAllowed = notApplicableAllowed;
    }

    public List<SurveyItem> getItems() {
        return items;
    }
}
