/*
 * Feeds a RecyclerView with cart rows built from a list of OrderItem objects. The constructors
 * store the list and options, read two mode flags through reflective static calls and a resource
 * boolean, and derive pixel sizes from the width and margin height. createHolder inflates a row
 * whose ItemHolder constructor points the adapter's shared view fields at that row and lays those
 * views out. bindItem then fills the fields from one item, can look up combo slot prices in menu
 * JSON, and wires click listeners to an ItemListener activity. applySizes must have run before any
 * holder is built, and the shared fields must refer to the bound row before bindItem writes to
 * them.
 */
package o;

import app.ComboDetail;
import app.Coupon;
import app.Order;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a list of OrderItem rows. Only extraText lives in ItemHolder; every other view field
 * belongs to the adapter, and each ItemHolder constructor reassigns those fields, so bindItem
 * first points them at the bound holder's views. All margins and sizes are pixels derived from
 * the width and margin height passed in, through applySizes.
 */
public class CartAdapter extends RecyclerView.Adapter {
    /**
     * Adapter-wide view references: the latest ItemHolder built, whether new or rebuilt in
     * bindItem, points all of these at its own row, so they describe one row at a time.
     */
    RelativeLayout spacer;
    RelativeLayout checkboxContainer;
    RelativeLayout headerLayout;

    RelativeLayout rowBottom;

    /**
     * Besides showing the name line, this field is compared with the bound row's view at the start
     * of bindItem to tell whether the shared fields belong to that row.
     */
    TextView nameText;

    TextView sizeText, quantityText;
    LinearLayout contentLayout;
    TextView totalPriceText;
    TextView priceText;
    TextView couponText;
    TextView specialText;
    TextView priceTotalText;
    LinearLayout nameContainer;
    TextView comboPriceText;

    ImageView toggleButton;
    ImageView removeButton, editIcon;
    /**
     * Private, unlike the other buttons, but assigned in the same way by every ItemHolder
     * constructor and read by the editButton listener wiring in bindItem.
     */
    private ImageView editButton;
    View dividerView;

    View clickTarget;

    /**
     * Set from a reflective static call in each constructor. When true, ItemHolder builds the
     * boxed row style with header, remove and edit icons, and bindItem takes its plain-text branch
     * and prefixes choice counts.
     */
    private boolean showQuantity;
    /**
     * Read from a resource boolean; when true, choice counts above one get an 'N x ' prefix and
     * the edit button passes the whole item to onEditClicked.
     */
    private boolean showCountPrefix;
    private Activity activity;
    private List<OrderItem> items;
    /**
     * Compared, ignoring case, with the simple name of ItemEntry; rows of any other class show the
     * recipient before their choice text.
     */
    private String itemClassName;
    private LayoutInflater inflater = null;
    private boolean clickable;
    /**
     * Index of the final row; bindItem recomputes it from the list size on every bind so the last
     * row stays correct after the list changes.
     */
    private int lastIndex = 0;
    /**
     * Set from a reflective static call; enables combo slot pricing, '+'-prefixed choice text and
     * combo parent and child layouts in bindItem.
     */
    private boolean isComboMode;
    /**
     * The order whose combo details map an item's combo id to the combo item id searched for in
     * the menu JSON; a null value skips that lookup.
     */
    Order combo;
    /**
     * Width in pixels from which applySizes derives padding, indent, icon size and the other
     * horizontal sizes.
     */
    int baseWidth = 0;
    int tinyMargin;
    int largeSize, largeSizeAlt;
    int padding;
    int smallMargin;
    int indent;
    int rightMargin;
    int imageWidth;
    int imageHeight;
    int edgeMargin;
    /**
     * Height in pixels from which applySizes derives tinyMargin, the only vertical spacing unit.
     */
    int baseMargin = 0;
    /**
     * Compact layouts place name, size, special and extra text flush left instead of at indent.
     */
    boolean isCompact;
    /**
     * Stays null with the first constructor, in which case bindItem never changes couponText's
     * visibility or text.
     */
    List<Coupon> coupons;

