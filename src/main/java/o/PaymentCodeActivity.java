/*
 * Shows a payment code screen with the amount and code taken from the launching Intent, and a
 * button that opens an e-mail dialog and sends a receipt request in the background. Before any
 * views are built, attachBaseContext and then onCreate run a series of timed checks. Their results
 * are kept in static fields of SecureCache, PathCache and VersionCache and reused while they are
 * still fresh, and any mismatch is passed to Reporter. onCreate then calls super.onCreate,
 * restores or creates an AccountApi held in a static field reached by reflection, and calls
 * initViews. showEmailDialog validates the address and starts EmailReceiptTask, which reads that
 * same static AccountApi in doInBackground and reports the outcome with toasts. Most helpers are
 * reached through Reflector.classFor and reflective getMethod or getField calls, and their
 * exceptions are rethrown through sneakyThrow.
 */
package o;

import app.ActionButton;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentCodeActivity extends BaseActivity{
	
	
	/**
	 * Starts as an empty string and is overwritten in initViews from the launching Intent's
	 * extras. Bundle.getString returns null when the key is absent, so after initViews this can be
	 * null, which is why the detail text is guarded. EmailReceiptTask sends the value as it is.
	 */
	String mobilePaymentCode="";
	
	private TextView amountView;
	private TextView labelView;
	private ImageView iconView;
	private TextView detailView;
	private TextView  hintView;
	private ActionButton payButton;
	/**
	 * Built once in initViews by a reflective call and shared with EmailReceiptTask, which shows
	 * it in onPreExecute and dismisses it in onCancelled or onPostExecute. It is set before any
	 * task can start, because the button that leads to a task is wired later in initViews.
	 */
	private Dialog progressDialog;
	private LinearLayout	container;
	/**
	 * Spacing units derived in initViews from BaseActivity's screenHeight and screenWidth. Every
	 * margin on this screen and in the e-mail dialog is a small multiple of one of these two.
	 */
	private int padding;
	private int dialogWidth;
	
	/**
	 * Both flags are set in initViews: flagEnabled from a bool resource, and isLoaded from the
	 * boolean that the reflective IconCompatParcelizer call returns.
	 */
	private boolean flagEnabled ;
	private boolean isLoaded;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The whole body, including super.onCreate and initViews, sits in one try. Any Throwable,
		// including checked ones from reflection, is rethrown unwrapped through sneakyThrow
		// instead of being declared.
		try {
			// Integrity checks; results are cached for about two seconds. A mismatch is reported and then crashes on purpose.
			long secureCheckTime = SecureCache.lastCheckTime;
			secureCheck: {
				SecureValue secureValue;
				// A lastCheckTime of -1 means there is no result yet. Otherwise the cached value
				// is reused while lastCheckTime + 1951 is at least the current elapsedRealtime.
				// Example: a check made at 10000 ms is reused at 11500 (11951 >= 11500) and
				// recomputed at 12000.
				if (secureCheckTime != -1L && secureCheckTime + 1951L >= SystemClock.elapsedRealtime()) {
					secureValue = SecureCache.cachedValue;
				} else {
					// The fallback asks a reflectively named class for a static no-argument
					// method's Context. The application context is used in either case. If none
					// can be found, the labeled break skips this check entirely and leaves the
					// cache as it was.
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte seed = STRING_KEY_B[8];
						Class<?> holderClass = Class.forName(decodeA(seed, seed, (byte) (seed - 1)));
						byte methodSeed = (byte) (STRING_KEY_B[8] - 1);
						baseContext = (Context) holderClass.getMethod(decodeA(methodSeed, methodSeed, STRING_KEY_B[8])).invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break secureCheck;
					}
					int token;
					try {
						Object[] args = {this};
						byte seed = STRING_KEY_A[5];
						Class<?> checkerClass = Class.forName(decodeB(seed, (byte) (seed - 1), STRING_KEY_A[5]));
						byte methodSeed = (byte) (STRING_KEY_A[5] - 1);
						token = (Integer) checkerClass.getMethod(decodeB(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) throw cause;
						throw e;
					}
					// The value and its timestamp are written only after compute returns, so a
					// compute that throws leaves the previous cached pair in place.
					secureValue = SecureCache.compute(baseContext, token, 4);
					SecureCache.cachedValue = secureValue;
					SecureCache.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = secureValue.expected();
				int actual = secureValue.actual();
				if (actual != expected) {
					List<String> details = new ArrayList<>();
					details.add(secureValue.primaryDetail());
					details.add(secureValue.secondaryDetail());
					new Reporter(actual, expected, ReportType.SECURE_CHECK, details);
					int[] crash = new int[actual];
					int lastIndex = actual - 1;
					crash[lastIndex] = 1;
					Toast.makeText(null, crash[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
				}
			}

			// Unlike the other checks, this one needs no Context, so it runs even when no base
			// context is found. It caches in PathCache.verifyResult with a 2029 ms window and
			// reports a single detail string.
			long pathCheckTime = PathCache.verifyTime;
			PathValue pathValue;
			if (pathCheckTime != -1L && pathCheckTime + 2029L >= SystemClock.elapsedRealtime()) {
				pathValue = PathCache.verifyResult;
			} else {
				int token;
				try {
					Object[] args = {this};
					byte seed = STRING_KEY_A[5];
					Class<?> checkerClass = Class.forName(decodeB(seed, (byte) (seed - 1), STRING_KEY_A[5]));
					byte methodSeed = (byte) (STRING_KEY_A[5] - 1);
					token = (Integer) checkerClass.getMethod(decodeB(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) throw cause;
					throw e;
				}
				pathValue = PathCache.verify(token);
				PathCache.verifyResult = pathValue;
				PathCache.verifyTime = SystemClock.elapsedRealtime();
			}
			int pathExpected = pathValue.expected();
			int pathActual = pathValue.actual();
			if (pathActual != pathExpected) {
				List<String> details = new ArrayList<>();
				details.add(pathValue.detail());
				new Reporter(pathActual, pathExpected, ReportType.PATH_CHECK, details);
				Toast.makeText(null, pathActual / ((pathActual - 1) * pathActual % 2), Toast.LENGTH_SHORT).show();
			}

			// PathCache keeps separate result and time fields for each of its three checks, so the
			// path, context and application results expire independently (after 2029, 1939 and
			// 1863 ms). This check and the application check pass no detail list to Reporter.
			long contextCheckTime = PathCache.contextVerifyTime;
			contextCheck: {
				PathValue contextValue;
				if (contextCheckTime != -1L && contextCheckTime + 1939L >= SystemClock.elapsedRealtime()) {
					contextValue = PathCache.contextVerifyResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte seed = STRING_KEY_B[8];
						Class<?> holderClass = Class.forName(decodeA(seed, seed, (byte) (seed - 1)));
						byte methodSeed = (byte) (STRING_KEY_B[8] - 1);
						baseContext = (Context) holderClass.getMethod(decodeA(methodSeed, methodSeed, STRING_KEY_B[8])).invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break contextCheck;
					}
					int token;
					try {
						Object[] args = {this};
						byte seed = STRING_KEY_A[5];
						Class<?> checkerClass = Class.forName(decodeB(seed, (byte) (seed - 1), STRING_KEY_A[5]));
						byte methodSeed = (byte) (STRING_KEY_A[5] - 1);
						token = (Integer) checkerClass.getMethod(decodeB(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) throw cause;
						throw e;
					}
					contextValue = PathCache.verifyContext(baseContext, token);
					PathCache.contextVerifyResult = contextValue;
					PathCache.contextVerifyTime = SystemClock.elapsedRealtime();
				}
				int expected = contextValue.expected();
				int actual = contextValue.actual();
				if (actual != expected) {
					new Reporter(actual, expected, ReportType.CONTEXT_CHECK);
					Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
				}
			}

			// Follows the same flow as the context check, using verifyApplication and an 1863 ms
			// window. A missing context skips it.
			long applicationCheckTime = PathCache.applicationVerifyTime;
			applicationCheck: {
				PathValue applicationValue;
				if (applicationCheckTime != -1L && applicationCheckTime + 1863L >= SystemClock.elapsedRealtime()) {
					applicationValue = PathCache.applicationVerifyResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte seed = STRING_KEY_B[8];
						Class<?> holderClass = Class.forName(decodeA(seed, seed, (byte) (seed - 1)));
						byte methodSeed = (byte) (STRING_KEY_B[8] - 1);
						baseContext = (Context) holderClass.getMethod(decodeA(methodSeed, methodSeed, STRING_KEY_B[8])).invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break applicationCheck;
					}
					int token;
					try {
						Object[] args = {this};
						byte seed = STRING_KEY_A[5];
						Class<?> checkerClass = Class.forName(decodeB(seed, (byte) (seed - 1), STRING_KEY_A[5]));
						byte methodSeed = (byte) (STRING_KEY_A[5] - 1);
						token = (Integer) checkerClass.getMethod(decodeB(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) throw cause;
						throw e;
					}
					applicationValue = PathCache.verifyApplication(baseContext, token);
					PathCache.applicationVerifyResult = applicationValue;
					PathCache.applicationVerifyTime = SystemClock.elapsedRealtime();
				}
				int expected = applicationValue.expected();
				int actual = applicationValue.actual();
				if (actual != expected) {
					new Reporter(actual, expected, ReportType.APPLICATION_CHECK);
					Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
				}
			}

			// attachBaseContext also writes VersionCache, with its own KeyHolder value and a 1961
			// ms window, and the framework calls it before onCreate. Here the window is 2026 ms,
			// so within that time after attaching, onCreate reuses the earlier value instead of
			// computing one with KeyHolder(1365233389).
			long versionCheckTime = VersionCache.lastCheckTime;
			versionCheck: {
				VersionValue version;
				if (versionCheckTime != -1L && versionCheckTime + 2026L >= SystemClock.elapsedRealtime()) {
					version = VersionCache.cachedValue;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte seed = STRING_KEY_B[8];
						Class<?> holderClass = Class.forName(decodeA(seed, seed, (byte) (seed - 1)));
						byte methodSeed = (byte) (STRING_KEY_B[8] - 1);
						baseContext = (Context) holderClass.getMethod(decodeA(methodSeed, methodSeed, STRING_KEY_B[8])).invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break versionCheck;
					}
					int token;
					try {
						Object[] args = {this};
						byte seed = STRING_KEY_A[5];
						Class<?> checkerClass = Class.forName(decodeB(seed, (byte) (seed - 1), STRING_KEY_A[5]));
						byte methodSeed = (byte) (STRING_KEY_A[5] - 1);
						token = (Integer) checkerClass.getMethod(decodeB(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) throw cause;
						throw e;
					}
					version = VersionCache.compute(baseContext, token, 544, new KeyHolder(1365233389));
					VersionCache.cachedValue = version;
					VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = version.expected();
				int actual = version.actual();
				if (actual != expected) {
					new Reporter(actual, expected, ReportType.VERSION_CHECK);
					Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
				}
			}

			// All the checks above finish before super.onCreate, so a failed check stops the
			// activity before BaseActivity builds anything.
			super.onCreate(savedInstanceState);
			// On recreation, the AccountApi saved under BundleKeys.SAVED_STATE is written back
			// into the static field setActionBarVisibilityCallback of the class that
			// Reflector.classFor returns. The restored screen and its later receipt requests then
			// use that object.
			if(savedInstanceState!=null && savedInstanceState.containsKey(app.BundleKeys.SAVED_STATE))
			{
				AccountApi actionCallback = (AccountApi) savedInstanceState.getSerializable(app.BundleKeys.SAVED_STATE);
				// The char and ints passed to Reflector.classFor throughout this class are
				// computed from platform calls on zero, empty or fixed inputs. Each lookup depends
				// on these exact expressions, so do not simplify or reorder them unless they still
				// yield the same numbers.
				char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
				long cpuTime = android.os.Process.getElapsedCpuTime();
				((Class) Reflector.classFor(c, 160 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18)).getField("setActionBarVisibilityCallback").set(null, actionCallback);
			}
			
			// If the static field is still null, because nothing was restored and nothing set it
			// earlier, the static MediaSessionCompat$Token method creates a value from this
			// Context, and that value is stored there. EmailReceiptTask.doInBackground reads the
			// same field name, so this step must happen before any receipt request.
			if(((Class) Reflector.classFor((char) View.resolveSizeAndState(0, 0, 0), TextUtils.getOffsetAfter("", 0) + 159, 17 - MotionEvent.axisFromString(""))).getField("setActionBarVisibilityCallback").get(null) == null)
			{
				Object actionCallback;
				try {
					Object[] args = {this};
					actionCallback = ((Class) Reflector.classFor((char) TextUtils.getCapsMode("", 0, 0), ExpandableListView.getPackedPositionChild(0L) + 160, View.getDefaultSize(0, 0) + 18)).getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
				}  catch(Throwable ie) {
					Throwable cause = ie.getCause();
					if(cause != null) throw cause;
					throw ie;
				}
				char c = (char) TextUtils.indexOf("", "", 0, 0);
				double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				((Class) Reflector.classFor(c, 159 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), View.resolveSize(0, 0) + 18)).getField("setActionBarVisibilityCallback").set(null, actionCallback);
			}

			initViews();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Must run after super.onCreate, because menuButton, contentContainer, titleView, drawerLayout
	 * and headerButton come from BaseActivity.
	 */
	private void initViews()
	{
		// As in onCreate, the body is one try whose Throwables leave through sneakyThrow, so
		// failed lookups and callee exceptions surface unwrapped.
		try {
			// The inherited menu button is hidden. This screen uses headerButton instead, which is
			// made visible further down.
			menuButton.setVisibility(View.GONE);
			
			LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// The view is inflated without a parent and added at index 0, so it sits before any
			// views contentContainer already holds. With a null parent, the layout_ attributes of
			// the XML root are not applied when inflating.
			View childLayout = inflater.inflate(ResourceIds.Layouts.paymentCodeContent, null);
			contentContainer.addView(childLayout, 0);  	
			
			// getActionBar returns null when the window has no action bar, so the background is
			// set only when one exists.
			if (getActionBar() != null){
				getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.Colors.actionBarBackground)));
			}

			
			// With no extras, mobilePaymentCode keeps its empty string. With extras but no
			// mobilePaymentCode key, it becomes null.
			if(getIntent().getExtras()!=null)
				mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");
			
			titleView.setText(getResources().getString(ResourceIds.Strings.paymentCodeTitle));
			
			// 1: locked closed
			drawerLayout.setDrawerLockMode(1);
					
			boolean loaded;
			try {
				Object[] args = {this};
				long threadTime = SystemClock.currentThreadTimeMillis();
				char c = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
				int classIndex = Color.alpha(0) + 159;
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				loaded = (Boolean) ((Class) Reflector.classFor(c, classIndex, 18 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))).getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) throw cause;
				throw e;
			}
			isLoaded = loaded;
			
			headerButton.setVisibility(View.VISIBLE);
			flagEnabled = getResources().getBoolean(ResourceIds.Bools.flagEnabled);
			Dialog dialog;
			try {
				Object[] args = {this};
				dialog = (Dialog) ((Class) Reflector.classFor((char) View.resolveSizeAndState(0, 0, 0), 159 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 18 - (android.os.Process.myPid() >> 22))).getMethod("ComponentActivity$3", Context.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) throw cause;
				throw e;
			}
			progressDialog = dialog;
			// Worked example for a 1080 x 1920 screen: dialogWidth = (int)(1080 * 0.0153) = 16,
			// padding = (int)(1920 * 0.0089) = 17, and iconSize = (int)(1080 * 0.155) = 167. The
			// casts truncate toward zero.
			dialogWidth = (int) (screenWidth * 0.0153);
			padding = (int) (screenHeight * 0.0089);
			int iconSize = (int) (screenWidth * 0.155);
			
			container  = (LinearLayout) findViewById(ResourceIds.Ids.container);
			iconView = (ImageView) findViewById(ResourceIds.Ids.icon);
			amountView = (TextView) findViewById(ResourceIds.Ids.amount);
			labelView = (TextView) findViewById(ResourceIds.Ids.label);
			detailView = (TextView) findViewById(ResourceIds.Ids.detail);
			hintView = (TextView) findViewById(ResourceIds.Ids.hint);
			payButton = (ActionButton) findViewById(ResourceIds.Ids.payButton);
			// The amount paid and the payment's code that the check hands on.
			if (getIntent().getStringExtra("amount") != null)
				amountView.setText(getString(R.string.payment_code_amount, getIntent().getStringExtra("amount")));
			// Each text is filled only when its value is present. Otherwise the view keeps the
			// text from the layout.
			if (mobilePaymentCode != null)
				detailView.setText(getString(R.string.payment_code_detail, mobilePaymentCode));
			
			// The icon is square with iconSize on each side and a bottom margin of three padding
			// units (51 px when padding is 17). The label gets one unit on top, the detail two
			// below and the hint three below.
			LinearLayout.LayoutParams imageViewParam = (LinearLayout.LayoutParams)iconView.getLayoutParams();
			imageViewParam.setMargins(0, 0, 0, padding*3);
			imageViewParam.width = iconSize;
			imageViewParam.height = iconSize;
			iconView.setLayoutParams(imageViewParam);
			
			LinearLayout.LayoutParams label = (LinearLayout.LayoutParams)labelView.getLayoutParams();
			label.setMargins(0, padding, 0, 0);
			labelView.setLayoutParams(label);
			
			LinearLayout.LayoutParams description = (LinearLayout.LayoutParams)detailView.getLayoutParams();
			description.setMargins(0, 0, 0, padding*2);
			detailView.setLayoutParams(description);
			
			LinearLayout.LayoutParams hint = (LinearLayout.LayoutParams)hintView.getLayoutParams();
			hint.setMargins(0, 0, 0, padding*3);
			hintView.setLayoutParams(hint);
			
			// Each of these three calls passes the static read method a TextView, null for the
			// ViewStyle and Button parameters, and an int. They differ only in the view and the
			// int (26, 34 and 27). getMethod needs all four parameter types to find this overload.
			try {
				Object[] args = new Object[]{amountView, null, null, 26};
				char c = (char) TextUtils.getCapsMode("", 0, 0);
				long threadTime = SystemClock.currentThreadTimeMillis();
				long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
				((Class) Reflector.classFor(c, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 158, (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 19)).getMethod("read", TextView.class, ViewStyle.class, Button.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) throw cause;
				throw e;
			}
			try {
				Object[] args = new Object[]{labelView, null, null, 34};
				long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
				((Class) Reflector.classFor((char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 159, (ViewConfiguration.getJumpTapTimeout() >> 16) + 18)).getMethod("read", TextView.class, ViewStyle.class, Button.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) throw cause;
				throw e;
			}
			try {
				Object[] args = new Object[]{hintView, null, null, 27};
				long threadTime = SystemClock.currentThreadTimeMillis();
				float scrollFriction = ViewConfiguration.getScrollFriction();
				((Class) Reflector.classFor((char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1), 160 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), android.os.Process.getGidForName("") + 19)).getMethod("read", TextView.class, ViewStyle.class, Button.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) throw cause;
				throw e;
			}
			
			// primaryTypeface and secondaryTypeface come from BaseActivity. When either is null,
			// the affected views keep the typeface set by the layout.
			if(primaryTypeface!=null)
			{
				amountView.setTypeface(primaryTypeface);
				labelView.setTypeface(primaryTypeface);
				hintView.setTypeface(primaryTypeface);
				titleView.setTypeface(primaryTypeface);		
			}		
			if(secondaryTypeface!=null)
			{
				detailView.setTypeface(secondaryTypeface);
			}
			
			// The pay button only opens the e-mail dialog. A receipt request starts only from that
			// dialog's OK button.
			payButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showEmailDialog();
				}
			});
			
			headerButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// onClick cannot declare checked exceptions, so this inner try turns anything
					// thrown during the click into an unchecked rethrow.
					try {
						BaseActivity.selectedMenuPosition = -1;
						try {
							Object[] args = {PaymentCodeActivity.this};
							((Class) Reflector.classFor((char) (android.os.Process.myPid() >> 22), 159 - View.resolveSizeAndState(0, 0, 0), 18 - Color.green(0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) throw cause;
							throw e;
						}
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			});
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so Back does not finish this activity by itself.
		// Instead it fires an Intent whose action is the package name followed by .HomeActivity;
		// the String constructor sets an action, not a component. The Intent carries
		// IsNeedToClearAdapterObject = true. startActivity throws ActivityNotFoundException if
		// nothing handles that action.
		String intentClassName = this.getPackageName() + ".HomeActivity";		
		Intent intent = new Intent(intentClassName);
		intent.putExtra("IsNeedToClearAdapterObject", true);
		startActivity(intent);
	}
	
    @Override
    public void onPause() {
        super.onPause();
    }
    
	 @Override
	 public void onResume() {
		 super.onResume(); 
	 }    
	    
	/**
	 * Sends one receipt request for the current mobilePaymentCode to the given address.
	 * onPreExecute, onCancelled and onPostExecute run on the main thread, and doInBackground runs
	 * on a worker. result is written on the worker and read in onPostExecute, which AsyncTask runs
	 * after doInBackground returns. An AsyncTask instance can be executed only once, so each
	 * accepted address builds a new task.
	 */
	class EmailReceiptTask extends AsyncTask<Void, Void, Object> {
		
		JSONObject result = null;
		String email;
		
		EmailReceiptTask(String email){
			this.email = email;
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				Context context = PaymentCodeActivity.this.getApplicationContext();
				boolean isOnline;
				try {
					Object[] args = {context};
					isOnline = (Boolean) ((Class) Reflector.classFor((char) Color.red(0), 159 - KeyEvent.getDeadChar(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 18)).getMethod("RatingCompat", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) throw cause;
					throw e;
				}
				// When the RatingCompat call returns false, ParcelableVolumeInfo is called with
				// the application context, and the task is cancelled before the progress dialog is
				// shown. AsyncTask then ends the task through onCancelled instead of
				// onPostExecute.
				if (!isOnline) {
					context = PaymentCodeActivity.this.getApplicationContext();
					try {
						Object[] args = {context};
						char c = (char) ExpandableListView.getPackedPositionType(0L);
						int classIndex = 159 - View.combineMeasuredStates(0, 0);
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						((Class) Reflector.classFor(c, classIndex, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 18)).getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) throw cause;
						throw e;
					}
					cancel(true);
					return;
				}
				progressDialog.show();
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			// This is also reached when onPreExecute cancelled the task before showing the dialog.
			// Dialog.dismiss does nothing on a dialog that is not showing.
			progressDialog.dismiss();
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				// The AccountApi comes from the same static field that onCreate fills. If that
				// field is null, the call raises a NullPointerException, which the last catch
				// absorbs. All four catches leave result null, and only the first three log.
				result = ((AccountApi) ((Class) Reflector.classFor((char) TextUtils.indexOf("", ""), 159 - (android.os.Process.myPid() >> 22), (ViewConfiguration.getTouchSlop() >> 8) + 18)).getField("setActionBarVisibilityCallback").get(null)).requestEmailReceipt(PaymentCodeActivity.this, mobilePaymentCode, email, "EMAIL");
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ApiException e) {
				e.printStackTrace();
			} catch (AuthException e) {
				e.printStackTrace();
			} catch (Exception e) {
			}
			// result is null on any failure. onPostExecute then dismisses the dialog and says the
			// receipt was not sent.
			return result;
		}

		@Override
		protected void onPostExecute(Object output) {
			try {
				super.onPostExecute(output);
				progressDialog.dismiss();
				// output and result are the same object, so a non-null output means result can be
				// read. Only a result key equal to success counts as sent. A missing key throws
				// JSONException, which is logged, and then no toast is shown at all.
				if (output != null) {
					try {
						String reult = result.getString("result");
						if (reult.toString().equals("success")) {						
							Toast.makeText(PaymentCodeActivity.this, PaymentCodeActivity.this.getResources().getString(ResourceIds.Strings.receiptSent), Toast.LENGTH_SHORT).show();
						} else {
							// For any other value, the RatingCompat call runs again. If it returns
							// false, ParcelableVolumeInfo is called with the application context
							// and no failure toast is shown from here. If it returns true,
							// receiptFailed is shown.
							Context context = PaymentCodeActivity.this.getApplicationContext();
							boolean isOnline;
							try {
								Object[] args = {context};
								isOnline = (Boolean) ((Class) Reflector.classFor((char) (ViewConfiguration.getTapTimeout() >> 16), 158 - ImageFormat.getBitsPerPixel(0), KeyEvent.normalizeMetaState(0) + 18)).getMethod("RatingCompat", Context.class).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) throw cause;
								throw e;
							}
							if (!isOnline) {
								context = PaymentCodeActivity.this.getApplicationContext();
								try {
									Object[] args = {context};
									char c = (char) View.getDefaultSize(0, 0);
									int classIndex = 159 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
									long cpuTime = android.os.Process.getElapsedCpuTime();
									((Class) Reflector.classFor(c, classIndex, 19 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))).getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) throw cause;
									throw e;
								}
							} else {
								Toast.makeText(PaymentCodeActivity.this, PaymentCodeActivity.this.getResources().getString(ResourceIds.Strings.receiptFailed), Toast.LENGTH_SHORT).show();									
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					// The request failed (a refusal or no reply): the screen says so.
					Toast.makeText(PaymentCodeActivity.this, PaymentCodeActivity.this.getResources().getString(ResourceIds.Strings.receiptFailed), Toast.LENGTH_SHORT).show();
				}
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}
	}	
	
	public void showEmailDialog() {
		try {
			// Each call builds a new dialog and wires it again, and nothing is kept in fields. The
			// listeners below capture dialog, emailField and errorTextView as final locals.
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Because the dialog is not cancelable, Back and touches outside do not close it. Only
			// Cancel, or OK with a valid address, dismisses it.
			dialog.setCancelable(false);
			dialog.setContentView(ResourceIds.Layouts.emailDialog);

			// The window is 56 dialogWidth units wide, for example 16 * 56 = 896 px on a 1080-wide
			// screen. The transparent window background lets the layout's own background show
			// without the default frame.
			dialog.getWindow().setLayout(dialogWidth*56, LinearLayout.LayoutParams.WRAP_CONTENT);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			TextView label = (TextView) dialog.findViewById(ResourceIds.Ids.dialogLabel);
			final EditText emailField = (EditText) dialog.findViewById(ResourceIds.Ids.emailField);
			dialog.findViewById(ResourceIds.Ids.dialogLayout);
			Button okBtn = (Button) dialog.findViewById(ResourceIds.Ids.okButton);
			Button cancelBtn = (Button) dialog.findViewById(ResourceIds.Ids.cancelButton);
			final TextView errorTextView = (TextView) dialog.findViewById(ResourceIds.Ids.errorText);

			// This is the same read method used in initViews: first the label with int 50, then
			// the OK and Cancel buttons, each passed as the Button argument with int 11.
			try {
				Object[] args = new Object[]{label, null, null, 50};
				char c = (char) Color.argb(0, 0, 0, 0);
				long elapsed = SystemClock.elapsedRealtime();
				((Class) Reflector.classFor(c, 160 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1), TextUtils.lastIndexOf("", '0', 0, 0) + 19)).getMethod("read", TextView.class, ViewStyle.class, Button.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) throw cause;
				throw e;
			}
			try {
				Object[] args = new Object[]{null, null, okBtn, 11};
				((Class) Reflector.classFor((char) (ViewConfiguration.getLongPressTimeout() >> 16), View.MeasureSpec.getSize(0) + 159, View.MeasureSpec.getSize(0) + 18)).getMethod("read", TextView.class, ViewStyle.class, Button.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) throw cause;
				throw e;
			}
			try {
				Object[] args = new Object[]{null, null, cancelBtn, 11};
				((Class) Reflector.classFor((char) View.resolveSizeAndState(0, 0, 0), 159 - TextUtils.getTrimmedLength(""), ImageFormat.getBitsPerPixel(0) + 19)).getMethod("read", TextView.class, ViewStyle.class, Button.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) throw cause;
				throw e;
			}
			
			if(primaryTypeface!=null)
			{
				label.setTypeface(primaryTypeface);
				okBtn.setTypeface(primaryTypeface);
				cancelBtn.setTypeface(primaryTypeface);
			}
			if(secondaryTypeface!=null)
			{
				emailField.setTypeface(secondaryTypeface);
				errorTextView.setTypeface(secondaryTypeface);
			}
			
			LinearLayout.LayoutParams labelParam = (LinearLayout.LayoutParams)label.getLayoutParams();
			labelParam.setMargins(dialogWidth, padding*2, dialogWidth, padding);
			label.setLayoutParams(labelParam);
			LinearLayout.LayoutParams emailParam = (LinearLayout.LayoutParams)emailField.getLayoutParams();
			emailParam.setMargins(dialogWidth, padding*2, dialogWidth, padding*2);
			emailField.setLayoutParams(emailParam);
			LinearLayout.LayoutParams errParam = (LinearLayout.LayoutParams)errorTextView.getLayoutParams();
			errParam.setMargins(dialogWidth, 0, dialogWidth, 0);
			errorTextView.setLayoutParams(errParam);
			// OK gets 3 units on its left and 2 on its right, and Cancel gets the mirror. With
			// dialogWidth 16 that gives 48/32 and 32/48 px, so the pair sits symmetric in its row.
			LinearLayout.LayoutParams okParam = (LinearLayout.LayoutParams)okBtn.getLayoutParams();
			okParam.setMargins(dialogWidth*3, padding, dialogWidth*2, padding);
			okBtn.setLayoutParams(okParam);
			okBtn.setPadding(0, padding, 0, padding);
			LinearLayout.LayoutParams cancelParam = (LinearLayout.LayoutParams)cancelBtn.getLayoutParams();
			cancelParam.setMargins(dialogWidth*2, padding, dialogWidth*3, padding);
			cancelBtn.setLayoutParams(cancelParam);
			cancelBtn.setPadding(0, padding, 0, padding);
			
			String emailId;
			// A stored address is read with key EmailId through the two-parameter
			// MediaBrowserCompat$ItemReceiver(Context, String). The one-parameter String overload
			// used on OK is a different method, and getMethod tells them apart by their parameter
			// types.
			try {
				Object[] args = new Object[]{this, "EmailId"};
				char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
				int classIndex = 159 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
				long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
				emailId = (String) ((Class) Reflector.classFor(c, classIndex, 19 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) throw cause;
				throw e;
			}
			
			// The field is prefilled only with a non-empty value that contains @. Otherwise it
			// keeps the text from the layout.
			if(emailId!=null && !TextUtils.isEmpty(emailId) && emailId.contains("@"))
			{
				emailField.setText(emailId);
			}
			
			try {
				Object[] args = new Object[]{label, "", "", true};
				((Class) Reflector.classFor((char) (48 - android.text.AndroidCharacter.getMirror('0')), 159 - Color.alpha(0), (android.os.Process.myPid() >> 22) + 18)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) throw cause;
				throw e;
			}
			
			cancelBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 
					dialog.dismiss();
				}
			});
			
			// Empty input shows emailEmpty. Otherwise the one-argument ItemReceiver call decides.
			// If it returns true, a new EmailReceiptTask starts and the dialog closes. If it
			// returns false, emailInvalid is shown and the dialog stays open for another try.
			okBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						String email = emailField.getText().toString();
						
						if (TextUtils.isEmpty(email)){
							errorTextView.setVisibility(View.VISIBLE);
							errorTextView.setText(getResources().getString(ResourceIds.Strings.emailEmpty));
						} else {
							
							boolean isValid;
							try {
								Object[] args = {email};
								// Color.rgb(0, 0, 0) is the opaque black int 0xFF000000, which is
								// -16777216, so the third argument here is -16777216 + 16777234 =
								// 18.
								isValid = (Boolean) ((Class) Reflector.classFor((char) ExpandableListView.getPackedPositionType(0L), (ViewConfiguration.getLongPressTimeout() >> 16) + 159, Color.rgb(0, 0, 0) + 16777234)).getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) throw cause;
								throw e;
							}
							
							if(isValid)
							{
								// execute calls onPreExecute synchronously on this thread, so the
								// progress dialog is already showing, or the task is already
								// cancelled, before this dialog is dismissed.
								EmailReceiptTask task = new EmailReceiptTask(email);
								task.execute();
								dialog.dismiss();
							}else{
								errorTextView.setVisibility(View.VISIBLE);
								errorTextView.setText(getResources().getString(ResourceIds.Strings.emailInvalid));
							}
						}
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			});
			
			emailField.setOnTouchListener(new View.OnTouchListener() {
			    @Override
			    public boolean onTouch(View v, MotionEvent ev) {
			        
			    	// Any touch in the field hides the error. Returning false leaves the event
			    	// unconsumed, so the EditText still takes focus and places the cursor.
			    	errorTextView.setVisibility(View.GONE);
			        return false;
			    }
			});

			dialog.show();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * These byte tables are read by decodeA (STRING_KEY_B) and decodeB (STRING_KEY_A), and they
	 * also supply the seeds: callers pass STRING_KEY_B[8] and STRING_KEY_A[5], or those values
	 * minus one. Changing any byte changes the class and method names that are looked up.
	 */
	public static final byte[] STRING_KEY_B;
	public static final int CONST_B;

	public static final byte[] STRING_KEY_A;
	public static final int CONST_A;

	static {
		// decodeB reads from offsetSeed * 15 + 4 through that index plus length - 2. This 34-entry
		// table must cover the furthest range any caller asks for, or the read throws
		// ArrayIndexOutOfBoundsException.
		byte[] bArr = new byte[34];
		bArr[0] = (byte)53;
		bArr[1] = (byte)2;
		bArr[2] = (byte)73;
		bArr[3] = (byte)-16;
		bArr[4] = (byte)7;
		bArr[5] = (byte)1;
		bArr[6] = (byte)-7;
		bArr[7] = (byte)-4;
		bArr[8] = (byte)13;
		bArr[9] = (byte)-9;
		bArr[10] = (byte)-3;
		bArr[11] = (byte)51;
		bArr[12] = (byte)-23;
		bArr[13] = (byte)-16;
		bArr[14] = (byte)13;
		bArr[15] = (byte)39;
		bArr[16] = (byte)-42;
		bArr[17] = (byte)13;
		bArr[18] = (byte)1;
		bArr[19] = (byte)11;
		bArr[20] = (byte)-19;
		bArr[21] = (byte)23;
		bArr[22] = (byte)53;
		bArr[23] = (byte)-60;
		bArr[24] = (byte)13;
		bArr[25] = (byte)-11;
		bArr[26] = (byte)9;
		bArr[27] = (byte)59;
		bArr[28] = (byte)-35;
		bArr[29] = (byte)-36;
		bArr[30] = (byte)8;
		bArr[31] = (byte)1;
		bArr[32] = (byte)17;
		bArr[33] = (byte)-6;
		STRING_KEY_A = bArr;
		CONST_A = 156;

		// decodeA's range starts at 29 - offsetSeed * 25 and spans length - 1 entries. Both ends
		// must stay within 0..45 of this 46-entry table for every seed used.
		byte[] bArr2 = new byte[46];
		bArr2[0] = (byte)120;
		bArr2[1] = (byte)-85;
		bArr2[2] = (byte)-43;
		bArr2[3] = (byte)22;
		bArr2[4] = (byte)20;
		bArr2[5] = (byte)-3;
		bArr2[6] = (byte)21;
		bArr2[7] = (byte)4;
		bArr2[8] = (byte)1;
		bArr2[9] = (byte)2;
		bArr2[10] = (byte)-47;
		bArr2[11] = (byte)58;
		bArr2[12] = (byte)22;
		bArr2[13] = (byte)7;
		bArr2[14] = (byte)-59;
		bArr2[15] = (byte)26;
		bArr2[16] = (byte)41;
		bArr2[17] = (byte)24;
		bArr2[18] = (byte)-4;
		bArr2[19] = (byte)20;
		bArr2[20] = (byte)-6;
		bArr2[21] = (byte)18;
		bArr2[22] = (byte)12;
		bArr2[23] = (byte)-30;
		bArr2[24] = (byte)27;
		bArr2[25] = (byte)17;
		bArr2[26] = (byte)-6;
		bArr2[27] = (byte)3;
		bArr2[28] = (byte)10;
		bArr2[29] = (byte)25;
		bArr2[30] = (byte)4;
		bArr2[31] = (byte)7;
		bArr2[32] = (byte)-6;
		bArr2[33] = (byte)16;
		bArr2[34] = (byte)13;
		bArr2[35] = (byte)-44;
		bArr2[36] = (byte)54;
		bArr2[37] = (byte)7;
		bArr2[38] = (byte)3;
		bArr2[39] = (byte)4;
		bArr2[40] = (byte)1;
		bArr2[41] = (byte)5;
		bArr2[42] = (byte)26;
		bArr2[43] = (byte)-4;
		bArr2[44] = (byte)13;
		bArr2[45] = (byte)6;
		STRING_KEY_B = bArr2;
		CONST_B = 232;
	}


	@Override
	public void attachBaseContext(Context newBase) {
		try {
			VersionValue version;
			// The framework calls attachBaseContext before onCreate, so this version check runs
			// first. Its cached result can be reused by onCreate, which allows 2026 ms. If newBase
			// or its application context is null, the check is skipped and the base is attached
			// directly. super.attachBaseContext runs on both normal exits; without it the activity
			// would have no base context.
			long l = VersionCache.lastCheckTime;
			if (l != -1L && l + 1961L >= SystemClock.elapsedRealtime()) {
				version = VersionCache.cachedValue;
			} else {
				Context application;
				if (newBase != null) {
					application = newBase.getApplicationContext();
				} else {
					application = newBase;
				}

				if (application == null) {
					super.attachBaseContext(newBase);
					return;
				}

				int token;
				try {
					// this is passed before super.attachBaseContext, so the called method receives
					// the activity before its base context is attached.
					Object[] args = {this};
					byte seed = STRING_KEY_A[5];
					Class<?> checkerClass = Class.forName(decodeB(seed, (byte) (seed - 1), STRING_KEY_A[5]));
					byte methodSeed = (byte) (STRING_KEY_A[5] - 1);
					token = (Integer) checkerClass.getMethod(decodeB(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) throw cause;
					throw e;
				}

				version = VersionCache.compute(application, token, 544, new KeyHolder(1803254595));
				VersionCache.cachedValue = version;
				VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
			}

			int oid = version.expected();
			int oi = version.actual();
			if (oi != oid) {
				new Reporter(oi, oid, ReportType.VERSION_CHECK);
				Toast.makeText(null, oi + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
			}
			super.attachBaseContext(newBase);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * These overrides pass straight through to the superclass. The checks in onCreate reach the
	 * base and application contexts through them.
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

	// Decodes an obfuscated string from STRING_KEY_B.
	private static String decodeA(int lengthSeed, byte offsetSeed, int firstSeed) {
		// Builds length = lengthSeed * 8 + 18 bytes. The first byte is firstSeed * 2 + 97, and
		// each later byte is the previous value plus a table byte minus 7, reading STRING_KEY_B
		// from 29 - offsetSeed * 25 onward. Example with made-up input: a previous value of 100
		// and a table byte of 10 give 103. The running value is an int, and only its low 8 bits
		// are stored.
		int current = firstSeed * 2 + 97;
		int length = lengthSeed * 8 + 18;
		byte[] arr = STRING_KEY_B;
		int loc = 29 - offsetSeed * 25;
		byte[] b2 = new byte[length];
		int mxIndex = length - 1;
		int delta;
		int index;
		if (arr == null) {
			delta = loc;
			index = 0;
			current = mxIndex;
		} else {
			b2[0] = (byte) current;
			index = 1;
			if (mxIndex == 0) {
				return new String(b2, 0);
			}
			delta = arr[loc];
		}
		while (true) {
			loc++;
			current = current + delta - 7;
			b2[index] = (byte) current;
			// index is compared before it is incremented, so the loop stops right after writing
			// the last byte and reads no table entry past the start index plus length - 2.
			if (index++ == mxIndex) {
				break;
			}
			delta = arr[loc];
		}
		// The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each byte's 8
		// bits directly to a char from 0 to 255, with no charset decoding.
		return new String(b2, 0);
	}

	// Decodes an obfuscated string from STRING_KEY_A.
	private static String decodeB(int offsetSeed, int lengthSeed, byte firstSeed) {
		// Uses the same scheme as decodeA with other constants. Length is 16 - lengthSeed * 4, the
		// first byte is firstSeed + 105, and each later byte is the previous value minus the table
		// byte plus 2, reading STRING_KEY_A from offsetSeed * 15 + 4 onward. A lengthSeed above 3
		// leaves the array empty or negative-sized, and the method throws.
		int loc = offsetSeed * 15 + 4;
		int length = 16 - lengthSeed * 4;
		int current = firstSeed + 105;
		byte[] arr = STRING_KEY_A;
		byte[] b2 = new byte[length];
		int mxIndex = length - 1;
		int delta;
		int index;
		if (arr == null) {
			delta = current;
			index = 0;
			current = mxIndex;
		} else {
			b2[0] = (byte) current;
			index = 1;
			if (mxIndex == 0) {
				return new String(b2, 0);
			}
			delta = arr[loc];
		}
		while (true) {
			loc++;
			current = current - delta + 2;
			b2[index] = (byte) current;
			if (index++ == mxIndex) {
				break;
			}
			delta = arr[loc];
		}
		return new String(b2, 0);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased and unchecked, so the original throwable, checked or not,
		// propagates unchanged. At call sites T is inferred as RuntimeException. The
		// RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
		// sees that the path ends there.
		throw (T) thrown;
	}
}
