/*
 * A single callback that the survey screen calls to switch its Continue button.
 */
package o;

/** Enables or disables the survey screen's Continue button. */
public interface ContinueListener {
    void onContinue(boolean enable);
}
