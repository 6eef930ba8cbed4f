/*
 * Draws a filled rounded shape that animates between two poses while its color blends to match. A
 * progress value from 0 to 1 drives it: updatePath rebuilds the path from progress and the bounds,
 * draw fills that path, and frameRunnable steps progress about every 16 ms once animateToChecked
 * or animateToUnchecked starts a run. Checked moves progress toward 0 and unchecked toward 1. The
 * listener hears the end state when a run finishes or when no movement was needed.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class MorphDrawable extends ColorStateDrawable implements Animatable {

	public interface Listener {

		void onChecked();

		void onUnchecked();
	}

	private float startSize;
	/**
	 * At 0 the shape has the startSize pose, and at 1 it fills the shorter side of the bounds and
	 * takes the active color.
	 */
	private float progress = 0;
	private float fromProgress;
	private int bottomOffset;
	private int duration = 250;
	private long startTime;
	private boolean checked = false;
	private boolean running = false;

	private Interpolator interpolator = new AccelerateDecelerateInterpolator();
	Path path = new Path();
	RectF pathBounds = new RectF();
	Matrix matrix = new Matrix();
	private int inactiveColor;
	private int activeColor;
	private Listener listener;

	private final Runnable frameRunnable = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			long deltaTime = now - startTime;
			// Elapsed time as an eased fraction of duration; a duration truncated to 0 goes
			// straight to the finishing branch.
			if (deltaTime < duration) {
				float v = interpolator.getInterpolation(((float) deltaTime) / duration);
				scheduleSelf(frameRunnable, now + 16);
				setProgress(v);
			} else {
				unscheduleSelf(frameRunnable);
				running = false;
				setProgress(1);
				notifyListener();
			}
		}
	};

	public MorphDrawable(ColorStateList colorStateList, int startSize) {
		super(colorStateList);
		this.startSize = startSize;
		// Uses the color the state list gives for enabled plus pressed, falling back to its
		// default.
		this.activeColor = colorStateList.getColorForState(new int[]{
				android.R.attr.state_enabled,
				android.R.attr.state_pressed
		}, colorStateList.getDefaultColor());
		this.inactiveColor = colorStateList.getDefaultColor();
	}

	public void setBottomOffset(int bottomOffset) {
		this.bottomOffset = bottomOffset;
	}

	public void setColors(int activeColor, int inactiveColor) {
		this.activeColor = activeColor;
		this.inactiveColor = inactiveColor;
	}

	@Override
	protected void draw(Canvas canvas, Paint paint) {
		// The path stays empty until updatePath first runs.
		if (!path.isEmpty()) {
			paint.setStyle((Paint.Style.FILL));
			paint.setColor(blendColors(activeColor, inactiveColor, progress));
			canvas.drawPath(path, paint);
		}
	}

	public Path getPath() {
		return path;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		updatePath(bounds);
	}

	private void updatePath(Rect bounds) {
		float progress = this.progress;
		Path path = this.path;
		RectF pathBounds = this.pathBounds;
		Matrix matrix = this.matrix;

		path.reset();
		int min = Math.min(bounds.width(), bounds.height());
		// Side length grows linearly from startSize to the shorter bounds side, e.g. startSize 20,
		// min 100 and progress 0.5 give v 60, halfSize 30 and a last-corner radius of 15.
		float v = startSize + (min - startSize) * progress;
		float halfSize = v / 2f;
		float x = (1 - progress) * halfSize;
		// The last radius pair is the bottom-left corner, which sharpens to 0 at progress 1 while
		// the other corners stay fully round.
		float[] radii = new float[]{halfSize, halfSize, halfSize, halfSize, halfSize, halfSize, x, x};
		pathBounds.set(bounds.left, bounds.top, bounds.left + v, bounds.top + v);
		path.addRoundRect(pathBounds, radii, Path.Direction.CCW);
		matrix.reset();
		// Turns the square about its own center, centers it horizontally, then lowers it toward
		// bottom minus bottomOffset by an amount that shrinks to zero at progress 1.
		matrix.postRotate(-45, bounds.left + halfSize, bounds.top + halfSize);
		matrix.postTranslate((bounds.width() - v) / 2, 0);
		matrix.postTranslate(0, (bounds.bottom - v - bottomOffset) * (1 - progress));
		path.transform(matrix);
	}

	private void setProgress(float interpolation) {
		// Moves from the progress at which the run began toward the target, so a reversed run
		// starts where the last one stopped.
		progress = fromProgress + ((checked ? 0 : 1) - fromProgress) * interpolation;
		updatePath(getBounds());
		invalidateSelf();
	}

	public void animateToUnchecked() {
		unscheduleSelf(frameRunnable);
		checked = false;
		if (progress < 1) {
			running = true;
			fromProgress = progress;
			// Time scales with the remaining distance, so from progress 0.4 this is 150 ms.
			duration = (int) ((1 - progress) * 250);
			startTime = SystemClock.uptimeMillis();
			scheduleSelf(frameRunnable, startTime + 16);
		} else {
			notifyListener();
		}
	}

	public void animateToChecked() {
		checked = true;
		unscheduleSelf(frameRunnable);
		if (progress > 0) {
			running = true;
			fromProgress = progress;
			// Roughly progress times 250, so from progress 0.4 this is 250 - 150 = 100 ms.
			duration = 250 - (int) ((1 - progress) * 250);
			startTime = SystemClock.uptimeMillis();
			scheduleSelf(frameRunnable, startTime + 16);
		} else {
			notifyListener();
		}
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	private void notifyListener() {
		if (listener != null) {
			if (checked) {
				listener.onChecked();
			} else {
				listener.onUnchecked();
			}
		}
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {
		unscheduleSelf(frameRunnable);
	}

	@Override
	public boolean isRunning() {
		return running;
	}

	private static int blendColors(int color1, int color2, float ratio) {
		// ratio weights color1, and channels are truncated, so alphas 255 and 0 at ratio 0.5 give
		// 127.
		final float inverseRatio = 1f - ratio;
		float a = (Color.alpha(color1) * ratio) + (Color.alpha(color2) * inverseRatio);
		float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
		float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
		float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
		return Color.argb((int) a, (int) r, (int) g, (int) b);
	}

}
