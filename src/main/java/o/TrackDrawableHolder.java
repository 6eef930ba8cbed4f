/*
 * Final subclass adding nothing to TrackDrawableHolderBase.
 */
package o;

public final class TrackDrawableHolder
extends TrackDrawableHolderBase {
}
