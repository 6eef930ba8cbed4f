package o;

/**
 * What an ElevationProvider builds its result from; its callers read nothing of it.
 */
public interface ProviderInput {
}
