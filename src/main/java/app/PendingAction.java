/*
 * Subclasses put the held action in perform, which runs it.
 */
package app;

/**
 * An action held until the user confirms it, such as starting a resolution activity.
 */
public abstract class PendingAction {
    public abstract void perform();
}
