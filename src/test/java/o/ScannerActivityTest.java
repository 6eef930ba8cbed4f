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
    private static String frame(BitMatrix code, int size) throws Exception {
        File file = File.createTempFile("frame", ".pgm");
        try (Writer out = new FileWriter(file)) {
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
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        return Robolectric.buildActivity(ScannerActivity.class,
                new Intent().putExtra(CaptureHandler.FRAME, frame)).setup().get();
    }

    @Test
    public void codeInTheFrameIsHandedBack() throws Exception {
        ScannerActivity blank = scan(frame(null, 60));
        assertFalse(blank.isFinishing());
        assertEquals("No code found", ((TextView) blank.findViewById(R.id.status_view)).getText().toString());

        ScannerActivity activity = scan(frame(new QRCodeWriter().encode("CARD-12345", BarcodeFormat.QR_CODE, 120, 120), 120));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("CARD-12345", shadowOf(activity).getResultIntent().getStringExtra(CaptureHandler.RESULT));
    }
}
