package o;

/** A combo picked on the menu (combo_enable): the item screen for an item with item slots. */
public class ComboActivity extends ItemActivity {
}
