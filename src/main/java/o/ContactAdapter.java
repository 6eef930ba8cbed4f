/*
 * Turns a list of ContactItem rows into ListWidget rows. onCreateViewHolder inflates item_option
 * into a ContactViewHolder, and onBindViewHolder paints each row's icon, tint, background and
 * title from its item's selected flag. A tap on a row's click area first goes to the activity, if
 * it implements ItemClickListener. It then builds a message from the item's title, which
 * showMessage hands to a static method found by reflection. The adapter and every holder share the
 * items list and the multiSelect flag through the inner-class link, and the list reference is kept
 * as given.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

public class ContactAdapter extends ListWidget.ItemAdapter {
    private Activity activity;
    private List<ContactItem> items;
    private ItemClickListener listener;
    /**
     * Chooses which message format onClick builds; the constructor starts it false and showMessage
     * sets it false again after each successful call.
     */
    boolean multiSelect = false;

    /** What the hosting activity hears of a tapped row. */
    public interface ItemClickListener {
        void onItemClick(ContactItem item, int position, String text);
    }

    public ContactAdapter(List<ContactItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        // The listener comes only from the activity itself; otherwise it stays null and taps skip
        // the callback but still build a message.
        if (activity instanceof ItemClickListener) {
            this.listener = (ItemClickListener) activity;
        }
        this.multiSelect = false;
    }

    public ContactViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false));
    }

    /**
     * Both branches set background, icon and tint, so a recycled holder never keeps the look of
     * the row it showed before. position must lie within items, or List.get throws.
     */
    public void bindItem(ContactViewHolder holder, int position) {
        Drawable background;
        if (this.items.get(position).selected) {
            background = this.activity.getDrawable(R.drawable.bg_item_selected);
            holder.icon.setImageDrawable(this.items.get(position).getSelectedIcon());
            holder.container.setBackground(background);
            holder.icon.setColorFilter(ContextCompat.getColor(this.activity, R.color.icon_selected));
        } else {
            background = this.activity.getDrawable(R.drawable.bg_item_unselected);
            holder.icon.setImageDrawable(this.items.get(position).getUnselectedIcon());
            holder.container.setBackground(background);
            holder.icon.setColorFilter(ContextCompat.getColor(this.activity, R.color.icon_unselected));
        }
        // The title is set outside the branch because both states show the same text.
        holder.label.setText(this.items.get(position).title);
    }

    @Override
    public ListWidget.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ListWidget.BaseViewHolder viewHolder, int position) {
        bindItem((ContactViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Does nothing for null or empty text. Otherwise it passes the tapped view and the text to a
     * static method looked up by reflection, and clears multiSelect only if that call returns
     * normally.
     */
    private void showMessage(View container, String text) {
        try {
            if (text != null && !text.isEmpty()) {
                try {
                    ((Class) ClassResolver.resolve((char) ExpandableListView.getPackedPositionGroup(0L), 159 - KeyEvent.normalizeMetaState(0), 18 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("IconCompatParcelizer", new Class[]{View.class, String.class}).invoke(null, new Object[]{container, text});
                    this.multiSelect = false;
                } catch (Throwable th) {
                    // invoke wraps exceptions thrown by the target, so the cause is rethrown to
                    // surface the real failure; lookup errors have no cause and are rethrown
                    // unchanged.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
        } catch (Throwable undeclared) {
            // Lets any Throwable, checked or not, leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so thrown is thrown unchanged; the RuntimeException return type
     * only lets callers write throw sneakyThrow(...) so the method visibly exits.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds one row's views and handles taps on its click area.
     */
    public class ContactViewHolder extends ListWidget.BaseViewHolder implements View.OnClickListener {
        LinearLayout clickArea;
        LinearLayout container;
        ImageView icon;
        TextView label;

        /**
         * Finds icon and label, then passes the owning activity, a static field read by
         * reflection, and the label to a reflectively found static method. Only after that are
         * click area and container looked up and the click listener set. Any failure propagates
         * out of the constructor, so no holder is built.
         */
        public ContactViewHolder(View itemView) {
            super(itemView);
            try {
                this.icon = (ImageView) itemView.findViewById(R.id.icon);
                this.label = (TextView) itemView.findViewById(R.id.label);
                Activity owner = ContactAdapter.this.activity;
                char key = (char) (KeyEvent.getDeadChar(0, 0) + 11148);
                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 145;
                long nanos = SystemClock.elapsedRealtimeNanos();
                Object fieldValue = ((Class) ClassResolver.resolve(key, offset, 16 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1))).getField("read").get(null);
                View[] views = {this.label};
                try {
                    ((Class) ClassResolver.resolve((char) (KeyEvent.normalizeMetaState(0) + 11148), 144 - Color.alpha(0), View.getDefaultSize(0, 0) + 15)).getMethod("read", new Class[]{Context.class, String.class, View[].class}).invoke(null, new Object[]{owner, fieldValue, views});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                this.clickArea = (LinearLayout) itemView.findViewById(R.id.click_area);
                this.container = (LinearLayout) itemView.findViewById(R.id.container);
                this.clickArea.setOnClickListener(this);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public void onClick(View view) {
            // Only taps on the click_area view are handled; other ids are ignored.
            if (view.getId() == R.id.click_area) {
                if (ContactAdapter.this.listener != null) {
                    // The listener gets an empty string as its text argument, before any message
                    // is built.
                    ContactAdapter.this.listener.onItemClick(ContactAdapter.this.items.get(getPosition()), getPosition(), "");
                }
                ContactItem item = (ContactItem) ContactAdapter.this.items.get(getPosition());
                // Rows whose title is empty show no message.
                if (item != null && !item.getTitle().isEmpty()) {
                    // In single mode, a title of Item gives the message_selected_prefix string,
                    // Item and the message_selected_suffix string, joined by spaces.
                    if (!ContactAdapter.this.multiSelect) {
                        ContactAdapter.this.showMessage(view, ContactAdapter.this.activity.getResources().getString(R.string.message_selected_prefix) + " " + item.getTitle() + " " + ContactAdapter.this.activity.getResources().getString(R.string.message_selected_suffix));
                        return;
                    }
                    // For the third of five items titled Item, the text is Item, 3, the
                    // message_position string, 5, the message_of string, 5 and the message_total
                    // string, joined by spaces. getPosition() plus one gives the one-based index,
                    // and items.size() fills both later counts.
                    ContactAdapter.this.showMessage(view, item.getTitle() + " " + (getPosition() + 1) + " " + ContactAdapter.this.activity.getResources().getString(R.string.message_position) + " " + ContactAdapter.this.items.size() + " " + ContactAdapter.this.activity.getResources().getString(R.string.message_of) + " " + ContactAdapter.this.items.size() + " " + ContactAdapter.this.activity.getResources().getString(R.string.message_total));
                }
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * One row's data: two icons, a title, and the selected flag that bindItem reads to choose
     * icon, tint and background.
     */
    public static class ContactItem {
        /**
         * Package-private so the adapter reads it directly; after setSelected the row shows the
         * change only when it is bound again.
         */
        boolean selected;
        private Drawable selectedIcon;
        /**
         * The empty default is always replaced by whatever the constructor receives, null
         * included.
         */
        private String title = "";
        private Drawable unselectedIcon;

        public ContactItem(Drawable unselectedIcon, Drawable selectedIcon, String title) {
            this.unselectedIcon = unselectedIcon;
            this.selectedIcon = selectedIcon;
            this.title = title;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public Drawable getUnselectedIcon() {
            return this.unselectedIcon;
        }

        public Drawable getSelectedIcon() {
            return this.selectedIcon;
        }

        public String getTitle() {
            return this.title;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
