package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in (the barcode scanner library's camera preview; the camera is a device and is not
 * rebuilt): holds the framing rectangle's size that the screen sets.
 */
public class ScannerView extends View {
    private FrameSize framingRectSize;

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFramingRectSize(FrameSize size) {
        framingRectSize = size;
    }

    public FrameSize getFramingRectSize() {
        return framingRectSize;
    }
}
