/*
 * Shortens stack traces to at most limit elements, with a StackTraceTrimmer built on the same
 * limit as the final fallback.
 */
package app;

import o.StackTraceTrimmer;
import o.StackTraceProcessor;

/* Tries each trimmer on the original trace until the result fits, then cuts it down to the limit. */
public class ChainedTrimmer implements StackTraceProcessor {
    private final int limit;
    private final StackTraceProcessor[] receipts;
    private final StackTraceTrimmer truncator;

    public ChainedTrimmer(int limit, StackTraceProcessor... trimmers) {
        this.limit = limit;
        this.receipts = trimmers;
        this.truncator = new StackTraceTrimmer(limit);
    }

    @Override
    public StackTraceElement[] process(StackTraceElement[] stackTrace) {
        // A trace already within the limit comes back as the same array, untouched.
        if (stackTrace.length <= this.limit) {
            return stackTrace;
        }
        StackTraceElement[] trimmed = stackTrace;
        for (StackTraceProcessor trimmer : this.receipts) {
            if (trimmed.length <= this.limit) {
                break;
            }
            // Every trimmer gets the full trace, so only the last trimmer run decides the result.
            // With limit 10 and a 30-element trace, trimmers giving 15 and then 8 elements end the
            // loop with 8.
            trimmed = trimmer.process(stackTrace);
        }
        // This is reached only when every trimmer ran without fitting, or when there were no
        // trimmers.
        if (trimmed.length > this.limit) {
            trimmed = this.truncator.process(trimmed);
        }
        return trimmed;
    }
}
