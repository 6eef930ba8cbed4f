/*
 * Shows a flat list of MessageItem rows and picks the header or message layout by the code -1
 * sentinel. Each row's item rides in its view tag from binding to click. A click tells the
 * listener, shows MessageListActivity's Delete button, and marks an unread item read locally
 * before saving that on a new thread. The highlight follows the static
 * MessageListActivity.threadId, not state kept in the adapter.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The inbox rows: date headers (code -1) and messages, unread ones in bold. Tapping a message
 * selects it for deletion (the listener gets its code, the Delete button shows) and marks it read
 * on the account.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> implements View.OnClickListener {

    /** Told the code of the message the user picked. */
    public interface OnItemSelectedListener {
        void onItemSelected(Long id);
    }

    /**
     * Returned by getItemViewType; onCreateViewHolder gives any type other than HEADER the message
     * layout.
     */
    private static final int HEADER = 0;
    private static final int MESSAGE = 1;

    private final Context context;
    private final List<MessageItem> messages;
    private final OnItemSelectedListener listener;
    private final Activity activity;

    public MessageAdapter(Context context, List<MessageItem> messages, OnItemSelectedListener listener, Activity activity) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
        this.activity = activity;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: code -1 gives HEADER and code 42 gives MESSAGE, so a real message whose code
        // were -1 would be drawn as a header.
        return messages.get(position).getCode() == -1L ? HEADER : MESSAGE;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(viewType == HEADER ? R.layout.message_header_row : R.layout.message_row, parent, false);
        // Only message rows take taps, so onClick never sees a header's item.
        if (viewType == MESSAGE) {
            view.setOnClickListener(this);
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MessageItem item = messages.get(position);
        holder.itemView.setTag(item);
        // A non-null header view marks a header row; returning here skips the message fields,
        // which Holder may not have found in that layout.
        if (holder.header != null) {
            holder.header.setText(item.getMessage());
            return;
        }
        holder.sender.setText(item.getSenderName());
        holder.text.setText(item.getMessage());
        holder.text.setTypeface(item.isMessageRead() ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        // threadId is checked for null first because comparing it with the long code unboxes it,
        // which would throw on null; with no selection, no row is highlighted.
        holder.itemView.setSelected(MessageListActivity.threadId != null && MessageListActivity.threadId == item.getCode());
    }

    @Override
    public void onClick(View view) {
        MessageItem item = (MessageItem) view.getTag();
        listener.onItemSelected(item.getCode());
        // clearButton is static on MessageListActivity, so that screen must have set it before any
        // tap.
        MessageListActivity.clearButton.setVisibility(View.VISIBLE);
        if (!item.isMessageRead()) {
            // The flag flips before the save starts, so refresh unbolds the row at once, whatever
            // the background save does.
            item.setMessageRead(true);
            new Thread(new MarkRead(context, String.valueOf(item.getCode()))).start();
        }
        refresh();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView header;
        final TextView sender;
        final TextView text;

        Holder(View view) {
            super(view);
            header = view.findViewById(R.id.message_header);
            sender = view.findViewById(R.id.message_sender);
            text = view.findViewById(R.id.message_text);
        }
    }

    /** Saves the read state on the account, off the main thread (the account API blocks). */
    static final class MarkRead implements Runnable {
        private final Context context;
        private final String code;

        MarkRead(Context context, String code) {
            this.context = context;
            this.code = code;
        }

        @Override
        public void run() {
            ((AccountApi) DialogHelper.MediaSessionCompat$Token(context)).updateMessages(context, code, 1);
        }
    }
}
