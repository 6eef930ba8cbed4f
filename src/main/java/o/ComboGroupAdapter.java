/*
 * Feeds an ExpandableListView in which each group is an ItemSlot and each child a CartItem of that
 * slot, shown either as a product row with size and option toggles or as an instructions field.
 * Click handlers write choices into ComboSelections, keyed by group position, by one global key or
 * by instruction group tag, and then call notifyDataSetChanged. getChildView, getGroupView and
 * updateLabel read those maps back on every redraw. Pixel sizes are fixed in the constructor as
 * fractions of the width and height passed in. Several view helpers are found through
 * ClassProvider.load and called by reflection; any throwable leaves unchecked through sneakyThrow.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ClassProvider;

/**
 * Adapter for an expandable list of combo groups. Each child row is either a product row or a
 * special-instructions row. Selections are kept in the static maps of ComboSelections rather than
 * in the adapter, so they are shared by every instance and survive view rebuilds.
 */
public class ComboGroupAdapter extends BaseExpandableListAdapter {
    /**
     * The adapter's data: group i's children are groups.get(i).getComboItem(). The list is held,
     * not copied, so changes to the caller's list show after notifyDataSetChanged.
     */
    private ArrayList<app.ItemSlot> groups;
    /**
     * Set to the same value as iconSize. Toggle and arrow heights read this copy, while iconSize
     * is read only for the top view's width.
     */
    private int iconSize2;
    private int iconSize;
    private int labelWidth;
    /**
     * Set to the same value as labelWidth; it gives the radio button's height, and labelWidth
     * gives its width.
     */
    private int labelWidth2;
    private int marginX;
    private int marginY;
    int rowPadding;
    /**
     * Used only by instruction rows, where it chooses between the input field and its placeholder.
     */
    boolean showAlt;
    private int totalWidth;
    private int screenHeight;
    private Context context;
    int groupRowHeight;

    public interface Callback {
        void onClear();

        void onSelect();
    }

    /**
     * The id is the child position only, so it is unique within one group but repeats across
     * groups.
     */
    @Override
    public long getChildId(int i, int i2) {
        return (long) i2;
    }

    @Override
    public int getChildrenCount(int i) {
        // The slot's combo item list must not be null; getChild and updateLabel index the same
        // list.
        return this.groups.get(i).getComboItem().size();
    }

    @Override
    public long getGroupId(int i) {
        return (long) i;
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i2) {
        // Every child reports as selectable, but choosing a child is handled by the radio button's
        // own listener, not by the list's click.
        return true;
    }

    /**
     * All sizes are fractions of the given width and height, truncated to int. For example,
     * totalWidth 1080 gives marginX 27, labelWidth 140 (from 140.4) and iconSize 93 (from 93.312).
     * screenHeight 1920 gives marginY 28 (from 28.608).
     */
    public ComboGroupAdapter(Context context, ArrayList<app.ItemSlot> arrayList, int totalWidth, int screenHeight, boolean z) {
        this.groupRowHeight = this.rowPadding = (int) (((double) this.totalWidth) * 0.0864d);
        this.context = context;
        this.groups = arrayList;
        this.totalWidth = totalWidth;
        this.screenHeight = screenHeight;
        this.marginX = (int) (((double) totalWidth) * 0.025d);
        this.marginY = (int) (((double) screenHeight) * 0.0149d);
        this.labelWidth = (int) (((double) totalWidth) * 0.13d);
        this.labelWidth2 = this.labelWidth;
        this.iconSize = (int) (((double) totalWidth) * 0.0864d);
        this.iconSize2 = this.iconSize;
        this.showAlt = z;
    }

    @Override
    public Object getChild(int i, int i2) {
        return this.groups.get(i).getComboItem().get(i2);
    }

    /**
     * Keeps the entries of arr whose name appears in list, in arr's order. For example, arr
     * [Small, Medium, Large] with list [Large, Small] gives [Small, Large]. A null or empty input
     * on either side gives an empty list, never null.
     */
    private ArrayList<MenuItemListEntry> filterOptions(ArrayList<MenuItemListEntry> arr, List<String> list) {
        ArrayList arr2 = new ArrayList();
        if (arr != null && arr.size() > 0 && list != null && list.size() > 0) {
            for (int i=0; i < arr.size(); i++) {
                // contains uses equals, so matching is exact and case-sensitive: "large" in list
                // does not keep an entry named "Large".
                if (list.contains(arr.get(i).getName())) {
                    arr2.add(arr.get(i));
                }
            }
        }
        return arr2;
    }

