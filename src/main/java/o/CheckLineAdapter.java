/*
 * Turns a list of CheckLine entries into RecyclerView rows built from order_item_row. Each bind
 * sets the shared typeface on the row's six text views, then fills them from the first kind of
 * line that is set: a menu item with its modifier and discount columns, a combo, a discount, a
 * tender or a service charge. Names and prices of sub-lines are built up as newline-joined
 * strings, one string in a name view and one in a price view, so the two columns run line by line
 * side by side. Row margins are fixed once per holder from the pixel width and height given to the
 * constructor.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ComboSettings;
import app.MenuContainer;
import app.ServiceChargeInfo;

/**
 * Adapter for a check's lines (CheckLine). Each menu item is shown with its name, price, modifier lines and
 * discount lines in one typeface, with margins scaled from the pixel sizes passed in.
 */
public class CheckLineAdapter extends RecyclerView.Adapter {
    /**
     * The context supplies the currency symbol string and the text colours on every bind.
     */
    private Context context;
    private List<CheckLine> items;
    private Typeface typeface;
    /**
     * widthPx and heightPx are read only by ItemViewHolder's constructor, to work out the row
     * margins.
     */
    private int widthPx;
    private int heightPx;

    /**
     * RecyclerView calls this when it has no spare holder of the requested type; the holder made
     * here later goes to onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates straight to createHolder.
        return createHolder(parent, viewType);
    }

    /**
     * Called for each position that comes into view and again after a notify call; all the work is
     * done in bindViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // holder must be an ItemViewHolder, as built by createHolder; any other subclass
        // throws ClassCastException.
        bindViewHolder((ItemViewHolder) holder, position);
    }

    /**
     * The list is stored by reference, so changes made to it after construction show up on the
     * next bind.
     */
    public CheckLineAdapter(Context context, List<CheckLine> list, Typeface typeface, int widthPx, int heightPx) {
        this.context = context;
        this.items = list;
        this.typeface = typeface;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    /**
     * Public and typed as ItemViewHolder, so both onCreateViewHolder and other callers get the
     * holder without a cast; viewType plays no part in which row is built.
     */
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent so that it gets the parent's layout params, but it is
        // not attached; attaching is left to the caller.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.order_item_row,parent,false);
        // Building the holder also sets all six margins, so each row's margins are worked out once
        // here rather than on every bind.
        return new ItemViewHolder(view);
    }

    /**
     * Applies the typeface to all six views on every bind, then fills them from whichever kind of
     * item is at this position.
     */
    public void bindViewHolder(ItemViewHolder holder, final int position) {
        holder.nameView.setTypeface(typeface);
        holder.modifierNameView.setTypeface(typeface);
        holder.priceView.setTypeface(typeface);
        holder.modifierPriceView.setTypeface(typeface);
        holder.discountNameView.setTypeface(typeface);
        holder.discountPriceView.setTypeface(typeface);

        // A null list binds nothing beyond the typeface.
        if (items != null) {
            // The position must lie inside the list, since items.get is called with it for each
            // kind that is tested.
            if (items.get(position).getMenuItem() != null) {
                // The menu item's params must be non-null, as every read below goes through
                // getMenuItemParams.
                MenuContainer menuItem = items.get(position).getMenuItem();

                // Prices arrive as strings. A null price throws NullPointerException and a
                // non-numeric one throws NumberFormatException, so a bad price stops the whole row
                // from binding. A price of "NaN" fails every comparison, so it falls into the else
                // branch.
                if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) >= 0) {
                    // Both views are made visible again because a reused holder may still hold the
                    // INVISIBLE price of a zero loyalty line.
                    holder.priceView.setVisibility(View.VISIBLE);
                    holder.nameView.setVisibility(View.VISIBLE);
                    holder.nameView.setText(menuItem.getMenuItemParams().getName());
                    // Locale.ENGLISH keeps "." as the decimal separator whatever the device locale
                    // is. "%.2f" always gives two decimals, so a price of "3.5" shows as the
                    // currency symbol followed by "3.50", and "-2" shows as the symbol followed by
                    // "-2.00".
                    String priceText = context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(menuItem.getMenuItemParams().getPrice()));
                    holder.priceView.setText(priceText);

                    // A name containing "Px Loyalty Accr" is drawn in the highlight colour. Any
                    // other name with a zero-or-positive price is reset to the default colour.
                    if(menuItem.getMenuItemParams().getName().contains("Px Loyalty Accr")) {
                        // A loyalty line with a positive price keeps the price view visible as set
                        // above; only a price equal to zero hides it.
                        holder.nameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.highlight_text));

