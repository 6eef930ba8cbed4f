package o;

/**
 * What a ChainedProcessor returns for a processed request.
 */
public interface ChainResult {
}
