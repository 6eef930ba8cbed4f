/*
 * One boolean switch behind an interface, read through its single method.
 */
package app;

/**
 * Whether the internal limits apply to internal event params (InternalEventParamsFlagImpl).
 */
public interface InternalEventParamsFlag {
    boolean internalLimitsInternalEventParams();
}
