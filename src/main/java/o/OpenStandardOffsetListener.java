package o;

import android.content.Intent;
import android.view.View;

class OpenStandardOffsetListener implements View.OnClickListener {
   final LocationActivity outer;

   OpenStandardOffsetListener(LocationActivity activity) {
      this.outer = activity;
   }

   @Override
   public void onClick(View v) {
      // The same reorder-to-front flag makes repeated taps reuse a running card screen.
      this.outer.startActivity(new Intent(this.outer, app.CardModels.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
   }
}
