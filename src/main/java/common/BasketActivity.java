/*
 * Loads the basket whose id is saved in the preference store, fills the shared item list and the
 * totals from the server's JSON, and reloads it from the server's reply after every quantity
 * change or removal. Every OrderApiClient reply arrives in onSuccess and is parsed as a basket
 * whatever its tag; a reply that is not JSON goes to onFailure, which shows the server's message.
 * Checkout and Rewards both build an Order from the last basket shown and its formatted totals, so
 * both depend on show having run. The static orderItems and serverMessage are also used by the
 * order details screen.
 */
package common;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.FieldFormActivity;
import app.Order;
import app.RequestCallback;
import model.CustomField;
import o.BaseActivity;
import o.CartAdapter;
import o.ItemChoice;
import o.ItemListener;
import o.OrderApiClient;
import o.OrderItem;
import o.PreferenceStore;

/**
 * The cart: the basket's products (o.CartAdapter) with its totals; a product's quantity is changed
 * or the product removed, and Checkout goes on to the store's order fields, then the vehicle and payment steps;
 * signed in, Rewards opens the basket's rewards (o.BasketActivity). The home menu,
 * the favourite stores and the rewards screen open it (extras store, storeId, isClickedBasket,
 * IsDashBoardScreenBasket, IsBasketAvailable; message, shown when not empty). The basket is the
 * one whose id is saved under BasketID.
 */
