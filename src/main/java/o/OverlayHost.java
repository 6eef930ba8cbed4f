/*
 * Paired overlay operations: whatever is added through one overload is removed through the
 * matching overload of the same type.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Adds and removes drawables and views on a view group's overlay (OverlayWrapper).
 */
interface OverlayHost {
    void add(Drawable drawable);

    void remove(Drawable drawable);

    void add(View view);

    void remove(View view);
}
