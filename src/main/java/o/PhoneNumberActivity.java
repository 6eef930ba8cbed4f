/*
 * Collects a phone number before payment and passes the payment details it was given on to
 * PaymentActivity. onCreate first runs five cached checks. Each check reuses a stored result for
 * about two seconds of SystemClock.elapsedRealtime. onCreate then inflates the layout, builds the
 * request helper with this activity as its callback, and calls bindViews, adjustLayout,
 * setClickListeners, configureViews, updateVisibility and setupFromIntent in that order.
 * setupFromIntent fills the field from a saved or intent-supplied number, or asks the helper for
 * one, and copies the incoming extras into fields that onClick later writes into the outgoing
 * Intent. Helper replies go through onSuccess and onFailure to handleResponse.
 */
package o;

import app.PaymentActivity;
import model.Restaurant;
import app.RequestCallback;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the back, icon and submit views, and RequestCallback so the
 * helper built in onCreate can deliver its replies. The static activity field is set to whichever
 * instance last ran onCreate.
 */
public class PhoneNumberActivity extends BaseActivity
    implements View.OnClickListener, RequestCallback {

  // ── String decoding tables ─────────────────────────────────────────────────

  public static final int CHECK_CODE = 126;
  /**
   * Read only by decodeHigh and as seed bytes in onCreate (entries 8 and 17), so changing any
   * entry changes every string derived from it.
   */
  public static final byte[] ICON_BYTES = {
    35, -52, -53, -87, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6,
    -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5,
    -26, 4, -13, -6
  };
  public static final int EXPANDED_CODE = 44;
  /**
   * Read by decodeLow, and entry 5 supplies both the seeds and the start offset for the
   * method-name lookups in onCreate and attachBaseContext. Editing it changes those names.
   */
  public static final byte[] PADDING_BYTES = {
    56, 119, -50, 77, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13,
    -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6
  };

  // Decodes a hidden string from PADDING_BYTES.
  private static String decodeLow(int start, int valueSeed, byte lengthSeed) {
    // Reads begin at start + 5, because index is incremented before each read. The last read is at
    // start + 4 + (length - 1), which must stay inside PADDING_BYTES or an
    // ArrayIndexOutOfBoundsException escapes.
    int index = start + 4;
    // Output length grows by two per seed step. A lengthSeed of 3 gives 22 bytes. A seed of -8 or
    // lower gives zero or a negative size, and that fails at allocation or at the first write.
    int length = lengthSeed * 2 + 16;
    byte[] table = PADDING_BYTES;
    // The first output byte is 106 - valueSeed, so a valueSeed of 0 starts the string at byte
    // value 106.
    int value = 106 - valueSeed;
    byte[] out = new byte[length];
    int last = length - 1;
    int pos;
    if (table == null) {
      value = index + last + 2;
      pos = 0;
    } else {
      pos = 0;
    }
    // Each pass writes the current value as one byte and stops once the final slot is written.
    // Otherwise it adds the next table byte plus 2. For example, a delta of 3 turns 106 into 111
    // for the next slot.
    while (true) {
      index++;
      out[pos] = (byte) value;
      int next = pos + 1;
      if (pos == last) {
        // The two-argument String(byte[], int hibyte) constructor makes each char from hibyte 0
        // and the byte's low 8 bits, so negative bytes become chars 128 to 255 rather than
        // multi-byte sequences.
        return new String(out, 0);
      }
      byte delta = table[index];
      pos = next;
      // Value is an int and may run past 127 or below -128. Only the (byte) cast at the write
      // keeps the low 8 bits, so the sum wraps instead of failing.
      value = value + delta + 2;
    }
  }

  // Decodes a hidden string from ICON_BYTES.
  private static String decodeHigh(byte start, byte lengthSeed, int valueSeed) {
    // Mirror of decodeLow with a different table and step. The first byte is valueSeed * 2 + 97,
    // so a valueSeed of 0 starts at 97.
    int value = valueSeed * 2 + 97;
    byte[] table = ICON_BYTES;
    int index = start + 4;
    // Length shrinks by eight per seed step. A lengthSeed of 1 gives 18 bytes and 3 gives 2. A
    // seed of 4 or more gives a negative size and throws.
    int length = 26 - lengthSeed * 8;
    byte[] out = new byte[length];
    int last = length - 1;
    int pos;
    if (table == null) {
      pos = 0;
      value = value + -index - 7;
    } else {
      pos = 0;
    }
    while (true) {
      // Here the write happens before index is incremented, yet the first read is still at start +
      // 5. Both decoders therefore cover the same table window for a given start.
      out[pos] = (byte) value;
      int next = pos + 1;
      if (pos == last) {
        return new String(out, 0);
      }
      index++;
      byte delta = table[index];
      pos = next;
      // Each later byte is the previous value minus the table byte minus 7. A delta of -10 turns
      // 97 into 100.
      value = value + -delta - 7;
    }
  }
  // ── Instance fields ────────────────────────────────────────────────────────

  RelativeLayout headerLayout;
  ImageView backButton;
  TextView titleText;
  ImageView iconImage;
  TextView label1;
  TextView label2;
  TextView label3;
  ImageView logoImage;
  EditText phoneInput;
  TextView clearButton;
  TextView submitButton;
  LinearLayout payLayout;

  private String firstName;
  private String lastName;
  private String phoneNumber;
  private String singlePaymentDetails;
  private String multiplePaymentDetails;
  private String multiplePaymentDetails2;
  private String newCardDetails;
  private String oldCardDetails;
  private String giftCardSuffix = "";
  private String creditCardSuffix = "";
  private String giftCardNumber;
  private String giftCardPin;
  private String giftCardDetails;

  private boolean isOnlyCash;
  private boolean isOnlyGift;
  private boolean isCreditCardFlag;
  private boolean isNewCard;
  private boolean isNewGiftCardFlag;
  private boolean isQuickPayEnabled;
  boolean isLargeScreen;
  boolean isTabletResource;

  int widthPx;
  int heightPx;

  private Restaurant store;
  private PaymentAccount account;
  private CardDetails.NewCardInfo cardInfoModel;
  PaymentCardInfo cardInfo;
  private GiftCardData.GiftCardInfo giftCardInfo;
  private String screenType;
  private double payableTotal;
  private double giftBalance;

  Dialog dialog;
  private ProgressDialog progressDialog;
  PreferenceStore prefs;
  Object helper;
  public static Activity activity;
  public static final Object GIFT_CARD_TAG = "GiftCardDetails";

  // ── Lifecycle ──────────────────────────────────────────────────────────────

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      // Cached integrity checks; a failed check is reported and then deliberately crashes.
      long contextCheckTime = ContextCheck.lastRunTime;
      // Leaving this labelled block skips the whole check when no application context can be
      // found. The other checks then still run.
      contextCheck:
      {
        ContextCheckResult contextResult;
        // A lastRunTime of -1 means the check has never run. Otherwise a result computed within
        // the last 1990 ms is reused instead of recomputed.
        if (contextCheckTime != -1L && contextCheckTime + 1990L >= SystemClock.elapsedRealtime()) {
          contextResult = ContextCheck.lastResult;
        } else {
          // When getBaseContext is null, a context is fetched by calling a no-argument static
          // method, reached by reflection, whose class and method names come from decodeHigh with
          // seeds taken from ICON_BYTES.
          Context context = getBaseContext();
          if (context == null) {
            byte classStart = ICON_BYTES[8];
            byte classSeed = (byte) (classStart + 1);
            Class<?> holder = Class.forName(decodeHigh(classStart, classSeed, classSeed));
            byte methodStart = (byte) -ICON_BYTES[17];
            byte methodSeed = (byte) -ICON_BYTES[8];
            context =
                (Context)
                    holder
                        .getMethod(decodeHigh(methodStart, methodSeed, methodSeed))
                        .invoke(null, (Object[]) null);
          }
          if (context != null) {
            // The check always receives the application context, never the activity itself, so the
            // cached result does not depend on this instance.
            context = context.getApplicationContext();
          }
          if (context == null) {
            break contextCheck;
          }
          // The seed comes from a static method that takes this activity as an Object. Both the
          // class name and the method name come from decodeLow, with a start of 14 and seeds from
          // PADDING_BYTES entry 5.
          int checkSeed;
          try {
            byte classStart = (byte) (CHECK_CODE & 0xf);
            byte classSeed = (byte) (PADDING_BYTES[5] + 1);
            Class<?> provider = Class.forName(decodeLow(classStart, classSeed, classSeed));
            byte methodStart = PADDING_BYTES[5];
            byte methodSeed = (byte) -methodStart;
            checkSeed =
                (Integer)
                    provider
                        .getMethod(
                            decodeLow(methodStart, methodSeed, (byte) (methodSeed - 1)),
                            Object.class)
                        .invoke(null, this);
          } catch (Throwable e) {
            // Method.invoke wraps errors thrown by the target in an InvocationTargetException.
            // Rethrowing getCause, when present, lets the original error propagate, and every
            // reflective call in this class follows the same pattern.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The result and its timestamp are stored in static fields, so a second onCreate within
          // the window, even on another instance, reads the cached result.
          contextResult = ContextCheck.run(context, checkSeed, 4);
          ContextCheck.lastResult = contextResult;
          ContextCheck.lastRunTime = SystemClock.elapsedRealtime();
        }
        int expectedCode = contextResult.getExpectedCode();
        int resultCode = contextResult.getResultCode();
        // A mismatch between the result code and the expected code is the failure case. It records
        // the codes, the CONTEXT type and both detail strings in a CheckFailure.
        if (resultCode != expectedCode) {
          List<String> details = new ArrayList<>();
          details.add(contextResult.getFirstDetail());
          details.add(contextResult.getSecondDetail());
          new CheckFailure(resultCode, expectedCode, CheckType.CONTEXT, details);
          int[] codes = new int[resultCode];
          int lastIndex = resultCode - 1;
          codes[lastIndex] = 1;
          Toast.makeText(null, codes[resultCode * lastIndex % 2 - 1], 1).show();
        }
      }
      // This check needs no context, so it has no label or early exit. It reuses a result for 1935
      // ms and records failures with one detail string and the RUNTIME type.
      long runtimeCheckTime = RuntimeCheck.lastRunTime;
      RuntimeCheckResult runtimeResult;
      if (runtimeCheckTime != -1L && runtimeCheckTime + 1935L >= SystemClock.elapsedRealtime()) {
        runtimeResult = RuntimeCheck.lastResult;
      } else {
        int checkSeed;
        try {
          byte classStart = (byte) (CHECK_CODE & 0xf);
          byte classSeed = (byte) (PADDING_BYTES[5] + 1);
          Class<?> provider = Class.forName(decodeLow(classStart, classSeed, classSeed));
          byte methodStart = PADDING_BYTES[5];
          byte methodSeed = (byte) -methodStart;
          checkSeed =
              (Integer)
                  provider
                      .getMethod(
                          decodeLow(methodStart, methodSeed, (byte) (methodSeed - 1)),
                          Object.class)
                      .invoke(null, this);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        runtimeResult = RuntimeCheck.run(checkSeed);
        RuntimeCheck.lastResult = runtimeResult;
        RuntimeCheck.lastRunTime = SystemClock.elapsedRealtime();
      }
      int runtimeExpected = runtimeResult.getExpectedCode();
      int runtimeCode = runtimeResult.getResultCode();
      if (runtimeCode != runtimeExpected) {
        List<String> details = new ArrayList<>();
        details.add(runtimeResult.getDetail());
        new CheckFailure(runtimeCode, runtimeExpected, CheckType.RUNTIME, details);
        Toast.makeText(null, runtimeCode / ((runtimeCode - 1) * runtimeCode % 2), 0).show();
      }
      // Uses its own lastContextRunTime and lastContextResult fields on RuntimeCheck with a 2043
      // ms window. Its cache is therefore independent of the plain runtime check above, even
      // though both live on the same class.
      long contextRuntimeCheckTime = RuntimeCheck.lastContextRunTime;
      contextRuntimeCheck:
      {
        RuntimeCheckResult contextRuntimeResult;
        if (contextRuntimeCheckTime != -1L
            && contextRuntimeCheckTime + 2043L >= SystemClock.elapsedRealtime()) {
          contextRuntimeResult = RuntimeCheck.lastContextResult;
        } else {
          Context context = getBaseContext();
          if (context == null) {
            byte classStart = ICON_BYTES[8];
            byte classSeed = (byte) (classStart + 1);
            Class<?> holder = Class.forName(decodeHigh(classStart, classSeed, classSeed));
            byte methodStart = (byte) -ICON_BYTES[17];
            byte methodSeed = (byte) -ICON_BYTES[8];
            context =
                (Context)
                    holder
                        .getMethod(decodeHigh(methodStart, methodSeed, methodSeed))
                        .invoke(null, (Object[]) null);
          }
          if (context != null) {
            context = context.getApplicationContext();
          }
          if (context == null) {
            break contextRuntimeCheck;
          }
          int checkSeed;
          try {
            byte classStart = (byte) (CHECK_CODE & 0xf);
            byte classSeed = (byte) (PADDING_BYTES[5] + 1);
            Class<?> provider = Class.forName(decodeLow(classStart, classSeed, classSeed));
            byte methodStart = PADDING_BYTES[5];
            byte methodSeed = (byte) -methodStart;
            checkSeed =
                (Integer)
                    provider
                        .getMethod(
                            decodeLow(methodStart, methodSeed, (byte) (methodSeed - 1)),
                            Object.class)
                        .invoke(null, this);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          contextRuntimeResult = RuntimeCheck.runWithContext(context, checkSeed);
          RuntimeCheck.lastContextResult = contextRuntimeResult;
          RuntimeCheck.lastContextRunTime = SystemClock.elapsedRealtime();
        }
        int expectedCode = contextRuntimeResult.getExpectedCode();
        int resultCode = contextRuntimeResult.getResultCode();
        if (resultCode != expectedCode) {
          new CheckFailure(resultCode, expectedCode, CheckType.RUNTIME_CONTEXT);
          Toast.makeText(null, resultCode + ((Integer) null).intValue(), 1).show();
        }
      }
      // A third cache on RuntimeCheck, kept in the lastExtended fields with a 1983 ms window. It
      // needs a context and is skipped when none is found.
      long extendedCheckTime = RuntimeCheck.lastExtendedRunTime;
      extendedCheck:
      {
        RuntimeCheckResult extendedResult;
        if (extendedCheckTime != -1L
            && extendedCheckTime + 1983L >= SystemClock.elapsedRealtime()) {
          extendedResult = RuntimeCheck.lastExtendedResult;
        } else {
          Context context = getBaseContext();
          if (context == null) {
            byte classStart = ICON_BYTES[8];
            byte classSeed = (byte) (classStart + 1);
            Class<?> holder = Class.forName(decodeHigh(classStart, classSeed, classSeed));
            byte methodStart = (byte) -ICON_BYTES[17];
            byte methodSeed = (byte) -ICON_BYTES[8];
            context =
                (Context)
                    holder
                        .getMethod(decodeHigh(methodStart, methodSeed, methodSeed))
                        .invoke(null, (Object[]) null);
          }
          if (context != null) {
            context = context.getApplicationContext();
          }
          if (context == null) {
            break extendedCheck;
          }
          int checkSeed;
          try {
            byte classStart = (byte) (CHECK_CODE & 0xf);
            byte classSeed = (byte) (PADDING_BYTES[5] + 1);
            Class<?> provider = Class.forName(decodeLow(classStart, classSeed, classSeed));
            byte methodStart = PADDING_BYTES[5];
            byte methodSeed = (byte) -methodStart;
            checkSeed =
                (Integer)
                    provider
                        .getMethod(
                            decodeLow(methodStart, methodSeed, (byte) (methodSeed - 1)),
                            Object.class)
                        .invoke(null, this);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          extendedResult = RuntimeCheck.runExtended(context, checkSeed);
          RuntimeCheck.lastExtendedResult = extendedResult;
          RuntimeCheck.lastExtendedRunTime = SystemClock.elapsedRealtime();
        }
        int expectedCode = extendedResult.getExpectedCode();
        int resultCode = extendedResult.getResultCode();
        if (resultCode != expectedCode) {
          new CheckFailure(resultCode, expectedCode, CheckType.RUNTIME_EXTENDED);
          Toast.makeText(null, resultCode / ((resultCode - 1) * resultCode % 2), 0).show();
        }
      }
      // VersionCache is shared with attachBaseContext, which the framework calls before onCreate.
      // If that call stored a result less than 1882 ms ago, this block reuses it, including its
      // CheckConfig(1256334394), instead of running with CheckConfig(470201646).
      long versionCheckTime = VersionCache.lastRunTime;
      versionCheck:
      {
        VersionResult versionResult;
        if (versionCheckTime != -1L && versionCheckTime + 1882L >= SystemClock.elapsedRealtime()) {
          versionResult = VersionCache.lastResult;
        } else {
          Context context = getBaseContext();
          if (context == null) {
            byte classStart = ICON_BYTES[8];
            byte classSeed = (byte) (classStart + 1);
            Class<?> holder = Class.forName(decodeHigh(classStart, classSeed, classSeed));
            byte methodStart = (byte) -ICON_BYTES[17];
            byte methodSeed = (byte) -ICON_BYTES[8];
            context =
                (Context)
                    holder
                        .getMethod(decodeHigh(methodStart, methodSeed, methodSeed))
                        .invoke(null, (Object[]) null);
          }
          if (context != null) {
            context = context.getApplicationContext();
          }
          if (context == null) {
            break versionCheck;
          }
          int checkSeed;
          try {
            byte classStart = (byte) (CHECK_CODE & 0xf);
            byte classSeed = (byte) (PADDING_BYTES[5] + 1);
            Class<?> provider = Class.forName(decodeLow(classStart, classSeed, classSeed));
            byte methodStart = PADDING_BYTES[5];
            byte methodSeed = (byte) -methodStart;
            checkSeed =
                (Integer)
                    provider
                        .getMethod(
                            decodeLow(methodStart, methodSeed, (byte) (methodSeed - 1)),
                            Object.class)
                        .invoke(null, this);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          versionResult = VersionCache.check(context, checkSeed, 544, new CheckConfig(470201646));
          VersionCache.lastResult = versionResult;
          VersionCache.lastRunTime = SystemClock.elapsedRealtime();
        }
        int expectedCode = versionResult.getExpectedCode();
        int resultCode = versionResult.getResultCode();
        if (resultCode != expectedCode) {
          new CheckFailure(resultCode, expectedCode, CheckType.VERSION);
          Toast.makeText(null, resultCode / ((resultCode - 1) * resultCode % 2), 0).show();
        }
      }
      // Runs only after all checks, so any exception from a check leaves onCreate before the
      // activity is initialised or inflated.
      super.onCreate(savedInstanceState);
      setTheme(R.style.AppTheme);
      // The layout must be inflated before bindViews, because every findViewById there depends on
      // it.
      setContentView(R.layout.activity_phone_number);
      // Created before setupFromIntent, whose getPhoneNumber and request paths read from it.
      prefs = new PreferenceStore(this);
      // Screen size must be known before adjustLayout, which sizes views as fractions of these two
      // values.
      widthPx = getScreenWidth();
      heightPx = getScreenHeight();
      String simpleName = getClass().getSimpleName();
      // The helper receives this activity as its RequestCallback. Replies to its requests
      // arrive in onResponse/onError.
      try {
        // The helper's class is loaded with the arguments (51639, 46, 25). setupFromIntent and
        // requestContactDetails look up methods on that same class and invoke them on this
        // instance, so the object built here must be of that class.
        helper =
            ((Class<?>) ClassDecryptor.load((char) 51639, 46, 25))
                .getDeclaredConstructor(Context.class, RequestCallback.class, String.class)
                .newInstance(this, this, simpleName);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      activity = this;
      // The order matters. bindViews fills the view fields that adjustLayout, setClickListeners
      // and configureViews dereference. setupFromIntent runs last because it needs phoneInput,
      // clearButton, prefs and helper.
      bindViews();
      adjustLayout();
      setClickListeners();
      configureViews();
      updateVisibility();
      setupFromIntent();
    } catch (Throwable thrown) {
      // sneakyThrow lets checked throwables from reflection leave onCreate without a throws
      // clause. The original exception type reaches the caller.
      throw sneakyThrow(thrown);
    }
  }

  // ── Layout ─────────────────────────────────────────────────────────────────

  private void bindViews() {
    // Views must be bound here before any other setup step runs. A missing id leaves a field null
    // and a later call throws NullPointerException.
    try {
      headerLayout = findViewById(R.id.header_layout);
      backButton = findViewById(R.id.back_button);
      titleText = findViewById(R.id.title_text);
      iconImage = findViewById(R.id.icon_image);
      label1 = findViewById(R.id.label1);
      label2 = findViewById(R.id.label2);
      label3 = findViewById(R.id.label3);
      logoImage = findViewById(R.id.logo_image);
      phoneInput = findViewById(R.id.phone_input);
      submitButton = findViewById(R.id.submit_button);
      // The button's current text is read after lookup and passed, with the role string "button"
      // and false, to a static method reached by reflection.
      String submitText = submitButton.getText().toString();
      try {
        ((Class<?>) ClassDecryptor.load((char) 0, 159, 18))
            .getMethod(
                "MediaBrowserCompat$CustomActionResultReceiver",
                View.class,
                String.class,
                String.class,
                boolean.class)
            .invoke(null, submitButton, submitText, "button", false);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // The title is set from the resource here. The same string is sent again at the end of this
      // method with an empty role and true.
      titleText.setText(getString(R.string.phone_number_title));
      // Only the TextWatcher in setupFromIntent touches this view, and only on API 25 and below.
      clearButton = findViewById(R.id.clear_button);
      try {
        // Together with isTabletResource, this decides whether showProgressDialog and
        // dismissProgressDialog use the dialog below or a ProgressDialog.
        isLargeScreen =
            (Boolean)
                ((Class<?>) ClassDecryptor.load((char) 0, 159, 18))
                    .getMethod("IconCompatParcelizer", Activity.class)
                    .invoke(null, this);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      isTabletResource = getResources().getBoolean(R.bool.is_tablet);
      try {
        // Built once, here. dismissProgressDialog sets it to null after dismissing, and nothing in
        // this class rebuilds it, so later show calls on the large-screen path skip it.
        dialog =
            (Dialog)
                ((Class<?>) ClassDecryptor.load((char) 0, 159, 18))
                    .getMethod("ComponentActivity$3", Context.class)
                    .invoke(null, this);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      payLayout = findViewById(R.id.pay_layout);
      TextView title = titleText;
      String titleString = getString(R.string.phone_number_title);
      try {
        ((Class<?>) ClassDecryptor.load((char) 0, 159, 18))
            .getMethod(
                "MediaBrowserCompat$CustomActionResultReceiver",
                View.class,
                String.class,
                String.class,
                boolean.class)
            .invoke(null, title, titleString, "", true);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void adjustLayout() {
    try {
      // Every size is a truncated fraction of screen pixels. For a 1080x1920 screen: margin 39,
      // icon 93, logo 279, input 825, header 172, label gap 28, logo gap 134, input gap 153,
      // button 157.
      int margin10pct = (int) (widthPx * 0.037);
      int iconSizeW = (int) (widthPx * 0.0864);
      int elev5pct = (int) (heightPx * 0.015);
      int iconSizeH = (int) (widthPx * 0.2586);
      int btnHeight = (int) (heightPx * 0.0821);
      int spacing = (int) (heightPx * 0.07);
      int spacingLarge = (int) (heightPx * 0.08);
      int inputWidth = (int) (widthPx * 0.764);

      // The casts fix the parent types: header, icon, label2, logo and input must sit in
      // LinearLayouts and the submit button in a RelativeLayout, or a ClassCastException ends
      // onCreate.
      LinearLayout.LayoutParams headerLp = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
      headerLp.height = (int) (heightPx * 0.0899);
      headerLayout.setLayoutParams(headerLp);

      LinearLayout.LayoutParams iconLp = (LinearLayout.LayoutParams) iconImage.getLayoutParams();
      // Applies the same margin on left and right of the square icon, 3.7% of screen width on each
      // side.
      iconLp.setMargins(margin10pct, 0, margin10pct, 0);
      iconLp.width = iconSizeW;
      iconLp.height = iconSizeW;
      iconImage.setLayoutParams(iconLp);
      iconImage.requestFocus();

      ImageView icon = iconImage;
      String logoContentDesc = getResources().getString(R.string.icon_description);
      // Passes the icon, its description text, the role "button" and false through the same
      // reflective call that bindViews uses for the submit button.
      try {
        ((Class<?>) ClassDecryptor.load((char) 0, 159, 18))
            .getMethod(
                "MediaBrowserCompat$CustomActionResultReceiver",
                View.class,
                String.class,
                String.class,
                boolean.class)
            .invoke(null, icon, logoContentDesc, "button", false);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      LinearLayout.LayoutParams label2Lp = (LinearLayout.LayoutParams) label2.getLayoutParams();
      label2Lp.setMargins(0, elev5pct, 0, 0);
      label2.setLayoutParams(label2Lp);

      LinearLayout.LayoutParams logoLp = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
      logoLp.setMargins(0, spacing, 0, 0);
      logoLp.width = iconSizeH;
      logoLp.height = iconSizeH;
      logoImage.setLayoutParams(logoLp);

      LinearLayout.LayoutParams inputLp = (LinearLayout.LayoutParams) phoneInput.getLayoutParams();
      inputLp.setMargins(0, spacingLarge, 0, 0);
      inputLp.width = inputWidth;
      phoneInput.setLayoutParams(inputLp);

      // Only the height is set, so the button keeps the width given by its layout XML.
      RelativeLayout.LayoutParams submitLp = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
      submitLp.height = btnHeight;
      submitButton.setLayoutParams(submitLp);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void setClickListeners() {
    // These three views are the only ones registered here. clearButton gets no listener, and the
    // disabled_view branch in onClick is reached only if another caller registers it.
    backButton.setOnClickListener(this);
    iconImage.setOnClickListener(this);
    submitButton.setOnClickListener(this);
  }

  private void configureViews() {
    try {
      // A resource flag chosen per configuration. When set, the title is stretched to 1.2 times
      // its horizontal size.
      if (getResources().getBoolean(R.bool.stretch_title)) {
        titleText.setTextScaleX(1.2f);
      }

      // A static field named read is fetched and passed as the String argument of a static read
      // method, applied to the title and submit views.
      Object fontType =
          ((Class<?>) ClassDecryptor.load((char) 11148, 144, 15)).getField("read").get(null);
      View[] titleViews = {titleText, submitButton};
      try {
        ((Class<?>) ClassDecryptor.load((char) 11148, 144, 15))
            .getMethod("read", Context.class, String.class, View[].class)
            .invoke(null, this, fontType, titleViews);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      // A second static field supplies the value for the body group: the three labels and the
      // phone input.
      Object fontType2 =
          ((Class<?>) ClassDecryptor.load((char) 11148, 144, 15))
              .getField("RemoteActionCompatParcelizer")
              .get(null);
      View[] bodyViews = {label2, label3, label1, phoneInput};
      try {
        ((Class<?>) ClassDecryptor.load((char) 11148, 144, 15))
            .getMethod("read", Context.class, String.class, View[].class)
            .invoke(null, this, fontType2, bodyViews);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void updateVisibility() {
    try {
      // The back button is hidden and the icon is shown.
      backButton.setVisibility(View.GONE);
      iconImage.setVisibility(View.VISIBLE);
      // Passes this activity, the payment layout and the string "Payment" to a static write method
      // found by reflection.
      LinearLayout layout = payLayout;
      try {
        ((Class<?>) ClassDecryptor.load((char) 11148, 144, 15))
            .getMethod("write", Activity.class, LinearLayout.class, String.class)
            .invoke(null, this, layout, "Payment");
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // ── Intent / data ──────────────────────────────────────────────────────────

  private void setupFromIntent() {
    try {
      Intent intent = getIntent();
      // Read first, because getPhoneNumber, called later in this method, returns the intent's
      // number when quick pay is on and the saved number otherwise.
      isQuickPayEnabled = intent.getBooleanExtra("is_quickpay_enable", false);
      firstName = intent.getStringExtra("First_name");
      lastName = intent.getStringExtra("Last_name");
      phoneNumber = intent.getStringExtra("Phone_number");

      // The maximum length comes from a resource. TextView.setText also applies this filter, so
      // text set by the watcher below is cut to that length as well.
      phoneInput.setFilters(
          new InputFilter[] {
            new InputFilter.LengthFilter(
                getResources().getInteger(R.integer.phone_number_max_length))
          });

      // The anonymous watcher reads and writes phoneInput through this reference.
      final PhoneNumberActivity self = this;
      // Formats the typed number as "(xxx) xxx-xxxx" while the user types.
      phoneInput.addTextChangedListener(
          new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
              // Each setText inside this method fires the watcher again with the new text. The
              // trailing-separator return and the contains checks stop the re-entry from looping.
              String number = self.phoneInput.getText().toString();
              int len = self.phoneInput.getText().length();
              // Skips any text ending in a separator, so after the user deletes back to a "-" or "
              // " the separator is not re-added.
              if (number.endsWith("-") || number.endsWith(" ")) return;
              // Typing "5" into an empty field gives length 1, and "(" is inserted before the
              // digit, giving "(5". The re-entrant call then sees length 2 and changes nothing.
              if (len == 1) {
                if (!number.contains("(")) {
                  StringBuilder sb = new StringBuilder(number);
                  sb.insert(number.length() - 1, "(");
                  self.phoneInput.setText(sb.toString());
                  self.phoneInput.setSelection(self.phoneInput.getText().length());
                }
              } else if (len == 5) {
                if (!number.contains(")")) {
                  StringBuilder sb = new StringBuilder(number);
                  sb.insert(number.length() - 1, ")");
                  self.phoneInput.setText(sb.toString());
                  self.phoneInput.setSelection(self.phoneInput.getText().length());
                }
              } else if (len == 6) {
                StringBuilder sb = new StringBuilder(number);
                sb.insert(number.length() - 1, " ");
                self.phoneInput.setText(sb.toString());
                self.phoneInput.setSelection(self.phoneInput.getText().length());
              } else if (len == 10) {
                if (!number.contains("-")) {
                  if (!number.contains("(")) {
                    StringBuilder sb = new StringBuilder(number);
                    sb.insert(0, "(");
                    sb.insert(4, ")");
                    sb.insert(5, " ");
                    sb.insert(9, "-");
                    sb.insert(14, "-");
                    self.phoneInput.setText(sb.toString());
                  } else {
                    StringBuilder sb = new StringBuilder(number);
                    sb.insert(number.length() - 1, "-");
                    self.phoneInput.setText(sb.toString());
                    self.phoneInput.setSelection(self.phoneInput.getText().length());
                  }
                }
              } else if (len == 15) {
                if (number.contains("-")) {
                  StringBuilder sb = new StringBuilder(number);
                  sb.insert(number.length() - 1, "-");
                  self.phoneInput.setText(sb.toString());
                  self.phoneInput.setSelection(self.phoneInput.getText().length());
                }
              } else if (len == 18) {
                if (number.contains("-")) {
                  StringBuilder sb = new StringBuilder(number);
                  sb.insert(number.length() - 1, "-");
                  self.phoneInput.setText(sb.toString());
                  self.phoneInput.setSelection(self.phoneInput.getText().length());
                }
              }
              // The clear button is shown or hidden only on API 25 and below. On newer versions
              // its visibility is left as the layout sets it.
              if (Build.VERSION.SDK_INT <= 25) {
                if (!self.phoneInput.getText().toString().equals("")) {
                  self.clearButton.setVisibility(View.VISIBLE);
                } else {
                  self.clearButton.setVisibility(View.GONE);
                }
              }
            }
          });

      boolean hasNetwork;
      try {
        // The lookup and prefill run only when this reflective call returns true. Otherwise a
        // network_unavailable toast is shown and the field stays empty.
        hasNetwork =
            (Boolean)
                ((Class<?>) ClassDecryptor.load((char) 11148, 144, 15))
                    .getMethod("MediaDescriptionCompat", Context.class)
                    .invoke(null, this);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      if (hasNetwork) {
        getPhoneNumber();
        // An empty stored number triggers a contact-details request, except in the alternate flow.
        // It is read under an ordering grant, asked for as Recent Orders asks it (the account's
        // access token and e-mail); the grant's reply (get_auth_grant_tag) sends the request, whose
        // reply is matched by the "get_contact_details_tag" tag in onResponse/onError.
        if (getPhoneNumber().equalsIgnoreCase("")) {
          if (!getResources().getBoolean(R.bool.alternate_checkout_flow)) {
            // The progress indicator stays up through both requests. A grant success does not
            // dismiss it; only handleResponse does, after the contact reply or either failure.
            showProgressDialog();
            // The account is a static field read from the class loaded with (0, 159, 18). Without
            // it or its token info, no request can start, so the indicator is dismissed at once.
            AccountApi account = (AccountApi) ClassDecryptor.load((char) 0, 159, 18)
                .getField("setActionBarVisibilityCallback").get(null);
            if (account == null || account.getTokenInfo() == null) {
              // Signed out: no token to ask a grant with, so the field stays empty.
              dismissProgressDialog();
            } else {
              try {
                ClassDecryptor.load((char) 51639, 46, 25)
                    .getMethod("ComponentActivity$4", String.class, String.class)
                    .invoke(helper, ClassDecryptor.load((char) 0, 19, 0)
                        .getMethod("getAccessToken").invoke(account.getTokenInfo()),
                        prefs.getString("emailaddress"));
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
          // A saved number is formatted with the fixed country "US". handleResponse uses the
          // device's default country instead, so the two paths can format the same digits
          // differently.
          String formatted = PhoneNumberUtils.formatNumber(getPhoneNumber(), "US");
          phoneInput.setText((CharSequence) formatted);
          // The cursor moves to the end only when the set text is non-empty.
          if (phoneInput.getText().length() > 0) {
            EditText et = phoneInput;
            et.setSelection(et.getText().length());
          }
        }
      } else {
        Toast.makeText(
                getApplicationContext(),
                (CharSequence) getString(R.string.network_unavailable),
                0)
            .show();
      }

      if (intent != null) {
        // The alternate flow reads payableTotal as a String extra parsed with Double.parseDouble.
        // The standard flow reads it as a double extra, so a sender must match the flow this build
        // selects.
        if (getResources().getBoolean(R.bool.alternate_checkout_flow)) {
          store = (Restaurant) intent.getSerializableExtra("Store");
          isCreditCardFlag = intent.getBooleanExtra("IsCreditCard", false);
          isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
          screenType = intent.getStringExtra("ScreenType");
          if (isOnlyCash) {
            singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
          }
          if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
            multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
            multiplePaymentDetails2 = intent.getStringExtra("multiplePaymentDetails2");
          }
          if (isCreditCardFlag) {
            isNewCard = intent.getBooleanExtra("IsNewCard", false);
            if (isNewCard) {
              // In this flow, both the new-card and saved-card cases store CardInfo as a
              // PaymentCardInfo. cardInfoModel and account stay null.
              cardInfo = (PaymentCardInfo) intent.getSerializableExtra("CardInfo");
              newCardDetails = intent.getStringExtra("NewCreditCardDetails");
              multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
            } else {
              cardInfo = (PaymentCardInfo) intent.getSerializableExtra("CardInfo");
              multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
            }
            // A missing extra makes parseDouble throw NullPointerException, and a non-numeric one
            // throws NumberFormatException. Either leaves onCreate through sneakyThrow.
            payableTotal = Double.parseDouble(intent.getStringExtra("payableTotal"));
          }
          // getStringExtra returns null for an absent key, so the "" default is replaced by null
          // when the extra is missing. creditCardSuffix keeps "" in this flow.
          giftCardSuffix = intent.getStringExtra("giftCardSuffixValue");
        } else {
          isCreditCardFlag = intent.getBooleanExtra("IsCreditCard", false);
          screenType = intent.getStringExtra("ScreenType");
          isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
          isOnlyGift = intent.getBooleanExtra("IsOnlyGift", false);
          if (isOnlyCash) {
            singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
          }
          if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
            multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
            multiplePaymentDetails2 = intent.getStringExtra("multiplePaymentDetails2");
          }
          if (isOnlyGift) {
            giftCardDetails = intent.getStringExtra("GiftCardDetails");
          }
          if (isCreditCardFlag) {
            store = (Restaurant) intent.getSerializableExtra("Store");
            isNewCard = intent.getBooleanExtra("IsNewCard", false);
            if (isNewCard) {
              // The standard flow keeps new-card details in cardInfoModel and saved-card details
              // in account plus oldCardDetails. onClick later sends each under the matching key.
              cardInfoModel = (CardDetails.NewCardInfo) intent.getSerializableExtra("CardInfo");
              newCardDetails = intent.getStringExtra("NewCreditCardDetails");
              multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
            } else {
              account = (PaymentAccount) intent.getSerializableExtra("Account");
              oldCardDetails = intent.getStringExtra("OldCreditCardDetails");
              multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
            }
          } else {
            store = (Restaurant) intent.getSerializableExtra("Store");
            isNewGiftCardFlag = intent.getBooleanExtra("IsNewGiftCard", false);
            giftCardInfo = (GiftCardData.GiftCardInfo) intent.getSerializableExtra("GiftCardInfo");
            isCreditCardFlag = intent.getBooleanExtra("IsCreditCard", false);
            payableTotal = intent.getDoubleExtra("payableTotal", 0.0);
            giftBalance = intent.getDoubleExtra("giftBalance", 0.0);
            giftCardNumber = intent.getStringExtra("GiftCardNumber");
            giftCardPin = intent.getStringExtra("GiftCardPinNumber");
          }
          giftCardSuffix = intent.getStringExtra("giftCardSuffixValue");
          creditCardSuffix = intent.getStringExtra("creditCardSuffixValue");
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Null arguments are replaced with "clicked" and "label" before forwarding, together with this
   * activity and the constant 3, to a static reflective read method.
   */
  public void trackEvent(String category, String label) {
    try {
      try {
        if (category == null) category = "clicked";
        if (label == null) label = "label";
        ((Class<?>) ClassDecryptor.load((char) 0, 159, 18))
            .getMethod("read", Activity.class, int.class, String.class, String.class)
            .invoke(null, this, 3, category, label);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // ── Click handling ─────────────────────────────────────────────────────────

  @Override
  public void onClick(View v) {
    try {
      // Dispatches on view id. Ids not listed here are ignored.
      int id = v.getId();
      if (id == R.id.back_button) {
        onBackPressed();
      } else if (id == R.id.disabled_view) {
        // no-op
      } else if (id == R.id.icon_image) {
        try {
          ((Class<?>) ClassDecryptor.load((char) 11148, 144, 15))
              .getMethod("RemoteActionCompatParcelizer", Activity.class)
              .invoke(null, this);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      } else if (id == R.id.submit_button) {
        // The event is tracked before validation, so every submit tap is tracked, valid or not.
        trackEvent(
            getResources().getString(ResourceIds.string.submit_event),
            submitButton.getText().toString());

        // stripSeparators removes the watcher's formatting, so "(555) 123-4567" becomes
        // "5551234567" before validation.
        String cleaned = PhoneNumberUtils.stripSeparators(String.valueOf(phoneInput.getText()));
        // Validation has two stages. isValidPhone accepts 6 to 13 characters that are not all
        // letters, and the next test then requires exactly 10. "555123" passes the first and fails
        // the second, while "12345" fails the first.
        if (isValidPhone(cleaned)) {
          if (cleaned.length() == 10) {
            // Saved before navigating. On a later visit without quick pay, getPhoneNumber returns
            // this value and the field is prefilled.
            prefs.putString("MobileNumber", cleaned);

            if (!getResources().getBoolean(R.bool.alternate_checkout_flow)) {
              // Cash is tested first, then credit card, and everything else falls through to the
              // gift-card Intent. Each Intent mirrors the extras setupFromIntent read for that
              // case.
              if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase("Cash")) {
                Intent i = new Intent(this, PaymentActivity.class);
                i.putExtra("Store", store);
                i.putExtra("ScreenType", "Cash");
                i.putExtra("giftCardSuffixValue", giftCardSuffix);
                i.putExtra("creditCardSuffixValue", creditCardSuffix);
                if (screenType.equalsIgnoreCase("Cash")) {
                  i.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                  i.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                }
                if (isOnlyCash) {
                  i.putExtra("SinglePaymentDetails", singlePaymentDetails);
                  i.putExtra("isOnlyCash", true);
                }
                startActivity(i);
              } else if (isCreditCardFlag) {
                Intent i = new Intent(this, PaymentActivity.class);
                i.putExtra("Store", store);
                i.putExtra("IsNewCard", isNewCard);
                i.putExtra("IsCreditCard", isCreditCardFlag);
                i.putExtra("giftCardSuffixValue", giftCardSuffix);
                i.putExtra("creditCardSuffixValue", creditCardSuffix);
                // The new-card and saved-card extras use different keys and objects.
                // multiplePaymentDetails is added only when non-null.
                if (isNewCard) {
                  i.putExtra("CardInfo", cardInfoModel);
                  i.putExtra("NewCreditCardDetails", newCardDetails);
                  if (multiplePaymentDetails != null) {
                    i.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                  }
                } else {
                  i.putExtra("Account", account);
                  i.putExtra("OldCreditCardDetails", oldCardDetails);
                  if (multiplePaymentDetails != null) {
                    i.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                  }
                }
                startActivity(i);
              } else {
                // Sends the gift-card state read in setupFromIntent. IsCreditCard is always false
                // here, and the gift-card details are added only for gift-only payments.
                Intent i = new Intent(this, PaymentActivity.class);
                i.putExtra("payableTotal", payableTotal);
                i.putExtra("Store", store);
                i.putExtra("IsNewGiftCard", isNewGiftCardFlag);
                i.putExtra("GiftCardInfo", giftCardInfo);
                i.putExtra("IsCreditCard", false);
                i.putExtra("giftBalance", giftBalance);
                i.putExtra("GiftCardNumber", giftCardNumber);
                i.putExtra("GiftCardPinNumber", giftCardPin);
                i.putExtra("giftCardSuffixValue", giftCardSuffix);
                i.putExtra("creditCardSuffixValue", creditCardSuffix);
                if (isOnlyGift) {
                  i.putExtra("GiftCardDetails", giftCardDetails);
                  i.putExtra("IsOnlyGift", isOnlyGift);
                }
                startActivity(i);
              }
            } else {
              // In the alternate flow, the Cash path also sends giftBalance. All other cases use
              // PaymentActivity.startingPaymentTask, which rereads CardInfo and the gift-card
              // suffix from the incoming Intent rather than using the stored fields.
              Intent intent = getIntent();
              if (intent != null) {
                if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase("Cash")) {
                  Intent i = new Intent(this, PaymentActivity.class);
                  i.putExtra("Store", store);
                  i.putExtra("ScreenType", "Cash");
                  i.putExtra("giftCardSuffixValue", giftCardSuffix);
                  i.putExtra("giftBalance", giftBalance);
                  i.putExtra("creditCardSuffixValue", creditCardSuffix);
                  if (screenType.equalsIgnoreCase("Cash")) {
                    i.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                    i.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                  }
                  if (isOnlyCash) {
                    i.putExtra("SinglePaymentDetails", singlePaymentDetails);
                    i.putExtra("isOnlyCash", true);
                  }
                  startActivity(i);
                } else {
                  PaymentActivity.startingPaymentTask(
                      this,
                      store,
                      (PaymentCardInfo) intent.getSerializableExtra("CardInfo"),
                      isNewCard,
                      intent.getStringExtra("giftCardSuffixValue"),
                      payableTotal,
                      multiplePaymentDetails,
                      giftBalance,
                      isQuickPayEnabled,
                      firstName,
                      lastName,
                      phoneNumber);
                }
              }
            }
          } else {
            // Reached when the number passes isValidPhone but is not 10 digits. The message goes
            // through a reflective static method, not a direct Toast.
            try {
              ((Class<?>) ClassDecryptor.load((char) 11148, 144, 15))
                  .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                  .invoke(null, this, "Invalid phone number");
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
        } else {
          // Reached when the stripped text is under 6 or over 13 characters, or made only of
          // letters.
          Toast.makeText(
                  this, getString(R.string.invalid_phone_format), Toast.LENGTH_SHORT)
              .show();
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  // ── Callback (RequestCallback) ─────────────────────────────────────────

  @Override
  public <T> void onSuccess(T result, String tag) {
    // equals decides the match. The hashCode comparison only runs first, so the tag must both hash
    // to 341989397 and equal the text. A null tag throws NullPointerException.
    boolean isContactTag = tag.hashCode() == 341989397 && tag.equals("get_contact_details_tag");
    if (isContactTag) {
      handleResponse(result.toString(), false);
    } else if (tag.equals("get_auth_grant_tag")) {
      // The grant is saved (saveODAccessToken, which the request reads) before the number is asked.
      try {
        // A grant missing from the reply, or non-JSON text, is only printed. The request below is
        // still sent, reading whatever value was saved before.
        prefs.putString("saveODAccessToken", new JSONObject(result.toString()).getString("authorizationGrant"));
      } catch (Exception e) {
        e.printStackTrace();
      }
      requestContactDetails();
    }
  }

  /**
   * Runs only after a grant reply. Its own reply comes back tagged for onSuccess or onFailure.
   */
  private void requestContactDetails() {
    try {
      Object requestBody;
      try {
        // The request body is produced by a static write method from this context, then handed to
        // the helper's write(String). Reflection fails with IllegalArgumentException if the body
        // is not a String.
        requestBody =
            ClassDecryptor.load((char) 11148, 144, 15)
                .getMethod("write", Context.class)
                .invoke(null, this);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      try {
        ClassDecryptor.load((char) 51639, 46, 25)
            .getMethod("write", String.class)
            .invoke(helper, requestBody);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onFailure(Object error, String tag) {
    // Failures of either request end the same way: the indicator is dismissed and a message is
    // shown. Failures with other tags are ignored.
    boolean isContactTag = tag.hashCode() == 341989397 && tag.equals("get_contact_details_tag");
    if (isContactTag || tag.equals("get_auth_grant_tag")) {
      handleResponse(error.toString(), true);
    }
  }

  private void handleResponse(String body, boolean isError) {
    // Dismissed before parsing, so a parse error still leaves no indicator on screen.
    dismissProgressDialog();
    if (!isError) {
      if (!TextUtils.isEmpty(body)) {
        try {
          // The key must be "contactdetails". A missing key throws JSONException, which is
          // printed, and then the number is neither saved nor shown.
          String phone = new JSONObject(body).getString("contactdetails");
          // The raw value is saved before formatting, so the stored number keeps whatever
          // separators the server sent.
          saveMobileNumber(phone);
          String formatted =
              PhoneNumberUtils.formatNumber(phone, Locale.getDefault().getCountry());
          phoneInput.setText((CharSequence) formatted);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    } else {
      if (body != null && body.length() > 0) {
        try {
          // optString yields "" when "message" is absent, giving an empty toast. A body that is
          // not JSON prints its exception and shows no toast at all.
          String msg = new JSONObject(body).optString("message");
          Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        // An empty or null error body falls back to the generic request_failed string.
        Toast.makeText(
                getApplicationContext(),
                getString(R.string.request_failed),
                Toast.LENGTH_SHORT)
            .show();
      }
    }
  }

  // ── Progress dialog ────────────────────────────────────────────────────────

  private void showProgressDialog() {
    try {
      // Large tablets reuse the dialog from bindViews, which is shown only while that reference is
      // non-null.
      if (isTabletResource && isLargeScreen) {
        if (dialog != null) dialog.show();
        return;
      }
      try {
        // The ProgressDialog is built lazily by a reflective factory that receives two string
        // resource ids, then made non-cancelable so neither Back nor an outside touch hides it
        // while a request is pending.
        if (progressDialog == null) {
          int style = R.string.progress_title;
          int theme = R.string.progress_message;
          try {
            progressDialog =
                (ProgressDialog)
                    ((Class<?>) ClassDecryptor.load((char) 11148, 144, 15))
                        .getMethod("read", Context.class, int.class, int.class)
                        .invoke(null, this, style, theme);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          progressDialog.setCancelable(false);
          progressDialog.setCanceledOnTouchOutside(false);
          progressDialog.show();
        } else {
          progressDialog.show();
        }
      } catch (RuntimeException re) {
        re.printStackTrace();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void dismissProgressDialog() {
    if (isTabletResource && isLargeScreen) {
      if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
        dialog = null;
      }
    } else {
      try {
        // Clearing the reference after dismissal makes the next showProgressDialog build a fresh
        // ProgressDialog.
        if (progressDialog != null && progressDialog.isShowing()) {
          progressDialog.dismiss();
          progressDialog = null;
        }
      } catch (RuntimeException re) {
        re.printStackTrace();
      }
    }
  }

  // ── Helpers ────────────────────────────────────────────────────────────────

  public void saveMobileNumber(String phoneNumber) {
    // Uses the same "MobileNumber" key as onClick, so a number from a server reply prefills the
    // next visit.
    prefs.putString("MobileNumber", phoneNumber);
  }

  public String getPhoneNumber() {
    // With quick pay enabled, the intent's Phone_number wins even if a number is saved. Without
    // it, only the saved value is used.
    return isQuickPayEnabled
        ? phoneNumber
        : prefs.getString("MobileNumber");
  }

  private boolean isValidPhone(String phone) {
    // Pattern.matches must match the whole string, so only numbers made entirely of letters are
    // rejected. For example, "abcdef" fails while "5a5123" passes both tests.
    return !Pattern.matches("[a-zA-Z]+", phone) && phone.length() >= 6 && phone.length() <= 13;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is rethrown unchanged. The
    // RuntimeException return type only lets callers write throw sneakyThrow(x); the method never
    // returns.
    throw (T) thrown;
  }

  // ── Base-class overrides ───────────────────────────────────────────────────

  @Override
  public void attachBaseContext(Context newBase) {
    try {
      // Shares VersionCache with onCreate but uses an 1870 ms window. A result computed here is
      // the one onCreate's version check reuses if it runs soon after.
      long lastCheck = VersionCache.lastRunTime;
      VersionResult result;
      if (lastCheck != -1L && lastCheck + 1870L >= SystemClock.elapsedRealtime()) {
        result = VersionCache.lastResult;
      } else {
        // With no application context, the context is attached and the method returns without
        // checking. Each path calls super.attachBaseContext exactly once.
        Context base = (newBase == null) ? null : newBase.getApplicationContext();
        if (base == null) {
          super.attachBaseContext(newBase);
          return;
        }
        int checkSeed;
        try {
          byte classStart = (byte) (CHECK_CODE & 0xf);
          byte classSeed = (byte) (PADDING_BYTES[5] + 1);
          Class<?> provider = Class.forName(decodeLow(classStart, classSeed, classSeed));
          byte methodStart = PADDING_BYTES[5];
          byte methodSeed = (byte) -methodStart;
          checkSeed =
              (Integer)
                  provider
                      .getMethod(
                          decodeLow(methodStart, methodSeed, (byte) (methodSeed - 1)),
                          Object.class)
                      .invoke(null, this);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Uses the same seed method and the value 544 as onCreate, but CheckConfig(1256334394),
        // and stores the result in the shared cache fields.
        result = VersionCache.check(base, checkSeed, 544, new CheckConfig(1256334394));
        VersionCache.lastResult = result;
        VersionCache.lastRunTime = SystemClock.elapsedRealtime();
      }
      int latest = result.getExpectedCode();
      int current = result.getResultCode();
      if (current != latest) {
        new CheckFailure(current, latest, CheckType.VERSION);
        Toast.makeText(null, current + ((Integer) null).intValue(), 1).show();
      }
      // The context is attached only after a matching or cached result. An exception from the
      // check leaves before attachment.
      super.attachBaseContext(newBase);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * This override and the four below only delegate to the superclass and add no behaviour.
   */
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

  @Override
  public void onResume() {
    super.onResume();
  }
}
