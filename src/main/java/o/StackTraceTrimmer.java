package o;

/**
 * Trims the stacktrace if it exceeds a certain maximum length
 * 
 * Trims the stacktrace to match the maximum length by dropping middle frames.
 */
public class StackTraceTrimmer implements StackTraceProcessor {
    private final int maxDepth;

    public StackTraceTrimmer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public StackTraceElement[] process(StackTraceElement[] stackTrace) {
        // A trace within the limit is returned as the same array, not copied.
        if (stackTrace.length <= maxDepth) {
            return stackTrace;
        }

        // Keep the max depth constraint while preserving both the first [keptFirst] frames
        // and the last [halfOfMax] frames.
        int halfOfMax = maxDepth / 2;
        // With an odd maxDepth the front keeps the extra frame: maxDepth 5 on 12 frames keeps
        // frames 0 to 2 and 10 to 11.
        int keptFirst = maxDepth - halfOfMax;
        StackTraceElement[] trimmedStack = new StackTraceElement[maxDepth];

        // Keep first [keptFirst] frames
        System.arraycopy(stackTrace, 0, trimmedStack, 0, keptFirst);

        // Keep last [halfOfMax] frames
        System.arraycopy(stackTrace, stackTrace.length - halfOfMax, trimmedStack, keptFirst, halfOfMax);

        return trimmedStack;
    }
}
