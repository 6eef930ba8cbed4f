/*
 * Exposes the inherited fields under several names: actual(), currentVersionCode(), getActual()
 * and getCurrent() return actual; expected(), getExpected(), getLatest() and localVersionCode()
 * return expected; getDetail and getExtraDetail return the two inherited strings.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class setVersion extends AppIntegrity.Outcome {

    public setVersion(Context context, int token, int check) {
        super(context, token, check);
    }

    public int actual() {
        return actual;
    }

    public int expected() {
        return expected;
    }

    public int currentVersionCode() {
        return actual;
    }

    public int getActual() {
        return actual;
    }

    public int getCurrent() {
        return actual;
    }

    public String getDetail() {
        return detail;
    }

    public int getExpected() {
        return expected;
    }

    public String getExtraDetail() {
        return extraDetail;
    }

    public int getLatest() {
        return expected;
    }

    public int localVersionCode() {
        return expected;
    }
}
