package app;

/* Tries each trimmer on the original trace until the result fits, then cuts it down to the limit. */
public class ChainedTrimmer implements StackTraceTrimmer {
    private final int limit;
    private final StackTraceTrimmer[] receipts;
    private final LimitTrimmer truncator;

    public ChainedTrimmer(int limit, StackTraceTrimmer... trimmers) {
        this.limit = limit;
        this.receipts = trimmers;
        this.truncator = new LimitTrimmer(limit);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= this.limit) {
            return stackTrace;
        }
        StackTraceElement[] trimmed = stackTrace;
        for (StackTraceTrimmer trimmer : this.receipts) {
            if (trimmed.length <= this.limit) {
                break;
            }
            trimmed = trimmer.trim(stackTrace);
        }
        if (trimmed.length > this.limit) {
            trimmed = this.truncator.trim(trimmed);
        }
        return trimmed;
    }
}
