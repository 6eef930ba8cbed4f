package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in (the barcode scanner library's viewfinder): the laser line, shown or hidden. */
public class LaserView extends View {
    private boolean laserVisible = true;

    public LaserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLaserVisibility(boolean visible) {
        laserVisible = visible;
        // Redraws nothing here; the library's viewfinder paints the line.
        invalidate();
    }

    public boolean isLaserVisible() {
        return laserVisible;
    }
}
