/*
 * Contract for preparing state, processing a target with an object, and scheduling jobs after a
 * delay.
 */
package o;

import java.util.concurrent.TimeUnit;

public interface FrameScheduler {

    PreparedState prepare();

    ProcessResult process(ProcessTarget process, Object obj);

    void schedule(ScheduledJob job, long delay, TimeUnit timeUnit);

}
