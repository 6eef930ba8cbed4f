/*
 * A serializable bean with setters only, filled field by field; the lowercase names
 * validationregex and qualificationcriteria stand as written in its setters. Fields that are never
 * set stay null, false or 0.
 */
package model;

import java.io.Serializable;

/**
 * A labelled value a store shows or asks for (key and value, with its checks).
 */
public class StoreLabel implements Serializable {
    private long id;
    private String label;
    private boolean required;
    private String validationregex;
    private String qualificationcriteria;
    /**
     * key and value form the labelled pair, while id and label describe it.
     */
    private String key;
    private String value;

    public void setId(long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setValidationregex(String validationregex) {
        this.validationregex = validationregex;
    }

    public void setQualificationcriteria(String qualificationcriteria) {
        this.qualificationcriteria = qualificationcriteria;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
