/*
 * Base for actions that keep the ActionHost they were created with and implement read().
 */
package o;

/**
 * An action kept for its host until it is read (QuestionText).
 */
abstract class PendingAction {
    final ActionHost host;

    PendingAction(ActionHost host) {
        this.host = host;
    }

    abstract void read();
}
