package o;

import java.io.Serializable;

/**
 * Stand-in for the loyalty SDK's enrolment-config entry (the SDK can't be had): a field of the
 * enrolment form with its type, its longest length and, for the password, the server's rules.
 */
public class ConfigEntry implements ConfigItem, Serializable {
    private final String field;
    private final String type;
    private final Integer maxLength;
    private final PasswordRules passwordComplexity;

    public ConfigEntry(String field, String type, Integer maxLength, PasswordRules passwordComplexity) {
        this.field = field;
        this.type = type;
        this.maxLength = maxLength;
        this.passwordComplexity = passwordComplexity;
    }

    @Override
    public String getField() {
        return field;
    }

    @Override
    public String getType() {
        return type;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public PasswordRules getPasswordComplexity() {
        return passwordComplexity;
    }
}
