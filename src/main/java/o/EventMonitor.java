/*
 * report overwrites lastReport on each call, so only the newest report is kept; priority 5 and
 * message m give "5: " followed by formatMessage's text.
 */
package o;

/**
 * The analytics service's monitor (ServiceContext's), to which LoggingWrapper reports warnings
 * and errors; a LoggingWrapper itself, whose message format it shares. It keeps the last report,
 * as "priority: message".
 */
final class EventMonitor extends LoggingWrapper {
    /**
     * The field is volatile, so a report written on one thread is visible to readers on other
     * threads.
     */
    private volatile String lastReport;

    EventMonitor(ServiceContext serviceContext) {
        super(serviceContext);
    }

    final void report(int priority, String message, Object arg1, Object arg2, Object arg3) {
        lastReport = priority + ": " + formatMessage(message, arg1, arg2, arg3);
    }
}
