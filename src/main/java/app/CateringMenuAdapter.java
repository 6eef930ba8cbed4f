/*
 * Binds a list of menu categories to an ExpandableListView, with one header per category and one
 * child row per item in that category's item list. The constructor stores the screen size and
 * computes every pixel size once through calculateDimensions. getGroupView and getChildView then
 * apply those sizes to each row they bind, whether the row is newly inflated or recycled. A tap on
 * a child row starts CateringItemDetailActivity with the item's fields as extras and saves the
 * store as JSON in the preference store. Text styling, price formatting and image loading go
 * through classes returned by ClassTable.lookup and called by method name.
 */
package app;

import com.google.gson.Gson;

import model.Restaurant;

import o.MenuItem;
import o.MenuItemData;
import o.PreferenceStore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list adapter with one group per MenuItemData and one child per MenuItem in that
 * category's item list. Sizes and margins are fractions of the screen size passed in.
 */
public class CateringMenuAdapter extends BaseExpandableListAdapter {
   /**
    * This and the other pixel sizes below stay 0 until calculateDimensions runs at the end of the
    * constructor, and the bind methods read them for every row.
    */
   int imageWidth = 0;

   int imageHeight = 0;

   /**
    * Used on both sides of the image, tags, description and status view, at the end of the badge,
    * and on the sides of each group header.
    */
   int horizontalMargin = 0;

   int priceEndMargin = 0;

   int verticalMargin = 0;

   int textTopMargin = 0;

   /**
    * Sizes the recommendation image, and badgeHeight is copied from it, so the badge is square.
    */
   int badgeWidth = 0;

   int badgeHeight = 0;

   private Activity activity;

   /**
    * Stored by reference and indexed directly by group position, so changes made to this list
    * elsewhere show up in the counts and rows the adapter reports.
    */
   private List<MenuItemData> categories;

   int screenWidth;

   String imageBaseUrl;

   Restaurant store;

   int screenHeight;

   /**
    * Created from the activity in the constructor and written only by the child row's click
    * handler.
    */
   private PreferenceStore preferences;

   /**
    * Not used for layout; it is only forwarded to the detail screen as the "isFromMayWesuggest"
    * extra.
    */
   private boolean fromMayWeSuggest;

   public CateringMenuAdapter(Activity activity, List<MenuItemData> categories, int screenWidth, int screenHeight,
         String imageBaseUrl, Restaurant store, boolean fromMayWeSuggest) {
      this.activity = activity;
      this.categories = categories;
      this.screenWidth = screenWidth;
      this.screenHeight = screenHeight;
      this.imageBaseUrl = imageBaseUrl;
      this.store = store;
      this.preferences = new PreferenceStore(activity);
      this.fromMayWeSuggest = fromMayWeSuggest;
      // Must run after screenWidth and screenHeight are assigned, because calculateDimensions
      // reads them; called earlier, every size would come out 0.
      this.calculateDimensions();
   }

   @Override
   public Object getChild(int groupPosition, int childPosition) {
      return this.getItem(groupPosition, childPosition);
   }

   /**
    * Looks up the category by group position, then the item by child position in its item list;
    * either index out of range throws from List.get.
    */
   public MenuItem getItem(int groupPosition, int childPosition) {
      return (MenuItem)((MenuItemData)this.categories.get(groupPosition))
         .getItemList()
         .get(childPosition);
   }

   @Override
   public long getChildId(int groupPosition, int childPosition) {
      return (long)childPosition;
   }

