/*
 * Pairs a wheel label with a time in milliseconds; only the label reaches the wheel, through
 * toString.
 */
package app;

/** A wheel entry that stands for a time: its label, shown on the wheel, and its milliseconds. */
public class WheelOption {
    private final String label;
    private final long millis;

    public WheelOption(String label, long millis) {
        this.label = label;
        this.millis = millis;
    }

    @Override
    public String toString() {
        return label;
    }
}
