/*
 * Holds a content type and a prepared ContentRecord. Each build returns a fresh copy of that
 * record, after passing the copy and the builder to every callback in the builder's list, so
 * callers never receive the held record itself.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ContentBuilder<T extends ContentBuilder> {

   private final ContentType type;
   private final List<ContextCallback> callbacks;
   protected final ContentRecord label;


   protected ContentBuilder(ContentType type, BuilderOptions impression) {
      Checks.check(type);
      this.type = type;
      this.callbacks = new ArrayList<ContextCallback>();
      ContentRecord b = new ContentRecord(this, impression);
      // The record is prepared once, here; build only copies it, so preparation is not repeated
      // per build.
      b.prepare();
      this.label = b;
   }

   public ContentRecord build() {
      ContentRecord t = this.label.copy();
      this.notifyCallbacks(t);
      return t;
   }

   protected void onBuild(ContentRecord b) {}

   protected final void notifyCallbacks(ContentRecord t) {
      for(ContextCallback cb : this.callbacks) {
         // Callbacks run in insertion order, and each sees any changes earlier callbacks made to
         // the same copy.
         cb.apply(this, t);
      }

   }

   protected final ContentType getType() {
      return this.type;
   }
}
