/*
 * Four states of a call: succeeded, failed, never made, or still running.
 */
package o;

public enum CallStatus
{
    SUCCESS, FAILED, NOT_CALLED, PROGRESS;
}
