/*
 * Exposes the Outcome fields under host-style names: both host name and host path return detail,
 * the local version is actual and the remote version is expected.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** The outcome of an integrity check: the value the app as built holds, the one found, and what was compared. */
public class HostInfo extends AppIntegrity.Outcome {

    public HostInfo(Context context, int token, int check) {
        super(context, token, check);
    }

    public String getHostName() {
        return detail;
    }

    public String getHostPath() {
        return detail;
    }

    public int getLocalVersion() {
        return actual;
    }

    public int getRemoteVersion() {
        return expected;
    }
}
