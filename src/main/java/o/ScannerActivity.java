/*
 * Hosts a scanning screen whose setup in onCreate is gated by a chain of checks.
 * attachBaseContext, onKeyDown and onCreate each compare an expected and an actual value from a
 * check result. Each reuses a result held in a static cache field if it is younger than roughly
 * two seconds of elapsedRealtime, and otherwise recomputes it from an application context and a
 * value fetched by reflection. A mismatch builds a CheckReport and then evaluates an expression
 * that throws, and each caught throwable is passed on unchanged through sneakyThrow. Once the
 * checks pass, onCreate inflates the layout, starts a CaptureHandler and sizes the framing
 * rectangle from the screen metrics, while the other lifecycle callbacks forward to that handler.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses the inherited members messageView, loadingView and the regular and bold stream and typeface
 * fields, which loadFonts and onCreate write or read without declaring them here.
 */
public class ScannerActivity extends BaseActivity
{
  public static final int SEED_ONE = 172;
  public static final int SEED_TWO = 228;
  /**
   * Step table read by decodeKey, starting at index indexSeed + 5; single entries are also read
   * directly to form the seeds passed to decodeKey, so changing any entry changes every name
   * decoded from it.
   */
  public static final byte[] KEY_BYTES = {
    (byte)107, (byte)1, (byte)-69, (byte)107, (byte)-7, (byte)-1, (byte)7, (byte)4,
    (byte)-13, (byte)9, (byte)3, (byte)-51, (byte)23, (byte)16, (byte)-13, (byte)-39,
    (byte)42, (byte)-13, (byte)-1, (byte)-11, (byte)19, (byte)-23, (byte)-53, (byte)60,
    (byte)-13, (byte)11, (byte)-9, (byte)-59, (byte)35, (byte)36, (byte)-8, (byte)-1,
    (byte)-17, (byte)6
  };
  /**
   * Step table read by decodeWrapper from index 29 - indexSeed * 25 onward; entry 8 is also
   * negated or incremented to form that method's seeds, so an edit here changes both the class and
   * the method name used by the base-context fallback.
   */
  public static final byte[] WRAPPER_BYTES = {
    (byte)2, (byte)-94, (byte)-75, (byte)9, (byte)-20, (byte)3, (byte)-21, (byte)-4,
    (byte)-1, (byte)-2, (byte)47, (byte)-58, (byte)-22, (byte)-7, (byte)59, (byte)-26,
    (byte)-41, (byte)-24, (byte)4, (byte)-20, (byte)6, (byte)-18, (byte)-12, (byte)30,
    (byte)-27, (byte)-17, (byte)6, (byte)-3, (byte)-10, (byte)-25, (byte)-4, (byte)-7,
    (byte)6, (byte)-16, (byte)-13, (byte)44, (byte)-54, (byte)-7, (byte)-3, (byte)-4,
    (byte)-1, (byte)-5, (byte)-26, (byte)4, (byte)-13, (byte)-6
  };
  /**
   * Created in onCreate only after the checks pass; the lifecycle, permission and save-state
   * callbacks dereference it without a null test, so they depend on onCreate having finished.
   */
  private CaptureHandler captureHandler;
  private ScannerStatusView statusTextView;
  private LaserView laserView;
  private ScannerView scannerView;
  /**
   * Pixel size of the default display, filled by setupScreenSize; both stay 0 until it runs, and
   * setupFramingRect reads them.
   */
  int screenHeight;
  int screenWidth;

