/*
 * Shows a list of Category entries as fixed-size tiles in a RecyclerView and turns taps into
 * navigation. The constructor derives all pixel sizes once from the passed screen width and
 * height. Each ViewHolder applies those sizes to its inflated views, and bind fills the title and
 * image for a position and attaches a click listener. Several steps hand views or strings to
 * helper classes fetched by ClassTable.lookup and called by reflection, and any failure there is
 * rethrown unchecked through sneakyThrow. A tap calls logEvent and then opens CategoryActivity or
 * MenuActivity, or shows a toast, depending on a helper's boolean result and on the category's
 * products and group type.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    /**
     * Held by reference and read again on every click, so a tap uses whatever entry sits at the
     * tagged position at that moment.
     */
    private List<Category> categories;
    private Activity activity ;
    /**
     * Prefix joined to each image name when full_image_urls is false; it is also forwarded to the
     * activities opened on click.
     */
    String baseImageUrl ;
    private String storeId;
    /**
     * Pixel sizes filled by initSizes. ViewHolder reads frameWidth, frameHeight, imageWidth,
     * imageHeight and horizontalMargin, so these must be set before any holder is created.
     */
    int frameWidth;
    int frameHeight;
    int horizontalMargin;
    int imageWidth;
    int imageHeight;
    int textMargin;
    int padding;
    int itemSpacing;
    int gap;

    int screenWidth = 0;
    int screenHeight = 0;

    public CategoryAdapter(Activity activity, List<Category> categories, int screenWidth, int screenHeight, String baseImageUrl ,String storeId) {


        this.activity = activity ;
        this.categories = categories;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.baseImageUrl = baseImageUrl;
        this.storeId= storeId;

        // Must run after the screen sizes are stored above, because it reads them; with zero sizes
        // every derived dimension is 0.
        initSizes();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bind(viewHolder, i);
    }

    /**
     * Sizes the inflated item once at creation, so it relies on initSizes having already run in
     * the adapter constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        LinearLayout groupLayout;

        ImageView image;
        TextView title;


        public ViewHolder(View itemview) {
            super(itemview);

            // These ids must exist in category_item; otherwise findViewById returns null and the
            // layout-parameter code below fails.
            itemLayout = (LinearLayout) itemview.findViewById(Res.id.itemlinearlayout);
            groupLayout = (LinearLayout) itemview.findViewById(Res.id.grouplinearlayout);
            image = itemview.findViewById(Res.id.logo);
            title = itemview.findViewById(Res.id.title_category);


            // The cast assumes itemLayout's parent in category_item is a FrameLayout; any other
            // parent type throws ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemLayout.getLayoutParams();
            layoutParams.width = frameWidth;   // Set your desired width in pixels
            layoutParams.height = frameHeight; // Set your desired height in pixels
            itemLayout.setLayoutParams(layoutParams);


            // The image and the title must be children of a LinearLayout for these casts to hold.
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) image.getLayoutParams();
            layoutParams1.width = imageWidth ;
            layoutParams1.height = imageHeight;
            image.setLayoutParams(layoutParams1);

            // Only left and right margins are set; top and bottom become 0, replacing any values
            // from the layout.
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) title.getLayoutParams();
            layoutParams2.setMargins(horizontalMargin, 0, horizontalMargin,0);
            title.setLayoutParams(layoutParams2);

            // Helper classes are resolved at runtime through the class table and called reflectively.
            Object key;
            try {
                // The static field value read here (get with null) becomes the key argument of the
                // call below; a missing class or field throws and is rethrown as is.
                key = ((Class<?>) ClassTable.lookup((char) (11147 - TextUtils.lastIndexOf("", '0')),
                        144 - Color.argb(0, 0, 0, 0), 15 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getField("RemoteActionCompatParcelizer").get(null);
            } catch (Throwable e) {
                // Unlike the other catch blocks, this one rethrows e itself without unwrapping a
                // cause.
                throw sneakyThrow(e);
            }
            // The helper receives the title wrapped in an array, together with the activity and
            // the key.
            View[] views = {title};
            try {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ClassTable.lookup((char) (View.getDefaultSize(0, 0) + 11148),
                        144 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        15 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, activity, key, views);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException, so its cause is rethrown to surface the original
                // error; an error with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
    }

    /**
     * Inflates with attachToRoot false so that RecyclerView attaches the view itself while the
     * parent's layout params still apply.
     */
    public  ViewHolder createHolder(ViewGroup viewGroup, int i) {


        View view = LayoutInflater.from(viewGroup.getContext()).inflate(Res.layout.category_item, viewGroup, false
        );
        return new ViewHolder(view);
    }


    /**
     * Fills a holder for one position. A null entry skips the title and image but still gets its
     * tag and click listener.
     */
    public void bind(ViewHolder viewHolder, int position) {

        // Throws IndexOutOfBoundsException if the position is outside the list.
        Category category = categories.get(position);
        if (category != null) {
            String name = category.getName();
            String image = category.getImageUrl();

            viewHolder.title.setText(name);

            // After the text is set, the title view and the same name go to a helper method; the
            // values read here only feed the lookup arguments.
            try {
                long nanos = SystemClock.elapsedRealtimeNanos();
                float maxVolume = AudioTrack.getMaxVolume();
                long nanos1 = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassTable.lookup((char) (1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                        160 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        19 - (nanos1 < 0L ? -1 : nanos1 == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", View.class, String.class)
                        .invoke(null, viewHolder.title, name);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            // full_image_urls decides whether the category's image string is used as it is or
            // appended to baseImageUrl.
            if (activity.getResources().getBoolean(Res.bool.full_image_urls)) {

                // An empty or null image falls back to the default_category drawable; otherwise
                // the activity, the image string and the ImageView go to the helper's write
                // method.
                if (!TextUtils.isEmpty(image)) {
                    try {
                        ((Class<?>) ClassTable.lookup((char) (TextUtils.indexOf("", '0', 0, 0) + 11149),
                                TextUtils.indexOf("", "", 0, 0) + 144, MotionEvent.axisFromString("") + 16))
                                .getMethod("write", Context.class, String.class, ImageView.class)
                                .invoke(null, activity, image, viewHolder.image);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                } else {
                    viewHolder.image.setImageDrawable(ContextCompat.getDrawable(activity, Res.drawable.default_category));
                }

            } else {

                // Both parts must be non-empty and differ from the text null in any letter case;
                // otherwise the default drawable is shown.
                if (!TextUtils.isEmpty(baseImageUrl) && !TextUtils.isEmpty(image) && !baseImageUrl.equalsIgnoreCase("null") && !image.equalsIgnoreCase("null")) {

                    // Plain concatenation with no separator added: base img/ with image a.png
                    // gives img/a.png, while base img with a.png gives imga.png.
                    String imageURL = baseImageUrl + image;
                    try {
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class<?>) ClassTable.lookup((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11148),
                                144 - View.resolveSizeAndState(0, 0, 0), Color.alpha(0) + 15))
                                .getMethod("write", Context.class, String.class, ImageView.class)
                                .invoke(null, activity, imageURL, viewHolder.image);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                } else {
                    viewHolder.image.setImageDrawable(ContextCompat.getDrawable(activity, Res.drawable.default_category));
                }

            }
        }
        // The position is stored on the view so the click listener can find the entry later; it is
        // set even when the category is null.
        viewHolder.itemLayout.setTag(position);

        // Labels are attached only in full-URL mode. The text is the name followed by
        // category_label_suffix, and the two branches differ only in their lookup arguments.
        if (category != null && activity.getResources().getBoolean(Res.bool.full_image_urls)) {

            // Only the exact, case-sensitive type group takes this branch; a null type falls to
            // the else branch.
            if (categories.get(position).getOdGroupType() != null && categories.get(position).getOdGroupType().equals("group")) {

                String label = categories.get(position).getName() + activity.getResources().getString(Res.string.category_label_suffix);
                try {
                    ((Class<?>) ClassTable.lookup((char) ExpandableListView.getPackedPositionType(0L),
                            159 - View.combineMeasuredStates(0, 0),
                            18 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("IconCompatParcelizer", View.class, String.class)
                            .invoke(null, viewHolder.itemLayout, label);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            } else {
                String label = categories.get(position).getName() + activity.getResources().getString(Res.string.category_label_suffix);
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class<?>) ClassTable.lookup((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            159 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18))
                            .getMethod("IconCompatParcelizer", View.class, String.class)
                            .invoke(null, viewHolder.itemLayout, label);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        }

        // A new listener is attached on every bind, replacing the previous one. It reads the
        // position from the tag rather than using the bind parameter.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Unboxes the Integer set in bind. The list is read at click time, so a changed
                // list can yield a different entry or an IndexOutOfBoundsException.
                int position = (int) v.getTag();
                // The event label falls back to Menu Item when the entry or its name is null, so
                // an event is logged even for a null entry.
                logEvent(activity.getResources().getString(CommonRes.string.menu_item_click), categories.get(position) != null && categories.get(position).getName() != null ? categories.get(position).getName(): "Menu Item");

                if (categories.get(position) != null) {

                    categories.get(position).getId();
                    categories.get(position).getName();

                    boolean ifTokenExist;
                    try {
                        // The helper's result is cast to Boolean and unboxed. Navigation happens
                        // only when it is true; otherwise the token_missing toast is shown.
                        ifTokenExist = (Boolean) ((Class<?>) ClassTable.lookup((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 11148),
                                ExpandableListView.getPackedPositionGroup(0L) + 144, 15 - View.MeasureSpec.getMode(0)))
                                .getMethod("MediaDescriptionCompat", Context.class)
                                .invoke(null, activity);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }

                    if (ifTokenExist) {

                        // A non-empty product list takes precedence over the group type, so such a
                        // category opens CategoryActivity even if it is also a group.
                        if (categories.get(position).getProducts() != null && !categories.get(position).getProducts().isEmpty()) {

                            Intent intent = new Intent(activity, CategoryActivity.class);
                            intent.putExtra("category",(Serializable) categories.get(position));
                            intent.putExtra("baseImageUrl", baseImageUrl);
                            // The activity must be a BaseActivity, or this cast throws
                            // ClassCastException.
                            intent.putExtra("Store", ((BaseActivity) activity).getStore());
                            activity.startActivity(intent);

                        } else {
                            // Without products, only a group category navigates further; any other
                            // type shows the invalid_category toast.
                            if ("group".equals(categories.get(position).getOdGroupType())) {

                                Intent intent = new Intent(activity, MenuActivity.class);
                                intent.putExtra("category",(Serializable) categories.get(position));
                                intent.putExtra("baseImageUrl", baseImageUrl);
                                // BaseActivity.hierarchies is read with the adapter position, so
                                // it must be in the same order as categories and at least as long.
                                intent.putExtra("hierarchy", BaseActivity.hierarchies.get(position));
                                intent.putExtra("storeId", storeId);
                                // Unlike the CategoryActivity intent, this one also carries
                                // storeId and an activityCount starting at 1.
                                intent.putExtra("activityCount", 1);
                                intent.putExtra("Store", ((BaseActivity) activity).getStore());
                                activity.startActivity(intent);
                            } else {
                                Toast.makeText(activity, activity.getString(Res.string.invalid_category), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(activity,activity.getResources().getString(Res.string.token_missing),Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * Passes the activity, the constant 3 and the two strings to a reflective helper. A null
     * action becomes clicked and a null label becomes label, so the helper never receives null
     * strings.
     */
    public void logEvent(String action, String label) {
        try {
            ((Class<?>) ClassTable.lookup((char) TextUtils.getOffsetBefore("", 0),
                    Color.argb(0, 0, 0, 0) + 159, (ViewConfiguration.getLongPressTimeout() >> 16) + 18))
                    .getMethod("read", Activity.class, int.class, String.class, String.class)
                    .invoke(null, activity, 3, action != null ? action : "clicked", label != null ? label : "label");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }




    @Override
    public int getItemCount() {
        // Counts null entries too; they are bound without a title or image being set.
        return categories.size();
    }

    // The item id is the position itself.
    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an entry gets a new id when it moves within the list.
        return i;
    }

    // The view type is the position itself.
    @Override
    public int getItemViewType(int i) {
        // Because every position has its own type, RecyclerView reuses a holder only for the same
        // position, and each new position inflates a new holder.
        return i;
    }

    /**
     * Fractions are applied to raw pixel dimensions and truncated by the int cast. For a 1080 by
     * 1920 screen: imageWidth 426, horizontalMargin 13, textMargin 28, padding 26 and gap 14.
     */
    private void initSizes() {
        // Calculate the size as percentages of screen width and height
        double imageSizePercentage = 0.3951 ; // Desired percentage of screen width for itemview
        double horizontalMarginPercentage = 0.0123; // Desired percentage of screen width for horizontal margin
        double textMarginPercentage = 0.0149; // Desired percentage of screen height for text
        double paddingPercentage = 0.0247; // Desired percentage of screen width for padding
        double gapPercentage = 0.0075; // Desired percentage of screen height for gap

        // Calculate the dimensions as percentages of screen width and height
        imageWidth = (int) (imageSizePercentage * screenWidth);
        // The frame is square, with both sides equal to the image width.
        frameWidth = imageWidth ;
        frameHeight = imageWidth ;

        // Two thirds of the frame height, computed as two integer divisions that truncate
        // separately: a height of 426 gives 213 + 71 = 284.
        imageHeight = frameHeight/2 + frameHeight/6;

        // Horizontal values scale with screenWidth and vertical ones with screenHeight, so
        // swapping the constructor arguments changes both groups.
        horizontalMargin = (int) (horizontalMarginPercentage * screenWidth);
        textMargin = (int) (textMarginPercentage * screenHeight);
        padding = (int) (paddingPercentage * screenWidth);
        // Item spacing follows the text margin.
        itemSpacing = textMargin;
        gap = (int) (gapPercentage * screenHeight);


    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat any Throwable as the unchecked T, so checked
        // exceptions escape without a throws clause. The RuntimeException return type is never
        // produced; it only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
