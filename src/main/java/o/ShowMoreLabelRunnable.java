/*
 * Runnable that sets the shared static descriptionLabel: past three lines it becomes expandable at
 * three lines with "More..", otherwise it shows the owner's secondary description text.
 */
package o;

import android.view.View;

class ShowMoreLabelRunnable implements Runnable {
    final GroupListScreen owner;

    ShowMoreLabelRunnable(GroupListScreen screen) {
        this.owner = screen;
    }

    @Override
    public void run() {
        // The line count is 0 before layout, so this check only means something once the label has
        // been measured.
        if (GroupListScreen.descriptionLabel.getLineCount() > 3) {
            GroupListScreen.descriptionLabel.setVisibility(View.VISIBLE);
            GroupListScreen.makeTextExpandable(this.owner, GroupListScreen.descriptionLabel, 3, "More..", true);
            return;
        }
        GroupListScreen.descriptionLabel.setVisibility(View.VISIBLE);
        GroupListScreen.descriptionLabel.setText(GroupListScreen.getSecondaryDescriptionText(this.owner));
    }
}
