package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class ConfigEntry extends AppIntegrity.Outcome {

    public ConfigEntry(Context context, int token, int check) {
        super(context, token, check);
    }

    public int getMaxLength() {
        return actual;
    }

    public String getPasswordComplexity() {
        return detail;
    }
}
