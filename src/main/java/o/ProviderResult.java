package o;

/**
 * What an ElevationProvider builds; its callers read nothing of it.
 */
public interface ProviderResult<R> {
}
