/*
 * A single callback that passes the wheel itself and both indexes, the old one first.
 */
package app;

/** Told when a wheel's current item changes (the old and the new index). */
public interface WheelChangeListener {
    void onChanged(WheelPicker wheel, int oldValue, int newValue);
}
