/*
 * Listener interface with one no-argument callback, notifyChanged.
 */
package o;

public interface FocusListener {
    void notifyChanged();
}
