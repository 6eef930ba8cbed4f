package o;

/**
 * Base of ChainedProcessor.
 */
public interface RequestProcessor {
}