    /**
     * A new row is inflated on every call and the passed-in view is never reused. Each call
     * therefore binds fresh listeners that capture this child's lists and positions. Any
     * throwable, checked or not, leaves through sneakyThrow.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean z, View view, ViewGroup viewGroup) {
        try {
            LayoutInflater layoutInflater = null;
            // Every entry of the slot's combo item list must be a CartItem, or this cast throws
            // and the error leaves through sneakyThrow.
            final CartItem child = (CartItem) getChild(groupPosition, childPosition);
            int i2;
            // Product rows and special-instruction rows use different layouts and share no state
            // apart from the ComboSelections maps.
            if (!child.isSpecialIns()) {
                layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent, so the layout_ attributes on the row's root are not
                // applied.
                view = layoutInflater.inflate(R.layout.combo_child_item, null);
                final TextView label = view.findViewById(R.id.child_name);
                final TextView priceLabel = view.findViewById(R.id.child_price);
                final RelativeLayout icon = (RelativeLayout) view.findViewById(R.id.item_container);
                final RadioButton check = (RadioButton) view.findViewById(R.id.child_check);
                final RelativeLayout spLayout = (RelativeLayout) view.findViewById(R.id.size_layout);
                final ImageView prev = (ImageView) view.findViewById(R.id.size_prev);
                final ImageView next = (ImageView) view.findViewById(R.id.size_next);
                final TextView spName = (TextView) view.findViewById(R.id.size_name);
                final TextView spPrice = (TextView) view.findViewById(R.id.size_price);
                final RelativeLayout popLayout = view.findViewById(R.id.option_layout);
                final ImageView popprev = view.findViewById(R.id.option_prev);
                final ImageView popnext = view.findViewById(R.id.option_next);
                final TextView popName = view.findViewById(R.id.option_name);
                final TextView desc = view.findViewById(R.id.child_description);
                final TextView sizeTv = view.findViewById(R.id.size_text);
                final EditText note = (EditText) view.findViewById(R.id.child_note);
                final View comLay = view.findViewById(R.id.top_view);
                label.setText(child.getComboProduct().getName());
                // The upcharge line appears only for a strictly positive amount; zero or negative
                // hides it.
                if (child.getUpCharge() > 0.0d) {
                    String upCharge;
                    // Helpers below are resolved reflectively at runtime.
                    try {
                        Object[] objArr = {child.getUpCharge()};
                        // The upcharge is boxed as a Double and handed to the static
                        // IconCompatParcelizer(double) of the class that ClassProvider.load
                        // returns. Each of the three load arguments is a constant adjusted by a
                        // platform call made anew on every bind.
                        char c = (char) (11148 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        upCharge = (String) ((Class) ClassProvider.load(c,
                                145 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                15 - (android.os.Process.myPid() >> 22)))
                                .getMethod("IconCompatParcelizer", double.class).invoke(null, objArr);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception. Lookup failures have no cause and are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // For a helper result of "1.50" the label reads "($ 1.50)".
                    priceLabel.setText("($ " + upCharge + ")");
                    priceLabel.setVisibility(View.VISIBLE);
                } else {
                    priceLabel.setVisibility(View.GONE);
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The field is read outside the unwrap block, so a missing field reaches the outer
                // catch directly. Its value is the second argument of the read call below.
                Object fieldValue = ((Class) ClassProvider.load((char) ((scrollFriction > 0.0F ? 1
                        : scrollFriction == 0.0F ? 0 : -1) + 11147), TextUtils.getTrimmedLength("") + 144,
                        15 - TextUtils.indexOf("", "", 0, 0))).getField("RemoteActionCompatParcelizer").get(null);
                try {
                    Object[] objArr = new Object[3];
                    objArr[0] = this.context;
                    objArr[1] = fieldValue;
                    // The helper receives the context, the field's value and the row's seven text
                    // views in this order, to match read(Context, String, View[]). The field must
                    // hold a String, or invoke rejects the argument with IllegalArgumentException.
                    objArr[2] = new View[]{label, priceLabel, spName, spPrice, sizeTv, popName, desc};
                    char c = (char) (11148 - Color.red(0));
                    int second = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 144;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassProvider.load(c, second,
                            16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                android.widget.RelativeLayout.LayoutParams rl = (android.widget.RelativeLayout.LayoutParams) icon.getLayoutParams();
                // Margins are applied on every bind because each product row is newly inflated
                // with none of these sizes set.
                rl.setMargins(marginX, marginY, marginX,  marginY);
                icon.setLayoutParams(rl);
                android.widget.LinearLayout.LayoutParams param = (android.widget.LinearLayout.LayoutParams) check.getLayoutParams();
                // The radio button is half the label width on both axes. For example, labelWidth
                // 140 gives 70 by 70.
                param.width = labelWidth / 2;
                param.height = labelWidth2 / 2;
                check.setLayoutParams(param);
                rl = (android.widget.RelativeLayout.LayoutParams) spLayout.getLayoutParams();
                rl.height = iconSize2;
                // The size toggle gets twice the vertical margin of the option toggle below it.
                i2 = marginY * 2;
                rl.setMargins(0, i2, 0, i2);
                spLayout.setLayoutParams(rl);
                android.widget.RelativeLayout.LayoutParams r2 = (android.widget.RelativeLayout.LayoutParams) prev.getLayoutParams();
                // Arrow heights are half the toggle height, truncated. For totalWidth 1080,
                // iconSize2 93 gives 46 px arrows inside a 93 px toggle, and the toggle's vertical
                // margins are 2 × marginY, 56 for screenHeight 1920.
                r2.height = iconSize2 / 2;
                prev.setLayoutParams(r2);
                r2 = (android.widget.RelativeLayout.LayoutParams) next.getLayoutParams();
                r2.height = iconSize2 / 2;
                next.setLayoutParams(r2);
                rl = (android.widget.RelativeLayout.LayoutParams) popLayout.getLayoutParams();
                rl.height = iconSize2;
                // The option toggle gets a single marginY above and below, for example 28 px at
                // screenHeight 1920.
                rl.setMargins(0, marginY, 0, marginY);
                popLayout.setLayoutParams(rl);
                r2 = (android.widget.RelativeLayout.LayoutParams) popprev.getLayoutParams();
                r2.height = iconSize2 / 2;
                popprev.setLayoutParams(r2);
                r2 = (android.widget.RelativeLayout.LayoutParams) popnext.getLayoutParams();
                r2.height = iconSize2 / 2;
                popnext.setLayoutParams(r2);
                if (note.isShown()) {
                    rl = (android.widget.RelativeLayout.LayoutParams) comLay.getLayoutParams();
                    rl.width = iconSize / 2;
                    rl.height = iconSize2 / 2;
                    rl.setMargins(0, marginY, 0,  0);
                    comLay.setLayoutParams(rl);
                }
                // Forced visible on every product row, whatever the layout's default.
                check.setVisibility(View.VISIBLE);
                // The tag carries the child position to the click listener, which stores it as
                // this group's selected child.
                check.setTag(Integer.valueOf(childPosition));
                final String desc2 = child.getComboProduct().getName();
                try {
                    Object[] objArr = new Object[2];
                    objArr[0] = label;
                    // The label and the product name go to the static IconCompatParcelizer(View,
                    // String) of the loaded class; the Fries text and the toggle arrows below go
                    // through the same call.
                    objArr[1] = desc2;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Class) ClassProvider.load((char) (1
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            159 - (android.os.Process.myPid() >> 22),
                            18 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String str;
                // Only a product named "Fries", in any case, gets this longer text. It is built
                // from the product's price and its first size, so that product must have at least
                // one size or get(0) throws. The pieces are joined with no spaces added, so the
                // name runs straight into "is".
                if (child.getComboProduct().getName().equalsIgnoreCase("Fries")) {
                    str = child.getComboProduct().getName() + "is" + child.getComboProduct().getPrice() + "Dollars," + ((MenuItemListEntry) child.getComboProduct().getArrayList().get(0)).getName() + "size is" + ((MenuItemListEntry) child.getComboProduct().getArrayList().get(0)).getPrice() + "dollar";
                    try {
                        Object[] objArr = new Object[2];
                        objArr[0] = label;
                        objArr[1] = str;
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) ClassProvider.load((char) (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 159,
                                View.combineMeasuredStates(0, 0) + 18))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, objArr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // When the item lists allowed size names, only the product's sizes with those
                // names are offered. Otherwise every size of the product is offered. With no
                // product or no size list, options stays empty.
                final ArrayList options = new ArrayList();
                if (child.getSize() == null || child.getSize().isEmpty() || child.getComboProduct() == null || child.getComboProduct().getArrayList() == null) {
                    if (!(child.getComboProduct() == null || child.getComboProduct().getArrayList() == null)) {
                        options.addAll(child.getComboProduct().getArrayList());
                    }
                } else {
                    options.addAll(filterOptions(child.getComboProduct().getArrayList(), child.getSize()));
                }
                // One size is shown as fixed text with no toggle, more than one shows the
                // prev/next toggle, and none hides both.
                if (options.size() == 1) {
                    str = ((MenuItemListEntry) options.get(0)).getName();
                    double price = ((MenuItemListEntry) options.get(0)).getPrice();
                    // For example, "Large" at 1.5 gives "Large ($1.5)". A zero price shows the
                    // name alone.
                    String text = str + " ($" + price + ")";
                    if (price == 0.0d) {
                        sizeTv.setText(str);
                    } else {
                        sizeTv.setText(text);
                    }
                    // A NaN price prints as "NaN", so the text is hidden. A name containing that
                    // text is hidden as well.
                    if (text.contains("NaN")) {
                        sizeTv.setVisibility(View.GONE);
                    } else {
                        sizeTv.setVisibility(View.VISIBLE);
                    }
                    // A single size needs no toggle, so its layout is hidden and only sizeTv
                    // shows.
                    spLayout.setVisibility(View.GONE);
                } else if (options.size() > 1) {
                    sizeTv.setVisibility(View.GONE);
                    spLayout.setVisibility(View.VISIBLE);
                } else {
                    sizeTv.setVisibility(View.GONE);
                    spLayout.setVisibility(View.GONE);
                }
                // The test uses the product's full size list, not the filtered options, so the
                // arrows get their text even when filtering left one size or none. Both arrows get
                // the same text from the first size, and no space is added, so "Large" gives
                // "Toggle toLarge".
                if (!(child.getComboProduct() == null || child.getComboProduct().getArrayList() == null || child.getComboProduct().getArrayList().isEmpty())) {
                    Object[] objArr2 = new Object[2];
                    objArr2[0] = prev;
                    objArr2[1] = "Toggle to" + ((MenuItemListEntry) child.getComboProduct().getArrayList().get(0)).getName();
                    try {
                        char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int second = ExpandableListView.getPackedPositionType(0L) + 159;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) ClassProvider.load(c, second,
                                18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, objArr2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    objArr2 = new Object[2];
                    objArr2[0] = next;
                    objArr2[1] = "Toggle to" + ((MenuItemListEntry) child.getComboProduct().getArrayList().get(0)).getName();
                    try {
                        char c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        int second = 159 - ExpandableListView.getPackedPositionType(0L);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassProvider.load(c, second,
                                18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, objArr2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (!(child.getComboProduct() == null || child.getComboProduct().getArrayList() == null || options.isEmpty())) {
                    int selectedOption = -1;
                    // A saved position outside the filtered list is reset to -1 on the item, and
                    // the first size is shown instead; with three sizes a saved 3 is reset while 2
                    // is kept.
                    if (child.getOptionLevelDefaultPos() > -1 && child.getOptionLevelDefaultPos() < options.size()) {
                        selectedOption = child.getOptionLevelDefaultPos();
                    } else {
                        child.setOptionLevelDefaultPos(-1);
                    }
                    // With no saved selections at all, the default size is shown and nothing is
                    // stored. A group without a saved entry gets only its name stored, not its
                    // price. Otherwise the saved name and the preformatted price string are shown
                    // as they are.
                    if (ComboSelections.selectedOptionNames == null || ComboSelections.selectedOptionPrices == null || ComboSelections.selectedOptionNames.isEmpty() || ComboSelections.selectedOptionPrices.isEmpty()) {
                        spName.setText(((MenuItemListEntry) options.get(selectedOption > -1 ? selectedOption : 0)).getName());
                        spPrice.setText(String.valueOf("($ " + ((MenuItemListEntry) options.get(selectedOption > -1 ? selectedOption : 0)).getPrice() + ")"));
                    } else if (ComboSelections.selectedOptionNames.get(groupPosition) == null || ComboSelections.selectedOptionPrices.get(groupPosition) == null) {
                        // Because only the name is stored, the prices map still lacks this group,
                        // and this same branch runs again on every redraw until an arrow press
                        // stores both name and price.
                        ComboSelections.selectedOptionNames.put(groupPosition, ((MenuItemListEntry) options.get(selectedOption > -1 ? selectedOption : 0)).getName());
                        spName.setText(((MenuItemListEntry) options.get(selectedOption > -1 ? selectedOption : 0)).getName());
                        spPrice.setText(String.valueOf("($ " + ((MenuItemListEntry) options.get(selectedOption > -1 ? selectedOption : 0)).getPrice() + ")"));
                    } else {
                        spName.setText(ComboSelections.selectedOptionNames.get(Integer.valueOf(groupPosition)));
                        spPrice.setText(ComboSelections.selectedOptionPrices.get(Integer.valueOf(groupPosition)));
                    }
                }
                final CartItem selected = child;
                prev.setOnClickListener(new OnClickListener() {
                    final int groupIdx;

                    {
                        // Captures this row's group position so the handler writes to that group's
                        // map entries.
                        groupIdx = groupPosition;
                    }

                    public void onClick(View v) {
                        // Stops at index 0. The position lives on the CartItem, so it outlasts
                        // this view.
                        int pos = child.getOptionLevelDefaultPos() - 1;
                        // Unlike the option arrows, the size arrows update only this row's views
                        // and the maps and do not call notifyDataSetChanged. The group label
                        // therefore keeps the old size until the list redraws for another reason.
                        if (pos > -1) {
                            child.setOptionLevelDefaultPos(pos);
                            spName.setText(((MenuItemListEntry) options.get(pos)).getName());
                            // The price is stored already formatted as "($ x)" so a rebuilt row
                            // can show it without recomputing.
                            ComboSelections.selectedOptionNames.put(groupIdx, ((MenuItemListEntry) options.get(pos)).getName());
                            ComboSelections.selectedOptionPrices.put(groupIdx, String.valueOf("($ " + ((MenuItemListEntry) options.get(pos)).getPrice() + ")"));
                            spPrice.setText(String.valueOf("($ " + ((MenuItemListEntry) options.get(pos)).getPrice() + ")"));
                        }
                    }
                });

                next.setOnClickListener(new OnClickListener() {
                    final ArrayList optionsRef;
                    final ComboGroupAdapter adapter;

                    {
                        this.adapter = ComboGroupAdapter.this;
                        optionsRef = options;
                    }

                    public void onClick(View v) {
                        // Stops at the last index. With no list, max is -1 and the position never
                        // advances.
                        int max = optionsRef != null ? optionsRef.size() : -1;
                        // After a reset to -1, the first press moves to 0; with three sizes the
                        // position runs 0, 1, 2 and a further press does nothing.
                        int pos = selected.getOptionLevelDefaultPos() + 1;
                        if (pos < max) {
                            selected.setOptionLevelDefaultPos(pos);
                            spName.setText(((MenuItemListEntry) optionsRef.get(pos)).getName());
                            ComboSelections.selectedOptionNames.put(groupPosition, ((MenuItemListEntry) optionsRef.get(pos)).getName());
                            ComboSelections.selectedOptionPrices.put(groupPosition, String.valueOf("($ " + ((MenuItemListEntry) optionsRef.get(pos)).getPrice() + ")"));
                            spPrice.setText(String.valueOf("($ " + ((MenuItemListEntry) optionsRef.get(pos)).getPrice() + ")"));
                        }
                    }
                });
                int optionSelectedD = -1;
                // Final copies so the anonymous listeners below can capture the group position and
                // the item.
                final int i3 = groupPosition;
                final CartItem glTex = child;
                final ArrayList<MenuOption> optionChildList = new ArrayList<>();
                CartItem optChild;
                // Only the first option group is used. A null or empty group list is treated as
                // having no options.
                if (glTex.getComboProduct() == null || glTex.getComboProduct().getOptiongroup() == null || glTex.getComboProduct().getOptiongroup().size() <= 0 || ((Choice) glTex.getComboProduct().getOptiongroup().get(0)).getOptions() == null || ((Choice) glTex.getComboProduct().getOptiongroup().get(0)).getOptions().size() <= 0) {
                    optChild = glTex;
                } else {
                    optionChildList.clear();
                    // The first group's options are copied into a list of this row's own, which
                    // the option arrows below keep using after the row is built.
                    optionChildList.addAll(((Choice) glTex.getComboProduct().getOptiongroup().get(0)).getOptions());
                    if (!optionChildList.isEmpty()) {
                        optionSelectedD = -1;
                        optChild = glTex;
                        if (((Choice) glTex.getComboProduct().getOptiongroup().get(0)).getOptions().indexOf(Integer.valueOf(0)) > -1) {
                            optionSelectedD = ((Choice) glTex.getComboProduct().getOptiongroup().get(0)).getOptions().indexOf(Integer.valueOf(0));
                        } else {
                            optChild.setOptionLevelDefaultPos(-1);
                        }
                        // Here selectedOptionNames must be non-null; a null map reaches put and
                        // throws.
                        if (ComboSelections.selectedOptionNames == null || ComboSelections.selectedOptionNames.isEmpty()) {
                            ComboSelections.selectedOptionNames.put(Integer.valueOf(groupPosition), ((MenuOption) optionChildList.get(optionSelectedD > -1 ? optionSelectedD : 0)).getName());
                            if (optionSelectedD == -1) {
                                // optionLevelDefaultPos on the item drives the size arrows, the
                                // option row and the radio button's size step alike. Setting it
                                // here therefore also moves where the next size press starts.
                                optChild.setOptionLevelDefaultPos(0);
                            }
                            String OptionName = ((MenuOption) optionChildList.get(optionSelectedD > -1 ? optionSelectedD : 0)).getName();
                            String option_price = priceOf((MenuOption) optionChildList.get(optionSelectedD > -1 ? optionSelectedD : 0));
                            if (option_price == null || TextUtils.isEmpty(option_price) || option_price.equals("0")) {
                                popName.setText(OptionName);
                            } else {
                                // A price of 0.5 gives "Cheese($ 0.5)", with no space before the
                                // parenthesis.
                                popName.setText(OptionName + "($ " + option_price + ")");
                            }
                        } else if (ComboSelections.selectedOptionNames.get(groupPosition) != null) {
                            popName.setText(((MenuOption) optionChildList.get(0)).getName());
                        } else {
                            // Names are stored for other groups but not this one, so the first
                            // option's name is stored and shown as in the empty case.
                            ComboSelections.selectedOptionNames.put(Integer.valueOf(groupPosition), ((MenuOption) optionChildList.get(optionSelectedD > -1 ? optionSelectedD : 0)).getName());
                            if (optionSelectedD == -1) {
                                optChild.setOptionLevelDefaultPos(0);
                            }
                            String OptionName = ((MenuOption) optionChildList.get(optionSelectedD > -1 ? optionSelectedD : 0)).getName();
                            String option_price = priceOf((MenuOption) optionChildList.get(optionSelectedD > -1 ? optionSelectedD : 0));
                            if (option_price == null || TextUtils.isEmpty(option_price) || option_price.equals("0")) {
                                popName.setText(OptionName);
                            } else {
                                popName.setText(OptionName + "($ " + option_price + ")");
                            }
                        }
                    } else {
                        optChild = glTex;
                    }
                }
                final ArrayList<MenuItemListEntry> optionList = options;
                final CartItem optionSelected = optChild;
                // The same test as above, so inside the else optionChildList holds at least one
                // option.
                if (optChild.getComboProduct() == null || optChild.getComboProduct().getOptiongroup() == null || optChild.getComboProduct().getOptiongroup().size() <= 0 || ((Choice) optChild.getComboProduct().getOptiongroup().get(0)).getOptions() == null || ((Choice) optChild.getComboProduct().getOptiongroup().get(0)).getOptions().size() <= 0) {
                    popLayout.setVisibility(View.GONE);
                } else {
                    popLayout.setVisibility(View.VISIBLE);
                    // arrowPositions and clickPositions hold single global keys, not per-group
                    // entries. The last option arrow pressed in any group decides how every
                    // group's option row is restored.
                    if (ComboSelections.arrowPositions.get("arrowPosition") == null) {
                        // With no arrow pressed yet, the option row starts at index 0.
                        optChild.setOptionLevelDefaultPos(0);
                        ComboSelections.clickPositions.put("clickPosition", Integer.valueOf(0));
                        // A null, "0" or empty price shows the name alone. Any other price must
                        // parse as a double, or NumberFormatException leaves through sneakyThrow.
                        if (priceOf((MenuOption) optionChildList.get(0)) == null || priceOf((MenuOption) optionChildList.get(0)).equals("0") || priceOf((MenuOption) optionChildList.get(0)).equals("")) {
                            popName.setText(((MenuOption) optionChildList.get(0)).getName());
                        } else {
                            String formattedPrice;
                            try {
                                Object[] objArr = {Double.parseDouble(priceOf((MenuOption) optionChildList.get(0)))};
                                // The price is parsed to a Double and passed to the static
                                // write(Object) of the loaded class; its string result goes
                                // between the parentheses after the option's name.
                                formattedPrice = (String) ((Class) ClassProvider.load((char) (ExpandableListView.getPackedPositionType(0L)
                                        + 11148), 144 - View.getDefaultSize(0, 0), 15 - KeyEvent.keyCodeFromString("")))
                                        .getMethod("write", Object.class).invoke(null, objArr);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            popName.setText(((MenuOption) optionChildList.get(0)).getName() + "(" + formattedPrice + ")");
                        }
                        // With no size options, or an empty first size name, the option name
                        // becomes the group's stored selection instead.
                        if (optionList.isEmpty() || ((MenuItemListEntry) optionList.get(0)).getName().equals("")) {
                            ComboSelections.selectedOptionNames.put(Integer.valueOf(groupPosition), ((MenuOption) optionChildList.get(0)).getName());
                        } else {
                            ComboSelections.selectedOptionNames.put(Integer.valueOf(groupPosition), ((MenuItemListEntry) optionList.get(0)).getName());
                        }
                    } else if (ComboSelections.arrowPositions.get("arrowPosition").equals("right")) {
                        int lastItemPos = optionChildList.size();
                        // clickPosition is stored whenever arrowPosition is, so once a direction
                        // exists this cast reads a stored Integer.
                        int currentItemPos = ((Integer) ComboSelections.clickPositions.get("clickPosition")).intValue();
                        if (currentItemPos < lastItemPos) {
                            optChild.setOptionLevelDefaultPos(currentItemPos);
                            if (priceOf((MenuOption) optionChildList.get(currentItemPos)) == null || priceOf((MenuOption) optionChildList.get(currentItemPos)).equals("0") || priceOf((MenuOption) optionChildList.get(currentItemPos)).equals("")) {
                                popName.setText(((MenuOption) optionChildList.get(currentItemPos)).getName());
                            } else {
                                String formattedPrice;
                                try {
                                    Object[] objArr = {Double.parseDouble(priceOf((MenuOption) optionChildList.get(currentItemPos)))};
                                    formattedPrice = (String) ((Class) ClassProvider.load((char) (11148
                                            - TextUtils.getTrimmedLength("")),
                                            143 - ExpandableListView.getPackedPositionChild(0L),
                                            15 - (android.os.Process.myPid() >> 22)))
                                            .getMethod("write", Object.class).invoke(null, objArr);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                popName.setText(((MenuOption) optionChildList.get(currentItemPos)).getName() + "(" + formattedPrice + ")");
                            }
                            // Restoring also rewrites the group's stored name with the option,
                            // replacing any size name stored for the group.
                            ComboSelections.selectedOptionNames.put(Integer.valueOf(groupPosition), ((MenuOption) optionChildList.get(currentItemPos)).getName());
                        }
                    } else if (ComboSelections.arrowPositions.get("arrowPosition").equals("left")) {
                        int currentItemPos = ((Integer) ComboSelections.clickPositions.get("clickPosition")).intValue();
                        if (currentItemPos > -1 && currentItemPos < optionChildList.size()) {
                            optChild.setOptionLevelDefaultPos(currentItemPos);
                            if (priceOf((MenuOption) optionChildList.get(currentItemPos)) == null || priceOf((MenuOption) optionChildList.get(currentItemPos)).equals("0") || priceOf((MenuOption) optionChildList.get(currentItemPos)).equals("")) {
                                popName.setText(((MenuOption) optionChildList.get(currentItemPos)).getName());
                            } else {
                                String formattedPrice;
                                try {
                                    Object[] objArr = {Double.parseDouble(priceOf((MenuOption) optionChildList.get(currentItemPos)))};
                                    formattedPrice = (String) ((Class) ClassProvider.load((char) ((ViewConfiguration.getTouchSlop()
                                            >> 8) + 11148), View.getDefaultSize(0, 0) + 144,
                                            15 - KeyEvent.keyCodeFromString(""))).getMethod("write", Object.class)
                                            .invoke(null, objArr);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                popName.setText(((MenuOption) optionChildList.get(currentItemPos)).getName() + "(" + formattedPrice + ")");
                            }
                            ComboSelections.selectedOptionNames.put(Integer.valueOf(groupPosition), ((MenuOption) optionChildList.get(currentItemPos)).getName());
                        }
                    }
                }
                // Arrow presses update the shared position and direction before
                // notifyDataSetChanged, because the rebuilt rows read them in the restore branches
                // above.
                popprev.setOnClickListener(new OnClickListener() {
                    final CartItem optChildRef;

                    {
                        optChildRef = optionSelected;
                    }

                    public void onClick(View v) {
                        try {
                            // Steps back from the global click position, not from this item's own
                            // position, and stops at index 0.
                            int currentItemPos = ((Integer) ComboSelections.clickPositions.get("clickPosition")).intValue() - 1;
                            // The lower bound stops at index 0; the upper bound guards against a
                            // shared clickPosition left by a group with more options than this
                            // one.
                            if (currentItemPos > -1 && currentItemPos < optionChildList.size()) {
                                optChildRef.setOptionLevelDefaultPos(currentItemPos);
                                if (priceOf((MenuOption) optionChildList.get(currentItemPos)) == null || priceOf((MenuOption) optionChildList.get(currentItemPos)).equals("0") || priceOf((MenuOption) optionChildList.get(currentItemPos)).equals("")) {
                                    popName.setText(((MenuOption) optionChildList.get(currentItemPos)).getName());
                                } else {
                                    String formattedPrice;
                                    try {
                                        Object[] objArr = {Double.parseDouble(priceOf((MenuOption) optionChildList.get(currentItemPos)))};
                                        char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 11149);
                                        int second = 144 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        formattedPrice = (String) ((Class) ClassProvider.load(c, second,
                                                16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                                .getMethod("write", Object.class).invoke(null, objArr);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    popName.setText(((MenuOption) optionChildList.get(currentItemPos)).getName() + "(" + formattedPrice + ")");
                                }
                                // Direction, position and name are stored only for an in-range
                                // step; at index 0 a left press changes nothing and does not
                                // redraw.
                                ComboSelections.arrowPositions.put("arrowPosition", "left");
                                ComboSelections.clickPositions.put("clickPosition", Integer.valueOf(currentItemPos));
                                ComboSelections.selectedOptionNames.put(Integer.valueOf(groupPosition), ((MenuOption) optionChildList.get(currentItemPos)).getName());
                                // Pressing an option arrow also makes this child the group's
                                // selected child.
                                ComboSelections.selectedChildren.put(Integer.valueOf(groupPosition), Integer.valueOf(childPosition));
                                // Rebuilds every row, and each rebuilt option row restores from
                                // the position just stored, so the text set on this row is soon
                                // replaced by the same value.
                                notifyDataSetChanged();
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }
                });
                popnext.setOnClickListener(new OnClickListener() {
                    final CartItem optChildRef;

                    {
                        optChildRef = optionSelected;
                    }

                    public void onClick(View v) {
                        try {
                            int max = optionChildList != null ? optionChildList.size() : -1;
                            // Steps forward from the global click position and stops at the last
                            // option.
                            int currentItemPos = ((Integer) ComboSelections.clickPositions.get("clickPosition")).intValue() + 1;
                            // Stepping starts from the global position. After two right presses in
                            // a group of three options, clickPosition is 2, so a right press in a
                            // group of two computes 3, which is not below 2, and nothing happens.
                            if (currentItemPos < max) {
                                optChildRef.setOptionLevelDefaultPos(currentItemPos);
                                if (priceOf((MenuOption) optionChildList.get(currentItemPos)) == null || priceOf((MenuOption) optionChildList.get(currentItemPos)).equals("0") || priceOf((MenuOption) optionChildList.get(currentItemPos)).equals("")) {
                                    popName.setText(((MenuOption) optionChildList.get(currentItemPos)).getName());
                                } else {
                                    String formattedPrice;
                                    try {
                                        Object[] objArr = {Double.parseDouble(priceOf((MenuOption) optionChildList.get(currentItemPos)))};
                                        formattedPrice = (String) ((Class) ClassProvider.load((char) (11148
                                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                                144 - Color.argb(0, 0, 0, 0), Color.rgb(0, 0, 0) + 16777231))
                                                .getMethod("write", Object.class).invoke(null, objArr);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    popName.setText(((MenuOption) optionChildList.get(currentItemPos)).getName() + "(" + formattedPrice + ")");
                                }
                                // "right" selects the restore branch that checks only the upper
                                // bound.
                                ComboSelections.arrowPositions.put("arrowPosition", "right");
                                ComboSelections.clickPositions.put("clickPosition", Integer.valueOf(currentItemPos));
                                ComboSelections.selectedOptionNames.put(Integer.valueOf(groupPosition), ((MenuOption) optionChildList.get(currentItemPos)).getName());
                                ComboSelections.selectedChildren.put(Integer.valueOf(groupPosition), Integer.valueOf(childPosition));
                                notifyDataSetChanged();
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }
                });
                // At most one child per group is checked: the one whose position is stored for the
                // group. When the map is empty, the button keeps its inflated state.
                if (ComboSelections.selectedChildren != null) {
                    try {
                        if (ComboSelections.selectedChildren.size() > 0) {
                            if (ComboSelections.selectedChildren.get(Integer.valueOf(groupPosition)) != null) {
                                // Every rebuilt row of the group compares against the one stored
                                // position, so checking one child leaves its siblings unchecked
                                // after the redraw that follows each click.
                                check.setChecked(childPosition == ((Integer) ComboSelections.selectedChildren.get(Integer.valueOf(groupPosition))).intValue());
                            } else {
                                check.setChecked(false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                check.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // Selecting a child also advances its size position by one, within the
                        // size count, and stores that size name for the group.
                        // notifyDataSetChanged then redraws the group label and the radio states.
                        ComboSelections.selectedChildren.put(Integer.valueOf(i3), (Integer) v.getTag());
                        int max = optionList != null ? optionList.size() : -1;
                        int pos = optionSelected.getOptionLevelDefaultPos() + 1;
                        if (pos < max) {
                            optionSelected.setOptionLevelDefaultPos(pos);
                            // The size name overwrites any option name stored for the group, since
                            // both share selectedOptionNames. With sizes [Small, Medium] and
                            // position -1, a tap moves to 0 and stores "Small"; at position 1 a
                            // tap changes no size but still records the child and redraws.
                            ComboSelections.selectedOptionNames.put(Integer.valueOf(i3), ((MenuItemListEntry) optionList.get(pos)).getName());
                        }
                        notifyDataSetChanged();
                    }
                });
            } else {
                layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.combo_instructions_item, null);
                final EditText note2 = (EditText) view.findViewById(R.id.instructions_input);
                final View comLay2 = view.findViewById(R.id.instructions_placeholder);
                final LinearLayout spLayout2 = (LinearLayout) view.findViewById(R.id.instructions_layout);
                // The instructions field goes through the same field-and-read helper pair as
                // product rows, with only the input view passed.
                Object fieldValue = ((Class) ClassProvider.load((char) (android.os.Process.getGidForName("")
                        + 11149), 144 - TextUtils.getOffsetAfter("", 0), 14 - TextUtils.indexOf("", '0')))
                        .getField("RemoteActionCompatParcelizer").get(null);
                try {
                    Object[] objArr = new Object[3];
                    objArr[0] = this.context;
                    objArr[1] = fieldValue;
                    objArr[2] = new View[]{note2};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassProvider.load((char) ((zoomControlsTimeout < 0L ? -1
                            : zoomControlsTimeout == 0L ? 0 : 1) + 11147), View.resolveSize(0, 0) + 144,
                            15 - TextUtils.indexOf("", "", 0)))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Rows whose items share a tag share one stored text, wherever they sit in the
                // list.
                final String groupTag = String.valueOf(child.getSpGroupTag());
                // The saved text is restored before the watcher is attached, so the restore does
                // not write itself back. Entries are keyed by the item's instruction group tag
                // rather than by position.
                if (ComboSelections.specialInstructions.containsKey(groupTag)) {
                    note2.setText(ComboSelections.specialInstructions.get(groupTag));
                }
                note2.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Every edit overwrites the stored text. Clearing the field stores an
                        // empty string rather than removing the key.
                        ComboSelections.specialInstructions.put(groupTag, s.toString());
                    }
                });
                // showAlt shows the instructions input; otherwise only the placeholder is shown.
                if (showAlt) {
                    comLay2.setVisibility(View.GONE);
                    spLayout2.setVisibility(View.VISIBLE);
                } else {
                    spLayout2.setVisibility(View.GONE);
                    comLay2.setVisibility(View.VISIBLE);
                }
            }

            // The view argument was overwritten by inflation in both branches, so this is always
            // the fresh row.
            return view;
        } catch (Throwable t) {
            // Everything caught here, including the causes rethrown from the reflective calls,
            // leaves unchecked, so getChildView needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean z, View view, ViewGroup viewGroup) {
        try {
            app.ItemSlot cds = (app.ItemSlot) getGroup(groupPosition);
            // Unlike child rows, group rows reuse a recycled view. Anything not set again below
            // carries over from that view's previous group; the description's visibility, for one,
            // is set only on the collapsed path.
            if (view == null) {
                view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.combo_group_item, null);
            }
            final RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.item_container);
            final TextView tv = (TextView) view.findViewById(R.id.group_name);
            final TextView len = (TextView) view.findViewById(R.id.group_selection);
            final TextView clearView = (TextView) view.findViewById(R.id.group_description);
            final ImageView img = (ImageView) view.findViewById(R.id.group_arrow);
            final View topLay = view.findViewById(R.id.top_view);
            tv.setText(cds.getName());
            clearView.setText(cds.getDescription());
            // The selection label receives !z, so it appears only while the group is collapsed.
            updateLabel(!z, len, groupPosition);
            // A collapsed group shows its description and top view. An expanded group hides the
            // top view.
            if (!z) {
                clearView.setVisibility(View.VISIBLE);
                topLay.setVisibility(View.VISIBLE);
                img.setImageResource(R.drawable.ic_group_collapsed);
                clearView.setText(cds.getDescription());
                tv.setText(cds.getName());
            } else {
                topLay.setVisibility(View.GONE);
                img.setImageResource(R.drawable.ic_group_expanded);
            }
            android.widget.RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            // The same margins as the child rows' item containers.
            params.setMargins(marginX, marginY, marginX, marginY);
            layout.setLayoutParams(params);
            // Two helper passes follow. The first reads the field
            // MediaBrowserCompat$CustomActionResultReceiver and applies it to the name,
            // description and selection label. The second reads RemoteActionCompatParcelizer and
            // applies it to the description and selection label only, so for those two views the
            // second pass comes last.
            Object fieldValue = ((Class) ClassProvider.load((char) (11148
                    - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                    144 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                Object[] objArr = new Object[3];
                objArr[0] = this.context;
                objArr[1] = fieldValue;
                objArr[2] = new View[]{tv, clearView, len};
                char c = (char) (TextUtils.indexOf("", "", 0) + 11148);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassProvider.load(c,
                        145 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        14 - ImageFormat.getBitsPerPixel(0)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char c = (char) (ImageFormat.getBitsPerPixel(0) + 11149);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object fieldValue2 = ((Class) ClassProvider.load(c,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 144,
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15)).getField("RemoteActionCompatParcelizer")
                    .get(null);
            try {
                Object[] objArr = new Object[3];
                objArr[0] = this.context;
                objArr[1] = fieldValue2;
                objArr[2] = new View[]{clearView, len};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassProvider.load((char) ((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) + 11147),
                        143 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 15))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Set after both helper passes, so this is the last colour applied to the name.
            tv.setTextColor(this.context.getResources().getColor(R.color.group_title));

            params = (RelativeLayout.LayoutParams) tv.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            tv.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) clearView.getLayoutParams();
            // Half of marginY above and below the description, and half above with double below
            // the selection label; for marginY 28 that is 14 and 14, then 14 and 56.
            params.setMargins(0, marginY / 2, 0, marginY / 2);
            clearView.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) len.getLayoutParams();
            params.setMargins(0, marginY / 2, 0, marginY * 2);
            len.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) img.getLayoutParams();
            // These margins and the 50 by 50 arrow size are raw pixels and do not scale with
            // totalWidth as the other sizes do.
            params.setMargins(0, 8, 0, 0);
            params.width =  50;
            params.height = 50;
            img.setLayoutParams(params);

            // The group description followed by "item" is passed with the row container to the
            // reflective helper.
            Object[] objArr = new Object[2];
            objArr[0] = layout;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(cds.getDescription());
            stringBuilder.append("item");
            // A description "Pick a drink" gives "Pick a drinkitem", since no space is added.
            objArr[1] = stringBuilder.toString();
            try {
                ((Class) ClassProvider.load((char) ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 159, 17 - MotionEvent.axisFromString("")))
                        .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return view;
        } catch (Throwable t) {
            // As in getChildView, any throwable leaves unchecked through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Despite the parameter name, callers pass true when the group is collapsed. The label shows
     * the selected product name, and when the product has sizes or option groups, " - " and the
     * group's stored option name, for example "Burger - Large". No selection for the group hides
     * the label. An empty map leaves visibility untouched.
     */
    void updateLabel(boolean isExpand, TextView tv, int i) {
        try {
            // A false isExpand hides the label whatever is stored.
            if (!isExpand) {
                tv.setVisibility(View.GONE);
            } else if (ComboSelections.selectedChildren != null && ComboSelections.selectedChildren.size() > 0) {
                if (ComboSelections.selectedChildren.containsKey(Integer.valueOf(i))) {
                    // The stored child index must be within this group's items. An out-of-range
                    // index lands in the catch, which hides the label.
                    int selected = ((Integer) ComboSelections.selectedChildren.get(Integer.valueOf(i))).intValue();
                    String str = ((CartItem) groups.get(i).getComboItem().get(selected)).getComboProduct().getName();
                    String optionValue = "";
                    // The option part is added only when the product has at least one size or one
                    // option group; otherwise the label is the product name alone, such as
                    // "Burger".
                    if ((((CartItem) groups.get(i).getComboItem().get(selected)).getComboProduct().getArrayList() == null || ((CartItem) groups.get(i).getComboItem().get(selected)).getComboProduct().getArrayList().size() <= 0) && (((CartItem) groups.get(i).getComboItem().get(selected)).getComboProduct().getOptiongroup() == null || ((CartItem) groups.get(i).getComboItem().get(selected)).getComboProduct().getOptiongroup().size() <= 0)) {
                        optionValue = "";
                    } else {
                        // Sizes and options both write selectedOptionNames, so this is whichever
                        // of them was stored for the group last.
                        optionValue = (String) ComboSelections.selectedOptionNames.get(Integer.valueOf(i));
                    }
                    // A missing or empty stored name also falls back to the name alone; both parts
                    // are trimmed, so " Burger " and "Large " give "Burger - Large".
                    if (optionValue == null || TextUtils.isEmpty(optionValue)) {
                        tv.setText(str.trim());
                    } else {
                        tv.setText(str.trim() + " - " + optionValue.trim());
                    }
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            tv.setVisibility(View.GONE);
        }
    }

    @Override
    public Object getGroup(int i) {
        return this.groups.get(i);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the compiler asks for no throws
        // clause. Erasure removes the cast, so the original throwable, checked or not, is thrown
        // as it is. The return type lets callers write throw sneakyThrow(t) to end the path.
        throw (T) thrown;
    }

    /** A combo option's price as text, "0" when it has none (the rows show a price only then). */
    private static String priceOf(MenuOption option) {
        // For a price of 1.5 the result is "1.5", which the callers' Double.parseDouble reads back
        // as 1.5.
        return option.getPrice() == 0 ? "0" : String.valueOf(option.getPrice());
    }
}
