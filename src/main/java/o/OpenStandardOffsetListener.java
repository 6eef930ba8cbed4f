package o;

import android.content.Intent;
import android.view.View;

class OpenStandardOffsetListener implements View.OnClickListener {
   final DaysInActivity outer;

   OpenStandardOffsetListener(DaysInActivity activity) {
      this.outer = activity;
   }

   @Override
   public void onClick(View v) {
      // The same reorder-to-front flag makes repeated taps reuse a running StandardOffsetActivity.
      this.outer.startActivity(new Intent(this.outer, StandardOffsetActivity.class).addFlags(131072));
   }
}
