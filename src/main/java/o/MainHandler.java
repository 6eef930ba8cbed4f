/*
 * Binds a Handler to the given looper, so posted work runs on that looper's thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

/**
 * ActivityTimer's handler on the main thread.
 */
final class MainHandler extends Handler {
    MainHandler(Looper looper) {
        super(looper);
    }
}
