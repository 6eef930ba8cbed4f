/*
 * Displays an open check for a store with its items, subtotal, tax, tip and saved payment card,
 * and submits payment for it. Cached integrity checks run in attachBaseContext and again before
 * super.onCreate, and each one throws on a mismatch; onCreate then inflates the layout, and the
 * setup methods bind views, read checkInCode, storeCode and storeName from the intent, and
 * register listeners. Every onResume calls checkDeviceAccess, which may start RewardsTask to fetch
 * the check with its rewards and then starts LoadCardsTask, whose result goes through
 * updateCardState into bindCheck. bindCheck fills the list and totals, loads the stored tip
 * through loadAmounts, chooses updateTotalsUi or hideTotals, and ends with refreshCards. The total
 * button starts PayTask, which opens PaymentCodeActivity on success; the AccountApi instance and
 * stored values such as tip_final_value are reached reflectively through classes from
 * HiddenClasses.load.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own View.OnClickListener: setupClicks registers it on eight views, and
 * onClick tells them apart by comparing the clicked view with each field by identity, so a view
 * must be bound in setupItems before it can match.
 */
public class CheckoutActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Counters stepped in onClick and kept modulo 128. tickA starts even and tickB odd, and every
     * update writes one counter as the other plus an odd number, so tickA stays even and tickB
     * odd; the parity tests in onClick therefore always resolve the same way.
     */
    private static int tickA = 0;
    private static int tickB = 1;
    String storeName;
    String subTotal;
    String taxTotal;
    String cardType;
    String lastFour;
    String cardCode;
    String storeCode;
    String checkInCode;
    String formattedTip;
    /**
     * Tip as a decimal string, with "0.00" meaning no tip. loadAmounts and hideTotals replace it
     * with the stored tip_final_value, and PayTask, updateTotalsUi, hideTotals and bindCheck parse
     * it with Double.parseDouble, so it must hold a plain number whenever those run.
     */
    String tipAmount = "0.00";
    /**
     * Static, set by loadAmounts to String.valueOf(baseTipAmount - taxTotal), for example 25.0 -
     * 2.5 gives "22.5" with no fixed decimals; it is sent to TipActivity as subTotal and compared
     * with the tip before paying.
     */
    public static String subTotalText;
    private Button totalButton;
    /**
     * Amount on the total button and the amount extra for PaymentCodeActivity. bindCheck,
     * updateTotalsUi and hideTotals each recompute it from different sums, so its value depends on
     * which of them ran last.
     */
    Double totalAmount;
    boolean tipSet = false;
    /**
     * Set by refreshCards when no card is on file and the stored isShowDeleteCard value is true;
     * checkDeviceAccess reads it to choose between its two IconCompatParcelizer calls.
     */
    boolean wasShown = false;
    private ImageView backButton;
    private LinearLayout amountRow;
    private LinearLayout rewardsButton;
    private LinearLayout sideRowB;
    private ImageView deleteIcon;
    private ImageView cardTypeIcon;
    private RelativeLayout payButton;
    private RelativeLayout tipRowB;
    private TextView titleView;
    private TextView storeNameText;
    private TextView cardInfoText;
    private TextView taxLabel;
    private TextView taxValue;
    private TextView checkHeaderText;
    private TextView orderText;
    private TextView changeCardText;
    private TextView cardNumberText;
    private TextView noCardText;
    private ImageView cardLogo;
    private TextView subTotalLabel;
    private TextView subTotalValue;
    private TextView amountLabel;
    private TextView tipText;
    private TextView infoText;
    private TextView sectionTitleText;
    private RelativeLayout cardRow;
    private ImageView listIcon;
    private TextView rewardsCount;
    private ImageView rewardsLogo;
    private TextView emptyText;
    private RecyclerView itemsList;
    private LinearLayout rewardsPanel;
    private LinearLayout couponRow;
    private LinearLayout cardsContainer;
    private int marginUnit, marginBase;
    /**
     * Pixel sizes derived from the screen width in setupItems and written into layout params
     * there.
     */
    int logoWidth, logoHeight, buttonHeight, buttonWidth, rowWidth, rowHeight, itemGap, textGap;
    private ProgressDialog progressDialog;
    /**
     * Saved cards delivered by LoadCardsTask; null until that task finishes. updateCardState and
     * refreshCards both treat null the same as an empty list.
     */
    List<SavedCardDetails> cards = null;
    /**
     * True after updateCardState when cards holds at least one entry; bindCheck reads it to choose
     * between the payable and the disabled layout, and refreshCards later sets it again from the
     * default-card search.
     */
    boolean hasCard = false;
    /**
     * Reset to false at the start of updateCardState and refreshCards whenever cards is non-null,
     * and set true only when refreshCards finds a default card.
     */
    boolean hasCards;
    /**
     * Card built by refreshCards from the default saved card; its last four digits go to
     * TipActivity and the object itself is passed to payCheck, so both need refreshCards to have
     * found a default card.
     */
    app.SavedCardPaymentMethod selectedCard;
    CheckItemsAdapter itemsAdapter;
    /**
     * Limits bindCheck's reset of tip_final_value and its second loadAmounts call to the first
     * payable bind of this activity instance.
     */
    boolean iconSet = false;
    /**
     * Starts as an empty CheckDetails from setupViews and is replaced by RewardsTask's parsed
     * reply. bindCheck takes the check from it, loadAmounts its baseTipAmount, and the rewards
     * button its available rewards.
     */
    CheckDetails rewardsInfo;
    /**
     * Number of available rewards as a Double, shown through intValue(), so 3.0 is shown as "3".
     * Written only by RewardsTask's onPostExecute.
     */
    Double rewardCount = 0.0;
    /**
     * Totals as decimal strings. The empty instance from setupViews is replaced in bindCheck by
     * the check's totals before any of them is parsed.
     */
    ReceiptTotals checkTotals;
    List<RewardWallet> availableRewards;
    /**
     * Header of the open check; PayTask sends its number with the payment.
     */
    CheckHeaderInfo checkHeader;
    /**
     * Static, so it outlives this instance. PayTask sets it after a successful payment, and
     * hideTotals then shows a fixed 0.00 tip that cannot be edited.
     */
    public static boolean paymentCompleted;
    /**
     * Static handle to a started task. RewardsTask's onPostExecute and the onCancelled of
     * RewardsTask and PayTask set it back to null.
     */
    public static AsyncTask<?, ?, ?> pendingTask;
    /**
     * Copy of the isShowRewards boolean resource, read once in setupViews to show or hide the
     * rewards views.
     */
    private boolean showExtras;

    static {
        // Sets xorKey while the class is initialised. The xorKey declaration further down has no
        // initializer, so it does not overwrite the value set here, and decodeText can use it at
        // any time.
        initXorKey();
    }

    /**
     * Static accessors and wrappers through which the inner task classes and anonymous listeners
     * reach private members of an activity instance.
     */
    static ImageView getDeleteIcon(CheckoutActivity activity) {
        return activity.deleteIcon;
    }

    static Button getTotalButton(CheckoutActivity activity) {
        return activity.totalButton;
    }

    /**
     * Shows max_card_exceeded_message; PayTask calls it when the server answers with the error
     * text "CC auth failed".
     */
    static void showMaxCardMessage(CheckoutActivity activity) {
        activity.showMessage();
    }

    static void showCardDialogStatic(CheckoutActivity activity) {
        activity.showCardDialog();
    }

    static ImageView getCardLogo(CheckoutActivity activity) {
        return activity.cardLogo;
    }

    static LinearLayout getRewardsPanel(CheckoutActivity activity) {
        return activity.rewardsPanel;
    }

    static TextView getOrderText(CheckoutActivity activity) {
        return activity.orderText;
    }


    /**
     * Fetches the open check and its available rewards for checkInCode and storeCode. onPreExecute
     * cancels the task when RatingCompat reports false, doInBackground repeats that test before
     * sending the request, and onPostExecute parses a success reply into rewardsInfo and
     * rewardCount or shows the server's errorMessage.
     */
    class RewardsTask extends AsyncTask<Void, Void, Object> {
        /**
         * Holds the reply between doInBackground and onPostExecute; it stays null when the request
         * throws or the second online test fails.
         */
        JSONObject result = null;

        private RewardsTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                CheckoutActivity activity = CheckoutActivity.this;
                boolean online;
                try {
                    // RatingCompat on the loaded class takes a Context and returns a Boolean;
                    // false sends control to the offline path below.
                    Object[] args = {activity};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    online = (Boolean) ((Class) HiddenClasses.load((char) ((elapsedRealtimeNanos < 0L ? -1
                            : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                            159 - (ViewConfiguration.getTouchSlop() >> 8), KeyEvent.keyCodeFromString("") + 18))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException; rethrowing its cause surfaces the target's own
                    // exception, which the outer catch passes on unchanged through sneakyThrow.
                    // Every reflective call in this class repeats this unwrapping.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Offline: network_failure_message is handed to the loaded write(Activity, String,
                // boolean) with true, the back button is made clickable again, and the task
                // cancels itself.
                if (!online) {
                    CheckoutActivity owner = CheckoutActivity.this;
                    String msg = owner.getResources().getString(R.string.network_failure_message);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = msg;
                        args[0] = owner;
                        char c = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) HiddenClasses.load(c, 159 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                17 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    CheckoutActivity.this.backButton.setClickable(true);
                    // Cancelling inside onPreExecute stops doInBackground from running; AsyncTask
                    // then calls onCancelled in place of onPostExecute, which clears pendingTask.
                    // The loading dialog below is never shown on this path.
                    cancel(true);
                    return;
                }
                // Shown only after the online test passes; onPostExecute dismisses it.
                CheckoutActivity.this.loadingDialog.show();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Does the same cleanup as the start of onPostExecute: the back button becomes
            // clickable and the static task handle is cleared.
            CheckoutActivity.this.backButton.setClickable(true);
            CheckoutActivity.pendingTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                try {
                    // Runs on a worker thread and uses the application context for the second
                    // online test.
                    Context context = CheckoutActivity.this.getApplicationContext();
                    boolean online;
                    try {
                        Object[] args = {context};
                        float length = PointF.length(0.0F, 0.0F);
                        online = (Boolean) ((Class) HiddenClasses.load((char) (length > 0.0F ? 1
                                : length == 0.0F ? 0 : -1), 159 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                ExpandableListView.getPackedPositionType(0L) + 18))
                                .getMethod("RatingCompat", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Offline at request time: ParcelableVolumeInfo is invoked with the
                    // application context and result stays null, so onPostExecute finds nothing to
                    // parse.
                    if (!online) {
                        Context appContext = CheckoutActivity.this.getApplicationContext();
                        try {
                            Object[] args = {appContext};
                            ((Class) HiddenClasses.load((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    TextUtils.lastIndexOf("", '0', 0) + 160, Color.green(0) + 18))
                                    .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        CheckoutActivity.this.backButton.setClickable(true);
                    } else {
                        // The static field setActionBarVisibilityCallback of the loaded class
                        // holds the AccountApi instance used for every request in this file.
                        result = ((AccountApi) ((Class) HiddenClasses.load((char) (android.os.Process.getThreadPriority(0)
                                + 20 >> 6), 158 - TextUtils.lastIndexOf("", '0', 0, 0), 18 - Color.green(0)))
                                .getField("setActionBarVisibilityCallback").get(null))
                                .getOpenCheckWithAvailableRewardsBranded(CheckoutActivity.this, checkInCode, storeCode);
                    }
                } catch (Exception e) {
                    // Any Exception from the lookup or the request leaves result null and makes
                    // the back and rewards buttons clickable again.
                    CheckoutActivity.this.backButton.setClickable(true);
                    CheckoutActivity.this.rewardsButton.setClickable(true);
                }

                // Returns the field; a null here reaches onPostExecute unchanged.
                return result;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // A destroyed activity returns before the dialog is dismissed, so no view or
                // dialog is touched after onDestroy.
                if (CheckoutActivity.this.isDestroyed()) {
                    return;
                }
                CheckoutActivity.this.loadingDialog.dismiss();
                // Clears the static handle even when the reply is unusable.
                pendingTask = null;
                // The reply is used only while checkInCode is set; without one, the loaded
                // IconCompatParcelizer is called with the activity and true, and the reply is
                // ignored.
                if (checkInCode != null) {
                    this.result = (JSONObject) result;
                    if (this.result != null) {
                        // Only a "result" of "success" is parsed. optString returns "" for a
                        // missing key, so a reply without "result" goes to the error alert, and
                        // that alert shows "" when errorMessage is missing too.
                        if (this.result.optString("result").equals("success")) {
                            try {
                                // When CheckParser.parse throws JSONException the assignment does
                                // not happen, rewardsInfo keeps its earlier value, and the
                                // exception is only printed.
                                rewardsInfo = CheckParser.parse(this.result);
                                if (rewardsInfo != null) {
                                    availableRewards = new ArrayList<>();
                                    availableRewards = rewardsInfo.getAvailableRewards();
                                    // rewardCount ends as the size of the list, for example three
                                    // rewards give 3.0; an empty list skips the loop body, so
                                    // rewardCount keeps its previous value, starting at 0.0.
                                    for (int i = 0; i < availableRewards.size(); i++) {
                                        rewardCount = (double) availableRewards.size();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showErrorAlert(this.result.optString("errorMessage"));
                        }
                    }
                } else {
                    CheckoutActivity activity = CheckoutActivity.this;
                    try {
                        Object[] args = new Object[2];
                        args[1] = true;
                        args[0] = activity;
                        ((Class) HiddenClasses.load((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                View.MeasureSpec.getMode(0) + 159, TextUtils.indexOf("", "", 0, 0) + 18))
                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Pays the open check with the selected card. onPreExecute tests connectivity, rounds the
     * check, tender and tip totals to two decimals and colours the total button; doInBackground
     * calls payCheck; onPostExecute opens PaymentCodeActivity on success or shows an error.
     */
    class PayTask extends AsyncTask<Void, Void, Object> {
        JSONObject result = null;
        /**
         * Each total stays null when its source string is empty; doInBackground adds the first
         * three, so any null among them makes the request fail before it is sent.
         */
        Double checkAmount = null, tenderAmount = null, tipAmountValue = null, shortcutAmount = null;

        private PayTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context context = CheckoutActivity.this;
                boolean onlineStatus;
                try {
                    Object[] args = {context};
                    float maxVolume = AudioTrack.getMaxVolume();
                    onlineStatus = (Boolean) ((Class) HiddenClasses.load((char) (1
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), TextUtils.indexOf("", '0') + 160,
                            TextUtils.getTrimmedLength("") + 18)).getMethod("RatingCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Offline: same message and cancel path as RewardsTask, so doInBackground does not
                // run and onCancelled dismisses the dialog.
                if (!onlineStatus) {
                    CheckoutActivity owner = CheckoutActivity.this;
                    String message = owner.getResources().getString(R.string.network_failure_message);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = owner;
                        char c = (char) KeyEvent.getDeadChar(0, 0);
                        int i = View.resolveSizeAndState(0, 0, 0) + 159;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) HiddenClasses.load(c, i,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    CheckoutActivity.this.backButton.setClickable(true);
                    cancel(true);
                    return;
                }
                // Shown before the totals are parsed; onPostExecute and onCancelled both dismiss
                // it.
                CheckoutActivity.this.loadingDialog.show();
                // Each total is parsed, formatted with Locale.US to two decimals and parsed back,
                // which rounds it, for example "3.14159" becomes 3.14. Locale.US keeps '.' as the
                // decimal separator; in a locale with ',' the formatted text would not parse.
                if (!CheckoutActivity.this.checkTotals.getCheckTotal().equals("")) {
                    double rounded = Double.parseDouble(CheckoutActivity.this.checkTotals.getCheckTotal());
                    checkAmount = Double.parseDouble(String.format(Locale.US, "%.02f", rounded));
                }
                if (!CheckoutActivity.this.checkTotals.getTenderTotal().equals("")) {
                    double rounded = Double.parseDouble(CheckoutActivity.this.checkTotals.getTenderTotal());
                    tenderAmount = Double.parseDouble(String.format(Locale.US, "%.02f", rounded));
                }
                if (!CheckoutActivity.this.checkTotals.getTipTotal().equals("")) {
                    double rounded = Double.parseDouble(CheckoutActivity.this.checkTotals.getTipTotal());
                    tipAmountValue = Double.parseDouble(String.format(Locale.US, "%.02f", rounded));
                }
                // An empty or null tipAmount sends 0.0 as shortcutAmount, so a missing tip never
                // fails to parse here.
                if (CheckoutActivity.this.tipAmount != null && !TextUtils.isEmpty(CheckoutActivity.this.tipAmount)) {
                    double rounded = Double.parseDouble(CheckoutActivity.this.tipAmount);
                    shortcutAmount = Double.parseDouble(String.format(Locale.US, "%.02f", rounded));
                } else {
                    shortcutAmount = 0.0;
                }
                // Sets the total button to deep red with white text; only the "CC auth failed"
                // path in onPostExecute turns it dark grey again.
                int buttonColor = getResources().getColor(R.color.deep_red);
                CheckoutActivity.getTotalButton(CheckoutActivity.this).setBackgroundColor(buttonColor);
                int textColor = getResources().getColor(R.color.white);
                CheckoutActivity.getTotalButton(CheckoutActivity.this).setTextColor(textColor);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            // Clears the static handle and dismisses the loading dialog, which may never have been
            // shown when onPreExecute cancelled.
            super.onCancelled();
            pendingTask = null;
            CheckoutActivity.this.loadingDialog.dismiss();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The AccountApi instance is read from the static field
                // setActionBarVisibilityCallback of the loaded class, as in RewardsTask.
                AccountApi client = (AccountApi) ((Class) HiddenClasses.load((char) (complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1), 159 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        TextUtils.lastIndexOf("", '0', 0) + 19)).getField("setActionBarVisibilityCallback").get(null);
                CheckoutActivity c = CheckoutActivity.this;
                // The amount is checkAmount + tenderAmount + tipAmountValue, for example 18.50 +
                // 0.00 + 2.00 = 20.50, with shortcutAmount passed apart. If one of the three is
                // null, unboxing throws NullPointerException, the empty catch swallows it, and
                // result stays null.
                result = client.payCheck(c, checkInCode, checkHeader.getNumber(), storeCode, selectedCard,
                        checkAmount + tenderAmount + tipAmountValue, shortcutAmount);
            } catch (Exception e) {
            }
            // Returns the field; onPostExecute reads the field as well, not its argument.
            return result;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Dismisses first; a null result then does nothing more, so the button stays deep red.
            CheckoutActivity.this.loadingDialog.dismiss();

            if (this.result != null) {
                // On success the mobilePaymentCode value and the total formatted with %.2f go to
                // PaymentCodeActivity, so 23.5 becomes "23.50"; the string is formatted in the
                // default locale.
                if (JsonUtils.readString(this.result, "result").equals("success")) {

                    CheckoutActivity c = CheckoutActivity.this;
                    Intent intent = new Intent(c, PaymentCodeActivity.class);
                    String paymentCode = JsonUtils.readString(this.result, "mobilePaymentCode");
                    intent.putExtra("mobilePaymentCode", paymentCode);
                    intent.putExtra("amount", String.format("%.2f", totalAmount));
                    c.startActivity(intent);
                    // No finish() follows, so this activity stays on the back stack behind
                    // PaymentCodeActivity; hideTotals reads this static flag.
                    paymentCompleted = true;
                } else {
                    String error = JsonUtils.readString(this.result, "errorMessage").toString();
                    // Only the exact text "CC auth failed" turns the button dark grey and shows
                    // max_card_exceeded_message; any other error text is shown as it came from the
                    // server.
                    if (error.equals("CC auth failed")) {
                        int gray = getResources().getColor(R.color.darkgrey);
                        CheckoutActivity.getTotalButton(CheckoutActivity.this).setBackgroundColor(gray);
                        int white = getResources().getColor(R.color.white);
                        CheckoutActivity.getTotalButton(CheckoutActivity.this).setTextColor(white);
                        showMaxCardMessage(CheckoutActivity.this);
                    } else {
                        String errorMessage = this.result.optString("errorMessage");
                        showErrorAlert(errorMessage);
                    }
                }
            }
        }
    }

    /**
     * Loads the saved cards and then binds the check. doInBackground returns IOException,
     * ApiException and AuthException as the result object instead of throwing them, and
     * onPostExecute decides by the result's type whether to stop or to bind.
     */
    class LoadCardsTask extends AsyncTask<Void, Void, Object> {

        private LoadCardsTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context context = CheckoutActivity.this;
                boolean onlineStatus;
                try {
                    Object[] args = {context};
                    // Same RatingCompat online test as the other tasks, with the activity as the
                    // Context.
                    char c = (char) TextUtils.getTrimmedLength("");
                    int i = 158 - ImageFormat.getBitsPerPixel(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    onlineStatus = (Boolean) ((Class) HiddenClasses.load(c, i,
                            19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("RatingCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Offline: shows network_failure_message through the loaded write method and
                // cancels, so neither doInBackground nor onPostExecute runs.
                if (!onlineStatus) {
                    CheckoutActivity owner = CheckoutActivity.this;
                    String message = owner.getResources().getString(R.string.network_failure_message);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = owner;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class) HiddenClasses.load((char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                TextUtils.getCapsMode("", 0, 0) + 159, 18 - Color.argb(0, 0, 0, 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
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
                CheckoutActivity.this.loadingDialog.show();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                if (CheckoutActivity.this.isDestroyed()) {
                    return;
                }
                CheckoutActivity.this.loadingDialog.dismiss();
                // An AuthException only has its message read and then continues to the bind step. An
                // ApiException or NumberFormatException stops here after dismissing the dialog.
                if (result instanceof AuthException) {
                    ((AuthException) result).getMessage();
                } else {
                    if (result instanceof ApiException) {
                        CheckoutActivity.this.loadingDialog.dismiss();
                        return;
                    }
                    if (result instanceof NumberFormatException) {
                        CheckoutActivity.this.loadingDialog.dismiss();
                        ((NumberFormatException) result).getMessage();
                        return;
                    }
                }
                try {
                    // A second online test on the main thread; offline calls ParcelableVolumeInfo
                    // with the application context and leaves cards and the views unchanged.
                    Context context = CheckoutActivity.this.getApplicationContext();
                    boolean connection;
                    try {
                        Object[] args = {context};
                        connection = (Boolean) ((Class) HiddenClasses.load((char) (android.os.Process.myPid() >> 22),
                                TextUtils.lastIndexOf("", '0') + 160,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18))
                                .getMethod("RatingCompat", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!connection) {
                        Context c = CheckoutActivity.this.getApplicationContext();
                        try {
                            Object[] args = {c};
                            char ch = (char) Color.argb(0, 0, 0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            ((Class) HiddenClasses.load(ch, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 158,
                                    18 - TextUtils.indexOf("", ""))).getMethod("ParcelableVolumeInfo", Context.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (result != null) {
                        // Unchecked cast: an exception object that got past the checks above, such
                        // as an AuthException or IOException, is not a List, so the cast throws
                        // ClassCastException, the catch below only makes the back button
                        // clickable, and bindCheck is not reached.
                        cards = (List<SavedCardDetails>) result;
                        // hasCard must be set before bindCheck, which branches on it.
                        updateCardState();
                        // bindCheck takes rewardsInfo as it is at this moment: the empty
                        // CheckDetails from setupViews unless RewardsTask's onPostExecute has
                        // already replaced it.
                        bindCheck(rewardsInfo);
                    }
                } catch (Exception e) {
                    backButton.setClickable(true);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                try {
                    // A cancelled task skips the request and returns whatever cards already held,
                    // which may be null.
                    if (!isCancelled()) {
                        cards = ((AccountApi) ((Class) HiddenClasses.load((char) (48
                                - android.text.AndroidCharacter.getMirror('0')), 159 - Color.argb(0, 0, 0, 0),
                                18 - ExpandableListView.getPackedPositionType(0L)))
                                .getField("setActionBarVisibilityCallback").get(null))
                                .getSavedCardDetails(CheckoutActivity.this);
                    }
                } catch (IOException e) {
                    // These checked failures are returned, not thrown, so onPostExecute can
                    // inspect them on the main thread; any other exception is rethrown through
                    // sneakyThrow.
                    return e;
                } catch (ApiException e) {
                    return e;
                } catch (AuthException e) {
                    return e;
                }
                return cards;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Runs five cached integrity checks in a fixed order (environment, primary, secondary, extra,
     * tamper) before super.onCreate, then inflates activity_open_check into the base
     * contentContainer and calls the setup methods; the check data arrives later, through
     * onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; results are cached for a short time and a mismatch crashes on purpose.
            long environmentTime = EnvironmentCheck.lastCheckTime;
            environmentCheck:
            {
                EnvironmentCheckResult environmentResult;
                // Reuses the cached result when the last run was at most 1854 ms ago by
                // elapsedRealtime, with -1 taken as no earlier run: a run at 10,000 ms is reused
                // up to 11,854 ms, and after that the check runs again.
                if (environmentTime != -1L && environmentTime + 1854L >= SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    // When getBaseContext returns null, a context is fetched from a static
                    // no-argument method whose class and method names come from buildStringB; if
                    // no application context results, the labelled break skips this check
                    // entirely.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = CheckoutActivity.encodedB;
                        byte b = table[8];
                        Class<?> c = Class.forName(buildStringB((int) b, (short) (byte) (b - 1), table[8]));
                        byte[] table1 = CheckoutActivity.encodedB;
                        byte b1 = (byte) (table1[8] - 1);
                        byte b2 = table1[8];
                        baseContext = (Context) c.getMethod(buildStringB((int) b1, (short) b2, (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    int checkValue;
                    // The int handed to the check comes from a static method taking Object,
                    // reached through names built by buildStringA and called with this activity;
                    // the same lookup precedes each check below.
                    try {
                        Object[] args = {this};
                        byte b = (byte) (encodedA[5] + 1);
                        byte b1 = (byte) -encodedA[5];
                        Class<?> c = Class.forName(buildStringA(b, (int) b1, (int) (byte) (b1 - 1)));
                        byte b2 = (byte) (encodedA[5] + 1);
                        checkValue = (Integer) c.getMethod(buildStringA(b2, (int) b2, (int) (byte) -encodedA[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its time go into EnvironmentCheck's static fields, so any
                    // later caller within the window reuses them.
                    environmentResult = EnvironmentCheck.run(baseContext, checkValue, 4);
                    EnvironmentCheck.lastResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.getExpected();
                int actual = environmentResult.getActual();
                // On mismatch a CheckFailure is built and the Toast line then throws:
                // actual*(actual-1) is a product of consecutive integers and so even, making the
                // index -1, for example actual 3 gives 3*2 % 2 - 1 = -1 and an
                // ArrayIndexOutOfBoundsException; actual 0 already fails at values[-1], a negative
                // actual at new int[actual].
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(environmentResult.getDetails());
                    details.add(environmentResult.getSource());
                    new CheckFailure(actual, expected, CheckKind.ENVIRONMENT, details);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            long primaryTime = SignatureChecks.primaryCheckTime;
            SignatureCheckResult signatureResult;
            // Same caching with a 2033 ms window; this check needs no context, so it has no path
            // that skips it.
            if (primaryTime != -1L && primaryTime + 2033L >= SystemClock.elapsedRealtime()) {
                signatureResult = SignatureChecks.primaryResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte b = (byte) (encodedA[5] + 1);
                    byte b1 = (byte) -encodedA[5];
                    Class<?> c = Class.forName(buildStringA(b, (int) b1, (int) (byte) (b1 - 1)));
                    byte b2 = (byte) (encodedA[5] + 1);
                    checkValue = (Integer) c.getMethod(buildStringA(b2, (int) b2, (int) (byte) -encodedA[5]),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                signatureResult = SignatureChecks.runPrimary(checkValue);
                SignatureChecks.primaryResult = signatureResult;
                SignatureChecks.primaryCheckTime = SystemClock.elapsedRealtime();
            }
            int signatureExpected = signatureResult.getExpected();
            int signatureActual = signatureResult.getActual();
            // (a-1)*a is even for every int, overflow included, so the divisor is 0 and the
            // division throws ArithmeticException before makeText runs; for example a = 5 gives
            // 4*5 % 2 = 0.
            if (signatureActual != signatureExpected) {
                List<String> details = new ArrayList<>();
                details.add(signatureResult.getDetails());
                new CheckFailure(signatureActual, signatureExpected, CheckKind.PRIMARY, details);
                Toast.makeText(null, signatureActual / ((signatureActual - 1) * signatureActual % 2), 0).show();
            }
            long secondaryTime = SignatureChecks.secondaryCheckTime;
            secondaryCheck:
            {
                SignatureCheckResult secondaryResult;
                // Same caching with a 1959 ms window; a missing application context skips this
                // check through the labelled break.
                if (secondaryTime != -1L && secondaryTime + 1959L >= SystemClock.elapsedRealtime()) {
                    secondaryResult = SignatureChecks.secondaryResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = CheckoutActivity.encodedB;
                        byte b = table[8];
                        Class<?> c = Class.forName(buildStringB((int) b, (short) (byte) (b - 1), table[8]));
                        byte[] table1 = CheckoutActivity.encodedB;
                        byte b1 = (byte) (table1[8] - 1);
                        byte b2 = table1[8];
                        baseContext = (Context) c.getMethod(buildStringB((int) b1, (short) b2, (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondaryCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte b = (byte) (encodedA[5] + 1);
                        byte b1 = (byte) -encodedA[5];
                        Class<?> c = Class.forName(buildStringA(b, (int) b1, (int) (byte) (b1 - 1)));
                        byte b2 = (byte) (encodedA[5] + 1);
                        checkValue = (Integer) c.getMethod(buildStringA(b2, (int) b2, (int) (byte) -encodedA[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryResult = SignatureChecks.runSecondary(baseContext, checkValue);
                    SignatureChecks.secondaryResult = secondaryResult;
                    SignatureChecks.secondaryCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = secondaryResult.getExpected();
                int actual = secondaryResult.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckKind.SECONDARY);
                    // ((Integer) null).intValue() throws NullPointerException before makeText is
                    // reached.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long extraTime = SignatureChecks.extraCheckTime;
            extraCheck:
            {
                SignatureCheckResult extraResult;
                // Same caching with a 1861 ms window and the same skip when no context is found.
                if (extraTime != -1L && extraTime + 1861L >= SystemClock.elapsedRealtime()) {
                    extraResult = SignatureChecks.extraResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = CheckoutActivity.encodedB;
                        byte b = table[8];
                        Class<?> c = Class.forName(buildStringB((int) b, (short) (byte) (b - 1), table[8]));
                        byte[] table1 = CheckoutActivity.encodedB;
                        byte b1 = (byte) (table1[8] - 1);
                        byte b2 = table1[8];
                        baseContext = (Context) c.getMethod(buildStringB((int) b1, (short) b2, (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break extraCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte b = (byte) (encodedA[5] + 1);
                        byte b1 = (byte) -encodedA[5];
                        Class<?> c = Class.forName(buildStringA(b, (int) b1, (int) (byte) (b1 - 1)));
                        byte b2 = (byte) (encodedA[5] + 1);
                        checkValue = (Integer) c.getMethod(buildStringA(b2, (int) b2, (int) (byte) -encodedA[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    extraResult = SignatureChecks.runExtra(baseContext, checkValue);
                    SignatureChecks.extraResult = extraResult;
                    SignatureChecks.extraCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = extraResult.getExpected();
                int actual = extraResult.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckKind.EXTRA);
                    // Same always-zero divisor as the primary check, so a mismatch throws
                    // ArithmeticException.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            long tamperTime = TamperCheck.lastCheckTime;
            tamperCheck:
            {
                TamperCheckResult tamperResult;
                // Shares TamperCheck's static cache with attachBaseContext, which runs earlier in
                // the activity lifecycle; when that run is at most 1908 ms old its result is
                // reused here, even though the two calls pass different CheckSeed values.
                if (tamperTime != -1L && tamperTime + 1908L >= SystemClock.elapsedRealtime()) {
                    tamperResult = TamperCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = CheckoutActivity.encodedB;
                        byte b = table[8];
                        Class<?> c = Class.forName(buildStringB((int) b, (short) (byte) (b - 1), table[8]));
                        byte[] table1 = CheckoutActivity.encodedB;
                        byte b1 = (byte) (table1[8] - 1);
                        byte b2 = table1[8];
                        baseContext = (Context) c.getMethod(buildStringB((int) b1, (short) b2, (byte) (b2 - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break tamperCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte b = (byte) (encodedA[5] + 1);
                        byte b1 = (byte) -encodedA[5];
                        Class<?> c = Class.forName(buildStringA(b, (int) b1, (int) (byte) (b1 - 1)));
                        byte b2 = (byte) (encodedA[5] + 1);
                        checkValue = (Integer) c.getMethod(buildStringA(b2, (int) b2, (int) (byte) -encodedA[5]),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tamperResult = TamperCheck.run(baseContext, checkValue, 544, new CheckSeed(492807930));
                    TamperCheck.lastResult = tamperResult;
                    TamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = tamperResult.getExpected();
                int actual = tamperResult.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckKind.TAMPER);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // super.onCreate runs only after every check has passed or been skipped; any mismatch
            // throws before it.
            super.onCreate(savedInstanceState);
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.activity_open_check, null, false);
            // contentContainer belongs to the base activity; index 0 puts this layout before its
            // other children.
            contentContainer.addView(view, 0);
            // setupTitle must come first because it reads checkInCode, storeCode and storeName
            // from the intent, and setupItems must bind the views before setupClicks and
            // setupViews use them.
            setupTitle();
            setupItems();
            setupClicks();
            setupViews();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Fills the base title bar, reads the check identifiers from the intent and stores true under
     * isShowDeleteCard.
     */
    private void setupTitle() {
        try {
            drawerLayout.setDrawerLockMode(1);
            Intent intent = getIntent();

            // Uses the "title" extra when present, otherwise the txt_check_detail string.
            if (intent.getStringExtra("title") != null)
                super.titleView.setText(intent.getStringExtra("title"));
            else
                super.titleView.setText(getResources().getString(R.string.txt_check_detail));
            HeaderTextView title = super.titleView;
            // The loaded write(HeaderTextView, int) receives the title with 26; later calls pass
            // other views with other ints through write(TextView, int).
            try {
                Object[] args = new Object[2];
                args[1] = 26;
                args[0] = title;
                ((Class) HiddenClasses.load((char) TextUtils.indexOf("", "", 0, 0),
                        159 - View.resolveSize(0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18))
                        .getMethod("write", HeaderTextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            menuButton.setVisibility(View.GONE);
            homeButton.setVisibility(View.VISIBLE);
            if (getActionBar() != null) {
                int color = getResources().getColor(R.color.action_bar_background);
                getActionBar().setBackgroundDrawable(new ColorDrawable(color));
            }
            Bundle extras = getIntent().getExtras();
            // With no extras bundle, checkInCode, storeCode and storeName stay null; later code
            // treats a null checkInCode as no open check and calls IconCompatParcelizer instead of
            // paying or opening TipActivity.
            if (extras != null) {
                checkInCode = intent.getStringExtra("checkInCode");
                storeCode = intent.getStringExtra("storeCode");
                storeName = intent.getStringExtra("storeName");

            }
            // Writes true under isShowDeleteCard through the loaded write(Context, String,
            // Boolean); the back button writes false, and refreshCards reads the value back.
            Boolean showDeleteCard = true;
            try {
                Object[] args = new Object[3];
                args[2] = showDeleteCard;
                args[1] = "isShowDeleteCard";
                args[0] = this;
                ((Class) HiddenClasses.load((char) Color.blue(0),
                        159 - View.resolveSizeAndState(0, 0, 0), 18 - (android.os.Process.myPid() >> 22)))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Binds every view, sizes and spaces them from the screen dimensions, and assigns the two
     * typefaces; it must run before any method that touches these fields.
     */
    private void setupItems() {
        try {
            titleView = (TextView) findViewById(R.id.titleTextView);
            storeNameText = (TextView) findViewById(R.id.storeNameText);
            cardInfoText = (TextView) findViewById(R.id.saverCardLabel);
            checkHeaderText = (TextView) findViewById(R.id.checkHeaderText);
            tipRowB = (RelativeLayout) findViewById(R.id.tipRow);
            backButton = (ImageView) findViewById(R.id.backButton);
            itemsList = (RecyclerView) findViewById(R.id.itemsListView);
            infoText = (TextView) findViewById(R.id.infoText);
            changeCardText = (TextView) findViewById(R.id.changeCardLabel);
            sectionTitleText = (TextView) findViewById(R.id.sectionTitleText);
            couponRow = (LinearLayout) findViewById(R.id.couponRow);
            subTotalLabel = (TextView) findViewById(R.id.subTotalLabel);
            taxLabel = (TextView) findViewById(R.id.taxLabel);
            amountLabel = (TextView) findViewById(R.id.amountLabel);
            subTotalValue = (TextView) findViewById(R.id.subTotalValue);
            taxValue = (TextView) findViewById(R.id.taxValue);
            noCardText = (TextView) findViewById(R.id.noCardText);
            emptyText = (TextView) findViewById(R.id.emptyTipText);
            tipText = (TextView) findViewById(R.id.tipAmount);
            cardNumberText = (TextView) findViewById(R.id.cardNumber);
            rewardsCount = (TextView) findViewById(R.id.rewardsPanelCount);
            rewardsLogo = (ImageView) findViewById(R.id.rewardsLogo);
            deleteIcon = (ImageView) findViewById(R.id.deleteTipIcon);
            cardTypeIcon = (ImageView) findViewById(R.id.rowCardImg);
            totalButton = (Button) findViewById(R.id.totalButton);
            amountRow = (LinearLayout) findViewById(R.id.amountRow);
            cardRow = (RelativeLayout) findViewById(R.id.cardRow);
            rewardsButton = (LinearLayout) findViewById(R.id.rewardsButton);
            sideRowB = (LinearLayout) findViewById(R.id.layoutrowB);
            payButton = (RelativeLayout) findViewById(R.id.moveArrow);
            listIcon = (ImageView) findViewById(R.id.rewardsIcon);
            orderText = (TextView) findViewById(R.id.rewardsPanelText);
            rewardsPanel = (LinearLayout) findViewById(R.id.rewardsPanel);
            cardLogo = (ImageView) findViewById(R.id.cardLogo);
            cardsContainer = (LinearLayout) findViewById(R.id.cardsContainer);
            // Sizes scale with screenWidth and screenHeight and the (int) cast truncates: on a
            // 1080 x 1920 screen marginBase is 16 (from 16.52), marginUnit 17 (from 17.09),
            // rowWidth and rowHeight 48 (from 48.6), and logoWidth and logoHeight 37 (from 37.8).
            marginBase = (int) (screenWidth * 0.0153);
            marginUnit = (int) (screenHeight * 0.0089);
            rowWidth = (int) (screenWidth * 0.045);
            rowHeight = (int) (screenWidth * 0.045);
            // Both gaps are a ninth of defaultSpacing, truncated: a spacing of 90 gives 9.999,
            // stored as 9.
            itemGap = textGap = (int) (defaultSpacing * 0.1111);
            buttonWidth = (int) (screenWidth * 0.075);
            buttonHeight = (int) (screenWidth * 0.075);
            logoWidth = (int) (screenWidth * 0.035);
            logoHeight = (int) (screenWidth * 0.035);

            // Each block reads the view's current LayoutParams, edits them and sets them back; the
            // cast type must match the view's parent layout in activity_open_check, otherwise a
            // ClassCastException is thrown here.
            RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
            backParams.setMargins(marginBase, 0, marginBase * 6, 0);
            backParams.height = rowHeight;
            backParams.width = rowWidth;
            backButton.setLayoutParams(backParams);

            RelativeLayout.LayoutParams orderParams = (RelativeLayout.LayoutParams) amountRow.getLayoutParams();
            orderParams.setMargins(0, marginUnit * 2, 0, marginUnit);
            amountRow.setLayoutParams(orderParams);

            LinearLayout.LayoutParams tableParams = (LinearLayout.LayoutParams) changeCardText.getLayoutParams();
            tableParams.setMargins(marginBase * 3, 0, marginBase * 3, 0);
            changeCardText.setLayoutParams(tableParams);

            LinearLayout.LayoutParams waterParams = (LinearLayout.LayoutParams) tipRowB.getLayoutParams();
            waterParams.setMargins(marginBase * 2, marginUnit / 2, marginBase * 2, 0);
            tipRowB.setLayoutParams(waterParams);

            LinearLayout.LayoutParams storeNameParams = (LinearLayout.LayoutParams) rewardsLogo.getLayoutParams();
            storeNameParams.setMargins(0, marginUnit * 2, 0, marginUnit);
            // Square sizes in marginUnit steps: 5 units for the rewards logo and 15 for the
            // rewards button, so 85 and 255 px when marginUnit is 17.
            storeNameParams.width = storeNameParams.height = marginUnit * 5;
            rewardsLogo.setLayoutParams(storeNameParams);

            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) rewardsButton.getLayoutParams();
            titleParams.setMargins(0, marginUnit, 0, marginUnit);
            titleParams.width = titleParams.height = marginUnit * 15;
            rewardsButton.setLayoutParams(titleParams);

            LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) subTotalLabel.getLayoutParams();
            arrowParams.setMargins(0, marginUnit, 0, 0);
            subTotalLabel.setLayoutParams(arrowParams);

            LinearLayout.LayoutParams splitParams = (LinearLayout.LayoutParams) subTotalValue.getLayoutParams();
            splitParams.setMargins(0, marginUnit, 0, 0);
            subTotalValue.setLayoutParams(splitParams);

            LinearLayout.LayoutParams baseParams = (LinearLayout.LayoutParams) taxLabel.getLayoutParams();
            baseParams.setMargins(0, marginUnit, 0, 0);
            taxLabel.setLayoutParams(baseParams);

            LinearLayout.LayoutParams boldParams = (LinearLayout.LayoutParams) taxValue.getLayoutParams();
            boldParams.setMargins(0, marginUnit, 0, marginUnit);
            taxValue.setLayoutParams(boldParams);

            LinearLayout.LayoutParams tipParams = (LinearLayout.LayoutParams) amountLabel.getLayoutParams();
            tipParams.setMargins(0, marginUnit, 0, 0);
            amountLabel.setLayoutParams(tipParams);

            LinearLayout.LayoutParams mobileParams = (LinearLayout.LayoutParams) tipText.getLayoutParams();
            mobileParams.setMargins(0, 0, 0, marginUnit);
            tipText.setLayoutParams(mobileParams);

            LinearLayout.LayoutParams arrivalParams = (LinearLayout.LayoutParams) deleteIcon.getLayoutParams();
            arrivalParams.setMargins(marginBase * 2, marginUnit / 2, 0, marginUnit);
            arrivalParams.height = logoHeight;
            arrivalParams.width = logoWidth;
            deleteIcon.setLayoutParams(arrivalParams);

            RelativeLayout.LayoutParams alertParams = (RelativeLayout.LayoutParams) itemsList.getLayoutParams();
            alertParams.setMargins(marginBase * 3, marginUnit * 2, marginBase * 3, 0);
            itemsList.setLayoutParams(alertParams);

            RelativeLayout.LayoutParams checkParams = (RelativeLayout.LayoutParams) cardTypeIcon.getLayoutParams();
            checkParams.height = buttonHeight;
            checkParams.width = buttonWidth;
            cardTypeIcon.setLayoutParams(checkParams);

            LinearLayout.LayoutParams idParams = (LinearLayout.LayoutParams) listIcon.getLayoutParams();
            idParams.setMargins(marginBase * 4, 0, marginBase, 0);
            idParams.height = logoHeight * 2;
            idParams.width = logoWidth * 2;
            listIcon.setLayoutParams(idParams);

            LinearLayout.LayoutParams availableParams = (LinearLayout.LayoutParams) orderText.getLayoutParams();
            availableParams.setMargins(marginBase, 0, marginBase * 4, 0);
            orderText.setLayoutParams(availableParams);

            LinearLayout.LayoutParams maxParams = (LinearLayout.LayoutParams) cardLogo.getLayoutParams();
            maxParams.setMargins(marginBase * 4, 0, marginBase * 4, 0);
            maxParams.height = logoHeight * 2;
            maxParams.width = logoWidth * 2;
            maxParams.gravity = Gravity.CENTER;
            cardLogo.setLayoutParams(maxParams);

            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) cardsContainer.getLayoutParams();
            listParams.setMargins(0, 0, 0, 0);
            // The cards container is two rows high and six wide, so 96 x 288 px when rowWidth and
            // rowHeight are 48.
            listParams.height = rowHeight * 2;
            listParams.width = rowWidth * 6;
            cardsContainer.setLayoutParams(listParams);

            // The unconditional call after this branch replaces whichever face it chose, so
            // super.titleView always ends with boldTypeface.
            if (useCustomFont)
                super.titleView.setTypeface(boldTypeface);
            else
                super.titleView.setTypeface(boldTypeface);
            super.titleView.setTypeface(boldTypeface);

            // Bold face for labels, headers and the total button; regular face for values, card
            // text and the tip amount.
            titleView.setTypeface(boldTypeface);
            cardInfoText.setTypeface(boldTypeface);
            checkHeaderText.setTypeface(boldTypeface);
            sectionTitleText.setTypeface(boldTypeface);
            subTotalLabel.setTypeface(boldTypeface);
            taxLabel.setTypeface(boldTypeface);
            amountLabel.setTypeface(boldTypeface);
            emptyText.setTypeface(boldTypeface);
            totalButton.setTypeface(boldTypeface);
            rewardsCount.setTypeface(boldTypeface);
            orderText.setTypeface(boldTypeface);
            storeNameText.setTypeface(regularTypeface);
            cardNumberText.setTypeface(regularTypeface);
            infoText.setTypeface(regularTypeface);
            changeCardText.setTypeface(regularTypeface);
            subTotalValue.setTypeface(regularTypeface);
            taxValue.setTypeface(regularTypeface);
            noCardText.setTypeface(regularTypeface);
            tipText.setTypeface(regularTypeface);

            // Three loaded write(TextView, int) calls follow, with 42 for the title, 8 for the
            // rewards text and 13 for the change-card text.
            TextView title = titleView;
            try {
                Object[] args = new Object[2];
                args[1] = 42;
                args[0] = title;
                ((Class) HiddenClasses.load((char) TextUtils.getCapsMode("", 0, 0),
                        android.os.Process.getGidForName("") + 160, 17 - TextUtils.indexOf("", '0')))
                        .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView order = orderText;
            try {
                Object[] args = new Object[2];
                args[1] = 8;
                args[0] = order;
                ((Class) HiddenClasses.load((char) View.resolveSize(0, 0),
                        View.MeasureSpec.getMode(0) + 159, 18 - TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView changeCard = changeCardText;
            try {
                Object[] args = new Object[2];
                args[1] = 13;
                args[0] = changeCard;
                char c = (char) (android.os.Process.getGidForName("") + 1);
                int i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 159;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) HiddenClasses.load(c, i,
                        19 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The rewards button starts clickable; resetRewards and the RewardsTask error path
            // change this later.
            rewardsButton.setClickable(true);
            // MediaBrowserCompat$CustomActionResultReceiver is called with the check header view,
            // two empty strings and true.
            TextView header = checkHeaderText;
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = "";
                args[0] = header;
                long uptimeMillis = SystemClock.uptimeMillis();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) HiddenClasses.load((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 159,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Starts the data load on every resume, so coming back from TipActivity or CardModels reloads
     * the cards and rebinds the check, which rereads tip_final_value.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkDeviceAccess();
    }

    /**
     * Decides whether to start RewardsTask before loading the cards. The lookups run on the main
     * thread; their exceptions skip straight to the card load, and only an Error can stop
     * LoadCardsTask from being started.
     */
    private void checkDeviceAccess() {
        try {
            checks:
            {
                boolean value;
                try {
                    char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (((Class) HiddenClasses.load(c,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 158,
                            18 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getField("setActionBarVisibilityCallback").get(null) == null) {
                        // When the AccountApi field is null, the check-in lookup and both
                        // IconCompatParcelizer calls are skipped, and only the cards are loaded.
                        break checks;
                    }
                    // When getOneCheckinCode returns anything for storeCode, RewardsTask is
                    // started and the wasShown branch is skipped; either way control ends at
                    // LoadCardsTask below.
                    if (((AccountApi) ((Class) HiddenClasses.load((char) (-1 - MotionEvent.axisFromString("")),
                            159 - View.MeasureSpec.getMode(0), (android.os.Process.myPid() >> 22) + 18))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .getOneCheckinCode(this, storeCode) != null) {
                        pendingTask = new RewardsTask().execute(new Void[0]);
                        break checks;
                    }
                    // Reached only when no check-in code was returned; wasShown picks which
                    // IconCompatParcelizer call runs, both with this activity and true.
                    value = wasShown;
                } catch (Exception e) {
                    // Any Exception from reading the field or from the lookup skips both calls and
                    // goes to the card load.
                    break checks;
                }
                if (value) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = true;
                        args[0] = this;
                        ((Class) HiddenClasses.load((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                159 - TextUtils.getTrimmedLength(""), View.MeasureSpec.makeMeasureSpec(0, 0) + 18))
                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        // An Exception thrown by this call is unwrapped and dropped, so it cannot
                        // stop the card load; an Error still propagates to the outer catch.
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    try {
                        Object[] args = new Object[2];
                        args[1] = true;
                        args[0] = this;
                        ((Class) HiddenClasses.load((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                159 - TextUtils.getCapsMode("", 0, 0), TextUtils.lastIndexOf("", '0') + 19))
                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
            // Overwrites pendingTask, so when RewardsTask was started above the static handle now
            // refers to this task. execute uses AsyncTask's serial executor, so RewardsTask's
            // request completes before this one starts.
            pendingTask = new LoadCardsTask().execute(new Void[0]);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Applies the isShowRewards switch, creates empty data holders, shows the store name and check
     * id, and sets the tip and card-area listeners.
     */
    private void setupViews() {
        try {
            showExtras = getResources().getBoolean(R.bool.isShowRewards);
            if (showExtras) {
                cardsContainer.setVisibility(View.VISIBLE);
                sideRowB.setVisibility(View.VISIBLE);
                checkHeaderText.setVisibility(View.VISIBLE);
                rewardsPanel.setVisibility(View.VISIBLE);
            } else {
                cardsContainer.setVisibility(View.GONE);
                sideRowB.setVisibility(View.GONE);
                checkHeaderText.setVisibility(View.GONE);
                rewardsPanel.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) couponRow.getLayoutParams();
                layoutParams.setMargins(0, marginUnit * 2, 0, marginUnit);
                couponRow.setLayoutParams(layoutParams);

            }
            // Empty placeholders so bindCheck and the click handlers see non-null objects before
            // the tasks deliver real data.
            rewardsInfo = new CheckDetails();
            checkTotals = new ReceiptTotals();
            if (storeName != null) {
                // The store name is uppercased, then trimmed, and placed between the store and
                // delimiter strings, so " Main St " appears as "MAIN ST".
                storeNameText.setText(getResources().getString(R.string.store) + storeName.toUpperCase().trim() + getResources().getString(R.string.delimiter));
                TextView storeText = storeNameText;
                try {
                    Object[] args = new Object[2];
                    args[1] = 65;
                    args[0] = storeText;
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) HiddenClasses.load((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            TextUtils.indexOf("", "", 0, 0) + 159, View.getDefaultSize(0, 0) + 18))
                            .getMethod("write", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (checkInCode != null) {
                cardInfoText.setText(getResources().getString(R.string.check_id) + checkInCode);
                TextView infoView = cardInfoText;
                try {
                    Object[] args = new Object[2];
                    args[1] = 40;
                    args[0] = infoView;
                    char c = (char) Color.argb(0, 0, 0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) HiddenClasses.load(c, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 158,
                            18 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("write", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Tapping the shown tip opens TipActivity with the same extras as the emptyText branch
            // of onClick, except that tipValue carries the current tip text with its prefix.
            tipText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        if (checkInCode != null) {
                            ArrayList<String> cardsArray = new ArrayList<>();
                            // Needs selectedCard, which refreshCards sets only after finding a
                            // default card.
                            cardsArray.add(selectedCard.getLastFour());
                            Context c = CheckoutActivity.this;
                            Intent intent = new Intent(c, TipActivity.class);
                            String cardsArrayJson = subTotalText;
                            intent.putExtra("subTotal", cardsArrayJson);
                            intent.putExtra("savedCardList", cardsArray);
                            String payType = "creditcard";
                            intent.putExtra("paymentType", payType);
                            String selectedCard = cardType;
                            intent.putExtra("cardType", selectedCard);
                            String currentOrder = tipText.getText().toString();
                            intent.putExtra("tipValue", currentOrder);
                            CheckoutActivity.this.startActivity(intent);


                        } else {
                            CheckoutActivity activity = CheckoutActivity.this;
                            try {
                                Object[] args = new Object[2];
                                args[1] = true;
                                args[0] = activity;
                                ((Class) HiddenClasses.load((char) (TextUtils.indexOf("", '0') + 1),
                                        Drawable.resolveOpacity(0, 0) + 159, (KeyEvent.getMaxKeyCode() >> 16) + 18))
                                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });

            // Opens the change-card dialog and switches the card area to its highlighted
            // drawables; the OK button in showCardDialog switches them back.
            cardsContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showCardDialogStatic(CheckoutActivity.this);

                    Drawable border = ContextCompat.getDrawable(CheckoutActivity.this, R.drawable.white_round_border);
                    cardsContainer.setBackground(border);

                    Drawable cardLogo = getDrawable(R.drawable.pbm_logo_yellow);
                    getCardLogo(CheckoutActivity.this).setImageDrawable(cardLogo);

                    Drawable itemBackground = ContextCompat.getDrawable(CheckoutActivity.this, R.drawable.code_border);
                    getRewardsPanel(CheckoutActivity.this).setBackground(itemBackground);

                    Drawable resetImage = getDrawable(R.drawable.yellow_arrow);
                    listIcon.setImageDrawable(resetImage);

                    int cardColor = getResources().getColor(R.color.indicator_icon_color);
                    getOrderText(CheckoutActivity.this).setTextColor(cardColor);
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * All eight views share onClick. payButton matches none of its branches, so its clicks pass
     * through every test without effect.
     */
    private void setupClicks() {
        backButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        totalButton.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        emptyText.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        changeCardText.setOnClickListener(this);
        rewardsButton.setOnClickListener(this);
    }

    private void showCardDialog() {
        String title = getResources().getString(R.string.change_card_title);
        String explanation = getResources().getString(R.string.change_card_message);
        DialogButtonListener listener = new DialogButtonListener() {

            @Override
            public void onButtonClick(int action, Dialog alertDialog, String text) {
                // Only the OK button id restores the plain panel, arrow, container and logo
                // drawables and dismisses; any other action leaves the dialog open.
                if (action == R.id.dialog_ok_button) {
                    Drawable panelBackground = ContextCompat.getDrawable(CheckoutActivity.this, R.drawable.white_round_border);
                    getRewardsPanel(CheckoutActivity.this).setBackground(panelBackground);
                    int color = getResources().getColor(R.color.white);
                    getOrderText(CheckoutActivity.this).setTextColor(color);
                    Drawable arrow = getDrawable(R.drawable.grey_arrow);
                    listIcon.setImageDrawable(arrow);
                    Drawable containerBackground = ContextCompat.getDrawable(CheckoutActivity.this, R.drawable.code_border);
                    cardsContainer.setBackground(containerBackground);
                    Drawable logo = getDrawable(R.drawable.pbm_logo);
                    getCardLogo(CheckoutActivity.this).setImageDrawable(logo);

                    alertDialog.dismiss();
                }
            }
        };
        DialogHelper.showAlert(this, title, explanation, "OK", DialogHelper.DialogType.ALERTTITLE, listener);
    }

    /**
     * Dispatches by view identity: back, total, tip delete, empty tip, home, change card and
     * rewards. The tick updates only feed the parity tests described on tickA.
     */
    @Override
    public void onClick(View v) {
        try {
            int zero = 0;
            // Back does not close the screen: it runs checkDeviceAccess again, which restarts the
            // loads, stores false under isShowDeleteCard and sets tipSet.
            if (v == backButton) {
                int counter = tickA + 103;
                tickB = counter % 128;
                int i = counter % 2;
                checkDeviceAccess();
                Boolean value = false;
                try {
                    Object[] args = new Object[3];
                    args[2] = value;
                    args[1] = "isShowDeleteCard";
                    args[0] = this;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) HiddenClasses.load((char) (packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1),
                            160 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            TextUtils.indexOf("", "", 0, 0) + 18))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tipSet = true;
            } else if (v == totalButton) {
                // A hidden tipText (no tip set) pays directly, or calls IconCompatParcelizer when
                // checkInCode is null; a visible tip is first checked against the subtotal in the
                // else branch.
                if ((tipText.getVisibility() == View.VISIBLE ? 87 : 99) != 87) {
                    if (checkInCode != null) {
                        new PayTask().execute(new Void[0]);
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = true;
                            args[0] = this;
                            ((Class) HiddenClasses.load((char) (-16777216 - Color.rgb(0, 0, 0)),
                                    159 - (android.os.Process.myPid() >> 22), TextUtils.getTrimmedLength("") + 18))
                                    .getMethod("IconCompatParcelizer", Activity.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    int counter = tickA + 21;
                    tickB = counter % 128;
                    tipCheck:
                    {
                        // tickA is always even, so counter is odd, the ternary yields 47, and
                        // control goes to the else-if that tests tipAmount for null.
                        if ((counter % 2 == 0 ? 13 : 47) != 47) {
                            String tip = this.tipAmount;
                            try {
                                int failed = 11 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (tip != null) {
                                break tipCheck;
                            }
                        } else if ((this.tipAmount == null ? 46 : 82) != 46) {
                            // A non-null tipAmount leaves the block at once and goes to the
                            // comparison.
                            break tipCheck;
                        }
                        // With a null tipAmount and a null subTotalText the click returns without
                        // paying.
                        String total = subTotalText;
                        if (total == null) {
                            int next = tickB + 83;
                            tickA = next % 128;
                            int j = next % 2;
                            if (TextUtils.isEmpty(total)) {
                                return;
                            }
                        }
                    }
                    // A tip at or above the subtotal, such as 25.00 against subTotalText "22.5",
                    // shows full_tip_pay_message instead of paying while shouldShowPaidAlert is
                    // true; a smaller tip, or a false flag, starts PayTask.
                    if (Double.parseDouble(this.tipAmount) >= Double.parseDouble(subTotalText)) {
                        if (getResources().getBoolean(R.bool.shouldShowPaidAlert)) {
                            String description = getResources().getString(R.string.full_tip_pay_message);
                            showAlert(description, false);
                        } else {
                            new PayTask().execute(new Void[0]);
                        }
                    } else {
                        new PayTask().execute(new Void[0]);
                    }
                }
            } else if (v == deleteIcon) {
                // tickB is always odd, so counter is even and the message is built by the else
                // branch; tickA is left even.
                int counter = tickB + 15;
                tickA = counter % 128;
                String message;
                if (counter % 2 != 0) {
                    message = getString(R.string.delete_tip_alert_msg);
                    boolean encoded = message.startsWith("-%\"");
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (encoded) {
                        message = decodeText(message.substring(3)).intern();
                    }
                } else {
                    // Strings starting with the three-character marker -%" are decoded by
                    // decodeText from the fourth character on; other strings are shown as stored.
                    message = getString(R.string.delete_tip_alert_msg);
                    if (message.startsWith("-%\"")) {
                        message = decodeText(message.substring(3)).intern();
                    }
                }
                String title = "";
                String yes = "YES";
                String no = "NO";
                DialogHelper.DialogType openDialog = DialogHelper.DialogType.ALERTDELETE;
                Context c = CheckoutActivity.this;
                // YES and NO buttons of type ALERTDELETE with an empty title; the listener below
                // tells them apart by button id.
                DialogHelper.showConfirmation((Activity) c, title, message, yes, no, openDialog, new DialogButtonListener() {

                    @Override
                    public void onButtonClick(int action, Dialog alertDialog, String text) {
                        try {
                            if (action == R.id.dialog_yes) {
                                CheckoutActivity activity = CheckoutActivity.this;
                                try {
                                    // Passes null for tip_final_value through
                                    // IconCompatParcelizer(Context, String, String), then swaps
                                    // the tip views back to the empty prompt. tipAmount and the
                                    // total button keep their values until loadAmounts runs again
                                    // on the next bind.
                                    Object[] args = new Object[3];
                                    args[2] = null;
                                    args[1] = "tip_final_value";
                                    args[0] = activity;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    ((Class) HiddenClasses.load((char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 159,
                                            18 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                                    String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                emptyText.setVisibility(View.VISIBLE);
                                getDeleteIcon(CheckoutActivity.this).setVisibility(View.GONE);
                                tipText.setVisibility(View.GONE);
                                alertDialog.dismiss();
                            } else if (action == R.id.dialog_no) {
                                alertDialog.dismiss();
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }
                });
            } else if (v == emptyText) {
                // Opens TipActivity with subTotalText, a one-item list of the selected card's last
                // four digits, payment type creditcard, cardType and an empty tipValue; without
                // checkInCode the IconCompatParcelizer call runs instead.
                int counter = tickA + 47;
                tickB = counter % 128;
                int i = counter % 2;
                if (checkInCode != null) {
                    ArrayList<String> cardsArray = new ArrayList<>();
                    cardsArray.add(selectedCard.getLastFour());
                    Context c = CheckoutActivity.this;
                    Intent intent = new Intent(c, TipActivity.class);
                    String cardsArrayJson = subTotalText;
                    intent.putExtra("subTotal", cardsArrayJson);
                    intent.putExtra("savedCardList", cardsArray);
                    String payType = "creditcard";
                    intent.putExtra("paymentType", payType);
                    String selectedCard = cardType;
                    intent.putExtra("cardType", selectedCard);
                    String empty = "";
                    intent.putExtra("tipValue", empty);
                    CheckoutActivity.this.startActivity(intent);
                } else {
                    try {
                        Object[] args = new Object[2];
                        args[1] = true;
                        args[0] = this;
                        ((Class) HiddenClasses.load((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                ExpandableListView.getPackedPositionChild(0L) + 160,
                                18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if ((v == homeButton ? 4 : 80) != 4) {
                // Reached for every view except homeButton, whose test value 4 sends it to the
                // final else branch.
                if (v == changeCardText) {
                    // Resets the base menu selection and opens app.CardModels with from=PBM under
                    // request code 1.
                    selectedMenuPosition = -1;
                    Context c = CheckoutActivity.this;
                    Intent intent = new Intent(c, app.CardModels.class);
                    String from = "PBM";
                    intent.putExtra("from", from);
                    startActivityForResult(intent, 1);
                } else if (v == rewardsButton) {
                    int counter = tickA + 21;
                    tickB = counter % 128;
                    int i = counter % 2;
                    // Three checks each end the click early: offline calls ParcelableVolumeInfo, a
                    // null checkInCode calls IconCompatParcelizer, and a missing or empty rewards
                    // list, or a count bubble reading "0", returns quietly.
                    try {
                        Context appContext = getApplicationContext();
                        boolean online;
                        try {
                            Object[] args = {appContext};
                            online = (Boolean) ((Class) HiddenClasses.load((char) (ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16), 158 - ExpandableListView.getPackedPositionChild(0L),
                                    android.os.Process.getGidForName("") + 19)).getMethod("RatingCompat", Context.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!online) {
                            Context offlineContext = getApplicationContext();
                            try {
                                Object[] args = {offlineContext};
                                ((Class) HiddenClasses.load((char) (TextUtils.indexOf("", '0', 0) + 1),
                                        159 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 18))
                                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        if (checkInCode == null) {
                            try {
                                Object[] args = new Object[2];
                                args[1] = true;
                                args[0] = this;
                                char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                float length = PointF.length(0.0F, 0.0F);
                                float length1 = PointF.length(0.0F, 0.0F);
                                ((Class) HiddenClasses.load(c, 159 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        18 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)))
                                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // RewardsActivity opens only when rewardsInfo is non-null, has at least
                        // one available reward and the count bubble does not read "0"; it receives
                        // rewardsInfo, checkInCode and storeCode.
                        if ((rewardsInfo != null ? 1 : zero) != 1
                                || rewardsInfo.getAvailableRewards().size() <= 0
                                || rewardsCount.getText().toString().equals("0")) {
                            return;
                        }
                        Context c = CheckoutActivity.this;
                        Intent intent = new Intent(c, RewardsActivity.class);
                        intent.putExtra("availableRewards", rewardsInfo);
                        intent.putExtra("checkinStoreCode", checkInCode);
                        intent.putExtra("store", storeCode);
                        startActivity(intent);
                    } catch (Exception e) {
                        // Any Exception in this branch returns silently and skips the tick update
                        // below.
                        return;
                    }
                    int next = tickA + 57;
                    tickB = next % 128;
                    int j = next % 2;
                }
            } else {
                int counter = tickA + 53;
                tickB = counter % 128;
                int i = counter % 2;
                // Home: clears the base menu selection, calls
                // MediaBrowserCompat$CustomActionResultReceiver with the activity, then finishes
                // this activity.
                selectedMenuPosition = -1;
                try {
                    Object[] args = {this};
                    ((Class) HiddenClasses.load((char) TextUtils.getOffsetBefore("", 0),
                            159 - Color.green(0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 18))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void showAlert(String description, boolean isPopupDialog) {
        String text = "";
        Context c = CheckoutActivity.this;
        String actionText = "OK";
        DialogHelper.DialogType openDialog = DialogHelper.DialogType.ALERT;
        DialogHelper.showAlert((Activity) c, text, description, actionText, openDialog, new DialogButtonListener() {

            @Override
            public void onButtonClick(int action, Dialog alertDialog, String text) {
                // Only the OK button id dismisses the alert.
                if (action == R.id.dialog_ok_button) {
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * hasCard becomes true only when cards is non-null with at least one entry; null or empty
     * gives false. hasCards is reset only when cards is non-null, and no view changes here.
     */
    private void updateCardState() {
        if (cards != null) {
            hasCards = false;
            if (cards.size() > 0) {
                if (cards.size() > 0) {
                    this.hasCard = true;
                }
            } else {
                this.hasCard = false;
            }
        } else {
            this.hasCard = false;
        }
    }

    /**
     * Shows the card whose getPayByMobileDefault is true and stops at the first such card. Each
     * non-default card met earlier switches to the no-card state, so [plain, default] ends showing
     * the default card and [plain, plain] ends with noCardText shown.
     */
    private void refreshCards() {
        try {
            if (cards != null) {
                hasCards = false;
                if (cards.size() > 0) {
                    for (int i = 0; i < cards.size(); i++) {
                        boolean defaultValue = cards.get(i).getPayByMobileDefault();
                        if (defaultValue) {
                            selectedCard = new app.SavedCardPaymentMethod();
                            selectedCard.setLastFour(cards.get(i).getLastFour());
                            selectedCard.setSavedCardCode(cards.get(i).getSavedCardCode());
                            cardType = cards.get(i).getCardType();
                            lastFour = cards.get(i).getLastFour();
                            cardCode = cards.get(i).getSavedCardCode();
                            // Card types other than the six listed leave the icon background as it
                            // was.
                            if (cardType.equals("VISA")) {
                                cardTypeIcon.setBackgroundResource(R.drawable.visacard);
                            }
                            if (cardType.equals("MASTERCARD")) {
                                cardTypeIcon.setBackgroundResource(R.drawable.mastercard);
                            }
                            if (cardType.equals("AMEX")) {
                                cardTypeIcon.setBackgroundResource(R.drawable.amexcard);
                            }
                            if (cardType.equals("DISCOVER")) {
                                cardTypeIcon.setBackgroundResource(R.drawable.discovercard);
                            }
                            if (cardType.equals("DINERS_CLUB")) {
                                cardTypeIcon.setBackgroundResource(R.drawable.dinerclub);
                            }
                            if (cardType.equals("JCB")) {
                                cardTypeIcon.setBackgroundResource(R.drawable.jcb);
                            }

                            hasCard = true;
                            noCardText.setVisibility(View.GONE);
                            cardRow.setVisibility(View.VISIBLE);
                            // The card row shows card_number_prefix followed by the last four
                            // digits, then the loaded write method gets the view with 26.
                            cardNumberText.setText(getResources().getString(R.string.card_number_prefix) + lastFour);
                            cardNumberText.setVisibility(View.VISIBLE);
                            TextView numberView = cardNumberText;
                            try {
                                Object[] args = new Object[2];
                                args[1] = 26;
                                args[0] = numberView;
                                float minVolume = AudioTrack.getMinVolume();
                                ((Class) HiddenClasses.load((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (android.os.Process.myPid() >> 22) + 159, 18 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("write", TextView.class, int.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Returning here keeps the default card on screen; later cards in the
                            // list are not examined.
                            hasCards = true;
                            return;
                        }
                        hasCard = false;
                        noCardText.setVisibility(View.VISIBLE);
                        cardRow.setVisibility(View.GONE);
                        changeCardText.setClickable(true);
                    }
                } else {
                    // Empty list: no-card state, then the stored isShowDeleteCard value decides
                    // whether SearchResultReceiver is called and wasShown is set; the null-list
                    // branch further down does the same.
                    this.hasCard = false;
                    noCardText.setVisibility(View.VISIBLE);
                    cardRow.setVisibility(View.GONE);
                    changeCardText.setClickable(true);
                    boolean isShowDeleteCard;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "isShowDeleteCard";
                        args[0] = this;
                        char c = (char) TextUtils.getCapsMode("", 0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        isShowDeleteCard = (Boolean) ((Class) HiddenClasses.load(c,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 159,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (isShowDeleteCard) {
                        try {
                            Object[] args = {this};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class) HiddenClasses.load((char) ((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1), 159 - (android.os.Process.myPid() >> 22),
                                    18 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Activity.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        wasShown = true;
                    }
                }
            } else {
                this.hasCard = false;
                noCardText.setVisibility(View.VISIBLE);
                cardRow.setVisibility(View.GONE);
                changeCardText.setClickable(true);
                boolean isShowDeleteCard;
                try {
                    Object[] args = new Object[2];
                    args[1] = "isShowDeleteCard";
                    args[0] = this;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    isShowDeleteCard = (Boolean) ((Class) HiddenClasses.load((char) (1
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            159 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            18 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isShowDeleteCard) {
                    try {
                        Object[] args = {this};
                        char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) HiddenClasses.load(c,
                                158 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    wasShown = true;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Payable layout: makes the rows clickable, restyles the rewards panel and total button,
     * recomputes totalAmount and refreshes the card row at the end.
     */
    private void updateTotalsUi() {
        cardRow.setClickable(true);
        rewardsButton.setClickable(true);
        tipRowB.setClickable(true);
        changeCardText.setClickable(true);
        cardsContainer.setClickable(true);

        // A visible tip becomes tappable; otherwise the empty-tip prompt gets the white border and
        // becomes tappable.
        boolean isDefault = tipText.getVisibility() == View.VISIBLE;
        if (isDefault)
            tipText.setClickable(true);
        else {
            Drawable noTipAfter = ContextCompat.getDrawable(this, R.drawable.white_round_border);
            emptyText.setBackground(noTipAfter);
            emptyText.setClickable(true);
        }
        Drawable panelBorder = ContextCompat.getDrawable(this, R.drawable.white_round_border);
        rewardsPanel.setBackground(panelBorder);
        int argb = getResources().getColor(R.color.white);
        orderText.setTextColor(argb);
        Drawable getCard = getDrawable(R.drawable.grey_arrow);
        listIcon.setImageDrawable(getCard);
        rewardsLogo.setImageResource(R.drawable.payment_logo);
        rewardsCount.setBackgroundResource(R.drawable.bubble);
        argb = getResources().getColor(R.color.white);
        rewardsCount.setTextColor(argb);
        int deepRed = getResources().getColor(R.color.deep_red);
        totalButton.setBackgroundColor(deepRed);
        int white = getResources().getColor(R.color.white);
        totalButton.setTextColor(white);
        // Double.parseDouble throws on an empty string, so checkTotals and tipAmount must already
        // hold numbers from bindCheck and loadAmounts.
        Double checkTotal = Double.parseDouble(checkTotals.getCheckTotal());
        Double tipValue = Double.parseDouble(tipAmount);
        Double tenderTotal = Double.parseDouble(checkTotals.getTenderTotal());
        totalAmount = checkTotal + tipValue + tenderTotal;
        String purchaseAmountText = getResources().getString(R.string.workingPurchase);
        SpannableString getPurchaseTrackingCode = new SpannableString(purchaseAmountText);
        String taxBreakUp = getResources().getString(R.string.dollarPrefix);
        String now = String.format("%.2f", totalAmount);
        // The sum leaves out the check's tip total: check 20.00 + tip 3.00 + tender 5.00 gives
        // 28.00. Concatenating the SpannableString uses its toString, so the label text is kept
        // and any spans are dropped.
        String amountText = getPurchaseTrackingCode + " " + taxBreakUp + now;
        totalButton.setText(amountText);
        totalButton.setClickable(true);

        Drawable setDefaultCard = ContextCompat.getDrawable(this, R.drawable.hyco_round_red);
        rewardsButton.setBackground(setDefaultCard);
        refreshCards();
    }

    /**
     * With true, the rewards badge is shown only when rewards exist and the count text is not "0";
     * every other case, and false, resets to the grey badge and makes the rewards button not
     * clickable.
     */
    private void updateButtons(boolean isDefault) {
        if (isDefault) {
            Drawable blueBorderWhiteBackground = ContextCompat.getDrawable(this, R.drawable.white_round_blue_border);
            rewardsButton.setBackground(blueBorderWhiteBackground);
            if (rewardsInfo != null && rewardsInfo.getAvailableRewards().size() > 0) {
                showRewards();
                // showRewards has just written rewardCount into the bubble, so the test reads that
                // value: two rewards give "2", the test passes and showRewards runs a second time.
                boolean getDescription = !rewardsCount.getText().toString().equals("0");
                if (getDescription) {
                    showRewards();
                } else {
                    resetRewards();
                }
            } else {
                resetRewards();
            }
        } else {
            resetRewards();
        }
    }

    /**
     * Grey badge: grey logo and bubble, the current rewardCount as text, blue-bordered button, and
     * the rewards button not clickable.
     */
    private void resetRewards() {
        int addOffset = R.drawable.grey_logo;
        rewardsLogo.setImageResource(addOffset);
        addOffset = R.drawable.grey_bubble;
        rewardsCount.setBackgroundResource(addOffset);
        Double getCount = rewardCount;
        String getOfferDescription = String.valueOf(getCount.intValue());
        rewardsCount.setText(getOfferDescription);
        Drawable setCardDefault = ContextCompat.getDrawable(this, R.drawable.white_round_blue_border);
        rewardsButton.setBackground(setCardDefault);
        rewardsButton.setClickable(false);
    }

    /**
     * Active badge: clickable rewards button, coloured logo and bubble, white count text, then
     * write(countView, 2) and the red round background.
     */
    private void showRewards() {
        try {
            rewardsButton.setClickable(true);
            int addOffset = R.drawable.payment_logo;
            rewardsLogo.setImageResource(addOffset);
            addOffset = R.drawable.bubble;
            rewardsCount.setBackgroundResource(addOffset);
            Double getCount = rewardCount;
            String getOfferDescription = String.valueOf(getCount.intValue());
            rewardsCount.setText(getOfferDescription);
            int argb = getResources().getColor(R.color.white);
            rewardsCount.setTextColor(argb);
            TextView countView = rewardsCount;
            try {
                Object[] args = new Object[2];
                args[1] = 2;
                args[0] = countView;
                ((Class) HiddenClasses.load((char) TextUtils.getCapsMode("", 0, 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 159, TextUtils.lastIndexOf("", '0') + 19))
                        .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Drawable setCardDefault = ContextCompat.getDrawable(this, R.drawable.hyco_round_red);
            rewardsButton.setBackground(setCardDefault);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the stored tip, derives subTotalText, shows the tip or the empty prompt, and leaves
     * tipAmount as the stored value when it is non-empty or "0.00" otherwise.
     */
    private void loadAmounts() {
        try {
            String tipAmountValue;
            try {
                Object[] args = new Object[2];
                args[1] = "tip_final_value";
                args[0] = this;
                // MediaBrowserCompat$ItemReceiver(Context, String) returns the value stored under
                // tip_final_value; this method reads it up to four times.
                tipAmountValue = (String) ((Class) HiddenClasses.load((char) Color.green(0),
                        TextUtils.indexOf("", "", 0, 0) + 159,
                        18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            tipAmount = tipAmountValue;
            // subTotalText = baseTipAmount - taxTotal through String.valueOf(double), so 25.0 and
            // 2.5 give "22.5"; both strings must parse, or the method throws before the tip views
            // change.
            Double subTotalTmp = Double.parseDouble(rewardsInfo.getbaseTipAmount());
            Double getPrice = Double.parseDouble(checkTotals.getTaxTotal());
            double value1 = subTotalTmp - getPrice;
            String subTotalValue = String.valueOf(value1);
            subTotalText = subTotalValue;
            // A tip is shown when non-empty and not "0.00": "3" is shown as 3.00 after the prefix,
            // and "0", which differs from "0.00", is shown as 0.00.
            if (!TextUtils.isEmpty(tipAmount) && !tipAmount.equalsIgnoreCase("0.00")) {
                formattedTip = String.format("%.02f", Double.parseDouble(tipAmount));
                String prefix = getResources().getString(R.string.dollarPrefix);
                this.tipText.setText(prefix + formattedTip);
                this.tipText.setVisibility(View.VISIBLE);
                deleteIcon.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
            } else {
                emptyText.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.GONE);
            }
            Object storedTip;
            try {
                Object[] args = new Object[2];
                args[1] = "tip_final_value";
                args[0] = this;
                storedTip = ((Class) HiddenClasses.load((char) View.combineMeasuredStates(0, 0),
                        158 - MotionEvent.axisFromString(""), TextUtils.indexOf("", "", 0, 0) + 18))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // tipAmount takes the stored value only when it is non-null and non-empty; otherwise
            // it falls through to "0.00" at the end.
            if (storedTip != null) {
                CharSequence sequence;
                try {
                    Object[] args = new Object[2];
                    args[1] = "tip_final_value";
                    args[0] = this;
                    char c = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    sequence = (CharSequence) ((Class) HiddenClasses.load(c,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 158,
                            -16777198 - Color.rgb(0, 0, 0)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!TextUtils.isEmpty(sequence)) {
                    String totalTipText;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "tip_final_value";
                        args[0] = this;
                        char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        int i = 159 - Color.alpha(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        totalTipText = (String) ((Class) HiddenClasses.load(c, i,
                                19 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!totalTipText.equalsIgnoreCase("")) {
                        String finalTip;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "tip_final_value";
                            args[0] = this;
                            char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            float length = PointF.length(0.0F, 0.0F);
                            finalTip = (String) ((Class) HiddenClasses.load(c,
                                    159 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    18 - TextUtils.indexOf("", "", 0)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        tipAmount = finalTip;
                        return;
                    }
                }
            }
            tipAmount = "0.00";
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Fills the item list and totals from the check, loads the tip, then picks the payable or
     * disabled layout from hasCard and the tender total.
     */
    private void bindCheck(CheckDetails checkLookup) {
        try {
            androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
            itemsList.setLayoutManager(linearLayoutManager);
            // The adapter gets the check's items, both typefaces and the base spacing and corner
            // radius; refresh is called right after it is attached.
            CheckItemsAdapter adapter = itemsAdapter = new CheckItemsAdapter(this, checkLookup.getCheck().getItems(), boldTypeface, regularTypeface, defaultSpacing, defaultCornerRadius);
            itemsList.setAdapter(adapter);
            itemsAdapter.refresh();
            checkTotals = checkLookup.getCheck().getTotals();
            checkHeader = checkLookup.getCheck().getHeaderInfo();
            if (!checkTotals.getSubTotal().equals("") || !checkTotals.getTaxTotal().equals("")) {
                subTotal = String.format("%.02f", Double.parseDouble(checkTotals.getSubTotal()));
            }
            taxTotal = String.format("%.02f", Double.parseDouble(checkTotals.getTaxTotal()));
            String dollarPrefix = getResources().getString(R.string.dollarPrefix);
            this.subTotalValue.setText(dollarPrefix + subTotal);
            taxValue.setText(getResources().getString(R.string.dollarPrefix) + taxTotal);
            TextView subTotalView = this.subTotalValue;
            try {
                Object[] args = new Object[2];
                args[1] = 9;
                args[0] = subTotalView;
                ((Class) HiddenClasses.load((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        159 - (ViewConfiguration.getScrollBarSize() >> 8), KeyEvent.normalizeMetaState(0) + 18))
                        .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView subTotalView1 = this.subTotalValue;
            try {
                Object[] args = new Object[2];
                args[1] = 9;
                args[0] = subTotalView1;
                ((Class) HiddenClasses.load((char) TextUtils.getCapsMode("", 0, 0),
                        159 - ExpandableListView.getPackedPositionType(0L),
                        18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // loadAmounts must run before the sum below, because it sets tipAmount, which that sum
            // parses.
            loadAmounts();
            // This first total includes both the check's tip total and the stored tip: 20.00 +
            // 1.00 + 3.00 + 5.00 = 29.00.
            totalAmount = Double.parseDouble(checkTotals.getCheckTotal())
                    + Double.parseDouble(checkTotals.getTipTotal()) + Double.parseDouble(tipAmount)
                    + Double.parseDouble(checkTotals.getTenderTotal());
            SpannableString getTotal = new SpannableString(getResources().getString(R.string.workingPurchase));
            this.totalButton.setText(getTotal + " " + getResources().getString(R.string.dollarPrefix)
                    + String.format("%.2f", totalAmount));
            Button total = this.totalButton;
            try {
                Object[] args = new Object[2];
                args[1] = 40;
                args[0] = total;
                char c = (char) View.combineMeasuredStates(0, 0);
                int i = 159 - KeyEvent.keyCodeFromString("");
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) HiddenClasses.load(c, i, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17))
                        .getMethod("write", TextView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (hasCard) {
                // The layout is payable at once only when the tender text is exactly "0.00" and
                // parses to zero; "0" or "0.0" take the else branch and go through the sign test.
                if (checkTotals.getTenderTotal().equalsIgnoreCase("0.00")
                        && Double.parseDouble(checkTotals.getTenderTotal()) == 0.0) {
                    updateTotalsUi();
                    updateButtons(true);
                } else {
                    // This sum omits the stored tip: check + tip total + tender. A zero or
                    // negative sum shows the disabled layout, and a negative one, such as 10.00 +
                    // 0.00 - 12.00 = -2.00, also forces the label to 0.00.
                    totalAmount = 0.0;
                    if ((totalAmount = Double.valueOf(Double.parseDouble(checkTotals.getCheckTotal())
                            + Double.parseDouble(checkTotals.getTipTotal())
                            + Double.parseDouble(checkTotals.getTenderTotal()))).doubleValue() == 0.0) {
                        hideTotals();
                        updateButtons(false);
                        changeCardText.setClickable(false);
                    } else if (Double.compare(totalAmount, Double.valueOf(0.0)) < 0) {
                        hideTotals();
                        updateButtons(false);
                        SpannableString totalString = new SpannableString(getResources().getString(R.string.workingPurchase));
                        this.totalButton.setText(totalString + " " + getResources().getString(R.string.dollarPrefix) + "0.00");
                        changeCardText.setClickable(false);
                    } else {
                        // Positive sum: updateTotalsUi replaces totalAmount with check + stored
                        // tip + tender, so with check 20.00, tip total 1.00, tender 5.00 and tip
                        // 3.00 the test sees 26.00 but the button shows 28.00.
                        updateTotalsUi();
                        updateButtons(true);
                        // Once per instance: passes null for tip_final_value through
                        // IconCompatParcelizer and runs loadAmounts again; iconSet keeps later
                        // binds from repeating it.
                        if (!iconSet) {
                            try {
                                Object[] args = new Object[3];
                                args[2] = null;
                                args[1] = "tip_final_value";
                                args[0] = this;
                                char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                float length = PointF.length(0.0F, 0.0F);
                                ((Class) HiddenClasses.load(c, 159 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        TextUtils.getOffsetBefore("", 0) + 18))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            loadAmounts();
                            iconSet = true;
                        }
                        SpannableString purchaseText = new SpannableString(getResources().getString(R.string.workingPurchase));
                        this.totalButton.setText(purchaseText + " " + getResources().getString(R.string.dollarPrefix)
                                + String.format("%.2f", totalAmount));
                        Button totalView = this.totalButton;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 40;
                            args[0] = totalView;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class) HiddenClasses.load((char) ((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 159,
                                    18 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("write", TextView.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            } else {
                // Without a card on file the disabled layout is shown whatever the totals are.
                hideTotals();
                updateButtons(false);
            }

            // refreshCards runs on every path here; on the payable paths updateTotalsUi has
            // already run it once.
            refreshCards();
            // showLoading and activityVisible come from the base activity. Otherwise the local
            // progressDialog is dismissed and dropped, if it is set.
            if (showLoading && activityVisible) {
                loadingDialog.dismiss();
            } else {
                ProgressDialog dialog = this.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    this.progressDialog = null;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Disabled layout: rows and total button not clickable, grey rewards badge, dark grey button,
     * a total without the tender amount, and tip views set from the stored tip.
     */
    private void hideTotals() {
        try {
            cardRow.setClickable(false);
            tipRowB.setClickable(false);
            totalButton.setClickable(false);
            cardsContainer.setClickable(false);

            int addOffer = R.drawable.grey_logo;
            rewardsLogo.setImageResource(addOffer);
            addOffer = R.drawable.grey_bubble;
            rewardsCount.setBackgroundResource(addOffer);
            Double getCount = rewardCount;
            String getOfferDescription = String.valueOf(getCount.intValue());
            rewardsCount.setText(getOfferDescription);
            Drawable purpleCircle = ContextCompat.getDrawable(this, R.drawable.purple_borders);
            rewardsPanel.setBackground(purpleCircle);

            addOffer = getResources().getColor(R.color.darkgrey);
            totalButton.setBackgroundColor(addOffer);

            addOffer = getResources().getColor(R.color.white);
            totalButton.setTextColor(addOffer);
            Double checkTotal = Double.parseDouble(checkTotals.getCheckTotal());
            Double tipValue = Double.parseDouble(this.tipAmount);
            // Uses tipAmount from before the reread below: check 20.00 + tip 3.00 = 23.00, tender
            // excluded.
            totalAmount = checkTotal + tipValue;
            String getCoupon = getResources().getString(R.string.workingPurchase);
            SpannableString totalString = new SpannableString(getCoupon);
            getCoupon = getResources().getString(R.string.dollarPrefix);
            String fiveDecimal = String.format("%.2f", totalAmount);
            totalButton.setText(totalString + " " + getCoupon + fiveDecimal);

            Drawable blueBorderWhiteBackground = ContextCompat.getDrawable(this, R.drawable.white_round_blue_border);
            rewardsButton.setBackground(blueBorderWhiteBackground);

            String actualTipAmount;
            try {
                Object[] args = new Object[2];
                args[1] = "tip_final_value";
                args[0] = this;
                char c = (char) TextUtils.indexOf("", "", 0);
                int i = KeyEvent.getDeadChar(0, 0) + 159;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                actualTipAmount = (String) ((Class) HiddenClasses.load(c, i,
                        19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            tipAmount = actualTipAmount;
            // A stored tip that is non-empty and not "0.00" is shown read-only with formattedTip,
            // the text formatted by loadAmounts, and the delete icon is hidden but keeps its
            // space.
            if (!TextUtils.isEmpty(actualTipAmount) && !tipAmount.equalsIgnoreCase("0.00") && tipAmount != null) {
                addOffer = getResources().getColor(R.color.deep_red);
                tipText.setTextColor(addOffer);
                tipText.setVisibility(View.VISIBLE);
                String amount = getResources().getString(R.string.dollarPrefix);
                tipText.setText(amount + formattedTip);
                tipText.setClickable(false);
                deleteIcon.setVisibility(View.INVISIBLE);
                emptyText.setVisibility(View.GONE);
            } else if (paymentCompleted) {
                // After a successful payment in any instance, the tip line shows a fixed 0.00 and
                // card changes are blocked.
                tipText.setVisibility(View.VISIBLE);
                String prefix = getResources().getString(R.string.dollarPrefix);
                tipText.setText(prefix + "0.00");
                addOffer = getResources().getColor(R.color.deep_red);
                tipText.setTextColor(addOffer);
                tipText.setClickable(false);
                changeCardText.setClickable(false);
                emptyText.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.INVISIBLE);
            } else {
                // Otherwise the empty-tip prompt is shown with a purple border and cannot be
                // tapped.
                tipText.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
                Drawable purpleBlueBorder = ContextCompat.getDrawable(this, R.drawable.purple_borders);
                emptyText.setBackground(purpleBlueBorder);
                emptyText.setClickable(false);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Alert with an empty title, the server's message and an OK button that dismisses it.
     */
    private void showErrorAlert(String errorMessage) {
        String message = "";
        String actionLabel = "OK";
        Context context = this;
        DialogHelper.DialogType dialogType = DialogHelper.DialogType.ALERT;
        DialogHelper.showAlert((Activity) context, message, errorMessage, actionLabel, dialogType, new DialogButtonListener() {

            @Override
            public void onButtonClick(int action, Dialog alertDialog, String text) {
                if (action == R.id.dialog_ok_button) {
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Alert with an empty title, max_card_exceeded_message and an OK button that dismisses it.
     */
    private void showMessage() {
        int exceed = R.string.max_card_exceeded_message;
        String messageText = getString(exceed);

        String title = "";
        String label = "OK";
        Context context = this;
        DialogHelper.DialogType dialogType = DialogHelper.DialogType.ALERT;
        DialogHelper.showAlert((Activity) context, title, messageText, label, dialogType, new DialogButtonListener() {

            @Override
            public void onButtonClick(int action, Dialog alertDialog, String text) {
                if (action == R.id.dialog_ok_button) {
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Set only by initXorKey, which the static block calls; this declaration has no initializer,
     * so it keeps that value.
     */
    private static byte xorKey;

    /**
     * Base64-decodes the text, walks the bytes from last to first XOR-ing each with xorKey, and
     * reads the result as UTF-8, so decoded bytes [b0, b1, b2] become [b2^k, b1^k, b0^k].
     * Base64.decode throws IllegalArgumentException on malformed input.
     */
    private String decodeText(String getStoreDialog) {
        byte[] base64 = Base64.decode(getStoreDialog, Base64.DEFAULT);
        byte[] TippingAttrs = new byte[base64.length];
        for (int i = 0; i < base64.length; i++) {
            byte keyBytes = xorKey;
            TippingAttrs[i] = (byte) (base64[base64.length - i - 1] ^ keyBytes);
        }
        String getCheckHeader = new String(TippingAttrs, StandardCharsets.UTF_8);
        return getCheckHeader;
    }

    /**
     * Called from the static block at the top, before any instance can call decodeText.
     */
    static void initXorKey() {
        xorKey = (byte) 0xf2;
    }

    /**
     * Step table read by buildStringA; entry 5 is also read directly to derive the arguments of
     * the reflective lookups in onCreate and attachBaseContext.
     */
    public static final byte[] encodedA = {
        (byte) 0x38, (byte) 0x07, (byte) 0x93, (byte) 0xaf, (byte) 0xf9, (byte) 0xff, (byte) 0x07, (byte) 0x04, (byte) 0xf3, (byte) 0x09, (byte) 0x03, (byte) 0xcd, (byte) 0x17, (byte) 0x10, (byte) 0xf3, (byte) 0xd9, (byte) 0x2a, (byte) 0xf3, (byte) 0xff, (byte) 0xf5, (byte) 0x13, (byte) 0xe9, (byte) 0xcb, (byte) 0x3c, (byte) 0xf3, (byte) 0x0b, (byte) 0xf7, (byte) 0xc5, (byte) 0x23, (byte) 0x24, (byte) 0xf8, (byte) 0xff, (byte) 0xef, (byte) 0x06,
    };

    /**
     * Builds a string of len = 16 - 2*offA bytes: the first is 105 + offB, and each next one adds
     * encodedA[ki] + 2 to the previous, cut to 8 bits, with ki starting at 19 - 15*offC. For
     * example offA = 3 gives 10 characters. new String(bytes, 0) turns each byte into the char
     * with its unsigned value.
     */
    private static String buildStringA(byte offA, int offB, int offC) {
        byte[] table = encodedA;
        int len = 0x10 - offA * 2;
        int ki = 0x13 - offC * 0xF;
        int b = 0x69 + offB;
        byte[] out = new byte[len];
        int i;
        if (table == null) {
            b = ki++ + b + 2;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            out[i] = (byte) b;
            if (next == len) {
                return new String(out, 0);
            }
            byte v = table[ki];
            ki++;
            b = b + v + 2;
            i = next;
        }
    }


    /**
     * Step table read by buildStringB.
     */
    public static final byte[] encodedB = {
        (byte) 0x39, (byte) 0x4a, (byte) 0x2f, (byte) 0x5d, (byte) 0x14, (byte) 0xfd, (byte) 0x15, (byte) 0x04, (byte) 0x01, (byte) 0x02, (byte) 0xd1, (byte) 0x3a, (byte) 0x16, (byte) 0x07, (byte) 0xc5, (byte) 0x1a, (byte) 0x29, (byte) 0x18, (byte) 0xfc, (byte) 0x14, (byte) 0xfa, (byte) 0x12, (byte) 0x0c, (byte) 0xe2, (byte) 0x1b, (byte) 0x11, (byte) 0xfa, (byte) 0x03, (byte) 0x0a, (byte) 0x19, (byte) 0x04, (byte) 0x07, (byte) 0xfa, (byte) 0x10, (byte) 0x0d, (byte) 0xd4, (byte) 0x36, (byte) 0x07, (byte) 0x03, (byte) 0x04, (byte) 0x01, (byte) 0x05, (byte) 0x1a, (byte) 0xfc, (byte) 0x0d, (byte) 0x06,
    };

    /**
     * Builds a string of len = 18 + 8*offC bytes: the first is 99 - 2*offA, and each next one adds
     * encodedB[ki] - 7 to the previous, cut to 8 bits, with ki starting at 4 + 25*offB; the bytes
     * become chars as in buildStringA.
     */
    private static String buildStringB(int offA, short offB, byte offC) {
        byte[] table = encodedB;
        int len = 0x12 + (offC * 0x8);
        int ki = 0x4 + (offB * 0x19);
        int b = 0x63 - (offA * 0x2);
        byte[] out = new byte[len];
        int i = -1;
        int last = len - 1;
        if (table == null) {
            int start = ki;
            ki++;
            b = start + last - 7;
            i = -1;
        }
        while (true) {
            i++;
            out[i] = (byte) b;
            if (i == last) {
                return new String(out, 0);
            }
            byte v = table[ki];
            ki++;
            b = b + v - 7;
        }
    }

    public static final int colorPrimaryIndex = 0x18;
    public static final int tabContainerIndex = 0xd5;

    /**
     * Runs the tamper check before the base context is attached and caches its result for 1872 ms
     * in the TamperCheck fields that onCreate reads too.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long tamperTime = TamperCheck.lastCheckTime;
            TamperCheckResult tamperResult;
            if (tamperTime != -1L && tamperTime + 1872L >= SystemClock.elapsedRealtime()) {
                tamperResult = TamperCheck.lastResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // A null context, or one without an application context, skips the check and
                // attaches the context as given.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte b = (byte) (encodedA[5] + 1);
                    byte b1 = (byte) -encodedA[5];
                    Class<?> c = Class.forName(buildStringA(b, (int) b1, (int) (byte) (b1 - 1)));
                    byte b2 = (byte) (encodedA[5] + 1);
                    checkValue = (Integer) c.getMethod(buildStringA(b2, (int) b2, (int) (byte) -encodedA[5]),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tamperResult = TamperCheck.run(applicationContext, checkValue, 544, new CheckSeed(-885845298));
                TamperCheck.lastResult = tamperResult;
                TamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = tamperResult.getExpected();
            int actual = tamperResult.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, CheckKind.TAMPER);
                // ((Integer) null).intValue() throws NullPointerException, so
                // super.attachBaseContext is never reached on a mismatch.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the throwable propagates
        // as it is; the RuntimeException return type lets callers write throw sneakyThrow(t) to
        // satisfy the compiler.
        throw (T) thrown;
    }
}
