/*
 * Shows subscriptions as rows with a label, price, code and period, and a tap opens that
 * subscription in SubscriptionListActivity. Binding parses the price string to a double and has a
 * helper located through ClassResolver format it. It then adds "$" and passes the row container,
 * with a label-plus-price text, to a second helper. Each holder, as it is built, reads a static
 * field and hands it with the text views to further helpers, then sets margins from margin and
 * topMargin. Those values must therefore be set before holders exist. Fonts are read from asset
 * paths on every bind.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public class SubscriptionAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<SubscriptionInfo> items;
    /**
     * Package-private and read by each ViewHolder constructor when it sets its text margins.
     */
    int margin, topMargin;

    public SubscriptionAdapter(Activity activity, List<SubscriptionInfo> items, int margin, int topMargin) {
        this.activity = activity;
        this.items = items;
        this.margin = margin;
        this.topMargin = topMargin;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.item_subscription, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(final ViewHolder holder, final int position) {
        SubscriptionInfo itemInterface = items.get(position);
        // For a null item the texts keep whatever the recycled holder showed, but the tap handler
        // and fonts are still applied.
        if (itemInterface != null) {

            holder.label.setText(itemInterface.getSubscription().getStrLabel());
            // A null price string throws NullPointerException and a non-numeric one throws
            // NumberFormatException, both before the helper runs.
            Double price = Double.valueOf(itemInterface.getSubscription().getStrPrice());

            // Formats the price through a helper class resolved at runtime.
            String formattedPrice;
            try {
                // The double is boxed into the array and unboxed by invoke to match the
                // IconCompatParcelizer(double) signature. The result is cast to String.
                Object[] arguments = {price.doubleValue()};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                formattedPrice = (String) ((Class<?>) ClassResolver.resolve((char) (1
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        View.getDefaultSize(0, 0) + 159, (ViewConfiguration.getScrollBarSize() >> 8) + 18))
                        .getMethod("IconCompatParcelizer", double.class).invoke(null, arguments);
            } catch (Throwable e) {
                // The cause is unwrapped so the helper's own exception, not the invoke wrapper,
                // reaches the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // The dollar sign is added here, in front of whatever the helper returned.
            holder.price.setText("$" + formattedPrice);
            holder.code.setText(itemInterface.getSubscription().getStrCode());
            // Reads as the localized prefix, a space, then the lowercased periodic type. A null
            // type throws NullPointerException.
            holder.period.setText(activity.getResources().getString(ResourceIds.string.period_prefix) + " " + itemInterface.getSubscription().getPeriodicType().toLowerCase());

            // Reads the price back from the view, so this must follow the setText above. A label
            // "Gold" with a price of "$9.99" gives "Gold $9.99".
            String description = itemInterface.getSubscription().getStrLabel() + " " + holder.price.getText();
            try {
                // Matches the View, String, String, boolean signature looked up below: the row
                // container, the description, an empty string and false.
                Object[] arguments = {holder.container, description, "", false};
                ((Class<?>) ClassResolver.resolve((char) (Process.myTid() >> 22),
                        159 - Color.red(0), 18 - View.MeasureSpec.getSize(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }

        // A row opens its own subscription's details.
        holder.container.setOnClickListener(v -> ((SubscriptionListActivity) activity).openSubscription(position));
        // Runs on every bind, so each row re-reads its fonts from assets.
        loadFonts(holder);
    }

    private void loadFonts(final ViewHolder holder) {

        String priceFont = activity.getResources().getString(ResourceIds.string.price_font_path);
        String boldFont = activity.getResources().getString(ResourceIds.string.font_path);
        String font = activity.getResources().getString(ResourceIds.string.label_font_path);

        AssetManager am = activity.getResources().getAssets();

        if (!TextUtils.isEmpty(boldFont)) {
            try {
                // AssetManager.open throws IOException for a missing asset, which serves as an
                // existence check. The stream is closed at once because only the check is needed.
                InputStream boldStream = am.open(boldFont);
                if (boldStream != null) {
                    boldStream.close();
                    Typeface bold = Typeface.createFromAsset(activity.getAssets(), boldFont);
                    // The label font path is not checked for emptiness. If it fails to load, the
                    // catch skips all three setTypeface calls, so code and period also keep their
                    // previous fonts.
                    Typeface normal = Typeface.createFromAsset(activity.getAssets(), font);
                    holder.label.setTypeface(normal);
                    holder.code.setTypeface(bold);
                    holder.period.setTypeface(bold);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Handled apart from the bold font, so a missing bold font does not stop the price font
        // from loading.
        if (!TextUtils.isEmpty(priceFont)) {
            try {
                InputStream priceStream = am.open(priceFont);
                if (priceStream != null) {
                    priceStream.close();
                    Typeface plainFont = Typeface.createFromAsset(activity.getAssets(), priceFont);
                    holder.price.setTypeface(plainFont);
                }
            } catch (Exception ex) {
                // Failures are only logged, and the price view keeps its previous typeface.
                ex.printStackTrace();
            }

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site. The declared return type lets
        // callers write throw so the compiler sees the branch end.
        throw (T) thrown;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView label, price, code, period;
        private RelativeLayout container;

        public ViewHolder(View itemView) {
            super(itemView);

            label = (TextView) itemView.findViewById(ResourceIds.id.subscription_label);
            price = (TextView) itemView.findViewById(ResourceIds.id.subscription_price);
            code = (TextView) itemView.findViewById(ResourceIds.id.subscription_code);
            period = (TextView) itemView.findViewById(ResourceIds.id.subscription_period);
            container = (RelativeLayout) itemView.findViewById(ResourceIds.id.subscription_container);

            // Styles the text views through helper classes resolved at runtime.
            Object fieldValue;
            try {
                // Reads a static field named MediaBrowserCompat$MediaItem from the resolved class,
                // with get(null) because no instance is needed.
                fieldValue = ((Class<?>) ClassResolver.resolve((char) (Process.getThreadPriority(0)
                        + 20 >> 6), 159 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        MotionEvent.axisFromString("") + 19)).getField("MediaBrowserCompat$MediaItem").get(null);
            } catch (Throwable e) {
                // Field.get does not wrap failures in InvocationTargetException, so the exception
                // is rethrown as is, without unwrapping a cause.
                throw sneakyThrow(e);
            }
            try {
                // Matches read(Context, String, View[]): the field value fills the String slot,
                // and the four text views go in this order.
                Object[] arguments = {activity, fieldValue, new View[]{price, code, period, label}};
                ((Class<?>) ClassResolver.resolve((char) (ImageFormat.getBitsPerPixel(0) + 1),
                        158 - Process.getGidForName(""), 18 - TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

            RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) label.getLayoutParams();
            // With margin 10 and topMargin 5, the label gets left 10, top 5 and right 40. The
            // extra right space sets it apart from the price.
            labelParams.setMargins(margin, topMargin, margin*4, 0);
            label.setLayoutParams(labelParams);

            RelativeLayout.LayoutParams priceParams = (RelativeLayout.LayoutParams) price.getLayoutParams();
            // With the same numbers the price gets 10, 5, 10, 0.
            priceParams.setMargins(margin, topMargin, margin, 0);
            price.setLayoutParams(priceParams);

            RelativeLayout.LayoutParams codeParams = (RelativeLayout.LayoutParams) code.getLayoutParams();
            // Code and period use twice the top margin, 10 in that example, and the same side
            // margins as the price.
            codeParams.setMargins(margin, topMargin*2, margin, 0);
            code.setLayoutParams(codeParams);

            RelativeLayout.LayoutParams periodParams = (RelativeLayout.LayoutParams) period.getLayoutParams();
            periodParams.setMargins(margin, topMargin*2, margin, 0);
            period.setLayoutParams(periodParams);

            try {
                // Only the row container is passed to the write(View[]) helper.
                Object[] arguments = {new View[]{container}};
                ((Class<?>) ClassResolver.resolve((char) KeyEvent.normalizeMetaState(0),
                        (Process.myPid() >> 22) + 159, 18 - View.combineMeasuredStates(0, 0)))
                        .getMethod("write", View[].class).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

            try {
                // Only the label and price are passed to this read(View[]) helper, which differs
                // from the three-argument read used above.
                Object[] arguments = {new View[]{label, price}};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.resolve((char) (1
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        159 - (Process.myPid() >> 22), Drawable.resolveOpacity(0, 0) + 18))
                        .getMethod("read", View[].class).invoke(null, arguments);
            } catch (Throwable e) {
                // The helper's own exception is surfaced by unwrapping the invoke wrapper, as in
                // the calls above.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
    }
}
