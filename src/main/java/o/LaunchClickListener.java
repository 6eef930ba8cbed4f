/*
 * On click, starts HomeActivity or LaunchActivity from the owning activity, but only when its
 * launchAllowed flag and the allow_launch boolean resource are both true.
 */
package o;

import android.content.Intent;
import android.view.View;

class LaunchClickListener implements View.OnClickListener {
    final BaseActivity outer;

    LaunchClickListener(BaseActivity activity) {
        this.outer = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Class cls;
        if (this.outer.launchAllowed && this.outer.getResources().getBoolean(ResourceIds.bool.allow_launch)) {
            // Resets the static selectedMenuPosition to -1 before navigating.
            BaseActivity.selectedMenuPosition = -1;
            BaseActivity activity = this.outer;
            if (activity.useDefaultScreen) {
                cls = com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class;
            } else {
                cls = LaunchActivity.class;
            }
            activity.launchIntent = new Intent(this.outer, (Class<?>) cls);
            this.outer.launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            // The title is itemTitles[4] when the array holds at least five entries, otherwise an
            // empty string.
            this.outer.launchIntent.putExtra("title", this.outer.itemTitles != null && this.outer.itemTitles.length > 4 ? this.outer.itemTitles[4] : "");
            this.outer.startActivity(this.outer.launchIntent);
        }
    }
}
