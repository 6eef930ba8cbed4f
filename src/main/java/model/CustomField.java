/*
 * A serializable bean filled through its setters. The id, label, required flag and value can be
 * read back, while the validation pattern, qualification criteria and scope have setters only.
 */
package model;

import java.io.Serializable;

/**
 * A custom field a store asks for with an order (id, label, whether it is required, its checks)
 * and the value given for it.
 */
public class CustomField implements Serializable {
    /**
     * The id is 0 until set.
     */
    private long id;
    private String label;
    private boolean required;
    private String validationRegex;
    private String qualificationCriteria;
    /**
     * The answer given for the field, which is null until set.
     */
    private String value;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the required flag, which is false unless set to true.
     */
    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }

    public void setQualificationCriteria(String qualificationCriteria) {
        this.qualificationCriteria = qualificationCriteria;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** Where the field applies, as o.OrderParser.parseCustomField reads it. */
    private String scope;

    public void setScope(String scope) {
        this.scope = scope;
    }
}
