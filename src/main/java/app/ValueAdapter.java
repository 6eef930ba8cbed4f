package app;

/**
 * Adapts values to and from a target object (ValueBinder binds, registers and resolves them).
 */
public interface ValueAdapter {
}
