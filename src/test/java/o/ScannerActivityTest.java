/*
 * Tests the scanner screen with frames written to temporary PGM files rather than a camera. The
 * file path goes in the CaptureHandler.FRAME extra, and the screen either finishes with the
 * decoded text under CaptureHandler.RESULT or stays open with a status message. The second test
 * starts from the home screen and opens the scanner through the drawer's Scan row. It then feeds
 * results back with receiveResult: a store with no open check gives a toast, and one with a check
 * opens CheckoutActivity with its check-in code and store name. That test starts its own
 * StandInServer and resets the static DialogHelper.setActionBarVisibilityCallback in finally.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The scanner reads the code in the frame and hands it back; a frame without one keeps the screen open. */
@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {
    /**
     * Writes a plain-text PGM with a maximum value of 1: each set module of the code becomes 0,
     * black, and every other pixel 1, white, so a null code gives an all-white frame. Callers pass
     * the same size the code was encoded at.
     */
    private static String frame(BitMatrix code, int size) throws Exception {
        File file = File.createTempFile("frame", ".pgm");
        try (Writer out = new FileWriter(file)) {
            // The header gives the format, width, height and maximum gray value, and the pixels
            // follow row by row.
            out.write("P2 " + size + " " + size + " 1\n");
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    out.write(code != null && code.get(x, y) ? "0 " : "1 ");
                }
            }
        }
        return file.getPath();
    }

    private static ScannerActivity scan(String frame) {
        // Moves the Robolectric clock 3 seconds ahead before each build, so every scan in a test
        // happens at a later time than the one before it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        return Robolectric.buildActivity(ScannerActivity.class,
                new Intent().putExtra(CaptureHandler.FRAME, frame)).setup().get();
    }

    @Test
    public void codeInTheFrameIsHandedBack() throws Exception {
        // A blank 60 by 60 frame holds no code: the screen stays open and reports that.
        ScannerActivity blank = scan(frame(null, 60));
        assertFalse(blank.isFinishing());
        assertEquals("No code found", ((TextView) blank.findViewById(R.id.status_view)).getText().toString());

        // A 120 by 120 QR code made by ZXing is decoded and returned as the OK result.
        ScannerActivity activity = scan(frame(new QRCodeWriter().encode("CARD-12345", BarcodeFormat.QR_CODE, 120, 120), 120));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("CARD-12345", shadowOf(activity).getResultIntent().getStringExtra(CaptureHandler.RESULT));
    }

    @Test
    public void aScannedStoreNumberOpensTheOpenCheckThere() throws Exception {
        standin.StandInServer server = standin.StandInServer.start(0);
        try {
            android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                    .edit().putString("server_url", server.url()).commit();
            // Cleared here and again in finally, since this static value would otherwise carry
            // into other tests.
            DialogHelper.setActionBarVisibilityCallback = null;
            ((AccountApi) DialogHelper.MediaSessionCompat$Token(org.robolectric.RuntimeEnvironment.getApplication()))
                    .signIn(org.robolectric.RuntimeEnvironment.getApplication(), "pat@example.com", new LoginMethod("secret1"));
            Activity home = Robolectric.buildActivity(com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class).setup().get();
            // The drawer's check-in row (its title the scan button's text) opens the scanner for its result.
            androidx.recyclerview.widget.RecyclerView drawer = home.findViewById(R.id.drawer_list);
            // The tall layout makes every drawer row a child; the row whose title reads Scan is
            // clicked through its container.
            drawer.measure(0, 0);
            drawer.layout(0, 0, 480, 5000);
            for (int i = 0; i < drawer.getChildCount(); i++) {
                if (((TextView) drawer.getChildAt(i).findViewById(R.id.drawer_item_title)).getText().toString().equals("Scan")) {
                    drawer.getChildAt(i).findViewById(R.id.drawer_item_container).performClick();
                }
            }
            // The drawer must start the scanner, and that intent is then used to deliver results
            // without running the scanner itself.
            Intent scanner = shadowOf(home).getNextStartedActivity();
            assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
            // Store 999 has no open check on the server, so the home screen only shows a toast.
            shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(CaptureHandler.RESULT, "999"));
            // Polls until any toast appears, then compares its text exactly.
            for (int i = 0; i < 500 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals("You have no open check at store 999", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

            // Store 101 has an open check, so checkout must start with check-in code 4321 and the
            // store's name.
            shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(CaptureHandler.RESULT, "101"));
            Intent check = null;
            // getNextStartedActivity is retried inside the loop because checkout only starts after
            // the server's reply; an intent without a component keeps the loop going.
            for (int i = 0; i < 500 && (check == null || check.getComponent() == null); i++) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(10);
                check = shadowOf(home).getNextStartedActivity();
            }
            assertEquals(CheckoutActivity.class.getName(), check.getComponent().getClassName());
            assertEquals("4321", check.getStringExtra("checkInCode"));
            assertEquals("Market Street", check.getStringExtra("storeName"));
        } finally {
            server.stop();
            DialogHelper.setActionBarVisibilityCallback = null;
        }
    }
}
