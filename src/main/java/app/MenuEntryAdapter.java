package app;

import o.AccountApi;
import o.MessageListActivity;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity.DrawerItem;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.content.ContextCompat;

public class MenuEntryAdapter extends BaseAdapter {
    ArrayList<String> itemKeys;
    public ArrayList<DrawerItem> items;
    public Context context;
    String itemPrefix ;
    boolean useSectionHeaders ;
    int arrayId;
    int position;
    Boolean hasArrayId;
    TypedArray typedArray =null;
    Boolean isSignedIn;
    private boolean useCompactLayout;
    private boolean useCardLayout;
    private int horizontalMargin;
    private int itemHeight;
    private int itemWidth;

    public MenuEntryAdapter (Context context, int widthPixels, ArrayList<DrawerItem> arrayList, ArrayList<String> arrayList2){

        hasArrayId = false;
        useCompactLayout = false;
        useCardLayout = false;
        isSignedIn = false;
        useSectionHeaders = false;
        this.context=context;
        this.items=arrayList;
        this.itemKeys=arrayList2;
        // For widthPixels 1080: margin is (int) 39.96 = 39, and the icon is (int) 80.03 = 80 px
        // square.
        this.horizontalMargin = ((int) (0.037d * ((double) widthPixels)));
        this.itemWidth = ((int) (0.0741d * ((double) widthPixels)));
        this.itemHeight = this.itemWidth;
        this.useCompactLayout = context.getResources().getBoolean(ResourceIds.bool.setMenuCallbacks);
        this.useCardLayout = context.getResources().getBoolean(ResourceIds.bool.AppCompatViewInflater);
        this.useSectionHeaders = context.getResources().getBoolean(ResourceIds.bool.setExpandActivityOverflowButtonDrawable);
    }

