/*
 * Turns a list of reward configs into grid cells, each with a title, a description, an optional
 * expiry, a thumbnail and a price button. Each new holder sizes its margins, image and button from
 * the width and height given to the constructor. Binding fills the cell and picks a redeem or
 * locked look by comparing the price's integer part with pointsBalance. Tapping an affordable
 * price logs an event and passes the reward, position and holder to the context, which is cast to
 * RewardClickListener. setRewards swaps the backing list and redraws every row.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

public class RewardsAdapter extends ListWidget.ItemAdapter {
    /**
     * Screen-size base for vertical spacing; with width, it scales every layout dimension that the
     * holder sets.
     */
    private int height;
    private List<app.ItemConfig> rewards;
    private Context context;
    private Typeface boldTypeface;
    private Typeface regularTypeface;
    private int width;
    /**
     * Points the user holds; a reward is redeemable when its price's integer part is at or below
     * this value, both when binding and when clicked.
     */
    private int pointsBalance;
    /**
     * Label placed after the price; for prices of 1 or less, a trailing s or S is dropped, so
     * "Points" becomes "Point".
     */
    private String unit;
    /**
     * Thumbnail URL from the most recent bind with an image; each such bind overwrites it.
     */
    private String lastImageUrl;

    @Override
    public ListWidget.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(ListWidget.BaseViewHolder holder, int position) {
        // The cast holds because newViewHolder always builds a RewardViewHolder.
        bindViewHolder((RewardViewHolder)holder,position);
    }

    public RewardsAdapter(Context context, List<app.ItemConfig> rewards, Typeface bold, Typeface regular, int width, int height, int pointsBalance, String unit) {
        this.rewards = rewards;
        this.context = context;
        this.boldTypeface = bold;
        this.regularTypeface = regular;
        this.width = width;
        this.height = height;
        this.pointsBalance = pointsBalance;
        this.unit = unit;
    }


    /**
     * Finds child views and applies size-based layout once per inflated cell, not on each bind.
     */
    public class RewardViewHolder extends ListWidget.BaseViewHolder {
        private TextView titleView;
        private TextView descriptionView;
        private TextView expiryView;
        public TextView priceView;
        private LinearLayout infoLayout;
        public ImageView imageView;

        public RewardViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(ResourceIds.id.reward_title);
            this.descriptionView = (TextView) itemView.findViewById(ResourceIds.id.reward_description);
            this.expiryView = (TextView) itemView.findViewById(ResourceIds.id.reward_expiry);
            this.priceView = (TextView) itemView.findViewById(ResourceIds.id.reward_price);
            this.imageView = (ImageView) itemView.findViewById(ResourceIds.id.reward_image);

            // This local shadows the field; a cast of its params to GridLayoutManager.LayoutParams
            // throws ClassCastException unless this view is placed directly in the grid.
            RelativeLayout infoLayout = (RelativeLayout) itemView.findViewById(ResourceIds.id.reward_container);
            this.infoLayout = (LinearLayout) itemView.findViewById(ResourceIds.id.reward_info);

            // With width 1080 and height 1920, margin is (int)16.52 = 16 and marginVertical is
            // (int)17.09 = 17.
            int margin =  (int) (width * 0.0153);
            int marginVertical =  (int) (height * 0.0089);

            GridLayoutManager.LayoutParams infoLayoutParams = (GridLayoutManager.LayoutParams) infoLayout.getLayoutParams();
            infoLayoutParams.setMargins(margin, marginVertical, margin, marginVertical);
            infoLayout.setLayoutParams(infoLayoutParams);


            RelativeLayout.LayoutParams priceViewParams = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
            // The button is seven vertical margins tall, so 119 px in the example above.
            priceViewParams.height = marginVertical*7;
            priceView.setLayoutParams(priceViewParams);

            // The text block is inset by three horizontal margins and is 17 vertical margins tall,
            // so 48 px and 289 px in the example.
            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) this.infoLayout.getLayoutParams();
            titleLayoutParams.setMargins(margin*3, 0, margin*3, 0);
            titleLayoutParams.height=marginVertical*17;
            this.infoLayout.setLayoutParams(titleLayoutParams);

            // Despite the names, the image ends up 15% of width wide and 15% of height tall, so
            // 162 by 288 in the example.
            int itemHeight = (int) (width * 0.15);
            int itemWidth = (int) (height * 0.15);

            RelativeLayout.LayoutParams imageViewLayoutParams = (RelativeLayout.LayoutParams) this.imageView.getLayoutParams();
            imageViewLayoutParams.setMargins(margin*5, 0, margin*5, 0);
            imageViewLayoutParams.width=itemHeight;
            imageViewLayoutParams.height=itemWidth;
            this.imageView.setLayoutParams(imageViewLayoutParams);


        }
    }

    /**
     * Passing the container as root gives the inflated root layout params from the container,
     * while false leaves attaching to the RecyclerView.
     */
    public RewardViewHolder newViewHolder(ViewGroup container, int viewType) {
        // inflates the reward item without attaching it to the container
        View view = LayoutInflater.from(container.getContext()).inflate(ResourceIds.layout.reward_item, container, false);
        return new RewardViewHolder(view);
    }

    /**
     * Every view's text, style and visibility is set again on each bind, since a recycled holder
     * still shows the last reward it held.
     */
    public void bindViewHolder(RewardViewHolder holder, final int position) {
        // should bind reward data to the view
        final app.ItemConfig reward = rewards.get(position);

        holder.titleView.setText(rewards.get(position).getLabel());
        holder.titleView.setTypeface(boldTypeface);
        holder.descriptionView.setTypeface(regularTypeface);

        holder.expiryView.setTypeface(regularTypeface);

        holder.priceView.setTypeface(boldTypeface);
        // The raw price string is stored as a tag, so a receiver of the holder can read it back.
        holder.priceView.setTag(reward.getPrice());

        if (reward.getExpirationDays() != null) {
            // Expiration 30 gives "Expires after 30 days".
            holder.expiryView.setText("Expires after " + reward.getExpirationDays() + " days");
            holder.expiryView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row height the same with or without an expiry.
            holder.expiryView.setVisibility(View.INVISIBLE);
        }


        holder.descriptionView.setText(reward.getDescription());

        String imgUrl = reward.getImgThumbnailBitMap();
        if (imgUrl == null) {
            // A null thumbnail URL shows the local placeholder, and the loader is not called.
            holder.imageView.setImageResource(ResourceIds.drawable.reward_placeholder);
        } else {
            lastImageUrl = reward.getImgThumbnailBitMap();
            // loads the thumbnail through a reflectively resolved helper
            try {
                ((Class) ClassResolver.resolve((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 159 - TextUtils.getOffsetBefore("", 0), TextUtils.lastIndexOf("", '0') + 19))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, ImageView.class)
                        .invoke(null, context, lastImageUrl, holder.imageView);
            } catch (Throwable e) {
                // A reflective call wraps the helper's own exception in an
                // InvocationTargetException; the cause is unwrapped and rethrown unchecked, so
                // bind fails with the real error.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }

        holder.priceView.setText(reward.getPrice());
        // A price that is not numeric makes parseDouble throw a NumberFormatException out of bind.
        Double price = reward.getPrice() != null ? Double.parseDouble(reward.getPrice()) : null;
        String s = "";

        int redeemBk = ContextCompat.getColor(context, ResourceIds.color.redeem_button_color);
        // Only the integer part is compared: price "99.9" with balance 99 gives 99 <= 99, so the
        // reward takes the redeem style.
        if (price != null && price.intValue() <= pointsBalance) {
            holder.priceView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.redeem_text_color));
            holder.priceView.setBackgroundResource(ResourceIds.drawable.redeem_button_background);

            // s = Redeem <b>100</b> Points
            String str = unit;
            if(str != null){
                // unit must not be empty, since substring(0, -1) throws on it.
                String newUnit = str.substring(0, str.length()-1);
                if (reward != null && reward.getPrice() != null) {
                    // Price "1" with unit "Points" gives "Redeem <b>1</b> Point"; price "5" keeps
                    // "Points".
                    if(price.intValue() <= 1){
                        if(!unit.endsWith("s") && !unit.endsWith("S")) {
                            s = "Redeem <b>" + reward.getPrice() + "</b> " + unit;
                        }else{
                            s = "Redeem <b>" + reward.getPrice() + "</b> " + newUnit;
                        }
                    }
                    else{
                        s = "Redeem <b>" + reward.getPrice() + "</b> " + unit;
                    }
                } else {
                    s = "Redeem <b></b> " + unit;
                }
            }

            if (String.valueOf(redeemBk).equals("@0")) {
                holder.priceView.setBackgroundResource(ResourceIds.drawable.locked_button_background);
                holder.priceView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.locked_text_color));

            } else {
                holder.priceView.setBackgroundResource(ResourceIds.drawable.redeem_button_background);
                holder.priceView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.redeem_text_color));
            }


        } else {
            // Prices above the balance, and null prices, take the locked style.
            holder.priceView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.locked_text_color));
            holder.priceView.setBackgroundResource(ResourceIds.drawable.locked_button_background);

            String str = unit;
            if(str != null){
                String newUnit = str.substring(0, str.length()-1);

                if (reward != null && reward.getPrice() != null) {
                    // The same singular rule applies here: "1" with "Coins" gives "<b>1</b> Coin
                    // Required".
                    if(price.intValue() <= 1){
                        if(!unit.endsWith("s") && !unit.endsWith("S")) {
                            s = "<b>" + reward.getPrice() + "</b> " + unit + " Required";
                        }
                        else{
                            s = "<b>" + reward.getPrice() + "</b> " + newUnit + " Required";
                        }
                    }else{
                        s = "<b>" + reward.getPrice() + "</b> " + unit + " Required";
                    }
                } else {
                    s = "<b> </b> " + unit + " Required";
                }
            }
        }

        // fromHtml renders the b tags as bold; when unit is null, s stays empty and the button
        // shows no text.
        holder.priceView.setText(Html.fromHtml(s));
        // A new listener is set on each bind and captures this bind's reward and position; setting
        // a listener also makes the view clickable again.
        holder.priceView.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v) {
                // The first tap disables the button even when the reward can't be afforded; only a
                // later bind re-enables it.
                holder.priceView.setClickable(false);
                if (reward.getPrice() != null) {
                    Double price = Double.parseDouble(reward.getPrice());
                    if (price != null && price.intValue() <= pointsBalance) {
                        // The event name comes from a string resource; the context must implement
                        // RewardClickListener or the cast throws.
                        logClick(context.getResources().getString(ResourceIds.string.reward_clicked_event), rewards.get(position).getLabel());
                        ((RewardClickListener) context).onRewardClicked(reward, position, holder);
                    }
                }
            }
        });

    }


    public void setRewards(List<app.ItemConfig> rewards) {
        this.rewards = rewards;
        // Every visible row is rebound against the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero items instead of throwing.
        return rewards != null ? rewards.size() : 0;
    }

    // reports the click through a reflectively resolved helper
    public void logClick(String n, String l) {
        // context must be an Activity for this cast; null name or label are replaced by "clicked"
        // and "label" before the call.
        try {
            ((Class) ClassResolver.resolve((char) View.resolveSize(0, 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159, (ViewConfiguration.getTapTimeout() >> 16) + 18))
                    .getMethod("read", Activity.class, int.class, String.class, String.class).invoke(null, (Activity) context, 5,
                            n == null ? "clicked" : n, l == null ? "label" : l);
        } catch (Throwable e) {
            // Failures are unwrapped and rethrown in the same way as the thumbnail loader's.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so a checked throwable escapes undeclared;
        // returning RuntimeException lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
