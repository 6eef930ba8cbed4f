/*
 * A TextView that, after each layout pass, checks whether the last line of its text layout was
 * shortened with an ellipsis and passes that flag to every registered listener. Listeners are
 * called on every layout, not only when the flag changes.
 */
package o;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EllipsizingTextView
  extends TextView
{
  private boolean ellipsized;
  private final List<EllipsisListener> listeners = new ArrayList();

  public EllipsizingTextView(Context context)
  {
    super(context);
  }

  public EllipsizingTextView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  public void addListener(EllipsisListener listener)
  {
    // Nulls are rejected here, so the notification loop in layout never calls a method on a null
    // entry.
    if (listener == null)
      throw new NullPointerException();
    this.listeners.add(listener);
  }

  @Override
  public void layout(int left, int top, int right, int bottom)
  {
    super.layout(left, top, right, bottom);
    // The flag is reset first, so a missing layout or empty text reports false rather than the
    // previous result.
    this.ellipsized = false;
    Layout layout = getLayout();
    if (layout != null)
    {
      int lineCount = layout.getLineCount();
      if ((lineCount > 0) && (layout.getEllipsisCount(lineCount - 1) > 0))
        this.ellipsized = true;
    }
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext())
      ((EllipsisListener)iterator.next()).onEllipsisChanged(this.ellipsized);
  }

  @Override
  public String toString()
  {
    return "";
  }

  public static abstract interface EllipsisListener
  {
    public abstract void onEllipsisChanged(boolean ellipsized);
  }
}
