/*
 * Static result and time pairs for the code, installation and package checks, starting null and
 * -1; the check methods build a new CheckResult on every call and never touch these fields.
 * checkCode passes a null context with AppIntegrity.PROCESS, so that check runs without a Context,
 * while the installation and package checks use INSTALL and PACKAGE with the caller's Context.
 */
package common;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class IntegrityCheck {

    public static CheckResult codeCheckResult;
    public static long codeCheckTime = -1L;
    public static CheckResult installationCheckResult;
    public static long installationCheckTime = -1L;
    public static CheckResult packageCheckResult;
    public static long packageCheckTime = -1L;

    public static CheckResult checkCode(int token) {
        return new CheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static CheckResult checkInstallation(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.INSTALL);
    }

    public static CheckResult checkPackage(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }
}
