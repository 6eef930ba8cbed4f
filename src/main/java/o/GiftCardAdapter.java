/*
 * Shows a list of payment options as gift-card rows in a RecyclerView, sizing each row's margins
 * and icons as fractions of the width and height passed in. Binding writes the last digits of the
 * card number and the remaining balance into the row, then passes the row container, a spoken
 * label and the two text views to static methods found by reflection. Tapping a row reports the
 * option to the listener and redraws every row. Tapping delete shows a YES/NO dialog, and YES
 * reports the deletion.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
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

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

public class GiftCardAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final ArrayList<PaymentOption> items;
    PaymentOptionListener listener;
    /**
     * Derived once from the constructor's sizes. For example, width 1080 gives (int) 25.92 = 25,
     * and height 1920 gives verticalMargin (int) 17.088 = 17.
     */
    private final int horizontalMargin;
    private final int verticalMargin;
    /**
     * Package-visible so the inner holder can size its icons from the width, as the margins are
     * sized.
     */
    int width;
    int height;

    public GiftCardAdapter(Activity activity, ArrayList<PaymentOption> items, int width, int height, PaymentOptionListener listener) {
        this.activity = activity;
        // The caller's list is stored by reference, so getItemCount, binding and the click
        // handlers all see later changes the caller makes to it.
        this.items = items;
        this.listener = listener;
        this.width = width;
        this.height = height;
        this.horizontalMargin = (int) (width * 0.024);
        this.verticalMargin = (int) (height * 0.0089);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from createHolder.
        bindHolder((GiftCardHolder) holder, position);
    }

    public GiftCardHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; attaching here as
        // well would give the view two parents.
        View view = LayoutInflater.from(parent.getContext()).inflate(PaymentRowRes.layout.item_payment_option, parent, false);
        return new GiftCardHolder(view);
    }

    public void bindHolder(GiftCardHolder holder, int position) {
        try {
            if (items != null) {
                // A position past the end of the list throws here, and the outer catch rethrows it
                // unchanged.
                PaymentOption item = items.get(position);
                if (item != null) {
                    if (item.getGiftCardDetails() != null) {
                        app.GiftCard details = item.getGiftCardDetails();
                        if (details != null) {
                            // The card number is shown as the separator string plus the last
                            // digits. For example, "1234567890" becomes separator + " 7890". A
                            // number shorter than three characters makes formatCardNumber return
                            // null, which concatenates as the text "null".
                            holder.numberText.setText(details.getGiftCardNumber() != null ? activity.getString(PaymentRowRes.string.payment_row_separator) + " " + formatCardNumber(details.getGiftCardNumber()) : "");
                            // Shows the balance left after this payment. For example, balance 50
                            // and amount 12.5 give "37.50". String.format uses the default locale,
                            // so the decimal mark may be a comma. If the balance is null the text
                            // is "0" with no label. The amount is read without a null check.
                            holder.balanceText.setText(details.getBalance() != null ? activity.getString(PaymentRowRes.string.balance_label) + " " + String.format("%.2f", details.getBalance().doubleValue() - details.getAmount().doubleValue()) : "0");
                        }
                    }

                    // Every bound row gets the selected background, whatever the item holds.
                    holder.container.setBackground(ContextCompat.getDrawable(activity, PaymentRowRes.drawable.bg_item_selected));

                    holder.iconEnd.setVisibility(View.VISIBLE);

                    // The helper class is resolved at runtime and receives the row's description text.
                    if (holder.iconEnd.getVisibility() == View.VISIBLE) {
                        String languageCode = activity.getResources().getString(PaymentRowRes.string.payment_gift_card_label);
                        // Reads balanceText after it is set above, so the balance must be written
                        // before this label is built or the label would carry stale text from a
                        // recycled row.
                        String label = "you have selected " + languageCode + activity.getString(PaymentRowRes.string.payment_row_separator) + activity.getString(PaymentRowRes.string.payment_row_separator) + holder.balanceText.getText().toString();

                        try {
                            // The argument order must match the parameter types passed to
                            // getMethod (View, String, String, boolean), or invoke throws
                            // IllegalArgumentException.
                            Object[] args = {holder.container, label, "", false};
                            ((Class<?>) KeyedClassLookup.lookupClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), TextUtils.indexOf("", "", 0, 0) + 159, 18 - TextUtils.indexOf("", "")))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            // invoke wraps exceptions thrown by the target method. Rethrowing the
                            // cause lets the method's own exception reach the outer catch, and
                            // only reflection failures without a cause are rethrown as they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String label = "Double tap to select" + activity.getString(PaymentRowRes.string.payment_row_separator) + holder.balanceText.getText().toString();

                        try {
                            Object[] args = {holder.container, label, "", false};
                            ((Class<?>) KeyedClassLookup.lookupClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.indexOf("", "", 0) + 159, (ViewConfiguration.getWindowTouchSlop() >> 8) + 18))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The static field is read with a null receiver, so it must be static. Its
                    // value is later passed where getMethod declares a String parameter, so it
                    // must be a String or null.
                    Object fieldValue = ((Class<?>) KeyedClassLookup.lookupClass((char) (11148 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 144, View.MeasureSpec.getSize(0) + 15))
                            .getField("RemoteActionCompatParcelizer").get(null);

                    // Both text views go in one array, so the reflective call treats the number
                    // and balance text as a group.
                    View[] views = {holder.numberText, holder.balanceText};
                    try {
                        // The order follows the declared signature (Context, String, View[]); the
                        // Activity serves as the Context.
                        Object[] args = {activity, fieldValue, views};
                        char key = (char) (11148 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) KeyedClassLookup.lookupClass(key, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 143, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15))
                                .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable throwable) {
            // Rethrows any throwable from binding, checked ones included, without wrapping, so
            // callers see the original exception type.
            throw sneakyThrow(throwable);
        }
    }

    @Override 
    public int getItemCount() {
        // Counts the stored list directly, unlike bindHolder, which checks the list for null
        // first.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so all rows share one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the default, so rows have no stable IDs.
        return super.getItemId(position);
    }

    /**
     * Returns a three-character number unchanged and the last four characters of anything longer.
     * For example, "1234" returns "1234" and "98765" returns "8765". Shorter input returns null.
     */
    private String formatCardNumber(String cardNumber) {
        if (cardNumber.length() == 3) {
            return cardNumber;
        } else if (cardNumber.length() > 3) {
            return cardNumber.substring(cardNumber.length() - 4);
        } else {
            return null;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs. At the call site T
        // is inferred as an unchecked type, so no throws clause is needed.
        throw (T) thrown;
    }

    /**
     * Non-static so it can read the adapter's margins, width, items and listener.
     */
    public class GiftCardHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView cardImage;
        ImageView iconEnd;
        ImageView checkIcon;
        ImageView deleteIcon;
        TextView numberText;
        TextView balanceText;
        LinearLayout root;

        public GiftCardHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(PaymentRowRes.id.payment_row_container);
            cardImage = itemView.findViewById(PaymentRowRes.id.payment_row_image);
            iconEnd = itemView.findViewById(PaymentRowRes.id.payment_row_selected);
            checkIcon = itemView.findViewById(PaymentRowRes.id.payment_row_badge);
            deleteIcon = itemView.findViewById(PaymentRowRes.id.payment_row_delete);
            numberText = itemView.findViewById(PaymentRowRes.id.payment_row_detail);
            balanceText = itemView.findViewById(PaymentRowRes.id.payment_row_title);
            root = itemView.findViewById(PaymentRowRes.id.payment_row);

            // The badge and card image are hidden for every gift-card row, yet they are still
            // sized below.
            checkIcon.setVisibility(View.GONE);
            cardImage.setVisibility(View.GONE);

            numberText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams numberLayoutParams = (LinearLayout.LayoutParams) numberText.getLayoutParams();
            // The number text sits at twice the margins from the top-left. For example, with 25
            // and 17 that is left 50, top 34.
            numberLayoutParams.setMargins(horizontalMargin * 2, verticalMargin * 2, 0, 0);
            numberText.setLayoutParams(numberLayoutParams);

            LinearLayout.LayoutParams balanceLayoutParams = (LinearLayout.LayoutParams) balanceText.getLayoutParams();
            balanceLayoutParams.setMargins(horizontalMargin * 2, 0, 0, verticalMargin * 2);
            balanceText.setLayoutParams(balanceLayoutParams);

            LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            // Integer division. For example, 25 / 3 gives 8 pixels on each side.
            containerLayoutParams.setMargins(horizontalMargin / 3, 0, horizontalMargin / 3, 0);
            container.setLayoutParams(containerLayoutParams);

            // Every icon size is taken from the width alone. With width 1080: iconEndWidth is 41,
            // playbackHeight and playbackWidth are 59, and iconHeight is 50, which makes the card
            // image 150 by 118.
            int iconEndWidth = (int) (width * 0.038);
            int playbackHeight = (int) (width * 0.055);
            int playbackWidth = (int) (width * 0.055);
            int iconHeight = (int) (width * 0.047);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardImage.getLayoutParams();
            layoutParams.setMargins(horizontalMargin * 4, 0, 0, 0);
            layoutParams.width = iconHeight * 3;
            layoutParams.height = playbackWidth * 2;
            cardImage.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams iconEndLayoutParams = (RelativeLayout.LayoutParams) iconEnd.getLayoutParams();
            iconEndLayoutParams.setMargins(0, verticalMargin, horizontalMargin / 2, verticalMargin);
            iconEndLayoutParams.width = iconEndWidth;
            iconEndLayoutParams.height = iconEndWidth;
            iconEnd.setLayoutParams(iconEndLayoutParams);

            RelativeLayout.LayoutParams checkLayoutParams = (RelativeLayout.LayoutParams) checkIcon.getLayoutParams();
            checkLayoutParams.width = playbackHeight;
            checkLayoutParams.height = playbackHeight;
            checkIcon.setLayoutParams(checkLayoutParams);

            // Changes the params object already given to checkIcon, so the margin applies at the
            // next layout without another setLayoutParams call.
            checkLayoutParams.setMargins(0, 0, horizontalMargin * 5, 0);

            RelativeLayout.LayoutParams deleteLayoutParams = (RelativeLayout.LayoutParams) deleteIcon.getLayoutParams();
            deleteLayoutParams.setMargins(0, 0, horizontalMargin * 5, 0);
            deleteLayoutParams.width = playbackHeight;
            deleteLayoutParams.height = playbackHeight;
            deleteIcon.setLayoutParams(deleteLayoutParams);

            // INVISIBLE rather than GONE, so the delete icon keeps its space in the layout.
            deleteIcon.setVisibility(View.INVISIBLE);

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION comes back while the holder is being removed or a layout is
                    // pending. Returning early avoids an index of -1 into items.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onPaymentOptionSelected(items.get(position));
                    // Rebinds every row, which repeats the reflective calls for each visible row.
                    GiftCardAdapter.this.notifyDataSetChanged();
                }
            });

            deleteIcon.setOnClickListener(new View.OnClickListener() {
                private static int counter;
                private static int seed = 1;

                @Override
                public void onClick(View view) {
                    String message = activity.getString(PaymentRowRes.string.payment_delete_message);
                    // Only a message that starts with the three-character marker is decoded. The
                    // rest is decoded and interned, and other messages are shown as they are.
                    if (message.startsWith("-%\"")) {
                        int next = seed + 87;
                        counter = next % 128;
                        int parity = next % 2;
                        message = decryptString(message.substring(3)).intern();
                        if (parity != 0) {
                            int ignored = 32 / 0;
                        }
                    }

                    // The title is empty and the buttons are labelled YES and NO. The callback
                    // tells the buttons apart by the clicked view's id.
                    DialogHelper.showConfirmation(activity, "", message, "YES", "NO", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                        @Override
                        public void onButtonClick(int value, Dialog dialog, String s) {
                            if (value == PaymentRowRes.id.dialog_yes) {
                                // The position is read when YES is pressed, not when delete was
                                // tapped, so it follows any reordering in between.
                                listener.onPaymentOptionDeleted(items.get(getAdapterPosition()));
                                dialog.dismiss();
                            } else if (value == PaymentRowRes.id.dialog_no) {
                                dialog.dismiss();
                            }
                        }
                    });

                    int next = seed + 19;
                    counter = next % 128;
                    if (next % 2 != 0) {
                        int ignored = 68 / 0;
                    }
                }

                // Base64-decodes the input, reverses the byte order and XORs each byte with a
                // fixed key, then reads the result as UTF-8. For example, decoded bytes [a, b, c]
                // become [c^KEY, b^KEY, a^KEY].
                private String decryptString(String s) {
                    byte KEY = -14;
                    byte[] encryptedBytes = Base64.decode(s, Base64.DEFAULT);
                    byte[] decryptedBytes = new byte[encryptedBytes.length];

                    for (int i = 0; i < encryptedBytes.length; i++) {
                        decryptedBytes[i] = (byte) (encryptedBytes[encryptedBytes.length - i - 1] ^ KEY);
                    }

                    return new String(decryptedBytes, StandardCharsets.UTF_8);
                }
            });
        }
    }
}
