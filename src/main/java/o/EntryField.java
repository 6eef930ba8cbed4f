/*
 * Builds on an existing BaseField passed to the superclass constructor, then takes its four
 * constraints one setter at a time; each stays null until a parser sets it.
 */
package o;

import app.BaseField;

/**
 * A text-entry field of the form's schema (o.FormFieldParser): the field, and its pattern, its
 * shortest and longest length and, for the password, the server's rules.
 */
public class EntryField extends BaseField {
    private static final long serialVersionUID = 1L;

    private String pattern;
    /**
     * The bounds are boxed Longs so that a missing bound stays null and is distinct from a length
     * of 0.
     */
    private Long minLength;
    private Long maxLength;
    private PasswordRules passwordComplexity;

    public EntryField(BaseField source) {
        super(source);
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setMinLength(Long minLength) {
        this.minLength = minLength;
    }

    public void setMaxLength(Long maxLength) {
        this.maxLength = maxLength;
    }

    public void setPasswordComplexity(PasswordRules passwordComplexity) {
        this.passwordComplexity = passwordComplexity;
    }
}
