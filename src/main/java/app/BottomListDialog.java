/*
 * Builds a bottom-sheet dialog that lists strings in a RecyclerView and has a close button.
 * Margins, icon sizes and the peek height come from a stored screen width and height, which are
 * read through helpers resolved at runtime. show inflates the layout, reads the two dimensions,
 * stores the computed pixel sizes in fields, attaches the adapter and returns the dialog.
 * ItemAdapter's holders read those fields when rows are created. Each row's text is handed to the
 * Listener for styling, and a tap reports the item and its position back to it.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.SpannableString;
import android.text.TextUtils;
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

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.cardview.widget.CardView;

public class BottomListDialog {

    private Activity activity;
    private ArrayList<String> items;
    private Listener listener;
    /**
     * Set by show; "long" hides row icons and raises the peek height, and it must be non-null
     * before any holder is built because equals is called on it.
     */
    private String type;
    /**
     * Holds the font asset stream most recently opened by a holder, which closes it in its own
     * finally block.
     */
    private InputStream stream;

    /**
     * Pixel sizes written by show and read by ItemHolder, so rows built before show runs would see
     * zeros.
     */
    private int itemWidth,clickable,marginEnd;

    /**
     * Must be registered through setListener before rows bind, because onBindViewHolder calls it
     * without a null check.
     */
    public interface Listener{
        void onItemClick(String value, int position);
        void bindText(TextView textView, int position, SpannableString value);
    }

    /**
     * The list is kept by reference, so getItemCount and click handlers read its contents at the
     * moment they run.
     */
    public BottomListDialog(Activity activity,ArrayList<String> items){
        this.activity=activity;
        this.items=items;
    }
    /**
     * Returns the dialog without displaying it, so the caller still calls show on the result.
     */
    public BottomSheetDialog show(String type){
        try {
        final BottomSheetDialog dialog=new BottomSheetDialog(activity);
        this.type=type;
        View content=View.inflate(activity, ResourceIds.layout.bottom_list_dialog,null);
        RecyclerView recyclerView=content.findViewById(ResourceIds.id.recycler_view);
        ImageView close=content.findViewById(ResourceIds.id.close_button);
        // helper classes are resolved at runtime and called reflectively
        try {
            ((Class) ClassResolver.resolve((char) Color.green(0), 159 - (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getFadingEdgeLength() >> 16) + 18))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                    .invoke(null, close, "Close", "button", false);
        } catch (Throwable e) {
            // Method.invoke wraps the helper's own exception in an InvocationTargetException, and
            // getCause unwraps it; lookup failures have no cause and are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) throw cause;
            throw e;
        }
        int mUserWidth;
        try {
            float maxVolume = AudioTrack.getMaxVolume();
            char c = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int i = 159 - KeyEvent.getDeadChar(0, 0);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // Unboxing the returned Integer throws NullPointerException if the helper returns null
            // for "width".
            mUserWidth = (Integer) ((Class) ClassResolver.resolve(c, i, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 18))
                    .getMethod("read", Context.class, String.class)
                    .invoke(null, activity, "width");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) throw cause;
            throw e;
        }
        int mUserHeight;
        try {
            char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int i = View.combineMeasuredStates(0, 0) + 159;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            mUserHeight = (Integer) ((Class) ClassResolver.resolve(c, i, 19 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                    .getMethod("read", Context.class, String.class)
                    .invoke(null, activity, "height");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) throw cause;
            throw e;
        }

        double w=mUserWidth,h=mUserHeight;

        // Worked example: width 1080 and height 1920 give marginEnd 16, margin16 17, clickable 86
        // and itemWidth 43, because each cast to int truncates.
        marginEnd=(int)(w*0.0153);
        int margin16=(int)(h*0.0089);
        // clickable keeps 8 percent of the width, used for the close button's side and the icon
        // height. itemWidth is then overwritten with 4 percent for the icon width.
        clickable=itemWidth=(int)(w*0.08);
        itemWidth=(int)(w*0.04);

        RelativeLayout.LayoutParams cl=(RelativeLayout.LayoutParams) close.getLayoutParams();
        cl.width=clickable;
        cl.height=clickable;
        // With the example sizes the close button gets a 16 px end margin and a 34 px bottom
        // margin.
        cl.setMargins(0,0,marginEnd,margin16*2);
        close.setLayoutParams(cl);

        LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.setMargins(0,0,0,margin16*3);
        recyclerView.setLayoutParams(lp);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        recyclerView.setAdapter(new ItemAdapter());
        // setContentView must come before content.getParent() is read, because the bottom-sheet
        // container becomes the parent only then.
        dialog.setContentView(content);
        // The peek height scales with margin16. In the example it is 140*17 = 2380 px for "long"
        // and 80*17 = 1360 px for any other type.
        if(this.type.equals("long"))
            BottomSheetBehavior.from((View) content.getParent()).setPeekHeight(140*margin16);
        else
            BottomSheetBehavior.from((View) content.getParent()).setPeekHeight(80*margin16);

        // Back presses and outside taps leave the dialog open, so the close button's dismiss is
        // the only exit this code provides.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and T is inferred as an unchecked type at the call
        // site, so checked throwables pass through undeclared. The RuntimeException return type
        // lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * An inner class reading the outer dialog's fields; it shows one row per entry in items.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder>{

        public class ItemHolder extends RecyclerView.ViewHolder{

            View itemView;
            TextView textView;
            ImageView imageView;
            CardView card;
            RelativeLayout container;

            public ItemHolder(View itemView) {
                super(itemView);
                this.itemView=itemView;
                textView=itemView.findViewById(ResourceIds.id.item_text);
                imageView=itemView.findViewById(ResourceIds.id.item_image);
                card=itemView.findViewById(ResourceIds.id.item_card);
                container=itemView.findViewById(ResourceIds.id.item_container);

                // The icon measures itemWidth by clickable with an end margin of three marginEnd,
                // which is 43 by 86 px and 48 px in the example.
                RelativeLayout.LayoutParams rl=(RelativeLayout.LayoutParams) imageView.getLayoutParams();
                rl.width=itemWidth;
                rl.height=clickable;
                rl.setMargins(0,0,marginEnd*3,0);
                imageView.setLayoutParams(rl);

                CardView.LayoutParams ll=(CardView.LayoutParams) container.getLayoutParams();
                ll.setMargins(marginEnd*3,0,marginEnd*3,0);
                container.setLayoutParams(ll);


                if(type.equals("long"))
                    imageView.setVisibility(View.GONE);

                // The string resource names a font asset path; an empty value skips loading, and
                // the row keeps its default typeface.
                String font=activity.getResources().getString(ResourceIds.string.font_asset);
                AssetManager am = activity.getResources().getAssets();

                if (!TextUtils.isEmpty(font)) {

                    try {

                        // The stream only checks that the asset opens, while the Typeface is built
                        // separately from the path. Any failure is logged and leaves the default
                        // typeface.
                        stream=am.open(font);
                        Typeface typeface= Typeface.createFromAsset(activity.getAssets(), font);
                        textView.setTypeface(typeface);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }finally {
                        try {
                            if (stream != null)
                                stream.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(parent.getContext())
                    .inflate(ResourceIds.layout.bottom_list_item,parent,false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            try {

            // The text is wrapped as a SpannableString so the listener's bindText can add spans
            // before setting it.
            SpannableString str=new SpannableString(items.get(position));
            try {
                ((Class) ClassResolver.resolve((char) View.MeasureSpec.getSize(0), TextUtils.lastIndexOf("", '0', 0, 0) + 160, 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                        .invoke(null, holder.textView, items.get(position), "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
            listener.bindText(holder.textView,position,str);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index captured at bind time, while items.get reads the list
                    // at click time.
                    listener.onItemClick(items.get(position),position);
                }
            });
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
