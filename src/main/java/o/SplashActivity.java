/*
 * Shows a splash page whose title, subtitle and next step depend on the "screen" intent extra,
 * then leaves it after a tap or after three seconds. Before the framework attaches a context or
 * creates the activity, attachBaseContext and onCreate run integrity checks whose results are
 * cached in static fields of the check classes for about two seconds, so a result stored by
 * attachBaseContext can be reused by onCreate. The class and method names these checks need are
 * rebuilt at run time by decodeContextName and decodeCheckName and reached through reflection.
 * Once the checks pass, onCreate builds the layout, applies an asset font, sizes the logo from the
 * "screenwidth" and "topbottomspace" extras, and calls scheduleRedirect; the click listener
 * cancels that pending redirect before it acts.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {
	/**
	 * Delta table read by decodeCheckName: each character after the first is the previous one
	 * minus the entry plus 2. Entry 5 also seeds the length, start index and first character of
	 * both names read from it.
	 */
	public static final byte[] ENCODED_CHECK_NAMES = {112, 31, -125, 58, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13,
			39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
	public static final int CHECK_NAMES_KEY;
	public static final byte[] ENCODED_CONTEXT_NAMES;
	public static final int CONTEXT_NAMES_KEY;

	static {
		CHECK_NAMES_KEY = 85;
		// Delta table read by decodeContextName: each character after the first is the previous
		// one plus the entry minus 7. Entry 8 seeds the arguments for both names read from it.
		ENCODED_CONTEXT_NAMES = new byte[] { 11, 37, 65, 88, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
				20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6 };
		CONTEXT_NAMES_KEY = 69;
	}

	TextView titleView;
	TextView subtitleView;
	LinearLayout buttonLayout;

	int screenWidth;
	int screenHeight;
	/**
	 * Set from the "screen" extra and compared with equals in onCreate, the click listener and the
	 * delayed redirect, so a launch without that extra ends in a NullPointerException.
	 */
	public String screenName;

	/**
	 * Held only while applyFont checks that the font asset opens; that method's finally block
	 * closes it.
	 */
	InputStream assetStream;
	Typeface typeface;
	/**
	 * Created by scheduleRedirect and shared with the click listener, which empties its queue so
	 * the timed redirect cannot run after a tap has already navigated.
	 */
	Handler redirectHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// Integrity checks: each result is cached for a short time; a mismatch is reported and the app is made to crash.
			long lastSecurityCheck = SecurityCheck.lastCheckTime;
			securityCheck: {
				SecurityCheckResult securityResult;
				// A result is reused when its check ran within the last 1852 ms, and -1 is treated
				// as no cached value. For example, a check made at 10000 ms elapsed is reused
				// until 11852 ms.
				if (lastSecurityCheck != -1L && lastSecurityCheck + 1852L >= SystemClock.elapsedRealtime()) {
					securityResult = SecurityCheck.cachedResult;
				} else {
					Context baseContext = getBaseContext();
					// With no base context attached, a Context is taken instead from a static
					// no-argument method of a class whose names are decoded from
					// ENCODED_CONTEXT_NAMES.
					if (baseContext == null) {
						byte[] table = ENCODED_CONTEXT_NAMES;
						byte lengthSeed = (byte) (table[8] - 1);
						byte startSeed = table[8];
						Class<?> contextClass = Class.forName(decodeContextName(lengthSeed, startSeed, startSeed));
						byte methodLengthSeed = ENCODED_CONTEXT_NAMES[8];
						byte methodStartSeed = (byte) (methodLengthSeed - 1);
						baseContext = (Context) contextClass
								.getMethod(decodeContextName(methodLengthSeed, methodStartSeed, methodStartSeed))
								.invoke(null, (Object[]) null);
					}
					// Narrowed to the application context. If none is available, the labeled break
					// skips this check and leaves its cache unchanged.
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break securityCheck;
					}
					int token;
					try {
						// The token comes from a static one-argument method, found by a decoded
						// name and called with this activity. It is an input to the check below.
						Object[] callArgs = { this };
						byte nameSeed = (byte) (ENCODED_CHECK_NAMES[5] - 1);
						Class<?> tokenClass = Class.forName(
								decodeCheckName(nameSeed, (byte) (nameSeed | 0xe), ENCODED_CHECK_NAMES[5]));
						byte methodSeed = (byte) (ENCODED_CHECK_NAMES[5] - 1);
						byte methodOffset = (byte) -ENCODED_CHECK_NAMES[5];
						token = (Integer) tokenClass
								.getMethod(decodeCheckName(methodSeed, methodOffset, (byte) (methodOffset + 1)),
										Object.class)
								.invoke(null, callArgs);
					} catch (Throwable e) {
						// Reflection wraps the called method's own exception, so the cause is
						// rethrown to expose the real failure. The outer catch then passes it on
						// through sneakyThrow.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The fresh result is stored with its time so that later calls within the
					// window skip this work.
					securityResult = SecurityCheck.check(baseContext, token, 4);
					SecurityCheck.cachedResult = securityResult;
					SecurityCheck.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = securityResult.getExpectedValue();
				int actual = securityResult.getActualValue();
				if (actual != expected) {
					List<String> details = new ArrayList<>();
					details.add(securityResult.getDetail());
					details.add(securityResult.getExtraDetail());
					// The report object is constructed and not kept.
					new TamperReport(actual, expected, TamperCheckType.SECURITY, details);
					// Every path here throws before show(). A negative actual fails the
					// allocation, and zero makes lastIndex -1. Otherwise actual*lastIndex is a
					// product of consecutive integers and so is even, which makes the index -1;
					// for example, actual 3 gives 3*2%2-1 = -1.
					int[] crashValues = new int[actual];
					int lastIndex = actual - 1;
					crashValues[lastIndex] = 1;
					Toast.makeText(null, crashValues[actual * lastIndex % 2 - 1], 1).show();
				}
			}

			// This check needs no Context, so unlike the others it has no labeled block and either
			// runs or reuses its cache (1888 ms).
			long lastTokenCheck = IntegrityCheck.tokenCheckTime;
			IntegrityCheckResult tokenResult;
			if (lastTokenCheck != -1L && lastTokenCheck + 1888L >= SystemClock.elapsedRealtime()) {
				tokenResult = IntegrityCheck.tokenCheckResult;
			} else {
				int token;
				try {
					Object[] callArgs = { this };
					byte nameSeed = (byte) (ENCODED_CHECK_NAMES[5] - 1);
					Class<?> tokenClass = Class.forName(
							decodeCheckName(nameSeed, (byte) (nameSeed | 0xe), ENCODED_CHECK_NAMES[5]));
					byte methodSeed = (byte) (ENCODED_CHECK_NAMES[5] - 1);
					byte methodOffset = (byte) -ENCODED_CHECK_NAMES[5];
					token = (Integer) tokenClass
							.getMethod(decodeCheckName(methodSeed, methodOffset, (byte) (methodOffset + 1)),
									Object.class)
							.invoke(null, callArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				tokenResult = IntegrityCheck.checkWithToken(token);
				IntegrityCheck.tokenCheckResult = tokenResult;
				IntegrityCheck.tokenCheckTime = SystemClock.elapsedRealtime();
			}
			int tokenExpected = tokenResult.getExpectedValue();
			int tokenActual = tokenResult.getActualValue();
			if (tokenActual != tokenExpected) {
				List<String> details = new ArrayList<>();
				details.add(tokenResult.getDetail());
				new TamperReport(tokenActual, tokenExpected, TamperCheckType.TOKEN, details);
				// (tokenActual-1)*tokenActual is even for every int, even after overflow, so the
				// divisor is 0. The ArithmeticException is thrown before any Toast is created.
				Toast.makeText(null, tokenActual / ((tokenActual - 1) * tokenActual % 2), 0).show();
			}

			long lastContextCheck = IntegrityCheck.contextCheckTime;
			contextCheck: {
				IntegrityCheckResult contextResult;
				// Follows the same pattern with a 1989 ms window. The result is computed from the
				// application context and the token.
				if (lastContextCheck != -1L && lastContextCheck + 1989L >= SystemClock.elapsedRealtime()) {
					contextResult = IntegrityCheck.contextCheckResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte[] table = ENCODED_CONTEXT_NAMES;
						byte lengthSeed = (byte) (table[8] - 1);
						byte startSeed = table[8];
						Class<?> contextClass = Class.forName(decodeContextName(lengthSeed, startSeed, startSeed));
						byte methodLengthSeed = ENCODED_CONTEXT_NAMES[8];
						byte methodStartSeed = (byte) (methodLengthSeed - 1);
						baseContext = (Context) contextClass
								.getMethod(decodeContextName(methodLengthSeed, methodStartSeed, methodStartSeed))
								.invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break contextCheck;
					}
					int token;
					try {
						Object[] callArgs = { this };
						byte nameSeed = (byte) (ENCODED_CHECK_NAMES[5] - 1);
						Class<?> tokenClass = Class.forName(
								decodeCheckName(nameSeed, (byte) (nameSeed | 0xe), ENCODED_CHECK_NAMES[5]));
						byte methodSeed = (byte) (ENCODED_CHECK_NAMES[5] - 1);
						byte methodOffset = (byte) -ENCODED_CHECK_NAMES[5];
						token = (Integer) tokenClass
								.getMethod(decodeCheckName(methodSeed, methodOffset, (byte) (methodOffset + 1)),
										Object.class)
								.invoke(null, callArgs);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					contextResult = IntegrityCheck.checkWithContext(baseContext, token);
					IntegrityCheck.contextCheckResult = contextResult;
					IntegrityCheck.contextCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = contextResult.getExpectedValue();
				int actual = contextResult.getActualValue();
				if (actual != expected) {
					new TamperReport(actual, expected, TamperCheckType.CONTEXT);
					// Unboxing a null Integer throws a NullPointerException, so no Toast is shown.
					Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
				}
			}

			long lastApplicationCheck = IntegrityCheck.applicationCheckTime;
			applicationCheck: {
				IntegrityCheckResult applicationResult;
				// Follows the same pattern with a 1943 ms window.
				if (lastApplicationCheck != -1L && lastApplicationCheck + 1943L >= SystemClock.elapsedRealtime()) {
					applicationResult = IntegrityCheck.applicationCheckResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte[] table = ENCODED_CONTEXT_NAMES;
						byte lengthSeed = (byte) (table[8] - 1);
						byte startSeed = table[8];
						Class<?> contextClass = Class.forName(decodeContextName(lengthSeed, startSeed, startSeed));
						byte methodLengthSeed = ENCODED_CONTEXT_NAMES[8];
						byte methodStartSeed = (byte) (methodLengthSeed - 1);
						baseContext = (Context) contextClass
								.getMethod(decodeContextName(methodLengthSeed, methodStartSeed, methodStartSeed))
								.invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break applicationCheck;
					}
					int token;
					try {
						Object[] callArgs = { this };
						byte nameSeed = (byte) (ENCODED_CHECK_NAMES[5] - 1);
						Class<?> tokenClass = Class.forName(
								decodeCheckName(nameSeed, (byte) (nameSeed | 0xe), ENCODED_CHECK_NAMES[5]));
						byte methodSeed = (byte) (ENCODED_CHECK_NAMES[5] - 1);
						byte methodOffset = (byte) -ENCODED_CHECK_NAMES[5];
						token = (Integer) tokenClass
								.getMethod(decodeCheckName(methodSeed, methodOffset, (byte) (methodOffset + 1)),
										Object.class)
								.invoke(null, callArgs);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					applicationResult = IntegrityCheck.checkWithApplication(baseContext, token);
					IntegrityCheck.applicationCheckResult = applicationResult;
					IntegrityCheck.applicationCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = applicationResult.getExpectedValue();
				int actual = applicationResult.getActualValue();
				if (actual != expected) {
					new TamperReport(actual, expected, TamperCheckType.APPLICATION);
					// The divisor is a product of consecutive integers taken modulo 2, which is
					// always zero.
					Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
				}
			}

			// This cache is shared with attachBaseContext, which runs first. A result it stored
			// within 2027 ms is reused here even though it was computed with a different CheckKey.
			long lastVersionCheck = VersionCache.lastCheckTime;
			versionCheck: {
				VersionCheckResult versionResult;
				if (lastVersionCheck != -1L && lastVersionCheck + 2027L >= SystemClock.elapsedRealtime()) {
					versionResult = VersionCache.cachedResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte[] table = ENCODED_CONTEXT_NAMES;
						byte lengthSeed = (byte) (table[8] - 1);
						byte startSeed = table[8];
						Class<?> contextClass = Class.forName(decodeContextName(lengthSeed, startSeed, startSeed));
						byte methodLengthSeed = ENCODED_CONTEXT_NAMES[8];
						byte methodStartSeed = (byte) (methodLengthSeed - 1);
						baseContext = (Context) contextClass
								.getMethod(decodeContextName(methodLengthSeed, methodStartSeed, methodStartSeed))
								.invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break versionCheck;
					}
					int token;
					try {
						Object[] callArgs = { this };
						byte nameSeed = (byte) (ENCODED_CHECK_NAMES[5] - 1);
						Class<?> tokenClass = Class.forName(
								decodeCheckName(nameSeed, (byte) (nameSeed | 0xe), ENCODED_CHECK_NAMES[5]));
						byte methodSeed = (byte) (ENCODED_CHECK_NAMES[5] - 1);
						byte methodOffset = (byte) -ENCODED_CHECK_NAMES[5];
						token = (Integer) tokenClass
								.getMethod(decodeCheckName(methodSeed, methodOffset, (byte) (methodOffset + 1)),
										Object.class)
								.invoke(null, callArgs);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					versionResult = VersionCache.check(baseContext, token, 544, new CheckKey(-303079843));
					VersionCache.cachedResult = versionResult;
					VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = versionResult.getExpectedValue();
				int actual = versionResult.getActualValue();
				if (actual != expected) {
					new TamperReport(actual, expected, TamperCheckType.VERSION);
					Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
				}
			}

			// Framework setup starts only after every check above has either passed or been
			// skipped for lack of a context.
			super.onCreate(savedInstanceState);
			setContentView(ResourceIds.layout.activity_splash);
			// Fills screenWidth and screenHeight from the default display.
			readScreenMetrics();

			// The portrait lock is requested only below API 26.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
			buttonLayout = (LinearLayout) findViewById(ResourceIds.id.button_layout);
			titleView = (TextView) findViewById(ResourceIds.id.title);
			subtitleView = (TextView) findViewById(ResourceIds.id.subtitle);

			ImageView logoImageView = (ImageView) findViewById(ResourceIds.id.logo);

			// This is the same view as buttonLayout. Its background must be non-null, and the
			// alpha comes from an integer resource, which setAlpha expects in the range 0 to 255.
			LinearLayout backGroungLayout = (LinearLayout) findViewById(
					ResourceIds.id.button_layout);
			Drawable background = backGroungLayout.getBackground();
			background.setAlpha(getResources().getInteger(ResourceIds.integer.background_alpha));

			Intent screenIntent = getIntent();
			screenName = screenIntent.getStringExtra("screen");
			// Missing extras default to 0, which gives a zero-sized logo and no bottom margins.
			int sw = screenIntent.getIntExtra("screenwidth", 0);
			int tbSpace = screenIntent.getIntExtra("topbottomspace", 0);
			// The logo's side is 15.5% of the passed width, truncated; for example, 1080 gives
			// 167.4, stored as 167.
			int reqWidth = (int) (sw * 0.155);
			// This must follow the findViewById calls because it sets the typeface on titleView
			// and subtitleView.
			applyFont();
			// Screen values not matched below keep the texts defined in the layout.
			if (screenName.equals("recharge")) {
				titleView.setText(getResources().getString(ResourceIds.string.recharge_title));
				subtitleView.setText(
						getResources().getString(ResourceIds.string.recharge_subtitle));
			}

			else if (screenName.equals("survey") || screenName.equals("surveyDashboard")) {
				titleView.setText(getResources().getString(ResourceIds.string.survey_title));
				subtitleView.setText(getResources().getString(ResourceIds.string.survey_subtitle));
			}
			else if (screenName.equals("forgotcardcode")) {
				titleView.setText(
						getResources().getString(ResourceIds.string.forgot_card_code_title));
				String subtilteText = getResources()
						.getString(ResourceIds.string.forgot_card_code_subtitle);

				// An empty subtitle string hides the view with GONE, so it takes no space.
				if (subtilteText.length() > 0) {
					subtitleView.setText(getResources()
							.getString(ResourceIds.string.forgot_card_code_subtitle));
				} else {
					subtitleView.setVisibility(View.GONE);
				}

				try {

					// These are the arguments for a static (View, String) method on the class
					// returned by ClassResolver.resolve: the button layout and the action label
					// string.
					Object[] objArrayOfObject = new Object[2];
					objArrayOfObject[0] = buttonLayout;

					objArrayOfObject[1] = getResources()
							.getString(ResourceIds.string.forgot_card_code_action);
					((Class<?>) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
							159 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
							17 - ExpandableListView.getPackedPositionChild(0L)))
					.getMethod("IconCompatParcelizer", new Class[] { View.class, String.class })
					.invoke(null, objArrayOfObject);

				} catch (Throwable localInvocationTargetException) {
					Throwable localThrowable = localInvocationTargetException.getCause();
					if (localThrowable != null) {
						throw localThrowable;
					}
					throw localInvocationTargetException;
				}

			}

			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoImageView.getLayoutParams();
			layoutParams.width = reqWidth;
			layoutParams.height = reqWidth;
			{
				// The bottom margin is twice the passed spacing; for example, topbottomspace 20
				// gives 40 px.
				layoutParams.setMargins(0, 0, 0, tbSpace * 2);
			}
			logoImageView.setLayoutParams(layoutParams);

			// setting margin of title bar
			LinearLayout.LayoutParams paramsToMoveTitleView = (LinearLayout.LayoutParams) titleView
					.getLayoutParams();
			paramsToMoveTitleView.setMargins(0, 0, 0, tbSpace * 2);
			titleView.setLayoutParams(paramsToMoveTitleView);

			// The whole button layout is the tap target.
			buttonLayout.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// Cancels the pending delayed redirect so that it cannot start a second
						// navigation or call finish again.
						redirectHandler.removeCallbacksAndMessages(null);
						if (screenName.equals("survey")) {
							Intent intent = new Intent().setClass(SplashActivity.this, SurveyActivity.class);
							// CLEAR_TOP removes the activities above an existing instance of the
							// target in the task.
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							finish();

						} else if (screenName.equals("surveyDashboard")){
							// A tap here calls a static method reflectively with this activity.
							// For the same screen, the timed redirect instead starts the
							// HomeActivity action.
							try {
								Object[] objArrayOfObject = new Object[1];
								objArrayOfObject[0] = SplashActivity.this;
								((Class<?>) ClassResolver.resolve((char) Color.alpha(0), 159 - Color.green(0),
										17 - (byte) KeyEvent.getModifierMetaStateMask()))
								.getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[] { Activity.class })
								.invoke(null, objArrayOfObject);

							} catch (Throwable localInvocationTargetException) {
								Throwable localThrowable = localInvocationTargetException.getCause();
								if (localThrowable != null) {
									throw localThrowable;
								}
								throw localInvocationTargetException;
							}
							finish();

						}
						else if (screenName.equals("forgotcardcode")) {
							String screenPkg = getPackageName();
							// The String constructor sets the intent action, so the target is
							// found by an intent filter matching packageName + ".HomeActivity"
							// rather than by class.
							Intent _intent = new Intent( screenPkg + ".HomeActivity");
							_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(_intent);
							finish();
						} else {
							finish();
						}
					} catch (Throwable localThrowable) {
						// Passes any failure on unchanged as an unchecked throw.
						throw sneakyThrow(localThrowable);
					}
				}

			});

			// Creates redirectHandler, which the click listener also uses.
			scheduleRedirect();
		} catch (Throwable localThrowable) {
			throw sneakyThrow(localThrowable);
		}
	}

	/**
	 * Reads the font asset name from a string resource; an empty name keeps the default typeface.
	 */
	private void applyFont() {

		String fontFile = getResources().getString(ResourceIds.string.font_file);
		AssetManager am = getResources().getAssets();

		if (!TextUtils.isEmpty(fontFile)) {
			try {
				// Opening the stream first means a missing asset throws an IOException here, which
				// is logged while both views keep their default typeface. The stream itself is
				// only closed afterwards.
				this.assetStream = am.open(fontFile);
				this.typeface = Typeface.createFromAsset(getAssets(), fontFile);
				subtitleView.setTypeface(this.typeface);
				titleView.setTypeface(this.typeface);

			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				try {
					if (assetStream != null) {
						assetStream.close();
					}

				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Reads the pixel size of the default display at the time of the call.
	 */
	private void readScreenMetrics() {
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();

		display.getMetrics(metrics);

		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

	}

	private void scheduleRedirect() {
		// The no-argument Handler posts to the calling thread's Looper, which is the main thread
		// when called from onCreate. The runnable fires after 3000 ms.
		redirectHandler = new Handler();
		redirectHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

				// Routes the same way as the click listener, except that surveyDashboard here
				// starts the HomeActivity action instead of making the reflective call.
				if (screenName.equals("survey")) {
					Intent intent = new Intent().setClass(SplashActivity.this, SurveyActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
				}

				else if (screenName.equals("surveyDashboard")){
					String screenPkg = getPackageName();
					Intent _intent = new Intent( screenPkg + ".HomeActivity");
					_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(_intent);
					finish();
			}
				else if (screenName.equals("forgotcardcode")) {
					String screenPkg = getPackageName();
					Intent _intent = new Intent( screenPkg + ".HomeActivity");
					_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(_intent);
					finish();
				} else {

					finish();
				}
			}
		}, 3000);
	}

	// Decodes a name from ENCODED_CONTEXT_NAMES.
	private static String decodeContextName(short lengthSeed, int startSeed, short offsetSeed) {
		// The first character is 99 - 2*startSeed. The length is 26 - 8*lengthSeed and must be
		// positive, or the array allocation fails.
		int current = 99 - startSeed * 2;
		int length = 26 - lengthSeed * 8;
		byte[] table = ENCODED_CONTEXT_NAMES;
		// The start index is 28 - 25*offsetSeed and is advanced before each read. The first delta
		// therefore comes from index+1, and index+length-1 must stay inside the table.
		int index = 28 - offsetSeed * 25;
		byte[] decoded = new byte[length];
		int position;
		if (table == null) {
			current = index + current - 7;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			int next = position + 1;
			decoded[position] = (byte) current;
			index++;
			if (next == length) {
				// The hibyte constructor with 0 maps each byte b to the char b & 0xff, so names
				// only contain characters 0 to 255.
				return new String(decoded, 0);
			}
			// Each new character is the previous one plus the entry minus 7, truncated to a byte
			// when stored.
			current = current + table[index] - 7;
			position = next;
		}
	}

	// Decodes a name from ENCODED_CHECK_NAMES.
	private static String decodeCheckName(byte lengthSeed, int offsetSeed, int startSeed) {
		// The first character is startSeed+105, the length is 4*lengthSeed+16, and the start index
		// is offsetSeed+4, with the same advance-before-read rule as decodeContextName.
		int current = startSeed + 105;
		byte[] table = ENCODED_CHECK_NAMES;
		int length = lengthSeed * 4 + 16;
		int index = offsetSeed + 4;
		byte[] decoded = new byte[length];
		int position;
		if (table == null) {
			position = 0;
			current = length + -current + 2;
		} else {
			position = 0;
		}
		while (true) {
			int next = position + 1;
			decoded[position] = (byte) current;
			index++;
			if (next == length) {
				return new String(decoded, 0);
			}
			byte delta = table[index];
			position = next;
			// Each new character is the previous one minus the entry plus 2.
			current = current + -delta + 2;
		}
	}

	@Override
	public void attachBaseContext(Context base) {
		try {
			// The framework calls this before onCreate. It runs the version check with a 1976 ms
			// window and stores the result in the cache that onCreate also reads.
			long lastVersionCheck = VersionCache.lastCheckTime;
			VersionCheckResult versionResult;
			if (lastVersionCheck != -1L && lastVersionCheck + 1976L >= SystemClock.elapsedRealtime()) {
				versionResult = VersionCache.cachedResult;
			} else {
				Context applicationContext;
				if (base != null) {
					applicationContext = base.getApplicationContext();
				} else {
					applicationContext = base;
				}
				// With no context to check against, the base is attached without running the
				// check, and the cache is left unchanged.
				if (applicationContext == null) {
					super.attachBaseContext(base);
					return;
				}
				int token;
				try {
					Object[] callArgs = { this };
					byte nameSeed = (byte) (ENCODED_CHECK_NAMES[5] - 1);
					Class<?> tokenClass = Class.forName(
							decodeCheckName(nameSeed, (byte) (nameSeed | 0xe), ENCODED_CHECK_NAMES[5]));
					byte methodSeed = (byte) (ENCODED_CHECK_NAMES[5] - 1);
					byte methodOffset = (byte) -ENCODED_CHECK_NAMES[5];
					token = (Integer) tokenClass
							.getMethod(decodeCheckName(methodSeed, methodOffset, (byte) (methodOffset + 1)),
									Object.class)
							.invoke(null, callArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				versionResult = VersionCache.check(applicationContext, token, 544, new CheckKey(-1697087949));
				VersionCache.cachedResult = versionResult;
				VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
			}
			int expected = versionResult.getExpectedValue();
			int actual = versionResult.getActualValue();
			if (actual != expected) {
				new TamperReport(actual, expected, TamperCheckType.VERSION);
				// Unboxing null throws here, so super.attachBaseContext is never reached on a
				// mismatch.
				Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
			}

			// The context is attached only after the check has passed or been reused from the
			// cache.
			super.attachBaseContext(base);
		} catch (Throwable localThrowable) {
			throw sneakyThrow(localThrowable);
		}
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		// Called by the checks in onCreate. It returns whatever super.attachBaseContext stored.
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes this cast unchecked at run time, so the throwable is thrown unchanged.
		// Callers write throw sneakyThrow(...) to satisfy the compiler, although this method never
		// returns.
		throw (T) thrown;
	}

}
