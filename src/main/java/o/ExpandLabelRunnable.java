/*
 * Runnable that settles how the shared static descriptionLabel shows text: past three lines it
 * becomes expandable with a "More.." link, otherwise it shows the text captured at construction.
 */
package o;

import android.view.View;

class ExpandLabelRunnable implements Runnable {
    final GroupListScreen owner;
    final String text;

    ExpandLabelRunnable(GroupListScreen screen, String labelText) {
        this.owner = screen;
        this.text = labelText;
    }

    @Override
    public void run() {
        // getLineCount is 0 until the label has been laid out, so this must run after layout.
        if (GroupListScreen.descriptionLabel.getLineCount() > 3) {
            GroupListScreen.descriptionLabel.setVisibility(View.VISIBLE);
            // This branch keeps the label's current text and does not apply the captured text.
            GroupListScreen.makeTextExpandable(this.owner, GroupListScreen.descriptionLabel, 3, "More..", true);
            return;
        }
        GroupListScreen.descriptionLabel.setVisibility(View.VISIBLE);
        GroupListScreen.descriptionLabel.setText(this.text);
    }
}
