/*
 * Write-only holder of a store's check-in settings as CheckInParser fills them; nothing in this
 * class reads the fields back.
 */
package o;

/** A store's check-in settings as CheckInParser reads them: the labels, the call button and whether check-in is on. */
public class CheckInModel {
    private String callButtonLabel;
    private String checkInButtonText;
    /**
     * The receiving number is kept as a string, so it stays exactly as given, leading zeros
     * included.
     */
    private String checkInReceivingNumber;
    private String labelHelpText;
    private String labelText;
    private String pickUpInstructions;
    /**
     * checkInEnabled and enabled are two separate flags; both start false and each is set by its
     * own setter.
     */
    private boolean checkInEnabled;
    private boolean enabled;
    /**
     * showCallButton is stored apart from callButtonLabel, so a label can be set whatever this
     * flag holds.
     */
    private boolean showCallButton;

    public void setCallButtonLabel(String callButtonLabel) {
        this.callButtonLabel = callButtonLabel;
    }

    public void setCheckInButtonText(String checkInButtonText) {
        this.checkInButtonText = checkInButtonText;
    }

    public void setCheckInReceivingNumber(String checkInReceivingNumber) {
        this.checkInReceivingNumber = checkInReceivingNumber;
    }

    public void setLabelHelpText(String labelHelpText) {
        this.labelHelpText = labelHelpText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setPickUpInstructions(String pickUpInstructions) {
        this.pickUpInstructions = pickUpInstructions;
    }

    public void setCheckInEnabled(boolean checkInEnabled) {
        this.checkInEnabled = checkInEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setShowCallButton(boolean showCallButton) {
        this.showCallButton = showCallButton;
    }
}
