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
      // A running instance is brought forward instead
      // of a new one being stacked.
      this.activity.startActivity(new Intent(this.activity, app.DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
   }
}
