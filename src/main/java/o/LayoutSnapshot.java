/*
 * Captures a Widget's four paddings and, for each anchor the widget had at construction, that
 * anchor's target, target side, strength and margin. The set of tracked anchors is fixed when the
 * snapshot is built. update re-reads the values for those same anchor types from a widget, and
 * apply writes the paddings back and reconnects each tracked anchor. The widget given to update or
 * apply need not be the one that was captured.
 */
package o;

import java.util.ArrayList;

public class LayoutSnapshot {

   private int paddingLeft;
   private int paddingTop;
   private int paddingRight;
   private int paddingBottom;
   /**
    * One entry per anchor present at construction. Neither update nor apply adds or removes
    * entries.
    */
   private ArrayList<ChildSnapshot> childSnapshots = new ArrayList<ChildSnapshot>();

   public LayoutSnapshot(Widget layout) {
      this.paddingLeft = layout.getPaddingLeft();
      this.paddingTop = layout.getPaddingTop();
      this.paddingRight = layout.getPaddingRight();
      this.paddingBottom = layout.getPaddingBottom();
      ArrayList children = layout.getAnchors();
      int count = children.size();

      for(int i = 0; i < count; ++i) {
         Anchor child = (Anchor)children.get(i);
         this.childSnapshots.add(new ChildSnapshot(child));
      }

   }

   public void update(Widget layout) {
      this.paddingLeft = layout.getPaddingLeft();
      this.paddingTop = layout.getPaddingTop();
      this.paddingRight = layout.getPaddingRight();
      this.paddingBottom = layout.getPaddingBottom();
      int count = this.childSnapshots.size();

      for(int i = 0; i < count; ++i) {
         ChildSnapshot childSnapshot = (ChildSnapshot)this.childSnapshots.get(i);
         childSnapshot.update(layout);
      }

   }

   public void apply(Widget layout) {
      layout.setPaddingLeft(this.paddingLeft);
      layout.setPaddingTop(this.paddingTop);
      layout.setPaddingRight(this.paddingRight);
      layout.setPaddingBottom(this.paddingBottom);
      int count = this.childSnapshots.size();

      for(int i = 0; i < count; ++i) {
         ChildSnapshot childSnapshot = (ChildSnapshot)this.childSnapshots.get(i);
         childSnapshot.apply(layout);
      }

   }

   static class ChildSnapshot {

      private Anchor target;
      private int targetSide;
      private Anchor.Strength side;
      private int margin;
      /**
       * Only this anchor's type matters after construction, because update and apply look up the
       * widget's anchor of that type.
       */
      private Anchor child;


      public ChildSnapshot(Anchor child) {
         this.child = child;
         this.target = child.getTarget();
         this.targetSide = child.getTargetSide();
         this.side = child.getStrength();
         this.margin = child.getMargin();
      }

      public void update(Widget layout) {
         // The anchor is looked up again by type on the given widget. When that widget has no
         // anchor of this type, the stored connection resets to no target, side 0, STRONG and
         // margin 0.
         this.child = layout.getAnchor(this.child.getType());
         if(this.child != null) {
            this.target = this.child.getTarget();
            this.targetSide = this.child.getTargetSide();
            this.side = this.child.getStrength();
            this.margin = this.child.getMargin();
         } else {
            this.target = null;
            this.targetSide = 0;
            this.side = Anchor.Strength.STRONG;
            this.margin = 0;
         }

      }

      public void apply(Widget layout) {
         Anchor constraint = layout.getAnchor(this.child.getType());
         // The stored target, side, strength and margin are reapplied to the widget's anchor of
         // the same type. This replays the captured connection rather than copying any anchor
         // object.
         constraint.connect(this.target, this.targetSide, this.side, this.margin);
      }
   }
}
