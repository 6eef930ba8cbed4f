/*
 * Shows a list of card records, each a JSONObject, as RecyclerView rows with a type label, a
 * masked card-number line and an amount. The constructor derives a bottom margin from the screen
 * height, and each CardViewHolder applies it to its row container as it is built. bind reads the
 * "cardType", "cardNumber" and "amount" keys and passes the number and the amount through static
 * methods that are looked up by reflection. Failures from those calls are unwrapped and rethrown
 * unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

public class CardAdapter  extends RecyclerView.Adapter {

    private Activity activity;
    ArrayList<JSONObject> items;

    /**
     * Each CardViewHolder constructor reads this outer-instance field and uses it as the bottom
     * margin of its row container.
     */
    private int bottomMargin;

    private int screenWidth, screenHeight, smallSpacing, tinySpacing;


    public CardAdapter(Activity activity, int width, int height, ArrayList<JSONObject> items) {
        this.activity = activity;
        this.screenHeight = height;
        this.screenWidth = width;
        this.items = items;
        // Spacings are fixed fractions of the given width and height; for example, 1080 by 1920
        // gives smallSpacing 39, tinySpacing 10 and bottomMargin 28 after int truncation.
        this.smallSpacing = (int) (screenWidth * 0.0370);
        this.tinySpacing = (int) (screenWidth * 0.0100);

        this.bottomMargin = (int) (screenHeight * 0.014900);
    }

    public CardAdapter.CardViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        return new CardAdapter.CardViewHolder(itemView);
    }

    public void bind(CardAdapter.CardViewHolder holder, int position) {
        // With a null or empty list the holder is left as inflated.
        if (items != null && !items.isEmpty()) {
            JSONObject json = items.get(position);
            String cardType = json.optString("cardType");
            String cardNumber = json.optString("cardNumber");

            String amount = json.optString("amount");
            // The gift-card string resource is used only when both boolean resources are true and
            // the type equals "Gift Card" ignoring case. In every other case "creditcard" in any
            // case becomes "Credit Card", and any other type is shown as stored.
            if (this.activity.getResources().getBoolean(R.bool.use_custom_card_labels)) {
                if (this.activity.getResources().getBoolean(R.bool.use_gift_card_label)) {

                    if (cardType.equalsIgnoreCase("Gift Card")) {
                        holder.typeView.setText(this.activity.getResources().getString(R.string.gift_card));
                    } else {
                        holder.typeView.setText(cardType.equalsIgnoreCase("creditcard") ? "Credit Card" : cardType);
                    }

                } else {
                    holder.typeView.setText(cardType.equalsIgnoreCase("creditcard") ? "Credit Card" : cardType);
                }
            } else {
                holder.typeView.setText(cardType.equalsIgnoreCase("creditcard") ? "Credit Card" : cardType);
            }


            // optString returns an empty string, not null, for a missing key, so an absent number
            // hides the line instead of showing a bare mask.
            if (cardNumber != null && !cardNumber.isEmpty()) {
                String lastDigits;
                try {
                    // The looked-up static method receives the full number, and its String result
                    // is appended after the mask.
                    lastDigits = (String) ((Class<?>) ClassLookup.find((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 11148),
                            (android.os.Process.myPid() >> 22) + 144, TextUtils.indexOf("", '0', 0, 0) + 16))
                            .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, cardNumber);
                } catch (Throwable e) {
                    // Reflective invoke wraps failures in InvocationTargetException, so the cause
                    // is rethrown when present, and the throwable itself otherwise.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                holder.cardNumberView.setText("Ending with ****" + lastDigits);
                holder.cardNumberView.setVisibility(View.VISIBLE);
            } else {
                holder.cardNumberView.setVisibility(View.GONE);
            }

            // A missing "amount" yields an empty string, for which parseDouble throws
            // NumberFormatException.
            Double amountValue = Double.parseDouble(amount);
            CharSequence amountText;
            try {
                char classChar = (char) (11148 - (ViewConfiguration.getScrollBarSize() >> 8));
                int classOffset = 144 - TextUtils.getTrimmedLength("");
                float maxVolume = AudioTrack.getMaxVolume();
                // The text shown is whatever CharSequence the reflected static "write" method
                // returns for the boxed amount.
                amountText = (CharSequence) ((Class<?>) ClassLookup.find(classChar, classOffset,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                        .getMethod("write", Object.class).invoke(null, amountValue);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            holder.amountView.setText(amountText);

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bind((CardAdapter.CardViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler treats each catch block as ending and the locals assigned in the try as
        // definitely set. The method itself never returns.
        throw (T) thrown;
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;

        TextView typeView;
        TextView cardNumberView;
        TextView amountView;

        public CardViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.card_container);
            typeView = itemView.findViewById(R.id.card_type);
            cardNumberView = itemView.findViewById(R.id.card_number);
            amountView = itemView.findViewById(R.id.card_amount);

            // The cast holds only while the container's parent in item_card is a LinearLayout;
            // otherwise a ClassCastException is thrown here.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container.getLayoutParams();
            lp.setMargins(0, 0, 0, bottomMargin);
            container.setLayoutParams(lp);

            Object fieldValue;
            try {
                // The static field value read here is passed as the String argument of the "read"
                // call below, together with the activity and the three text views.
                fieldValue = ((Class<?>) ClassLookup.find((char) (android.text.AndroidCharacter.getMirror('0') + 11100),
                        143 - TextUtils.lastIndexOf("", '0'), TextUtils.lastIndexOf("", '0', 0) + 16))
                        .getField("RemoteActionCompatParcelizer").get(null);
            } catch (Throwable e) {
                // Unlike the other catch blocks, this one rethrows the throwable as caught,
                // without unwrapping a cause.
                throw sneakyThrow(e);
            }
            try {
                ((Class<?>) ClassLookup.find((char) (11148 - (android.os.Process.myTid() >> 22)),
                        143 - android.os.Process.getGidForName(""), 15 - TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, activity, fieldValue, new View[]{amountView, cardNumberView, typeView});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }


        }
    }
}
