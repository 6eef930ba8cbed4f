/*
 * Shows a picked menu item with its options. The name, description and price come from intent
 * extras, and the option groups are parsed from the JSON in the SelectedItem pref. Unconditioned
 * groups fill the expandable list, and the rest go to the adapter as filtered groups. Tapping
 * Options writes the product id and a quantity of 1 to prefs, copies the list's checks back into
 * the groups, and starts the options screen with request code 1; a result that reports a pick
 * makes the adapter rebuild. open is the shared way in, and it stores the item before starting
 * this screen.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An item picked on the menu: its name, description and price as MenuActivity passes them; the
 * item's modifiers are in the SelectedItem pref. Options opens o.OptionsActivity with its option
 * groups ("optiongroups", none for a plain item), which adds the item with the chosen options to
 * the basket.
 */
public class ItemActivity extends BaseActivity {

    /** The item's option groups ("optiongroups" of the SelectedItem pref). */
    final List<Choice> groups = new ArrayList<>();

    /** The item is being edited rather than added; the options screen gets it as is_edit_item. */
    public static boolean editMode;
    public static boolean editItem;
    /** Descriptions of the option groups that a linked option never deselects. */
    public static List<String> excludedGroups = new ArrayList<>();

    /** The option that opened the options screen for its modifiers: its position and names. */
    private int optionPosition;
    private String groupName;
    private String childName;
    /** The item's option list (its groups and their options, checked in place). */
    app.OptionsAdapter optionsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);
        ((TextView) findViewById(R.id.item_name)).setText(getIntent().getStringExtra("MenuName"));
        ((TextView) findViewById(R.id.item_description)).setText(getIntent().getStringExtra("MenuDescription"));
        ((TextView) findViewById(R.id.item_price)).setText(getIntent().getStringExtra("itemprice"));
        // Shared by the parse below and the click listener, which is why it is final.
        final PreferenceStore prefs = new PreferenceStore(this);
        // Stays null when there is no SelectedItem pref, its JSON has no id, or parsing fails; the
        // listener then writes null as productid.
        String productId = null;
        String selected = prefs.getString("SelectedItem");
        if (selected != null) {
            try {
                JSONObject item = new JSONObject(selected);
                // A null fallback makes a missing id give null rather than an empty string.
                productId = item.optString("id", null);
                JSONArray optionGroups = item.optJSONArray("optiongroups");
                // The null test in the loop condition covers an item with no optiongroups key,
                // leaving groups empty.
                for (int i = 0; optionGroups != null && i < optionGroups.length(); i++) {
                    groups.add(ChoiceGroupParser.parse(optionGroups.optJSONObject(i)));
                }
            } catch (JSONException e) {
                // Bad JSON is only logged; the screen still builds with whatever groups were added
                // before the error.
                e.printStackTrace();
            }
        }
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Groups with option conditions show once an option they name is checked.
        ArrayList<Choice> shown = new ArrayList<>();
        List<Choice> linked = new ArrayList<>();
        // Only a null conditions list counts as unconditioned, so a group with an empty list still
        // goes to linked. With three groups where only the second has conditions, shown gets the
        // first and third in order, and linked gets the second.
        for (Choice group : groups) {
            (group.getOptionConditionsItemList() == null ? shown : linked).add(group);
        }
        optionsAdapter = new app.OptionsAdapter(this, shown, true, true, true,
                metrics.widthPixels, metrics.heightPixels);
        optionsAdapter.setFilteredGroups(linked);
        // Called after setFilteredGroups, so it runs with both lists in place.
        optionsAdapter.rebuildSelection();
        View optionList = findViewById(R.id.item_option_list);
        ((android.widget.ExpandableListView) optionList).setAdapter(optionsAdapter);
        // The list stands in the combo's slot list's place, which this screen leaves empty.
        optionList.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.slot_list).setVisibility(View.GONE);
        View optionsButton = findViewById(R.id.item_options_button);
        // Copied to a final local because the anonymous listener can only capture effectively
        // final values.
        final String product = productId;
        optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OptionsActivity sends the basket line for the product and quantity it reads here.
                prefs.putString("productid", product);
                prefs.putString("quantity", "1");
                // The options checked in the list go on as the groups' checked options.
                optionsAdapter.updateChecked();
                Intent intent = new Intent(ItemActivity.this, OptionsActivity.class);
                // Both extras carry the same groups, serialized from the same list at the same
                // moment.
                intent.putExtra("OptionsGroup", OptionsSerializer.getInstance().serialize(groups));
                intent.putExtra("OptionsGroupFullList", OptionsSerializer.getInstance().serialize(groups));
                intent.putExtra("MenuName", getIntent().getStringExtra("MenuName"));
                // Forwarded unchanged from the intent that opened this screen, or null if that
                // intent had none.
                intent.putExtra("Store", getIntent().getSerializableExtra("Store"));
                intent.putExtra("is_buy_now_enabled", true);
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * The options screen's Add (OptionsActivity.finishWithResult) leaves its choices as the
     * groups' checked options (DataHolder hands it these groups, or a checked option's modifiers
     * with the option marked checked): the list shows them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a null intent skips the rebuild, and a missing AnyItemSelected
        // counts as false.
        if (requestCode == 1 && data != null && data.getBooleanExtra("AnyItemSelected", false)) {
            optionsAdapter.rebuildSelection();
        }
    }

    /**
     * Returns the stored option position, not a layout id.
     */
    public int getContentViewId() {
        return optionPosition;
    }

    /**
     * Throws NumberFormatException for text that is not an integer: "2" sets position 2, but "abc"
     * throws.
     */
    public void logViewId(String position) {
        optionPosition = Integer.parseInt(position);
    }

    public String getPrimaryKey() {
        return groupName;
    }

    public void logPrimaryKey(String name) {
        groupName = name;
    }

    public String getSecondaryKey() {
        return childName;
    }

    public void logSecondaryKey(String name) {
        childName = name;
    }

    /** An option with modifiers was checked or cleared in place: it becomes the list's current option. */
    public void onOptionItemClicked(int groupPosition, int childPosition) {
        // For group 2 and child 0, this stores position 2, that group's description and its first
        // option's name.
        optionPosition = groupPosition;
        groupName = optionsAdapter.getOptionGroup(groupPosition).getDescription();
        childName = optionsAdapter.getOptionItem(groupPosition, childPosition).getName();
    }

    /** The suggestions sheet (o.SelectionDialog) closed itself; this screen keeps its state. */
    public void closeSuggestions() {
    }

    /** A suggestion picked in the sheet (o.SelectionDialog) opens as an item. */
    public void selectSuggestion(MenuItemData item) {
        open(this, item);
    }

    /** Saves the item as the SelectedItem pref, as a menu pick does, and opens its item screen. */
    static void open(Activity from, MenuItemData item) {
        // Written before the activity starts, so the new screen's onCreate finds this item's JSON
        // in the pref.
        new PreferenceStore(from).putString("SelectedItem", new com.google.gson.Gson().toJson(item));
        Intent intent = new Intent(from, ItemActivity.class);
        // The extras use the same keys onCreate reads, so the new screen shows this item's name,
        // description and price.
        intent.putExtra("MenuName", item.getName());
        intent.putExtra("MenuDescription", item.getDescription());
        intent.putExtra("itemprice", item.getPrice());
        from.startActivity(intent);
    }
}
