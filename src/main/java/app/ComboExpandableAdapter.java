/*
 * Feeds an expandable list with one group of combo menu items: a header row plus one checkbox row
 * per item. The constructor stores the list and calls computeSizes, which turns baseWidth and
 * baseHeight into the margins and checkbox size used when rows are bound. getChildView fills each
 * row and writes the selected row's details into static views on ComboSelectionActivity. A
 * checkbox tap either records that row as the editing position and refreshes, or opens
 * SelectionActivity when the item has selection groups. select and update set the same static
 * state from outside and refresh.
 */
package app;

import model.Restaurant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class ComboExpandableAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    private List<o.MenuItem> items;
    private LayoutInflater inflater = null;
    private int lastIndex = 0;
    /**
     * Checkbox width and height in pixels, set by computeSizes; itemHeight copies itemWidth, so
     * the box is square.
     */
    int itemWidth = 0;
    int itemHeight = 0;
    private boolean editItem;
    Restaurant store;
    String imageBaseUrl;
    /**
     * Points at the checkbox of whichever child row was bound last, because getChildView
     * overwrites it on every call.
     */
    CheckBox checkBox;
    /**
     * One span instance shared by every row's price text; it colors the text with price_text and
     * removes the underline, and its empty onClick makes a tap do nothing.
     */
    ClickableSpan priceSpan = new ClickableSpan() {
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(ComboExpandableAdapter.this.activity.getResources().getColor(R.color.price_text));
                paint.setUnderlineText(false);
            }

            public void onClick(View view) {
            }
        };

    /**
     * Ids are the child's index in the list; groupPosition is ignored because there is only one
     * group.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return (long)childPosition;
    }

    public Object getChild(int groupPosition, int childPosition) {
        return this.getChildItem(groupPosition, childPosition);
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public int getGroupCount() {
        return 1;
    }

    /**
     * Every child belongs to the single group, so its child count is the whole list size.
     */
    public int getChildrenCount(int groupPosition) {
        return this.items.size();
    }

    /**
     * The group has no backing object; getGroupView takes the header text from resources.
     */
    public Object getGroup(int groupPosition) {
        return null;
    }

    public long getGroupId(int groupPosition) {
        return (long)groupPosition;
    }

    /**
     * Pixel measures derived from baseWidth and baseHeight by computeSizes; they stay zero until
     * the constructor calls it.
     */
    int horizontalMargin = 0;
    int verticalMargin = 0;
    int smallSpacing = 0;
    int dividerSpacing = 0;
    int baseWidth;
    int baseHeight;
    public boolean hasStableIds() {
        return true;
    }

    /**
     * items must be non-null, since its size is read here. computeSizes runs last because it reads
     * baseWidth and baseHeight, which are assigned above.
     */
    public ComboExpandableAdapter(Activity activity, List<o.MenuItem> items, int baseWidth, int baseHeight, Restaurant store, String imageBaseUrl, boolean editItem) {
        this.activity = activity;
        this.items = items;
        this.baseHeight = baseHeight;
        this.baseWidth = baseWidth;
        this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.lastIndex = this.items.size() - 1;
        this.store = store;
        this.imageBaseUrl = imageBaseUrl;
        this.editItem = editItem;
        this.computeSizes();
    }

    /**
     * Only childPosition selects the item; an index outside the list makes List.get throw
     * IndexOutOfBoundsException.
     */
    public o.MenuItem getChildItem(int groupPosition, int childPosition) {
        return this.items.get(childPosition);
    }

    /**
     * Reuses convertView when given one. The bottom margin is half the vertical margin, so with
     * verticalMargin 43 the header's margins are 43 on top and 21 below.
     */
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_header, parent, false);
        }

        TextView titleText = convertView.findViewById(R.id.group_title);
        RelativeLayout container = convertView.findViewById(R.id.container);
        android.widget.RelativeLayout.LayoutParams containerParams = (android.widget.RelativeLayout.LayoutParams)container.getLayoutParams();
        containerParams.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin / 2);
        container.setLayoutParams(containerParams);
        titleText.setText(this.activity.getResources().getString(R.string.group_header));
        titleText.setTextColor(this.activity.getResources().getColor(R.color.group_header_text));
        return convertView;
    }

    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            final o.MenuItem item = this.getChildItem(groupPosition, childPosition);
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_combo_child, parent, false);
            }

            final RelativeLayout container = convertView.findViewById(R.id.container);
            TextView nameText = convertView.findViewById(R.id.item_name);
            // Each bind replaces the shared checkBox field with this row's checkbox. Everything
            // below that uses the field acts on this row.
            this.checkBox = convertView.findViewById(R.id.item_check);
            View divider = convertView.findViewById(R.id.divider);
            // Hands the name view to a helper class that is resolved at runtime
            float minVolume = AudioTrack.getMinVolume();
            Class helperClass = (Class)NativeLoader.className((char)(11148 - View.MeasureSpec.getSize(0)), 144 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (KeyEvent.getMaxKeyCode() >> 16) + 15);
            Field keyField = helperClass.getField("RemoteActionCompatParcelizer");
            // The static field is read with a null receiver, so it must be static; its value
            // becomes the key argument passed to read.
            Object key = keyField.get((Object)null);
            View[] views = new View[]{nameText};
            // Method.invoke wraps an exception thrown by the target method. The catch rethrows
            // that cause, so the original exception reaches the caller, and rethrows the exception
            // itself when there is no cause.
            try {
                Class methodClass = (Class)NativeLoader.className((char)(11148 - View.resolveSizeAndState(0, 0, 0)), 144 - TextUtils.getOffsetAfter("", 0), 15 - (ViewConfiguration.getEdgeSlop() >> 16));
                Method method = methodClass.getMethod("read", Context.class, String.class, View[].class);
                Object[] args = new Object[]{this.activity, key, views};
                method.invoke((Object)null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if(cause!=null) {
                    throw cause;
                }
                throw e;
            }

            android.widget.RelativeLayout.LayoutParams containerParams = (android.widget.RelativeLayout.LayoutParams)container.getLayoutParams();
            containerParams.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin);
            container.setLayoutParams(containerParams);
            android.widget.RelativeLayout.LayoutParams checkParams = (android.widget.RelativeLayout.LayoutParams)this.checkBox.getLayoutParams();
            // Forces the checkbox to the square itemWidth by itemHeight computed in computeSizes.
            checkParams.width = this.itemWidth;
            checkParams.height = this.itemHeight;
            this.checkBox.setLayoutParams(checkParams);
            this.checkBox.setBackground(this.activity.getResources().getDrawable(R.drawable.check_background));
            android.widget.RelativeLayout.LayoutParams dividerParams = (android.widget.RelativeLayout.LayoutParams)divider.getLayoutParams();
            dividerParams.setMargins(this.horizontalMargin, 0, this.horizontalMargin, 0);
            divider.setLayoutParams(dividerParams);
            String name = item.getName();
            double minimumPrice = item.getMinimumPrice();
            item.getMaximumPrice();
            item.getDescription();
            String frontEndDescription = item.getFrontEndDescription();
            String image = item.getImage();
            String formattedPrice;
            // Price text appears only when the name is non-empty and the minimum price is above
            // zero. With an empty name the text is left unchanged, so a recycled view keeps its
            // earlier text.
            if (!name.isEmpty() && minimumPrice > 0.0) {
                try {
                    // The number formatter is looked up and called through reflection with the
                    // price as a double, and its result is cast to String.
                    Class formatterClass = (Class) NativeLoader.className((char)(11147 - TextUtils.indexOf("", '0')), TextUtils.getTrimmedLength("") + 144, KeyEvent.normalizeMetaState(0) + 15);
                    Method formatMethod = formatterClass.getMethod("IconCompatParcelizer", Double.TYPE);
                    Object[] formatArgs = new Object[]{minimumPrice};
                    formattedPrice = (String) formatMethod.invoke((Object) null, formatArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                // Example: if the name is "Burger" and the formatter returns "5.00", fullText is
                // "Burger - $ 5.00". The price part starts at 6 and is 9 characters long, so the
                // span covers indexes 6 to 15.
                String priceText = " - $ " + formattedPrice;
                String fullText = name + priceText;
                int priceStart = fullText.indexOf(priceText);
                int priceLength = priceText.length();
                SpannableString spannable = new SpannableString(fullText);
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
                // span is not styled as price.
                spannable.setSpan(this.priceSpan, priceStart, priceStart + priceLength, 33);
                nameText.setText(spannable);
            } else if (!name.isEmpty()) {
                nameText.setText(name);
            }

            // Because row views are recycled, every bind sets the checkbox state explicitly. Only
            // the row at editingPosition is checked while editing is on, and that row also fills
            // the activity's shared detail views.
            if (ComboSelectionActivity.editing && ComboSelectionActivity.editingPosition == childPosition) {
                this.checkBox.setChecked(true);
                ComboSelectionActivity.nameView.setText(name);
                // The raw double is printed here rather than the formatted value, so 5.5 shows as
                // "$ 5.5".
                ComboSelectionActivity.priceView.setText("$ " + minimumPrice);
                ComboSelectionActivity.selectedPosition = childPosition;
                if (frontEndDescription != null && frontEndDescription.length() > 0) {
                    // Decodes the HTML twice. The first pass turns escaped entities such as
                    // "&lt;b&gt;" into markup text, and the second pass renders that markup.
                    ComboSelectionActivity.descriptionView.setText(Html.fromHtml(Html.fromHtml(frontEndDescription).toString()));
                } else {
                    ComboSelectionActivity.descriptionView.setText(Html.fromHtml(ComboSelectionActivity.emptyDescription));
                }

                // Loads imageBaseUrl followed by the image path. The cast needs the activity to be
                // a ComboSelectionActivity, otherwise it throws ClassCastException.
                if (image != null && image.length() > 0) {
                    ((ComboSelectionActivity)this.activity).loadImage(this.imageBaseUrl + image);
                }
            } else {
                this.checkBox.setChecked(false);
            }

            // A new listener is attached on every bind and captures this row's item and
            // childPosition, so it replaces the listener left on a recycled checkbox.
            this.checkBox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Items with selection groups turn editing off and open SelectionActivity with
                    // request code 16, passing the item, store, edit flag and position. The
                    // activity receives the result.
                    if (item.getSelectionGroups().size() > 0) {
                        ComboSelectionActivity.editing = false;
                        if (ComboExpandableAdapter.this.activity instanceof ComboSelectionActivity) {
                            ((ComboSelectionActivity)ComboExpandableAdapter.this.activity).prepareItemDetail();
                        }
                        Intent intent = new Intent(ComboExpandableAdapter.this.activity, SelectionActivity.class);
                        intent.putExtra("selection_group_items", item);
                        intent.putExtra("store_arg", ComboExpandableAdapter.this.store);
                        intent.putExtra("isEditItem", ComboExpandableAdapter.this.editItem);
                        intent.putExtra("ChildPositionArg", childPosition);
                        ComboExpandableAdapter.this.activity.startActivityForResult(intent, 16);
                        ComboExpandableAdapter.this.notifyDataSetChanged();
                    } else {
                        // Simple items become the editing row, and the refresh rebinds all rows so
                        // that only this one shows as checked.
                        ComboSelectionActivity.editingPosition = childPosition;
                        ComboSelectionActivity.editing = true;
                        ComboExpandableAdapter.this.notifyDataSetChanged();
                    }

                }
            });
            return convertView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Selection state lives in static fields on ComboSelectionActivity and is shared by every adapter
     * instance.
     */
    public void select(int position) {
        ComboSelectionActivity.editing = true;
        ComboSelectionActivity.editingPosition = position;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the list and marks position as the editing row in one refresh. position should
     * index into the new list.
     */
    public void update(int position, List<o.MenuItem> items) {
        ComboSelectionActivity.editing = true;
        ComboSelectionActivity.editingPosition = position;
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Example with baseWidth 1080 and baseHeight 1920: horizontalMargin 39, smallSpacing 21,
     * itemWidth and itemHeight 93, verticalMargin 43, dividerSpacing 14. Each value is truncated
     * by the int cast.
     */
    private void computeSizes() {
        double width = (double)this.baseWidth;
        this.horizontalMargin = (int)(0.037 * width);
        this.smallSpacing = (int)(0.02 * width);
        double height = (double)this.baseHeight;
        this.verticalMargin = (int)(0.0224 * height);
        this.dividerSpacing = (int)(0.0075 * height);
        this.itemWidth = (int)(0.0864 * width);
        this.itemHeight = this.itemWidth;
    }

    /**
     * Unlike update, this does not call notifyDataSetChanged, so the caller has to refresh the
     * list.
     */
    public void setChildren(List<o.MenuItem> items) {
        this.items = items;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does no runtime check. The call site infers T as
        // RuntimeException, which lets checked throwables escape undeclared.
        throw (T) thrown;
    }

}
