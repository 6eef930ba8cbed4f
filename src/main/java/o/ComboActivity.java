package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ItemSlot;

/**
 * A combo picked on the menu (combo_enable): the item screen for an item with item slots. It lists
 * the slots of the item saved in the SelectedItem pref; a slot opens o.ComboItemActivity to fill it.
 */
public class ComboActivity extends ItemActivity {

    private final List<ItemSlot> slots = new ArrayList<>();
    private final List<String> slotNames = new ArrayList<>();

    /** Each slot with the item that fills it (ComboSelection.selectedItems), once one is chosen. */
    @Override
    public void onResume() {
        super.onResume();
        slotNames.clear();
        for (int i = 0; i < slots.size(); i++) {
            String name = slots.get(i).getName();
            for (ComboSelection selection : ComboSelection.selectedItems) {
                if (selection.getSlotPosition() == i) {
                    name += ": " + selection.getItemName();
                }
            }
            slotNames.add(name);
        }
        ((ArrayAdapter<?>) ((ListView) findViewById(R.id.slot_list)).getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slots.clear();
        ComboSelection.selectedItems.clear();
        String selected = new PreferenceStore(this).getString("SelectedItem");
        if (selected != null) {
            try {
                List<ItemSlot> parsed = MenuParser.parse(new JSONObject(selected)).getItemSlots();
                if (parsed != null) {
                    slots.addAll(parsed);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ListView slotList = (ListView) findViewById(R.id.slot_list);
        slotList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, slotNames));
        slotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ComboActivity.this, ComboItemActivity.class);
                intent.putExtras(getIntent());
                intent.putExtra("itemSlot", slots.get(position));
                intent.putExtra("comboGroupPosition", (long) position);
                ComboCart.slotPosition = position;
                startActivity(intent);
            }
        });
    }

    /** Set when the item options sheet (app.ItemOptionsDialog) is submitted over this screen. */
    public static boolean optionsConfirmed;

    /** The item options sheet (app.ItemOptionsDialog) closed; this screen keeps its state. */
    public void onOptionsDialogClosed() {
    }

    /**
     * The item options sheet was submitted with its options synced: its special instructions go
     * with the item's basket line (OptionsActivity sends the SpecialInstruction pref).
     */
    public void addToOrder(String specialInstructions, boolean optionsSynced) {
        new PreferenceStore(this).putString("SpecialInstruction", specialInstructions);
    }
}
