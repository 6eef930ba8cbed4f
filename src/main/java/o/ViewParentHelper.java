/*
 * Routes nested-scrolling calls from a child view to its parent through the newest interface the
 * parent implements. Scroll methods try NestedScrollingParent3 or NestedScrollingParent2 first,
 * which receive the type. Otherwise only type 0 is passed on: to ViewParent's own methods on API
 * 21 and above, or to NestedScrollingParent below that. The two fling methods have no type and use
 * only those last two paths.
 */
package o;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

public final class ViewParentHelper
{
  /**
   * Returns whether the parent joins a nested scroll on the given axes; any non-zero type gets
   * false unless the parent implements NestedScrollingParent2.
   */
  public static boolean startNestedScroll(ViewParent parent, View child, View target, int axes, int type) {
    if (parent instanceof NestedScrollingParent2) {
      return ((NestedScrollingParent2)parent).onStartNestedScroll(child, target, axes, type);
    }
    if (type == 0) {
      // From API 21 every ViewParent declares these methods, so the call needs no instanceof
      // check.
      if (Build.VERSION.SDK_INT >= 21) {
        try {
          return parent.onStartNestedScroll(child, target, axes);
        }
        catch (AbstractMethodError e) {
          return false;
        }
      }
      // Below API 21 ViewParent has no nested-scroll methods, so only parents implementing the
      // support interface can be asked.
      if ((parent instanceof NestedScrollingParent)) {
        return ((NestedScrollingParent)parent).onStartNestedScroll(child, target, axes);
      }
    }
    return false;
  }

  /**
   * Tells the parent it accepted the nested scroll; the dangling else belongs to the API check, so
   * older devices fall back to NestedScrollingParent.
   */
  public static void onNestedScrollAccepted(ViewParent parent, View child, View target, int axes, int type) {
    if ((parent instanceof NestedScrollingParent2)) {
      ((NestedScrollingParent2)parent).onNestedScrollAccepted(child, target, axes, type);
    } else if (type == 0)
      if (Build.VERSION.SDK_INT >= 21) {
        try
        {
          parent.onNestedScrollAccepted(child, target, axes);
        }
        catch (AbstractMethodError e)
        {
        }
      }
      else
        if ((parent instanceof NestedScrollingParent))
          ((NestedScrollingParent)parent).onNestedScrollAccepted(child, target, axes);
  }

  /**
   * Ends the nested scroll for the type, with the same dispatch order and error handling as
   * onNestedScrollAccepted.
   */
  public static void stopNestedScroll(ViewParent parent, View target, int type)
  {
    if ((parent instanceof NestedScrollingParent2)) {
      ((NestedScrollingParent2)parent).onStopNestedScroll(target, type);
    } else if (type == 0)
      if (Build.VERSION.SDK_INT >= 21) {
        try
        {
          parent.onStopNestedScroll(target);
        }
        catch (AbstractMethodError e)
        {
        }
      }
      else
        if ((parent instanceof NestedScrollingParent))
          ((NestedScrollingParent)parent).onStopNestedScroll(target);
  }

  /**
   * Reports the scroll the target used and what is left; consumed must hold at least two entries,
   * x then y, whenever the parent is not a NestedScrollingParent3.
   */
  public static void dispatchNestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed)
  {
    if ((parent instanceof NestedScrollingParent3)) {
      ((NestedScrollingParent3)parent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    } else {
      // Parents without a consumed array are treated as taking all the remaining scroll
      consumed[0] += dxUnconsumed;
      // With dxUnconsumed 5, dyUnconsumed -3 and consumed {0, 0}, consumed becomes {5, -3} before
      // any parent call, even if no parent method runs afterwards.
      consumed[1] += dyUnconsumed;
      if ((parent instanceof NestedScrollingParent2))
        ((NestedScrollingParent2)parent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
      else if (type == 0)
        if (Build.VERSION.SDK_INT >= 21) {
          try
          {
            parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
          }
          catch (AbstractMethodError e)
          {
          }
        }
        else
          if ((parent instanceof NestedScrollingParent))
            ((NestedScrollingParent)parent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
  }

  /**
   * Offers dx and dy to the parent before the target scrolls; the parent writes what it takes into
   * consumed.
   */
  public static void dispatchNestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed, int type) {
    if ((parent instanceof NestedScrollingParent2)) {
      ((NestedScrollingParent2)parent).onNestedPreScroll(target, dx, dy, consumed, type);
    } else if (type == 0)
      if (Build.VERSION.SDK_INT >= 21) {
        try
        {
          parent.onNestedPreScroll(target, dx, dy, consumed);
        }
        catch (AbstractMethodError e)
        {
        }
      }
      else
        if ((parent instanceof NestedScrollingParent))
          ((NestedScrollingParent)parent).onNestedPreScroll(target, dx, dy, consumed);
  }

  /**
   * Returns whether the parent consumed a fling; with no type argument, NestedScrollingParent2 is
   * never checked, and an AbstractMethodError counts as not consumed.
   */
  public static boolean dispatchNestedFling(ViewParent parent, View target, float velocityX, float velocityY, boolean consumed)
  {
    if (Build.VERSION.SDK_INT >= 21) {
      try
      {
        return parent.onNestedFling(target, velocityX, velocityY, consumed);
      }
      catch (AbstractMethodError e) {
        return false;
      }
    }
    if ((parent instanceof NestedScrollingParent)) {
      return ((NestedScrollingParent)parent).onNestedFling(target, velocityX, velocityY, consumed);
    }
    return false;
  }

  /**
   * Lets the parent take the fling before the target does; the result comes straight from the
   * parent, and false is returned when the parent cannot be asked.
   */
  public static boolean dispatchNestedPreFling(ViewParent parent, View target, float velocityX, float velocityY)
  {
    if (Build.VERSION.SDK_INT >= 21) {
      try
      {
        return parent.onNestedPreFling(target, velocityX, velocityY);
      }
      catch (AbstractMethodError e) {
        return false;
      }
    }
    if ((parent instanceof NestedScrollingParent)) {
      return ((NestedScrollingParent)parent).onNestedPreFling(target, velocityX, velocityY);
    }
    return false;
  }
}
