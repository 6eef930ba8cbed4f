package app;

/**
 * The callbacks' common type (IntCallback).
 */
public interface Callback {
}
