/*
 * Adds submit to CallExecutor.Target, for payloads that come with result handlers.
 */
package o;

/**
 * A target that takes a payload and the handler of its result.
 */
interface RequestChannel extends CallExecutor.Target {
    void submit(Object payload, CallResultHandler handler);
}
