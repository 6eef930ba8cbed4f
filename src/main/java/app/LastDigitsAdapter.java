/*
 * Lists number strings as rows, each with a label and an image that a tap shows or hides. The
 * label reads a localized prefix, a capitalized word, a separator and the number's last
 * characters. The constructor stores the dimensions, derives margins and image size from them, and
 * loads one font. Each ViewHolder reads those sizes when it is built, so they must be set before
 * RecyclerView creates any holder. Binding fills the label, passes it to a helper located through
 * ClassResolver, then sets the font and the tap handler.
 */
package app;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import o.ViewStyle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public class LastDigitsAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private ArrayList<String> items;
    private int verticalMargin = 0;
    private int horizontalMargin = 0;
    private int itemWidth = 0;
    private int itemHeight = 0;
    private int width, height;
    private Typeface typeface;
    private String text;
    private String capitalizedText;

    public LastDigitsAdapter(Activity activity, ArrayList<String> items, String text, int width, int height) {
        this.activity = activity;
        this.items = items;
        this.text = text;
        this.width = height;
        this.height = width;

        // Must run here, before any holder exists, because the ViewHolder constructor reads the
        // sizes it sets.
        computeSizes();
        loadTypeface();
    }

    // Derives the margins and the icon size from the given dimensions.
    private void computeSizes() {
        // Casting truncates: with 1000 in both fields this gives 7 for vertical, 24 for horizontal
        // and 61 (from 61.7) for the square image side.
        verticalMargin = (int) (width * 0.007);
        horizontalMargin = (int) (height * 0.024);
        itemHeight = itemWidth = (int) (height * 0.0617);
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
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.item_last_digits, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(ViewHolder holder, final int position) {
        if (text != null) {
            // Lowercases everything, then uppercases only the first character, so "CARD" becomes
            // "Card". An empty text makes substring(0, 1) throw. When text is null the field keeps
            // its earlier value, which starts as null.
            capitalizedText = text.toLowerCase();
            capitalizedText = capitalizedText.substring(0, 1).toUpperCase() +
                    capitalizedText.substring(1);
        }

        // For item "1234567890" the label reads the prefix, a space, "Card", a space, the
        // separator, then "7890".
        holder.label.setText(activity.getString(ResourceIds.string.last_digits_prefix)+" " +
                capitalizedText+" "+activity.getString(ResourceIds.string.last_digits_separator) + lastFour(items.get(position)));

        // Invokes a helper class resolved at runtime with the label.
        TextView label = holder.label;
        try {
            // The array matches the read(TextView, ViewStyle, Button, int) signature looked up
            // below, with null for the ViewStyle and Button slots.
            Object[] arguments = {label, null, null, 37};
            long uptimeMillis = SystemClock.uptimeMillis();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ((Class<?>) ClassResolver.resolve((char) (1
                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 159,
                    18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                    .getMethod("read", TextView.class, ViewStyle.class, Button.class, int.class)
                    .invoke(null, arguments);
        } catch (Throwable e) {
            // Method.invoke wraps anything the helper throws in an InvocationTargetException, so
            // the cause is rethrown to surface the helper's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // The typeface stays null when no font path is configured or loading failed.
        holder.label.setTypeface(typeface);
        holder.container.setTag(position);

        // The anonymous listener needs an effectively final reference to the holder it toggles.
        final ViewHolder innerHolder = holder;
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With one item a tap does nothing. Otherwise the image switches between VISIBLE
                // and INVISIBLE, and INVISIBLE keeps its layout space.
                if (items.size() > 1) {
                    if (innerHolder.image.getVisibility() == View.VISIBLE) {
                        innerHolder.image.setVisibility(View.INVISIBLE);
                    } else {
                        innerHolder.image.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are only used by RecyclerView when stable ids are enabled.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so RecyclerView never reuses one position's holder
        // for another position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout container;
        private TextView label;
        private ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);

            container = (RelativeLayout) itemView.findViewById(ResourceIds.id.last_digits_container);
            label = (TextView) itemView.findViewById(ResourceIds.id.last_digits_label);
            image = (ImageView) itemView.findViewById(ResourceIds.id.last_digits_image);

            // The cast requires the container's parent to be a LinearLayout. The container gets no
            // left margin and horizontalMargin on the right.
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) this.container.getLayoutParams();
            containerParams.setMargins(0, verticalMargin, horizontalMargin, verticalMargin);
            this.container.setLayoutParams(containerParams);

            // The image is square, with both sides set to the value from computeSizes.
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
            imageParams.width = itemWidth;
            imageParams.height = itemHeight;
            image.setLayoutParams(imageParams);
        }
    }

    // Returns the value itself at three characters, its last four when longer, else null.
    private String lastFour(String number) {
        if (number.length() == 3)
            return number;

        // "12345" gives "2345", "123" is returned unchanged, and "12" yields null.
        if (number.length() > 3) {
            return number.substring(number.length() - 4);
        }

        return null;
    }

    private void loadTypeface() {
        String font = activity.getResources().getString(ResourceIds.string.font_path);
        if (!TextUtils.isEmpty(font)) {
            try {
                typeface = Typeface.createFromAsset(activity.getAssets(), font);
            } catch (Exception ex) {
                // A failed load is only logged, so typeface stays null.
                ex.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so checked exceptions pass the
        // compiler. The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
