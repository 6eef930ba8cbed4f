/*
 * Runs a series of timed integrity checks, then shows the web page whose URL and title arrive in
 * the launching intent. The checks cover environment, process, context, application and version.
 * onCreate runs all of them, and attachBaseContext runs the version check alone; each result is
 * cached in a static field and reused for about two seconds. Once the checks pass, onCreate builds
 * the status bar and WebView, reads the intent into static fields and starts UrlLoadTask. That
 * task checks reflectively whether loading may proceed, then loads url in onPostExecute. onResume
 * reloads the intent and starts the task again; onPause and onDestroy pause, stop and release the
 * WebView.
 */
package app;

import o.BaseActivity;
import o.VideoChromeClient;
import o.AccountApi;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends BaseActivity {

	/**
	 * Read only by decodeLookupName: from its start index, each byte is added, plus 2, to the
	 * previous output value to give the next one.
	 */
	public static final byte[] LOOKUP_NAME_DATA = {33, -91, 127, -40, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
			-13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
	public static final int LOOKUP_NAME_SEED;
	public static final byte[] CONTEXT_NAME_DATA;
	public static final int CONTEXT_NAME_SEED;

	static {
		LOOKUP_NAME_SEED = 119;
		// Read only by decodeContextName, where each byte plus the previous value minus 7 gives
		// the next output value.
		CONTEXT_NAME_DATA = new byte[]{113, -128, -31, 64, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24,
				-4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
		CONTEXT_NAME_SEED = 243;
	}

	/**
	 * These three fields are static, so every instance shares them. UrlLoadTask reads url from
	 * here rather than from the intent.
	 */
	private static String url;

	private static Intent intent;

	private static String title;

	/**
	 * Created in setupWebView and installed as the WebView's chrome client, so it switches the
	 * views when full-screen video starts or stops.
	 */
	private VideoChromeClient fullScreenHelper;

	private WebView webView;

	/**
	 * Runs every check before super.onCreate, so no layout is built while a check is failing; any
	 * checked exception escapes through sneakyThrow.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// A cached result is reused when checkedAt is set (not -1) and at most 1974 ms old.
			// Checked at 10000 ms, a call at 11500 reuses it (11974 >= 11500), but a call at 12000
			// evaluates again.
			long envCheckTime = EnvironmentCheck.checkedAt;
			envCheck: {
				EnvironmentResult envResult;
				if (envCheckTime != -1L && envCheckTime + 1974L >= SystemClock.elapsedRealtime()) {
					envResult = EnvironmentCheck.cached;
				} else {
					// Before a base context is attached this is null, so a static no-argument
					// method, found by decoded class and method names, supplies a Context instead.
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte classKey = (byte) (CONTEXT_NAME_DATA[8] - 1);
						byte classSubKey = (byte) classKey;
						Class<?> holder = Class.forName(decodeContextName(classKey, classSubKey, (byte) classSubKey));
						byte methodKey = (byte) CONTEXT_NAME_DATA[8];
						byte methodSubKey = (byte) methodKey;
						baseContext = (Context) holder.getMethod(decodeContextName(methodKey, methodSubKey, (byte) methodSubKey))
								.invoke(null, (Object[]) null);
					}
					// The check always works from the application context; when none can be found,
					// the labeled break skips this check and goes on to the next.
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break envCheck;
					}
					int token;
					// The token comes from a static method found by decoded names, which is passed
					// this activity as its Object argument.
					try {
						Object[] args = {this};
						byte classKey = (byte) (LOOKUP_NAME_DATA[5] + 1);
						byte classSubKey = (byte) -LOOKUP_NAME_DATA[5];
						Class<?> holder = Class.forName(decodeLookupName(classKey, classSubKey, (byte) classSubKey));
						byte methodKey = (byte) (LOOKUP_NAME_DATA[5] + 1);
						byte methodSubKey = (byte) methodKey;
						token = (Integer) holder.getMethod(decodeLookupName(methodKey, methodSubKey, (byte) methodSubKey), Object.class)
								.invoke(null, args);
					} catch (Throwable e) {
						// Reflection wraps the target's exception in an InvocationTargetException;
						// rethrowing the cause passes on the original exception, which the outer
						// catch then rethrows unchanged.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The result and its time are stored together, so later checks inside the
					// window, from any instance, skip the work.
					envResult = EnvironmentCheck.evaluate(baseContext, token, 4);
					EnvironmentCheck.cached = envResult;
					EnvironmentCheck.checkedAt = SystemClock.elapsedRealtime();
				}
				int expected = envResult.expectedCode();
				int actual = envResult.actualCode();
				// A result fails when its actual code differs from its expected code; the summary
				// and details go into the report.
				if (actual != expected) {
					List<String> details = new ArrayList<>();
					details.add(envResult.summary());
					details.add(envResult.details());
					new TamperReport(actual, expected, CheckType.ENVIRONMENT, details);
					// always throws to stop the app
					int[] trap = new int[actual];
					int lastIndex = actual - 1;
					trap[lastIndex] = 1;
					Toast.makeText(null, trap[actual * lastIndex % 2 - 1], 1).show();
				}
			}
			// Same caching pattern with a 1918 ms window, but this check needs only the token and
			// no context, so it has no skip path.
			long processCheckTime = RuntimeChecks.processCheckTime;
			CheckResult processResult;
			if (processCheckTime != -1L && processCheckTime + 1918L >= SystemClock.elapsedRealtime()) {
				processResult = RuntimeChecks.processResult;
			} else {
				int token;
				try {
					Object[] args = {this};
					byte classKey = (byte) (LOOKUP_NAME_DATA[5] + 1);
					byte classSubKey = (byte) -LOOKUP_NAME_DATA[5];
					Class<?> holder = Class.forName(decodeLookupName(classKey, classSubKey, (byte) classSubKey));
					byte methodKey = (byte) (LOOKUP_NAME_DATA[5] + 1);
					byte methodSubKey = (byte) methodKey;
					token = (Integer) holder.getMethod(decodeLookupName(methodKey, methodSubKey, (byte) methodSubKey), Object.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				processResult = RuntimeChecks.checkProcess(token);
				RuntimeChecks.processResult = processResult;
				RuntimeChecks.processCheckTime = SystemClock.elapsedRealtime();
			}
			int processExpected = processResult.expected();
			int processActual = processResult.actual();
			if (processActual != processExpected) {
				List<String> details = new ArrayList<>();
				details.add(processResult.details());
				new TamperReport(processActual, processExpected, CheckType.PROCESS, details);
				// always throws to stop the app
				Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), 0).show();
			}
			// The context check follows the same pattern with a 1900 ms window, and is skipped
			// when no context can be found.
			long contextCheckTime = RuntimeChecks.contextCheckTime;
			contextCheck: {
				RuntimeCheckResult contextResult;
				if (contextCheckTime != -1L && contextCheckTime + 1900L >= SystemClock.elapsedRealtime()) {
					contextResult = RuntimeChecks.contextResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte classKey = (byte) (CONTEXT_NAME_DATA[8] - 1);
						byte classSubKey = (byte) classKey;
						Class<?> holder = Class.forName(decodeContextName(classKey, classSubKey, (byte) classSubKey));
						byte methodKey = (byte) CONTEXT_NAME_DATA[8];
						byte methodSubKey = (byte) methodKey;
						baseContext = (Context) holder.getMethod(decodeContextName(methodKey, methodSubKey, (byte) methodSubKey))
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
						Object[] args = {this};
						byte classKey = (byte) (LOOKUP_NAME_DATA[5] + 1);
						byte classSubKey = (byte) -LOOKUP_NAME_DATA[5];
						Class<?> holder = Class.forName(decodeLookupName(classKey, classSubKey, (byte) classSubKey));
						byte methodKey = (byte) (LOOKUP_NAME_DATA[5] + 1);
						byte methodSubKey = (byte) methodKey;
						token = (Integer) holder.getMethod(decodeLookupName(methodKey, methodSubKey, (byte) methodSubKey), Object.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					contextResult = RuntimeChecks.checkContext(baseContext, token);
					RuntimeChecks.contextResult = contextResult;
					RuntimeChecks.contextCheckTime = SystemClock.elapsedRealtime();
				}
				int contextExpected = contextResult.expected();
				int contextActual = contextResult.actual();
				if (contextActual != contextExpected) {
					new TamperReport(contextActual, contextExpected, CheckType.CONTEXT);
					// always throws to stop the app
					Toast.makeText(null, contextActual + ((Integer) null).intValue(), 1).show();
				}
			}
			// The application check uses a 1910 ms window and likewise stops at the labeled break
			// when there is no context.
			long appCheckTime = RuntimeChecks.appCheckTime;
			appCheck: {
				CheckResult appResult;
				if (appCheckTime != -1L && appCheckTime + 1910L >= SystemClock.elapsedRealtime()) {
					appResult = RuntimeChecks.appResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte classKey = (byte) (CONTEXT_NAME_DATA[8] - 1);
						byte classSubKey = (byte) classKey;
						Class<?> holder = Class.forName(decodeContextName(classKey, classSubKey, (byte) classSubKey));
						byte methodKey = (byte) CONTEXT_NAME_DATA[8];
						byte methodSubKey = (byte) methodKey;
						baseContext = (Context) holder.getMethod(decodeContextName(methodKey, methodSubKey, (byte) methodSubKey))
								.invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break appCheck;
					}
					int token;
					try {
						Object[] args = {this};
						byte classKey = (byte) (LOOKUP_NAME_DATA[5] + 1);
						byte classSubKey = (byte) -LOOKUP_NAME_DATA[5];
						Class<?> holder = Class.forName(decodeLookupName(classKey, classSubKey, (byte) classSubKey));
						byte methodKey = (byte) (LOOKUP_NAME_DATA[5] + 1);
						byte methodSubKey = (byte) methodKey;
						token = (Integer) holder.getMethod(decodeLookupName(methodKey, methodSubKey, (byte) methodSubKey), Object.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					appResult = RuntimeChecks.checkApp(baseContext, token);
					RuntimeChecks.appResult = appResult;
					RuntimeChecks.appCheckTime = SystemClock.elapsedRealtime();
				}
				int appExpected = appResult.expected();
				int appActual = appResult.actual();
				if (appActual != appExpected) {
					new TamperReport(appActual, appExpected, CheckType.APPLICATION);
					// always throws to stop the app
					Toast.makeText(null, appActual / ((appActual - 1) * appActual % 2), 0).show();
				}
			}
			// The version check shares VersionCheck.lastResult and lastCheckTime with
			// attachBaseContext. A result stored there moments earlier is therefore reused here if
			// it is at most 2048 ms old.
			long versionCheckTime = VersionCheck.lastCheckTime;
			versionCheck: {
				VersionResult versionResult;
				if (versionCheckTime != -1L && versionCheckTime + 2048L >= SystemClock.elapsedRealtime()) {
					versionResult = VersionCheck.lastResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte classKey = (byte) (CONTEXT_NAME_DATA[8] - 1);
						byte classSubKey = (byte) classKey;
						Class<?> holder = Class.forName(decodeContextName(classKey, classSubKey, (byte) classSubKey));
						byte methodKey = (byte) CONTEXT_NAME_DATA[8];
						byte methodSubKey = (byte) methodKey;
						baseContext = (Context) holder.getMethod(decodeContextName(methodKey, methodSubKey, (byte) methodSubKey))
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
						Object[] args = {this};
						byte classKey = (byte) (LOOKUP_NAME_DATA[5] + 1);
						byte classSubKey = (byte) -LOOKUP_NAME_DATA[5];
						Class<?> holder = Class.forName(decodeLookupName(classKey, classSubKey, (byte) classSubKey));
						byte methodKey = (byte) (LOOKUP_NAME_DATA[5] + 1);
						byte methodSubKey = (byte) methodKey;
						token = (Integer) holder.getMethod(decodeLookupName(methodKey, methodSubKey, (byte) methodSubKey), Object.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					versionResult = VersionCheck.run(baseContext, token, 544, new CheckKey(-580847847));
					VersionCheck.lastResult = versionResult;
					VersionCheck.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int versionExpected = versionResult.expectedVersion();
				int versionActual = versionResult.actualVersion();
				if (versionActual != versionExpected) {
					new TamperReport(versionActual, versionExpected, CheckType.VERSION);
					// always throws to stop the app
					Toast.makeText(null, versionActual / ((versionActual - 1) * versionActual % 2), 0).show();
				}
			}
			// The base activity is created only after every check has been compared or skipped.
			super.onCreate(savedInstanceState);
			selectedMenuPosition = -1;

			// Restores the object saved by onSaveInstanceState into the same static field that
			// method reads, so the two must keep using one field name and bundle key.
			if (savedInstanceState != null && savedInstanceState
			        .containsKey(BundleKeys.SAVED_STATE)) {

				AccountApi callback = (AccountApi) savedInstanceState
						.getSerializable(BundleKeys.SAVED_STATE);

				char tag = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
				int index = 159 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				((Class<?>) HiddenClasses.lookup(tag, index,
						18 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
						.getField("setActionBarVisibilityCallback").set(null, callback);
			}

			actionBarView.setBackground(ContextCompat.getDrawable(this, ResourceIds.drawable.action_bar_background));

			// setupStatusBar sets the title text from the static title before the intent is read
			// below; onResume sets it again from the fresh intent.
			setupStatusBar();
			setupWebView();

			// Re-read on each creation, and again in onResume, because a static value may still be
			// left from an earlier instance.
			intent = getIntent();
			url = intent.getStringExtra("url");
			title = intent.getStringExtra("title");

			boolean showDialog;
			// Asks a reflectively found static method, given this activity, whether the loading
			// dialog should be shown.
			try {
				Object[] args = {this};
				char tag = (char) (ViewConfiguration.getScrollBarSize() >> 8);
				int index = TextUtils.indexOf("", '0', 0) + 160;
				long nanos = SystemClock.elapsedRealtimeNanos();
				showDialog = (Boolean) ((Class<?>) HiddenClasses.lookup(tag, index,
						19 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)))
						.getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The page callbacks use the dialog only when both this flag and the resource flag
			// below are true; otherwise they use the progress bar.
			shouldShowDialog = showDialog;
			useDialog = getResources().getBoolean(ResourceIds.bool.use_loading_dialog);

			// The dialog is built by a reflective factory taking a Context; it is shown and
			// dismissed by the WebViewClient callbacks.
			Dialog dialog;
			try {
				Object[] args = {this};
				char tag = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
				long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				float value = TypedValue.complexToFloat(0);
				dialog = (Dialog) ((Class<?>) HiddenClasses.lookup(tag,
						160 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
						(value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 18))
						.getMethod("ComponentActivity$3", Context.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			loadingDialog = dialog;

			// onResume, which runs after onCreate, also starts a task, and each task loads the
			// current static url.
			new WebViewActivity.UrlLoadTask().execute(new Void[0]);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Must run after the content view exists, because it looks up the progress bar, WebView and
	 * layouts by id.
	 */
	private void setupWebView() {
		progressBar = (ProgressBar) findViewById(ResourceIds.id.progress_bar);

		webView = (WebView) findViewById(ResourceIds.id.web_view);

		// JavaScript is enabled for every page that this WebView loads.
		webView.getSettings().setJavaScriptEnabled(true); 

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);

				// onPageFinished tests the same two flags, so it hides whichever indicator this
				// callback showed.
				if (useDialog && shouldShowDialog) {
					loadingDialog.show();
				} else {
					progressBar.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				
				if (useDialog && shouldShowDialog) {
					loadingDialog.dismiss();
				} else {
					progressBar.setVisibility(View.GONE);
				}
			}

		});
		// The helper swaps the main layout for the video layout when the page asks for full
		// screen, using the inflated view while the video loads.
		View nonVideoLayout = findViewById(ResourceIds.id.main_layout);
		ViewGroup videoLayout = (ViewGroup) findViewById(ResourceIds.id.video_layout);
		View loadingView = getLayoutInflater().inflate(ResourceIds.layout.video_loading, null);
		fullScreenHelper = new VideoChromeClient(nonVideoLayout, videoLayout, loadingView, webView);

		// The listener is set before the helper becomes the chrome client, so the first
		// full-screen change is already handled.
		fullScreenHelper.setFullscreenListener(new VideoChromeClient.FullscreenListener() {
			@Override
			public void onFullscreenChanged(boolean isFullScreen) {
				if (isFullScreen) {

					// Entering full screen ORs in the full-screen and keep-screen-on flags and
					// dims the system bars.
					WindowManager.LayoutParams attrs = getWindow().getAttributes();
					attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
					attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
					getWindow().setAttributes(attrs);
					getWindow().getDecorView().setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_LOW_PROFILE);
				} else {

					// Leaving full screen clears both flags with AND NOT and makes the system UI
					// visible again.
					WindowManager.LayoutParams attrs = getWindow().getAttributes();
					attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
					attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
					getWindow().setAttributes(attrs);
					getWindow().getDecorView().setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_VISIBLE);
				}

			}
		});
		webView.setWebChromeClient(fullScreenHelper);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/*
	 * For "fake" translucent status bar.
	 */
	public void setupStatusBar() {
		// Builds a separate bar view whose top padding equals statusBarHeight, so its content
		// starts below the system status bar.
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View fakeSb = inflater.inflate(ResourceIds.layout.status_bar, null, false);

		RelativeLayout rlMain = (RelativeLayout) fakeSb.findViewById(ResourceIds.id.main_layout);
		rlMain.setPaddingRelative(0, statusBarHeight, 0, 0);

		titleView.setText(title);
		// Index 0 places the bar before any other child of contentContainer.
		contentContainer.addView(fakeSb, 0);
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		try {
			// Reads the same static field that onCreate restores. The cast fails with
			// ClassCastException if the value is not Serializable, while a null value is stored as
			// null.
			Object callback = ((Class<?>) HiddenClasses.lookup((char) Color.green(0),
					(android.os.Process.getThreadPriority(0) + 20 >> 6) + 159,
					(ViewConfiguration.getLongPressTimeout() >> 16) + 18))
					.getField("setActionBarVisibilityCallback").get(null);

			bundle.putSerializable(BundleKeys.SAVED_STATE, (Serializable) callback);

			super.onSaveInstanceState(bundle);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		// Any configuration change sets the requested orientation back to portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * Load the url from the intent.
	 */
	@Override
	public void onResume() {
		// Resets the inherited selection position, as onCreate does, before super.onResume.
		selectedMenuPosition = -1;
		super.onResume();
		
		// Picks up the intent again, so url and title follow whichever intent the activity
		// currently holds.
		intent = getIntent();
		url = intent.getStringExtra("url");
		title = intent.getStringExtra("title");

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View fakeSb = inflater.inflate(ResourceIds.layout.status_bar, null, false);

		RelativeLayout rlMain = (RelativeLayout) fakeSb.findViewById(ResourceIds.id.main_layout);
		rlMain.setPaddingRelative(0, statusBarHeight, 0, 0);

		// The custom font is applied before the title text is set.
		if(useCustomFont) {
			applyCustomFont();
		} 
		titleView.setText(title);
		
		// Resuming the WebView and starting a new load are both guarded together; any exception is
		// caught and its message ignored.
		if(webEnabled) {
			try {
				webView.onResume();

				new WebViewActivity.UrlLoadTask().execute(new Void[0]);
			} catch(Exception e) {
				e.getMessage();
			}
		}

		
	}

	private void applyCustomFont() {
		// An empty font name means no custom font is used. A missing asset makes open throw, which
		// is caught and logged, so the title keeps its typeface.
		String fontName = getResources().getString(ResourceIds.string.custom_font);
		final AssetManager am = getResources().getAssets();
		Typeface customFont;

		if (!TextUtils.isEmpty(fontName)) {

			try {
				// The stream is opened only to check that the asset exists; it is closed before
				// createFromAsset reads the file again.
				InputStream inputStream = am.open(fontName);

				if (inputStream != null) {
					inputStream.close();
					customFont = Typeface.createFromAsset(getAssets(), fontName);
					titleView.setTypeface(customFont);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}	
	}

	/**
	 * Notifies the webview that the activity has been paused.
	 */
	@Override
	public void onPause() {
		// After super.onPause, the WebView is paused and any load in progress is stopped.
		super.onPause();
		if(webEnabled) {
			try {
				webView.onPause();
				webView.stopLoading();

			} catch(Exception e) {
				e.getMessage();
			}
		}

		
	}

	/**
	 * Notifies the webview that the activity has been destroyed.
	 */
	@Override
	public void onDestroy() {
		if (webEnabled && webView != null) {

			// The WebView is detached from its parent before destroy, and super.onDestroy runs
			// last.
			ViewGroup vg = (ViewGroup)(webView.getParent());
			if (vg != null) {
				vg.removeView(webView);
			}
			webView.destroy();
		}

		super.onDestroy();	
	}

	/**
	 * Builds a string of length 26 - lengthKey*8 that starts at data index offsetKey*25 + 4. The
	 * first value is valueKey*2 + 97, and each next value is the previous one plus the next byte
	 * minus 7; a byte of 10, for example, raises the value by 3. The length must be at least 1, or
	 * the first write or the array allocation throws.
	 */
	private static String decodeContextName(int lengthKey, byte valueKey, short offsetKey) {
		int offset = offsetKey * 25 + 4;
		int length = 26 - lengthKey * 8;
		int value = valueKey * 2 + 97;
		byte[] data = CONTEXT_NAME_DATA;
		byte[] out = new byte[length];
		int pos;
		if (data == null) {
			pos = 0;
			value = offset++ + length - 7;
		} else {
			pos = 0;
		}
		while (true) {
			int next = pos + 1;
			out[pos] = (byte) value;
			if (next == length) {
				// String(byte[], int) with hibyte 0 turns each byte's low 8 bits into one char.
				return new String(out, 0);
			}
			byte delta = data[offset];
			offset++;
			pos = next;
			value = value + delta - 7;
		}
	}

	/**
	 * Builds a string of length 16 - lengthKey*2 that starts at data index offsetKey*15 + 4, with
	 * a first value of valueKey + 105. Each next value adds the following byte plus 2, so a byte
	 * of -2 repeats the previous character.
	 */
	private static String decodeLookupName(byte lengthKey, short offsetKey, short valueKey) {
		int value = valueKey + 105;
		byte[] data = WebViewActivity.LOOKUP_NAME_DATA;
		int length = 16 - lengthKey * 2;
		int offset = offsetKey * 15 + 4;
		byte[] out = new byte[length];
		int last = length - 1;
		int pos;
		if (data == null) {
			pos = 0;
			value = offset++ + last + 2;
		} else {
			pos = 0;
		}
		while (true) {
			out[pos] = (byte) value;
			if (pos == last) {
				return new String(out, 0);
			}
			byte delta = data[offset];
			pos++;
			offset++;
			value = value + delta + 2;
		}
	}

	/**
	 * Created on the main thread by onCreate and onResume; it reads the static url, so the intent
	 * must be read first.
	 */
	class UrlLoadTask extends AsyncTask<Void, Void, Object> {

		private UrlLoadTask() {}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();

				// A reflective static check, given the activity, decides whether loading may go
				// ahead.
				boolean canLoad;
				try {
					Object[] args = {WebViewActivity.this};
					char tag = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
					long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
					canLoad = (Boolean) ((Class<?>) HiddenClasses.lookup(tag,
							158 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
							TextUtils.indexOf("", "", 0) + 18)).getMethod("RatingCompat", Context.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// When the check fails, a reflective write call receives the activity, the
				// load_error text and true; cancel(true) then means AsyncTask calls onCancelled
				// instead of onPostExecute, so no page loads.
				if(!canLoad) {
					String error = WebViewActivity.this.getResources().getString(ResourceIds.string.load_error);
					try {
						Object[] args = new Object[3];
						args[2] = true;
						args[1] = error;
						args[0] = WebViewActivity.this;
						((Class<?>) HiddenClasses.lookup((char) (KeyEvent.getMaxKeyCode() >> 16),
								(ViewConfiguration.getFadingEdgeLength() >> 16) + 159,
								18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					this.cancel(true);
				}
			} catch (Throwable t) {
				throw throwUnchecked(t);
			}
		}

		/**
		 * Returns the static url as it is, which can be null when the intent has no url extra.
		 */
		@Override
		protected Object doInBackground(Void... params) {
			
			try {
				//Return URL passed via intent
				return url;
			} catch (Exception e) {
				e.getMessage();
			}
			return "";
		}

		@Override
		protected void onPostExecute(Object result) {
			try {
				super.onPostExecute(result);

				String resultString = "";
				Boolean closeActivity = false;
				// Null and empty results both pass the message with false as the third argument. A
				// null result also enters the later else branch, because null is not an instance
				// of String.
				if (result == null || (result instanceof String && ((String) result).equals( "") )) {	
					try {
						Object[] args = new Object[3];
						args[2] = closeActivity;
						args[1] = "Could not load this webpage. The app may have been misconfigured.";
						args[0] = WebViewActivity.this;
						((Class<?>) HiddenClasses.lookup((char) TextUtils.getTrimmedLength(""),
								159 - (ViewConfiguration.getTouchSlop() >> 8), 18 - View.resolveSize(0, 0)))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}

				// A String result becomes the URL to load; in every other case resultString stays
				// empty.
				if (result instanceof String) {
					resultString = (String) result;
				} else {
					try {
						Object[] args = new Object[3];
						args[2] = closeActivity;
						args[1] = "Could not load this webpage. The app may have been misconfigured.";
						args[0] = WebViewActivity.this;
						float length = PointF.length(0.0F, 0.0F);
						((Class<?>) HiddenClasses.lookup((char) (length > 0.0F ? 1
								: length == 0.0F ? 0 : -1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 159,
								KeyEvent.keyCodeFromString("") + 18))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}

				// Loads resultString, which is empty when the result was null or not a String.
				webView.loadUrl(resultString);
			} catch (Throwable t) {
				throw throwUnchecked(t);
			}
		}

		/**
		 * Generic erasure turns the cast into a no-op, so the original throwable propagates
		 * unchecked; the method never returns.
		 */
		private <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
			throw (T) thrown;
		}

	} 

	/**
	 * These fields are package-visible so the anonymous WebViewClient and UrlLoadTask can use
	 * them.
	 */
	ProgressBar progressBar;
	/**
	 * Loading dialog
	 */
	Dialog loadingDialog;
	/**
	 * Set in onCreate; both flags must be true before the WebViewClient uses the dialog.
	 */
	boolean shouldShowDialog;
	boolean useDialog;
	/**
	 * Is WebView enabled
	 */
	private Boolean webEnabled = true;

	/**
	 * Runs the version check before the base context is attached. It uses a 1952 ms window and
	 * shares the cached result with onCreate.
	 */
	@Override
	public void attachBaseContext(Context newBase) {
		try {
			long versionCheckTime = VersionCheck.lastCheckTime;
			VersionResult versionResult;
			if (versionCheckTime != -1L && versionCheckTime + 1952L >= SystemClock.elapsedRealtime()) {
				versionResult = VersionCheck.lastResult;
			} else {
				Context applicationContext;
				// Both a null newBase and a null application context attach the base context
				// directly, without a check.
				if (newBase != null) {
					applicationContext = newBase.getApplicationContext();
				} else {
					applicationContext = newBase;
				}
				if (applicationContext == null) {
					super.attachBaseContext(newBase);
					return;
				}
				int token;
				try {
					Object[] args = {this};
					byte classKey = (byte) (LOOKUP_NAME_DATA[5] + 1);
					byte classSubKey = (byte) -LOOKUP_NAME_DATA[5];
					Class<?> holder = Class.forName(decodeLookupName(classKey, classSubKey, (byte) classSubKey));
					byte methodKey = (byte) (LOOKUP_NAME_DATA[5] + 1);
					byte methodSubKey = (byte) methodKey;
					token = (Integer) holder.getMethod(decodeLookupName(methodKey, methodSubKey, (byte) methodSubKey), Object.class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The stored result and time let onCreate's version check reuse this one within
				// its 2048 ms window.
				versionResult = VersionCheck.run(applicationContext, token, 544, new CheckKey(-2048763721));
				VersionCheck.lastResult = versionResult;
				VersionCheck.lastCheckTime = SystemClock.elapsedRealtime();
			}
			int versionExpected = versionResult.expectedVersion();
			int versionActual = versionResult.actualVersion();
			if (versionActual != versionExpected) {
				new TamperReport(versionActual, versionExpected, CheckType.VERSION);
				// always throws to stop the app
				Toast.makeText(null, versionActual + ((Integer) null).intValue(), 1).show();
			}
			// Reached after a matching or cached version result; it attaches the context as usual.
			super.attachBaseContext(newBase);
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

	/**
	 * Lets any Throwable escape unchecked through generic erasure; callers write throw
	 * sneakyThrow(t) so the compiler sees that the method ends there.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
