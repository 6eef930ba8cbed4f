/*
 * A serializable form-field bean with two sets of limits. One set is character_limit, required and
 * the option list; the other is mandatory, maxLength and minLength, which have setters only. type
 * is a public field read directly, and its setter writes that same field. Fields that are never
 * set hold null, false or 0.
 */
package model;

import java.io.Serializable;
import java.util.List;

/**
 * A form field a store asks for before an order (name, type, limits, choices) and the value
 * given for it.
 */
public class FieldType implements Serializable {
    private String label;
    private String name;
    /** Read as a field by app.FieldFormActivity (select fields are named by their label). */
    public String type;
    private boolean required;
    /**
     * This is 0 until set. The int limit is separate from the long maxLength below, and nothing
     * here keeps the two in step.
     */
    private int character_limit;
    private String form_name;
    private String order_type;
    private String help_text;
    /**
     * The default option is kept as text and is not checked against the options.
     */
    private String default_option;
    /**
     * The list is stored as given, not copied, so later changes made by the caller show through
     * getOptions.
     */
    private List<String> options;
    /**
     * What was entered for the field, which is null until set.
     */
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setCharacter_limit(int character_limit) {
        this.character_limit = character_limit;
    }

    public String getForm_name() {
        return form_name;
    }

    public void setForm_name(String form_name) {
        this.form_name = form_name;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setHelp_text(String help_text) {
        this.help_text = help_text;
    }

    public String getDefault_option() {
        return default_option;
    }

    public void setDefault_option(String default_option) {
        this.default_option = default_option;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCharacter_limit() {
        return character_limit;
    }

    public String getHelp_text() {
        return help_text;
    }

    public List<String> getOptions() {
        return options;
    }

    /** The other platforms' field limits, as o.FormFieldParser.parseFields reads them. */
    private boolean mandatory;
    private long maxLength;
    private long minLength;

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setMaxLength(long maxLength) {
        this.maxLength = maxLength;
    }

    public void setMinLength(long minLength) {
        this.minLength = minLength;
    }
}
