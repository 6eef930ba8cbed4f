/*
 * Callback for tracked events with a user, keyed boolean toggles, status text and user updates.
 */
package o;

public interface LoaderEventListener {

    void onEvent(String track, User user);

    void onToggle(String key, boolean value);

    void onStatus(String status);

    void onUserUpdated(User user);
}
