/*
 * Exposes one integrity check's outcome through getters that overlap. getActualDetail, getExtra
 * and getExtraDetail all return extraDetail, while getDetail and getExpectedDetail both return
 * detail.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class SignatureResult extends AppIntegrity.Outcome {

    public SignatureResult(Context context, int token, int check) {
        super(context, token, check);
    }

    public int getActual() {
        return actual;
    }

    public String getActualDetail() {
        return extraDetail;
    }

    public String getDetail() {
        return detail;
    }

    public int getExpected() {
        return expected;
    }

    /**
     * Returns detail, the same field that getDetail returns.
     */
    public String getExpectedDetail() {
        return detail;
    }

    public String getExtra() {
        return extraDetail;
    }

    public String getExtraDetail() {
        return extraDetail;
    }
}
