/*
 * A mutable event record: its index and reset flag are fixed at construction, while the nullable
 * flags and timestamps are set afterwards by code in the package.
 */
package app;

/**
 * An event on a measurement channel (ChannelHistory.record): the index it is kept under, the two
 * flags, the newest timestamp and a timestamp for the history, each absent when null; whether it
 * asks for the index's history to be reset.
 */
final class ChannelEvent {
    private final int index;
    private final boolean reset;
    /**
     * Boxed types let null mean absent, as distinct from false or zero.
     */
    Boolean primary;
    Boolean secondary;
    Long lastTimestamp;
    Long timestamp;

    ChannelEvent(int index, boolean reset) {
        this.index = index;
        this.reset = reset;
    }

    final int getIndex() {
        return index;
    }

    final boolean shouldReset() {
        return reset;
    }
}
