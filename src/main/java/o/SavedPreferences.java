/*
 * Serializable holder for an enrollment flag, amount and threshold strings, and a SavedCard. Each
 * field is read and written directly by its accessor.
 */
package o;

import java.io.Serializable;

public class SavedPreferences implements Serializable {

    /**
     * A fixed serialVersionUID keeps the stream identity stable across field changes. A non-null
     * SavedCard must itself be serializable for this object to be written.
     */
    private static final long serialVersionUID = -7460741106092779794L;
    private boolean enrolled;
    /**
     * Amount and threshold are kept as text, so any numeric parsing is up to callers.
     */
    private String amount;
    private String threshold;
    private SavedCard savedCard;

    public boolean isEnrolled() {
        return enrolled;
    }

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }


    public SavedCard getSavedCard() {
        return savedCard;
    }

    public void setSavedCard(SavedCard savedCard) {
        this.savedCard = savedCard;
    }
}
