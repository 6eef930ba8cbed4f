/*
 * Decides whether a View is a TextView holding sensitive input by OR-ing six checks in a fixed
 * order: password input type or transformation, a Luhn-valid card number in the text, two exact
 * raw input-type values, the phone input class, and email input type or email-shaped text. Each
 * check first asks Guard whether it is disabled and then returns false. Each also catches any
 * Throwable, reports it to Guard and answers false, so one failing check does not stop the rest.
 * isSensitive wraps the whole evaluation the same way and returns false for any view that is not a
 * TextView.
 */
package o;
import kotlin.text.Regex;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

/**
 * Detect if a TextView holds sensitive data based on its input type or its text
 * e.g. Input is a Password, CreditCard, Phone or Email Address
 */
public final class InputTypeDetector {

    /**
     * Singleton through which the static isSensitive reaches the private instance checks.
     */
    public static final InputTypeDetector INSTANCE = new InputTypeDetector();

    private InputTypeDetector() {
    }

    public static final boolean isSensitive(View view) {
        if (Guard.isDisabled(InputTypeDetector.class)) {
            return false;
        }

        boolean flag = false;
        if (view instanceof TextView) {
            try {
                    // Short-circuit OR: the text-scanning checks run only when every earlier check
                    // returned false.
                    flag = (INSTANCE.isPassword((TextView) view)) ||
                            (INSTANCE.isCreditCard((TextView) view)) ||
                            (INSTANCE.isNumberPassword((TextView) view)) ||
                            (INSTANCE.isSpecialPassword((TextView) view)) ||
                            (INSTANCE.isPhone((TextView) view)) ||
                            (INSTANCE.isEmailAddress((TextView) view));
            } catch (Throwable e) {
                // On an error flag stays false, so the view is reported as not sensitive.
                Guard.report(e, InputTypeDetector.class);
            }
        }
        return flag;
    }

    private final boolean isPassword(TextView view) {
        TransformationMethod transformationMethod;
        if (Guard.isDisabled(this)) {
            return false;
        }
        try {
            boolean z;
            // The whole input type is compared for equality, so only that exact value matches; any
            // other value falls through to the transformation-method test.
            if (view.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                z = true;
            } else {
                transformationMethod = view.getTransformationMethod();
                z = transformationMethod instanceof PasswordTransformationMethod;
            }
            return z;
        } catch (Throwable th) {
            Guard.report(th, this);
            return false;
        }
    }

    private final boolean isEmailAddress(TextView view) {
        if (Guard.isDisabled(this)) {
            return false;
        }
        try {
            boolean z;
            if (view.getInputType() == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                z = true;
            } else {
                String text = TextExtractor.getText(view);
                // Null or empty text skips the pattern and counts as not an email.
                if (text != null && text.length() != 0) {
                    // matches() requires the whole text to be an address, so text that only
                    // contains one does not match.
                    z = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                } else {
                    z = false;
                }
            }
            return z;
        } catch (Throwable th) {
            Guard.report(th, this);
            return false;
        }
    }

    private final boolean isNumberPassword(TextView view) {
        if (Guard.isDisabled(this)) {
            return false;
        }
        try {
            return view.getInputType() == 96;
        } catch (Throwable th) {
            Guard.report(th, this);
            return false;
        }
    }

    private final boolean isSpecialPassword(TextView view) {
        if (Guard.isDisabled(this)) {
            return false;
        }
        try {
            return view.getInputType() == 112;
        } catch (Throwable th) {
            Guard.report(th, this);
            return false;
        }
    }

    private final boolean isPhone(TextView view) {
        if (Guard.isDisabled(this)) {
            return false;
        }

        try {
            // Exact equality, so an input type that combines the phone class with any variation or
            // flag bits does not match.
            return view.getInputType() == InputType.TYPE_CLASS_PHONE;
        } catch (Throwable th) {
            Guard.report(th, this);
            return false;
        }
    }

    private final boolean isCreditCard(TextView view) {
        int checksum = 0;
        boolean z = false;
        if (Guard.isDisabled(this)) {
            return false;
        }
        try {
            CharSequence text = TextExtractor.getText(view);
            // All whitespace is removed first, so grouped input such as "1234 5678 9012" is
            // checked as 12 digits.
            String digits = new Regex("\\s").replace(text, "");
            int length = digits.length();
            // Only 12 to 19 characters after stripping can count as a card number; anything
            // shorter or longer returns false before the loop.
            if (length < 12 || length > 19) {
                return false;
            }
            // Luhn check: every second digit from the right is doubled
            boolean doubleDigit = false;
            for (int i = length - 1; i >= 0; i--) {
                char c = digits.charAt(i);
                // Any non-digit character, such as a dash, makes the whole text fail.
                if (!Character.isDigit(c)) {
                    return false;
                }
                int decimalValue = CharUtils.getDecimalValue(c);
                if (doubleDigit) {
                    decimalValue *= 2;
                    if (decimalValue > 9) {
                        // For doubled values 10 to 18 this equals the sum of their two digits: 7
                        // doubled is 14, and 14 % 10 + 1 gives 5.
                        decimalValue = (decimalValue % 10) + 1;
                    }
                }
                checksum += decimalValue;
                // The rightmost digit is not doubled; doubling then alternates on each step
                // leftward.
                doubleDigit = !doubleDigit;
            }
        } catch (Throwable th) {
            Guard.report(th, this);
            return false;
        }
        // The early returns and the catch leave this point only when every character was a digit,
        // and the text passes when the sum is a multiple of 10.
        if (checksum % 10 == 0) {
            z = true;
        }
        return z;
    }
}