  /**
   * Builds a string of lengthSeed * 2 + 16 bytes as a running sum: the first byte is valueSeed +
   * 105 and each later byte adds a KEY_BYTES entry plus 2. For example, lengthSeed 1 gives 18
   * bytes and reads 17 table entries. Each byte wraps to 8 bits, and String(byte[], 0) turns it
   * into a char with a zero high byte.
   */
  private static String decodeKey(int lengthSeed, int indexSeed, int valueSeed)
  {
    int index = indexSeed + 4;
    int length = lengthSeed * 2 + 16;
    int value = valueSeed + 105;
    byte[] data = KEY_BYTES;
    byte[] decoded = new byte[length];
    int last = length - 1;
    int position;
    if (data == null)
    {
      position = 0;
      value = last + index + 2;
    }
    else
    {
      position = 0;
    }
    while (true)
    {
      decoded[position] = (byte)value;
      index++;
      if (position == last) {
        return new String(decoded, 0);
      }
      // index is advanced before the return test, so the entry added for position p is
      // KEY_BYTES[indexSeed + 4 + p].
      byte step = data[index];
      position++;
      value = value + step + 2;
    }
  }

  /**
   * Same running-sum scheme as decodeKey with different seeding: the length is 26 - lengthSeed *
   * 8, the first byte is 99 - valueSeed * 2, and each later byte subtracts the next WRAPPER_BYTES
   * entry and 7. For lengthSeed 1 the result has 18 chars; a seed that gives length 0 fails at the
   * first write, and a negative length fails when the array is created.
   */
  private static String decodeWrapper(int indexSeed, byte valueSeed, int lengthSeed)
  {
    int index = 28 - indexSeed * 25;
    byte[] data = WRAPPER_BYTES;
    int length = 26 - lengthSeed * 8;
    int value = 99 - valueSeed * 2;
    byte[] decoded = new byte[length];
    int last = length - 1;
    int position;
    if (data == null)
    {
      value = index + -value - 7;
      position = 0;
    }
    else
    {
      position = 0;
    }
    while (true)
    {
      decoded[position] = (byte)value;
      if (position == last) {
        return new String(decoded, 0);
      }
      position++;
      index++;
      value = value + -data[index] - 7;
    }
  }

  /**
   * Loads the regular and bold typefaces named by string resources, skipping a font whose path
   * resource is empty. Each asset is opened as a stream and closed in finally, while the Typeface
   * itself is built from the asset path. Load errors are only printed, so setup continues with
   * whatever faces were set. Only the regular face is applied here, to messageView.
   */
  private void loadFonts()
  {
    String regularFontPath = getResources().getString(R.string.regular_font_path);
    String boldFontPath = getResources().getString(R.string.bold_font_path);
    AssetManager assets = getResources().getAssets();
    if (!TextUtils.isEmpty(regularFontPath))
    {
      try
      {
        regularStream = assets.open(regularFontPath);
        regularTypeface = Typeface.createFromAsset(getAssets(), regularFontPath);
        messageView.setTypeface(regularTypeface);
      }
      catch (Exception loadError)
      {
        loadError.printStackTrace();
      }
      finally
      {
        try
        {
          regularStream.close();
        }
        catch (IOException closeError)
        {
          closeError.printStackTrace();
        }
      }
    }
    if (!TextUtils.isEmpty(boldFontPath))
    {
      try
      {
        boldStream = assets.open(boldFontPath);
        boldTypeface = Typeface.createFromAsset(getAssets(), boldFontPath);
      }
      catch (Exception loadError)
      {
        loadError.printStackTrace();
      }
      finally
      {
        try
        {
          boldStream.close();
        }
        catch (IOException closeError)
        {
          closeError.printStackTrace();
        }
      }
    }
  }

  /**
   * Sizes the framing rectangle to 80% of the screen width and 70% of its height, dividing by ten
   * before multiplying. A 1085 x 1920 screen gives 108 * 8 = 864 by 192 * 7 = 1344. It must run
   * after setupScreenSize, or both sides are 0.
   */
  private void setupFramingRect()
  {
    int i = screenWidth / 10;
    FrameSize frameSize = new FrameSize(i * 8, screenHeight / 10 * 7);
    scannerView.setFramingRectSize(frameSize);
  }

