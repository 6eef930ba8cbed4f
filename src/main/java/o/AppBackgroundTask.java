/*
 * Runnable that reacts to the app going to the background.
 */
package o;

import android.os.Bundle;

final class AppBackgroundTask implements Runnable
{
    private final ActivityLifecycleHandler response;
    
    AppBackgroundTask(final ActivityLifecycleHandler response) {
        this.response = response;
    }
    
    @Override
    public final void run() {
        final ActivityLifecycleHandler response = this.response;
        // prepare runs before the log and event calls.
        response.service.prepare();
        response.service.logger().debug().log("Application backgrounded");
        // Records an event named _ab with origin auto and an empty parameter Bundle.
        response.service.events().logEvent("auto", "_ab", new Bundle());
    }
}
