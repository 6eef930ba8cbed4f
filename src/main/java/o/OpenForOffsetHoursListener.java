package o;

import android.content.Intent;
import android.view.View;

class OpenForOffsetHoursListener implements View.OnClickListener {
   final LocationActivity activity;

   OpenForOffsetHoursListener(LocationActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so a running instance is brought forward instead
      // of a new one being stacked.
      this.activity.startActivity(new Intent(this.activity, app.DashboardActivity.class).addFlags(131072));
   }
}
