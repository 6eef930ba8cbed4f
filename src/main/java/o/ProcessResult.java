package o;

/**
 * What FrameScheduler.process gives; its callers read nothing of it.
 */
public interface ProcessResult {
}
