/*
 * Takes a trace and returns the trimmed array to store in its place.
 */
package o;

/**
 * Cuts a stack trace down before it is stored in a crash report.
 */
public interface StackTraceProcessor {
    StackTraceElement[] process(StackTraceElement[] stackTrace);
}