  /**
   * Reads the default display's metrics through the application context's WindowManager and keeps
   * only the pixel width and height.
   */
  private void setupScreenSize()
  {
    DisplayMetrics metrics = new DisplayMetrics();
    WindowManager windowManager = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    windowManager.getDefaultDisplay().getMetrics(metrics);
    screenWidth = metrics.widthPixels;
    screenHeight = metrics.heightPixels;
  }

  /**
   * Runs the version check before attaching the base context, then attaches it. A null context or
   * a null application context skips the check and attaches at once. The result is written to the
   * VersionCache fields that onKeyDown and onCreate also read, so they can reuse it inside their
   * own reuse windows.
   */
  @Override
  public void attachBaseContext(Context context)
  {
    try
    {
      long lastCheckTime = VersionCache.lastCheckTime;
      VersionResult versionResult;
      // a recent result is reused instead of running the check again
      if (lastCheckTime != -1L && lastCheckTime + 1929L >= SystemClock.elapsedRealtime())
      {
        versionResult = VersionCache.lastResult;
      }
      else
      {
        Context applicationContext;
        // With a null context this branch keeps null, which the test below catches.
        if (context != null) {
          applicationContext = context.getApplicationContext();
        } else {
          applicationContext = context;
        }
        if (applicationContext == null)
        {
          super.attachBaseContext(context);
          return;
        }
        int checkValue;
        try
        {
          // Fetches an int by calling a static method, whose class and method names come from
          // decodeKey, with this activity as its single Object argument; that int seeds the check
          // below.
          Object[] callArgs = { this };
          byte keySeed = (byte)(KEY_BYTES[1] - 1);
          Class<?> holderClass = Class.forName(decodeKey(keySeed, (byte)(keySeed | 0xe), (byte)KEY_BYTES[1]));
          byte methodSeed = (byte)(KEY_BYTES[1] - 1);
          byte methodKey = (byte)KEY_BYTES[5];
          checkValue = (Integer)holderClass.getMethod(decodeKey(methodSeed, methodKey, (byte)(methodKey + 1)), Object.class).invoke(null, callArgs);
        }
        catch (Throwable reflectionError)
        {
          // unwraps the exception thrown by the invoked method
          Throwable cause = reflectionError.getCause();
          // With no cause, the reflective failure itself is rethrown; either way the outer catch
          // hands it to sneakyThrow.
          if (cause != null) {
            throw cause;
          }
          throw reflectionError;
        }
        // The time is stamped after the check returns, so the reuse window starts when the result
        // is stored.
        versionResult = VersionCache.check(applicationContext, checkValue, 544, new CheckSeed(2017066848));
        VersionCache.lastResult = versionResult;
        VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
      }
      int expected = versionResult.expected();
      int actual = versionResult.actual();
      if (actual != expected)
      {
        // The report is built first; the next line then throws NullPointerException while unboxing
        // a null Integer, so makeText never runs and super.attachBaseContext is not reached.
        new CheckReport(actual, expected, CheckType.VERSION);
        // a toast without a context fails on purpose
        Toast.makeText(null, actual + ((Integer)null).intValue(), 1).show();
      }
      super.attachBaseContext(context);
    }
    catch (Throwable error)
    {
      // sneakyThrow never returns, so this throw only satisfies the compiler; the caught throwable
      // leaves unwrapped, whether checked or not.
      throw sneakyThrow(error);
    }
  }

  @Override
  public Context getApplicationContext()
  {
    return super.getApplicationContext();
  }

  @Override
  public Context getBaseContext()
  {
    return super.getBaseContext();
  }

  @Override
  public Resources getResources()
  {
    return super.getResources();
  }

