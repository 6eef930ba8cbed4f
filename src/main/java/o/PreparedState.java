package o;

/**
 * What FrameScheduler.prepare gives; its callers read nothing of it.
 */
public interface PreparedState {
}
