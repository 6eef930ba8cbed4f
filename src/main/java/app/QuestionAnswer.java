/*
 * Serializable record of one answer, identified by a numeric question code, carried as text,
 * selected items or a not-applicable mark. Setters store values as given, without checks.
 */
package app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionAnswer implements Serializable {
    /**
     * A fixed version id keeps serialized forms readable across compatible changes to the class.
     */
    private static final long serialVersionUID = 2780678904683144730L;
    private boolean isNotApplicable;
    private long questionCode;
    /**
     * Starts as an empty ArrayList so a new answer returns a list here, though setSelectedItems
     * can store null.
     */
    private List<SelectedItem> selectedItems = new ArrayList<>();
    private String text;

    public long getQuestionCode() {
        return this.questionCode;
    }

    public void setQuestionCode(long questionCode) {
        this.questionCode = questionCode;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isNotApplicable() {
        return this.isNotApplicable;
    }

    public void setNotApplicable(boolean notApplicable) {
        this.isNotApplicable = notApplicable;
    }

    /**
     * Returns the live list, so a caller's changes alter this answer.
     */
    public List<SelectedItem> getSelectedItems() {
        return this.selectedItems;
    }

    public void setSelectedItems(List<SelectedItem> selectedItems) {
        this.selectedItems = selectedItems;
    }
}
