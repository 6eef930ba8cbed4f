/*
 * Fills a RecyclerView with reward wallets, one row per entry, each showing a title and a radio
 * button. The holder sizes its padding from the width and height given to the adapter and wires
 * the radio click. Binding hides the row whose code matches the hidden_wallet_code resource;
 * otherwise it shows the short or full name, prefixed with the floored balance. A radio click
 * calls selectWallet, which rewrites every entry's selected flag and rebinds the list, then tells
 * the context to clear its amount if it is a WalletSelectionHost.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public class WalletAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The list reference is kept as given; selection lives in the entries' flags, not in the
     * adapter.
     */
    private List<RewardWallet> days;
    private int height;
    private Typeface headerTypeface;
    private Typeface itemTypeface;
    /**
     * Width and height serve only to scale the title padding and the radio margin in each holder.
     */
    private int width;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindHolder((WalletViewHolder) holder, i);
    }

    public WalletAdapter(Context context, List<RewardWallet> list, Typeface headerTypeface, Typeface itemTypeface, int width, int height) {
        this.days = list;
        this.context = context;
        this.headerTypeface = headerTypeface;
        this.itemTypeface = itemTypeface;
        this.width = width;
        this.height = height;
    }

    public WalletViewHolder createHolder(ViewGroup viewGroup, int i) {
        return new WalletViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.layout.item_wallet, viewGroup, false));
    }

    public void bindHolder(WalletViewHolder holder, int i) {
        // A null entry leaves the recycled view exactly as its previous binding left it.
        RewardWallet item = this.days.get(i);
        if (item != null) {
            String name = item.getName();
            String shortName = item.getShortName();
            // A non-empty short name replaces the full name.
            if (!TextUtils.isEmpty(shortName)) {
                name = shortName;
            }
            // The long code is cast to int before being compared with the integer resource.
            int walletCode = (int) item.getWalletCode();
            if (walletCode != this.context.getResources().getInteger(ResourceIds.integer.hidden_wallet_code)) {
                holder.container.setVisibility(View.VISIBLE);
                // Code 0 never gets a prefix. Example: balance 12.7 floors to 12, giving "12
                // name"; 0.4 floors to 0, so no prefix.
                if (walletCode != 0) {
                    Double balance = Double.valueOf(Math.floor(Double.valueOf(item.getBalance()).doubleValue()));
                    if (balance.doubleValue() > 0.0d) {
                        name = balance.intValue() + " " + name;
                    }
                }
                holder.title.setText(name);
                // The tag carries the wallet code that the click listener reads back for
                // selectWallet.
                holder.radio.setTag(Long.valueOf(item.getWalletCode()));
                // Both states are set because recycled holders would otherwise keep the previous
                // row's check.
                if (item.isSelected()) {
                    holder.radio.setChecked(true);
                } else {
                    holder.radio.setChecked(false);
                }
            } else {
                holder.container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.days.size();
    }

    public void selectWallet(long walletCode, boolean checked) {
        // A negative code changes no flags and skips the refresh.
        if (walletCode < 0) {
            return;
        }
        // When checked, each entry is selected exactly when its code matches; when unchecked,
        // every entry is cleared.
        for (RewardWallet item : this.days) {
            if (checked) {
                item.setSelected(item.getWalletCode() == walletCode);
            } else {
                item.setSelected(false);
            }
        }
        // Full rebind so each radio shows its entry's new flag.
        notifyDataSetChanged();
    }

    public class WalletViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;

        /**
         * Points to the enclosing adapter; the click listener reaches selectWallet and the context
         * through it.
         */
        final WalletAdapter owner;
        private RadioButton radio;
        private TextView title;

        public WalletViewHolder(View view) {
            super(view);
            this.owner = WalletAdapter.this;
            this.container = (RelativeLayout) this.itemView.findViewById(ResourceIds.id.item_container);
            this.title = (TextView) this.itemView.findViewById(ResourceIds.id.item_title);
            this.radio = (RadioButton) this.itemView.findViewById(ResourceIds.id.item_radio);
            try {
                // Example: width 1080 gives 16 px sides (16.52 truncated); height 1920 gives 17
                // truncated, doubled to 34 px top and bottom.
                int sidePadding = (int) (WalletAdapter.this.width * 0.0153d);
                int verticalPadding = ((int) (WalletAdapter.this.height * 0.0089d)) * 2;
                this.title.setPadding(sidePadding, verticalPadding, sidePadding, verticalPadding);
                // The radio is expected to sit in a RelativeLayout; its right margin equals the
                // title's side padding.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.radio.getLayoutParams();
                layoutParams.setMargins(0, 0, sidePadding, 0);
                this.radio.setLayoutParams(layoutParams);
                try {
                    // Calls a static read(TextView, ViewStyle, Button, int) on a class from
                    // ClassResolver, passing the title, two nulls and 72; failures are unwrapped
                    // to their cause.
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ClassResolver.resolve((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 159 - Color.alpha(0), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18)).getMethod("read", TextView.class, ViewStyle.class, Button.class, Integer.TYPE).invoke(null, this.title, null, null, 72);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.radio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        // isChecked is read inside the click callback, after the button has
                        // toggled, so it gives the state the user just produced.
                        WalletViewHolder.this.owner.selectWallet(((Long) clicked.getTag()).longValue(), ((RadioButton) clicked).isChecked());
                        // Only a context implementing WalletSelectionHost is told to clear its
                        // amount; other contexts just see the selection change.
                        if (WalletViewHolder.this.owner.context instanceof WalletSelectionHost) {
                            ((WalletSelectionHost) WalletViewHolder.this.owner.context).clearAmount();
                        }
                    }
                });
                // Without an item typeface the title keeps the layout's font.
                if (WalletAdapter.this.itemTypeface != null) {
                    this.title.setTypeface(WalletAdapter.this.itemTypeface);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Erasure lets the throwable escape unwrapped, as in the listener's rethrow, so checked
         * failures from the reflective call reach the caller.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
