/*
 * Subclasses keep the type given at construction and supply execute, which acts on the target
 * passed in.
 */
package o;

/**
 * A call of a type, carried out against a CallExecutor.Target (the base of TypedRequest).
 */
abstract class ApiCall {
    final CallType type;

    ApiCall(CallType type) {
        this.type = type;
    }

    public abstract void execute(CallExecutor.Target target);
}
