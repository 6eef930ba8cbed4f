/*
 * Feeds a RecyclerView of favourite stores, inflating store_list_item rows whose margins and logo
 * size are computed once from the width and height given to the constructor. Binding fills the
 * name and vendor texts and attaches two tap handlers. A row tap asks a runtime-resolved class
 * whether to proceed, then calls selectFavorite on a FavoriteStoreActivity host; a logo tap opens
 * StoreClickListener's delete dialog. Both handlers share the static clickInProgress flag, so one
 * tap is handled at a time. The dialog listeners read the package-private size fields and the
 * stores list directly.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public class StoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * The list is held by reference, not copied; callers that change it must call refresh so the
	 * rows rebind.
	 */
	ArrayList<FavoriteStore> stores;
	/**
	 * Glide request manager created against a StoreLogo-themed wrapper of the activity.
	 */
	RequestManager logoLoader;
	/**
	 * The flag is static, so it is shared by all adapter instances and the dialog listeners; the
	 * constructor resets it to false.
	 */
	public static boolean clickInProgress = false;

	private Activity activity;
	private LayoutInflater inflater = null;

	/**
	 * Reference dimensions in pixels from the constructor; each size field below is a fraction of
	 * one of them.
	 */
	int baseWidth = 0;
	int baseHeight = 0;

	int itemSpacing;
	int sideMargin;
	int dialogHorizontalPadding;
	int dialogVerticalPadding;
	int smallSpacing;
	int tinySpacing;
	int horizontalMargin;
	int imageVerticalMargin;
	int imageWidth;
	int imageHeight;
	int textWidth;
	int textStartMargin;
	int textTopMargin;
	int textPadding;
	int titleTopMargin;

	/**
	 * Static accessor that the listener classes in this package use to reach the private activity.
	 */
	static Activity activityOf(StoreListAdapter adapter) {
		return adapter.activity;
	}

	public StoreListAdapter(Activity act, ArrayList<FavoriteStore> v, int width, int height) {
		// Reset so that a flag left true by an earlier adapter does not block taps on the new
		// list.
		clickInProgress = false;
		activity = act;
		stores = v;

		baseHeight = height;
		baseWidth = width;

		logoLoader = Glide.with(new ContextThemeWrapper(activity, R.style.StoreLogo));

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// This must run after baseWidth and baseHeight are set, since every size derives from
		// them, and before any holder is created.
		calculateSizes();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return createStoreHolder(viewGroup, i);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
		bindStoreHolder((StoreViewHolder) baseViewHolder, i);
	}

	public class StoreViewHolder extends RecyclerView.ViewHolder {
		LinearLayout rowLayout;
		TextView nameView;
		TextView vendorView;
		TextView detailView;
		ImageView logoView;

		public StoreViewHolder(View itemView) {
			super(itemView);
			try {
				// Sizes are applied once per holder rather than on each bind, because they depend
				// only on the adapter's dimensions.
				rowLayout = itemView.findViewById(R.id.store_row);
				nameView = itemView.findViewById(R.id.store_name);
				vendorView = itemView.findViewById(R.id.store_vendor);
				detailView = itemView.findViewById(R.id.store_detail);
				logoView = itemView.findViewById(R.id.store_logo);

				LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
				nameParams.setMargins(horizontalMargin, 0, 0, 0);
				nameView.setLayoutParams(nameParams);

				LinearLayout.LayoutParams vendorParams = (LinearLayout.LayoutParams) vendorView.getLayoutParams();
				vendorParams.setMargins(horizontalMargin, 0, 0, 0);
				vendorView.setLayoutParams(vendorParams);

				LinearLayout.LayoutParams detailParams = (LinearLayout.LayoutParams) detailView.getLayoutParams();
				detailParams.setMargins(horizontalMargin, tinySpacing, horizontalMargin, tinySpacing);
				detailView.setLayoutParams(detailParams);

				RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
				imageParams.setMargins(horizontalMargin, imageVerticalMargin, horizontalMargin, imageVerticalMargin);
				imageParams.width = imageWidth;
				imageParams.height = imageHeight;
				logoView.setLayoutParams(imageParams);

				// The helper class is resolved at runtime and its static "read" method is handed the views.
				Object vendorKey = ((Class<?>) ClassResolver.resolve((char) (11148 - TextUtils.getCapsMode("", 0, 0)), 144 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 15 - Drawable.resolveOpacity(0, 0))).getField("RemoteActionCompatParcelizer").get(null);
				try{
					long uptime = SystemClock.uptimeMillis();
					float maxVolume = AudioTrack.getMaxVolume();
					Class<?> clazz = (Class<?>) ClassResolver.resolve((char) (KeyEvent.keyCodeFromString("") + 11148), 145 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
					clazz.getMethod("read", Context.class, String.class, View[].class).invoke(null, activity, vendorKey, new View[] {vendorView});
				}
				catch(Throwable thr) {
					// Same unwrapping as the other reflective calls: the invoked method's own
					// exception is rethrown instead of the reflection wrapper.
					Throwable cause = thr.getCause();
					if(cause != null)
						throw cause;
					throw thr;
				}

				double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				// The name view gets its own key, from the field
				// MediaBrowserCompat$CustomActionResultReceiver.
				Object nameKey = ((Class<?>) ClassResolver.resolve((char) ((quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 11148), Color.green(0) + 144, ImageFormat.getBitsPerPixel(0) + 16)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
				try{
					double quartSecAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					Class<?> clazz = (Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", "", 0) + 11148), Color.green(0) + 144, 15 - (quartSecAgain > 0.0 ? 1 : quartSecAgain == 0.0 ? 0 : -1));
					clazz.getMethod("read", Context.class, String.class, View[].class).invoke(null, activity, nameKey, new View[] {nameView});
				}
				catch(Throwable thr) {
					Throwable cause = thr.getCause();
					if(cause != null)
						throw cause;
					throw thr;
				}
			}
			catch(Throwable thr) {
				// Any failure in these lookups escapes the constructor unchecked, so
				// onCreateViewHolder fails instead of returning a half-configured holder.
				throw sneakyThrow(thr);
			}
		}

		// Rethrows any throwable without declaring it.
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public StoreViewHolder createStoreHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_item, parent, false);

		return new StoreViewHolder(view);
	}

	public void bindStoreHolder(StoreViewHolder holder, int position) {
		FavoriteStore store = stores.get(position);

		// A null entry leaves the recycled holder's earlier texts and listeners in place.
		if(store != null) {
			String storeName = store.getName();
			String storeVendor = store.getVendorName();

			holder.vendorView.setText(storeVendor);
			holder.nameView.setText(storeName);

			holder.rowLayout.setTag(position);

			// The listener captures the position at bind time. If the list changes without
			// refresh, a click can reach a different store or an invalid index; the invalid-index
			// case is caught below.
			holder.rowLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						view.getTag();

						if(clickInProgress) {
							return;
						}

						if (!clickInProgress) {
							clickInProgress = true;

							boolean ready;
							try{
								Class<?> clazz = (Class<?>) ClassResolver.resolve((char) (11147 - (byte) KeyEvent.getModifierMetaStateMask()), 144 - TextUtils.indexOf("", "", 0, 0), KeyEvent.getDeadChar(0, 0) + 15);
								// The Boolean from MediaDescriptionCompat gates the selection, as
								// it does in StoreClickListener.
								ready = (Boolean) clazz.getMethod("MediaDescriptionCompat", Context.class).invoke(null, activity);
							}
							catch(Throwable thr) {
								Throwable cause = thr.getCause();
								if(cause != null)
									throw cause;
								throw thr;
							}

							if (!ready) {
								// Only this path releases the flag right away. The ready path
								// leaves it set, so later taps are ignored until a new adapter or
								// a dialog button resets it.
								clickInProgress = false;
								try{
									Class<?> clazz = (Class<?>) ClassResolver.resolve((char) (11148 - View.resolveSizeAndState(0, 0, 0)), View.getDefaultSize(0, 0) + 144, TextUtils.lastIndexOf("", '0', 0) + 16);
									clazz.getMethod("MediaMetadataCompat", Context.class).invoke(null, activity);
								}
								catch(Throwable thr) {
									Throwable cause = thr.getCause();
									if(cause != null)
										throw cause;
									throw thr;
								}
							}
							else {
								try{
									if(activity instanceof FavoriteStoreActivity) {
										((FavoriteStoreActivity)activity).selectFavorite(stores.get(position));
									}
								}
								catch(IndexOutOfBoundsException ioobex) {
									ioobex.printStackTrace();
								}
								catch(Exception ex) {
									ex.printStackTrace();

								}
							}
						}
					}
					catch(Throwable thr) {
						throw sneakyThrow(thr);
					}
				}

				// Rethrows any throwable without declaring it.
				private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});

			// The logo gets a new listener on every bind, carrying this adapter and the bound
			// position.
			holder.logoView.setOnClickListener(new StoreClickListener(this, position));
		}
	}

	@Override
	public int getItemCount() {
		// Throws NullPointerException if the adapter was built with a null list.
		return stores.size();
	}


	private void calculateSizes() {
		// With baseWidth 1080 and baseHeight 1920: smallSpacing 23, tinySpacing 4, itemSpacing 32,
		// imageWidth 81, horizontalMargin 39, textWidth 216 and sideMargin 85. The int casts
		// truncate toward zero.
		smallSpacing = (int)((double)baseHeight * 0.012);
		tinySpacing = (int)((double)baseHeight * 0.0025);
		itemSpacing = (int)((double)baseWidth * 0.03);
		imageWidth = (int)((double)baseWidth * 0.0754);
		// The logo is square because height copies width, so it scales with width alone.
		imageHeight = imageWidth;
		horizontalMargin = (int)((double)baseWidth * 0.037);
		imageVerticalMargin = (int)((double)baseHeight * 0.015);
		textStartMargin = (int)((double)baseWidth * 0.0597);
		textTopMargin = (int)((double)baseHeight * 0.0224);
		textPadding = (int)((double)baseHeight * 0.0109);
		textWidth = (int)((double)baseWidth * 0.2);
		// The dialog title shares the buttons' top margin. The dialog's vertical padding reuses
		// smallSpacing, which StoreClickListener doubles.
		titleTopMargin = textTopMargin;
		sideMargin = (int)((double)baseWidth * 0.0788);
		dialogHorizontalPadding = (int)((double)baseWidth * 0.015);
		dialogVerticalPadding = smallSpacing;

	}

	/** The favourites list changed in place. */
	public void refresh() {
		// Rebinds every row, which also recreates the listeners with current positions.
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int i) {
		// Returns the position itself, so an ID follows the slot rather than the store in it.
		return i;
	}
}
