package o;

import app.Store;
import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

/**
 * Binds each row map to a title and a value view. fieldNames[i] is the key for viewIds[i], so
 * fieldNames must be at least as long as viewIds.
 */
public class RowAdapter extends RecyclerView.Adapter {

   private List<Store> items;
   List<Map<String, String>> rows;
   private String[] fieldNames;
   private int[] viewIds;
   private int layoutId;
   private int itemLayoutId;
   private Context context;
   /**
    * Static, so the last listener set is shared by every RowAdapter. It must be set before any row
    * is clicked.
    */
   private static OnItemClickListener listener;
   private LayoutInflater inflater;
   boolean showCoordinates;
   boolean showDistance;
   boolean showDistanceState;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createHolder(parent, viewType);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindRow((RowAdapter.RowViewHolder)holder, position);
   }

   public RowAdapter(Context context, List<Map<String, String>> rows, int itemLayoutId, String[] fieldNames, int[] viewIds, List<Store> entryItem, boolean showMap) {
      this.context = context;
      this.rows = rows;
      this.fieldNames = fieldNames;
      this.viewIds = viewIds;
      this.layoutId = itemLayoutId;
      this.itemLayoutId = itemLayoutId;
      this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.items = entryItem;
      this.showCoordinates = showMap;
   }

   public void setOnItemClickListener(RowAdapter.OnItemClickListener onItemClickListener) {
      listener = onItemClickListener;
   }

   @Override
   public int getItemCount() {
      return this.rows.size();
   }

   @Override
   public long getItemId(int position) {
      return (long)position;
   }

   /**
    * Each position gets its own view type, so a holder is only recycled for the same position.
    */
   @Override
   public int getItemViewType(int position) {
      return position;
   }

   public void bindRow(RowAdapter.RowViewHolder holder, int row) {
      try {
         // An index out of range throws. A null map leaves the holder showing whatever it was last
         // bound to.
         Map<String, String> userData = this.rows.get(row);
         if(userData == null) {
            return;
         }

         Object value;
         // both flags are read through a reflectively loaded helper class
         boolean distance;
         try {
            float maxVolume = AudioTrack.getMaxVolume();
            distance = (Boolean)((Class<?>) ReflectionHelper.forName((char) View.resolveSizeAndState(0, 0, 0),
                    160 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    18 - (ViewConfiguration.getScrollBarSize() >> 8)
                    )).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, new Object[]{this.context, "showdistance"});
         } catch (Throwable e) {
            // Reflective calls wrap failures, so the underlying cause is rethrown when there is
            // one.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // Both flags are read again on every bind, so a changed setting shows on the next bind.
         this.showDistance = distance;
         boolean distanceState;
         try {
            distanceState = (Boolean)((Class<?>) ReflectionHelper.forName((char) View.combineMeasuredStates(0, 0),
                    159 - Color.green(0),
                    18 - View.getDefaultSize(0, 0)
                    )).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, new Object[]{this.context, "showdistancestate"});
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         this.showDistanceState = distanceState;
         int end = this.viewIds.length;

         // Only indexes 0 and 1 change views, and only when that id exists in the item view.
         for(int viewId = 0; viewId < end; ++viewId) {
            if(holder.itemView.findViewById(this.viewIds[viewId]) != null) {
               value = userData.get(this.fieldNames[viewId]);
               if(viewId == 0) {
                  // Every row map needs a title entry, since a missing key throws here.
                  holder.titleView.setText(value.toString());
               }

               if(viewId == 1) {
                  if(value != null && value.toString().length() > 0) {
                     // With showDistance set, a non-empty value is always shown. Otherwise it is
                     // shown only when showDistanceState is set, the fine-location check returns 0
                     // and showCoordinates is true.
                     if(this.showDistance) {
                        holder.valueView.setVisibility(View.VISIBLE);
                        holder.valueView.setText(value.toString());
                     } else if(this.showDistanceState && ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == 0 && this.showCoordinates) {
                        holder.valueView.setVisibility(View.VISIBLE);
                        holder.valueView.setText(value.toString());
                     } else if(!this.showDistance && !this.showDistanceState) {
                        if(value.toString().equals("0.00")) {
                           holder.valueView.setText("");
                           holder.valueView.setVisibility(View.GONE);
                        }
                     }
                  } else {
                     // A missing or empty value hides the view entirely (GONE).
                     holder.valueView.setVisibility(View.GONE);
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions from the reflective calls pass through unchanged without being
         // declared.
         throw sneakyThrow(thrown);
      }

   }

   public void setShowCoordinates(boolean showCoordinates) {
      this.showCoordinates = showCoordinates;
      this.notifyDataSetChanged();
   }

   public RowAdapter.RowViewHolder createHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.list_row, parent, false);
      return this.new RowViewHolder(view);
   }

   // rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public interface OnItemClickListener {

      void onItemClick(int position, View view);
   }

   public class RowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

      public TextView titleView;
      public TextView valueView;

      public RowViewHolder(View itemView) {
         super(itemView);
         this.titleView = (TextView)itemView.findViewById(ResourceIds.id.row_title);
         this.valueView = (TextView)itemView.findViewById(ResourceIds.id.row_value);
         itemView.setOnClickListener(this);
      }

      @Override
      public void onClick(View v) {
         RowAdapter.listener.onItemClick(this.getAdapterPosition(), v);
      }
   }
}
