/*
 * Each check number picks one property. expected gives the value held in this class, and measure
 * reads the live value from the process or the PackageManager. Outcome runs both for a check, XORs
 * each with the caller's token and keeps readable details; report logs a mismatch. Because both
 * sides get the same XOR, the stored pair is equal exactly when the raw values are.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Debug;
import android.util.Log;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

/**
 * What the screens' integrity checks compare. A check is handed a token, a number that the calling
 * screen takes from itself and that differs from run to run; both values of a result are mixed
 * with it, so they agree exactly when the property that the check reads from the running app
 * (through its PackageManager, or from the process when no context is handed) has the value that
 * the app as built holds. The seeds and flags the callers pass change nothing.
 */
public final class AppIntegrity {

    /**
     * Check numbers 0 to 5 also index PROPERTIES, so a number outside that range makes the lookup
     * in Outcome throw ArrayIndexOutOfBoundsException.
     */
    public static final int PROCESS = 0;
    public static final int PACKAGE = 1;
    public static final int SIGNATURE = 2;
    public static final int VERSION = 3;
    public static final int INSTALL = 4;
    public static final int ENVIRONMENT = 5;

    /**
     * The order must match the check constants: PROPERTIES[SIGNATURE] is "signature" and
     * PROPERTIES[ENVIRONMENT] is "debuggable".
     */
    static final String[] PROPERTIES = {"debugger", "package", "signature", "versionCode", "installer", "debuggable"};

    /** The app as built: package and versionCode of AndroidManifest.xml. */
    static final String PACKAGE_NAME = "com.jalvivio.client.android";
    static final int VERSION_CODE = 1;
    /** Hash of the signing certificates that the host reports for the app as built (none). */
    static final int SIGNATURE_HASH = 1;
    /** Hash of the installing store's package name: 0, installed by none. */
    static final int INSTALLER_HASH = 0;
    /** 1 when the app is debuggable, or a debugger is attached; as built and run, neither. */
    static final int DEBUGGABLE = 0;
    static final int DEBUGGER = 0;

    private AppIntegrity() {
    }

    /**
     * ENVIRONMENT and any unlisted number fall to the default and expect DEBUGGABLE. PACKAGE
     * expects the name's hashCode, the same form that measure returns.
     */
    static int expected(int check) {
        switch (check) {
            case PROCESS:
                return DEBUGGER;
            case PACKAGE:
                return PACKAGE_NAME.hashCode();
            case SIGNATURE:
                return SIGNATURE_HASH;
            case VERSION:
                return VERSION_CODE;
            case INSTALL:
                return INSTALLER_HASH;
            default:
                return DEBUGGABLE;
        }
    }

    /**
     * Suppresses the warnings on versionCode and getInstallerPackageName. PROCESS never touches
     * context, so a null context works only for that check; every other check dereferences it.
     */
    @SuppressWarnings("deprecation")
    static int measure(Context context, int check) throws Exception {
        if (check == PROCESS) {
            return Debug.isDebuggerConnected() ? 1 : 0;
        }
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        switch (check) {
            case PACKAGE:
                return packageName.hashCode();
            // With no signatures the loop never runs and the hash stays 1, which is
            // SIGNATURE_HASH. Each certificate adds the array hash of its SHA-256 digest in the
            // 31-multiplier style, so the order of the signatures changes the result.
            case SIGNATURE: {
                PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                Signature[] signatures = info.signatures == null ? new Signature[0] : info.signatures;
                int hash = 1;
                for (Signature signature : signatures) {
                    hash = 31 * hash + Arrays.hashCode(MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()));
                }
                return hash;
            }
            case VERSION:
                return packageManager.getPackageInfo(packageName, 0).versionCode;
            case INSTALL: {
                // When no installer is reported (null) this reads as 0, matching INSTALLER_HASH.
                String installer = packageManager.getInstallerPackageName(packageName);
                return installer == null ? 0 : installer.hashCode();
            }
            default: {
                // Covers ENVIRONMENT and any other number: the result is 1 only when the installed
                // app's flags carry FLAG_DEBUGGABLE.
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? 1 : 0;
            }
        }
    }

    /** Logs a failed check; the caller then fails on purpose. */
    public static void report(int actual, int expected, Enum<?> check, List<String> details) {
        // details is appended only when it is non-null; the logged numbers are whatever the caller
        // passes, mixed with the token or not.
        Log.e("TamperReport", check + ": found " + actual + ", expected " + expected
                + (details == null ? "" : " " + details));
    }

    /** One check's outcome: equal expected and actual values mean that the app is as built. */
    public static class Outcome {
        protected final int expected;
        protected final int actual;
        protected final String detail;
        protected final String extraDetail;

        protected Outcome(Context context, int token, int check) {
            int want = expected(check);
            int found;
            try {
                found = measure(context, check);
            } catch (Exception e) {
                // The app cannot read its own package: it is not installed as built.
                found = ~want;
            }
            // Example: want 1 and token 5 give expected 4, and found 1 gives actual 4, so the two
            // are equal. Any other found differs, and ~want from a failed read never equals want.
            expected = want ^ token;
            actual = found ^ token;
            // The details keep the raw values, not the mixed ones, so they show the true numbers
            // that were expected and found.
            detail = PROPERTIES[check] + " expected " + want;
            extraDetail = PROPERTIES[check] + " found " + found;
        }
    }
}
