/*
 * Declares posting values, sending bundles and subscribing listeners, which receive a code and a
 * bundle, by named target.
 */
package o;

import android.os.Bundle;

public interface MessageChannel {

    interface Handle {

    }

    interface Listener {
        void onResult(int code, Bundle data);
    }

    void post(String target, String action, Object value);

    void send(String target, String action, Bundle data);

    Handle subscribe(String target, Listener listener);
}
