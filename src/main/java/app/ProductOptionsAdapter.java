/*
 * Supplies an ExpandableListView with one group row per Choice in categories and one child row per
 * option of that choice. getGroupView styles each header and, when the show_sizes resource is on,
 * joins the chosen option names through joinSelected, swaps icon and texts by expanded state, and
 * decides whether the size container shows. That decision uses sizeFilter, each choice's size
 * conditions and the selectedKeys list. joinSelected fills the shared selectedOptionNames list,
 * which getGroupView empties at the end of its pass, while sizeFilter carries the Size group's
 * choice into later groups and option checks. Child rows and selection refresh are handed to
 * OptionRows, and failures of the reflective helper calls leave unchecked through sneakyThrow.
 */
package app;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import o.Choice;
import o.MenuOption;
import o.OptionCondition;

/**
 * Expandable list adapter for the option categories of a product.
 */
public class ProductOptionsAdapter extends BaseExpandableListAdapter {

    /**
     * Size chosen in the group whose description is exactly "Size"; it is matched
     * case-insensitively against each choice's size conditions and each option's size.
     */
    String sizeFilter;
    /**
     * While false, every group render calls refreshSelections before deciding icons and
     * visibility.
     */
    boolean sizesLoaded;
    int position;

    /**
     * Pixel margins applied to the size container and, halved, above and below the value text.
     */
    private int verticalMargin;
    private int horizontalMargin;
    private Context context;
    private List<Choice> categories;
    /**
     * Keys of the form "group:value" that a choice's option conditions are matched against.
     */
    private List<String> selectedKeys;

