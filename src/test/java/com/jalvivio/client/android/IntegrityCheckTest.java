/*
 * Runs the app's integrity checks directly. Every CheckResult kind from AppIntegrity.PROCESS
 * through ENVIRONMENT must match its expected value for the app as built. The version check must
 * notice a changed versionCode. The VersionCache static fields are then read the way a second
 * screen reads them after another screen's check. Every check takes the caller's identity hash as
 * its token, and the version check's actual value comes back XORed with that token.
 */
package com.jalvivio.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import o.AppIntegrity;
import o.CheckKey;
import o.CheckResult;
import o.TamperCheckType;
import o.TamperReport;
import o.VersionCache;
import o.VersionCheckResult;
import o.VersionResult;

/** The integrity checks that the screens run before they start (o/SplashActivity's among them). */
@RunWith(RobolectricTestRunner.class)
public class IntegrityCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // The screens hand in their own identity hash.
    private final int token = System.identityHashCode(this);

    @Test
    public void everyCheckPassesForTheAppAsBuilt() {
        // PROCESS is the only check given a null Context; every other index in the range gets the
        // application. The detail text becomes the assertion message.
        for (int check = AppIntegrity.PROCESS; check <= AppIntegrity.ENVIRONMENT; check++) {
            CheckResult result = new CheckResult(check == AppIntegrity.PROCESS ? null : app, token, check);
            assertEquals(result.detail(), result.expectedValue(), result.actualValue());
        }
    }

    @Test
    public void theLaunchersVersionCheckReportsAChangedVersionCode() throws Exception {
        // Before the package is changed, the version check's expected and actual values agree.
        VersionCheckResult built = VersionCache.check(app, token, 544, new CheckKey(-303079843));
        assertEquals(built.getExpectedValue(), built.getActualValue());

        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // Reinstalling the PackageInfo with versionCode 2 makes the next check see the new code.
        // XORing actual with the token undoes the mixing and yields exactly 2.
        info.versionCode = 2;
        shadowOf(app.getPackageManager()).installPackage(info);
        VersionCheckResult changed = VersionCache.check(app, token, 544, new CheckKey(-303079843));
        int expected = changed.getExpectedValue();
        int actual = changed.getActualValue();
        assertNotEquals(expected, actual);
        assertEquals(2, actual ^ token);

        // As o/SplashActivity does before it fails on purpose.
        new TamperReport(actual, expected, TamperCheckType.VERSION);
        // Building the TamperReport logs exactly one ERROR line under the tag TamperReport. The
        // line begins with the type name, then the found and expected values.
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("TamperReport");
        assertEquals(1, reports.size());
        assertEquals(Log.ERROR, reports.get(0).type);
        assertTrue(reports.get(0).msg, reports.get(0).msg.startsWith("VERSION: found " + actual + ", expected " + expected));
    }

    @Test
    public void aScreenOpenedWithinTheWindowReadsItsOwnFieldAfterAnotherScreensCheck() {
        // Clears lastResult first, so nothing an earlier test left there can feed the read below.
        VersionCache.lastResult = null;
        // o/SplashActivity caches its version check in cachedResult under lastCheckTime ...
        VersionCache.cachedResult = VersionCache.check(app, token, 544, new CheckKey(-303079843));
        VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
        // ... and o/GiftCardActivity, opened within its 1948 ms, reads lastResult under the same time.
        long versionCheckTime = VersionCache.lastCheckTime;
        // The window holds when a time other than -1 was recorded and no more than 1948 ms have
        // passed since then.
        assertTrue(versionCheckTime != -1L && versionCheckTime + 1948L >= SystemClock.elapsedRealtime());
        VersionResult version = VersionCache.lastResult;
        assertEquals(version.expectedValue(), version.actualValue());
    }
}