                        // INVISIBLE hides a zero loyalty price but keeps its space, so the rest of
                        // the RelativeLayout row does not move.
                        if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) == 0) {
                            holder.priceView.setVisibility(View.INVISIBLE);
                        }
                    }  else {
                        holder.priceView.setVisibility(View.VISIBLE);
                        holder.nameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.default_text));
                    }
                } else {
                    // A negative price keeps its sign in the text, so "-1.5" shows as the currency
                    // symbol followed by "-1.50".
                    holder.priceView.setVisibility(View.VISIBLE);
                    holder.nameView.setText(menuItem.getMenuItemParams().getName());
                    String priceText = context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(menuItem.getMenuItemParams().getPrice()));
                    holder.priceView.setText(priceText);
                }

                if (menuItem.getMenuItemParams().getItemModifiers() != null) {
                    List<ItemModifier> itemModifiers = menuItem.getMenuItemParams().getItemModifiers();
                    // modifierName and modifierPrice build the two columns as strings; after each
                    // modifier the views are rewritten with the whole string so far, so the last
                    // write holds every line.
                    String modifierName = "";
                    String modifierPrice = "";

                    // Each modifier price is parsed again each time it is read, with the same
                    // failures on null or non-numeric text as the item price.
                    for (int mIndex = 0; mIndex < itemModifiers.size(); mIndex++) {
                        // In this loop only prices above zero or exactly zero are shown. A
                        // modifier with a negative price matches neither branch, so it adds no
                        // name or price line.
                        if (Double.parseDouble(itemModifiers.get(mIndex).getPrice()) > 0) {
                            holder.modifierNameView.setVisibility(View.VISIBLE);
                            holder.modifierPriceView.setVisibility(View.VISIBLE);

                            // The first name goes in without a leading newline, and each later one
                            // is joined with "\n".
                            if (modifierName.equals("")) {
                                modifierName = itemModifiers.get(mIndex).getName();
                            } else {
                                modifierName = modifierName + "\n" + itemModifiers.get(mIndex).getName();
                            }

                            // Each price line is the currency symbol plus two decimals, so a
                            // modifier price of "2" adds a line reading the symbol and "2.00".
                            if(modifierPrice.equals("")){
                                modifierPrice = context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifiers.get(mIndex).getPrice()));
                            }else{
                                modifierPrice = modifierPrice + "\n" + context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifiers.get(mIndex).getPrice()));
                            }

                            holder.modifierNameView.setText(modifierName);
                            holder.modifierPriceView.setText(modifierPrice);

                            // Modifiers named "PI-...**" are highlighted and shown without a price
                            if(itemModifiers.get(mIndex).getName().startsWith("PI-") && itemModifiers.get(mIndex).getName().endsWith("**")){
                                // The modifier price view is one TextView that holds every
                                // modifier price, so this hides the whole column, not just this
                                // modifier's line. The last modifier in the loop decides the
                                // visibility and colour of both modifier views.
                                holder.modifierPriceView.setVisibility(View.INVISIBLE);
                                holder.modifierNameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.highlight_text));
                                holder.modifierNameView.setText(modifierName);
                            } else {
                                // Any other name shows the price column and puts the names back in
                                // the default colour, undoing a highlight set by an earlier
                                // modifier or an earlier bind.
                                holder.modifierPriceView.setVisibility(View.VISIBLE);
                                holder.modifierNameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.default_text));
                            }
                        } else {
                            // An exact compare is used, and "0", "0.00" and "-0" all parse to a
                            // value equal to 0.
                            if (Double.parseDouble(itemModifiers.get(mIndex).getPrice()) == 0) {
                                // A free modifier shows the name column even when no priced
                                // modifier came before it.
                                holder.modifierNameView.setVisibility(View.VISIBLE);
                                // GONE removes the price view from the layout. A modifier price
                                // column made only of zero-priced modifiers therefore takes no
                                // space.
                                holder.modifierPriceView.setVisibility(View.GONE);

                                if (modifierName.equals("")) {
                                    modifierName = itemModifiers.get(mIndex).getName();
                                } else {
                                    modifierName = modifierName + "\n" + itemModifiers.get(mIndex).getName();
                                }

                                if(modifierPrice.equals("")){
                                    // With no priced line yet the price string stays empty, so
                                    // free modifiers at the front of the list add no blank price
                                    // lines.
                                    modifierPrice = "";
                                }else{
                                    // Zero-priced modifiers add a blank price line only once a
                                    // priced line already exists, so later prices stay level with
                                    // their names. Example with modifiers Cheese 1.00, Onion 0,
                                    // Bacon 2.00: the names read "Cheese\nOnion\nBacon" and the
                                    // prices read "<symbol>1.00\n \n<symbol>2.00".
                                    modifierPrice = modifierPrice + "\n ";
                                }

                                holder.modifierNameView.setText(modifierName);
                                holder.modifierPriceView.setText(modifierPrice);

                                if(itemModifiers.get(mIndex).getName().startsWith("PI-") && itemModifiers.get(mIndex).getName().endsWith("**")){
                                    // As with priced modifiers, a name starting "PI-" and ending
                                    // "**" hides the price column and highlights the whole name
                                    // column.
                                    holder.modifierPriceView.setVisibility(View.INVISIBLE);
                                    holder.modifierNameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.highlight_text));
                                    holder.modifierNameView.setText(modifierName);
                                    // setTextSize(float) works in scaled pixels, so this is 12sp.
                                    holder.modifierNameView.setTextSize(12);
                                } else {
                                    holder.modifierPriceView.setVisibility(View.VISIBLE);

                                    holder.modifierNameView.setText(modifierName);

                                    holder.modifierNameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.default_text));
                                }
                            }
                        }
                    }
                } else {
                    // A holder can be reused for another position, so modifier text and visibility
                    // left from an earlier bind are cleared when the item has no modifiers.
                    holder.modifierNameView.setVisibility(View.GONE);
                    holder.modifierPriceView.setVisibility(View.GONE);
                    holder.modifierNameView.setText("");
                    holder.modifierPriceView.setText("");
                }

                if (menuItem.getMenuItemParams().getDiscount() != null) {
                    // Discounts nested in the menu item are LineItem objects read through getName
                    // and getPrice, joined with newlines into the discount name and price views.
                    List<LineItem> discount = menuItem.getMenuItemParams().getDiscount();
                    String discountName = "";
                    String discountPrice = "";

                    for (int dcIndex = 0; dcIndex < discount.size(); dcIndex++) {
                        // Discounts of every sign are shown in the discount colour. Zero-priced
                        // ones still add a "0.00" line to the price text, but that view is GONE.
                        if (Double.parseDouble(discount.get(dcIndex).getPrice()) > 0) {

                            // A positive discount shows both columns, so "1.5" adds a price line
                            // of the currency symbol and "1.50".
                            holder.discountNameView.setVisibility(View.VISIBLE);
                            holder.discountPriceView.setVisibility(View.VISIBLE);

                            if (discountName.equals("")) {
                                discountName = discount.get(dcIndex).getName();
                            } else {
                                discountName = discountName + "\n" + discount.get(dcIndex).getName();
                            }

                            if(discountPrice.equals("")){
                                discountPrice = context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(dcIndex).getPrice()));
                            } else {
                                discountPrice = discountPrice + "\n" + context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(dcIndex).getPrice()));
                            }

                            holder.discountNameView.setText(discountName);
                            holder.discountPriceView.setText(discountPrice);
                            holder.discountPriceView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discount_text));
                            holder.discountNameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discount_text));

                        } else {
                            if (Double.parseDouble(discount.get(dcIndex).getPrice()) == 0) {

                                holder.discountNameView.setVisibility(View.VISIBLE);
                                // The price text still gets a formatted zero here, so the discount
                                // price lines keep one entry per discount name.
                                holder.discountPriceView.setVisibility(View.GONE);

                                if (discountName.equals("")) {
                                    discountName = discount.get(dcIndex).getName();
                                } else {
                                    discountName = discountName + "\n" + discount.get(dcIndex).getName();
                                }

                                if(discountPrice.equals("")){
                                    discountPrice = context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(dcIndex).getPrice()));
                                } else {
                                    discountPrice = discountPrice + "\n" + context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(dcIndex).getPrice()));
                                }

                                holder.discountNameView.setText(discountName);
                                holder.discountPriceView.setText(discountPrice);
                                holder.discountNameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discount_text));
                                holder.discountPriceView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discount_text));


                            } else {
                                // A negative discount shows both columns with its sign kept, so
                                // "-2" adds the currency symbol followed by "-2.00".
                                if ((Double.parseDouble(discount.get(dcIndex).getPrice()) < 0)) {

                                    holder.discountNameView.setVisibility(View.VISIBLE);
                                    holder.discountPriceView.setVisibility(View.VISIBLE);

                                    if (discountName.equals("")) {
                                        discountName = discount.get(dcIndex).getName();
                                    } else {
                                        discountName = discountName + "\n" + discount.get(dcIndex).getName();
                                    }

                                    if(discountPrice.equals("")){
                                        discountPrice = context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(dcIndex).getPrice()));
                                    } else {
                                        discountPrice = discountPrice + "\n" + context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(dcIndex).getPrice()));
                                    }

                                    holder.discountNameView.setText(discountName);
                                    holder.discountPriceView.setText(discountPrice);

                                    holder.discountPriceView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discount_text));
                                    holder.discountNameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discount_text));

                                }
                            }
                        }
                    }
                } else {
                    // With no discount list both discount views are hidden and emptied, so text
                    // from an earlier bind does not stay in the row.
                    holder.discountNameView.setVisibility(View.GONE);
                    holder.discountPriceView.setVisibility(View.GONE);
                    holder.discountNameView.setText("");
                    holder.discountPriceView.setText("");
                }
            } else {
                // Each row binds the first non-null kind in this order: menu item, combo item,
                // discount item, tender item, service charge item. A row with none of them gets
                // only the typeface.
                if (items.get(position).getComboItem() != null) {
                    ComboSettings comboItem = items.get(position).getComboItem();

                    // The combo's own name and price go on the main line only when its params are
                    // present; a price of "7" shows as the currency symbol and "7.00".
                    if (comboItem.getComboItemParams() != null) {
                        holder.nameView.setText(comboItem.getComboItemParams().getName());
                        String priceText = context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams().getPrice()));
                        holder.priceView.setText(priceText);
                    }
                    if (comboItem.getComboMenuItem() != null) {
                        List<MenuContainer> comboMenuItem = comboItem.getComboMenuItem();

                        // Each of the combo's menu items is handled in turn, with its own modifier
                        // list read below.
                        for (int index = 0; index < comboMenuItem.size(); index++) {
                            MenuContainer menuItem = comboMenuItem.get(index);

                            if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) >= 0) {
                                holder.nameView.setText(menuItem.getMenuItemParams().getName());
                                // Both branches show the combo's own price, not the menu item's,
                                // whatever the sign of the menu item price.
                                String priceText = context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams().getPrice()));
                                holder.priceView.setText(priceText);
                            } else {
                                holder.nameView.setText(menuItem.getMenuItemParams().getName());
                                String priceText = context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams().getPrice()));
                                holder.priceView.setText(priceText);
                            }

                            if (menuItem.getMenuItemParams().getItemModifiers() != null) {
                                List<ItemModifier> itemModifiers = menuItem.getMenuItemParams().getItemModifiers();
                                // These strings are declared inside the menu item loop, so each
                                // combo menu item starts its modifier lines afresh.
                                String modifierName = "";
                                String modifierPrice = "";

                                for (int mIndex = 0; mIndex < itemModifiers.size(); mIndex++) {
                                    if (Double.parseDouble(itemModifiers.get(mIndex).getPrice()) > 0) {
                                        holder.modifierNameView.setVisibility(View.VISIBLE);
                                        holder.modifierPriceView.setVisibility(View.VISIBLE);

                                        if (modifierName.equals("")) {
                                            modifierName = itemModifiers.get(mIndex).getName();
                                        } else {
                                            modifierName = modifierName + "\n" + itemModifiers.get(mIndex).getName();
                                        }

                                        if(modifierPrice.equals("")){
                                            modifierPrice = context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifiers.get(mIndex).getPrice()));
                                        }else{
                                            modifierPrice = modifierPrice + "\n" + context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifiers.get(mIndex).getPrice()));
                                        }

                                        holder.nameView.setText(modifierName);
                                        holder.priceView.setText(modifierPrice);
                                    } else {
                                        // A free combo modifier adds a name line only; no blank
                                        // price line is added for it.
                                        if (Double.parseDouble(itemModifiers.get(mIndex).getPrice()) == 0) {
                                            holder.modifierNameView.setVisibility(View.VISIBLE);
                                            holder.modifierPriceView.setVisibility(View.GONE);

                                            if (modifierName.equals("")) {
                                                modifierName = itemModifiers.get(mIndex).getName();
                                            } else {
                                                modifierName = modifierName + "\n" + itemModifiers.get(mIndex).getName();
                                            }

                                            holder.nameView.setText(modifierName);
                                        } else {
                                            // Combo modifiers with a negative price switch the
                                            // main name and price views to the discount colour.
                                            if (Double.parseDouble(itemModifiers.get(mIndex).getPrice()) < 0) {
                                                holder.nameView.setVisibility(View.VISIBLE);
                                                holder.modifierPriceView.setVisibility(View.VISIBLE);

                                                if (modifierName.equals("")) {
                                                    modifierName = itemModifiers.get(mIndex).getName();
                                                } else {
                                                    modifierName = modifierName + "\n" + itemModifiers.get(mIndex).getName();
                                                }

                                                if(modifierPrice.equals("")){
                                                    modifierPrice = context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifiers.get(mIndex).getPrice()));
                                                } else {
                                                    modifierPrice = modifierPrice + "\n" + context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifiers.get(mIndex).getPrice()));
                                                }

                                                holder.nameView.setText(modifierName);
                                                holder.priceView.setText(modifierPrice);

                                                holder.nameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discount_text));
                                                holder.priceView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discount_text));
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A combo menu item without modifiers hides and empties both
                                // modifier views.
                                holder.modifierNameView.setVisibility(View.GONE);
                                holder.modifierPriceView.setVisibility(View.GONE);
                                holder.modifierNameView.setText("");
                                holder.modifierPriceView.setText("");
                            }
                        }
                    }
                } else {
                    // A standalone discount item hides the modifier views and draws both name and
                    // price in the discount colour.
                    if (items.get(position).getDiscountItem() != null) {
                        holder.modifierNameView.setVisibility(View.GONE);
                        holder.modifierPriceView.setVisibility(View.GONE);
                        holder.modifierNameView.setText("");
                        holder.modifierPriceView.setText("");

                        DiscountDetail discountItem = items.get(position).getDiscountItem();
                        // The name and price come from the nested item that the DiscountDetail's
                        // getDiscountItem returns.
                        holder.nameView.setText(discountItem.getDiscountItem().getName());
                        holder.nameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discount_text));
                        // The price keeps its sign, so a discount of "-3" shows as the currency
                        // symbol followed by "-3.00".
                        String priceText = context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discountItem.getDiscountItem().getPrice()));
                        holder.priceView.setText(priceText);
                        holder.priceView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discount_text));
                    } else {
                        // Name and price are made visible again because an earlier bind of this
                        // holder may have hidden the price, for example for a zero loyalty line. A
                        // tender shows getAmount() rather than a price.
                        if (items.get(position).getTenderItem() != null) {
                            holder.modifierNameView.setVisibility(View.GONE);
                            holder.modifierPriceView.setVisibility(View.GONE);
                            holder.modifierNameView.setText("");
                            holder.modifierPriceView.setText("");
                            holder.nameView.setVisibility(View.VISIBLE);
                            holder.priceView.setVisibility(View.VISIBLE);

                            TenderItem tenderItem = items.get(position).getTenderItem();
                            // An amount of "20" shows as the currency symbol and "20.00", drawn in
                            // the discount colour like a discount line.
                            holder.nameView.setText(tenderItem.getName());
                            String priceText = context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(tenderItem.getAmount()));
                            holder.priceView.setText(priceText);

                            holder.nameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discount_text));
                            holder.priceView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discount_text));
                        } else {
                            // A service charge item clears the modifier views and sets name and
                            // price text only.
                            if (items.get(position).getServiceChargeItem() != null) {
                                holder.modifierNameView.setVisibility(View.GONE);
                                holder.modifierPriceView.setVisibility(View.GONE);
                                holder.modifierNameView.setText("");
                                holder.modifierPriceView.setText("");

                                ServiceChargeInfo serviceChargeItem = items.get(position).getServiceChargeItem();
                                // Name and price come from the item that ServiceChargeInfo's
                                // getServiceChargeItem returns; a charge of "1.25" shows as the
                                // currency symbol and "1.25".
                                holder.nameView.setText(serviceChargeItem.getServiceChargeItem().getName());
                                String priceText = context.getResources().getString(ResourceIds.string.currency_symbol) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(serviceChargeItem.getServiceChargeItem().getPrice()));
                                holder.priceView.setText(priceText);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * RecyclerView asks this for the number of positions to bind; the list is read live, so rows
     * added to it appear once the adapter is notified.
     */
    @Override
    public int getItemCount() {
        // items must be non-null when this is called, or it throws NullPointerException.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so each position has its own id only for as long as the
        // list order stays the same.
        return position;
    }

    /**
     * RecyclerView keeps a separate pool of spare holders for each view type, so with one type per
     * position a holder is handed back only for a position that reports the same type.
     */
    @Override
    public int getItemViewType(int position) {
        // Returns the position unchanged, so every position gives a distinct value.
        return position;
    }

    /**
     * The fields are private, yet the enclosing adapter reads them directly, which Java allows
     * between an outer class and its inner class.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * All six ids must exist in order_item_row; a missing one leaves its field null, and the
         * first setTypeface on it throws.
         */
        private TextView nameView, modifierNameView, priceView, modifierPriceView, discountNameView, discountPriceView;

        /**
         * Being an inner class, the holder reads widthPx and heightPx from its adapter. The
         * adapter constructor sets them, so they are in place before any holder is built.
         */
        public ItemViewHolder(View itemView) {
            // The views are looked up once here, so binds never repeat findViewById.
            super(itemView);
            nameView = (TextView) itemView.findViewById(ResourceIds.id.item_name);
            modifierNameView = (TextView) itemView.findViewById(ResourceIds.id.modifier_name);
            priceView = (TextView) itemView.findViewById(ResourceIds.id.item_price);
            modifierPriceView = (TextView) itemView.findViewById(ResourceIds.id.modifier_price);
            discountNameView = (TextView) itemView.findViewById(ResourceIds.id.discount_name);
            discountPriceView= (TextView) itemView.findViewById(ResourceIds.id.discount_price);


            // Margins scale with the screen dimensions passed to the adapter
            int marginSmall = (int) (widthPx * 0.0153);
            // The casts truncate toward zero, so small sizes can give zero margins: a width under
            // 66 px gives marginSmall 0.
            int marginMedium = (int) (heightPx * 0.0089);

            // The cast needs each of these views to sit directly inside a RelativeLayout in
            // order_item_row; any other parent throws ClassCastException. Example with widthPx
            // 1080 and heightPx 1920: marginSmall is (int) 16.52 = 16 and marginMedium is (int)
            // 17.09 = 17, so the name gets margins of 16, 34, 64 and 34 px (left, top, right,
            // bottom).
            RelativeLayout.LayoutParams nameParam = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
            nameParam.setMargins(marginSmall, marginMedium * 2, marginSmall * 4, marginMedium * 2);
            // The params are set back on the view after being changed, so the view asks for a new
            // layout with the new margins.
            nameView.setLayoutParams(nameParam);

            RelativeLayout.LayoutParams modifierNameParam = (RelativeLayout.LayoutParams) modifierNameView.getLayoutParams();
            // Modifier views get twice the small left margin and no top margin; with the 1080 by
            // 1920 example that is 32 px left, 0 top, 64 right and 34 bottom.
            modifierNameParam.setMargins(marginSmall * 2, 0,  marginSmall * 4, marginMedium * 2);
            modifierNameView.setLayoutParams(modifierNameParam);

            RelativeLayout.LayoutParams priceParam = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
            // The price keeps the name's top and bottom margins of 34 px but takes the doubled
            // left margin of 32 px in that example.
            priceParam.setMargins(marginSmall * 2, marginMedium * 2, marginSmall * 4, marginMedium * 2);
            priceView.setLayoutParams(priceParam);

            RelativeLayout.LayoutParams modifierPriceParam = (RelativeLayout.LayoutParams) modifierPriceView.getLayoutParams();
            modifierPriceParam.setMargins(marginSmall * 2, 0, marginSmall * 4, marginMedium * 2);
            modifierPriceView.setLayoutParams(modifierPriceParam);

            RelativeLayout.LayoutParams discountNameParam = (RelativeLayout.LayoutParams) discountNameView.getLayoutParams();
            // The discount views use the same margins as the modifier views, so their lines line
            // up with the modifier column.
            discountNameParam.setMargins(marginSmall * 2, 0, marginSmall * 4, marginMedium * 2);
            discountNameView.setLayoutParams(discountNameParam);

            RelativeLayout.LayoutParams discountPriceParam = (RelativeLayout.LayoutParams) discountPriceView.getLayoutParams();
            discountPriceParam.setMargins(marginSmall * 2, 0, marginSmall * 4, marginMedium * 2);
            discountPriceView.setLayoutParams(discountPriceParam);
        }
    }
}
