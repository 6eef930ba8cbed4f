package o;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The card form screen: a failed lookup of the user whose details fill the form. */
@RunWith(RobolectricTestRunner.class)
public class CardValidationActivityTest {

    @Test
    public void aFailedUserLookupShowsItsMessage() {
        // The screen's integrity checks, as a screen opened just before it has cached them.
        Application app = RuntimeEnvironment.getApplication();
        long now = SystemClock.elapsedRealtime();
        SettingsCache.value = SettingsCache.load(app, 0, 4);
        ListCache.listA = ListCache.fetch(0);
        ListCache.listB = ListCache.load(app, 0);
        ListCache.listC = ListCache.fetchAlt(app, 0);
        VersionCache.value = VersionCache.load(app, 0, 544, new VersionKey(0));
        SettingsCache.timestamp = ListCache.updatedA = ListCache.updatedB = ListCache.updatedC = VersionCache.timestamp = now;

        // Other pages stop in the task's loading dialog (its helper's name is lost): the reset page
        // starts, then the task ends for the rewards page.
        CardValidationActivity screen = Robolectric.buildActivity(CardValidationActivity.class,
                new Intent().putExtra("iFrame", "fromReset")).setup().get();
        screen.pageType = "fromRewards";
        screen.new LoadUserTask().onPostExecute(new IOException("No connection"));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No connection", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
