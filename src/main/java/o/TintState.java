/*
 * Mutable record of a tint color list and blend mode, each paired with a flag saying whether it
 * was set; reset clears all four.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintState
{
  public boolean hasTintList;
  public ColorStateList tintList;
  public boolean hasTintMode;
  public PorterDuff.Mode tintMode;

  void reset()
  {
    this.tintList = null;
    this.hasTintList = false;
    this.tintMode = null;
    this.hasTintMode = false;
  }
}
