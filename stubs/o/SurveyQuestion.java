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
    private String description;
    private int maxResponseLength;
    private List<SurveyItem> items = new ArrayList<>();

    /** Filled through the setters by QuestionParser. */
    public SurveyQuestion() {
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setMaxResponseLength(int maxResponseLength) {
        this.maxResponseLength = maxResponseLength;
    }

    public void setItems(List<SurveyItem> items) {
        this.items = items;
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
