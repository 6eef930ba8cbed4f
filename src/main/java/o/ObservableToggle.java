/*
 * Keeps an enabled flag and a list of listeners that notifyListeners calls one after another;
 * subclasses supply update. The flag and the listeners are independent, so setting the flag
 * notifies no one.
 */
package o;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ObservableToggle {
   /**
    * The copy-on-write list lets a listener add or remove listeners during notifyListeners without
    * a ConcurrentModificationException. A running loop keeps seeing the list as it was when
    * iteration began.
    */
   private CopyOnWriteArrayList<ToggleListener> listeners = new CopyOnWriteArrayList<ToggleListener>();
   private boolean enabled;

   public ObservableToggle(boolean enabled) {
      this.enabled = enabled;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final void notifyListeners() {
      for(ToggleListener listener : this.listeners) {
         listener.onNotified();
      }

   }

   public abstract void update();

   public void addListener(ToggleListener listener) {
      this.listeners.add(listener);
   }

   public void removeListener(ToggleListener listener) {
      this.listeners.remove(listener);
   }


   /** Told when the toggle notifies; nested, since o.ToggleListener is another class. */
   public interface ToggleListener {
      void onNotified();
   }
}
