package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Stand-in (the barcode scanner library's decorated scanner view): the status text under the
 * preview. The camera is a device and is not rebuilt, so there is no torch for the volume keys to
 * switch and no key is taken.
 */
public class ScannerStatusView extends TextView {
    public ScannerStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusText(String text) {
        setText(text);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