    /**
     * Scratch list that joinSelected appends to without clearing; getGroupView clears it once per
     * pass, so each group's join starts empty.
     */
    List<String> selectedOptionNames = new ArrayList<>();
    /**
     * Parameter b is isExpanded, so every "!b" branch below handles a collapsed group.
     */
    @Override
    public View getGroupView(final int i, boolean b, View view, final ViewGroup viewGroup) {
        try {
            Choice bATTERYrEMAINING;
            bATTERYrEMAINING = getCategory(i);
            bATTERYrEMAINING.getDescription();
            bATTERYrEMAINING.getOptionConditionsItemList();
            boolean b3 = false;
            // b2 ends up true when the size filter lets this choice's selection show, and it
            // starts true so that a choice with no size conditions passes.
            boolean b2 = true;
            // A recycled row is reused; a new one is inflated without attaching, because the list
            // view attaches it.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.option_group_header, viewGroup, false);
            }
            View viewById = view.findViewById(R.id.divider);
            TextView textView = (TextView) view.findViewById(R.id.value_text);
            TextView textView2 = (TextView) view.findViewById(R.id.heading);
            ImageView imageView = (ImageView) view.findViewById(R.id.icon);
            RelativeLayout sizeLayout = (RelativeLayout) view.findViewById(R.id.size_container);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sizeLayout.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            sizeLayout.setLayoutParams(layoutParams);

            // The helper classes are resolved at runtime and called reflectively
            Object staticValue = ((Class<?>) EncodedClasses.resolve((char) 11148, 144, 15))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                ((Class<?>) EncodedClasses.resolve((char) 11148, 144, 15))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, context, staticValue, new View[]{textView2});
            } catch (Throwable e) {
                // An InvocationTargetException carries the invoked method's own exception as its
                // cause, and that is rethrown; lookup failures usually have no cause, so the
                // original is thrown instead.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            textView2.setTextColor(context.getResources().getColor(R.color.text_color));
            textView2.setText(bATTERYrEMAINING.getDescription());

            String TerminalSplitter = bATTERYrEMAINING.getDescription();

            // Same rethrow pattern as above; this call receives the heading view, its description,
            // the "heading" label and true.
            try {
                ((Class<?>) EncodedClasses.resolve((char) 0, 159, 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class)
                        .invoke(null, textView2, TerminalSplitter, "heading", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) textView2.getLayoutParams();
            // Every factor is zero, so the heading ends up with no margins at all.
            layoutParams2.setMargins(0 * horizontalMargin, 0 * verticalMargin, 0 * horizontalMargin, 0 * verticalMargin);
            textView2.setLayoutParams(layoutParams2);
            layoutParams2 = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            layoutParams2.setMargins(0 , verticalMargin / 2, 0 , verticalMargin / 2);
            textView.setLayoutParams(layoutParams2);

            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // The icon gets an 8 px top margin and is fixed at 60 by 60 px, since layout params
            // are in pixels.
            layoutParams3.setMargins(0 * horizontalMargin, 8, 0 * horizontalMargin, 0 * verticalMargin);
            layoutParams3.width = 60;
            layoutParams3.height = 60;
            imageView.setLayoutParams(layoutParams3);

            // With the show_sizes resource off, only the header styling above is done and the row
            // is returned as is.
            if (this.context.getResources().getBoolean(R.bool.show_sizes)) {
                if (categories.isEmpty()) {
                    return view;
                }
                String selected = this.joinSelected(this.categories, i);
                // The value text and divider are hidden here, but when the group is collapsed the
                // branch below makes them visible again.
                if (selected.length() == 0) {
                    textView.setVisibility(View.GONE);
                    viewById.setVisibility(View.GONE);

                }
                if (!this.sizesLoaded) {
                    this.refreshSelections();
                }
                // Collapsed group: the value line shows the joined names, or, if none, the
                // choice's stored selectedOption.
                if (!b) {
                    textView.setVisibility(View.VISIBLE);
                    viewById.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_selected);
                    if (TextUtils.isEmpty(selected)) {
                        selected = bATTERYrEMAINING.getSelectedOption();
                    }
                    textView.setText(selected);
                    // No selection text at all: the heading gets the prefix, the description and a
                    // suffix that differs for multi-select and single-select choices.
                    if (TextUtils.isEmpty((CharSequence) textView.getText().toString())) {
                        if (bATTERYrEMAINING.isMultiSelect()) {
                            String s2 = context.getResources().getString(R.string.selected_prefix) +
                                    " " + bATTERYrEMAINING.getDescription() + " " + this.context.getResources().getString(R.string.selected_suffix);
                            try {
                                ((Class<?>) EncodedClasses.resolve((char) 0, 159, 18))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                String.class, String.class, boolean.class)
                                        .invoke(null, textView2, s2, "", b3);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String s2 = context.getResources().getString(R.string.selected_prefix) +
                                    " " + bATTERYrEMAINING.getDescription() + " " + this.context.getResources().getString(R.string.unselected_suffix);
                            try {
                                ((Class<?>) EncodedClasses.resolve((char) 0, 159, 18))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                String.class, String.class, boolean.class)
                                        .invoke(null, textView2, s2, "", b3);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if (textView.getText().toString() != null && textView.getText().toString().length() > 0) {
                        String s2 = bATTERYrEMAINING.getDescription() + " ," + context.getResources().getString(R.string.and_text) + " " +
                                selected;
                        try {
                            ((Class<?>) EncodedClasses.resolve((char) 0, 159, 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, textView2, s2, "", b3);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {

                    // Expanded group: the selection line and divider hide, the stored
                    // selectedOption is cleared and the unselected icon is shown.
                    String s2 = context.getResources().getString(R.string.selected_prefix) +
                            " " + bATTERYrEMAINING.getDescription() + " " + this.context.getResources().getString(R.string.selected_suffix);
                    try {
                        ((Class<?>) EncodedClasses.resolve((char) 0, 159, 18))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class, String.class, boolean.class)
                                .invoke(null, textView2, s2, "", true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    textView.setVisibility(View.GONE);
                    viewById.setVisibility(View.GONE);
                    bATTERYrEMAINING.setSelectedOption(null);
                    imageView.setImageResource(R.drawable.ic_unselected);
                }
                // Description must equal "Size" exactly. An empty sizeFilter takes the joined
                // selection, e.g. null becomes "Large". Once sizeFilter is set, a non-empty
                // selection does not replace it, and only an empty selection resets it from
                // selectedOption.
                if (bATTERYrEMAINING.getDescription().equals("Size")) {
                    if (TextUtils.isEmpty((CharSequence) sizeFilter)) {
                        sizeFilter = selected;
                    } else if (TextUtils.isEmpty((CharSequence) selected)) {
                        sizeFilter = bATTERYrEMAINING.getSelectedOption();
                    }
                }
                // b2 ends true only if some size condition matches sizeFilter ignoring case: for
                // conditions ["Small", "Large"] and filter "large", the first sets false, the
                // second sets true and breaks.
                if (!b && !TextUtils.isEmpty((CharSequence) sizeFilter)) {
                    if (bATTERYrEMAINING.getSizeConditions() != null && bATTERYrEMAINING.getSizeConditions().size() > 0) {
                        for (int j = 0; j < bATTERYrEMAINING.getSizeConditions().size(); j++) {
                            if (this.sizeFilter.equalsIgnoreCase(bATTERYrEMAINING.getSizeConditions().get(j))) {
                                sizeLayout.setVisibility(View.VISIBLE);
                                b2 = true;
                                break;
                            } else {
                                sizeLayout.setVisibility(View.GONE);
                                b2 = false;
                            }
                        }
                    } else {
                        sizeLayout.setVisibility(View.VISIBLE);
                    }
                }
                // The visibility chosen in the loop above is replaced here; the final state comes
                // from the selection checks below.
                sizeLayout.setVisibility(View.GONE);
                // Only a selected choice that passed the size check can show the container. With
                // option conditions, one key such as "Crust:Thin" found in selectedKeys is enough;
                // the break leaves only the inner loop.
                if (bATTERYrEMAINING.isSelected() && b2) {
                    if (bATTERYrEMAINING.getOptionConditionsItemList() == null || bATTERYrEMAINING.getOptionConditionsItemList().isEmpty()) {
                        if (b2) {
                            sizeLayout.setVisibility(View.VISIBLE);
                        } else {
                            sizeLayout.setVisibility(View.GONE);
                        }
                    } else {

                        boolean b4 = false;
                        for (List<OptionCondition> list : bATTERYrEMAINING.getOptionConditionsItemList()) {
                            for (OptionCondition conditionOption : list) {
                                if (this.selectedKeys.contains(conditionOption.getOptionGroup() + ":" + conditionOption.getOptionValue())) {
                                    sizeLayout.setVisibility(View.VISIBLE);
                                    b4 = true;
                                    break;
                                }
                            }
                        }
                        if (!b4) {
                            // No condition met, so the choice is marked unselected;
                            // categories.get(i) is the same object as the one from getCategory,
                            // and the next render sees the change.
                            categories.get(i).setSelected(false);
                        }
                    }
                } else {
                    sizeLayout.setVisibility(View.GONE);
                }
                // Emptied here so that the next group's joinSelected starts from no names.
                selectedOptionNames.clear();
            }
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires i to be a valid index when the list is non-empty; an empty list returns "". The
     * pizza branch reads the parameter and the rest reads the categories field, which is the list
     * passed in.
     */
    private String joinSelected(List<Choice> list, int i) {
        if (list.size() > 0) {
            // Pizza customisation counts an option as chosen when its side string is non-empty,
            // with no size filtering.
            if (list.get(i).getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
                for (int k = 0; k < list.get(i).getOptions().size(); k++) {
                    if (!list.get(i).getOptions().get(k).getPizzaCustomizationSide().equalsIgnoreCase("")) {
                        selectedOptionNames.add(list.get(i).getOptions().get(k).getName());
                    }
                }
                return TextUtils.join(", ", selectedOptionNames);
            }

            for (int j = 0; j < categories.get(i).getOptions().size(); j++) {
                if (categories.get(i).getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                    // For quantityEnabled choices a null isSelected falls back to isDefault, and a
                    // non-null value is used directly.
                    if (((categories.get(i).getOptions().get(j).isSelected() == null &&
                            categories.get(i).getOptions().get(j).isDefault()) || (categories.get(i).getOptions().get(j).isSelected() != null
                            && categories.get(i).getOptions().get(j).isSelected()))) {
                        String checkSize = categories.get(i).getOptions().get(j).getSize();
                        // An option with no size always counts. Otherwise its size must equal
                        // sizeFilter ignoring case: with filter "Large", checked options Cheese
                        // (no size), Bacon ("Large") and Ham ("Small") join to "Cheese, Bacon".
                        if (TextUtils.isEmpty(checkSize) || checkSize.equalsIgnoreCase(sizeFilter)) {
                            selectedOptionNames.add(categories.get(i).getOptions().get(j).getName());
                        }
                    }

                } else if (categories.get(i).getOptions().get(j).getChecked().equalsIgnoreCase("true")) {
                    String checkSize = categories.get(i).getOptions().get(j).getSize();
                    if (TextUtils.isEmpty(checkSize) || checkSize.equalsIgnoreCase(sizeFilter)) {
                        selectedOptionNames.add(categories.get(i).getOptions().get(j).getName());
                    }
                }
            }

            return TextUtils.join(", ", selectedOptionNames);

        }
        return "";
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return categories.get(groupPosition).getOptions().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getCategory(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return categories.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * The id is only the position inside the group, so the same child id recurs in every group.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /** Written: the file holds no option row (app.OptionRows). */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A null getChecked value gives false, because "true".equalsIgnoreCase(null) is false.
        MenuOption option = (MenuOption) getChild(groupPosition, childPosition);
        return OptionRows.optionRow(convertView, parent, option, "true".equalsIgnoreCase(option.getChecked()));
    }

    /**
     * Shared by getGroup and getGroupView, so both work on the same Choice object in categories.
     */
    Choice getCategory(int groupPosition) {
        return categories.get(groupPosition);
    }

    /** Written from its call (app.OptionRows). */
    void refreshSelections() {
        // Hands over the adapter's own categories and selectedKeys lists instead of copies of
        // them.
        OptionRows.refreshSelections(categories, selectedKeys);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(...)", so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