   /**
    * Builds or rebinds one item row: size the views, style the text, fill in price, name, calories
    * and image, then attach a click handler. Any throwable from the reflective calls escapes
    * unchecked through sneakyThrow.
    */
   @Override
   public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
      try {
         final MenuItem cateringItem = this.getItem(groupPosition, childPosition);
         View view;
         // A null convertView means no row is free for reuse, so one is inflated without attaching
         // it, and the list view adds it itself.
         if (convertView == null) {
            view = LayoutInflater.from(parent.getContext())
               .inflate(R.layout.catering_menu_item, parent, false);
         } else {
            view = convertView;
         }

         view.findViewById(R.id.cart_holder_layout);
         LinearLayout mainLayout = (LinearLayout)view.findViewById(R.id.main_layout);
         LinearLayout imageLayout = (LinearLayout)view.findViewById(R.id.image_layout);
         TextView menuName = (TextView)view.findViewById(R.id.menu_name);
         TextView calorieTv = (TextView)view.findViewById(R.id.calorie_text);
         TextView priceRangeTv = (TextView)view.findViewById(R.id.price_range_text);
         TextView descriptionTv = (TextView)view.findViewById(R.id.description_text);
         ImageView menuImage = (ImageView)view.findViewById(R.id.menu_image);
         LinearLayout tagsLayout = (LinearLayout)view.findViewById(R.id.tags_layout);
         ImageView recommendationImage = (ImageView)view.findViewById(R.id.recommendation_image);
         View statusView = view.findViewById(R.id.status_view);
         // Margins and sizes are set on every bind from the precomputed fields, so recycled rows
         // match new ones; on a 1080x1920 screen the image is 320x263 px with a 39 px start
         // margin.
         LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams)imageLayout.getLayoutParams();
         imageLayoutParams.setMargins(0, this.verticalMargin, 0, this.verticalMargin);
         imageLayout.setLayoutParams(imageLayoutParams);
         LinearLayout.LayoutParams menuImageParms = (LinearLayout.LayoutParams)menuImage.getLayoutParams();
         menuImageParms.setMargins(this.horizontalMargin, 0, 0, 0);
         menuImageParms.width = this.imageWidth;
         menuImageParms.height = this.imageHeight;
         menuImage.setLayoutParams(menuImageParms);
         LinearLayout.LayoutParams tagLayoutParams = (LinearLayout.LayoutParams)tagsLayout.getLayoutParams();
         tagLayoutParams.setMargins(this.horizontalMargin, 0, this.horizontalMargin, 0);
         tagsLayout.setLayoutParams(tagLayoutParams);
         LinearLayout.LayoutParams priceTvParms = (LinearLayout.LayoutParams)priceRangeTv.getLayoutParams();
         priceTvParms.setMargins(0, this.textTopMargin, this.priceEndMargin, 0);
         priceRangeTv.setLayoutParams(priceTvParms);
         LinearLayout.LayoutParams calorieTvParms = (LinearLayout.LayoutParams)calorieTv.getLayoutParams();
         calorieTvParms.setMargins(0, this.textTopMargin, 0, 0);
         calorieTv.setLayoutParams(calorieTvParms);
         LinearLayout.LayoutParams descTvParms = (LinearLayout.LayoutParams)descriptionTv.getLayoutParams();
         descTvParms.setMargins(this.horizontalMargin, 0, this.horizontalMargin, 0);
         descriptionTv.setLayoutParams(descTvParms);
         RelativeLayout.LayoutParams recommendParams = (RelativeLayout.LayoutParams)recommendationImage.getLayoutParams();
         recommendParams.setMargins(0, 0, this.horizontalMargin, 0);
         recommendParams.height = this.badgeHeight;
         recommendParams.width = this.badgeWidth;
         recommendationImage.setLayoutParams(recommendParams);
         RelativeLayout.LayoutParams statusViewParams = (RelativeLayout.LayoutParams)statusView.getLayoutParams();
         statusViewParams.setMargins(this.horizontalMargin, 0, this.horizontalMargin, 0);
         statusView.setLayoutParams(statusViewParams);
         // Made visible on every bind; nothing in this adapter hides it.
         statusView.setVisibility(View.VISIBLE);

