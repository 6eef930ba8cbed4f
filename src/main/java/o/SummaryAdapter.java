/*
 * Feeds a RecyclerView with a summary header followed by order item rows. The constructor turns
 * the summary into an OrderItem and inserts it at index 0 of the caller's list. Position 0
 * therefore maps to the header view type and every later position to an item row, and the list
 * size counts the header. Header binding shows the summary's description and a price formatted by
 * a reflectively found method. Item binding shows quantity and name, hands text to another
 * reflective helper, and shows the description. Margins scale with the width given at
 * construction.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

class SummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private List<OrderItem> items;
   Activity activity;
   MenuItemData summary;
   /**
    * Base size from which both view holders derive their top margins as fixed fractions.
    */
   int width = 0;
   int total = 0;

   public SummaryAdapter(List<OrderItem> items, Activity activity, int total, int width, MenuItemData summary) {
      this.items = items;
      this.activity = activity;
      this.summary = summary;
      this.total = total;
      this.width = width;
      OrderItem orderItem = new OrderItem();
      orderItem.setName(summary.getName());
      orderItem.setDescription(summary.getDescription());
      orderItem.setTotalCost(summary.getPrice());
      // This changes the caller's list, which must therefore allow insertion. Every order item
      // moves up one index, matching getItemViewType's rule that position 0 is the header.
      items.add(0, orderItem);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // getItemViewType only produces 1 for item rows and 0 for the header; any other type would
      // get null here.
      if(viewType == 1) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary, parent, false);
         return new ItemViewHolder(view);
      } else {
         if(viewType == 0) {
            View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_summary, parent, false);
            return new HeaderViewHolder(view1);
         }

         return null;
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Every Throwable from binding, including checked ones from reflection, goes through
      // sneakyThrow so it propagates without being declared.
      try {
         if(holder instanceof HeaderViewHolder) {
            HeaderViewHolder itemViewHolder = (HeaderViewHolder)holder;
            // The header reads the summary object directly, not the OrderItem inserted at index 0.
            // A null or empty description hides the view.
            if(this.summary.getDescription() != null && !this.summary.getDescription().isEmpty()) {
               itemViewHolder.descriptionView.setVisibility(View.VISIBLE);
               itemViewHolder.descriptionView.setText(this.summary.getDescription().toString().trim());
            } else {
               itemViewHolder.descriptionView.setVisibility(View.GONE);
            }

            if(this.summary.getPrice() != null && !this.summary.getPrice().isEmpty()) {
               itemViewHolder.priceView.setVisibility(View.VISIBLE);
               // Every dollar sign is stripped before parsing, so "$12.50" becomes 12.5. A value
               // that is still not a number makes parseDouble throw NumberFormatException, which
               // escapes the bind.
               Double price = Double.parseDouble(this.summary.getPrice().replace("$", ""));
               String formatted;
               // the formatter class is resolved at runtime and called reflectively
               try {
                  Object[] args = {price};
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  // A class is located through ClassLookup from three computed arguments, and its
                  // static IconCompatParcelizer(double) is invoked on the price. The returned
                  // String is shown after "$ ".
                  formatted = (String)((Class)ClassLookup.find((char)(11147 - ImageFormat.getBitsPerPixel(0)),
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 144,
                        15 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
               } catch(Throwable e) {
                  // Method.invoke wraps an exception thrown by the target in
                  // InvocationTargetException. Rethrowing the cause surfaces the target's own
                  // exception; a throwable without a cause is rethrown as it is.
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               itemViewHolder.priceView.setText("$ " + formatted);
            } else {
               itemViewHolder.priceView.setVisibility(View.GONE);
            }
         } else if(holder instanceof ItemViewHolder) {
            // Here position is at least 1 and indexes the list that includes the summary entry at
            // 0, so no offset is needed.
            OrderItem orderItem = (OrderItem)this.items.get(position);
            // Despite its name, this holds the trimmed item name; a null name throws here.
            String itemPriceFormatted = orderItem.getName().toString().trim();
            String description = orderItem.getDescription() != null ? orderItem.getDescription().toString().trim() : "";
            orderItem.getBaseCost();
            ItemViewHolder itemViewHolder1 = (ItemViewHolder)holder;
            // Quantity 2 and name "Soup" give "2 x Soup".
            itemViewHolder1.nameView.setText(orderItem.getQuantity() + " x " + itemPriceFormatted.toString().trim());
            // fullString joins the quantity, the separator string resource and the name. It is
            // passed with nameView to the reflective helper below, which may replace the text just
            // set.
            String fullString = orderItem.getQuantity() + " " + this.activity.getResources().getString(R.string.item_quantity_separator) + itemPriceFormatted;
            try {
               // Arguments are placed in the order of the parameter types given to getMethod: the
               // name view first, then the combined text.
               Object[] args = new Object[2];
               args[1] = fullString;
               args[0] = itemViewHolder1.nameView;
               ((Class)ClassLookup.find((char)View.MeasureSpec.getSize(0),
                     (ViewConfiguration.getDoubleTapTimeout() >> 16) + 159,
                     18 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                     .getMethod("IconCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch(Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Visibility is decided on the raw description, but the text shown is the trimmed
            // copy. A description of only spaces leaves the view visible and blank.
            if(((OrderItem)this.items.get(position)).getDescription() != null && !((OrderItem)this.items.get(position)).getDescription().isEmpty()) {
               itemViewHolder1.descriptionView.setVisibility(View.VISIBLE);
               itemViewHolder1.descriptionView.setText(description);
            } else {
               itemViewHolder1.descriptionView.setVisibility(View.GONE);
            }
         }
      } catch(Throwable t) {
         throw sneakyThrow(t);
      }

   }

   @Override
   public int getItemCount() {
      // Includes the summary row added by the constructor.
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      // Only position 0 is the header, so exactly one header row exists even when the original
      // list was empty.
      return position == 0?0:1;
   }

   // rethrows checked exceptions from the reflective calls unchanged
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
      // RuntimeException return type only lets callers write throw sneakyThrow(t) as a statement
      // the compiler treats as ending the method.
      throw (T)thrown;
   }

   /**
    * Both views are found in the constructor and filled by onBindViewHolder on each bind.
    */
   class HeaderViewHolder extends RecyclerView.ViewHolder {
      private TextView descriptionView;
      private TextView priceView;

      private HeaderViewHolder(View view) {
         super(view);
         try {
            // The margin is 2.7% of the width, truncated: a width of 1080 gives 29.16, so a top
            // margin of 29.
            int margin = (int)((double)SummaryAdapter.this.width * 0.027D);
            this.priceView = (TextView)view.findViewById(R.id.summary_price);
            this.descriptionView = (TextView)view.findViewById(R.id.summary_description);
            Context context = view.getContext();
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            float length = PointF.length(0.0F, 0.0F);
            // Reads the static field RemoteActionCompatParcelizer of a class found through
            // ClassLookup. Its value becomes the String argument of the read call below.
            Object fieldValue = ((Class)ClassLookup.find((char)(11149 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                  144 - (android.os.Process.myTid() >> 22),
                  15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                  .getField("RemoteActionCompatParcelizer").get(null);
            // The description and price views are passed to read together with the context and
            // that field value.
            View[] views = {this.descriptionView, this.priceView};
            try {
               Object[] args = new Object[3];
               args[2] = views;
               args[1] = fieldValue;
               args[0] = context;
               float scrollFriction = ViewConfiguration.getScrollFriction();
               ((Class)ClassLookup.find((char)((ViewConfiguration.getScrollDefaultDelay() >> 16) + 11148),
                     144 - ExpandableListView.getPackedPositionGroup(0L),
                     16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                     .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch(Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            // The cast assumes the description's parent is a LinearLayout; other layout params
            // make it throw ClassCastException.
            LinearLayout.LayoutParams params0 = (LinearLayout.LayoutParams)this.descriptionView.getLayoutParams();
            params0.setMargins(0, margin, 0, 0);
            this.descriptionView.setLayoutParams(params0);
         } catch(Throwable t) {
            throw sneakyThrow(t);
         }
      }
   }

   public class ItemViewHolder extends RecyclerView.ViewHolder {
      private TextView nameView;
      private TextView descriptionView;
      private TextView quantityView;
      private View divider;

      ItemViewHolder(View view) {
         super(view);
         try {
            // margin is 2.5% and margin_thin 1.7% of the width, truncated: a width of 1080 gives
            // 27 and 18.
            int margin = (int)((double)SummaryAdapter.this.width * 0.025D);
            int margin_thin = (int)((double)SummaryAdapter.this.width * 0.017D);
            this.nameView = (TextView)view.findViewById(R.id.item_name);
            this.descriptionView = (TextView)view.findViewById(R.id.item_description);
            this.quantityView = (TextView)view.findViewById(R.id.item_quantity);
            this.divider = view.findViewById(R.id.item_divider);
            Context context = view.getContext();
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            float complexToFloat = TypedValue.complexToFloat(0);
            // The field value read here goes, with the quantity and description views, to the
            // first read call.
            Object fieldValue = ((Class)ClassLookup.find((char)((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11147),
                  (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 144,
                  15 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                  .getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {this.quantityView, this.descriptionView};
            try {
               Object[] args = new Object[3];
               args[2] = views;
               args[1] = fieldValue;
               args[0] = context;
               ((Class)ClassLookup.find((char)(android.text.AndroidCharacter.getMirror('0') + 11100),
                     144 - View.MeasureSpec.getMode(0), 15 - Color.red(0)))
                     .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch(Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            Context context1 = view.getContext();
            float minVolume = AudioTrack.getMinVolume();
            // A second static field, MediaBrowserCompat$CustomActionResultReceiver, is read and
            // passed to read for the name view alone.
            Object fieldValue1 = ((Class)ClassLookup.find((char)(11148 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                  (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 144, Color.green(0) + 15))
                  .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] views1 = {this.nameView};
            try {
               Object[] args = new Object[3];
               args[2] = views1;
               args[1] = fieldValue1;
               args[0] = context1;
               ((Class)ClassLookup.find((char)(11148 - Color.alpha(0)),
                     (ViewConfiguration.getJumpTapTimeout() >> 16) + 144, MotionEvent.axisFromString("") + 16))
                     .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch(Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Name, description and quantity get the same top margin and the divider the thinner
            // one. All four views must sit in LinearLayout parents for these casts.
            LinearLayout.LayoutParams params0 = (LinearLayout.LayoutParams)this.nameView.getLayoutParams();
            params0.setMargins(0, margin, 0, 0);
            this.nameView.setLayoutParams(params0);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)this.descriptionView.getLayoutParams();
            params1.setMargins(0, margin, 0, 0);
            this.descriptionView.setLayoutParams(params1);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)this.quantityView.getLayoutParams();
            params2.setMargins(0, margin, 0, 0);
            this.quantityView.setLayoutParams(params2);
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams)this.divider.getLayoutParams();
            params3.setMargins(0, margin_thin, 0, 0);
            this.divider.setLayoutParams(params3);
         } catch(Throwable t) {
            throw sneakyThrow(t);
         }
      }
   }
}
