package o;

/**
 * A job FrameScheduler.schedule runs after its delay; its callers read nothing of it.
 */
public interface ScheduledJob {
}
