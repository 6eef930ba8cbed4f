/*
 * Abstract pair of accessors; subclasses supply the report and its session id.
 */
package o;

/**
 * A crash report together with the id of the session it belongs to.
 */
abstract class SessionReport {
    abstract CrashReport getReport();

    abstract String getSessionId();
}
