package o;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * With this listener attached, taps never change group expansion, so only code can.
 */
class GroupClickConsumer implements ExpandableListView.OnGroupClickListener {
   final OptionsActivity outer;

   GroupClickConsumer(OptionsActivity host) {
      this.outer = host;
   }

   // consumes the click, so tapping a group does not expand or collapse it
   @Override
   public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
      return true;
   }
}
