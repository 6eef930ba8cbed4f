/*
 * Adapts a PendingAction to Runnable, calling its perform method each time run is invoked.
 */
package o;

import app.PendingAction;

final class ActionRunnable implements Runnable {
   private final PendingAction action;

   ActionRunnable(PendingAction action) {
      this.action = action;
   }

   @Override
   public final void run() {
      this.action.perform();
   }
}
