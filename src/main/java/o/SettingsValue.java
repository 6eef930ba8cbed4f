/*
 * Runs an integrity check through the AppIntegrity.Outcome constructor and exposes the inherited
 * fields under other names: getCode gives actual, getCount gives expected, getText gives detail
 * and getExtra gives extraDetail.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class SettingsValue extends AppIntegrity.Outcome {

    public SettingsValue(Context context, int token, int check) {
        super(context, token, check);
    }

    public int getCode() {
        return actual;
    }

    public int getCount() {
        return expected;
    }

    public String getExtra() {
        return extraDetail;
    }

    public String getText() {
        return detail;
    }
}