         // Text styling is applied through reflectively resolved helpers
         Activity currentActivity = this.activity;
         long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
         char classKey = (char)(11147 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
         int classOffset = TextUtils.indexOf("", "") + 144;
         long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
         // Reads a static field by name from the looked-up class and passes it, with the name
         // view, to that class's "read" method.
         Object nameStyle = ((Class)ClassTable.lookup(classKey, classOffset,
               (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 14))
               .getField("MediaBrowserCompat$CustomActionResultReceiver").get((Object)null);
         View[] nameViews = new View[]{menuName};
         // Method.invoke wraps an exception thrown by the target in another exception; rethrowing
         // getCause surfaces the original, and a throwable with no cause is rethrown as is.
         try {
            char readKey = (char)(KeyEvent.keyCodeFromString("") + 11148);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ((Class)ClassTable.lookup(readKey, 144 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                  15 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                  .getMethod("read", new Class[]{Context.class, String.class, View[].class})
                  .invoke((Object)null, new Object[]{currentActivity, nameStyle, nameViews});
         } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
               throw cause;
            }
            throw throwable;
         }

         Activity detailActivity = this.activity;
         Object detailStyle = ((Class)ClassTable.lookup((char)(Color.alpha(0) + 11148),
               android.text.AndroidCharacter.getMirror('0') + 96, TextUtils.indexOf("", '0') + 16))
               .getField("RemoteActionCompatParcelizer").get((Object)null);
         // The price and calorie views share one style, applied in a single call with both views
         // in the array.
         View[] detailViews = new View[]{priceRangeTv, calorieTv};
         try {
            ((Class)ClassTable.lookup((char)((KeyEvent.getMaxKeyCode() >> 16) + 11148),
                  TextUtils.getTrimmedLength("") + 144, 15 - View.combineMeasuredStates(0, 0)))
                  .getMethod("read", new Class[]{Context.class, String.class, View[].class})
                  .invoke((Object)null, new Object[]{detailActivity, detailStyle, detailViews});
         } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
               throw cause;
            }
            throw throwable;
         }

         cateringItem.getSubItems();
         List categoryTags = new ArrayList();
         cateringItem.isAvailableOnline();
         // Choice of text: both prices above 0 show "$min - $max", only the minimum above 0 shows
         // "$min" followed by two spaces, and anything else hides the view. For example, min 12
         // and max 0 takes the second branch.
         double startPrice = cateringItem.getMinimumPrice();
         double endPrice = cateringItem.getMaximumPrice();
         if (startPrice > 0.0D && endPrice > 0.0D) {
            priceRangeTv.setVisibility(View.VISIBLE);
            double minimumPrice = cateringItem.getMinimumPrice();
            String formattedMinimum;
            try {
               Object[] args = new Object[]{minimumPrice};
               float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               // The price goes to a static method named IconCompatParcelizer that takes a double,
               // and its result is used as a String.
               formattedMinimum = (String)((Class)ClassTable.lookup(
                     (char)((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11148),
                     144 - View.getDefaultSize(0, 0), ExpandableListView.getPackedPositionChild(0L) + 16))
                     .getMethod("IconCompatParcelizer", double.class).invoke((Object)null, args);
            } catch (Throwable throwable) {
               Throwable cause = throwable.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw throwable;
            }

            double maximumPrice = cateringItem.getMaximumPrice();
            String formattedMaximum;
            try {
               Object[] args = new Object[]{maximumPrice};
               char formatKey = (char)(11147 - MotionEvent.axisFromString(""));
               long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
               formattedMaximum = (String)((Class)ClassTable.lookup(formatKey,
                     145 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1), -16777201 - Color.rgb(0, 0, 0)))
                     .getMethod("IconCompatParcelizer", double.class).invoke((Object)null, args);
            } catch (Throwable throwable) {
               Throwable cause = throwable.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw throwable;
            }

            // With formatted values a and b the text becomes "$a - $b".
            String offeredPriceRange = "$" + formattedMinimum + " - " + "$" + formattedMaximum;
            priceRangeTv.setText(offeredPriceRange);
         } else if (startPrice > 0.0D) {
            priceRangeTv.setVisibility(View.VISIBLE);
            double minimumPrice = cateringItem.getMinimumPrice();
            String formattedMinimum;
            try {
               Object[] args = new Object[]{minimumPrice};
               char formatKey = (char)(android.text.AndroidCharacter.getMirror('0') + 11100);
               long packedGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
               formattedMinimum = (String)((Class)ClassTable.lookup(formatKey,
                     (packedGroupPosition < 0L ? -1 : packedGroupPosition == 0L ? 0 : 1) + 144,
                     14 - TextUtils.indexOf("", '0', 0)))
                     .getMethod("IconCompatParcelizer", double.class).invoke((Object)null, args);
            } catch (Throwable throwable) {
               Throwable cause = throwable.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw throwable;
            }

            String offeredPriceRange = "$" + formattedMinimum + "  ";
            priceRangeTv.setText(offeredPriceRange);
         } else {
            priceRangeTv.setVisibility(View.GONE);
         }

