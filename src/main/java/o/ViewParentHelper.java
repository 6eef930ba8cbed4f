package o;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

public final class ViewParentHelper
{
  public static boolean startNestedScroll(ViewParent parent, View child, View target, int axes, int type) {
    if (parent instanceof NestedScrollParentWithType) {
      return ((NestedScrollParentWithType)parent).onStartNestedScroll(child, target, axes, type);
    }
    if (type == 0) {
      if (Build.VERSION.SDK_INT >= 21) {
        try {
          return parent.onStartNestedScroll(child, target, axes);
        }
        catch (AbstractMethodError e) {
          return false;
        }
      }
      if ((parent instanceof NestedScrollParent)) {
        return ((NestedScrollParent)parent).onStartNestedScroll(child, target, axes);
      }
    }
    return false;
  }

  public static void onNestedScrollAccepted(ViewParent parent, View child, View target, int axes, int type) {
    if ((parent instanceof NestedScrollParentWithType)) {
      ((NestedScrollParentWithType)parent).onNestedScrollAccepted(child, target, axes, type);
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
        if ((parent instanceof NestedScrollParent))
          ((NestedScrollParent)parent).onNestedScrollAccepted(child, target, axes);
  }

  public static void stopNestedScroll(ViewParent parent, View target, int type)
  {
    if ((parent instanceof NestedScrollParentWithType)) {
      ((NestedScrollParentWithType)parent).onStopNestedScroll(target, type);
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
        if ((parent instanceof NestedScrollParent))
          ((NestedScrollParent)parent).onStopNestedScroll(target);
  }

  public static void dispatchNestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed)
  {
    if ((parent instanceof NestedScrollParentWithConsumed)) {
      ((NestedScrollParentWithConsumed)parent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    } else {
      // Parents without a consumed array are treated as taking all the remaining scroll
      consumed[0] += dxUnconsumed;
      consumed[1] += dyUnconsumed;
      if ((parent instanceof NestedScrollParentWithType))
        ((NestedScrollParentWithType)parent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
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
          if ((parent instanceof NestedScrollParent))
            ((NestedScrollParent)parent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
  }

  public static void dispatchNestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed, int type) {
    if ((parent instanceof NestedScrollParentWithType)) {
      ((NestedScrollParentWithType)parent).onNestedPreScroll(target, dx, dy, consumed, type);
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
        if ((parent instanceof NestedScrollParent))
          ((NestedScrollParent)parent).onNestedPreScroll(target, dx, dy, consumed);
  }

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
    if ((parent instanceof NestedScrollParent)) {
      return ((NestedScrollParent)parent).onNestedFling(target, velocityX, velocityY, consumed);
    }
    return false;
  }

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
    if ((parent instanceof NestedScrollParent)) {
      return ((NestedScrollParent)parent).onNestedPreFling(target, velocityX, velocityY);
    }
    return false;
  }
}
