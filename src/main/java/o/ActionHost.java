package o;

/**
 * What holds the pending actions (PendingAction).
 */
interface ActionHost {
}
