/*
 * Holds one schema field's attributes in nullable wrappers, so an attribute missing from the
 * schema stays null rather than false or 0. The copy constructor duplicates all six fields, and
 * only the name and the type have getters.
 */
package app;

import java.io.Serializable;

/**
 * The base of the form's field models (o.EntryField, ValueListField, SelectionField), as
 * o.FormFieldParser reads a field of the form's schema: its name, label, type, whether it is
 * required or set only once, and its longest length. Made empty or as a copy of another field.
 */
public class BaseField implements Serializable {
    /**
     * Fixing the id keeps serialized instances readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private String field;
    private String label;
    private Boolean required;
    private String type;
    private Boolean setOnce;
    private Integer maxLengthField;

    public BaseField() {
    }

    /**
     * Strings and wrapper values are immutable, so this field-by-field copy shares nothing that
     * can change, and later setters on either object leave the other untouched.
     */
    public BaseField(BaseField source) {
        this.field = source.field;
        this.label = source.label;
        this.required = source.required;
        this.type = source.type;
        this.setOnce = source.setOnce;
        this.maxLengthField = source.maxLengthField;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSetOnce(Boolean setOnce) {
        this.setOnce = setOnce;
    }

    public void setMaxLengthField(Integer maxLengthField) {
        this.maxLengthField = maxLengthField;
    }
}
