/*
 * Click listener that holds its dashboard and starts the reward screen from it.
 */
package app;

import android.content.Intent;
import android.view.View;

/** The dashboard's alternate button, shown in place of its rewards button: opens the rewards. */
class OpenDaysClickListener implements View.OnClickListener {
    final DashboardActivity activity;

    OpenDaysClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing reward screen forward instead of
        // stacking a second one.
        activity.startActivity(new Intent(activity, o.RewardActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
