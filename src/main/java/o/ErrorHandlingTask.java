package o;

public abstract class ErrorHandlingTask<A extends ApiDefinition.Client, L> {
    private final CallbackHolder<L> errors;
    private final ApiFeature[] senderNames;
    private final boolean enabled;

    /**
     * This constructor sets senderNames to null and enabled to false, so isEnabled always returns
     * false. getSenderNames returns null unless a subclass overrides it.
     */
    public ErrorHandlingTask(CallbackHolder<L> holder) {
        this.errors = holder;
        this.senderNames = null;
        this.enabled = false;
    }

    public CallbackHolder.Key<L> getErrorCallback() {
        return this.errors.getKey();
    }

    public void release() {
        this.errors.clear();
    }

    public ApiFeature[] getSenderNames() {
        return this.senderNames;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    protected abstract void execute(A client, TaskResultSource<Void> resultSource);
}
