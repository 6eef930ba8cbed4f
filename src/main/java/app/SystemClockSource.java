package app;

public class SystemClockSource implements Clock {

    @Override
    public long elapsedRealtime() {
        // Milliseconds since boot, counting deep sleep. Wall-clock changes do not affect it.
        return android.os.SystemClock.elapsedRealtime();
    }
}
