/*
 * Binds a list of saved addresses to RecyclerView rows, each showing the address, then the second
 * line and zip, with delete, edit and select controls. The owning activity must implement
 * SavedAddressListener, since confirmed delete, submitted edit and valid select taps end in its
 * onDeleteAddress, onUpdateAddress or onSelectAddress callbacks. Before acting, each of the three
 * taps calls a Boolean-returning static method on a class looked up through ClassResolver, and
 * shows an action-unavailable toast when it returns false. Row controls are sized from the width
 * and height given to the constructor.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class SavedAddressAdapter extends RecyclerView.Adapter {
    List<AddressDetails> items;
    Activity activity;
    Context context;
    /**
     * Screen-derived pixel sizes that ViewHolder uses to scale the delete and edit icons and the
     * row margins.
     */
    int width, height;
    /**
     * When true, the delete control is removed both when a holder is created and when a row is
     * bound.
     */
    private boolean hideDelete;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Hands row creation to createHolder, so both entry points build the same holder.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createHolder, which builds this adapter's
        // ViewHolder.
        bindViewHolder((SavedAddressAdapter.ViewHolder) holder, position);
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show up here once the
     * adapter is notified.
     */
    public SavedAddressAdapter(Activity activity, Context context, List<AddressDetails> savedAddressPojoList, int width1, int height1, boolean hideDelete) {
        this.items = savedAddressPojoList;
        this.context = context;
        this.width = width1;
        this.height = height1;
        this.activity = activity;
        this.hideDelete = hideDelete;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the row root gets no layout params from a parent, so its
        // XML layout_width and layout_height are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_address_item, null);
        return new ViewHolder(view);
    }

    /**
     * Shows the saved address at the given {@code position} and wires up its delete, edit and select actions.
     */
    public void bindViewHolder(final SavedAddressAdapter.ViewHolder viewHolder, final int position) {
        // The taps read the row's current position when they fire, not this bind-time one, so they
        // act on the address the row shows now.
        final AddressDetails savedAddressPojo = items.get(position);
        viewHolder.addressView.setText(savedAddressPojo.getAddress());
        // Java string concatenation turns a null second line or zip into the text "null" in this
        // view.
        viewHolder.cityZipView.setText(savedAddressPojo.getAddress_line_2() + " " + savedAddressPojo.getZip());

        // hideDelete wins over everything else and removes the space the control takes up. A
        // primary address keeps the space but hides the icon, so only non-primary addresses can be
        // deleted.
        if (hideDelete) {
            viewHolder.deleteButton.setVisibility(View.GONE);
        } else if (savedAddressPojo.isPrimary()) {
            viewHolder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
        }

        setEditClickListener(viewHolder);

        // A delete tap first runs the reflective check, then asks for confirmation before telling
        // the activity.
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    boolean checkPassed;
                    // Reflective check on a class resolved at runtime
                    try {
                        // The context is the sole argument to a static method named
                        // "MediaDescriptionCompat" on a class returned by ClassResolver.resolve
                        // from three computed arguments. The invoke target is null because the
                        // method is static.
                        Object[] args = {context};
                        char c = (char) (11148 - Color.argb(0, 0, 0, 0));
                        float minVolume = AudioTrack.getMinVolume();
                        checkPassed = (Boolean) ((Class) ClassResolver.resolve(c,
                                144 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15))
                                .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a failure of the called method in an exception whose
                        // cause is the real error. Throwing the cause surfaces that error, and any
                        // catch without a cause is rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (checkPassed) {
                        // Shows a confirmation with an empty title and YES/NO buttons. Only the
                        // dialog_yes and dialog_no ids are handled, and any other selection leaves
                        // the dialog open.
                        DialogHelper.showConfirmation(activity, "", context.getResources().getString(R.string.delete_address_message), "YES", "NO", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                            @Override
                            public void onButtonClick(int selection, Dialog dialog, String id) {
                                if (selection == R.id.dialog_yes) {
                                    // The position is read again at confirm time. If the row was
                                    // removed while the dialog was open, the dialog just closes
                                    // and nothing is deleted.
                                    int currentPosition = viewHolder.getAdapterPosition();
                                    if (currentPosition == RecyclerView.NO_POSITION) {
                                        dialog.dismiss();
                                        return;
                                    }
                                    // If the activity does not implement SavedAddressListener,
                                    // this cast throws ClassCastException.
                                    SavedAddressListener listener = (SavedAddressListener) activity;
                                    // Only the id is passed on. The adapter does not remove the
                                    // item from items itself.
                                    listener.onDeleteAddress(items.get(currentPosition).getId());
                                    dialog.dismiss();
                                } else if (selection == R.id.dialog_no) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    } else {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.action_unavailable),
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable t) {
                    // Sends any checked or unchecked throwable out of onClick unchanged, without
                    // wrapping it.
                    throw rethrow(t);
                }
            }

            // Because T is erased, the cast does nothing at runtime and the throwable leaves as
            // its own type. The RuntimeException return type lets callers write "throw rethrow(t)"
            // so the compiler accepts it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // A tap on the row body selects the address, but only if the reflective check passes and
        // the address and zip hold real values.
        viewHolder.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    boolean checkPassed;
                    try {
                        Object[] args = {context};
                        checkPassed = (Boolean) ((Class) ClassResolver.resolve((char) (11148
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                Drawable.resolveOpacity(0, 0) + 144, 14 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (checkPassed) {
                        // This local shadows the bind-time parameter, so selection uses the row's
                        // current place in items. A row that is no longer in the adapter does
                        // nothing.
                        int position = viewHolder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        String address = items.get(position).getAddress();
                        String addressLine2 = items.get(position).getAddress_line_2();
                        String zipCode = items.get(position).getZip();
                        // Both the address and the zip must be non-empty and not the literal text
                        // "null", ignoring case. For example, address "12 Main St" with zip "NULL"
                        // fails and goes to the invalid-address branch, while a missing second
                        // line still passes.
                        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(zipCode) && !address.equalsIgnoreCase("null") && !zipCode.equalsIgnoreCase("null")) {
                            // The object handed on copies the id, both address lines, the zip and
                            // the special instructions. State and city are not copied.
                            AddressDetails booking = new AddressDetails();
                            booking.setId(items.get(position).getId());
                            booking.setAddress(items.get(position).getAddress());
                            booking.setAddress_line_2(items.get(position).getAddress_line_2());
                            booking.setZip(items.get(position).getZip());
                            booking.setSpecial_instructions(items.get(position).getSpecial_instructions());
                            // The flag is set before the callback runs, so the listener already
                            // sees it as true.
                            AppState.addressSelected = true;
                            ((SavedAddressListener) activity).onSelectAddress(booking);
                        } else {
                            // The invalid-address text and the activity go to a static method that
                            // takes a Context and a String, on another class from ClassResolver.
                            // Its return value is ignored.
                            String message = activity.getString(R.string.invalid_address);
                            try {
                                Object[] args = {activity, message};
                                ((Class) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 11149), View.resolveSize(0, 0) + 144, View.resolveSize(0, 0) + 15))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                    } else {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.action_unavailable),
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * The edit tap runs the same kind of reflective check. On success it opens a prefilled address
     * form for the row's current position.
     */
    private void setEditClickListener(final SavedAddressAdapter.ViewHolder viewHolder) {
        viewHolder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    boolean checkPassed;
                    try {
                        Object[] args = {context};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        checkPassed = (Boolean) ((Class) ClassResolver.resolve((char) (11149
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                144 - TextUtils.getOffsetAfter("", 0), -16777201 - Color.rgb(0, 0, 0)))
                                .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (checkPassed) {
                        int position = viewHolder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Prefills the form with the row's id, address, second line, state, city,
                        // zip and special instructions, in the order newInstance takes them.
                        AddressFormDialog.newInstance(activity,
                                items.get(position).getId(),
                                items.get(position).getAddress(),
                                items.get(position).getAddress_line_2(),
                                items.get(position).getState(),
                                items.get(position).getCity(),
                                items.get(position).getZip(),
                                items.get(position).getSpecial_instructions(),
                                new AddressDialogListener() {
                                    @Override
                                    public void onButtonClick(int selection, Dialog dialog, String id, AddressDetails mAddressDetails) {
                                        // The id and details passed to onUpdateAddress come from
                                        // the dialog, not from items. Cancel only closes the
                                        // dialog.
                                        if (selection == R.id.btn_submit) {
                                            SavedAddressListener listener = (SavedAddressListener) activity;
                                            listener.onUpdateAddress(id, mAddressDetails);
                                            dialog.dismiss();
                                        } else if (selection == R.id.btn_cancel) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                    } else {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.action_unavailable),
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * @return total number of saved addresses.
     */
    @Override
    public int getItemCount() {
        // The count follows the live size of the list held by reference.
        return items.size();
    }

    /**
     * An inner, non-static class, so it can read the adapter's width, height, context and
     * hideDelete while building each row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public TextView addressView;
        public TextView cityZipView, nameView;
        ImageView deleteButton, editButton;
        LinearLayout actionLayout, selectLayout;


        ViewHolder(View itemView) {
            super(itemView);
            try {
                container = (RelativeLayout) itemView.findViewById(R.id.container);
                addressView = (TextView) itemView.findViewById(R.id.address_text);
                cityZipView = (TextView) itemView.findViewById(R.id.city_zip_text);
                deleteButton = (ImageView) itemView.findViewById(R.id.delete_button);
                editButton = (ImageView) itemView.findViewById(R.id.edit_button);
                nameView = (TextView) itemView.findViewById(R.id.name_text);
                actionLayout = (LinearLayout) itemView.findViewById(R.id.action_layout);
                selectLayout = (LinearLayout) itemView.findViewById(R.id.select_layout);
                // The icons are square, 4.5% of the width on each side, and the base margin is
                // 0.89% of the height. For example, width 1000 and height 2000 give 45 px icons
                // and a marginValue of 17, truncated from 17.8.
                int value = (int) (width * 0.045);
                int value1 = (int) (width * 0.045);
                int marginValue = (int) (height * 0.0089);
                // Each cast assumes the view's parent is a RelativeLayout. Any other parent throws
                // here, and the outer catch rethrows the error, so holder creation fails.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
                layoutParams.width = value;
                layoutParams.height = value1;
                // Both icons get a top margin of one base margin and a right margin of three,
                // which is 17 and 51 px in the example above.
                layoutParams.setMargins(0, marginValue, marginValue * 3, 0);
                deleteButton.setLayoutParams(layoutParams);
                layoutParams = (RelativeLayout.LayoutParams) editButton.getLayoutParams();
                layoutParams.width = value;
                layoutParams.height = value1;
                layoutParams.setMargins(0, marginValue, marginValue * 3, 0);
                editButton.setLayoutParams(layoutParams);
                layoutParams = (RelativeLayout.LayoutParams) actionLayout.getLayoutParams();
                // The action area is pushed down by three base margins, and the name text below it
                // by two, which is 51 and 34 px in the example.
                layoutParams.setMargins(0, marginValue * 3, 0, 0);
                actionLayout.setLayoutParams(layoutParams);
                layoutParams = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
                layoutParams.setMargins(0, marginValue * 2, 0, 0);
                nameView.setLayoutParams(layoutParams);
                // Styles the text views through a reflectively resolved helper
                Object resolvedValue = ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", '0',
                        0) + 11149), (android.os.Process.myTid() >> 22) + 144, Color.green(0) + 15))
                        .getField("RemoteActionCompatParcelizer").get(null);
                // Only the address and city/zip views are passed on. The name view is not
                // included.
                View[] views = {addressView, cityZipView};
                try {
                    Object[] args = {context, resolvedValue, views};
                    char c = (char) (11148 - KeyEvent.normalizeMetaState(0));
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassResolver.resolve(c,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 144,
                            TextUtils.indexOf("", "", 0, 0) + 15))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Hides delete as soon as the holder exists, before any bind, and bindViewHolder
                // repeats this for each row.
                if (hideDelete)
                    deleteButton.setVisibility(View.GONE);
            } catch (Throwable t) {
                // Any failure while building the holder, reflective ones included, leaves the
                // constructor unwrapped.
                throw rethrow(t);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