    // Returns the file name of the last path segment without its extension
    private String getDrawableName(String str) {
        String[] split = str.split(File.separator);
        int length = split.length;
        String ptt = null;
        if (length > 1) {
            ptt = split[length - 1];
        }
        String[] split2;
        if (TextUtils.isEmpty(ptt)) {
            split2 = new String[0];
        } else {
            split2 = ptt.split("\\.");
        }
        return split2.length > 1 ? split2[0] : "";
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        try {
            ViewHolder viewHolder;
            // Inflation, holder lookup and styling happen only for new views; recycled rows reuse
            // the holder stored in the tag.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(ResourceIds.layout.setPresenter, null);
                viewHolder.title = (TextView) view.findViewById(android.R.id.text1);
                viewHolder.subtitle = (TextView) view.findViewById(android.R.id.text2);
                viewHolder.badge = (TextView) view.findViewById(ResourceIds.id.getStoreCode);
                viewHolder.icon = (ImageView) view.findViewById(ResourceIds.id.setSlingshotDistance);
                viewHolder.container = (RelativeLayout) view.findViewById(ResourceIds.id.getTrimPathOffset);
                // Signed in only when the session exists and reports a signed-in user
                this.isSignedIn = ((Class) ClassResolver.resolve((char) (-1 - android.os.Process.getGidForName("")), 159 - Color.red(0), 17 - (byte) KeyEvent.getModifierMetaStateMask())).getField("setActionBarVisibilityCallback").get(null) != null
                        && ((AccountApi) ((Class) ClassResolver.resolve((char) Color.blue(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 159, View.getDefaultSize(0, 0) + 18)).getField("setActionBarVisibilityCallback").get(null)).isSignedIn();
                if (this.useCompactLayout || this.useCardLayout) {
                    viewHolder.container.setBackgroundColor(ContextCompat.getColor(this.context, ResourceIds.color.menu_item_background));
                    viewHolder.subtitle.setGravity(Gravity.CENTER);
                    viewHolder.title.setTextColor(ContextCompat.getColor(this.context, ResourceIds.color.menu_item_text));
                    viewHolder.subtitle.setAllCaps(this.useCardLayout);
                    Object string = this.useCardLayout ? this.context.getResources().getString(ResourceIds.string.combineHeaders) : ((Class) ClassResolver.resolve((char) (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 159, TextUtils.indexOf("", "") + 18)).getField("IconCompatParcelizer").get(null);
                    TextView textView = viewHolder.title;
                    // The style is applied through a dynamically resolved helper
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionGroup(0L), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 158, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18))
                                .getMethod("read", Context.class, String.class, View[].class).invoke(null, new Object[]{this.context, string, new View[]{textView}});
                    } catch (Throwable e) {
                        // Unwraps the invocation wrapper so the helper's own exception reaches the
                        // caller; sneakyThrow rethrows it unchecked.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (this.useSectionHeaders) {
                        string = ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0, 0), 159 - (ViewConfiguration.getScrollBarSize() >> 8), Drawable.resolveOpacity(0, 0) + 18)).getField("IconCompatParcelizer").get(null);
                        textView = viewHolder.subtitle;
                        try {
                            ((Class) ClassResolver.resolve((char) (ImageFormat.getBitsPerPixel(0) + 1), TextUtils.getOffsetBefore("", 0) + 159, 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("read", Context.class, String.class, View[].class).invoke(null, new Object[]{this.context, string, new View[]{textView}});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        viewHolder.subtitle.setTextColor(ContextCompat.getColor(this.context, ResourceIds.color.section_header_text));
                    } else {
                        string = this.useCardLayout ? this.context.getResources().getString(ResourceIds.string.hasResponseBody) : ((Class) ClassResolver.resolve((char) Color.argb(0, 0, 0, 0), 159 - (ViewConfiguration.getFadingEdgeLength() >> 16), AndroidCharacter.getMirror('0') - 30)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                        textView = viewHolder.subtitle;
                        try {
                            ((Class) ClassResolver.resolve((char) View.combineMeasuredStates(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 159, KeyEvent.keyCodeFromString("") + 18))
                                    .getMethod("read", Context.class, String.class, View[].class).invoke(null, new Object[]{this.context, string, new View[]{textView}});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        viewHolder.subtitle.setTextColor(ContextCompat.getColor(this.context, ResourceIds.color.menu_item_text));
                    }
                }
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            // Icon size and margin are reapplied on every bind, because recycled views keep their
            // old layout params.
            if (this.useCompactLayout || this.useCardLayout) {

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.icon.getLayoutParams();
                layoutParams.width = this.itemWidth;
                layoutParams.height = this.itemHeight;
                layoutParams.setMargins(this.horizontalMargin, 0, 0, 0);
                viewHolder.icon.setLayoutParams(layoutParams);
            }
            // Cleared first so a recycled row never shows the previous item's text.
            viewHolder.title.setText("");
            viewHolder.subtitle.setText("");
            Resources resources = view.getResources();
            position = i + 1;
            try {
                // itemKeys is indexed in parallel with items; each key names an array resource
                // describing that row.
                arrayId = resources.getIdentifier(itemKeys.get(i), "array", view.getContext().getPackageName());
                hasArrayId = true;
            } catch (Resources.NotFoundException arrayIndexOutOfBoundsException) {
                hasArrayId = false;
            }
            try {
                if (hasArrayId) {
                    typedArray = resources.obtainTypedArray(arrayId);
                    itemPrefix = "";
                    bindItem(i, viewHolder, typedArray);
                }
            } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException2) {
            }
            typedArray.recycle();
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Element 0 of the typed array is the row type: "section" makes a heading from element 1; any
     * other value binds items.get(i).
     */
    private void bindItem(int i, ViewHolder view, TypedArray typedArray) {
        try {
            if (typedArray != null && typedArray.length() > 0) {
                String string = typedArray.getString(0);
                if (string.equals("section")) {
                    view.subtitle.setText(typedArray.getString(1));
                    view.subtitle.setContentDescription(typedArray.getString(1) + " Heading");
                    // Marks the subtitle as a heading for accessibility services.
                    ViewCompat.setAccessibilityDelegate(view.subtitle, new AccessibilityDelegateCompat() {
                        @Override
                        public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat c) {
                            super.onInitializeAccessibilityNodeInfo(view, c);
                            c.setHeading(true);
                        }
                    });
                    if (this.useCompactLayout ||  this.useCardLayout) {
                        view.icon.setBackground(null);
                    }
                } else {
                    DrawerItem standardStop = (DrawerItem) this.items.get(i);
                    if (this.useCompactLayout ||  this.useCardLayout) {
                        if (!TextUtils.isEmpty(standardStop.getIconName())) {
                            int identifier = this.context.getResources().getIdentifier(getDrawableName(standardStop.getIconName()), "drawable", this.context.getPackageName());
                            // The bitmap of the currently shown image is recycled before the new
                            // icon is set.
                            Drawable drawable = view.icon.getDrawable();
                            if (drawable instanceof BitmapDrawable) {
                                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                            }
                            if (string.equals("message")) {
                                // The subtitle is hidden from accessibility (2) and
                                // the container is announced as one unit (1).
                                view.badge.setVisibility(View.VISIBLE);
                                view.subtitle.setImportantForAccessibility(2);
                                view.container.setImportantForAccessibility(1);
                                // Three or more characters means 100 or more unread (or -10 or
                                // less); the badge then shows a resource string instead of the
                                // count.
                                if (String.valueOf(MessageListActivity.unreadCount).length() > 2) {
                                    view.container.setContentDescription(String.valueOf(MessageListActivity.unreadCount).equals("0") ? "Messages Center, no unread messages" : "Messages Center" + this.context.getResources().getString(ResourceIds.string.toHeaderMap) + (String) "unread messages");
                                    view.badge.setText(this.context.getResources().getString(ResourceIds.string.toHeaderMap));
                                } else {
                                    view.container.setContentDescription(String.valueOf((int) MessageListActivity.unreadCount).equals("0") ? "Messages Center, no unread messages" : "Messages Center" + String.valueOf((int) MessageListActivity.unreadCount) + (String) "unread messages");
                                    view.badge.setText("" + String.valueOf((int) MessageListActivity.unreadCount));
                                }
                            } else {
                                if (standardStop.getTitle().contains("SUBSCRIPTION")) {
                                    view.container.setContentDescription(this.context.getResources().getString(ResourceIds.string.setAttachListener) + (String) " " + "Button");
                                } else if (standardStop.getTitle().contains("Support Line")) {
                                    view.container.setContentDescription(this.context.getResources().getString(ResourceIds.string.setAllowStacking) + (String) "Button");
                                } else {
                                    view.container.setContentDescription(standardStop.getTitle() + "Button");
                                }
                                // With GONE, non-message rows leave no space for the badge.
                                view.badge.setVisibility(View.GONE);
                            }
                            view.icon.setBackgroundResource(identifier);
                        } else {
                            view.icon.setBackground(null);
                        }
                    }
                    view.title.setText(standardStop.getTitle());
                    final TextView textView = view.title;
                    final String notStupid3 = standardStop.getTitle();
                    try {
                        ((Class) ClassResolver.resolve((char) Drawable.resolveOpacity(0, 0), 159 - (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getFadingEdgeLength() >> 16) + 18))
                                .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, new Object[]{textView, notStupid3});
                    } catch (Throwable e) {
                        // Unwraps the invocation wrapper so the original exception is rethrown by
                        // the outer catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean hasStableIds() {
        return super.hasStableIds();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return super.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int i) {
        return super.isEnabled(i);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static class ViewHolder {
        public TextView badge;
        RelativeLayout container;
        ImageView icon;
        TextView subtitle;
        TextView title;

        ViewHolder() {
        }
    }
}
