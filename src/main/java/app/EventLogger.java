/*
 * Declares a single callback taking an origin, event name, Bundle parameters and timestamp.
 */
package app;

import android.os.Bundle;

public interface EventLogger {

    public void logEvent(String origin, String name, Bundle params, long timestamp);
}
