/*
 * Adapts a ViewGroup's overlay to the OverlayHost interface, fetching the overlay once at
 * construction and passing each add or remove of a Drawable or View straight to it.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

class OverlayWrapper implements OverlayHost {

	private final ViewGroupOverlay overlay;

	OverlayWrapper(ViewGroup host) {
		overlay = host.getOverlay();
	}

	@Override
	public void add(Drawable drawable) {
		overlay.add(drawable);
	}

	@Override
	public void remove(Drawable drawable) {
		overlay.remove(drawable);
	}

	@Override
	public void add(View view) {
		overlay.add(view);
	}

	@Override
	public void remove(View view) {
		overlay.remove(view);
	}
}
