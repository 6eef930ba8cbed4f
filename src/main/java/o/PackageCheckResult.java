/*
 * Exposes the expected, actual and detail fields inherited from AppIntegrity.Outcome under several
 * accessor names. Pairs such as expected and expectedValue return the same field.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class PackageCheckResult extends AppIntegrity.Outcome {

    /**
     * The fields are filled by the AppIntegrity.Outcome constructor, which receives the three
     * arguments unchanged.
     */
    public PackageCheckResult(Context context, int token, int check) {
        super(context, token, check);
    }

    public int actual() {
        return actual;
    }

    public int actualValue() {
        return actual;
    }

    public String details() {
        return detail;
    }

    public int expected() {
        return expected;
    }

    public int expectedValue() {
        return expected;
    }

    public String firstDetail() {
        return detail;
    }

    public String primaryDetail() {
        return detail;
    }

    public String secondDetail() {
        return extraDetail;
    }

    public String secondaryDetail() {
        return extraDetail;
    }
}
