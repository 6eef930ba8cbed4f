/*
 * Item click listener for the activity's options list. After each click it saves the list's
 * checked positions on the activity and recolors the clicked row's itemText as checked or
 * unchecked.
 */
package app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class RegistrationActivity$41 implements AdapterView.OnItemClickListener {
    final /* synthetic */ RegistrationActivity activity;

    RegistrationActivity$41(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        TextView textView = (TextView) view.findViewById(ResourceIds.id.itemText);
        int count = this.activity.optionsList.getCount();
        this.activity.checkedPositions = this.activity.optionsList.getCheckedItemPositions();
        // Only the pass where i2 equals the clicked position does anything. For a click on row 3
        // of 10, only row 3 is recolored, as if i were checked once.
        for (int i2 = 0; i2 < count; i2++) {
            if (i2 == i) {
                if (this.activity.checkedPositions.get(i2)) {
                    textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.checkedText));
                } else {
                    textView.setTextColor(this.activity.getResources().getColor(ResourceIds.color.uncheckedText));
                }
            }
        }
    }
}
