/*
 * The single abstract method is the whole contract: a subclass takes the view and all four edges
 * in one call.
 */
package o;

import android.view.View;

/**
 * Sets a view's bounds in one call (LeftTopRightBottomInvoker does it through the hidden View method).
 */
abstract class ViewBoundsHelper {
    public abstract void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);
}
