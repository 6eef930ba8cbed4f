package app;

/**
 * The measurement that comes with a cluster or search event; its listeners read nothing of it.
 */
public interface Measurement {
}
