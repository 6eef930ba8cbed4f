/*
 * Starts WorkManager the way the app's process would, through the androidx start-up provider, and
 * queues work that needs charging. It then sends power-connected and time-changed broadcasts to
 * the app's package. The receivers answer with a command for SystemAlarmService, which the test
 * starts by hand. The queued work must still be found by its id in WorkManager's database
 * afterwards.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.workers.DiagnosticsWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's WorkManager receivers reach the WorkManager that the app starts with, and its database. */
@RunWith(RobolectricTestRunner.class)
public class WorkReceiversTest {
    @Test
    public void aConstraintChangeIsHandledByTheStartedWorkManager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's start-up provider, which Android creates as the app's process starts (Robolectric doesn't).
        Robolectric.setupContentProvider(InitializationProvider.class, "com.jalvivio.client.android.androidx-startup");
        // Work waiting for the charger is kept in WorkManager's database, which the receivers' commands read.
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(DiagnosticsWorker.class).setConstraints(new Constraints.Builder().setRequiresCharging(true).build()).build();
        // getResult().get() blocks until the work is stored, so the broadcasts find it already
        // queued.
        WorkManager.getInstance(app).enqueue(work).getResult().get();
        // setPackage limits the broadcasts to this app.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED).setPackage(app.getPackageName()));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED).setPackage(app.getPackageName()));
        // Idling the main looper delivers both broadcasts. Their handling ends in a start of
        // SystemAlarmService, which Robolectric records without running it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent command = shadowOf(app).getNextStartedService();
        assertEquals(SystemAlarmService.class.getName(), command.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1, so the recorded command is actually
        // handled. The looper is then idled so its work finishes before the work's info is read.
        Robolectric.buildService(SystemAlarmService.class, command).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(WorkManager.getInstance(app).getWorkInfoById(work.getId()).get());
    }
}