public class BasketActivity extends BaseActivity implements RequestCallback, ItemListener {
    /**
     * The list handed to the adapter; show clears and refills it in place rather than replacing
     * it, so the adapter always holds the same list.
     */
    private final List<OrderItem> items = new ArrayList<OrderItem>();
    /**
     * Always two decimal places, e.g. 12.5 becomes "12.50".
     */
    private final DecimalFormat money = new DecimalFormat("0.00");
    private OrderApiClient client;
    private CartAdapter adapter;
    private PreferenceStore prefs;
    private TextView subtotalText;
    private TextView totalText;
    private TextView emptyText;
    private Button checkoutButton;
    private Button rewardsButton;
    private Serializable store;
    private String storeId;
    /**
     * Formatted totals handed on by order(); they stay "0.00" until a basket has been shown.
     */
    private String total = "0.00";
    private String subtotal = "0.00";
    /**
     * The last basket shown; null before the first reply or when no basket id is saved, in which
     * case Rewards does nothing.
     */
    private JSONObject basket;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        prefs = new PreferenceStore(this);
        store = getIntent().getSerializableExtra("store");
        storeId = getIntent().getStringExtra("storeId");
        subtotalText = (TextView) findViewById(R.id.cart_subtotal);
        totalText = (TextView) findViewById(R.id.cart_total);
        emptyText = (TextView) findViewById(R.id.cart_empty);
        checkoutButton = (Button) findViewById(R.id.cart_checkout);
        rewardsButton = (Button) findViewById(R.id.cart_rewards);
        RecyclerView list = (RecyclerView) findViewById(R.id.cart_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CartAdapter(this, items, null, true, getScreenWidth(), getScreenHeight(),
                getClass().getSimpleName(), false);
        list.setAdapter(adapter);
        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkout();
            }
        });
        // The basket's rewards (o.BasketActivity, which validates the basket and comes back here) are the account's.
        rewardsButton.setVisibility(TextUtils.isEmpty(prefs.getString("emailaddress")) ? View.GONE : View.VISIBLE);
        rewardsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (basket == null) {
                    return;
                }
                // Builds the Order from the current fields at the moment of the tap.
                o.BasketActivity.start(BasketActivity.this, basketId(), order(), basket.optString("app_id"), false);
            }
        });
        // The client is created after the views because its replies update them.
        client = new OrderApiClient(this, this, getClass().getSimpleName());
        showMessage(getIntent().getStringExtra("message"));
        // refresh needs the client, so it must come after the client is created.
        refresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused for a new intent, the new intent's message is shown and the
        // basket is reloaded.
        showMessage(intent.getStringExtra("message"));
        refresh();
    }

    private String basketId() {
        return prefs.getString("BasketID");
    }

    private void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    private void refresh() {
        // With no saved basket id, the empty cart is shown without a server request.
        if (TextUtils.isEmpty(basketId())) {
            show(null);
        } else {
            client.getBasket(basketId());
        }
    }

    /** Shows the basket's products and totals (none when the basket is null). */
    private void show(JSONObject basket) {
        items.clear();
        // A basket without products, or no basket at all, gives an empty list.
        items.addAll(orderItems(basket == null ? null : basket.optJSONArray("products")));
        adapter.notifyDataSetChanged();
        this.basket = basket;
        // With no basket both totals go back to "0.00", so a later checkout never carries a
        // previous basket's totals.
        subtotal = basket == null ? "0.00" : money.format(basket.optDouble("subtotal"));
        total = basket == null ? "0.00" : money.format(basket.optDouble("total"));
        subtotalText.setText(basket == null ? "" : "$" + money.format(basket.optDouble("subtotal")));
        totalText.setText(basket == null ? "" : "$" + total);
        // An empty basket shows the empty text and disables both buttons, so neither checkout nor
        // rewards can start with no lines.
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        checkoutButton.setEnabled(!items.isEmpty());
        rewardsButton.setEnabled(!items.isEmpty());
        // basketCount is the number of lines, not the sum of their quantities.
        prefs.setInt("basketCount", items.size());
    }

    /** A basket's or a placed order's product lines (products[]) as the rows that o.CartAdapter and o.OrderItemAdapter show. */
    public static List<OrderItem> orderItems(JSONArray products) {
        List<OrderItem> items = new ArrayList<OrderItem>();
        // A null array yields an empty list, because the null check is part of the loop condition.
        for (int i = 0; products != null && i < products.length(); i++) {
            JSONObject line = products.optJSONObject(i);
            OrderItem item = new OrderItem();
            // The line id is kept as a number for updateQuantity and removeProduct, and as text
            // for the match in onItemSelected.
            item.setId(line.optLong("id"));
            item.setItemId(line.optString("id"));
            item.setProductId(line.optLong("productId"));
            item.setMenuitem(line.optString("productId"));
            item.setName(line.optString("name"));
            item.setQuantity(line.optLong("quantity"));
            item.setBaseCost(line.optString("baseCost"));
            // baseCost is read twice, once as text and once as a number.
            item.setPrice(line.optDouble("baseCost"));
            item.setTotalCost(line.optString("totalcost"));
            item.setSpecialInstructions(line.optString("specialinstructions"));
            item.setRecipient(line.optString("recipient"));
            item.setCombo_id(line.optString("combo_id"));
            List<ItemChoice> choices = new ArrayList<ItemChoice>();
            JSONArray chosen = line.optJSONArray("choices");
            for (int c = 0; chosen != null && c < chosen.length(); c++) {
                ItemChoice choice = new ItemChoice();
                choice.setName(chosen.optJSONObject(c).optString("name"));
                choice.setPrice(chosen.optJSONObject(c).optString("cost"));
                // Each chosen option counts as one, whatever the line's quantity.
                choice.setQuantity("1");
                choices.add(choice);
            }
            item.setChoices(choices);
            items.add(item);
        }
        return items;
    }

    /**
     * Goes on to the store's order fields (app.FieldFormActivity, which reads the basket kept by
     * o.CommonUtils.setCheckable and hands it on to the vehicle or payment step), noting whether the
     * basket leaves nothing to pay (estimated_total_zero, which the vehicle step routes by).
     */
    private void checkout() {
        // Must come before startActivity, because FieldFormActivity reads the basket that
        // setCheckable keeps.
        o.CommonUtils.setCheckable(order());
        // Only a total exactly 0 sets true; no basket, or a missing total (which optDouble returns
        // as NaN), sets false.
        prefs.setBoolean("estimated_total_zero", basket != null && basket.optDouble("total") == 0);
        startActivity(new Intent(this, FieldFormActivity.class));
    }

    /** The basket as checkout and the rewards screen take it: totals, custom fields, order type. */
    private Order order() {
        Order order = new Order();
        // These are the strings formatted by the last show, so before any reply they are "0.00".
        order.setSubTotal(subtotal);
        order.setTotal(total);
        List<CustomField> fields = new ArrayList<CustomField>();
        // A null basket or a missing customfields array leaves the list empty; the array is looked
        // up again on every pass.
        for (int i = 0; basket != null && basket.optJSONArray("customfields") != null
                && i < basket.optJSONArray("customfields").length(); i++) {
            JSONObject json = basket.optJSONArray("customfields").optJSONObject(i);
            CustomField field = new CustomField();
            field.setId(json.optLong("id"));
            field.setLabel(json.optString("label"));
            field.setRequired(json.optBoolean("required"));
            fields.add(field);
        }
        order.setCustomFields(fields);
        // The delivery mode becomes the order type, "" without a basket.
        order.setOrderType(basket == null ? "" : basket.optString("deliverymode"));
        return order;
    }

    /** Asks for a product's new quantity; an empty or zero quantity is refused. */
    private void askQuantity(final OrderItem item) {
        final EditText field = new EditText(this);
        field.setId(R.id.cart_quantity);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setText(String.valueOf(item.getQuantity()));
        // The positive button gets a null listener here and is given its real one once the dialog
        // shows, because the default handler would close the dialog even on a refused entry.
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle(item.getName()).setView(field)
                .setPositiveButton(R.string.bask_ok, null).setNegativeButton(R.string.bask_cancel, null).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface shown) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text = field.getText().toString().trim();
                        // "0" or an empty field is refused with an error and the dialog stays
                        // open; "3" passes.
                        if (TextUtils.isEmpty(text) || Long.parseLong(text) < 1) {
                            field.setError(getString(R.string.bask_quantity_needed));
                            return;
                        }
                        dialog.dismiss();
                        // The server's reply is the updated basket, which onSuccess then shows.
                        client.updateQuantity(basketId(), item.getId(), Long.parseLong(text));
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            // Every tag is treated as a basket; a null response becomes "null", which fails to
            // parse and goes to onFailure.
            show(new JSONObject(String.valueOf(response)));
        } catch (org.json.JSONException e) {
            onFailure(response, tag);
        }
    }

    @Override
    public void onFailure(Object error, String tag) {
        // An empty message shows nothing, because showMessage skips empty text.
        showMessage(serverMessage(error));
    }

    /** The ordering server's message in a failure's JSON body; any other failure as it is. */
    static String serverMessage(Object error) {
        // E.g. {"message":"Out of stock"} gives "Out of stock"; a JSON body without message
        // returns the whole text, and text that isn't JSON is returned unchanged.
        String message = String.valueOf(error);
        try {
            return new JSONObject(message).optString("message", message);
        } catch (org.json.JSONException notJson) {
            return message;
        }
    }

    @Override
    public void onItemSelected(String itemId) {
        // Every line with a matching item id opens its own dialog.
        for (OrderItem item : items) {
            if (item.getItemId().equals(itemId)) {
                askQuantity(item);
            }
        }
    }

    @Override
    public void onRemoveClicked(int position) {
        // Removal goes through the server; its reply reloads the list.
        client.removeProduct(basketId(), items.get(position).getId());
    }

    /** A combo's line (its combo_id; a line of no combo has none) asks the combo's quantity. */
    @Override
    public void onComboClicked(String comboId) {
        for (OrderItem item : items) {
            // An empty or null comboId matches no line.
            if (!TextUtils.isEmpty(comboId) && comboId.equals(item.getCombo_id())) {
                askQuantity(item);
            }
        }
    }

    @Override
    public void onEditClicked(int itemId, int position) {
        // The row is chosen by position; itemId is not read.
        askQuantity(items.get(position));
    }

    @Override
    public void onEditClicked(OrderItem item) {
        askQuantity(item);
    }

    @Override
    public void onToggle(String itemId, int position, OrderItem item) {
        askQuantity(item);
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
        // Stores the instructions under SpecialInstruction, written through a new PreferenceStore.
        new o.PreferenceStore(this).putString("SpecialInstruction", specialInstructions);
    }
}
