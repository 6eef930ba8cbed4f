/*
 * Brings TargetActivity to the front when clicked; FLAG_ACTIVITY_REORDER_TO_FRONT reuses an
 * existing instance in the task instead of stacking a new one.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class OpenTargetActivityListener implements View.OnClickListener {
    final Activity activity;

    public OpenTargetActivityListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.startActivity(new Intent(this.activity, (Class<?>) TargetActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
