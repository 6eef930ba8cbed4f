/*
 * Shows a screen with a title, subtitle, image and a phone-number view that opens a tel: URI when
 * tapped, but only after a series of integrity checks. onCreate and attachBaseContext each run
 * their checks before calling the superclass. Each check reuses a result cached in static fields
 * of its checker class for about two seconds of elapsedRealtime; otherwise it computes a fresh one
 * from the application context and a reflectively obtained instance hash, and throws at once when
 * the expected and actual values differ. Names for the reflective calls come from decodeA and
 * decodeB, which expand byte tables into strings, or from ClassResolver. Any Throwable is rethrown
 * unchecked through sneakyThrow.
 */
package app;

import o.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class DialerActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Delta table walked by decodeB; each entry read shifts the next output byte by the entry
	 * minus 3.
	 */
	public static final byte[] DECODE_TABLE_B = {12, -31, 12, -91, -2, 4, 12, 9, -8, 14, 8, -46, 28, 21,
			-8, -34, 47, -8, 4, -6, 24, -18, -48, 65, -8, 16, -4, -54, 40, 41, -3, 4, -12, 11, 16, -7, 17, 0, -3, -2,
			-51, 67, -6, 18, -67, 42, 32, -6, -12, 20, 4, -11};
	public static final int DECODE_SEED_B;
	/**
	 * Delta table walked by decodeA and filled in the static initializer; each step subtracts the
	 * entry and 7.
	 */
	public static final byte[] DECODE_TABLE_A;
	public static final int DECODE_SEED_A;

	/**
	 * Title and subtitle views, bound in setupViews and given the headline typeface in loadFonts,
	 * so they stay null until setupViews has run.
	 */
	private TextView t1, t2;
	private TextView phoneView;
	private ImageView im;

	static {
		DECODE_SEED_B = 233;
		DECODE_TABLE_A = new byte[]{105, 43, -58, 49, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
				-41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4,
				-1, -5, -26, 4, -13, -6};
		DECODE_SEED_A = 185;
	}

	@Override
	public void onCreate(Bundle savedInstanceManager) {
		try {
			// Each check below deliberately crashes the app when its values do not match.
			long runtimeCheckTime = RuntimeCheck.lastCheckTime;
			// The labeled block lets this check be skipped with break when no application context
			// can be found, so control falls through to the next check.
			runtimeCheck: {
				RuntimeCheckResult runtimeResult;
				// A result younger than 1963 ms of elapsedRealtime is reused from the static
				// RuntimeCheck fields instead of being computed again, and -1 marks that no check
				// has run yet. Because the fields are static, every instance of the activity
				// shares this cache.
				if (runtimeCheckTime != -1L && runtimeCheckTime + 1963L >= android.os.SystemClock.elapsedRealtime()) {
					runtimeResult = RuntimeCheck.lastResult;
				} else {
					Context baseContext = getBaseContext();
					// When the activity has no base context yet, a context is fetched from a
					// no-argument static method on a class whose name is decoded from
					// DECODE_TABLE_A.
					if (baseContext == null) {
						byte[] table = DECODE_TABLE_A;
						byte first = (byte) -table[8];
						byte second = (byte) table[8];
						Class<?> contextClass = Class.forName(decodeA(first, second, (byte) -second));
						byte[] methodTable = DECODE_TABLE_A;
						baseContext = (Context) contextClass.getMethod(decodeA((byte) (methodTable[8] + 1),
								(byte) -methodTable[17], (byte) (methodTable[8] + 1))).invoke(null, (Object[]) null);
					}
					// Only the application-wide context is handed to the check; if it is still
					// null, the block is left and this check does not run.
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break runtimeCheck;
					}
					int instanceHash;
					// The instance hash comes from a static method, named by decodeB strings, that
					// is called reflectively with this activity as its only argument and unboxed
					// from Integer.
					try {
						Object[] arguments = {this};
						Class<?> hashClass = Class.forName(decodeB((byte) DECODE_TABLE_B[33],
								(byte) (DECODE_TABLE_B[12] + 1), (byte) DECODE_TABLE_B[7]));
						byte size = (byte) DECODE_TABLE_B[33];
						instanceHash = (Integer) hashClass.getMethod(decodeB(size, (byte) (size << 2),
								(byte) DECODE_TABLE_B[10]), Object.class).invoke(null, arguments);
					} catch (Throwable e) {
						// Method.invoke wraps exceptions thrown by the target in
						// InvocationTargetException. Rethrowing the cause surfaces the target's
						// own exception, and the outer catch passes it on through sneakyThrow.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					runtimeResult = RuntimeCheck.check(baseContext, instanceHash, 4);
					// Storing the result and the time together restarts the cache window for later
					// calls.
					RuntimeCheck.lastResult = runtimeResult;
					RuntimeCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				int expected = runtimeResult.getExpected();
				int actual = runtimeResult.getActual();
				if (actual != expected) {
					List<String> details = new ArrayList<>();
					details.add(runtimeResult.getDetail());
					details.add(runtimeResult.getExtraDetail());
					// The CheckFailure is constructed with the values and details but not kept.
					new CheckFailure(actual, expected, CheckType.RUNTIME, details);
					// With actual 3, lastIndex is 2 and 3 * 2 % 2 - 1 is -1, so the read throws
					// ArrayIndexOutOfBoundsException. The product of two consecutive integers is
					// always even, so the index is -1 for every actual. An actual of zero already
					// fails at the store to index -1, and a negative one fails at the array size.
					int[] crashValues = new int[actual];
					int lastIndex = actual - 1;
					crashValues[lastIndex] = 1;
					Toast.makeText(null, crashValues[actual * lastIndex % 2 - 1], 1).show();
				}
			}
			long processCheckTime = IntegrityCheck.processCheckTime;
			IntegrityCheckResult processResult;
			// Same caching pattern with a 1975 ms window, but this check needs no context, so it
			// is never skipped.
			if (processCheckTime != -1L && processCheckTime + 1975L >= android.os.SystemClock.elapsedRealtime()) {
				processResult = IntegrityCheck.processCheckResult;
			} else {
				int instanceHash;
				try {
					Object[] arguments = {this};
					Class<?> hashClass = Class.forName(decodeB((byte) DECODE_TABLE_B[33],
							(byte) (DECODE_TABLE_B[12] + 1), (byte) DECODE_TABLE_B[7]));
					byte size = (byte) DECODE_TABLE_B[33];
					instanceHash = (Integer) hashClass.getMethod(decodeB(size, (byte) (size << 2), (byte) DECODE_TABLE_B[10]),
							Object.class).invoke(null, arguments);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				processResult = IntegrityCheck.verifyProcess(instanceHash);
				IntegrityCheck.processCheckResult = processResult;
				IntegrityCheck.processCheckTime = android.os.SystemClock.elapsedRealtime();
			}
			int processExpected = processResult.getExpected();
			int processActual = processResult.getActual();
			if (processActual != processExpected) {
				List<String> details = new ArrayList<>();
				details.add(processResult.getDetail());
				new CheckFailure(processActual, processExpected, CheckType.PROCESS, details);
				// (processActual - 1) * processActual is always even, so the remainder is 0 and
				// the division throws ArithmeticException before makeText runs; for example, 5
				// gives 5 / (20 % 2), which is 5 / 0.
				Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), 0).show();
			}
			long contextCheckTime = IntegrityCheck.contextCheckTime;
			contextCheck: {
				IntegrityCheckResult contextResult;
				// Context check with a 2025 ms window; its context lookup and hash are obtained
				// exactly as in the runtime check.
				if (contextCheckTime != -1L && contextCheckTime + 2025L >= android.os.SystemClock.elapsedRealtime()) {
					contextResult = IntegrityCheck.contextCheckResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte[] table = DECODE_TABLE_A;
						byte first = (byte) -table[8];
						byte second = (byte) table[8];
						Class<?> contextClass = Class.forName(decodeA(first, second, (byte) -second));
						byte[] methodTable = DECODE_TABLE_A;
						baseContext = (Context) contextClass.getMethod(decodeA((byte) (methodTable[8] + 1),
								(byte) -methodTable[17], (byte) (methodTable[8] + 1))).invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break contextCheck;
					}
					int instanceHash;
					try {
						Object[] arguments = {this};
						Class<?> hashClass = Class.forName(decodeB((byte) DECODE_TABLE_B[33],
								(byte) (DECODE_TABLE_B[12] + 1), (byte) DECODE_TABLE_B[7]));
						byte size = (byte) DECODE_TABLE_B[33];
						instanceHash = (Integer) hashClass.getMethod(decodeB(size, (byte) (size << 2),
								(byte) DECODE_TABLE_B[10]), Object.class).invoke(null, arguments);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					contextResult = IntegrityCheck.verifyContext(baseContext, instanceHash);
					IntegrityCheck.contextCheckResult = contextResult;
					IntegrityCheck.contextCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				int expected = contextResult.getExpected();
				int actual = contextResult.getActual();
				if (actual != expected) {
					new CheckFailure(actual, expected, CheckType.CONTEXT);
					// Unboxing the null Integer throws NullPointerException before makeText is
					// reached.
					Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
				}
			}
			long applicationCheckTime = IntegrityCheck.applicationCheckTime;
			applicationCheck: {
				IntegrityCheckResult applicationResult;
				// Application check with a 1905 ms window, built the same way as the context
				// check.
				if (applicationCheckTime != -1L && applicationCheckTime + 1905L >= android.os.SystemClock.elapsedRealtime()) {
					applicationResult = IntegrityCheck.applicationCheckResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte[] table = DECODE_TABLE_A;
						byte first = (byte) -table[8];
						byte second = (byte) table[8];
						Class<?> contextClass = Class.forName(decodeA(first, second, (byte) -second));
						byte[] methodTable = DECODE_TABLE_A;
						baseContext = (Context) contextClass.getMethod(decodeA((byte) (methodTable[8] + 1),
								(byte) -methodTable[17], (byte) (methodTable[8] + 1))).invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break applicationCheck;
					}
					int instanceHash;
					try {
						Object[] arguments = {this};
						Class<?> hashClass = Class.forName(decodeB((byte) DECODE_TABLE_B[33],
								(byte) (DECODE_TABLE_B[12] + 1), (byte) DECODE_TABLE_B[7]));
						byte size = (byte) DECODE_TABLE_B[33];
						instanceHash = (Integer) hashClass.getMethod(decodeB(size, (byte) (size << 2),
								(byte) DECODE_TABLE_B[10]), Object.class).invoke(null, arguments);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					applicationResult = IntegrityCheck.verifyApplication(baseContext, instanceHash);
					IntegrityCheck.applicationCheckResult = applicationResult;
					IntegrityCheck.applicationCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				int expected = applicationResult.getExpected();
				int actual = applicationResult.getActual();
				if (actual != expected) {
					new CheckFailure(actual, expected, CheckType.APPLICATION);
					Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
				}
			}
			long tamperCheckTime = TamperCheck.lastCheckTime;
			tamperCheck: {
				TamperCheckResult tamperResult;
				// Tamper check with a 1900 ms window. It shares TamperCheck.lastResult and
				// lastCheckTime with attachBaseContext, which runs earlier in the activity's life,
				// so a result stored there inside the window is reused here even though it was
				// computed with a different CheckToken.
				if (tamperCheckTime != -1L && tamperCheckTime + 1900L >= android.os.SystemClock.elapsedRealtime()) {
					tamperResult = TamperCheck.lastResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte[] table = DECODE_TABLE_A;
						byte first = (byte) -table[8];
						byte second = (byte) table[8];
						Class<?> contextClass = Class.forName(decodeA(first, second, (byte) -second));
						byte[] methodTable = DECODE_TABLE_A;
						baseContext = (Context) contextClass.getMethod(decodeA((byte) (methodTable[8] + 1),
								(byte) -methodTable[17], (byte) (methodTable[8] + 1))).invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break tamperCheck;
					}
					int instanceHash;
					try {
						Object[] arguments = {this};
						Class<?> hashClass = Class.forName(decodeB((byte) DECODE_TABLE_B[33],
								(byte) (DECODE_TABLE_B[12] + 1), (byte) DECODE_TABLE_B[7]));
						byte size = (byte) DECODE_TABLE_B[33];
						instanceHash = (Integer) hashClass.getMethod(decodeB(size, (byte) (size << 2),
								(byte) DECODE_TABLE_B[10]), Object.class).invoke(null, arguments);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					tamperResult = TamperCheck.check(baseContext, instanceHash, 544, new CheckToken(1412200639));
					TamperCheck.lastResult = tamperResult;
					TamperCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				int expected = tamperResult.getExpected();
				int actual = tamperResult.getActual();
				if (actual != expected) {
					new CheckFailure(actual, expected, CheckType.TAMPER);
					Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
				}
			}

			// super.onCreate runs only after every check has passed or been skipped.
			super.onCreate(savedInstanceManager);

			// A saved state found under BundleKeys.SAVED_STATE is written into the static field
			// setActionBarVisibilityCallback of a class returned by ClassResolver, before the null
			// test below reads that same field.
			if (savedInstanceManager != null && savedInstanceManager.containsKey(BundleKeys.SAVED_STATE)) {
				o.AccountApi errorInfo = (o.AccountApi) savedInstanceManager
						.getSerializable(BundleKeys.SAVED_STATE);
				// The first resolver argument is the sign of AudioTrack.getMinVolume(), as -1, 0
				// or 1, cast to char.
				float minVolume = AudioTrack.getMinVolume();
				((Class) ClassResolver.resolve((char) (minVolume > 0.0F ? 1
						: minVolume == 0.0F ? 0 : -1), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 159,
						18 - Color.blue(0))).getField("setActionBarVisibilityCallback").set(null, errorInfo);
			}

			// If the static field is still empty, a value is produced by the static method
			// MediaSessionCompat$Token, called with this activity as its Context, and stored in
			// the field. The field is therefore filled either from saved state or from this call.
			if (((Class) ClassResolver.resolve((char) (-1
					- android.os.Process.getGidForName("")), ImageFormat.getBitsPerPixel(0) + 160,
					KeyEvent.normalizeMetaState(0) + 18)).getField("setActionBarVisibilityCallback").get(null) == null) {
				Object instance;
				try {
					Object[] arguments = {this};
					instance = ((Class) ClassResolver.resolve((char) Color.red(0),
							159 - View.MeasureSpec.makeMeasureSpec(0, 0), 17 - MotionEvent.axisFromString("")))
							.getMethod("MediaSessionCompat$Token", Context.class).invoke(null, arguments);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The third resolver argument adds the sign of a packed list position, as -1, 0 or
				// 1, to 19.
				char resolverKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
				int resolverOffset = 159 - Color.argb(0, 0, 0, 0);
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				((Class) ClassResolver.resolve(resolverKey, resolverOffset,
						(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19))
						.getField("setActionBarVisibilityCallback").set(null, instance);
			}

			// setupViews must run before loadFonts and applyButtonStyle, because it binds
			// phoneView, t1 and t2, which those two methods read.
			setContentView(ResourceIds.layout.activity_dialer);
			setupActionBar();
			setupViews();
			loadFonts();
			applyButtonStyle();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Applies the button style to the phone number view.
	 */
	private void applyButtonStyle() {
		// Passes the phone view, the button_style string, the literal "button" and false to a
		// static method resolved through ClassResolver. The array is filled from the end backwards
		// but ends up in the order of the parameter types given to getMethod.
		try {
			TextView view = phoneView;
			String style = getResources()
					.getString(ResourceIds.string.button_style);
			try {
				Object[] arguments = new Object[4];
				arguments[3] = false;
				arguments[2] = "button";
				arguments[1] = style;
				arguments[0] = view;
				((Class) ClassResolver.resolve((char) View.MeasureSpec.makeMeasureSpec(0, 0),
						Color.green(0) + 159, TextUtils.indexOf("", "") + 18))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
								String.class, boolean.class).invoke(null, arguments);
				return;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Sets up the action bar and locks the menu drawer closed.
	 */
	private void setupActionBar() {
		// create colorDrawable...
		if (getActionBar() != null) {
			// getActionBar() returns null when the activity has no action bar, so the background
			// is only set inside the guard.
			ColorDrawable colorDrawable = new ColorDrawable(getResources()
					.getColor(ResourceIds.color.action_bar_background));
			getActionBar().setBackgroundDrawable(colorDrawable);
		}
		// menuButton, drawerLayout and backButton are not declared here and come from
		// BaseActivity. This screen hides the menu button and shows the back button instead.
		menuButton.setVisibility(View.GONE);
		// 1: drawer locked closed
		drawerLayout
				.setDrawerLockMode(1);
		backButton
				.setVisibility(View.VISIBLE);

	}

	/**
	 * Each font name comes from a string resource. An empty name leaves the default typeface, and
	 * a failure to load the asset is printed and ignored so the screen still opens.
	 */
	private void loadFonts() {
		// Font for the phone button and the title
		String footerBt = getResources().getString(
				ResourceIds.string.button_font);
		// Font for the headline texts
		String fonttype = getResources().getString(
				ResourceIds.string.headline_font);
		if (!TextUtils.isEmpty(footerBt)) {
			try {
				Typeface font = Typeface.createFromAsset(getAssets(),
						footerBt);
				phoneView.setTypeface(font);
				titleView.setTypeface(font);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (!TextUtils.isEmpty(fonttype)) {
			try {
				Typeface font = Typeface.createFromAsset(getAssets(),
						fonttype);
				t1.setTypeface(font);
				t2.setTypeface(font);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	private void setupViews() {
		// Sizes scale with the screen. With a height of 1920 and a width of 1080, the image is 672
		// by 672, the phone view is 192 high, the vertical unit is (int) 19.008 = 19 and the
		// horizontal unit is (int) 11.772 = 11.
		int textViewWH70 = (int) (screenHeight * 0.35);
		int imageView25 = (int) (screenHeight * 0.35);
		int imageView10 = (int) (screenHeight * 0.10);
		int imageViewMarginT12 = (int) (screenHeight * 0.0099);
		int imageViewW100 = (int) (screenWidth * 0.0109);


		t1 = (TextView) findViewById(ResourceIds.id.dialer_title);
		t2 = (TextView) findViewById(ResourceIds.id.dialer_subtitle);
		phoneView = (TextView) findViewById(ResourceIds.id.dialer_phone);


		im = (ImageView) findViewById(ResourceIds.id.dialer_image);
		phoneView.setOnClickListener(this);
		backButton.setOnClickListener(this);

		// Each cast must match the view's parent layout: t1, t2 and the image sit in a
		// LinearLayout and phoneView in a RelativeLayout, otherwise a ClassCastException is
		// thrown.
		LinearLayout.LayoutParams pm = (LinearLayout.LayoutParams) t1.getLayoutParams();
		int s = imageViewW100 * 2;
		int s1 = imageViewMarginT12 * 2;
		pm.setMargins(s, s1, s, 0);
		t1.setLayoutParams(pm);

		LinearLayout.LayoutParams pm2 = (LinearLayout.LayoutParams) t2.getLayoutParams();
		int s2 = imageViewW100 * 4;
		int s3 = imageViewMarginT12 * 4;
		pm2.setMargins(s2, s3, s2, 0);
		t2.setLayoutParams(pm2);

		RelativeLayout.LayoutParams pm3 = (RelativeLayout.LayoutParams) phoneView
				.getLayoutParams();
		// phoneView gets side margins of three horizontal units, a bottom margin of three vertical
		// units, no top margin, and a fixed height of a tenth of the screen.
		int m = imageViewW100 * 3;
		int m1 = imageViewMarginT12 * 3;
		pm3.setMargins(m, 0, m, m1);
		pm3.height = imageView10;
		phoneView.setLayoutParams(pm3);

		LinearLayout.LayoutParams pm4 = (LinearLayout.LayoutParams) im.getLayoutParams();
		pm4.setMargins(0, imageViewMarginT12 * 5, 0, 0);
		pm4.width = textViewWH70;
		pm4.height = imageView25;
		im.setLayoutParams(pm4);

		// The title comes from the launching intent's "title" extra.
		Intent i = getIntent();
		titleView.setText(i.getStringExtra("title"));

	}

	@Override
	public void onClick(View v) {
		try {
			int id = v.getId();

			if (id == ResourceIds.id.dialer_phone) {
				// The number is the phone view's own trimmed text. The intent is sent only when
				// that text is not empty; otherwise a short Toast is shown.
				String num = phoneView.getText().toString().trim();
				String uri = "tel:" + num;
				if (phoneView.getText().toString().trim().length() > 0
						&& phoneView.getText().toString() != null) {
					// The intent uses ACTION_VIEW with the tel: string. The Uri is produced by a
					// static one-String method on a class, both named by decodeB.
					Intent callintent = new Intent(Intent.ACTION_VIEW);
					try {
						Object[] arguments = new Object[1];
						arguments[0] = uri;
						callintent.setData((Uri) Class.forName(decodeB((byte) (DECODE_TABLE_B[33] - 1), (byte) DECODE_TABLE_B[9], (byte) DECODE_TABLE_B[37])).getMethod(decodeB((byte) DECODE_TABLE_B[37], (byte) DECODE_TABLE_B[37], (byte) (DECODE_TABLE_B[37] | 0xf)), new Class[]{String.class}).invoke((Object) null, arguments));
					} catch (Throwable e) {
						// Same unwrapping as elsewhere, with the null test reversed: the cause is
						// rethrown when present, otherwise the caught Throwable itself.
						Throwable cause = e.getCause();
						if (cause == null) {
							throw e;
						}
						throw cause;
					}
					startActivity(callintent);
				} else {
					Toast.makeText(getApplicationContext(), "Number not found",
							Toast.LENGTH_SHORT).show();
				}
			} else if (id == R.id.core_back_button) {
				// Back resets the selected menu position to -1 and hands this activity to a static
				// method resolved through ClassResolver.
				selectedMenuPosition = -1;
				try {
					Object[] arguments = {this};
					char resolverKey = (char) Color.alpha(0);
					float maxVolume = AudioTrack.getMaxVolume();
					((Class) ClassResolver.resolve(resolverKey,
							160 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 18 - View.MeasureSpec.getSize(0)))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, arguments);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Decodes a string from DECODE_TABLE_A.
	 */
	private static String decodeA(short start, byte offset, short size) {
		// The output length is size * 8 + 18 bytes, so a size of 2 gives 34. The first byte is 99
		// - 2 * start, and each later byte subtracts the next table entry and 7, reading from
		// index offset + 5 onward. The String(byte[], int) constructor with high byte 0 turns each
		// byte into the char of the same unsigned value.
		int length = size * 8 + 18;
		byte[] table = DECODE_TABLE_A;
		int index = offset + 4;
		int value = 99 - start * 2;
		byte[] result = new byte[length];
		int position;
		if (table == null) {
			value = value + -length - 7;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			index++;
			result[position] = (byte) value;
			if (++position == length) {
				return new String(result, 0);
			}
			value = value + -table[index] - 7;
		}
	}

	/**
	 * Decodes a string from DECODE_TABLE_B.
	 */
	private static String decodeB(byte size, byte offset, int start) {
		// The output length is size + 5, so a size of 3 gives 8. The first byte is start + 97, and
		// each later byte adds table[index] - 3, with index starting at 48 - offset and rising by
		// one per byte, so the table is read length - 1 times.
		int index = 48 - offset;
		byte[] table = DECODE_TABLE_B;
		int length = size + 5;
		int value = start + 97;
		byte[] result = new byte[length];
		int last = length - 1;
		int position;
		if (table == null) {
			int nextIndex = index;
			nextIndex++;
			position = 0;
			value = value + index - 3;
			index = nextIndex;
		} else {
			position = 0;
		}
		while (true) {
			result[position] = (byte) value;
			int nextPosition = position + 1;
			if (position == last) {
				return new String(result, 0);
			}
			byte delta = table[index];
			index++;
			position = nextPosition;
			value = value + delta - 3;
		}
	}

	@Override
	public void attachBaseContext(Context context) {
		try {
			// Tamper check that runs before the base context is attached, with a 2041 ms cache
			// window.
			long tamperCheckTime = TamperCheck.lastCheckTime;
			TamperCheckResult tamperResult;
			if (tamperCheckTime != -1L && tamperCheckTime + 2041L >= android.os.SystemClock.elapsedRealtime()) {
				tamperResult = TamperCheck.lastResult;
			} else {
				Context applicationContext;
				// The passed context is used because this activity's own context is not attached
				// yet. Without an application context, the context is attached and the check is
				// skipped.
				if (context != null) {
					applicationContext = context.getApplicationContext();
				} else {
					applicationContext = context;
				}
				if (applicationContext == null) {
					super.attachBaseContext(context);
					return;
				}
				int instanceHash;
				try {
					Object[] arguments = {this};
					Class<?> hashClass = Class.forName(decodeB((byte) DECODE_TABLE_B[33],
							(byte) (DECODE_TABLE_B[12] + 1), (byte) DECODE_TABLE_B[7]));
					byte size = (byte) DECODE_TABLE_B[33];
					instanceHash = (Integer) hashClass.getMethod(decodeB(size, (byte) (size << 2), (byte) DECODE_TABLE_B[10]),
							Object.class).invoke(null, arguments);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				tamperResult = TamperCheck.check(applicationContext, instanceHash, 544, new CheckToken(-1181250139));
				TamperCheck.lastResult = tamperResult;
				TamperCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
			}
			int expected = tamperResult.getExpected();
			int actual = tamperResult.getActual();
			if (actual != expected) {
				new CheckFailure(actual, expected, CheckType.TAMPER);
				Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
			}
			// The base context is attached only after the check has passed.
			super.attachBaseContext(context);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * These overrides only delegate to the superclass.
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

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so any Throwable, checked or not, leaves without a
		// throws clause. The RuntimeException return type only lets callers write throw
		// sneakyThrow(...) so the compiler sees that the branch ends.
		throw (T) thrown;
	}
}
