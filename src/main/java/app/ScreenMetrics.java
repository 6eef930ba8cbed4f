/*
 * Takes a one-time snapshot of the display's width and height in pixels from a context's
 * resources.
 */
package app;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels, as the display reports it (InputBottomSheetFragment sizes its sheet
 * from the height).
 */
final class ScreenMetrics {
    private final int width;
    private final int height;

    private ScreenMetrics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    static ScreenMetrics of(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The values are copied into final fields, so a snapshot taken before a rotation keeps the
        // old size.
        return new ScreenMetrics(metrics.widthPixels, metrics.heightPixels);
    }

    int getWidth() {
        return this.width;
    }

    int getHeight() {
        return this.height;
    }
}
