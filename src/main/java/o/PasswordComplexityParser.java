/*
 * One static method turns an optional JSON object and an optional length into PasswordRules.
 */
package o;

import org.json.JSONObject;

/**
 * Reads the password field's "complexity" (o.FormFieldParser) into the server's password rules,
 * under the keys the loyalty stand-in reads them by; its shortest length is the field's minLength
 * when the complexity gives none, and with no complexity the rules are that length alone.
 */
public final class PasswordComplexityParser {

    private PasswordComplexityParser() {
    }

    public static PasswordRules parse(JSONObject json, Long minLength) {
        // A null minLength counts as 0, so with no JSON and no length the rules ask for nothing.
        int fieldMinLength = minLength == null ? 0 : minLength.intValue();
        if (json == null) {
            return new PasswordRules(fieldMinLength, false, false, false, false);
        }
        // A missing boolean key reads as false. For example, {"upperCase":true} with minLength 8
        // gives length 8 and upper case required, with the other rules off.
        return new PasswordRules(json.optInt("minLength", fieldMinLength), json.optBoolean("upperCase"),
                json.optBoolean("lowerCase"), json.optBoolean("numeric"), json.optBoolean("specialCharacter"));
    }
}
