/*
 * Shows a list of strings in a dialog and hands each row's binding and each tap to a
 * caller-supplied listener. build() inflates the dialog layout, wires a vertical RecyclerView to a
 * new ItemAdapter and returns the Dialog. The adapter reads the items list and the listener
 * straight from the enclosing ItemPicker, so setListener must be called before any row binds.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ItemPicker {

	private ArrayList<String> items;
	private ItemListener listener;
	private Activity activity;

	public ItemPicker(Activity activity, ArrayList<String> items) {
		this.activity = activity;
		this.items = items;
	}

	/**
	 * Each call creates a new Dialog and a new adapter over the same items list and listener; the
	 * dialog is returned without being shown, so the caller must show it.
	 */
	public Dialog build() {
		Dialog dialog = new Dialog(activity);
		activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = View.inflate(activity, ResourceIds.layout.item_picker_dialog, null);

		RecyclerView recyclerView = view.findViewById(ResourceIds.id.item_picker_list);
		// Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
		// layout pass when item data changes.
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
		recyclerView.setAdapter(new ItemAdapter());
		dialog.setContentView(view);

		return dialog;
	}

	public void setListener(ItemListener listener) {
		this.listener = listener;
	}

	public interface ItemListener {
		void onBind(TextView textView, int position, SpannableString spannableString);

		void onClick(String item, int position);
	}

	public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return createItemViewHolder(parent, viewType);
		}

		@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// The cast holds because createItemViewHolder is the only place this adapter creates
			// holders.
			bindItemViewHolder((ItemViewHolder) holder, position);
		}

		public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.item_picker_row, parent, false);
			return new ItemViewHolder(view);
		}

		public void bindItemViewHolder(ItemViewHolder holder, int position) {
			// The listener is used without a null check, so it must be set before binding; onBind
			// gets the row's TextView and a SpannableString of the item so the caller can style it
			// and put it in the view, as this adapter never sets the text itself.
			SpannableString name = new SpannableString(items.get(position));
			listener.onBind(holder.textView, position, name);
			holder.view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// position is captured when the row binds, but the item is read at click time,
					// so a tap on row 2 reports items.get(2) as the list stands then.
					listener.onClick(items.get(position), position);
				}
			});
		}

		public class ItemViewHolder extends RecyclerView.ViewHolder {
			public View view;
			public TextView textView;

			/**
			 * The ViewHolder used to provide a reference to the
			 * views for each list item
			 *
			 * @param view the item layout view to hold locally
			 */
			public ItemViewHolder(View view) {
				super(view);
				this.view = view;
				this.textView = view.findViewById(ResourceIds.id.item_picker_text);
			}
		}

		@Override
		public int getItemCount() {
			// The count follows the live items list, and nothing here notifies the adapter when
			// that list changes after build().
			return items.size();
		}
	}
}
