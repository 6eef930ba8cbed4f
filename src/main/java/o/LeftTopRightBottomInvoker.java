/*
 * Sets a View's four bounds by calling View's setLeftTopRightBottom method through reflection. The
 * Method is looked up once and cached in static fields shared by all instances, and if the lookup
 * fails, calls do nothing.
 */
package o;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invokes the <code>hidden</code> <code>View#setLeftTopRightBottom()</code>
 * method and contains the necessary related logic.
 */
class LeftTopRightBottomInvoker extends ViewBoundsHelper {

	/**
	 * Set after the first lookup attempt whether or not it found the method, so the lookup runs
	 * only once.
	 */
	private static boolean initialized = false;
	private static Method setLeftTopRightBottomMethod;

	@Override
	public void setLeftTopRightBottom(View view,
			int left, int top, int right, int bottom) {
		lookUpMethod();
		if (setLeftTopRightBottomMethod != null) {
			try {
				setLeftTopRightBottomMethod.invoke(
						view, left, top, right, bottom);
			} catch (IllegalAccessException ex) {
			} catch (InvocationTargetException ex) {
				throw new RuntimeException(ex.getCause());
			}
		}
	}

	private void lookUpMethod() {
		if (!initialized) {
			try {
				setLeftTopRightBottomMethod = View.class.getDeclaredMethod(
						"setLeftTopRightBottom", Integer.TYPE, Integer.TYPE,
						Integer.TYPE, Integer.TYPE);
				setLeftTopRightBottomMethod.setAccessible(true);
			} catch (NoSuchMethodException ignored) {
			}

			initialized = true;
		}
	}
}
