/*
 * A TintedDrawable whose shape is a rectangle covering its whole bounds, filled with the paint the
 * superclass supplies.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;

public class RectDrawable extends TintedDrawable {

   public RectDrawable(ColorStateList tintList) {
      super(tintList);
   }

   @Override
   void drawShape(Canvas canvas, Paint paint) {
      canvas.drawRect(this.getBounds(), paint);
   }
}
