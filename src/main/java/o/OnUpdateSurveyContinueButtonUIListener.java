/*
 * One callback telling the Continue button whether it may be pressed.
 */
package o;

/** The survey screen's Continue button, which the current question page enables or disables. */
public interface OnUpdateSurveyContinueButtonUIListener {
    void onUpdateContinueButton(boolean enable);
}
