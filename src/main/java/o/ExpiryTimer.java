package o;

/**
 * Timer that counts as expired while not started, or once an hour has passed.
 */
final class ExpiryTimer
{
    private long startTime;
    private final Clock clock;

    /**
     * Default constructor
     * @param clock Must be non-null
     */
    public ExpiryTimer(final Clock clock) {
        Checks.checkNotNull(clock);
        this.clock = clock;
    }

    /** Sets the start time to the current time of the clock */
    public final void start() {
        startTime = clock.elapsedMillis();
    }

    /** Stops the timer, sets the start time to zero */
    public final void reset() {
        startTime = 0;
    }

    /**
     * Returns true if the timer is not started or at least one hour has passed since it was started.
     * The argument is not used.
     */
    public final boolean isExpired(final long timeout) {
        // A start time of zero means not started, so a clock that returns 0 at start leaves the
        // timer expired.
        if(startTime == 0) {
            return true;
        }
        // 60 * 60 * 1000 = 3,600,000, which is one hour only if now() returns milliseconds.
        return (clock.elapsedMillis() - startTime) >= 60 * 60 * 1000;
    }
}
