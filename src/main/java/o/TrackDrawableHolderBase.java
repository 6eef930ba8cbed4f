package o;

/**
 * Base of TrackDrawableHolder.
 */
public abstract class TrackDrawableHolderBase {
}
