package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Stand-in (the barcode scanner library's capture manager). The camera is a device and is not
 * rebuilt: the frame to decode is an image file named by the intent extra {@link #FRAME}, in the
 * plain grey-map format (PGM, "P2": width, height, maximum and one grey level a pixel). start()
 * decodes it with ZXing and, as the library does, finishes the screen with RESULT_OK and the code
 * in SCAN_RESULT and its format in SCAN_RESULT_FORMAT; a frame without a code shows the status
 * text and leaves the screen open, and no frame leaves it waiting.
 */
public class CaptureHandler {
    public static final String FRAME = "frame";
    public static final String RESULT = "SCAN_RESULT";
    public static final String RESULT_FORMAT = "SCAN_RESULT_FORMAT";

    private final Activity activity;
    private final ScannerStatusView statusView;
    private String framePath;

    public CaptureHandler(Activity activity, ScannerStatusView statusView) {
        this.activity = activity;
        this.statusView = statusView;
    }

    public void initFromIntent(Intent intent, Bundle savedInstanceState) {
        framePath = intent == null ? null : intent.getStringExtra(FRAME);
    }

    public void setShowPermissionDialog(boolean show) {
    }

    public void start() {
        if (framePath == null) {
            return;
        }
        // Reads the frame from a grey-map file, not the camera; each level is scaled to 0–255, so
        // with maximum 15 a level of 15 gives 0xFFFFFFFF.
        try (InputStream in = new FileInputStream(framePath)) {
            Scanner scanner = new Scanner(in, "US-ASCII");
            scanner.next();
            int width = scanner.nextInt();
            int height = scanner.nextInt();
            int max = scanner.nextInt();
            int[] pixels = new int[width * height];
            for (int i = 0; i < pixels.length; i++) {
                int grey = scanner.nextInt() * 255 / max;
                pixels[i] = 0xFF000000 | (grey << 16) | (grey << 8) | grey;
            }
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT, result.getText())
                    .putExtra(RESULT_FORMAT, result.getBarcodeFormat().toString()));
            activity.finish();
        } catch (NotFoundException e) {
            statusView.setStatusText("No code found");
        } catch (IOException | RuntimeException e) {
            statusView.setStatusText("The frame can't be read");
        }
    }

    /**
     * Empty, as there is no camera; the library's manager resumes and pauses its camera view here.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