         menuName.setText(cateringItem.getName());
         // The view is hidden only when both calorie strings are empty. Otherwise each part is
         // added only if it is non-empty and not the text "null", so min "100" and max "300" give
         // "Adds 100 - 300Cal".
         if (TextUtils.isEmpty(cateringItem.getCalorieMinimum()) && TextUtils.isEmpty(cateringItem.getCalorieMaximum())) {
            calorieTv.setVisibility(View.GONE);
         } else {
            calorieTv.setVisibility(View.VISIBLE);
            calorieTv.setText("Adds " + (!TextUtils.isEmpty(cateringItem.getCalorieMinimum()) && !cateringItem.getCalorieMinimum().equalsIgnoreCase("null") ? cateringItem.getCalorieMinimum() + " - " : "") + (!TextUtils.isEmpty(cateringItem.getCalorieMaximum()) && !cateringItem.getCalorieMaximum().equalsIgnoreCase("null") ? cateringItem.getCalorieMaximum() + "Cal" : ""));
         }

         String menuImageUrl = cateringItem.getImage();
         // The placeholder drawable is used when either the base URL or the item's image path is
         // empty or the literal text "null"; otherwise the two are joined and passed to a "write"
         // method along with the ImageView.
         if (TextUtils.isEmpty(this.imageBaseUrl) || TextUtils.isEmpty(menuImageUrl) || this.imageBaseUrl.equalsIgnoreCase("null") || menuImageUrl.equalsIgnoreCase("null")) {
            menuImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.activity, R.drawable.menu_placeholder));
         } else {
            String imageUrl = this.imageBaseUrl + menuImageUrl;
            Activity imageActivity = this.activity;
            try {
               ((Class)ClassTable.lookup((char)((byte)KeyEvent.getModifierMetaStateMask() + 11149),
                     View.combineMeasuredStates(0, 0) + 144, 14 - TextUtils.lastIndexOf("", '0', 0)))
                     .getMethod("write", new Class[]{Context.class, String.class, ImageView.class})
                     .invoke((Object)null, new Object[]{imageActivity, imageUrl, menuImage});
            } catch (Throwable throwable) {
               Throwable cause = throwable.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw throwable;
            }
         }

         // A new listener is set on every bind and replaces any listener left on a recycled row;
         // it captures this row's final item.
         mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               String finalImageurl = cateringItem.getImage();
               String finalName = cateringItem.getName();
               String finalDesc = cateringItem.getDescription();
               double storePriceMin = cateringItem.getMinimumPrice();
               double storePriceMax = cateringItem.getMaximumPrice();
               String storeCal = cateringItem.getCalorieDefault();
               Intent intent = new Intent(CateringMenuAdapter.this.activity, CateringItemDetailActivity.class);
               // The image URL extra is built by plain concatenation, the same way as the list
               // image, but here with no empty or "null" check.
               intent.putExtra("BackgroundImageUrl", CateringMenuAdapter.this.imageBaseUrl + finalImageurl);
               intent.putExtra("BackgroundImageBaseUrl", CateringMenuAdapter.this.imageBaseUrl);
               intent.putExtra("MenuName", finalName);
               intent.putExtra("MenuDescription", finalDesc);
               intent.putExtra("Store", CateringMenuAdapter.this.store);
               // Prices are sent as strings made by appending "" to the double, so 12.0 becomes
               // "12.0".
               intent.putExtra("itemprice", storePriceMin + "");
               intent.putExtra("maximum_price", storePriceMax + "");
               intent.putExtra("front_end_description", cateringItem.getFrontEndDescription());
               intent.putExtra("itemcalories", storeCal);
               intent.putExtra("catering_item", cateringItem);
               intent.putExtra("isFromMayWesuggest", CateringMenuAdapter.this.fromMayWeSuggest);
               Gson socialUserInfoBeanLogin = new Gson();
               // The store is saved as JSON under "Store" before the activity starts, so it is
               // already written when the detail screen opens.
               CateringMenuAdapter.this.preferences.putString("Store", socialUserInfoBeanLogin.toJson(CateringMenuAdapter.this.store));
               intent.putExtra("isEditItem", false);
               CateringMenuAdapter.this.activity.startActivity(intent);
            }
         });
         return view;
      } catch (Throwable throwable) {
         // Rethrows the caught throwable unchanged, including checked exceptions from the
         // reflective calls, without declaring them.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public int getChildrenCount(int groupPosition) {
      // The child count is the size of that category's item list; an out-of-range group position
      // throws from List.get.
      return ((MenuItemData)this.categories.get(groupPosition)).getItemList().size();
   }

   @Override
   public Object getGroup(int groupPosition) {
      return this.getCategory(groupPosition);
   }

   public MenuItemData getCategory(int groupPosition) {
      return (MenuItemData)this.categories.get(groupPosition);
   }

   @Override
   public int getGroupCount() {
      // Group count is the number of categories, one header each.
      return this.categories.size();
   }

   @Override
   public long getGroupId(int groupPosition) {
      return (long)groupPosition;
   }

   /**
    * Binds a category header: apply its margins, style the name through the same looked-up
    * helpers, and show the name in upper case.
    */
   @Override
   public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      try {
         final MenuItemData qRCodeCategle = this.getCategory(groupPosition);
         View groupItemView;
         if (convertView == null) {
            groupItemView = LayoutInflater.from(parent.getContext())
               .inflate(R.layout.catering_category_item, parent, false);
         } else {
            groupItemView = convertView;
         }

         TextView qrCodeTv = (TextView)groupItemView.findViewById(R.id.category_name);
         RelativeLayout categoryBgLayout = (RelativeLayout)groupItemView.findViewById(R.id.main_layout);
         RelativeLayout.LayoutParams catParms = (RelativeLayout.LayoutParams)categoryBgLayout.getLayoutParams();
         // The bottom margin is half the vertical margin using integer division; on a 1920 px tall
         // screen, 43 px above gives 21 px below.
         catParms.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin / 2);
         categoryBgLayout.setLayoutParams(catParms);
         Activity currentActivity = this.activity;
         Object nameStyle = ((Class)ClassTable.lookup((char)(11148 - Color.green(0)), -16777072 - Color.rgb(0, 0, 0),
               TextUtils.getCapsMode("", 0, 0) + 15))
               .getField("MediaBrowserCompat$CustomActionResultReceiver").get((Object)null);
         View[] views = new View[]{qrCodeTv};

         try {
            ((Class)ClassTable.lookup((char)(11147 - ExpandableListView.getPackedPositionChild(0L)),
                  144 - Drawable.resolveOpacity(0, 0), 15 - Color.argb(0, 0, 0, 0)))
                  .getMethod("read", new Class[]{Context.class, String.class, View[].class})
                  .invoke((Object)null, new Object[]{currentActivity, nameStyle, views});
         } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
               throw cause;
            }
            throw throwable;
         }

         // toUpperCase with no argument uses the device's default locale.
         qrCodeTv.setText(qRCodeCategle.getName().toUpperCase());
         return groupItemView;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Derives view sizes and margins from the screen dimensions
   private void calculateDimensions() {
      this.imageWidth = (int)((double)this.screenWidth * 0.2963D);
      this.imageHeight = (int)((double)this.screenHeight * 0.1374D);
      this.horizontalMargin = (int)((double)this.screenWidth * 0.037D);
      this.priceEndMargin = (int)((double)this.screenWidth * 0.02D);
      this.verticalMargin = (int)((double)this.screenHeight * 0.0224D);
      this.textTopMargin = (int)((double)this.screenHeight * 0.0075D);
      this.badgeWidth = (int)((double)this.screenWidth * 0.0617D);
      this.badgeHeight = this.badgeWidth;
   }

   @Override
   public boolean hasStableIds() {
      return true;
   }

   @Override
   public boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to a type parameter is erased at run time, so the throwable passes through
      // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(t), which
      // tells the compiler the method ends there.
      throw (T) thrown;
   }
}
