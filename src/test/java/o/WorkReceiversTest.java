package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's WorkManager receivers reach the WorkManager that the app starts with. */
@RunWith(RobolectricTestRunner.class)
public class WorkReceiversTest {
    @Test
    public void aConstraintChangeIsHandledByTheStartedWorkManager() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's start-up provider, which Android creates as the app's process starts (Robolectric doesn't).
        Robolectric.setupContentProvider(InitializationProvider.class, "com.jalvivio.client.android.androidx-startup");
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED).setPackage(app.getPackageName()));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent command = shadowOf(app).getNextStartedService();
        assertEquals(SystemAlarmService.class.getName(), command.getComponent().getClassName());
        Robolectric.buildService(SystemAlarmService.class, command).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
