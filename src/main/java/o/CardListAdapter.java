/*
 * Shows the user's cards in a RecyclerView, highlights the row whose number matches the session's
 * card, and turns a row tap into a card switch and the delete button into a delete confirmation.
 * Creating the adapter starts InitTask, which checks connectivity, fetches account information in
 * the background and, on success, writes the tier label into every row's subtitle and rebinds. A
 * tap on a row starts SelectCardTask. Its onPostExecute adopts the new account and then, as
 * boolean resources allow, starts RequestTokenTask once per token atom, ExternalTokenTask,
 * SignInTask and finally UserInfoTask, which pushes the new email and card number into
 * HomeActivity. The tasks share the adapter's dialog fields, and most of them clear currentTask
 * when they end. Nearly every step reaches the session object through the static field
 * setActionBarVisibilityCallback of a class returned by ClassLookup.resolve, so that field must be
 * filled before it is read.
 */
package o;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import app.LocationTracker;
import app.LoyaltyAccount;
import app.RegistrationActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter that shows one row per card in cards and marks the row that matches the
 * session's card number. It starts account loading in its constructor and switches cards through
 * SelectCardTask. That task chains token, sign-in and profile tasks.
 */
public class CardListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Time of the last account check. It is static, so every adapter instance shares it.
     * InitTask.onPreExecute cancels the fetch when it is set and less than 600000 ms (ten minutes)
     * old. For example, a check nine minutes ago gives 540000 < 600000, so the task is cancelled.
     */
    private static Calendar lastCheck;
    /**
     * Account returned by InitTask. It is set only in InitTask.onPostExecute, after the
     * IOException, ApiException and AuthException cases have already returned.
     */
    private LoyaltyAccount account;
    /**
     * Screen width in pixels, read once in the constructor. CardViewHolder sizes the delete icon
     * from it.
     */
    private int width;
    /**
     * InitTask's progress dialog, used unless both showDialogOnly and isSupported are true. It is
     * set to null once dismissed, so a second dismissal is skipped.
     */
    private ProgressDialog progressDialog;
    /**
     * Copied from the is_tablet resource each time a CardViewHolder is built. The page callback in
     * setupWebView reads it to decide whether to refresh HomeActivity's drawer.
     */
    private boolean tabletLayout;
    /**
     * Alternative loading dialog built by a reflected static factory. It is shown instead of a
     * progress dialog only when showDialogOnly and isSupported are both true, and each task tests
     * the same pair before dismissing.
     */
    Dialog dialog;
    /**
     * Secure Android ID, read in SelectCardTask.onPostExecute and passed with the refresh token to
     * updateFingerPrintAutheticate.
     */
    String deviceId;
    /**
     * Taken from the show_dialog_only resource in InitTask and SelectCardTask onPreExecute. Every
     * show and dismiss decision tests it together with isSupported.
     */
    boolean showDialogOnly;
    /**
     * Result of a reflected static check on the activity, refreshed in InitTask and SelectCardTask
     * onPreExecute. Before either runs it is false, so the progress-dialog branch is taken.
     */
    boolean isSupported;
    /**
     * Login data built in SelectCardTask.onPostExecute from the new account's username and the
     * chosen card, and handed to SignInTask. When that task finds no connection it keeps its
     * earlier value.
     */
    LoginMethod cardDetails;
    Bundle bundle;
    /**
     * Reassigned by SelectCardTask.onPostExecute, RequestTokenTask.onPostExecute and setupWebView.
     * ExternalTokenTask loads its page into whichever instance the field holds at that moment.
     */
    WebView webView;
    private int height;
    /**
     * Dialog that ExternalTokenTask dismisses and clears on cancel, on ApiException and when no
     * token arrives.
     */
    ProgressDialog loadingDialog;
    /**
     * Card number of the last tapped row. It is passed to HomeActivity.updateProfile after the
     * profile or the web page finishes loading.
     */
    private String cardNumber;
    /**
     * Account from the latest successful card sign-in. If it is not registered, SelectCardTask
     * sends the user to RegistrationActivity.
     */
    LoyaltyAccount pendingAccount;
    boolean enabled = true;
    boolean loaded = false;
    /**
     * InitTask shows its dialog only while this is true.
     */
    private boolean visible = true;
    /**
     * Chooses which number marks the selected row: the session's last registered card when true,
     * its current card when false.
     */
    boolean showAll = false;
    /**
     * Card number compared with each row in onBindViewHolder. In the showAll branch it keeps its
     * previous value when the session field is null.
     */
    String savedCardNumber = null;
    /**
     * Reset to false on every row tap. While it is false, tablet layouts push profile changes into
     * HomeActivity's drawer.
     */
    private boolean selected = false;
    Context context;
    /**
     * Rows of the list. Each element's toString() is both the card number shown and the value
     * compared with the session's card, so elements need a stable toString.
     */
    ArrayList cards;
    Activity activity;
    /**
     * Subtitle shown on every row. It is null until InitTask stores the tier text in it.
     */
    String message;
    /**
     * Gives the stored "emailaddress" value when HomeActivity has no email yet.
     */
    private PreferenceStore helper;
    /**
     * Reference to the most recently started task. Each start overwrites it, and SelectCardTask
     * and the tasks it starts set it to null when they finish or are cancelled.
     */
    AsyncTask<?, ?, ?> currentTask;


    // Provide a suitable constructor (depends on the kind of dataset)
    public CardListAdapter(Context context, ArrayList dataset, Activity activity, boolean showAll) {
        // context is cast to Activity in onBindViewHolder and then to HomeActivity, so it must be
        // the HomeActivity that hosts the list.
        this.context = context;
        cards = dataset;
        this.activity = activity;
        this.message = message;
        this.showAll = showAll;
        // The store is created before InitTask starts, because binding and the delete dialog read
        // the stored email from it.
        this.helper = new PreferenceStore(context);

        // execute() runs InitTask.onPreExecute synchronously on the calling thread, so the adapter
        // must be created on the main thread. That callback may already show a dialog or cancel
        // the task before the constructor returns.
        this.currentTask = new InitTask().execute();

        // width must be known before RecyclerView creates the first CardViewHolder. Holders are
        // created only after layout, which happens after construction.
        readScreenSize();

    }

    /**
     * Stores the default display's pixel size, obtained through readSize, in width and height.
     */
    private void readScreenSize() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point screenSize = readSize(display);
        width = screenSize.x;
        height = screenSize.y;
    }

    /**
     * Prefers Display.getSize. On a platform where that method is missing, the call throws
     * NoSuchMethodError and the size is taken from the older getWidth and getHeight instead.
     * Either way a new Point is returned.
     */
    private Point readSize(Display display) {
        Point screenSize = new Point();
        try {
            display.getSize(screenSize);
        } catch (NoSuchMethodError ignore) {
            screenSize.x = display.getWidth();
            screenSize.y = display.getHeight();
        }
        return screenSize;
    }

    /**
     * Inflates item_card without attaching it, because RecyclerView attaches the view itself.
     * Passing parent still gives the row the parent's layout parameters.
     */
    public CardViewHolder createHolder(ViewGroup parent, int viewType) {
        View cardView = LayoutInflater.from(parent.getContext()).inflate(
                ResourceIds.layout.item_card, parent,
                false);
        return new CardViewHolder(cardView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((CardViewHolder) holder, position);
    }

    /**
     * Binds one row in this order: optional typeface, the saved card number from the session,
     * highlight colours, title and subtitle, then the row and delete listeners. It has a side
     * effect: binding the matching row writes the card number and email into HomeActivity.
     */
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        // Any Throwable, including checked exceptions from reflection, leaves through rethrow at
        // the end, so the caller gets the original exception rather than a wrapper.
        try {
            // An empty font_name keeps the layout's default typeface.
            String fontName = context.getResources().getString(ResourceIds.string.font_name);

            final Activity activity = (Activity) context;
            AssetManager am = context.getResources().getAssets();
            if (!TextUtils.isEmpty(fontName)) {
                try {
                    // Opening the asset first checks that the font file exists. A missing file
                    // raises an IOException, which is printed, and the default typeface stays.
                    InputStream ims = am.open(fontName);
                    if (ims != null) {
                        ims.close();
                        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontName);
                        holder.titleText.setTypeface(typeface);
                        holder.subtitleText.setTypeface(typeface);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // the session manager lives in a static field of a class resolved at runtime
            if (showAll) {
                // The three arguments given to ClassLookup.resolve are computed at run time from
                // platform values. Each class and session lookup in this file uses the same form.
                char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int offset = 159 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // Only in this branch is the session field checked for null first. When it is
                // null, savedCardNumber keeps the value from the previous bind.
                if (((Class) ClassLookup.resolve(c, offset,
                        17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .getField("setActionBarVisibilityCallback").get(null) != null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float maxVolume = AudioTrack.getMaxVolume();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // With showAll set, the last registered card number marks the selected row.
                    savedCardNumber = ((AccountApi) ((Class) ClassLookup.resolve((char) (1
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            160 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            19 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getField("setActionBarVisibilityCallback").get(null)).getLastRegCardnumber();
                }
            } else {
                // Without showAll, the session's current card number marks the selected row.
                char c = (char) KeyEvent.normalizeMetaState(0);
                float length = PointF.length(0.0F, 0.0F);
                savedCardNumber = ((AccountApi) ((Class) ClassLookup.resolve(c,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 159,
                        18 - (ViewConfiguration.getTouchSlop() >> 8))).getField("setActionBarVisibilityCallback")
                        .get(null)).getCardNumber();
            }

            // With no saved number, colours are not set here, and a recycled holder keeps the
            // colours it had from an earlier bind.
            if (savedCardNumber != null) {
                // The match is exact string equality with the row's toString(). For example, saved
                // "1234" matches row "1234" but not " 1234".
                if (savedCardNumber.equals(cards.get(position).toString())) {
                    // Binding the matching row copies its card number into HomeActivity. If
                    // HomeActivity's email is empty, it is filled from the stored "emailaddress"
                    // value.
                    HomeActivity home = (HomeActivity) activity;
                    if (TextUtils.isEmpty(home.email)) {
                        home.email = helper.getString("emailaddress");
                    }
                    home.cardNumber = savedCardNumber;
                    holder.container.setBackgroundResource(ResourceIds.drawable.card_selected_background);
                    holder.subtitleText.setTextColor(
                            context.getResources().getColor(ResourceIds.color.card_selected_text));
                    holder.titleText.setTextColor(
                            context.getResources().getColor(ResourceIds.color.card_selected_text));
                } else {
                    holder.container.setBackgroundResource(ResourceIds.color.card_background);
                    holder.subtitleText.setTextColor(
                            context.getResources().getColor(ResourceIds.color.card_text));
                    holder.titleText.setTextColor(
                            context.getResources().getColor(ResourceIds.color.card_text));
                }
            }

            // The title is the card number. The subtitle is message, which stays null until
            // InitTask succeeds.
            holder.titleText.setText(cards.get(position).toString());
            holder.subtitleText.setText(message);

            // position is captured at bind time, and the card is read from cards again when the
            // row is clicked.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Switching is offered only with two or more cards. With a single card a
                        // tap does nothing, and no message is shown.
                        if (cards.size() > 1) {
                            boolean connected;
                            try {
                                // Connectivity check through a reflected static method that takes
                                // a Context and returns a Boolean.
                                connected = (Boolean) ((Class) ClassLookup.resolve((char) (-1
                                        - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        158 - ExpandableListView.getPackedPositionChild(0L),
                                        18 - TextUtils.getTrimmedLength(""))).getMethod("RatingCompat", Context.class)
                                        .invoke(null, context);
                            } catch (Throwable e) {
                                // Reflection wraps the called method's exception in
                                // InvocationTargetException. Throwing its cause passes the real
                                // exception on, while errors without a cause, such as a missing
                                // method, are thrown as they are. Every reflective call in this
                                // file uses this unwrapping.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (connected) {
                                String crd_number = cards.get(position).toString();
                                // cardNumber and selected are set before the task starts, so the
                                // page and profile callbacks later see the newly chosen card.
                                cardNumber = crd_number;
                                selected = false;
                                // The task is stored in currentTask, which later steps of the same
                                // chain overwrite or clear.
                                currentTask = new SelectCardTask(crd_number).execute();
                                // The rebind happens before SelectCardTask finishes, so rows are
                                // still compared with the old session card until that task rebinds
                                // again.
                                updateCardList();
                            } else {
                                // Offline taps show the network_error text through a reflected
                                // write(activity, text, true) and start nothing.
                                String text = context.getResources().getString(ResourceIds.string.network_error);
                                try {
                                    ((Class) ClassLookup.resolve((char) (ViewConfiguration.getLongPressTimeout()
                                            >> 16), 159 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, activity, text, true);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    } catch (Throwable t) {
                        // Rethrown unchanged on the main thread, so a reflection failure ends the
                        // click handling with its original exception.
                        throw rethrow(t);
                    }
                }
            });

            // Text built from the row's card number, for example "delete card number 1234".
            String description = "delete card number " + cards.get(position).toString();
            // Passes the delete button, this text, an empty string and false to a reflected static
            // helper.
            try {
                ((Class) ClassLookup.resolve((char) KeyEvent.keyCodeFromString(""),
                        (byte) KeyEvent.getModifierMetaStateMask() + 160, TextUtils.indexOf("", '0', 0) + 19))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, holder.deleteButton, description, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The delete listener looks the card up again by the bound position when clicked.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String cardNo = cards.get(position).toString();

                        boolean exists = false;

                        // Resolves the session object the same way as elsewhere, but this lookup
                        // tolerates a null field and treats the card as not found.
                        AccountApi acctPref = (AccountApi) ((Class) ClassLookup.resolve(
                                (char) KeyEvent.keyCodeFromString(""),
                                (byte) KeyEvent.getModifierMetaStateMask() + 160,
                                TextUtils.indexOf("", '0', 0) + 19))
                                .getField("setActionBarVisibilityCallback").get(null);
                        if (acctPref != null)
                            exists = acctPref.FpExists(cardNo);

                        if (!exists) {
                            boolean connected;
                            try {
                                connected = (Boolean) ((Class) ClassLookup.resolve((char) (-1
                                        - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        158 - ExpandableListView.getPackedPositionChild(0L),
                                        18 - TextUtils.getTrimmedLength(""))).getMethod("RatingCompat", Context.class)
                                        .invoke(null, context);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            if (connected) {
                                // Deletion is offered only while more than one card remains, so
                                // the last card can't be removed from here.
                                if (cards.size() > 1) {
                                    HomeActivity home = (HomeActivity) activity;
                                    // The confirmation gets the card number and the email, taking
                                    // HomeActivity's email and falling back to the stored
                                    // "emailaddress". The removal itself is not done in this
                                    // adapter.
                                    new CustomDialog().getInstance(activity).showConfirmation("Delete Card",
                                            "Are you sure you want to delete this card?",
                                            TextUtils.isEmpty(home.email) ?
                                                    helper.getString("emailaddress") : home.email,
                                            cardNo, true, true, CustomDialog.CustomStyle.DELETE, true, 82);
                                }
                            } else {
                                // Offline delete taps show the same network error text as offline
                                // row taps.
                                String text = context.getResources().getString(ResourceIds.string.network_error);
                                try {
                                    ((Class) ClassLookup.resolve((char) (ViewConfiguration.getLongPressTimeout()
                                            >> 16), 159 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, activity, text, true);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });
        } catch (Throwable t) {
            // Any failure while binding propagates unchanged to RecyclerView.
            throw rethrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows cards directly, so cards must not be null.
        return cards.size();
    }

    /** Binds the rows again: the chosen card's row and the account's tier line follow. */
    void updateCardList() {
        // A full rebind with no item-level change events, so every row's highlight and subtitle is
        // computed again.
        notifyDataSetChanged();
    }

    /**
     * Starts LocationTracker. The result is true when "location_geofence" is absent and equals
     * "true" only when the stored value is exactly that string.
     */
    private void checkGeofence() {
        try {
            // Stays true unless the stored value is present and differs from "true".
            boolean geofenced = true;
            Object obj;
            try {
                // The same reflected getter is called twice with the key location_geofence: first
                // to test the value for null, then to read it as a String.
                obj = ((Class) ClassLookup.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                        158 - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, context, "location_geofence");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (obj != null) {
                String geofenceStatus;
                try {
                    geofenceStatus = (String) ((Class) ClassLookup.resolve((char) TextUtils.getCapsMode("", 0, 0),
                            158 - ImageFormat.getBitsPerPixel(0), KeyEvent.keyCodeFromString("") + 18))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                            .invoke(null, context, "location_geofence");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                geofenced = geofenceStatus.equals("true");
            }
            // A new tracker is created and started on every call. SelectCardTask calls this after
            // every card switch that reaches the end of its onPostExecute.
            LocationTracker geofence = new LocationTracker(context, geofenced);
            geofence.start();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Required by View.OnClickListener. Rows use their own listeners set in onBindViewHolder, so
     * this one does nothing.
     */
    @Override
    public void onClick(View view) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass without
        // a throws clause. The RuntimeException return type exists only so callers can write
        // "throw rethrow(t)" and end the flow, because the method itself never returns normally.
        throw (T) thrown;
    }

    /**
     * Holds one row's views. It is an inner class because it reads the adapter's width and
     * context.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView subtitleText;
        ImageView deleteButton;
        RelativeLayout container;

        public CardViewHolder(View itemView) {
            super(itemView);

            // All four views must exist in item_card. A missing delete icon would fail below when
            // its layout parameters are read.
            titleText = (TextView) itemView.findViewById(ResourceIds.id.card_title);
            subtitleText = (TextView) itemView.findViewById(ResourceIds.id.card_subtitle);
            deleteButton = (ImageView) itemView.findViewById(ResourceIds.id.card_delete);
            container = (RelativeLayout) itemView.findViewById(ResourceIds.id.card_container);

            // dimens
            int widthDeleteIcon = (int) (width * .065);

            // The delete icon is a square of 6.5% of the screen width, truncated. For example,
            // width 1080 gives 70.2, so each side is 70 px. The cast requires the icon's parent in
            // item_card to be a RelativeLayout.
            RelativeLayout.LayoutParams deleteButtonParam = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
            deleteButtonParam.width = widthDeleteIcon;
            deleteButtonParam.height = widthDeleteIcon;
            deleteButton.setLayoutParams(deleteButtonParam);

            // Recomputed for every holder. The value is the same each time because it comes from a
            // resource.
            tabletLayout = context.getResources().getBoolean(ResourceIds.bool.is_tablet);
        }

    }

    /**
     * Loads account information once for the adapter. When onPreExecute cancels it, AsyncTask
     * calls onCancelled instead of onPostExecute, so the tier text is not set.
     */
    class InitTask extends AsyncTask<Void, Void, Object> {

        private InitTask() {
        }

        @Override
        protected Object doInBackground(Void... voids) {
            // Returns the LoyaltyAccount on success, the exception object for IOException, ApiException
            // and AuthException, and null when offline or cancelled. Any other throwable is
            // rethrown on the background thread.
            try {
                try {
                    boolean connected;
                    try {
                        // The connectivity method is invoked with the activity as its Context.
                        char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        connected = (Boolean) ((Class) ClassLookup.resolve(c,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 160,
                                19 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("RatingCompat", Context.class).invoke(null, activity);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // getAccountInformation runs only when online and not cancelled; otherwise the
                    // result is null.
                    return connected && !isCancelled()
                            ? ((AccountApi) ((Class) ClassLookup.resolve((char) Color.argb(0, 0, 0, 0),
                            158 - TextUtils.indexOf("", '0', 0, 0),
                            18 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getField("setActionBarVisibilityCallback").get(null)).getAccountInformation(activity)
                            : null;
                } catch (IOException e) {
                    return e;
                } catch (ApiException e) {
                    return e;
                } catch (AuthException e) {
                    return e;
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                boolean connected;
                try {
                    connected = (Boolean) ((Class) ClassLookup.resolve((char) (android.os.Process.myTid() >> 22),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 159,
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 18))
                            .getMethod("RatingCompat", Context.class).invoke(null, activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Returning here skips the dialog set-up, so showDialogOnly and isSupported keep
                // their earlier values, and onCancelled takes the branch those values select.
                if (!connected) {
                    String text = context.getResources().getString(ResourceIds.string.network_error);
                    try {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) ClassLookup.resolve((char) ((globalActionKeyTimeout < 0L
                                ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                (ViewConfiguration.getTouchSlop() >> 8) + 159,
                                18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, text, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling before the background step means onCancelled runs instead of
                    // onPostExecute.
                    cancel(true);
                    return;
                }

                // Unlike the offline case, this does not return. The dialog below is still created
                // and shown, and onCancelled dismisses it.
                if (lastCheck != null
                        && Calendar.getInstance().getTimeInMillis() - lastCheck.getTimeInMillis() < 600000L) {
                    cancel(true);
                }

                try {
                    char c = (char) Color.green(0);
                    int offset = 159 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // Reflected static check on the activity, stored in isSupported for this and
                    // every later show or dismiss decision.
                    isSupported = (Boolean) ((Class) ClassLookup.resolve(c, offset,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                showDialogOnly = context.getResources().getBoolean(ResourceIds.bool.show_dialog_only);
                try {
                    // Builds the alternative dialog through a reflected factory that takes a
                    // Context.
                    dialog = (Dialog) ((Class) ClassLookup.resolve((char) Color.green(0),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 159, Color.alpha(0) + 18))
                            .getMethod("ComponentActivity$3", Context.class).invoke(null, activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int loadingMessage = ResourceIds.string.loading_message;
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The progress dialog comes from a reflected factory that gets the loading
                    // message id twice and this task.
                    progressDialog = (ProgressDialog) ((Class) ClassLookup.resolve((char) (complexToFraction
                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0) + 159,
                            18 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                            AsyncTask.class).invoke(null, activity, loadingMessage, loadingMessage, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Nothing is shown once the activity is destroyed. Both dialog objects are still
                // kept, so the later dismissal finds them.
                if (!activity.isDestroyed() && visible) {
                    if (showDialogOnly && isSupported) {
                        dialog.show();
                    } else {
                        // The progress dialog can't be cancelled by the user; only onPostExecute
                        // or onCancelled closes it.
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            // Dismisses whichever dialog onPreExecute chose, using the same showDialogOnly and
            // isSupported test.
            super.onCancelled();
            if (showDialogOnly && isSupported) {
                dialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);

                if (showDialogOnly && isSupported) {
                    dialog.dismiss();
                } else {
                    // Errors from dismissing are ignored. The finally block clears progressDialog
                    // either way, so this method never leaves it pointing at a dismissed dialog.
                    try {
                        if (progressDialog != null && !activity.isDestroyed()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    } catch (Exception e) {

                    } finally {
                        progressDialog = null;
                    }
                }

                char c = (char) TextUtils.indexOf("", "", 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The account status comes from the session object as a JSON string. Its
                // accountStatus field decides the terminated and suspended messages below.
                String fpInformation = ((AccountApi) ((Class) ClassLookup.resolve(c,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 159,
                        TextUtils.getOffsetAfter("", 0) + 18)).getField("setActionBarVisibilityCallback").get(null))
                        .returnAccountStatus();
                String resp;
                try {
                    // optString returns "" for a missing key, and malformed JSON is also mapped to
                    // "". Either case shows no status message.
                    resp = new JSONObject(fpInformation).optString("accountStatus");
                } catch (JSONException e) {
                    e.printStackTrace();
                    resp = "";
                }

                // IOException: its message is shown and the method stops, so message and the rows
                // stay as they were.
                if (result instanceof IOException) {
                    String text = ((IOException) result).getMessage();
                    try {
                        char c1 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) ClassLookup.resolve(c1,
                                159 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 18))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, text, true);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // ApiException: a TERMINATED or SUSPENDED status gets a fixed message with false
                // as the last argument. The status is upper-cased first, so "suspended" also
                // matches. Any other status shows the exception's own message. The method then
                // returns without storing an account.
                if (result instanceof ApiException) {
                    if (resp != "") {
                        if (resp.toUpperCase().equals("TERMINATED")) {
                            try {
                                ((Class) ClassLookup.resolve((char) TextUtils.getOffsetBefore("", 0),
                                        159 - TextUtils.getCapsMode("", 0, 0),
                                        18 - (android.os.Process.myTid() >> 22)))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, activity, "Your account has been terminated", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resp.toUpperCase().equals("SUSPENDED")) {
                            try {
                                char c1 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 159;
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((Class) ClassLookup.resolve(c1, offset,
                                        19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, activity, "Your account has been suspended", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String text = ((ApiException) result).getMessage();
                            try {
                                ((Class) ClassLookup.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24), 159 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        Color.red(0) + 18))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, activity, text, true);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    return;
                }

                // AuthException ends the method silently, with the dialog already closed.
                if (result instanceof AuthException) {
                    return;
                }

                // A successful fetch can still carry a terminated or suspended status. The message
                // is shown and the method continues, storing the account and rebinding.
                if (resp != "") {
                    if (resp.toUpperCase().equals("TERMINATED")) {
                        try {
                            char c1 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int offset = 159 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class) ClassLookup.resolve(c1, offset,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19))
                                    .getMethod("write", Activity.class, String.class, boolean.class)
                                    .invoke(null, activity, "Your account has been terminated", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resp.toUpperCase().equals("SUSPENDED")) {
                        try {
                            char c1 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((Class) ClassLookup.resolve(c1,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 158,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 18))
                                    .getMethod("write", Activity.class, String.class, boolean.class)
                                    .invoke(null, activity, "Your account has been suspended", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

                // Reached only for results that are not one of the three exception types; the cast
                // needs a LoyaltyAccount.
                account = (LoyaltyAccount) result;
                // The subtitle becomes the tier_label_prefix text, a space and the tier label. For
                // example, "Tier" and "Gold" give "Tier Gold".
                message = context.getResources().getString(ResourceIds.string.tier_label_prefix) + " " + account.getTierLabel();

                // Rebinds so every row shows the new subtitle.
                updateCardList();
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /**
     * Switches the session to one card. The constructor makes sure the session object exists,
     * onPreExecute builds the dialogs, doInBackground signs in with the card, and onPostExecute
     * adopts the account and starts the follow-up tasks.
     */
    public class SelectCardTask extends AsyncTask<String, Void, Object> {

        /**
         * XOR key used by decode. As an unsigned byte it is 0xF2.
         */
        private static final byte DECODE_KEY = -14;
        /**
         * Session card number before the switch, read in onPreExecute.
         */
        private String currentCardNumber;
        private String serverName;
        /**
         * Progress dialog that the nested RequestTokenTask, UserInfoTask and SignInTask also
         * dismiss and clear.
         */
        ProgressDialog progress;
        /**
         * Card number to sign in with. It is also written into the login data and the token info.
         */
        private final String card;

        public SelectCardTask(String card) {
            try {
                char c = (char) Drawable.resolveOpacity(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // Makes sure the static session field holds an object before any later step reads
                // it. When it is null, a reflected factory that takes the context creates one, and
                // the result is stored back into the field.
                if (((Class) ClassLookup.resolve(c,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 159,
                        18 - (android.os.Process.myPid() >> 22))).getField("setActionBarVisibilityCallback").get(null)
                        == null) {
                    Object obj;
                    try {
                        obj = ((Class) ClassLookup.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24), View.MeasureSpec.getMode(0) + 159, 17 - android.os.Process.getGidForName("")))
                                .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, context);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char c1 = (char) TextUtils.getOffsetAfter("", 0);
                    int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 159;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassLookup.resolve(c1, offset,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17))
                            .getField("setActionBarVisibilityCallback").set(null, obj);
                }

                // The card is assigned last, after the session object is in place.
                this.card = card;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                char c = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                int offset = android.os.Process.getGidForName("") + 160;
                float maxVolume = AudioTrack.getMaxVolume();
                currentCardNumber = ((AccountApi) ((Class) ClassLookup.resolve(c, offset,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17))
                        .getField("setActionBarVisibilityCallback").get(null)).getCardNumber();

                // The default server name comes from the default_server string. A value starting
                // with the three characters -%" is decoded after that prefix. A stored server_key
                // preference overrides the default.
                SharedPreferences account = PreferenceManager.getDefaultSharedPreferences(context);
                String key = context.getString(ResourceIds.string.default_server);

                String phase2 = key.startsWith("-%\"") ? decode(key.substring(3)).intern() : key;
                String server = account.getString("server_key", phase2);

                // server_ids and server_names are parallel arrays. The index of the server among
                // the first three names picks the ID at the same index; for example, a match with
                // serverNames[1] gives serverIDs[1].
                String[] serverIDs = context.getResources().getStringArray(ResourceIds.array.server_ids);

                String[] serverNames = context.getResources().getStringArray(ResourceIds.array.server_names);

                try {
                    char c1 = (char) TextUtils.getTrimmedLength("");
                    float maxVolume1 = AudioTrack.getMaxVolume();
                    isSupported = (Boolean) ((Class) ClassLookup.resolve(c1,
                            (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 158,
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 18))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                showDialogOnly = context.getResources().getBoolean(ResourceIds.bool.show_dialog_only);
                try {
                    char c1 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int offset1 = View.MeasureSpec.getSize(0) + 159;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    dialog = (Dialog) ((Class) ClassLookup.resolve(c1, offset1,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18))
                            .getMethod("ComponentActivity$3", Context.class).invoke(null, activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // With no match, serverName stays null. Both arrays need at least three entries
                // unless an earlier name matches, or reading the missing index throws.
                if (server.equals(serverNames[0])) {

                    serverName = serverIDs[0];

                } else if (server.equals(serverNames[1])) {
                    serverName = serverIDs[1];
                } else if (server.equals(serverNames[2])) {
                    serverName = serverIDs[2];
                }

                // Shows the alternative dialog only when the resource asks for it and the
                // reflected check allowed it; otherwise a progress dialog is built and shown.
                if (showDialogOnly && isSupported) {
                    dialog.show();
                } else {
                    int loadingMessage = ResourceIds.string.loading_message;
                    try {
                        progress = (ProgressDialog) ((Class) ClassLookup.resolve((char) (android.os.Process.getThreadPriority(0)
                                + 20 >> 6), 159 - (android.os.Process.myTid() >> 22),
                                (KeyEvent.getMaxKeyCode() >> 16) + 18))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                AsyncTask.class).invoke(null, context, loadingMessage, loadingMessage, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The progress dialog can't be closed by back or by touching outside it; only
                    // the task callbacks close it.
                    progress.setCancelable(false);
                    progress.setCanceledOnTouchOutside(false);
                    progress.show();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Returns the LoyaltyAccount from signInWithExistingCard. It returns null when cancelled or
         * offline, and any Exception as the result object.
         */
        @Override
        protected Object doInBackground(String... voids) {
            try {
                try {
                    LoyaltyAccount sResp = null;

                    if (!isCancelled()) {
                        boolean connected;
                        try {
                            // Connectivity is checked on the background thread before signing in.
                            char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            int offset = Color.alpha(0) + 159;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            connected = (Boolean) ((Class) ClassLookup.resolve(c, offset,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17))
                                    .getMethod("RatingCompat", Context.class).invoke(null, context);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        if (connected) {
                            float minVolume = AudioTrack.getMinVolume();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // signInWithExistingCard is the blocking call that signs the session
                            // in with card, and its LoyaltyAccount becomes the result.
                            sResp = ((AccountApi) ((Class) ClassLookup.resolve((char) (minVolume
                                    > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 159,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17))
                                    .getField("setActionBarVisibilityCallback").get(null))
                                    .signInWithExistingCard(context, card);
                        } else {
                            // Offline: the error is shown from this background thread, and the
                            // result stays null, which onPostExecute does not treat as an
                            // exception.
                            String text = context.getResources().getString(ResourceIds.string.network_error);
                            try {
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class) ClassLookup.resolve((char) (1
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        159 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, activity, text, true);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    return sResp;
                } catch (Exception e) {
                    // Any Exception becomes the result object, and onPostExecute ends on it.
                    return e;
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object account) {
            try {
                super.onPostExecute(account);

                // If dismissing the progress dialog throws, everything after it is skipped,
                // including clearing currentTask.
                if (showDialogOnly && isSupported) {
                    dialog.dismiss();
                } else {
                    try {
                        if (progress != null) {
                            progress.dismiss();
                            progress = null;
                        }
                    } catch (Exception ex) {
                        return;
                    }
                }

                // An exception from the sign-in ends here with currentTask cleared. No error is
                // shown, and none of the follow-up tasks start.
                if (account instanceof Exception) {
                    currentTask = null;
                    return;
                }

                boolean connected;
                try {
                    char c = (char) (-16777216 - Color.rgb(0, 0, 0));
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    // Connectivity is checked again on the main thread. Only when online is the
                    // new account adopted.
                    connected = (Boolean) ((Class) ClassLookup.resolve(c,
                            160 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            TextUtils.indexOf("", "", 0, 0) + 18)).getMethod("RatingCompat", Context.class)
                            .invoke(null, context);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (connected) {
                    pendingAccount = (LoyaltyAccount) account;
                    // cardDetails is rebuilt only here, and SignInTask later receives this object.
                    cardDetails = new LoginMethod();
                    cardDetails.setUsername(pendingAccount.getUsername());
                    // This LoginMethod object is handed to SignInTask below, so it must carry the
                    // username and printed card number first.
                    cardDetails.setPrintedCardNumber(card);

                    // When the session has token info, its printed card number is set to the new
                    // card through a reflected setter on the class that TokenClassLookup.resolve
                    // returns.
                    if (((AccountApi) ((Class) ClassLookup.resolve((char) Color.alpha(0),
                            (KeyEvent.getMaxKeyCode() >> 16) + 159,
                            18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo() != null) {
                        char c = (char) View.resolveSize(0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        Serializable tokenInfo = ((AccountApi) ((Class) ClassLookup.resolve(c,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 159, 18 - Drawable.resolveOpacity(0, 0)))
                                .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                        try {
                            ((Class) TokenClassLookup.resolve((char) (ViewConfiguration.getJumpTapTimeout()
                                    >> 16), TextUtils.getTrimmedLength("") + 19,
                                    ViewConfiguration.getPressedStateDuration() >> 16))
                                    .getMethod("setPrintedCardNumber", String.class).invoke(tokenInfo, card);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    pendingAccount.getUsername();

                    ((AccountApi) ((Class) ClassLookup.resolve((char) (ViewConfiguration.getMinimumFlingVelocity()
                            >> 16), View.MeasureSpec.getMode(0) + 159, 18 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .updateDefaultIdentity(context);
                    // Rebinds so the highlight follows the session's card number.
                    updateCardList();
                } else {
                    // Offline: the error is shown and the list rebinds. pendingAccount and
                    // cardDetails keep their earlier values.
                    String text = context.getResources().getString(ResourceIds.string.network_error);
                    try {
                        char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int offset = View.MeasureSpec.getSize(0) + 159;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) ClassLookup.resolve(c, offset,
                                19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, text, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    updateCardList();
                }

                // Boolean resources read here decide which follow-up tasks start.
                final Resources resources = context.getResources();

                // A new WebView is created on each switch. ExternalTokenTask later loads its page
                // into whatever the field holds.
                webView = new WebView(context.getApplicationContext());
                bundle = new Bundle();
                // The device ID is paired with the refresh token when fingerprint login is updated
                // below.
                deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

                // Fingerprint data exists only when the session returns an instance. Without it,
                // the switchaccountenable flag is left untouched.
                FingerprintAuthentication authenticationInstance = ((AccountApi) ((Class) ClassLookup.resolve((char) (ViewConfiguration.getScrollBarSize()
                        >> 8), 159 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .getFingerprintAutheticate(activity);
                if (authenticationInstance != null) {

                    String storedCardNumber = authenticationInstance.getCardNum();

                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    String lastCardNumber = ((AccountApi) ((Class) ClassLookup.resolve((char) (complexToFraction
                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0) + 159,
                            18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getField("setActionBarVisibilityCallback").get(null)).getCardNumber();

                    // Same card as stored: the flag is written true and fingerprint login is
                    // refreshed. Different card with the flag true: the flag is rewritten true and
                    // refreshed the same way. Different card with the flag false: the flag is
                    // written false and nothing is refreshed.
                    if (storedCardNumber.equals(lastCardNumber)) {
                        try {
                            char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((Class) ClassLookup.resolve(c,
                                    160 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("write", Context.class, String.class, Boolean.class)
                                    .invoke(null, activity, "switchaccountenable", true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The refresh token is read from the token info through a reflected getter
                        // and stored with the device ID.
                        AccountApi sessionManager = (AccountApi) ((Class) ClassLookup.resolve((char) (ViewConfiguration.getDoubleTapTimeout()
                                >> 16), -16777057 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18))
                                .getField("setActionBarVisibilityCallback").get(null);
                        Serializable tokenInfo = ((AccountApi) ((Class) ClassLookup.resolve((char) (android.os.Process.myTid()
                                >> 22), 159 - View.MeasureSpec.getSize(0), 18 - KeyEvent.getDeadChar(0, 0)))
                                .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                        String refreshToken;
                        try {
                            char c = (char) Color.alpha(0);
                            int offset = Drawable.resolveOpacity(0, 0) + 19;
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            refreshToken = (String) ((Class) TokenClassLookup.resolve(c, offset,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1))
                                    .getMethod("getRefreshToken").invoke(tokenInfo);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        sessionManager.updateFingerPrintAutheticate(activity, refreshToken, deviceId);

                    } else {

                        boolean sResp;
                        try {
                            // Reads the switchaccountenable flag through a reflected getter that
                            // returns a Boolean.
                            sResp = (Boolean) ((Class) ClassLookup.resolve((char) (ViewConfiguration.getFadingEdgeLength()
                                    >> 16), TextUtils.indexOf("", "", 0) + 159, 18 - View.combineMeasuredStates(0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class).invoke(null, activity, "switchaccountenable");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (sResp) {
                            try {
                                ((Class) ClassLookup.resolve((char) TextUtils.getCapsMode("", 0, 0),
                                        159 - TextUtils.getTrimmedLength(""),
                                        17 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("write", Context.class, String.class, Boolean.class)
                                        .invoke(null, activity, "switchaccountenable", true);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            AccountApi sessionManager = (AccountApi) ((Class) ClassLookup.resolve((char) ((currentThreadTimeMillis
                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                    159 - TextUtils.indexOf("", ""), View.getDefaultSize(0, 0) + 18))
                                    .getField("setActionBarVisibilityCallback").get(null);
                            char c = (char) (android.os.Process.myTid() >> 22);
                            int offset = Color.alpha(0) + 159;
                            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Serializable tokenInfo = ((AccountApi) ((Class) ClassLookup.resolve(c,
                                    offset, (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 18))
                                    .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                            String refreshToken;
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                refreshToken = (String) ((Class) TokenClassLookup.resolve((char) ((maxVolume
                                        > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 19,
                                        ViewConfiguration.getPressedStateDuration() >> 16))
                                        .getMethod("getRefreshToken").invoke(tokenInfo);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Same refresh as the matching-card branch.
                            sessionManager.updateFingerPrintAutheticate(activity, refreshToken, deviceId);

                        } else {
                            // Writes false, keeping fingerprint switching off for this card.
                            try {
                                ((Class) ClassLookup.resolve((char) (ViewConfiguration.getPressedStateDuration()
                                        >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 159,
                                        18 - Color.argb(0, 0, 0, 0)))
                                        .getMethod("write", Context.class, String.class, Boolean.class)
                                        .invoke(null, activity, "switchaccountenable", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }


                // load the custom atom configuration
                if (resources.getBoolean(ResourceIds.bool.atoms_enabled)
                        && activity.getResources().getBoolean(ResourceIds.bool.custom_atoms_enabled)
                        && resources.getBoolean(ResourceIds.bool.atoms_enabled)
                        && !AtomManager.getInstance().getCustomAtoms().isEmpty()) {
                    // add the custom atoms to our configuration
                    for (AtomConfig atom : AtomManager.getInstance().getCustomAtoms()) {
                        // Each custom atom is registered in PROGRESS state, with its redirect URI,
                        // or with its URL when the redirect URI is empty.
                        final String atomURL = TextUtils.isEmpty(atom.getRedirectUri()) ? atom.getUrl() : atom.getRedirectUri();
                        AtomManager.getInstance().addAtom(atom.getClientId(), atom.getClientSecret(), atomURL, AtomState.PROGRESS);
                    }

                    // kick off token requests for the atoms that need them
                    for (AtomConfig atom : AtomManager.getInstance().getTokenAtoms()) {

                        String clientId = atom.getClientId();

                        // One RequestTokenTask is started per token atom. execute() uses
                        // AsyncTask's serial executor, so they run one after another, and each
                        // clears currentTask when it finishes.
                        RequestTokenTask requestTokenTask = new RequestTokenTask(clientId, atom.getClientSecret(), atom.getRedirectUri());
                        requestTokenTask.execute();
                    }
                }

                // Read from the external_token_enabled resource. When true, ExternalTokenTask
                // starts unless this task was cancelled.
                Boolean geofence_status = resources.getBoolean(ResourceIds.bool.external_token_enabled);
                if (geofence_status) {

                    if (!isCancelled()) {
                        currentTask = new ExternalTokenTask().execute();
                    } else {
                        currentTask = null;
                    }

                }


                // SSO sign-in runs only when it is enabled and the card has no web atom yet.
                Boolean profile_status = resources.getBoolean(ResourceIds.bool.sso_enabled);
                if (profile_status && new WebAtomProvider(context).getAtom(card) == null) {
                    if (!isCancelled()) {
                        // executeOnExecutor with THREAD_POOL_EXECUTOR lets the sign-in run
                        // alongside the serial tasks above instead of queuing behind them.
                        currentTask = new SignInTask(cardDetails).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    } else {
                        currentTask = null;
                    }
                }

                // An unregistered account opens RegistrationActivity with from_signin=true and
                // returns. The keys below stay, geofencing is not started, currentTask is not
                // cleared and no profile is loaded.
                if (pendingAccount != null && !pendingAccount.isRegistered()) {
                    Intent i = new Intent(context, RegistrationActivity.class);
                    i.putExtra("from_signin", true);
                    context.startActivity(i);
                    return;
                }

                // Each of the three calls passes null as the value for one key:
                // loc_printed_card_number, printed_card_number and corporate_checkin, through the
                // same reflected three-argument method name.
                try {
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassLookup.resolve((char) ((elapsedRealtimeNanos < 0L ? -1
                            : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), 158 - MotionEvent.axisFromString(""),
                            View.MeasureSpec.getMode(0) + 18))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, context, "loc_printed_card_number", null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    int offset = 159 - TextUtils.getCapsMode("", 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ClassLookup.resolve(c, offset,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, context, "printed_card_number", null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    ((Class) ClassLookup.resolve((char) View.resolveSizeAndState(0, 0, 0),
                            -16777057 - Color.rgb(0, 0, 0), 18 - ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, context, "corporate_checkin", null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                boolean checkGeofence = context.getResources().getBoolean(ResourceIds.bool.atoms_enabled);
                // Starts location tracking with the stored geofence setting for the new account.
                checkGeofence();

                // Drops the reference even if ExternalTokenTask or SignInTask was just stored
                // there; those tasks keep running and clear it again when they end.
                currentTask = null;

                // The profile load also runs when show_dialog_only is set, even if
                // user_info_enabled is off.
                if (context.getResources().getBoolean(ResourceIds.bool.user_info_enabled)
                        || context.getResources().getBoolean(ResourceIds.bool.show_dialog_only)) {
                    UserInfoTask profileTask = new UserInfoTask();
                    profileTask.execute();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Builds a WebView with JavaScript and DOM storage whose page-finished callback clicks two
         * views if found, injects the page scripts once, and refreshes HomeActivity's drawer on
         * tablets. RequestTokenTask calls it after attaching its own WebView to an atom, so
         * afterwards the field holds this new one.
         */
        private void setupWebView() {

            webView = new WebView(context.getApplicationContext());

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // loaded gates the script injection, so only the first finished page of this WebView
            // gets the scripts.
            loaded = false;

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // findViewById searches the WebView's child views, and each view found is
                    // clicked programmatically.
                    View placetoOrder = view.findViewById(ResourceIds.id.place_order_button);
                    if (placetoOrder != null) {
                        placetoOrder.callOnClick();
                    }

                    View viewRestaurantBtn = view.findViewById(ResourceIds.id.view_restaurant_button);
                    if (viewRestaurantBtn != null) {
                        viewRestaurantBtn.callOnClick();
                    }

                    if (!loaded) {

                        // Defines subOption: clicking a .delivery_mode element that is not already
                        // the requested mode flips the onlineOrderisDeliveryOpt entry in
                        // localStorage and moves set-btn-class to the clicked element.
                        view.loadUrl("javascript:function subOption(option){$('.delivery_mode').on('click',function(){" +
                                "if ($(this).hasClass('delivery_mode_' + option )) {return;}" +
                                "var currentOption = localStorage.getItem('onlineOrderisDeliveryOpt') == 'true'?'delivery':'pickup';" + "" +
                                "localStorage.setItem('onlineOrderisDeliveryOpt', JSON.stringify(!localStorage.getItem('onlineOrderisDeliveryOpt')));" +
                                "$('.delivery_mode').each(function(){$(this).removeClass('set-btn-class').addClass('not-set-btn-class'); });" +
                                "$(this).addClass('set-btn-class').removeClass('not-set-btn-class');\n" +
                                "currentOption=option;}); }");
                        // Defines subNew, which moves the set and not-set button classes between
                        // the pickup and delivery buttons according to its argument.
                        view.loadUrl("javascript:function subNew(option){ if(option == 'pickup'){$('.delivery_mode_pickup').each(function(){$(this).removeClass('set-btn-class').addClass('not-set-btn-class'); });$(this).addClass('set-btn-class').removeClass('not-set-btn-class');}else{" +
                                "$('.delivery_mode_delivery').each(function(){$(this).removeClass('not-set-btn-class').addClass('set-btn-class'); });\n" +
                                "$(this).addClass('set-btn-class').removeClass('not-set-btn-class');} }");
                        // Hides the footer logo text when the page fires restaurant_grid_item. It
                        // relies on a bindFirst function being available on the page.
                        view.loadUrl("javascript:" +
                                "$(document).bindFirst('restaurant_grid_item',function(){" +
                                "$(\".footer-logo span\").hide();" +
                                "});");

                        // Every 1500 ms, when the store details holder contains order options or
                        // rows, it reapplies subOption and resets the button classes from the
                        // stored choice; "true" marks the delivery buttons selected.
                        view.loadUrl("javascript:" +
                                "setInterval(function(){ " +
                                " if($(\".store_details_menu_holder\").has('.store_details_order_option').length || $(\".store_details_menu_holder\").has('.row_holder').length) {" +
                                "subOption(localStorage.getItem('onlineOrderisDeliveryOpt') == 'true'?'delivery':'pickup');" +
                                "$(\".delivery_mode\").each(function(){ $(this).removeClass('set-btn-class').addClass('not-set-btn-class'); });" +
                                "if(localStorage.getItem('onlineOrderisDeliveryOpt') == 'true'){" +
                                "$('.delivery_mode_delivery').each(function(){$(this).removeClass('not-set-btn-class').addClass('set-btn-class'); });\n" +
                                "}else{" +
                                "$('.delivery_mode_pickup').each(function(){$(this).removeClass('set-btn-class').addClass('not-set-btn-class'); });\n" +
                                "}}}, 1500);");

                        // Polls for order options and category items. After a match it waits 750
                        // ms, then binds clicks that call subNew with the mode taken from the
                        // element's fourth class name; for example, "a b c delivery_mode_pickup"
                        // gives "pickup".
                        view.loadUrl("javascript:" +
                                "setInterval(function(){if( $(\".store_details_menu_holder\").has('.store_details_order_option').length && $(\".category_listing\").has('.category_listing_item').length){ setTimeout(function(){$('.delivery_mode').on('click',function(){" +
                                "subNew($(this).attr('class').split(' ')[3].split('delivery_mode_')[1])})" +
                                ",750)" +
                                "}})"
                        );

                        // After category_item fires, finishing an item flips the stored choice
                        // between "true" and "false".
                        view.loadUrl("javascript:\n" +
                                "$(document).on('category_item',function() {" +
                                "$('.items_listing_item_finish').on('click',function(){" +
                                "if(localStorage.getItem('onlineOrderisDeliveryOpt') == 'true'){" +
                                "localStorage.setItem('onlineOrderisDeliveryOpt', 'false');" +
                                "}else{" +
                                "localStorage.setItem('onlineOrderisDeliveryOpt', 'true');" +
                                "}});" + "});");

                        // Makes the back link step back in the page's history.
                        view.loadUrl("javascript:(function(){$('#link-back-history').on('click',()=>{history.back()})})()");

                        loaded = true;
                    }
                    // On tablets, while no card is marked selected, HomeActivity's drawer is set
                    // to auto-show and updated with the saved and chosen card numbers.
                    if (tabletLayout && !selected) {
                        ((HomeActivity) activity).drawerShown = false;
                        ((HomeActivity) activity).mCurrentShouldAutoShowDrawer = true;
                        ((HomeActivity) activity).updateProfile(savedCardNumber, cardNumber);
                    }
                }
            });

        }

        // Decodes a Base64 string, reversing the bytes and XOR-ing each with the key
        private String decode(String s) {
            // The bytes are reversed while XOR-ing, so the last decoded Base64 byte becomes the
            // first output byte. Worked byte: 0x41 XOR 0xF2 gives 0xB3. Flag 0 is Base64.DEFAULT,
            // and malformed input throws IllegalArgumentException.
            byte[] bytes = Base64.decode(s, 0);
            byte[] decoded = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ DECODE_KEY);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        /**
         * Fetches an external access token for the selected server. When one arrives, it stores it
         * and loads the external_token_url page into webView with the token as a request header.
         */
        class ExternalTokenTask extends AsyncTask<Void, Void, Object> {
            /**
             * Same key value as the outer task's. This class's own decode uses this copy.
             */
            private static final byte DECODE_KEY = -14;
            private String externalToken;
            private String serverKey;

            public ExternalTokenTask() {
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                if (showDialogOnly && isSupported) {
                    dialog.dismiss();
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }

                currentTask = null;
            }

            @Override
            protected void onPreExecute() {
                try {
                    super.onPreExecute();

                    boolean connected;
                    try {
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        connected = (Boolean) ((Class) ClassLookup.resolve((char) ((elapsedRealtimeNanos
                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                158 - MotionEvent.axisFromString(""), 18 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("RatingCompat", Context.class).invoke(null, context);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!connected) {
                        cancel(true);
                        return;
                    }

                    SharedPreferences account = PreferenceManager.getDefaultSharedPreferences(context);
                    final String key = context.getString(ResourceIds.string.default_server);
                    String phase2 = key.startsWith("-%\"") ? decode(key.substring(3)).intern() : key;
                    String server = account.getString("server_key", phase2);
                    String[] serverIDs = context.getResources().getStringArray(ResourceIds.array.server_ids);
                    String[] serverNames = context.getResources().getStringArray(ResourceIds.array.server_names);

                    if (server.equals(serverNames[0])) {
                        serverKey = serverIDs[0];
                    } else if (server.equals(serverNames[1])) {
                        serverKey = serverIDs[1];
                    } else if (server.equals(serverNames[2])) {
                        serverKey = serverIDs[2];
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            @Override
            protected Object doInBackground(Void... voids) {
                try {
                    char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    AccountApi sessionManager = (AccountApi) ((Class) ClassLookup.resolve(c,
                            159 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            18 - View.MeasureSpec.makeMeasureSpec(0, 0))).getField("setActionBarVisibilityCallback")
                            .get(null);
                    // Blocking token request for serverKey. If serverKey was not resolved, null is
                    // passed.
                    externalToken = sessionManager.oloSSoAccessTokenNewFlow(context, serverKey);

                } catch (ApiException e) {
                    return e;
                } catch (Exception e) {

                }
                return externalToken;
            }

            @Override
            protected void onPostExecute(Object result) {
                try {
                    super.onPostExecute(result);
                    currentTask = null;

                    if (result instanceof ApiException) {
                        if (showDialogOnly && isSupported) {
                            dialog.dismiss();
                        } else {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        }
                    } else if (externalToken != null) {

                        // Stores the token through a reflected static method before the page load.
                        try {
                            ((Class) ClassLookup.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24), (ViewConfiguration.getWindowTouchSlop() >> 8) + 159,
                                    18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class)
                                    .invoke(null, context, externalToken);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // The token is sent as an extra header on this one page request.
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("X-Olo-ExternalToken", externalToken);
                        webView.loadUrl(context.getResources().getString(ResourceIds.string.external_token_url), headers);

                    } else {

                        if (showDialogOnly && isSupported) {
                            dialog.dismiss();
                        } else {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        }
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // Decodes a Base64 string, reversing the bytes and XOR-ing each with the key
            private String decode(String s) {
                byte[] bytes = Base64.decode(s, 0);
                byte[] decoded = new byte[bytes.length];
                for (int i = 0; i < bytes.length; i++) {
                    decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ DECODE_KEY);
                }
                return new String(decoded, StandardCharsets.UTF_8);
            }
        }

        /**
         * Requests an authorization grant for one atom's client credentials. When the grant
         * arrives, it puts the grant into the atom's redirect URI and attaches a WebView loading
         * that URI.
         */
        class RequestTokenTask extends AsyncTask<Void, Void, Object> {
            /**
             * Grant response. It stays null when the request fails, and its authorizationGrant
             * field fills the redirect URI.
             */
            JSONObject tokenJson = null;
            String clientId;
            String clientSecret;
            /**
             * Template URI from the atom. onPostExecute replaces it with the filled-in URI.
             */
            String redirectUri;

            RequestTokenTask(String clientId, String clientSecret, String redirectUri) {
                this.clientId = clientId;
                this.clientSecret = clientSecret;
                this.redirectUri = redirectUri;
            }

            @Override
            protected void onPreExecute() {
                try {
                    super.onPreExecute();

                    boolean profile_status1;
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        profile_status1 = (Boolean) ((Class) ClassLookup.resolve((char) (complexToFraction
                                > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 158 - ImageFormat.getBitsPerPixel(0),
                                android.text.AndroidCharacter.getMirror('0') - 30))
                                .getMethod("RatingCompat", Context.class).invoke(null, activity);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    if (!profile_status1) {
                        String text = activity.getResources().getString(ResourceIds.string.network_error);
                        try {
                            char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            int offset = TextUtils.getOffsetBefore("", 0) + 159;
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((Class) ClassLookup.resolve(c, offset,
                                    19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("write", Activity.class, String.class, boolean.class)
                                    .invoke(null, activity, text, true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cancel(true);

                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                currentTask = null;
            }

            @Override
            protected Object doInBackground(Void... voids) {
                try {
                    try {
                        tokenJson = ((AccountApi) ((Class) ClassLookup.resolve((char) Drawable.resolveOpacity(0,
                                0), android.os.Process.getGidForName("") + 160,
                                (ViewConfiguration.getTapTimeout() >> 16) + 18))
                                .getField("setActionBarVisibilityCallback").get(null))
                                .requestAuthGrant(activity.getApplicationContext(), clientId, clientSecret);
                        String text = "getClientID" + clientId + "getClientSecret" + clientSecret;
                        try {
                            char c = (char) Color.blue(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class) ClassLookup.resolve(c,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 160,
                                    18 - TextUtils.indexOf("", "", 0)))
                                    .getMethod("write", Activity.class, String.class, boolean.class)
                                    .invoke(null, activity, text, true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (ApiException e) {
                        return e;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return tokenJson;
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                try {
                    super.onPostExecute(result);
                    String token = null;
                    currentTask = null;

                    // An ApiException closes the dialog and shows its message with false as the
                    // last argument.
                    if (result instanceof ApiException) {

                        if (showDialogOnly && isSupported) {
                            dialog.dismiss();
                        } else {
                            if (progress != null) {
                                progress.dismiss();
                                progress = null;
                            }
                        }
                        String text = ((ApiException) result).getMessage();
                        try {
                            ((Class) ClassLookup.resolve((char) Color.red(0),
                                    159 - TextUtils.getOffsetAfter("", 0),
                                    18 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("write", Activity.class, String.class, boolean.class)
                                    .invoke(null, activity, text, false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // An ApiException result is also non-null, so it reaches this branch too after
                    // its message has been shown.
                    if (result != null && activity.getResources().getBoolean(ResourceIds.bool.atoms_enabled)) {
                        // construct atom using web atom
                        new WebAtomProvider(activity.getApplicationContext())
                                .getAtom(((AccountApi) ((Class) ClassLookup.resolve((char) TextUtils.getCapsMode("",
                                0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 159,
                                18 - Drawable.resolveOpacity(0, 0))).getField("setActionBarVisibilityCallback")
                                .get(null)).getCardNumber());

                        // The atom is looked up by the template URI, before that URI is replaced.
                        final Atom atom = AtomManager.getInstance().findAtom(redirectUri);
                        String url = redirectUri;

                        if (url != null && tokenJson != null) {

                            try {
                                String authToken = tokenJson.getString("authorizationGrant");

                                // replaceAll with (?i)XXX replaces every XXX, in any case, with
                                // the grant. For example, template "cb?code=xxx" and grant "g7"
                                // give "cb?code=g7". Without a token or URI, redirectUri stays the
                                // template.
                                redirectUri = url.replaceAll("(?i)XXX", authToken);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            token = url;
                        }

                        // update the stored atom with the resolved URL
                        if (atom != null) {
                            // Updates the stored atom only when the lookup found it.
                            AtomManager.getInstance().updateAtom(atom, redirectUri);
                        }

                        // set up the WebView that will render the Atom's web content
                        webView = new WebView(activity.getApplicationContext());
                        // This WebView keeps navigation inside itself through LoginWebViewClient
                        // and loads the filled-in URI.
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.setWebViewClient(new LoginWebViewClient());
                        webView.loadUrl(redirectUri);

                        // register the WebView for the atom
                        AtomManager.getInstance().attachWebView(clientId, token, webView);
                        // Replaces the webView field with another WebView. The one registered
                        // above stays reachable through AtomManager.
                        setupWebView();

                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
        }

        /**
         * Loads the profile for the token's username and moves HomeActivity's email and card
         * number over to the new account, keeping the old ones as the previous values.
         */
        public class UserInfoTask extends AsyncTask<Void, Void, Object> {

            @Override
            protected void onPreExecute() {
                try {
                    super.onPreExecute();

                    char c = (char) TextUtils.getOffsetAfter("", 0);
                    int offset = android.os.Process.getGidForName("") + 160;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (((Class) ClassLookup.resolve(c, offset,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17))
                            .getField("setActionBarVisibilityCallback").get(null) == null) {
                        Object acctPref;
                        try {
                            acctPref = ((Class) ClassLookup.resolve((char) TextUtils.indexOf("", ""),
                                    TextUtils.indexOf("", "", 0) + 159,
                                    ExpandableListView.getPackedPositionChild(0L) + 19))
                                    .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, context);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        float length = PointF.length(0.0F, 0.0F);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassLookup.resolve((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                159 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getField("setActionBarVisibilityCallback").set(null, acctPref);
                    }

                    boolean enabled;
                    try {
                        enabled = (Boolean) ((Class) ClassLookup.resolve((char) KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getTapTimeout() >> 16) + 159,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 18))
                                .getMethod("RatingCompat", Context.class).invoke(null, context);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    if (!enabled) {
                        cancel(true);

                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            @Override
            protected Object doInBackground(Void... voids) {
                try {
                    try {
                        AccountInfo profile = null;
                        if (!isCancelled()) {
                            char c = (char) (MotionEvent.axisFromString("") + 1);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            AccountApi accMgr = (AccountApi) ((Class) ClassLookup.resolve(c,
                                    160 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getField("setActionBarVisibilityCallback").get(null);
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            Serializable tokenInfo = ((AccountApi) ((Class) ClassLookup.resolve((char) ((elapsedRealtime
                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 159,
                                    17 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                            String email;
                            try {
                                email = (String) ((Class) TokenClassLookup.resolve((char) (-1
                                        - TextUtils.indexOf("", '0')), TextUtils.getOffsetBefore("", 0) + 19,
                                        android.text.AndroidCharacter.getMirror('0') - 48))
                                        .getMethod("getUsername").invoke(tokenInfo);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            profile = accMgr.getUserInformation(context, email);
                        }
                        return profile;
                    } catch (IOException e) {
                        return e;
                    } catch (ApiException e) {
                        return e;
                    } catch (AuthException e) {
                        return e;
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);

                AccountInfo profile = null;
                if (showDialogOnly && isSupported) {
                    dialog.dismiss();
                } else {
                    if (progress != null) {
                        progress.dismiss();
                        progress = null;
                    }
                }

                // An exception result fails the cast. The ClassCastException is printed and
                // profile stays null, so email becomes "" and HomeActivity's email is cleared.
                try {
                    profile = (AccountInfo) result;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                String email = "";
                if (profile != null) {
                    // The email comes from the profile's fields object.
                    email = profile.getFields().getEmail();
                }

                ((HomeActivity) activity).previousEmail = ((HomeActivity) activity).email;
                ((HomeActivity) activity).previousCardNumber = ((HomeActivity) activity).cardNumber;
                ((HomeActivity) activity).email = email;


                // On tablets, while no card is marked selected, the drawer is set to auto-show and
                // updated with the new email and the chosen card.
                if (activity.getResources().getBoolean(ResourceIds.bool.is_tablet)
                        && !selected) {
                    ((HomeActivity) activity).drawerShown = false;
                    ((HomeActivity) activity).mCurrentShouldAutoShowDrawer = true;
                    ((HomeActivity) activity).updateProfile(email, cardNumber);
                }

            }

        }

        /**
         * Raw AsyncTask that runs the SSO sign-in. doInBackground and onPostExecute forward to the
         * typed signIn and finishSignIn.
         */
        class SignInTask extends AsyncTask {

            private static final byte DECODE_KEY = -14;
            /**
             * Holds the server ID resolved in onPreExecute, which is passed to signInSSO.
             */
            private String redirectUri;
            private LoginMethod cardDetails;

            public SignInTask(LoginMethod cardDetails) {
                this.cardDetails = cardDetails;
            }

            @Override
            protected Object doInBackground(Object[] objects) {
                // The cast works because the task is started with new Void[0], and that array
                // itself arrives as objects.
                return signIn((Void[]) objects);
            }

            @Override
            protected void onPostExecute(Object o) {
                // signIn always returns null, so only null is cast to Void here.
                finishSignIn((Void) o);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();

                if (showDialogOnly && isSupported) {
                    dialog.dismiss();
                } else {
                    if (progress != null) {
                        progress.dismiss();
                        progress = null;
                    }
                }

                currentTask = null;
            }

            @Override
            protected void onPreExecute() {
                try {
                    super.onPreExecute();

                    boolean profile_status1;
                    try {
                        profile_status1 = (Boolean) ((Class) ClassLookup.resolve((char) (ViewConfiguration.getJumpTapTimeout()
                                >> 16), 159 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("RatingCompat", Context.class).invoke(null, activity);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    if (!profile_status1) {
                        String text = activity.getResources().getString(ResourceIds.string.network_error);
                        try {
                            ((Class) ClassLookup.resolve((char) View.resolveSize(0, 0),
                                    159 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    TextUtils.indexOf("", '0', 0) + 19))
                                    .getMethod("write", Activity.class, String.class, boolean.class)
                                    .invoke(null, activity, text, true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cancel(true);
                        return;
                    }

                    SharedPreferences account = PreferenceManager.getDefaultSharedPreferences(activity);
                    String key = activity.getString(ResourceIds.string.default_server);
                    if (key.startsWith("-%\"")) {
                        key = decode(key.substring(3)).intern();
                    }
                    String server = account.getString("server_key", key);

                    String[] serverIDs = activity.getResources().getStringArray(ResourceIds.array.server_ids);
                    String[] serverNames = activity.getResources().getStringArray(ResourceIds.array.server_names);

                    if (server.equals(serverNames[0])) {
                        redirectUri = serverIDs[0];
                    } else if (server.equals(serverNames[1])) {
                        redirectUri = serverIDs[1];
                    } else if (server.equals(serverNames[2])) {
                        redirectUri = serverIDs[2];
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            /**
             * Reads the session object and decodes the SSO client ID and callback URL when they
             * carry the -%" prefix. A failure in this set-up returns null without calling
             * signInSSO.
             */
            protected Void signIn(Void... voids) {
                AccountApi sessionManager;
                String clientKey;
                String requestUrl;
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    sessionManager = (AccountApi) ((Class) ClassLookup.resolve((char) (1
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            158 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            18 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getField("setActionBarVisibilityCallback").get(null);
                    String clientString = activity.getString(ResourceIds.string.sso_client_id);
                    clientKey = clientString.startsWith("-%\"") ? decode(clientString.substring(3)).intern() : clientString;
                    requestUrl = activity.getString(ResourceIds.string.sso_callback_url);
                    if (requestUrl.startsWith("-%\"")) {
                        requestUrl = decode(requestUrl.substring(3)).intern();
                    }
                } catch (Exception e) {
                    return null;
                }
                try {
                    // Signs in with the scope "account_read user_read". Exceptions are dropped, so
                    // the caller can't tell success from failure.
                    sessionManager.signInSSO(activity, redirectUri, cardDetails, clientKey, requestUrl, "account_read user_read");
                } catch (Exception e) {
                }
                return null;
            }

            protected void finishSignIn(Void result) {
                // Calls AsyncTask's onPostExecute directly, because this method stands in for it.
                super.onPostExecute(result);

                if (showDialogOnly && isSupported) {
                    dialog.dismiss();
                } else {
                    if (progress != null) {
                        progress.dismiss();
                        progress = null;
                    }
                }

                // The chain started by SelectCardTask ends here for the SSO branch.
                currentTask = null;
            }

            // Decodes a Base64 string, reversing the bytes and XOR-ing each with the key
            private String decode(String s) {
                // Same Base64, reverse and XOR transform as SelectCardTask.decode, using this
                // class's copy of the key.
                byte[] bytes = Base64.decode(s, 0);
                byte[] decoded = new byte[bytes.length];
                for (int i = 0; i < bytes.length; i++) {
                    decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ DECODE_KEY);
                }
                return new String(decoded, StandardCharsets.UTF_8);
            }

        }

        /**
         * Keeps every link inside the WebView: each requested URL is loaded in the same view, and
         * returning true stops the WebView from handling it any other way.
         */
        public class LoginWebViewClient extends WebViewClient {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        }

    }

}
