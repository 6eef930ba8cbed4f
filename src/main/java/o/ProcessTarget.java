package o;

/**
 * What FrameScheduler.process works on; its callers read nothing of it.
 */
public interface ProcessTarget {
}
