/*
 * Holds a string for the log. wrap is the only way to make one, and toString returns the string
 * unchanged, null included.
 */
package o;

/**
 * A value handed to the measurement log as an argument (the app id in TrackedSettings); it prints
 * as the value.
 */
final class LogValue {
    private final String value;

    private LogValue(String value) {
        this.value = value;
    }

    static LogValue wrap(String value) {
        return new LogValue(value);
    }

    @Override
    public final String toString() {
        return value;
    }
}
