package o;

/**
 * The context a ValueStrategy computes its value in.
 */
public interface ExecutionContext {
}
