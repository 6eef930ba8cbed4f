/*
 * One method takes the whole event at once, so a held call can later be replayed with the same
 * arguments.
 */
package o;

import android.os.Bundle;

/**
 * Dispatches a logged event: its name, origin, time, parameters, three delivery flags and a tag.
 * PendingCall holds one such call until it runs.
 */
interface CallDispatcher {
    void dispatch(String name, String source, long delay, Bundle params, boolean flagA, boolean flagB, boolean flagC, String tag);
}
