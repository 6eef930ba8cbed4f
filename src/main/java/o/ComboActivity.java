/*
 * A screen built on ItemActivity that tracks what fills each combo slot and sends the finished
 * combo to the basket. onCreate parses the SelectedItem pref into slots and clears the shared
 * ComboSelection.selectedItems. onResume rebuilds the row labels from those selections whenever
 * the screen returns. A slot tap records its position in ComboCart.slotPosition before opening the
 * item screen. addToOrder creates a basket first when none is saved; onSuccess for that creation
 * saves the new id and calls addToOrder again, and any other success closes the sheet and returns
 * to StoreActivity.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ItemOptionsDialog;
import app.ItemSlot;
import app.Product;
import app.RequestCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A combo picked on the menu (combo_enable): the item screen for an item with item slots. It lists
 * the slots of the item saved in the SelectedItem pref; a slot opens o.ComboItemActivity to fill it.
 */
public class ComboActivity extends ItemActivity implements RequestCallback {

    /**
     * Holds the sheet from the options button's last tap; onSuccess dismisses it once the product
     * has been added.
     */
    private BottomSheetDialog sheet;

    /**
     * slots and slotNames run in parallel: slotNames.get(i) is the text the list shows for
     * slots.get(i). The adapter is bound to slotNames itself, so that list is refilled in place
     * and never replaced.
     */
    private final List<ItemSlot> slots = new ArrayList<>();
    private final List<String> slotNames = new ArrayList<>();

    /** Each slot with the item that fills it (ComboSelection.selectedItems), once one is chosen. */
    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt from scratch on every resume so that items picked in ComboItemActivity show as
        // soon as the user comes back.
        slotNames.clear();
        for (int i = 0; i < slots.size(); i++) {
            String name = slots.get(i).getName();
            for (ComboSelection selection : ComboSelection.selectedItems) {
                // Every selection whose slot position matches appends its item name, so two
                // selections for one slot both show, as in "Drink: Cola: Tea".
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
        // selectedItems is static and outlives this screen, so clearing it here makes each new
        // combo start with no slot filled.
        slots.clear();
        ComboSelection.selectedItems.clear();
        String selected = new PreferenceStore(this).getString("SelectedItem");
        // A missing pref or JSON that fails to parse leaves slots empty; the exception only prints
        // its trace.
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
        // The deal's own sheet (app.ItemOptionsDialog): its options and instructions, then Add.
        View options = findViewById(R.id.item_options_button);
        options.setVisibility(View.VISIBLE);
        options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet gets a fresh MenuItemData built from the intent's MenuName and
                // MenuDescription, and a Product with the same name carrying the groups inherited
                // from ItemActivity; the sheet's own group argument is a new list copied from
                // groups.
                MenuItemData item = new MenuItemData();
                item.setName(getIntent().getStringExtra("MenuName"));
                item.setDescription(getIntent().getStringExtra("MenuDescription"));
                Product product = new Product();
                product.setName(item.getName());
                product.setOptionGroup(groups);
                sheet = new ItemOptionsDialog().createDialog(ComboActivity.this, item, product,
                        new ArrayList<>(groups), true, false, false, 0, false);
            }
        });
        ListView slotList = (ListView) findViewById(R.id.slot_list);
        // A combo lists its slots; its option groups are on its sheet, not the item screen's list.
        slotList.setVisibility(View.VISIBLE);
        findViewById(R.id.item_option_list).setVisibility(View.GONE);
        slotList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, slotNames));
        slotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ComboActivity.this, ComboItemActivity.class);
                // Every extra this screen was started with is forwarded, and the slot and its
                // position are added.
                intent.putExtras(getIntent());
                intent.putExtra("itemSlot", slots.get(position));
                // Cast to long, so the extra is stored as a long and must be read with
                // getLongExtra; getIntExtra would return its default.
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
     * The item options sheet was submitted with its options synced: the combo goes to the basket
     * with its instructions (the SpecialInstruction pref), its checked options and each slot's item,
     * the basket opened at the store first when there is none.
     */
    public void addToOrder(String specialInstructions, boolean optionsSynced) {
        PreferenceStore prefs = new PreferenceStore(this);
        // Saved before the sync check so that the retry from onSuccess, after a basket is created,
        // can read the instructions back from prefs.
        prefs.putString("SpecialInstruction", specialInstructions);
        // An unsynced submission stops after saving the instructions, and nothing is sent.
        if (!optionsSynced) {
            return;
        }
        OrderApiClient client = new OrderApiClient(this, this, getClass().getSimpleName());
        // With no basket yet, only the basket is created here; onSuccess for "basket_create_tag"
        // stores its id and calls addToOrder again with optionsSynced true.
        if (prefs.getString("BasketID").isEmpty()) {
            client.createBasket(prefs.getString("StoreId"));
            return;
        }
        try {
            JSONArray choices = new JSONArray();
            // Only options whose getChecked text equals "true", in any case, are sent; each of
            // them, and each slot's item below, goes as one choice of quantity 1.
            for (Choice group : groups) {
                for (MenuOption option : group.getOptions()) {
                    if ("true".equalsIgnoreCase(option.getChecked())) {
                        choices.put(new JSONObject().put("choiceid", option.getId()).put("quantity", 1));
                    }
                }
            }
            for (ComboSelection selection : ComboSelection.selectedItems) {
                choices.put(new JSONObject().put("choiceid", selection.getItemId()).put("quantity", 1));
            }
            // The SelectedItem pref is parsed again for its "id", which becomes productid; a
            // missing id sends an empty string, since optString defaults to "".
            JSONObject product = new JSONObject(prefs.getString("SelectedItem"));
            // RemoteActionCompatParcelizer on the client receives the basket id and a body with
            // one product of quantity 1, carrying the instructions and every choice; two checked
            // options and two filled slots give four choices.
            client.RemoteActionCompatParcelizer(prefs.getString("BasketID"), new JSONObject().put("products",
                    new JSONArray().put(new JSONObject().put("productid", product.optString("id")).put("quantity", 1)
                            .put("specialinstructions", specialInstructions).put("choices", choices))));
        } catch (JSONException e) {
            // A JSON build error takes the same path as a failed request.
            onFailure(e, "add_product_to_basket_tag");
        }
    }

    @Override
    public <T> void onSuccess(T message, String action) {
        // Only basket creation is singled out; any other successful action is treated as the
        // product having been added.
        if ("basket_create_tag".equals(action)) {
            try {
                // The new id must be saved before the retry, because addToOrder decides from the
                // BasketID pref whether a basket exists.
                new PreferenceStore(this).putString("BasketID", new JSONObject(message.toString()).getString("id"));
            } catch (JSONException e) {
                onFailure(e, action);
                return;
            }
            // The retry reads back the instructions saved on the first pass and passes true, since
            // only a synced submission ever reaches basket creation.
            addToOrder(new PreferenceStore(this).getString("SpecialInstruction"), true);
            return;
        }
        sheet.dismiss();
        // Returns to the store screen with IsItemQuantityScreen set; finish then takes this screen
        // off the back stack.
        startActivity(new Intent(this, StoreActivity.class).putExtra("storeId", new PreferenceStore(this).getString("StoreId"))
                .putExtra("store", getIntent().getSerializableExtra("Store")).putExtra("IsItemQuantityScreen", true));
        finish();
    }

    @Override
    public void onFailure(Object message, String action) {
        // Every failure, whatever its action, goes to CommonUtils.RemoteActionCompatParcelizer
        // with this context and the failure object.
        CommonUtils.RemoteActionCompatParcelizer(this, message);
    }
}
