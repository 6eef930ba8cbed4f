package app;

/**
 * Stand-in for the PerimeterX SDK's command from its service (the SDK is not served and not
 * rebuilt, so no command arrives): its arguments, what it does and its message type.
 */
public abstract class Command {
    protected final String[] args;

    protected Command(String[] args) {
        this.args = args;
    }

    public abstract void execute();

    public abstract Message.Type getType();
}
