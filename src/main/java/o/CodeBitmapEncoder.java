/*
 * Holds the text, hints, format name and target size given at construction, and toBitmap turns
 * them into a Bitmap in one pass. ZXing's MultiFormatWriter produces a BitMatrix, each module is
 * mapped to one black or white pixel, and the pixel array is copied into a new ARGB_8888 bitmap.
 * Nothing is cached, so every call encodes again.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import java.util.Map;

/**
 * Draws the card's code (QR code or CODE_128 barcode) for the card screen (o/subtract): the text is
 * encoded by ZXing in the named format and painted black on white at the given size.
 */
public class CodeBitmapEncoder {
    private final String contents;
    private final Map<EncodeHintType, ?> hints;
    private final String format;
    private final int width;
    private final int height;

    public CodeBitmapEncoder(String contents, Map<EncodeHintType, ?> hints, String format, int width, int height) {
        this.contents = contents;
        this.hints = hints;
        this.format = format;
        this.width = width;
        this.height = height;
    }

    /** The code's image, or null when there is nothing to encode or the format can't hold it. */
    public Bitmap toBitmap() throws WriterException {
        BitMatrix matrix;
        try {
            // BarcodeFormat.valueOf rejects an unknown format name with IllegalArgumentException,
            // and the writer's own IllegalArgumentException, for example for empty contents, is
            // caught the same way; a WriterException still reaches the caller.
            matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.valueOf(format), width, height, hints);
        } catch (IllegalArgumentException e) {
            return null;
        }
        // The matrix can be larger than the requested width and height when the code needs more
        // room, so the bitmap takes the matrix's own size rather than the requested one.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Pixels are laid out row by row at index y * w + x; with w 200, module (3, 1)
                // lands at index 203.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Offset 0 and stride w match that layout, so each run of w entries fills exactly one
        // bitmap row.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
