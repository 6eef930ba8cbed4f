/*
 * Supplies the transport clock with milliseconds elapsed since boot, counting deep sleep.
 */
package app;

import com.google.android.datatransport.runtime.time.Clock;

public class SystemClockSource implements Clock {

    @Override
    public long getTime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