  /**
   * Repeats the version check on each key press, but seeds it with the key code instead of a
   * reflective value and uses a 1874 ms reuse window. Key handling goes to statusTextView first
   * and then to the superclass; handled is never set, so the result is just that OR.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    try
    {
      long lastCheckTime = VersionCache.lastCheckTime;
      boolean handled = false;
      VersionResult versionResult;
      if (lastCheckTime != -1L && lastCheckTime + 1874L >= SystemClock.elapsedRealtime())
      {
        versionResult = VersionCache.lastResult;
      }
      else
      {
        Context baseContext = getBaseContext();
        if (baseContext == null)
        {
          // falls back to a reflective lookup
          byte classKey = (byte)-WRAPPER_BYTES[8];
          // The class and method names for the context lookup come from decodeWrapper with seeds
          // taken from WRAPPER_BYTES[8]; the method takes no arguments and its result is cast to
          // Context.
          Class<?> holderClass = Class.forName(decodeWrapper(classKey, classKey, (byte)(classKey - 1)));
          byte[] wrapperBytes = WRAPPER_BYTES;
          byte methodKey = (byte)(wrapperBytes[8] + 1);
          baseContext = (Context)holderClass.getMethod(decodeWrapper(methodKey, methodKey, (byte)-wrapperBytes[8])).invoke(null, (Object[])null);
        }
        if (baseContext != null) {
          baseContext = baseContext.getApplicationContext();
        }
        if (baseContext == null)
        {
          // Without any context the check is skipped for this key press, but the key is still
          // dispatched.
          return statusTextView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event) ? true : handled;
        }
        // The new result overwrites the shared cache, so a later attachBaseContext or onCreate
        // inside its window reuses this key-code-seeded result.
        versionResult = VersionCache.check(baseContext, keyCode, 544, new CheckSeed(2124475760));
        VersionCache.lastResult = versionResult;
        VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
      }
      int expected = versionResult.expected();
      int actual = versionResult.actual();
      if (actual != expected)
      {
        new CheckReport(actual, expected, CheckType.VERSION);
        Toast.makeText(null, actual + ((Integer)null).intValue(), 1).show();
      }
      return statusTextView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event) ? true : handled;
    }
    catch (Throwable error)
    {
      throw sneakyThrow(error);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    // Permission results go straight to captureHandler; no super call is made.
    captureHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume()
  {
    // In resume, pause and destroy alike, super runs before the handler is notified.
    super.onResume();
    captureHandler.onResume();
  }

  @Override
  public void onPause()
  {
    super.onPause();
    captureHandler.onPause();
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    captureHandler.onDestroy();
  }

  /**
   * Runs five checks in a fixed order (integrity, runtime, context, application, version) before
   * super.onCreate, so a mismatch throws before any view exists. Each check except the runtime one
   * sits in a labelled block that a missing context exits, which skips only that check. The
   * runtime check needs no context and is computed or reused on every call.
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    try
    {
      long integrityCheckTime = IntegrityCheck.lastCheckTime;
      integrityBlock:
      {
        IntegrityResult integrityResult;
        // Reuse window of 1901 ms; a stored time of -1 forces a recompute.
        if (integrityCheckTime != -1L && integrityCheckTime + 1901L >= SystemClock.elapsedRealtime())
        {
          integrityResult = IntegrityCheck.lastResult;
        }
        else
        {
          Context baseContext = getBaseContext();
          if (baseContext == null)
          {
            byte classKey = (byte)-WRAPPER_BYTES[8];
            Class<?> holderClass = Class.forName(decodeWrapper(classKey, classKey, (byte)(classKey - 1)));
            byte[] wrapperBytes = WRAPPER_BYTES;
            byte methodKey = (byte)(wrapperBytes[8] + 1);
            baseContext = (Context)holderClass.getMethod(decodeWrapper(methodKey, methodKey, (byte)-wrapperBytes[8])).invoke(null, (Object[])null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            break integrityBlock;
          }
          int checkValue;
          try
          {
            Object[] callArgs = { this };
            byte keySeed = (byte)(KEY_BYTES[1] - 1);
            Class<?> holderClass = Class.forName(decodeKey(keySeed, (byte)(keySeed | 0xe), (byte)KEY_BYTES[1]));
            byte methodSeed = (byte)(KEY_BYTES[1] - 1);
            byte methodKey = (byte)KEY_BYTES[5];
            checkValue = (Integer)holderClass.getMethod(decodeKey(methodSeed, methodKey, (byte)(methodKey + 1)), Object.class).invoke(null, callArgs);
          }
          catch (Throwable reflectionError)
          {
            Throwable cause = reflectionError.getCause();
            if (cause != null) {
              throw cause;
            }
            throw reflectionError;
          }
          integrityResult = IntegrityCheck.check(baseContext, checkValue, 4);
          IntegrityCheck.lastResult = integrityResult;
          IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = integrityResult.expected();
        int actual = integrityResult.actual();
        if (actual != expected)
        {
          List<String> details = new ArrayList<>();
          details.add(integrityResult.detail());
          details.add(integrityResult.extraDetail());
          new CheckReport(actual, expected, CheckType.INTEGRITY, details);
          // This throws for any actual value. actual * (actual - 1) is a product of consecutive
          // integers and is even even after int overflow, so the index read is -1. With actual 5,
          // slot 4 is set and then crashValues[20 % 2 - 1] reads index -1. Actual 0 already fails
          // at the write to index -1, and a negative actual fails when the array is created.
          int[] crashValues = new int[actual];
          int lastIndex = actual - 1;
          crashValues[lastIndex] = 1;
          Toast.makeText(null, crashValues[actual * lastIndex % 2 - 1], 1).show();
        }
      }
      long runtimeCheckTime = RuntimeCheck.checkTime;
      CheckResult runtimeResult;
      // Runtime check with a 2049 ms window; its value comes from the reflective call alone, with
      // no context.
      if (runtimeCheckTime != -1L && runtimeCheckTime + 2049L >= SystemClock.elapsedRealtime())
      {
        runtimeResult = RuntimeCheck.checkResult;
      }
      else
      {
        int checkValue;
        try
        {
          Object[] callArgs = { this };
          byte keySeed = (byte)(KEY_BYTES[1] - 1);
          Class<?> holderClass = Class.forName(decodeKey(keySeed, (byte)(keySeed | 0xe), (byte)KEY_BYTES[1]));
          byte methodSeed = (byte)(KEY_BYTES[1] - 1);
          byte methodKey = (byte)KEY_BYTES[5];
          checkValue = (Integer)holderClass.getMethod(decodeKey(methodSeed, methodKey, (byte)(methodKey + 1)), Object.class).invoke(null, callArgs);
        }
        catch (Throwable reflectionError)
        {
          Throwable cause = reflectionError.getCause();
          if (cause != null) {
            throw cause;
          }
          throw reflectionError;
        }
        runtimeResult = RuntimeCheck.check(checkValue);
        RuntimeCheck.checkResult = runtimeResult;
        RuntimeCheck.checkTime = SystemClock.elapsedRealtime();
      }
      int runtimeExpected = runtimeResult.expected();
      int runtimeActual = runtimeResult.actual();
      if (runtimeActual != runtimeExpected)
      {
        List<String> details = new ArrayList<>();
        details.add(runtimeResult.detail());
        new CheckReport(runtimeActual, runtimeExpected, CheckType.RUNTIME, details);
        // The divisor (runtimeActual - 1) * runtimeActual % 2 is 0 for every int, because one of
        // two consecutive integers is even. With 3 it is 6 % 2 = 0, and 3 / 0 throws
        // ArithmeticException before the toast is built.
        Toast.makeText(null, runtimeActual / ((runtimeActual - 1) * runtimeActual % 2), 0).show();
      }
      long contextCheckTime = RuntimeCheck.contextCheckTime;
      contextBlock:
      {
        CheckResult contextResult;
        // Context check with a 2044 ms window, computed by checkWithContext from the application
        // context and the reflective value.
        if (contextCheckTime != -1L && contextCheckTime + 2044L >= SystemClock.elapsedRealtime())
        {
          contextResult = RuntimeCheck.contextCheckResult;
        }
        else
        {
          Context baseContext = getBaseContext();
          if (baseContext == null)
          {
            byte classKey = (byte)-WRAPPER_BYTES[8];
            Class<?> holderClass = Class.forName(decodeWrapper(classKey, classKey, (byte)(classKey - 1)));
            byte[] wrapperBytes = WRAPPER_BYTES;
            byte methodKey = (byte)(wrapperBytes[8] + 1);
            baseContext = (Context)holderClass.getMethod(decodeWrapper(methodKey, methodKey, (byte)-wrapperBytes[8])).invoke(null, (Object[])null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            break contextBlock;
          }
          int checkValue;
          try
          {
            Object[] callArgs = { this };
            byte keySeed = (byte)(KEY_BYTES[1] - 1);
            Class<?> holderClass = Class.forName(decodeKey(keySeed, (byte)(keySeed | 0xe), (byte)KEY_BYTES[1]));
            byte methodSeed = (byte)(KEY_BYTES[1] - 1);
            byte methodKey = (byte)KEY_BYTES[5];
            checkValue = (Integer)holderClass.getMethod(decodeKey(methodSeed, methodKey, (byte)(methodKey + 1)), Object.class).invoke(null, callArgs);
          }
          catch (Throwable reflectionError)
          {
            Throwable cause = reflectionError.getCause();
            if (cause != null) {
              throw cause;
            }
            throw reflectionError;
          }
          contextResult = RuntimeCheck.checkWithContext(baseContext, checkValue);
          RuntimeCheck.contextCheckResult = contextResult;
          RuntimeCheck.contextCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = contextResult.expected();
        int actual = contextResult.actual();
        if (actual != expected)
        {
          new CheckReport(actual, expected, CheckType.CONTEXT);
          Toast.makeText(null, actual + ((Integer)null).intValue(), 1).show();
        }
      }
      long applicationCheckTime = RuntimeCheck.applicationCheckTime;
      applicationBlock:
      {
        CheckResult applicationResult;
        // Application check with a 1865 ms window; a mismatch reaches the same division by zero as
        // the runtime check.
        if (applicationCheckTime != -1L && applicationCheckTime + 1865L >= SystemClock.elapsedRealtime())
        {
          applicationResult = RuntimeCheck.applicationCheckResult;
        }
        else
        {
          Context baseContext = getBaseContext();
          if (baseContext == null)
          {
            byte classKey = (byte)-WRAPPER_BYTES[8];
            Class<?> holderClass = Class.forName(decodeWrapper(classKey, classKey, (byte)(classKey - 1)));
            byte[] wrapperBytes = WRAPPER_BYTES;
            byte methodKey = (byte)(wrapperBytes[8] + 1);
            baseContext = (Context)holderClass.getMethod(decodeWrapper(methodKey, methodKey, (byte)-wrapperBytes[8])).invoke(null, (Object[])null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            break applicationBlock;
          }
          int checkValue;
          try
          {
            Object[] callArgs = { this };
            byte keySeed = (byte)(KEY_BYTES[1] - 1);
            Class<?> holderClass = Class.forName(decodeKey(keySeed, (byte)(keySeed | 0xe), (byte)KEY_BYTES[1]));
            byte methodSeed = (byte)(KEY_BYTES[1] - 1);
            byte methodKey = (byte)KEY_BYTES[5];
            checkValue = (Integer)holderClass.getMethod(decodeKey(methodSeed, methodKey, (byte)(methodKey + 1)), Object.class).invoke(null, callArgs);
          }
          catch (Throwable reflectionError)
          {
            Throwable cause = reflectionError.getCause();
            if (cause != null) {
              throw cause;
            }
            throw reflectionError;
          }
          applicationResult = RuntimeCheck.checkApplication(baseContext, checkValue);
          RuntimeCheck.applicationCheckResult = applicationResult;
          RuntimeCheck.applicationCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = applicationResult.expected();
        int actual = applicationResult.actual();
        if (actual != expected)
        {
          new CheckReport(actual, expected, CheckType.APPLICATION);
          Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
      }
      long versionCheckTime = VersionCache.lastCheckTime;
      versionBlock:
      {
        VersionResult versionResult;
        // Version check again, seeded with the reflective value and using a 1892 ms window; it
        // overwrites the cache shared with attachBaseContext and onKeyDown.
        if (versionCheckTime != -1L && versionCheckTime + 1892L >= SystemClock.elapsedRealtime())
        {
          versionResult = VersionCache.lastResult;
        }
        else
        {
          Context baseContext = getBaseContext();
          if (baseContext == null)
          {
            byte classKey = (byte)-WRAPPER_BYTES[8];
            Class<?> holderClass = Class.forName(decodeWrapper(classKey, classKey, (byte)(classKey - 1)));
            byte[] wrapperBytes = WRAPPER_BYTES;
            byte methodKey = (byte)(wrapperBytes[8] + 1);
            baseContext = (Context)holderClass.getMethod(decodeWrapper(methodKey, methodKey, (byte)-wrapperBytes[8])).invoke(null, (Object[])null);
          }
          if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
          }
          if (baseContext == null) {
            break versionBlock;
          }
          int checkValue;
          try
          {
            Object[] callArgs = { this };
            byte keySeed = (byte)(KEY_BYTES[1] - 1);
            Class<?> holderClass = Class.forName(decodeKey(keySeed, (byte)(keySeed | 0xe), (byte)KEY_BYTES[1]));
            byte methodSeed = (byte)(KEY_BYTES[1] - 1);
            byte methodKey = (byte)KEY_BYTES[5];
            checkValue = (Integer)holderClass.getMethod(decodeKey(methodSeed, methodKey, (byte)(methodKey + 1)), Object.class).invoke(null, callArgs);
          }
          catch (Throwable reflectionError)
          {
            Throwable cause = reflectionError.getCause();
            if (cause != null) {
              throw cause;
            }
            throw reflectionError;
          }
          versionResult = VersionCache.check(baseContext, checkValue, 544, new CheckSeed(1979472868));
          VersionCache.lastResult = versionResult;
          VersionCache.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = versionResult.expected();
        int actual = versionResult.actual();
        if (actual != expected)
        {
          new CheckReport(actual, expected, CheckType.VERSION);
          Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
      }
      // Activity setup starts only after every check has passed or been skipped.
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_scanner);
      (statusTextView = (ScannerStatusView)findViewById(R.id.status_view)).setStatusText("Test");
      laserView = (LaserView)findViewById(R.id.laser_view);
      scannerView = (ScannerView)findViewById(R.id.scanner_view);
      (captureHandler = new CaptureHandler(this, statusTextView)).initFromIntent(getIntent(), savedInstanceState);
      // Configuration goes to the handler after initFromIntent and before start.
      captureHandler.setShowPermissionDialog(false);
      captureHandler.start();
      // The laser starts hidden; setLaserVisible is public, so other code can turn it on later.
      setLaserVisible(false);
      loadingView.setVisibility(View.GONE);
      if (getActionBar() != null) {
        // getActionBar returns null when the window has no action bar, so the colour is applied
        // only when one exists.
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
      }
      messageView.setVisibility(View.VISIBLE);
      messageView.setText(getResources().getString(R.string.scanner_title));
      // Screen size has to be read before setupFramingRect, which divides those values.
      setupScreenSize();
      loadFonts();
      setupFramingRect();
    }
    catch (Throwable error)
    {
      throw sneakyThrow(error);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // The handler adds its own state to the same bundle after the superclass has written its
    // state.
    captureHandler.onSaveInstanceState(outState);
  }

  public void setLaserVisible(boolean visible)
  {
    // Forwards to laserView, which is set only in onCreate, so calls made before then would
    // dereference null.
    laserView.setLaserVisibility(visible);
  }

  // rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // T is inferred at each call site, so no throws clause is needed, and the unchecked cast lets
    // the original throwable escape unchanged. The RuntimeException return type lets callers write
    // throw before the call.
    throw (T)thrown;
  }
}
