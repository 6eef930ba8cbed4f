package o;

import java.io.Serializable;

/**
 * Stand-in for the loyalty SDK's password complexity (the SDK can't be had): the server's rules
 * for a new password (its shortest length and the kinds of character it must hold).
 */
public class PasswordRules implements Serializable {
    private final int minLength;
    private final boolean upperCase;
    private final boolean lowerCase;
    private final boolean numeric;
    private final boolean specialCharacter;

    public PasswordRules(int minLength, boolean upperCase, boolean lowerCase, boolean numeric, boolean specialCharacter) {
        this.minLength = minLength;
        this.upperCase = upperCase;
        this.lowerCase = lowerCase;
        this.numeric = numeric;
        this.specialCharacter = specialCharacter;
    }

    public int getMinLength() {
        return minLength;
    }

    public boolean isUpperCase() {
        return upperCase;
    }

    public boolean isLowerCase() {
        return lowerCase;
    }

    public boolean isNumeric() {
        return numeric;
    }

    public boolean isSpecialCharacter() {
        return specialCharacter;
    }
}
