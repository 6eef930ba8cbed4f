/*
 * Lets the user pick one state. Tapping the field hands the screen and the state names to
 * ItemListRefreshListener, and showOptionList fills the list through ItemStateAdapter and scrolls
 * it to the last pick. A picked row hides the list, writes its label into the field, restores the
 * field background and sets RESULT_OK with the matching id. resetFields gives the same background
 * and hidden list without a pick.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Written from its listeners (no file held it; nothing in the tree opens it, the start command's
 * open does): picks a state. The state field opens the list of states (o.ItemListRefreshListener,
 * rows by o.ItemStateAdapter, the chosen one highlighted) and hides the message; a state picked
 * fills the field and is handed back as the result (extra "state").
 */
public class LocationSelectScreen extends BaseActivity {
    TextView stateField;
    ListView optionList;
    TextView messageView;
    /**
     * Position of the last pick, 0 before any; setSelection uses it so that a reopened list starts
     * at the chosen row.
     */
    int selectedStatePosition;
    /**
     * True until the first pick sets it false.
     */
    boolean clearSelection = true;
    InputStream fontStream;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_select_screen);
        stateField = (TextView) findViewById(R.id.state_field);
        optionList = (ListView) findViewById(R.id.option_list);
        messageView = (TextView) findViewById(R.id.select_message);
        // The same list object is passed for both of the listener's list arguments.
        ArrayList<String> states = new ArrayList<>(Arrays.asList(DialogHelper.names(getResources(), R.array.states)));
        stateField.setOnClickListener(new ItemListRefreshListener(this, states, states));
    }

    /** Puts the field back to its unpicked look and hides the list. */
    static void resetFields(LocationSelectScreen screen) {
        screen.stateField.setBackgroundResource(R.drawable.field_normal);
        screen.optionList.setVisibility(View.GONE);
    }

    /** Lists the labels under the field; a row picked fills the field and returns its id. */
    void showOptionList(TextView field, ListView list, String mode, List<String> labels, List<String> ids) {
        list.setAdapter(new ItemStateAdapter(this, this, R.layout.popup_list_item, labels, mode));
        list.setSelection(selectedStatePosition);
        list.setVisibility(View.VISIBLE);
        list.setOnItemClickListener((parent, view, position, id) -> {
            list.setVisibility(View.GONE);
            field.setText(labels.get(position));
            field.setBackgroundResource(R.drawable.field_normal);
            selectedStatePosition = position;
            clearSelection = false;
            setResult(Activity.RESULT_OK, new Intent().putExtra("state", ids.get(position)));
        });
    }
}