    /**
     * viewType is ignored, so every position inflates the same layout; distinct view types only
     * keep RecyclerView from handing one position's holder to another.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The cast holds because onCreateViewHolder always returns an ItemHolder from createHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemHolder) holder, position);
    }

    /**
     * Builds an adapter without coupons. The steps run in a fixed order: plain fields first, then
     * four reflective static calls, the resource flag and finally applySizes, whose sizes every
     * later ItemHolder reads. Any exception, checked or not, leaves through sneakyThrow unchanged.
     */
    public CartAdapter(Activity activity, List<OrderItem> items, Order combo, boolean clickable, int width, int marginHeight, String className, boolean isCompact){
        try {
            this.activity = activity;
            this.items = items;
            this.combo = combo;
            this.baseMargin = marginHeight;
            this.baseWidth = width;
            this.itemClassName = className;
            this.clickable = clickable;
            // This inflater comes from the activity; createHolder inflates through the parent's
            // context instead.
            this.inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // An empty list gives -1, which matches no position; a null list throws here and is
            // rethrown by the outer catch.
            this.lastIndex = this.items.size() - 1;
            // Invokes a static no-argument method, reflectively, on the class that
            // ClassLookup.find returns for these computed arguments; the return value is dropped,
            // so only the call's side effects count.
            try {
                ((Class) ClassLookup.find((char) View.resolveSizeAndState(0, 0, 0),
                        26 - View.MeasureSpec.getMode(0), 19 - TextUtils.indexOf("", '0', 0)))
                        .getMethod("IconCompatParcelizer", (Class[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException;
                // taking the cause lets the target's own exception reach the outer catch, while
                // failures that carry no cause, such as a missing method or a bad cast, are
                // rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // These two readings only feed the arguments passed to ClassLookup.find.
                float maxVolume = AudioTrack.getMaxVolume();
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                // The reflective result is cast to Boolean and unboxed into a boolean field, so a
                // null result throws NullPointerException at this assignment.
                this.showQuantity = (Boolean) ((Class) ClassLookup.find((char) (1
                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        View.MeasureSpec.getMode(0) + 20))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // A further static no-argument call through the same lookup, again with its result
                // dropped; it runs between the two flag reads.
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassLookup.find((char) (packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1), TextUtils.getOffsetBefore("", 0) + 26,
                        20 - (android.os.Process.myTid() >> 22)))
                        .getMethod("IconCompatParcelizer", (Class[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                // Unboxed like showQuantity; isComboMode is fixed for the adapter's life since
                // nothing else in this class writes it.
                this.isComboMode = (Boolean) ((Class) ClassLookup.find((char) ((maxVolume
                        > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                        27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        ExpandableListView.getPackedPositionType(0L) + 20))
                        .getMethod("write", (Class[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A resource boolean, so its value can differ by device configuration rather than by
            // order data.
            this.showCountPrefix = this.activity.getResources().getBoolean(R.bool.setHasNonEmbeddedTabs);
            this.isCompact = isCompact;
            // Must stay after baseWidth and baseMargin are assigned, since every size is a
            // fraction of them.
            this.applySizes();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same sequence as the coupon-free constructor, but also keeps a coupon list, letting bindItem
     * show a coupon line for rows whose menu item and id match a coupon. A null or empty list
     * behaves like the other constructor.
     */
    public CartAdapter(Activity activity, List<OrderItem> items, Order combo, boolean clickable, int width, int marginHeight, String className, List<Coupon> coupons, boolean isCompact){
        try {
            this.activity = activity;
            this.items = items;
            this.combo = combo;
            this.baseMargin = marginHeight;
            this.baseWidth = width;
            this.itemClassName = className;
            this.clickable = clickable;
            this.inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.lastIndex = this.items.size() - 1;
            try {
                // These readings only shape the arguments to ClassLookup.find; the invoked
                // method's return value is ignored.
                float length = PointF.length(0.0F, 0.0F);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassLookup.find((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        25 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20))
                        .getMethod("IconCompatParcelizer", (Class[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The returned Boolean is unboxed, so a null result fails here; the value later
                // selects the boxed row style.
                this.showQuantity = (Boolean) ((Class) ClassLookup.find((char) Color.argb(0, 0, 0, 0),
                        26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassLookup.find((char) (android.os.Process.myPid() >> 22),
                        27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", (Class[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Read last among the reflective values, then kept unchanged for the adapter's
                // life.
                this.isComboMode = (Boolean) ((Class) ClassLookup.find((char) (ViewConfiguration.getJumpTapTimeout()
                        >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 26,
                        19 - ExpandableListView.getPackedPositionChild(0L)))
                        .getMethod("write", (Class[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.showCountPrefix = this.activity.getResources().getBoolean(R.bool.setHasNonEmbeddedTabs);
            // The reference is kept as given, so changes the caller makes to that list appear on
            // the next bind.
            this.coupons = coupons;
            this.isCompact =isCompact;
            this.applySizes();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Inflates the row with attachToRoot false, as RecyclerView needs, and lets the ItemHolder
     * constructor claim the adapter's view fields for the new row. The layout must contain every
     * id the holder looks up, or a cast or later call fails.
     */
    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setWindowTitle, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Fills one row. Apart from extraText, the writes go to adapter fields, which are first pointed
     * at this holder's views. Any exception from Integer.parseInt or Double.parseDouble on the
     * item's data propagates to the caller.
     */
    public void bindItem(ItemHolder holder, final int position){
        // The whole body runs in one try so that checked exceptions from the reflective calls and
        // the number parsing leave through sneakyThrow without a throws clause.
        try {
            // When a holder made later took the view fields, a holder set up again on this row's
            // views gives them back, as when the row was created.
            if (nameText != holder.itemView.findViewById(R.id.cancelRequest)) {
                // The new holder object itself is dropped; only its constructor's field
                // assignments matter, along with the sizes, margins, visibility and descriptions
                // it reapplies to the row.
                new ItemHolder(holder.itemView);
            }
            // -1 marks a missing base cost; the name-line branches test for a non-negative value
            // and otherwise fall back to the plain bold name.
            double baseCost = -1;

            // Unlike the other item fields, a null item skips all display work, though click
            // listeners are still attached for clickable rows.
            OrderItem item = items.get(position);
            this.lastIndex = items.size() - 1;
            if(item != null){
                String nameString = item.getName();
                String priceString = item.getTotalCost();
                long quantity = item.getQuantity();
                String noteString = item.getSpecialInstructions();
                String recipientString = item.getRecipient();

                List<ItemChoice> choiceList = item.getChoices();

                // Stays empty rather than null, so the combo amount text and the parent's edit
                // description never contain the word null.
                String comboNameString = "";
                if(!TextUtils.isEmpty(item.getComboName())){
                    comboNameString = item.getComboName();
                }
                boolean isParent = item.isComboParent();
                boolean isChild = item.isComboChild();
                boolean isLastChild = item.isComboLastChild();

                double basePrice = item.getPrice();
                String sizeString = item.getSize();

                // Two fixed decimals with DecimalFormat's default HALF_EVEN rounding: 1.5 prints
                // as 1.50 and 0.125 as 0.12.
                DecimalFormat formatter = new DecimalFormat("0.00");
                // Gives text such as 'Edit Menu itemFries', which is passed with editButton to a
                // static (View, String) method found by reflection; editButton already refers to
                // this row because of the check above.
                String content_description = "Edit Menu item"+nameString;
                try {
                    Object[] args = {this.editButton, content_description};
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class) ClassLookup.find((char) (ViewConfiguration.getTapTimeout() >> 16),
                            159 - TextUtils.indexOf("", "", 0, 0),
                            19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String menu_item_id = item.getMenuitem();
                String comboId = item.getCombo_id();
                // Stays -1 when the item has no slot index; other text must be a valid integer,
                // because Integer.parseInt throws NumberFormatException and that propagates out of
                // bindItem.
                int slot_index = -1;
                if(item.getSlot_index() != null && !item.getSlot_index().isEmpty() && !item.getSlot_index().equalsIgnoreCase("")){
                    slot_index = Integer.parseInt(item.getSlot_index());
                }
                // A non-numeric base cost throws from Double.parseDouble in the same way.
                if(item.getBaseCost() != null && !item.getBaseCost().isEmpty() && !item.getBaseCost().equalsIgnoreCase(""))
                    baseCost = Double.parseDouble(item.getBaseCost());
                // Starts as an empty object so the item_slots lookup below finds nothing when no
                // menu entry matches.
                JSONObject comboDataObj =new JSONObject();
                // Both stay -1 when no slot data is read. After a lookup that misses a key,
                // optDouble yields NaN instead; NaN fails every comparison used below, so -1 and
                // NaN both reach the fallback branches.
                double basePriceUpcharge =-1;
                double itemPriceUpcharge =-1;
                String item_id = "";

                // Slot pricing runs only in combo mode with at least one combo detail; otherwise
                // both upcharges stay -1 and the name line falls back to baseCost.
                if(isComboMode && combo != null && combo.getComboDetail() != null && combo.getComboDetail().size()>0) {
                    // Takes the first detail whose id equals the item's combo id, ignoring case;
                    // its combo item id is the key for the menu search below. getId must be
                    // non-null for every detail checked.
                    for (int i = 0; i < combo.getComboDetail().size(); i++) {
                        ComboDetail comboDetail = (ComboDetail) combo.getComboDetail().get(i);

                        if(comboDetail.getId().equalsIgnoreCase(comboId)){
                            item_id = comboDetail.getComboItemId();
                            break;
                        }
                    }
                    // Reads a static field reflectively, casts it to MenuData and goes on only
                    // when the object and its menu JSON are both non-null; the field is fetched
                    // again for the actual read.
                    if(((Class) ClassLookup.find((char) (11148 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            TextUtils.lastIndexOf("", '0', 0) + 145, Color.rgb(0, 0, 0) + 16777231))
                            .getField("MediaBrowserCompat$SearchResultReceiver").get(null) != null
                            && ((MenuData) ((Class) ClassLookup.find((char) (TextUtils.indexOf("", '0', 0, 0) + 11149),
                            144 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            TextUtils.indexOf("", "", 0, 0) + 15))
                            .getField("MediaBrowserCompat$SearchResultReceiver").get(null)).getMenuJson() != null) {
                        String comboMenuJson = ((MenuData) ((Class) ClassLookup.find((char) (11148
                                - View.MeasureSpec.getMode(0)), 144 - TextUtils.getOffsetAfter("", 0),
                                15 - View.MeasureSpec.getMode(0)))
                                .getField("MediaBrowserCompat$SearchResultReceiver").get(null)).getMenuJson();

                        if (!TextUtils.isEmpty(comboMenuJson)) {
                            // Malformed JSON, or an entry in menu that is not an object, is caught
                            // and printed; whatever comboDataObj held at that point is kept.
                            try {
                                JSONArray itemslot = new JSONObject(comboMenuJson).optJSONArray("menu");
                                if (itemslot != null && itemslot.length() > 0) {
                                    // Scans every slot of the menu array and each slot's items for
                                    // an id equal to item_id.
                                    for (int i = 0; i < itemslot.length(); i++) {

                                        JSONObject slotObj = itemslot.optJSONObject(i);
                                        JSONArray items = slotObj.optJSONArray("items");
                                        if (items != null && items.length() > 0) {
                                            for (int j = 0; j < items.length(); j++) {
                                                JSONObject child_obj = items.optJSONObject(j);


                                                // break leaves only the inner loop, so the first
                                                // match within a slot is taken, and when several
                                                // slots hold a matching id the last such slot wins.
                                                if (item_id.equals(child_obj.optString("id"))) {
                                                    comboDataObj = child_obj;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    JSONArray arrSlots = comboDataObj.optJSONArray("item_slots");
                    if(arrSlots != null && arrSlots.length() > 0) {
                        JSONObject objBaseSlot = arrSlots.optJSONObject(slot_index);
                        if (objBaseSlot == null) objBaseSlot = new JSONObject();
                        // Example: a slot with base_price 2 and an entry for this menu item with
                        // upcharge 0.5 leaves basePriceUpcharge 2.0 and itemPriceUpcharge 0.5.
                        basePriceUpcharge = objBaseSlot.optDouble("base_price");
                        JSONArray comboItems = objBaseSlot.optJSONArray("items");
                        if(comboItems != null && comboItems.length() > 0) {
                            for (int i = 0; i < comboItems.length(); i++) {
                                JSONObject objComboItem = comboItems.optJSONObject(i);
                                // Compares each entry's item field with the item's menu item id;
                                // the first match supplies the upcharge, and an entry without
                                // upcharge gives NaN.
                                if (objComboItem.optString("item").equals(menu_item_id)) {
                                    itemPriceUpcharge = objComboItem.optDouble("upcharge");
                                    break;
                                }
                            }
                        }
                    }

                }

                List<String> strList = new ArrayList<String>();

                String priceString2 = "";

                // Builds one display line per choice and joins them into priceString2; a null or
                // empty choice list leaves it empty, which hides priceText below.
                if(choiceList != null && choiceList.size()>0){
                    for(int i=0; i<choiceList.size(); i++){
                        ItemChoice choice = choiceList.get(i);

                        String name = choice.getName();
                        String choiceQuantity = choice.getQuantity();
                        String extraPrice = choice.getPrice();
                        String level = choice.getLevel();
                        String levelGroup = choice.getLevelGroup();

                        String descriptionString = name;
                        // For extraPrice '1.5', combo mode writes '+Fries ($1.50)' and default
                        // mode 'Fries +$1.50'; an empty extraPrice drops the price part.
                        // extraPrice must not be null, and non-numeric text throws from
                        // parseDouble.
                        if(isComboMode){
                            if(extraPrice.length() > 0){
                                descriptionString = "+"+choice.getName()+ " ($"+formatter.format(Double.parseDouble(extraPrice))+")";
                            }else{
                                descriptionString = "+"+choice.getName();
                            }
                        }else{
                            if(extraPrice.length() > 0){
                                descriptionString = choice.getName()+ " +$"+formatter.format(Double.parseDouble(extraPrice));
                            }else{
                                descriptionString = choice.getName();
                            }
                        }

                        // Here choiceQuantity must parse, since Integer.parseInt throws on text
                        // such as 'two'; '2' turns 'Fries +$1.50' into '2 Fries +$1.50', while '1'
                        // leaves it unchanged.
                        if(this.showQuantity){
                            if (choiceQuantity != null && !choiceQuantity.isEmpty()) {
                                int count = Integer.parseInt(choiceQuantity);
                                if(count > 1){
                                    descriptionString = choiceQuantity + " " + descriptionString;
                                }
                            }
                        }

                        // This prefix tolerates bad numbers: a failed parse leaves count at 0 and
                        // nothing is added. With both flags on and quantity 2, the text becomes '2
                        // x 2 Fries +$1.50'.
                        if(this.showCountPrefix) {
                            if (choiceQuantity != null && choiceQuantity.length() > 0) {
                                int count = 0;
                                try {
                                    count = Integer.parseInt(choiceQuantity);
                                } catch (NumberFormatException nfe) {

                                }
                                if (count > 1) {
                                    descriptionString = choiceQuantity + " x " + descriptionString;
                                }
                            }
                        }

                        // Two default-mode choices join as 'Fries +$1.50,' then a line separator
                        // and 'Coke'; combo mode uses the line separator without the comma.
                        if(i==0){
                            priceString2 += descriptionString;
                        }else{
                            if(isComboMode){
                                priceString2 += System.getProperty("line.separator")+descriptionString;
                            }else{
                                priceString2 += ","+System.getProperty("line.separator")+descriptionString;
                            }
                        }
                    }
                }

                // extraText is hidden on the last row and on every row in the showQuantity style;
                // the combo branch further down can hide it on more rows.
                if(this.lastIndex == position){
                    holder.extraText.setVisibility(View.GONE);
                }else{
                    if(!this.showQuantity){
                        holder.extraText.setVisibility(View.VISIBLE);
                    }else{
                        holder.extraText.setVisibility(View.GONE);
                    }
                }

                boolean showPrice = false;

                // priceString2 is never null at this point, so showPrice just means at least one
                // choice produced text.
                if(priceString2 != null && priceString2.length() >0){
                    showPrice = true;
                }

                if(showPrice){

                    // Rows of any class but ItemEntry put a non-empty recipient first, for example
                    // 'R,Fries +$1.50'; ItemEntry rows show the choice text alone.
                    if(!itemClassName.equalsIgnoreCase(ItemEntry.class.getSimpleName())){
                        String recipientPriceString = priceString2;
                        if(!TextUtils.isEmpty(recipientString)){
                            recipientPriceString = recipientString + "," + priceString2;
                        }
                        priceText.setText(recipientPriceString);
                    }else{
                        priceText.setText(priceString2);
                    }
                    priceText.setVisibility(View.VISIBLE);
                    // Colons become ' with' only in the text handed, with priceText, to a static
                    // (View, String) method found by reflection; the visible text keeps its
                    // colons.
                    String sPriceTest = priceString2.replaceAll(":"," with");
                    try {
                        Object[] args = {this.priceText, sPriceTest};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassLookup.find((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 160,
                                Drawable.resolveOpacity(0, 0) + 18))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }else{
                    priceText.setVisibility(View.GONE);
                }

                // Stays 0 when the total cost string is null or empty, which later selects the
                // branches that show no price.
                double price = 0;
                if(priceString != null && priceString.length() > 0){
                    // Rounds to two places, HALF_EVEN like the formatter, e.g. "3.14159" becomes 3.14.
                    price = new BigDecimal(Double.parseDouble(priceString)).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
                }
                // Zero or negative base prices are kept unrounded; only positive ones are rounded.
                double basePrice2 = basePrice;

                if(basePrice > 0){
                    // new BigDecimal takes the double's exact binary value, so 2.675, stored
                    // slightly below 2.675, rounds to 2.67 rather than 2.68.
                    basePrice2 =  new BigDecimal(basePrice).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
                }

                // In the non-boxed style clickable rows show the toggle and edit buttons;
                // non-clickable rows also hide the remove button.
                if(!this.showQuantity) {
                    if(clickable){
                        this.toggleButton.setVisibility(View.VISIBLE);
                        this.editButton.setVisibility(View.VISIBLE);
                    }else{
                        this.toggleButton.setVisibility(View.GONE);
                        this.editButton.setVisibility(View.GONE);
                        this.removeButton.setVisibility(View.GONE);
                    }
                }
                // Everything up to the matching else lays out the non-boxed style; the
                // showQuantity style is handled in that else branch further down.
                if(!this.showQuantity) {

                    // Combo parents and children get indented margins; rows outside a combo, or
                    // any row when combo mode is off, go to the non-combo branch.
                    if (this.isComboMode && (isParent || isChild)) {

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nameContainer.getLayoutParams();
                        RelativeLayout.LayoutParams nameTextLayoutParams = (RelativeLayout.LayoutParams) this.nameText.getLayoutParams();
                        RelativeLayout.LayoutParams sizeTextLayoutParams = (RelativeLayout.LayoutParams) sizeText.getLayoutParams();
                        LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                        RelativeLayout.LayoutParams specialTextLayoutParams = (RelativeLayout.LayoutParams) specialText.getLayoutParams();

                        // Special text starts at indent, e.g. 172 pixels from the left at width
                        // 1080, with padding 39 on the right.
                        specialTextLayoutParams.setMargins(indent, 0, padding, 0);
                        // Non-compact layouts also move couponText to indent; compact layouts keep
                        // the margins ItemHolder gave it, 0 on the left.
                        if(!this.isCompact){
                            RelativeLayout.LayoutParams couponTextLayoutParams = (RelativeLayout.LayoutParams) this.couponText.getLayoutParams();
                            couponTextLayoutParams.setMargins(indent, 5, padding, 0);
                            this.couponText.setLayoutParams(couponTextLayoutParams);
                        }
                        // Non-clickable combo rows: non-compact rows indent name, size, price and
                        // special text, while compact rows place them flush left.
                        if (!clickable) {

                            if(!this.isCompact){

                                // The bottom margin is a quarter of tinyMargin; with tinyMargin 28
                                // that is 7 pixels.
                                layoutParams.setMargins(indent, this.tinyMargin, padding, this.tinyMargin/4);
                                nameTextLayoutParams.setMargins(indent, 0, 0, 0);
                                sizeTextLayoutParams.setMargins(indent, 5, 0, 0);

                                RelativeLayout.LayoutParams priceTextLayoutParams = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
                                priceTextLayoutParams.setMargins(indent, 0, padding, 0);
                                priceText.setLayoutParams(priceTextLayoutParams);

                                if (sizeString != null && sizeString.length() > 0) {
                                    specialTextLayoutParams.setMargins(indent, 0, 0, 0);
                                } else {
                                    specialTextLayoutParams.setMargins(indent, 0, 0, 0);
                                }
                            }else{
                                layoutParams.setMargins(0, this.tinyMargin, padding, this.tinyMargin/4);
                                nameTextLayoutParams.setMargins(0, 0, 0, 0);
                                // Compact non-clickable rows use a fixed 10-pixel top margin for
                                // the size text instead of the 5 used elsewhere.
                                sizeTextLayoutParams.setMargins(0, 10, 0, 0);

                                if (sizeString != null && sizeString.length() > 0) {
                                    specialTextLayoutParams.setMargins(0, 0, 0, 0);
                                } else {
                                    specialTextLayoutParams.setMargins(0, 0, 0, 0);
                                }
                                RelativeLayout.LayoutParams priceTextLayoutParams = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
                                priceTextLayoutParams.setMargins(0, 0, 0, this.tinyMargin);
                                priceText.setLayoutParams(priceTextLayoutParams);

                            }
                            // addRule changes the existing params object, so the vertical
                            // centering stays on these views for later binds of the same row too.
                            nameTextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                            sizeTextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

                            // Children get half of tinyMargin above their content, e.g. 14 pixels;
                            // parents keep contentLayout's margins from ItemHolder.
                            if(isChild){
                                contentLayoutParams.setMargins(0, this.tinyMargin/2, padding, 0);
                            }
                        } else {
                            // Clickable combo rows: name and size margins are settled after the
                            // parent and child split below, so the size margins set here are
                            // replaced.
                            if(!this.isCompact){

                                layoutParams.setMargins(indent, this.tinyMargin, padding,0);
                                sizeTextLayoutParams.setMargins(indent, 5, 0, 0);

                                RelativeLayout.LayoutParams priceTextLayoutParams = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
                                priceTextLayoutParams.setMargins(indent, 0, padding, 0);
                                priceText.setLayoutParams(priceTextLayoutParams);

                                if (sizeString != null && sizeString.length() > 0) {
                                    specialTextLayoutParams.setMargins(indent, 0, 0, 0);
                                } else {
                                    specialTextLayoutParams.setMargins(indent, 0, 0, 0);
                                }
                            }else{
                                layoutParams.setMargins(0, this.tinyMargin, padding,0);
                                sizeTextLayoutParams.setMargins(indent, 5, 0, 0);

                                specialTextLayoutParams.setMargins(0, 0, 0, 0);
                                RelativeLayout.LayoutParams priceTextLayoutParams = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
                                priceTextLayoutParams.setMargins(0, 0, 0, this.tinyMargin);
                                priceText.setLayoutParams(priceTextLayoutParams);
                            }

                            // Parents get a full tinyMargin above the content and children half,
                            // e.g. 28 versus 14 pixels; the size margins set in this block are
                            // again replaced just below.
                            if(isParent){
                                contentLayoutParams.setMargins(padding, this.tinyMargin, padding, 0);
                                sizeTextLayoutParams.setMargins(indent, 5, 0, 0);
                            }else{
                                contentLayoutParams.setMargins(padding, this.tinyMargin/2, padding, 0);
                                sizeTextLayoutParams.setMargins(indent, 5, 0, 0);
                            }

                            // These are the final name and size margins for clickable combo rows:
                            // indent in non-compact layouts, 0 in compact ones.
                            if(!this.isCompact){
                                nameTextLayoutParams.setMargins(indent, 0, 0, 0);
                                sizeTextLayoutParams.setMargins(indent,0,0,0);
                            }else{
                                nameTextLayoutParams.setMargins(0,0,0,0);
                                sizeTextLayoutParams.setMargins(0,0,0,0);
                            }
                            nameTextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                            sizeTextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        }

                        // The changed params are written back together so each view lays out again
                        // with its new margins.
                        specialText.setLayoutParams(specialTextLayoutParams);
                        nameContainer.setLayoutParams(layoutParams);
                        this.nameText.setLayoutParams(nameTextLayoutParams);
                        this.sizeText.setLayoutParams(sizeTextLayoutParams);
                        contentLayout.setLayoutParams(contentLayoutParams);

                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // Takes the value of a static field found by reflection and passes it,
                        // with the activity and nameText, to a static (Context, String, View[])
                        // method.
                        Object fontName = ((Class) ClassLookup.find((char) (11147
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (android.os.Process.myPid() >> 22) + 144, Color.alpha(0) + 15))
                                .getField("RemoteActionCompatParcelizer").get(null);
                        View[] fontViews = {this.nameText};
                        try {
                            Object[] args = {this.activity, fontName, fontViews};
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((Class) ClassLookup.find((char) (Color.argb(0, 0, 0, 0) + 11148),
                                    145 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    15 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A parent row shows the combo total in comboPriceText and its own name
                        // line; children take the else branch further down.
                        if(isParent) {

                            String comboAmount;
                            try {
                                Object[] args = {price};
                                // A static write(Object) method found by reflection turns the
                                // rounded price into the amount string; the double is boxed into
                                // the args array.
                                comboAmount = (String) ((Class) ClassLookup.find((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 11148), (ViewConfiguration.getJumpTapTimeout() >> 16) + 144,
                                        14 - TextUtils.lastIndexOf("", '0', 0))).getMethod("write", Object.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Example: quantity 2, combo name 'Lunch' and amount text A give '2 x
                            // Lunch: A'.
                            String comboAmountText = quantity + " x "  + comboNameString + ": " + comboAmount;
                            this.comboPriceText.setText( comboAmountText);
                            // Uses the rounded price, which is 0 when priceString is empty or
                            // missing.
                            String accessibility_combo = quantity + " "+this.activity.getResources().getString(R.string.MediaDescriptionCompat)+" "+comboNameString+" is  $ " + formatter.format(price);
                            // comboPriceText and the accessible combo text go to the same (View,
                            // String) static method used for the other text views.
                            try {
                                Object[] args = {this.comboPriceText, accessibility_combo};
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                ((Class) ClassLookup.find((char) TextUtils.indexOf("", "", 0),
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 158, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18))
                                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }


                            // Slot data drives the name line when basePriceUpcharge is not
                            // negative: a non-zero base adds '(base)' in the red font, then '+
                            // (upcharge)' when the item's upcharge is positive; a zero base shows
                            // only a positive upcharge. Negative or NaN slot data falls back to
                            // baseCost in the same pattern.
                            if (basePriceUpcharge >= 0) {
                                if (basePriceUpcharge != 0) {
                                    if (itemPriceUpcharge > 0) {
                                        // getColor returns a packed ARGB int, which is written as
                                        // a signed decimal number into the font tag.
                                        int red = this.activity.getResources().getColor(R.color.read);
                                        String baseAmount;
                                        try {
                                            Object[] args = {basePriceUpcharge};
                                            baseAmount = (String) ((Class) ClassLookup.find((char) ((ViewConfiguration.getDoubleTapTimeout()
                                                    >> 16) + 11148), 144 - TextUtils.getOffsetBefore("", 0),
                                                    15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                    .getMethod("write", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String upchargeAmount;
                                        try {
                                            Object[] args = {itemPriceUpcharge};
                                            float length = PointF.length(0.0F, 0.0F);
                                            upchargeAmount = (String) ((Class) ClassLookup.find((char) (TextUtils.lastIndexOf("", '0', 0) + 11149),
                                                    144 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                    Color.argb(0, 0, 0, 0) + 15)).getMethod("write", Object.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // Result: the bold '2 x Fries' followed by ' (base) +
                                        // (upcharge)' in the red font, each amount produced by the
                                        // write method.
                                        String extraUpcharge = "<font color=" + red + "> ("
                                                + baseAmount
                                                + ") + ("
                                                + upchargeAmount + ")" + "</font>";

                                        String quantityNameText = "<b>" + quantity + " x " + nameString + "</b>";
                                        nameText.setText(Html.fromHtml(quantityNameText + extraUpcharge));
                                    } else {
                                        int red = this.activity.getResources().getColor(R.color.read);
                                        String baseAmount;
                                        try {
                                            Object[] args = {basePriceUpcharge};
                                            float length = PointF.length(0.0F, 0.0F);
                                            baseAmount = (String) ((Class) ClassLookup.find((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 11148),
                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 144,
                                                    15 - TextUtils.indexOf("", "", 0, 0)))
                                                    .getMethod("write", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String extraUpcharge = "<font color=" + red + "> ("
                                                + baseAmount + ")" + "</font>";

                                        String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                        nameText.setText(Html.fromHtml(quantityNameText + extraUpcharge));
                                    }
                                } else {
                                    if (itemPriceUpcharge > 0) {
                                        int red = this.activity.getResources().getColor(R.color.read);
                                        String upchargeAmount;
                                        try {
                                            Object[] args = {itemPriceUpcharge};
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            upchargeAmount = (String) ((Class) ClassLookup.find((char) (11148 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                                    145 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1),
                                                    View.resolveSizeAndState(0, 0, 0) + 15))
                                                    .getMethod("write", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String extraUpcharge = "<font color=" + red + "> ("
                                                + upchargeAmount + ")" + "</font>";

                                        String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                        nameText.setText(Html.fromHtml(quantityNameText + extraUpcharge));
                                    } else {

                                        String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                        nameText.setText(Html.fromHtml(quantityNameText));
                                    }
                                }

                            } else {
                                // Fallback when slot data is absent or NaN: the item's own
                                // baseCost, -1 when it had none, takes the base price's place.
                                if (baseCost >= 0) {
                                    if (baseCost != 0) {
                                        if (itemPriceUpcharge > 0) {
                                            int red = this.activity.getResources().getColor(R.color.read);
                                            String baseAmount;
                                            try {
                                                Object[] args = {baseCost};
                                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                                baseAmount = (String) ((Class) ClassLookup.find((char) (11148 - TextUtils.indexOf("", "", 0, 0)),
                                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 143,
                                                        (KeyEvent.getMaxKeyCode() >> 16) + 15))
                                                        .getMethod("write", Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            String upchargeAmount;
                                            try {
                                                Object[] args = {itemPriceUpcharge};
                                                upchargeAmount = (String) ((Class) ClassLookup.find((char) (11148
                                                        - TextUtils.indexOf("", "", 0, 0)),
                                                        144 - (android.os.Process.myPid() >> 22),
                                                        (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                                                        .getMethod("write", Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            String extraUpcharge = "<font color=" + red + "> ("
                                                    + baseAmount
                                                    + ") + ("
                                                    + upchargeAmount + ")" + "</font>";

                                            String quantityNameText = "<b>" + quantity + " x " + nameString + "</b>";
                                            nameText.setText(Html.fromHtml(quantityNameText + extraUpcharge));
                                        } else {
                                            int red = this.activity.getResources().getColor(R.color.read);
                                            String baseAmount;
                                            try {
                                                Object[] args = {baseCost};
                                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                baseAmount = (String) ((Class) ClassLookup.find((char) (11148 - Color.red(0)),
                                                        144 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15))
                                                        .getMethod("write", Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            String extraUpcharge = "<font color=" + red + "> ("
                                                    + baseAmount + ")" + "</font>";

                                            String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                            nameText.setText(Html.fromHtml(quantityNameText + extraUpcharge));
                                        }
                                    } else {
                                        if (itemPriceUpcharge > 0) {
                                            int red = this.activity.getResources().getColor(R.color.read);
                                            String upchargeAmount;
                                            try {
                                                Object[] args = {itemPriceUpcharge};
                                                upchargeAmount = (String) ((Class) ClassLookup.find((char) (TextUtils.indexOf("",
                                                        "", 0, 0) + 11148), TextUtils.getOffsetAfter("", 0) + 144,
                                                        15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                        .getMethod("write", Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            String extraUpcharge = "<font color=" + red + "> ("
                                                    + upchargeAmount + ")" + "</font>";

                                            String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                            nameText.setText(Html.fromHtml(quantityNameText + extraUpcharge));
                                        } else {

                                            String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                            nameText.setText(Html.fromHtml(quantityNameText));
                                        }
                                    }

                                } else {

                                    String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                    nameText.setText(Html.fromHtml(quantityNameText));
                                }
                            }

                            // The size line is shown only for a non-empty size; otherwise it
                            // collapses so the row does not keep empty space.
                            if (sizeString != null && sizeString.length() > 0) {
                                sizeText.setVisibility(View.VISIBLE);
                                sizeText.setText(sizeString);
                            } else {
                                sizeText.setVisibility(View.GONE);
                            }
                            String priceAmount;
                            try {
                                Object[] args = {basePrice2};
                                // The accessible price uses basePrice2, the rounded base price,
                                // not the total shown in comboPriceText.
                                priceAmount = (String) ((Class) ClassLookup.find((char) ((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 11148), View.MeasureSpec.getSize(0) + 144,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15))
                                        .getMethod("write", Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Example: quantity 1, name 'Burger' and amount A give '1', the
                            // resource string, then 'Burger is  $ A'.
                            String accessibility_html = quantity+" "+activity.getResources().getString(R.string.MediaDescriptionCompat)+" "+nameString+" is  $ " + priceAmount;
                            try {
                                Object[] args = {this.nameText, accessibility_html};
                                long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((Class) ClassLookup.find((char) (-1
                                        - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1)),
                                        159 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        Gravity.getAbsoluteGravity(0, 0) + 18))
                                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            // A parent's edit button is described with the combo name, a child's
                            // with its own item name.
                            String editDescription = this.activity.getResources().getString(R.string.setBackgroundResource) + comboNameString;
                            try {
                                // Passes editButton, the description, the role text 'button' and
                                // false to a static (View, String, String, boolean) method found
                                // by reflection.
                                Object[] args = {this.editButton, editDescription, "button", false};
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ClassLookup.find((char) (complexToFloat > 0.0F
                                        ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 159,
                                        View.resolveSize(0, 0) + 18))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class, String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            // Only parent rows show nameContainer with the combo total; children
                            // hide it.
                            this.nameContainer.setVisibility(View.VISIBLE);


                        }else {

                            // Child rows build their name line with the same slot and baseCost
                            // rules as parents; only the accessibility text differs.
                            if (basePriceUpcharge >= 0) {
                                if (basePriceUpcharge != 0) {

                                    if (itemPriceUpcharge > 0) {
                                        int red = this.activity.getResources().getColor(R.color.read);
                                        String baseAmount;
                                        try {
                                            Object[] args = {basePriceUpcharge};
                                            float length = PointF.length(0.0F, 0.0F);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            baseAmount = (String) ((Class) ClassLookup.find((char) (11148 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                                    144 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                    + 14)).getMethod("write", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String upchargeAmount;
                                        try {
                                            Object[] args = {itemPriceUpcharge};
                                            upchargeAmount = (String) ((Class) ClassLookup.find((char) (android.os.Process.getGidForName("")
                                                    + 11149), 143 - TextUtils.indexOf("", '0', 0, 0),
                                                    TextUtils.indexOf("", '0', 0, 0) + 16))
                                                    .getMethod("write", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String extraUpcharge = "<font color=" + red + "> ("
                                                + baseAmount
                                                + ") + ("
                                                + upchargeAmount + ")" + "</font>";

                                        String quantityNameText = "<b>" + quantity + " x " + nameString + "</b>";
                                        nameText.setText(Html.fromHtml(quantityNameText + extraUpcharge));
                                    } else {
                                        int red = this.activity.getResources().getColor(R.color.read);
                                        String baseAmount;
                                        try {
                                            Object[] args = {basePriceUpcharge};
                                            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            baseAmount = (String) ((Class) ClassLookup.find((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11148),
                                                    143 - (packedPositionForChild1 < 0L ? -1
                                                    : packedPositionForChild1 == 0L ? 0 : 1),
                                                    View.MeasureSpec.getSize(0) + 15)).getMethod("write", Object.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String extraUpcharge = "<font color=" + red + "> ("
                                                + baseAmount + ")" + "</font>";

                                        String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                        nameText.setText(Html.fromHtml(quantityNameText + extraUpcharge));
                                    }

                                } else {
                                    if (itemPriceUpcharge > 0) {
                                        int red = this.activity.getResources().getColor(R.color.read);
                                        String upchargeAmount;
                                        try {
                                            Object[] args = {itemPriceUpcharge};
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                            upchargeAmount = (String) ((Class) ClassLookup.find((char) ((complexToFraction
                                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11148),
                                                    145 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1),
                                                    16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                    .getMethod("write", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String extraUpcharge = "<font color=" + red + "> ("
                                                + upchargeAmount + ")" + "</font>";

                                        String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                        nameText.setText(Html.fromHtml(quantityNameText + extraUpcharge));
                                    } else {

                                        String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                        nameText.setText(Html.fromHtml(quantityNameText));
                                    }
                                }
                            } else {

                                if (baseCost >= 0) {
                                    if (baseCost != 0) {
                                        if (itemPriceUpcharge > 0) {
                                            int red = this.activity.getResources().getColor(R.color.read);
                                            String baseAmount;
                                            try {
                                                Object[] args = {baseCost};
                                                baseAmount = (String) ((Class) ClassLookup.find((char) (11148
                                                        - Color.alpha(0)),
                                                        144 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                        View.combineMeasuredStates(0, 0) + 15))
                                                        .getMethod("write", Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            String upchargeAmount;
                                            try {
                                                Object[] args = {itemPriceUpcharge};
                                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                                upchargeAmount = (String) ((Class) ClassLookup.find((char) (11148 - View.combineMeasuredStates(0, 0)),
                                                        145 - (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1),
                                                        15 - ExpandableListView.getPackedPositionGroup(0L)))
                                                        .getMethod("write", Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            String extraUpcharge = "<font color=" + red + "> ("
                                                    + baseAmount
                                                    + ") + ("
                                                    + upchargeAmount + ")" + "</font>";

                                            String quantityNameText = "<b>" + quantity + " x " + nameString + "</b>";
                                            nameText.setText(Html.fromHtml(quantityNameText + extraUpcharge));
                                        } else {
                                            int red = this.activity.getResources().getColor(R.color.read);
                                            String baseAmount;
                                            try {
                                                Object[] args = {baseCost};
                                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                                baseAmount = (String) ((Class) ClassLookup.find((char) (11149
                                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                        ImageFormat.getBitsPerPixel(0) + 145,
                                                        15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                        .getMethod("write", Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            String extraUpcharge = "<font color=" + red + "> ("
                                                    + baseAmount + ")" + "</font>";

                                            String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                            nameText.setText(Html.fromHtml(quantityNameText + extraUpcharge));
                                        }

                                    } else {
                                        if (itemPriceUpcharge > 0) {
                                            int red = this.activity.getResources().getColor(R.color.read);
                                            String upchargeAmount;
                                            try {
                                                Object[] args = {itemPriceUpcharge};
                                                upchargeAmount = (String) ((Class) ClassLookup.find((char) (View.getDefaultSize(0,
                                                        0) + 11148), 144 - ExpandableListView.getPackedPositionType(0L),
                                                        15 - KeyEvent.keyCodeFromString(""))).getMethod("write", Object.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            String extraUpcharge = "<font color=" + red + "> ("
                                                    + upchargeAmount + ")" + "</font>";

                                            String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                            nameText.setText(Html.fromHtml(quantityNameText + extraUpcharge));
                                        } else {

                                            String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                            nameText.setText(Html.fromHtml(quantityNameText));
                                        }
                                    }

                                } else {

                                    String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                    nameText.setText(Html.fromHtml(quantityNameText));
                                }
                            }
                            // An upcharge above -1 means slot data supplied one, 0 included; NaN
                            // fails this test and uses the plain price text. The found case joins
                            // raw doubles, e.g. 'is $2.0$0.5' for base 2 and upcharge 0.5; a NaN
                            // base prints as NaN.
                            if(itemPriceUpcharge > -1){
                                String accessibility_html = quantity+" "+activity.getResources().getString(R.string.MediaDescriptionCompat)+" "+nameString+" is $"+String.valueOf(basePriceUpcharge)+"$"+String.valueOf(itemPriceUpcharge)+" "+activity.getResources().getString(R.string.ComponentActivity$5)+" ";
                                try {
                                    Object[] args = {this.nameText, accessibility_html};
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    ((Class) ClassLookup.find((char) (packedPositionForGroup
                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 159,
                                            18 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("IconCompatParcelizer", View.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }else {
                                // Without an upcharge the accessible text uses basePrice2
                                // formatted by the write method.
                                String priceAmount;
                                try {
                                    Object[] args = {basePrice2};
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    priceAmount = (String) ((Class) ClassLookup.find((char) (11147 - TextUtils.indexOf("", '0', 0)),
                                            144 - (android.os.Process.myTid() >> 22),
                                            16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                            .getMethod("write", Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                String accessibility_html = quantity + " " + activity.getResources().getString(R.string.MediaDescriptionCompat) + " " + nameString + " is " + priceAmount + " "+activity.getResources().getString(R.string.ComponentActivity$5)+" ";
                                try {
                                    Object[] args = {this.nameText, accessibility_html};
                                    float length = PointF.length(0.0F, 0.0F);
                                    ((Class) ClassLookup.find((char) (length > 0.0F ? 1
                                            : length == 0.0F ? 0 : -1), TextUtils.getCapsMode("", 0, 0) + 159,
                                            TextUtils.indexOf("", "") + 18))
                                            .getMethod("IconCompatParcelizer", View.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }


                            // Same size rule as for parents: shown only when non-empty.
                            if (sizeString != null && sizeString.length() > 0) {
                                sizeText.setVisibility(View.VISIBLE);
                                sizeText.setText(sizeString);
                            } else {
                                sizeText.setVisibility(View.GONE);
                            }

                            String editDescription = this.activity.getResources().getString(R.string.setBackgroundResource) + nameString;
                            try {
                                Object[] args = {this.editButton, editDescription, "button", false};
                                ((Class) ClassLookup.find((char) Color.red(0),
                                        159 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        TextUtils.indexOf("", '0', 0) + 19))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class, String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            this.nameContainer.setVisibility(View.GONE);
                        }

                        // Combo rows hide the toggle and show the edit button, but the
                        // non-clickable check after both branches hides the edit button again.
                        this.toggleButton.setVisibility(View.GONE);
                        this.editButton.setVisibility(View.VISIBLE);

                        // Only the last child of a combo keeps the extraText visibility chosen
                        // earlier; parents and other children hide it.
                        if(!isLastChild){
                            holder.extraText.setVisibility(View.GONE);
                        }

                        // Takes the first coupon whose menu item and id equal the item's, ignoring
                        // case; with no match couponText is hidden. A null or empty list leaves
                        // couponText's visibility and text as they were. getMenuItem must be
                        // non-null for each coupon checked.
                        if(coupons!=null && coupons.size() >0){
                            boolean applyCoupon = false;
                            Coupon coupon = null;
                            for(int i =0;i<coupons.size();i++){
                                coupon = coupons.get(i);
                                if(coupon.getMenuItem().equalsIgnoreCase(String.valueOf(item.getMenuitem()))
                                        && coupon.getId().equalsIgnoreCase(String.valueOf(item.getItemId()))){
                                    applyCoupon = true;
                                    break;
                                }
                            }
                            if(applyCoupon){
                                this.couponText.setVisibility(View.VISIBLE);
                                DecimalFormat couponFormat = new DecimalFormat("0.00");
                                // Text is the resource string, the coupon name and the discount,
                                // e.g. ' -$ 1.00' for a discount of 1.
                                this.couponText.setText(this.activity.getResources().getString(R.string.NoConnectionError)+" "+coupon.getCouponName()+" -$ " +couponFormat.format(coupon.getDiscount()));
                            }else{
                                this.couponText.setVisibility(View.GONE);
                            }
                        }

                        // The edit button is pinned to the right with edgeMargin on both sides,
                        // e.g. 39 pixels at width 1080.
                        RelativeLayout.LayoutParams editButtonLayoutParams = (RelativeLayout.LayoutParams) this.editButton.getLayoutParams();
                        editButtonLayoutParams.setMargins(this.edgeMargin, 0, this.edgeMargin, 0);
                        editButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        this.editButton.setLayoutParams(editButtonLayoutParams);

                    } else {  //NOT combo

                        // Stays empty; it is the suffix used when no recipient is appended after
                        // the price.
                        String choidesDesc = "";
                        // A size is shown capitalised, e.g. 'LARGE' as 'Large'; the non-empty
                        // check guarantees the first character exists for substring.
                        if (sizeString != null && !sizeString.equals("")) {
                            if (price > 0) {
                                int red = this.activity.getResources().getColor(R.color.read);
                                // For price 4.5, base 3 and size 'large': ': $ 4.50', a line
                                // separator and indent, then 'Large +($3.00),' in the red font.
                                // The recipient follows the price only when no choices were shown,
                                // and recipientString must be non-null in that case.
                                String purePrice2 = "<font color=" + red + "> : $ " + formatter.format(price)
                                    + ((!showPrice && (recipientString.isEmpty() == false) && (recipientString.length() != 0)) ? ("," + recipientString) : choidesDesc)
                                    + System.getProperty("line.separator")
                                    + "    " +  sizeString.substring(0,1).toUpperCase() + sizeString.substring(1).toLowerCase()
                                    + " +($" + formatter.format(basePrice2) + "),</font>";

                                String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                nameText.setText(Html.fromHtml(quantityNameText + purePrice2));

                            } else {
                                String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> "
                                    + sizeString.substring(0,1).toUpperCase() + sizeString.substring(1).toLowerCase();
                                nameText.setText(Html.fromHtml(quantityNameText));
                            }
                        } else {
                            // Example: price 4.5 gives bold '2 x Fries' then ' : ($ 4.50)' in the
                            // red font; a zero or negative price shows the bold part only.
                            if(price > 0){
                                int red = this.activity.getResources().getColor(R.color.read);
                                String purePrice = "<font color="+red+"> : "
                                    + "($ "+ formatter.format(price) + ")"
                                    + ((!showPrice && (recipientString.isEmpty() == false) && (recipientString.length() != 0)) ? ("," + recipientString) : "")
                                    + "</font>";

                                String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                nameText.setText(Html.fromHtml(quantityNameText + purePrice));
                            }else{
                                String quantityNameText = "<b>" + quantity + " x " + nameString + "</b> ";
                                nameText.setText(Html.fromHtml(quantityNameText));
                            }
                        }

                        // Non-combo rows never show the combo total container.
                        this.nameContainer.setVisibility(View.GONE);

                        // Only makes the buttons visible; hiding them for non-clickable rows
                        // happens after the branches.
                        if(this.clickable) {
                            this.toggleButton.setVisibility(View.VISIBLE);
                            this.editButton.setVisibility(View.VISIBLE);
                        }

                        // Copies the field into a local; the matching works as in the combo
                        // branch, including leaving couponText untouched when the list is null or
                        // empty.
                        List<Coupon> coupons = this.coupons;
                        if(coupons!=null && coupons.size() >0){
                            boolean applyCoupon = false;
                            Coupon coupon = null;
                            for(int i =0;i<coupons.size();i++){
                                coupon = coupons.get(i);
                                if(coupon.getMenuItem().equalsIgnoreCase(String.valueOf(item.getMenuitem()))
                                        && coupon.getId().equalsIgnoreCase(String.valueOf(item.getItemId()))){
                                    applyCoupon = true;
                                    break;
                                }
                            }
                            if(applyCoupon){
                                this.couponText.setVisibility(View.VISIBLE);
                                DecimalFormat couponFormat = new DecimalFormat("0.00");
                                this.couponText.setText(this.activity.getResources().getString(R.string.NoConnectionError)+" "+coupon.getCouponName()+" -$ " +couponFormat.format(coupon.getDiscount()));
                            }else{
                                this.couponText.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Every path here hides totalPriceText whatever the price, and priceTotalText
                    // is hidden below as well, so this style shows prices only inside the name
                    // text.
                    if (this.isComboMode && (isParent || isChild)) {
                        this.totalPriceText.setVisibility((View.GONE));
                    }else{

                        if(price > 0){
                            this.totalPriceText.setVisibility((View.GONE));
                        }else{
                            this.totalPriceText.setVisibility((View.GONE));
                        }
                    }

                    this.priceTotalText.setVisibility((View.GONE));
                } else {
                    // The boxed style writes plain text without HTML, e.g. '2 x Fries'.
                    if(!this.isComboMode) { //for default mode
                        nameText.setText(quantity + " x " + nameString);

                        // Formats the unrounded priceString; a positive price implies priceString
                        // was non-empty. Without choices the recipient follows after a comma.
                        if(price > 0){
                            this.totalPriceText.setText("$" + formatter.format(Double.parseDouble(priceString))
                                + ((!showPrice)?("," + recipientString):"")
                            );
                            this.totalPriceText.setVisibility((View.VISIBLE));
                        }else{
                            this.totalPriceText.setVisibility((View.GONE));
                        }
                        // priceText gets the joined choice text even though the visibility chosen
                        // above is kept.
                        priceText.setText(priceString2);

                        if(noteString != null && !noteString.isEmpty()){
                            specialText.setText(noteString);
                        }
                    } else {
                        // Quantity and name go into separate views; the line total multiplies
                        // quantity by the rounded price, e.g. 3 times 4.5 gives '$13.50'.
                        quantityText.setText(quantity + " x ");
                        nameText.setText(nameString);
                        if(price > 0){
                            this.priceTotalText.setText("$" + formatter.format(quantity * price));
                            this.priceTotalText.setVisibility((View.VISIBLE));
                        }else{
                            this.priceTotalText.setVisibility((View.GONE));
                        }
                        this.totalPriceText.setVisibility(View.GONE);
                        // With no choices and a short name, priceText becomes INVISIBLE so it
                        // still takes space; the specialText visibility set in this block is
                        // replaced by the note check below.
                        int nameCount = nameText.getText().length();
                        int priceCount = priceText.getText().length();
                        if(priceCount == 0 && nameCount < 100){
                            priceText.setVisibility(View.INVISIBLE);

                            specialText.setVisibility(View.INVISIBLE);
                        }else{
                            specialText.setVisibility(View.GONE);
                        }
                    }
                }

                // Applies after every branch above, so non-clickable rows never show toggle or
                // edit buttons, even combo rows that had just made the edit button visible.
                if(!this.clickable){
                    this.toggleButton.setVisibility(View.GONE);
                    this.editButton.setVisibility(View.GONE);
                }

                // The special instructions alone decide specialText's final visibility, overriding
                // any earlier setting in this bind.
                if(noteString != null && !noteString.isEmpty()){
                    specialText.setText(noteString);
                    specialText.setVisibility(View.VISIBLE);
                }else {
                    specialText.setVisibility(View.GONE);
                }

                // The toggle's description appends the item name to a resource string and is
                // applied through the same static (View, String, String, boolean) method.
                String toggleDescription = this.activity.getResources().getString(R.string.AppCompatViewInflater) + nameString;
                try {
                    Object[] args = {this.toggleButton, toggleDescription, "button", false};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassLookup.find((char) Gravity.getAbsoluteGravity(0, 0),
                            160 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            18 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Listeners are attached only for clickable rows; tags carry the position as an
            // Integer. Each position being its own view type, a holder is only rebound at the
            // position it was made for, so tag and captured position agree.
            if(this.clickable) {
                this.toggleButton.setTag(Integer.valueOf(position));
                this.toggleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With the setItemInvoker resource true the click selects the item by its
                        // id; otherwise it removes the row at the tagged index. Nothing happens
                        // when the activity is not an ItemListener.
                        int index = ((Integer) v.getTag()).intValue();
                        if (activity instanceof ItemListener) {
                            if (activity.getResources().getBoolean(R.bool.setItemInvoker)) {
                                ((ItemListener) activity).onItemSelected(items.get(index).getItemId());
                            } else {
                                ((ItemListener) activity).onRemoveClicked(index);
                            }
                        }
                    }
                });

                // clickTarget only acts when setItemInvoker is true, reporting the item's combo
                // id.
                this.clickTarget.setTag(Integer.valueOf(position));
                this.clickTarget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = ((Integer) v.getTag()).intValue();
                        if (activity instanceof ItemListener && activity.getResources().getBoolean(R.bool.setItemInvoker)) {
                            ((ItemListener) activity).onComboClicked(items.get(index).getCombo_id());
                        }
                    }
                });

                this.removeButton.setTag(Integer.valueOf(position));
                this.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // showMessage gets the same resource string for both labels, and this runs
                        // even when the activity is not an ItemListener; the removal then uses the
                        // captured position.
                        showMessage((activity.getResources().getString(ModuleR.string.onActivityCreated)),
                                (activity.getResources().getString(ModuleR.string.onActivityCreated)));
                        if (activity instanceof ItemListener) {
                            ((ItemListener) activity).onRemoveClicked(position);
                        }
                    }
                });

                // The edit icon reports the item's id cast to int, so an id beyond int range
                // wraps, together with the captured position.
                this.editIcon.setTag(Integer.valueOf(position));
                this.editIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity instanceof ItemListener) {
                            showMessage((activity.getResources().getString(ModuleR.string.setAnimationListener)),
                                    (activity.getResources().getString(ModuleR.string.resolve)));
                            ((ItemListener) activity).onEditClicked((int) items.get(position).getId(), position);
                        }
                    }
                });

                this.editButton.setTag(Integer.valueOf(position));
                this.editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // showCountPrefix takes precedence and passes the whole item to
                        // onEditClicked; otherwise only combo mode reports onToggle with the item
                        // id, position and item, and in any other mode the click does nothing.
                        int index = ((Integer)v.getTag()).intValue();
                        if (activity instanceof ItemListener) {
                            if(showCountPrefix) {
                                ((ItemListener) activity).onEditClicked(items.get(position));
                            }else if(isComboMode) {
                                ((ItemListener) activity).onToggle(items.get(index).getItemId(), position, items.get(position));
                            }
                        }
                    }
                });
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Null labels fall back to 'clicked' and 'label'; both strings, the activity and the constant
     * 3 go to a static (Activity, int, String, String) method found by reflection.
     */
    public void showMessage(String selLabel, String curLabel){
        try {
            String selected = "clicked";
            if(selLabel != null){
                selected = selLabel;
            }

            String current = "label";
            if(curLabel != null){
                current = curLabel;
            }

            try {
                Object[] args = {this.activity, 3, selected, current};
                ((Class) ClassLookup.find((char) Color.blue(0),
                        159 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        18 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("read", Activity.class, int.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so the row count follows changes to the list passed in.
        return this.items.size();
    }

    /**
     * Every value truncates toward zero. For width 1080 and margin height 1920: tinyMargin 28,
     * padding 39, largeSize and largeSizeAlt 106, imageWidth and imageHeight 66, edgeMargin 39,
     * smallMargin 18, indent 172, rightMargin 29.
     */
    private void applySizes(){
        this.tinyMargin = (int)(0.0149 * this.baseMargin);
        this.padding = (int)(0.037 * this.baseWidth);
        this.largeSizeAlt = this.largeSize = (int)(0.0988 * this.baseWidth);
        this.imageHeight = this.imageWidth = (int)(0.0617 * this.baseWidth);
        this.edgeMargin = (int)(this.padding);
        this.smallMargin = (int)(0.017 * this.baseWidth);
        this.indent = (int)(0.160 * this.baseWidth);
        this.rightMargin = (int)(0.0270 * this.baseWidth);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so an item's id changes when rows before it are removed.
        return position;
    }

    @Override
    public int getItemViewType(int pos) {
        // Each position is its own view type; RecyclerView pools recycled holders by type, so
        // holders are never shared between positions and each position gets its own inflated row.
        return pos;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked exceptions pass without a throws clause;
        // the return type lets callers write 'throw sneakyThrow(t)', which is never reached but
        // ends the path for the compiler.
        throw (T) thrown;
    }

    /**
     * Each construction points the adapter's shared view fields at its row and resets sizes,
     * margins, visibility and descriptions for the current showQuantity, clickable and isCompact
     * values. It reads adapter state, so it needs an adapter whose constructor has completed.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * The only view reference kept per holder; bindItem sets its visibility through the holder
         * rather than an adapter field.
         */
        TextView extraText;

        public ItemHolder(View itemView) {
            super(itemView);
            try {
                // Every lookup is assumed to succeed; a missing id leaves a null field that fails
                // at the first layout-param access below or in bindItem.
                contentLayout = (LinearLayout) itemView.findViewById(R.id.FragmentManager$6);

                checkboxContainer = (RelativeLayout) itemView.findViewById(R.id.ArrayCreatingInputMerger);
                quantityText = (TextView) itemView.findViewById(R.id.setCollapseIcon);
                spacer = (RelativeLayout) itemView.findViewById(R.id.setFillColor);

                headerLayout = (RelativeLayout) itemView.findViewById(R.id.setThumbDrawable);
                removeButton = (ImageView) itemView.findViewById(R.id.setCollapseContentDescription);

                dividerView = itemView.findViewById(R.id.setFillAlpha);

                toggleButton = (ImageView) itemView.findViewById(R.id.setStrokeAlpha);
                nameText = (TextView) itemView.findViewById(R.id.cancelRequest);
                sizeText = (TextView) itemView.findViewById(R.id.drawableStateChanged);

                totalPriceText = (TextView) itemView.findViewById(R.id.ImageLoader$ImageListener);
                priceText = (TextView) itemView.findViewById(R.id.addContainer);
                couponText = (TextView) itemView.findViewById(R.id.setCustomSelectionActionModeCallback);
                specialText = (TextView) itemView.findViewById(R.id.getAmount);
                priceTotalText = (TextView) itemView.findViewById(R.id.setCollapsible);

                this.extraText = (TextView) itemView.findViewById(R.id.access$300);

                nameContainer = (LinearLayout) itemView.findViewById(R.id.setDrawerShadow);
                comboPriceText = (TextView) itemView.findViewById(R.id.setDrawerElevation);

                clickTarget = itemView.findViewById(R.id.setStatusBarBackgroundResource);

                rowBottom = (RelativeLayout) itemView.findViewById(R.id.setStatusBarBackgroundColor);
                // clickTarget gets the same resource description as the toggle, passed with
                // 'button' and false to the static (View, String, String, boolean) method.
                String clickTargetDescription = activity.getResources().getString(R.string.AppCompatViewInflater);
                try {
                    Object[] args = {clickTarget, clickTargetDescription, "button", false};
                    ((Class) ClassLookup.find((char) (ViewConfiguration.getWindowTouchSlop()
                            >> 8), 159 - TextUtils.getOffsetAfter("", 0), View.MeasureSpec.getMode(0) + 18))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                editIcon = (ImageView) itemView.findViewById(R.id.setTrackTintList);
                editButton = (ImageView) itemView.findViewById(R.id.CacheDispatcher);

                // editButton, toggleButton and clickTarget are square at imageWidth by
                // imageHeight, e.g. 66 by 66 pixels at width 1080.
                RelativeLayout.LayoutParams editButtonLayoutParams = (RelativeLayout.LayoutParams) editButton.getLayoutParams();
                editButtonLayoutParams.width = imageWidth;
                editButtonLayoutParams.height = imageHeight;
                editButton.setLayoutParams(editButtonLayoutParams);

                RelativeLayout.LayoutParams checkboxLayoutParams = (RelativeLayout.LayoutParams) toggleButton.getLayoutParams();
                // The toggle keeps smallMargin on both sides, e.g. 18 pixels at width 1080.
                checkboxLayoutParams.setMargins(smallMargin, 0, smallMargin, 0);
                checkboxLayoutParams.width = imageWidth;
                checkboxLayoutParams.height = imageHeight;
                toggleButton.setLayoutParams(checkboxLayoutParams);

                String toggleDescription = activity.getResources().getString(R.string.AppCompatViewInflater);
                try {
                    Object[] args = {toggleButton, toggleDescription, "button", false};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ClassLookup.find((char) TextUtils.indexOf("", "", 0, 0),
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 159,
                            18 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Starting margins for extraText; the non-boxed branch below replaces them, so
                // they last only in the showQuantity style.
                if(!isCompact){
                    LinearLayout.LayoutParams extraTextLayoutParams = (LinearLayout.LayoutParams) extraText.getLayoutParams();
                    extraTextLayoutParams.setMargins(padding, 0, edgeMargin, edgeMargin);
                    extraText.setLayoutParams(extraTextLayoutParams);
                }else{
                    LinearLayout.LayoutParams extraTextLayoutParams = (LinearLayout.LayoutParams) extraText.getLayoutParams();
                    extraTextLayoutParams.setMargins(0, 0, 0, edgeMargin);
                    extraText.setLayoutParams(extraTextLayoutParams);
                }
                // Default coupon margins; bindItem moves couponText to indent on non-compact combo
                // rows, and those margins persist on the same view until a holder is rebuilt for
                // it.
                RelativeLayout.LayoutParams couponLayoutParams = (RelativeLayout.LayoutParams) couponText.getLayoutParams();
                couponLayoutParams.setMargins(0, 5, padding, 0);
                couponText.setLayoutParams(couponLayoutParams);

                RelativeLayout.LayoutParams priceLayoutParams = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
                priceLayoutParams.setMargins(padding, 0, padding, 0);
                priceText.setLayoutParams(priceLayoutParams);

                RelativeLayout.LayoutParams specialTextLayoutParams = (RelativeLayout.LayoutParams) specialText.getLayoutParams();
                specialTextLayoutParams.setMargins(padding, 0, 0, 0);
                specialText.setLayoutParams(specialTextLayoutParams);

                RelativeLayout.LayoutParams priceTotalLayoutParams = (RelativeLayout.LayoutParams) priceTotalText.getLayoutParams();
                priceTotalLayoutParams.setMargins(edgeMargin, 0, edgeMargin, 0);
                priceTotalText.setLayoutParams(priceTotalLayoutParams);

                LinearLayout.LayoutParams spacerLayoutParams = (LinearLayout.LayoutParams) spacer.getLayoutParams();
                // The spacer adds tinyMargin above and below, e.g. 28 pixels at margin height
                // 1920.
                spacerLayoutParams.setMargins(0, tinyMargin, 0, tinyMargin);
                spacer.setLayoutParams(spacerLayoutParams);

                RelativeLayout.LayoutParams clickTargetLayoutParams = (RelativeLayout.LayoutParams) clickTarget.getLayoutParams();
                clickTargetLayoutParams.setMargins(edgeMargin, 0, edgeMargin, 0);
                clickTargetLayoutParams.width = imageWidth;
                clickTargetLayoutParams.height = imageHeight;
                clickTarget.setLayoutParams(clickTargetLayoutParams);


                RelativeLayout.LayoutParams rowBottomLayoutParams = (RelativeLayout.LayoutParams) rowBottom.getLayoutParams();
                // rowBottom keeps rightMargin on its right, e.g. 29 pixels at width 1080.
                rowBottomLayoutParams.setMargins(0, 0, rightMargin, 0);
                rowBottom.setLayoutParams(rowBottomLayoutParams);


                // Boxed style: a background drawable on the content, a visible header, and hidden
                // special text, extra text, toggle and edit button.
                if(showQuantity) {
                    contentLayout.setBackground(activity.getResources().getDrawable(R.drawable.RemoteActionCompatParcelizer));

                    specialText.setVisibility(View.GONE);
                    this.extraText.setVisibility(View.GONE);
                    toggleButton.setVisibility(View.GONE);
                    clickTarget.setVisibility(View.GONE);
                    editButton.setVisibility(View.GONE);
                    headerLayout.setVisibility(View.VISIBLE);

                    // clickTarget was just hidden; clickable rows show it again with the remove
                    // and edit icons, non-clickable rows keep all three hidden.
                    if(clickable) {
                        removeButton.setVisibility(View.VISIBLE);
                        editIcon.setVisibility(View.VISIBLE);
                        clickTarget.setVisibility(View.VISIBLE);
                    }else{
                        removeButton.setVisibility(View.GONE);
                        editIcon.setVisibility(View.GONE);
                        clickTarget.setVisibility(View.GONE);

                    }

                    LinearLayout.LayoutParams checkedLayoutParams = (LinearLayout.LayoutParams) checkboxContainer.getLayoutParams();
                    // The checkbox container is inset by half an image width, e.g. 33 pixels at
                    // width 1080.
                    checkedLayoutParams.setMargins(imageWidth/2, tinyMargin, 0, tinyMargin);
                    checkboxContainer.setLayoutParams(checkedLayoutParams);

                    RelativeLayout.LayoutParams priceTextLayoutParams2 = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
                    priceTextLayoutParams2.setMargins(padding, 0, padding, 0);
                    priceText.setLayoutParams(priceTextLayoutParams2);

                    LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                    // Clickable boxed rows inset the content by padding on both sides;
                    // non-clickable ones use no side margin.
                    if(clickable){
                        contentLayoutParams.setMargins(padding, tinyMargin, padding, tinyMargin);
                    } else {
                        contentLayoutParams.setMargins(0, tinyMargin, 0, tinyMargin);
                    }
                    contentLayout.setLayoutParams(contentLayoutParams);

                    RelativeLayout.LayoutParams editLayoutParams = (RelativeLayout.LayoutParams) editIcon.getLayoutParams();
                    editLayoutParams.setMargins(edgeMargin,edgeMargin,edgeMargin,0);
                    editLayoutParams.width = imageWidth;
                    editLayoutParams.height = imageHeight;
                    editIcon.setLayoutParams(editLayoutParams);

                    RelativeLayout.LayoutParams removeLayoutParams = (RelativeLayout.LayoutParams) removeButton.getLayoutParams();
                    removeLayoutParams.setMargins(edgeMargin,edgeMargin,edgeMargin,0);
                    removeLayoutParams.width = imageWidth;
                    removeLayoutParams.height = imageHeight;
                    removeButton.setLayoutParams(removeLayoutParams);

                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    // The value of a static field found by reflection is applied to the quantity
                    // and line-total views through the static (Context, String, View[]) method.
                    Object fontName = ((Class) ClassLookup.find((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 11148),
                            145 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    View[] fontViews = {quantityText, priceTotalText};
                    try {
                        Object[] args = {activity, fontName, fontViews};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassLookup.find((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11148),
                                144 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                android.text.AndroidCharacter.getMirror('0') - 33))
                                .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Non-boxed style: no header, and the content is indented unless the layout is
                    // compact.
                    headerLayout.setVisibility(View.GONE);
                    // Clickable and non-clickable rows get the same content margins, e.g. indent
                    // 172 on the left, tinyMargin 28 above and below; non-clickable rows
                    // additionally hide toggle, edit button and clickTarget.
                    if(clickable){
                        if(!isCompact){

                            LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                            contentLayoutParams.setMargins(indent, tinyMargin, padding, tinyMargin);
                            contentLayout.setLayoutParams(contentLayoutParams);
                        }else{
                            LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                            contentLayoutParams.setMargins(0, tinyMargin, padding, tinyMargin);
                            contentLayout.setLayoutParams(contentLayoutParams);
                        }
                    }else{
                        if(!isCompact){
                            LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                            contentLayoutParams.setMargins(indent, tinyMargin, padding, tinyMargin);
                            contentLayout.setLayoutParams(contentLayoutParams);

                        }else{

                            LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                            contentLayoutParams.setMargins(0, tinyMargin, padding, tinyMargin);
                            contentLayout.setLayoutParams(contentLayoutParams);
                        }
                        toggleButton.setVisibility(View.GONE);
                        editButton.setVisibility(View.GONE);
                        clickTarget.setVisibility(View.GONE);
                    }

                    // Replaces the extraText margins set earlier, so in this style extraText has
                    // no bottom margin.
                    if(!isCompact){

                        LinearLayout.LayoutParams extraTextLayoutParams2 = (LinearLayout.LayoutParams) extraText.getLayoutParams();
                        extraTextLayoutParams2.setMargins(padding, 0, padding, 0);
                        extraText.setLayoutParams(extraTextLayoutParams2);
                    }else{

                        LinearLayout.LayoutParams extraTextLayoutParams2 = (LinearLayout.LayoutParams) extraText.getLayoutParams();
                        extraTextLayoutParams2.setMargins(0, 0, 0, 0);
                        extraText.setLayoutParams(extraTextLayoutParams2);
                    }
                    // Clears any background left from the boxed style on this content view.
                    contentLayout.setBackground(null);

                    specialText.setVisibility(View.VISIBLE);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // A further static field value is applied to sizeText only in this style.
                    Object fontName = ((Class) ClassLookup.find((char) ((convertQuartSecToDecDegrees
                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 11148),
                            144 - View.MeasureSpec.getMode(0), TextUtils.indexOf("", '0', 0) + 16))
                            .getField("RemoteActionCompatParcelizer").get(null);
                    View[] fontViews = {sizeText};
                    try {
                        Object[] args = {activity, fontName, fontViews};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ClassLookup.find((char) (11149
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                View.getDefaultSize(0, 0) + 144, Color.blue(0) + 15))
                                .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Runs in both styles: the total, price, special, combo price and coupon views all
                // receive the same static field value through the (Context, String, View[])
                // method.
                float length = PointF.length(0.0F, 0.0F);
                Object fontName = ((Class) ClassLookup.find((char) (android.os.Process.getGidForName("") + 11149),
                        144 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 15 - TextUtils.indexOf("", "", 0)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                View[] fontViews = {totalPriceText, priceText, specialText, comboPriceText, couponText};
                try {
                    Object[] args = {activity, fontName, fontViews};
                    ((Class) ClassLookup.find((char) (11147
                            - android.os.Process.getGidForName("")), 144 - Color.red(0),
                            14 - ImageFormat.getBitsPerPixel(0)))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
