package o;

/**
 * Stand-in for the PerimeterX SDK's sync with its service (the SDK is not served and not rebuilt):
 * a sync started reaches no service.
 */
public final class SyncTask {
    private final Command command;

    public enum Command {
        START
    }

    public SyncTask(Command command) {
        this.command = command;
    }
}
