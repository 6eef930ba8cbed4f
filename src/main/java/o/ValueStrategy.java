/*
 * Strategy that computes a long from a message and an execution context.
 */
package o;

public interface ValueStrategy {

    public abstract long computeValue(Message message, ExecutionContext context);
}
