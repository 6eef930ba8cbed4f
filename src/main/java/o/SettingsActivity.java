/*
 * Builds the three pick lists in onCreate and opens each one in a dialog when its field is tapped;
 * picking a row writes it into the field and closes the dialog. Saving is handled by
 * ButtonClickListener, which gets this activity and the form view. The static helpers checkInput
 * and getCheckBox give it the validation and the private Save box. SaveTask commits the three
 * strings to the default preferences in the background, then shows the confirmation on the main
 * thread.
 */
package o;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Written from its listeners (o.ButtonClickListener, o.CheckedItemAdapter, o.SavedDialogDismissListener;
 * no file held it; nothing in the tree opens it, the start command's open does): a card's expiry
 * form. The expiry month, year and state are picked from lists (rows of o.CheckedItemAdapter, the
 * picked one marked; a list whose field is still empty shows white rows); Save checks the network,
 * then that all three are picked; with "Save" checked they are kept (SaveTask: the preferences
 * expiration_month, expiration_year and state) and the form closes on the message, unchecked only
 * the message shows.
 */
public class SettingsActivity extends BaseActivity {
    /** The row of the open list that matches its field (o.CheckedItemAdapter sets it). */
    int selectedIndex = -1;
    /**
     * These flags tell CheckedItemAdapter to draw white rows while the month or year field is
     * still empty. Picking a row clears the matching flag; the state field has no such flag.
     */
    boolean whiteBackgroundMonth = true;
    boolean whiteBackgroundYear = true;
    /** The row font's asset, as o.CheckedItemAdapter opened it last. */
    InputStream inputStream;
    private TextView monthView;
    private TextView yearView;
    private TextView stateView;
    private CheckBox saveBox;
    /**
     * Only the most recently opened list dialog is kept; the row listener dismisses it through
     * this field.
     */
    private Dialog listPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_form);
        monthView = (TextView) findViewById(R.id.expiry_month);
        yearView = (TextView) findViewById(R.id.expiry_year);
        stateView = (TextView) findViewById(R.id.expiry_state);
        saveBox = (CheckBox) findViewById(R.id.save_check);
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            // Zero-padded, so months run 01 to 12 and the saved month always has two characters.
            months.add(String.format("%02d", month));
        }
        List<String> years = new ArrayList<>();
        // Ten years starting from the current one: a current year Y gives Y up to Y+9.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 10; i++) {
            years.add(String.valueOf(year + i));
        }
        // State names come from the states string array resource through DialogHelper.names.
        List<String> states = Arrays.asList(DialogHelper.names(getResources(), R.array.states));
        monthView.setOnClickListener(v -> showList(monthView, "Expiration Month", months));
        yearView.setOnClickListener(v -> showList(yearView, "Year", years));
        stateView.setOnClickListener(v -> showList(stateView, "State", states));
        View form = findViewById(R.id.settings_form);
        // The save logic lives in ButtonClickListener, which receives this activity and the whole
        // form view.
        findViewById(R.id.save_button).setOnClickListener(new ButtonClickListener(this, form));
    }

    private void showList(TextView field, String label, List<String> items) {
        // A new dialog and adapter are built on every tap, so no list carries state over from an
        // earlier opening.
        View content = getLayoutInflater().inflate(R.layout.popup_list, null);
        ListView list = (ListView) content.findViewById(R.id.lv_items);
        list.setAdapter(new CheckedItemAdapter(this, this, android.R.layout.simple_list_item_1, items, items, label, field));
        list.setOnItemClickListener((parent, view, position, id) -> {
            field.setText(items.get(position));
            // An identity comparison picks the flag for the tapped field; picking a state changes
            // no flag.
            if (field == monthView) {
                whiteBackgroundMonth = false;
            } else if (field == yearView) {
                whiteBackgroundYear = false;
            }
            // listPopup is assigned below before show, so it is set by the time any row can be
            // clicked.
            listPopup.dismiss();
        });
        listPopup = new Dialog(this);
        listPopup.setContentView(content);
        listPopup.show();
    }

    /** Month, year and state are all picked; else a message says so. */
    static boolean checkInput(SettingsActivity activity, View form) {
        // TextUtils.isEmpty treats null and empty text alike, so any field not yet picked fails
        // the check.
        if (TextUtils.isEmpty(activity.monthView.getText()) || TextUtils.isEmpty(activity.yearView.getText())
                || TextUtils.isEmpty(activity.stateView.getText())) {
            // Passes false, where SaveTask's success message passes true.
            DialogHelper.write(activity, activity.getString(R.string.expiry_field_required), false);
            return false;
        }
        return true;
    }

    /**
     * Lets the listener read whether Save is checked, since saveBox is private.
     */
    static CheckBox getCheckBox(SettingsActivity activity) {
        return activity.saveBox;
    }

    /** Keeps the picked month, year and state, then says so and closes the form. */
    class SaveTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // commit blocks until the values are written, and doInBackground runs it off the main
            // thread.
            PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this).edit()
                    .putString("expiration_month", monthView.getText().toString())
                    .putString("expiration_year", yearView.getText().toString())
                    .putString("state", stateView.getText().toString()).commit();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread after the write, so the success message appears only once
            // the values are stored.
            DialogHelper.write(SettingsActivity.this, getString(R.string.okMessage), true);
        }
    }
}
