/*
 * Shows two order-type options whose labels come from PreferenceStore, and stores each label as
 * its option's tag. Tapping either option builds the same dialog and copies the two tags into its
 * rows. The first row's taps go to SelectClickListener, and the second row's lambda checks its own
 * box. Continue goes to OrderTypeClickListener, which is given the dialog and both boxes.
 * applyOrderType then opens app.LocationActivity and closes this screen.
 */
package o;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Written from its listeners (no file held it; nothing in the tree opens it, the start command's
 * open does): the choice between two order types, takeout and curbside (or delivery where curbside
 * is off), under the labels the preferences give them. Either option opens a dialog with a box for
 * each; Continue saves the checked one (o.OrderTypeClickListener) and goes on to the store finder.
 * OrderModeScreen, whose listeners o.PaymentTypeConfirmListener and o.TenderSelectListener do the
 * same, is this screen.
 */
public class OrderTypeScreen extends BaseActivity {
    PreferenceStore settings;
    View firstOptionView;
    View secondOptionView;
    String orderType;
    boolean deliverySelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_type_screen);
        settings = new PreferenceStore(this);
        firstOptionView = findViewById(R.id.first_option);
        secondOptionView = findViewById(R.id.second_option);
        showOption(firstOptionView, "takeout_label_name", R.string.default_takeout_label);
        // The curbside_enabled resource decides which label the second option shows. The dialog
        // and listeners see only the label text, through the tag.
        if (getResources().getBoolean(R.bool.curbside_enabled)) {
            showOption(secondOptionView, "curbside_lable_name", R.string.default_curbside_label);
        } else {
            showOption(secondOptionView, "delivery_label_name", R.string.default_delivery_label);
        }
        firstOptionView.setOnClickListener(v -> showOrderTypeDialog());
        secondOptionView.setOnClickListener(v -> showOrderTypeDialog());
    }

    /** An option shows its label and carries it as its tag; an unset label is saved as the default. */
    private void showOption(View option, String key, int defaultLabel) {
        // Example: with no takeout label saved, the default string is saved first, so the tag and
        // text below read back a non-empty label.
        if (settings.getString(key).isEmpty()) {
            settings.putString(key, getString(defaultLabel));
        }
        // The dialog reads this tag later, so it must be set before either option can be tapped.
        option.setTag(settings.getString(key));
        ((TextView) option).setText(settings.getString(key));
    }

    /**
     * A new dialog with new boxes is built on every tap, so no checked state carries over from an
     * earlier opening.
     */
    void showOrderTypeDialog() {
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_two_order_types, null);
        CheckBox firstBox = (CheckBox) content.findViewById(R.id.first_option_box);
        CheckBox secondBox = (CheckBox) content.findViewById(R.id.second_option_box);
        RelativeLayout firstLayout = (RelativeLayout) content.findViewById(R.id.first_option_row);
        RelativeLayout secondLayout = (RelativeLayout) content.findViewById(R.id.second_option_row);
        ((TextView) content.findViewById(R.id.first_option_label)).setText(firstOptionView.getTag().toString());
        ((TextView) content.findViewById(R.id.second_option_label)).setText(secondOptionView.getTag().toString());
        firstLayout.setOnClickListener(new SelectClickListener(this, firstBox, secondBox, firstLayout, secondLayout));
        // Keeps the boxes exclusive from this side: checking the second box unchecks the first.
        secondLayout.setOnClickListener(v -> {
            secondBox.setChecked(true);
            firstBox.setChecked(false);
        });
        // The dialog is created before the Continue listener, so the listener can be given the
        // dialog itself.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(content).create();
        content.findViewById(R.id.continue_button).setOnClickListener(new OrderTypeClickListener(this, dialog, firstBox, secondBox));
        dialog.show();
    }

    /** Goes on to the store finder with the chosen order type saved. */
    void applyOrderType(String type) {
        // finish removes this screen, so Back from the store finder does not come back here.
        startActivity(new Intent(this, app.LocationActivity.class));
        finish();
    }

    /**
     * A static entry point that takes the screen, so a listener can choose "takeout" without
     * holding the type string.
     */
    static void onTakeoutSelected(OrderTypeScreen screen) {
        screen.applyOrderType("takeout");
    }
}
