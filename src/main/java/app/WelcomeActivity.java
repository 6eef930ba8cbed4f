/*
 * Runs a series of integrity checks before the welcome screen is built, then inflates its layout,
 * wires its buttons and applies fonts from assets. attachBaseContext runs one version check, and
 * onCreate runs a secure check, three path checks and a second version check. Every check stores
 * its result and time in static fields of its checker class, so any instance reuses a result newer
 * than about two seconds. The class and method names used in the reflective calls are built at run
 * time by decodeA, decodeB and ClassDecoder. After the checks, onCreate calls super.onCreate,
 * setupViews, setupClickListeners and loadFonts in that order, and any throwable escapes unwrapped
 * through sneakyThrow.
 */
package app;

import o.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {

    /**
     * Step table read only by decodeA: its bytes are differences between consecutive output bytes,
     * not the output itself.
     */
    public static final byte[] keyBytesA = {69, 75, -59, -65, 7, 1, -7, -4, 13, -9, -3,
            51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int MAGIC_A = 31 + 4;
    /**
     * Step table read only by decodeB, used the same way with its own starting value and offset.
     */
    public static final byte[] keyBytesB = {29, 82, 28, -10, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
            20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int MAGIC_B = 90 - 12;

    private TextView messageText;
    private Typeface primaryTypeface;
    /**
     * Hidden in setupViews and given the text-font typeface. Like messageText and next, it stays
     * null until setupViews assigns it.
     */
    private TextView att;
    /**
     * These streams are opened in loadFonts only to test that a font asset exists, and each is
     * closed at once. primaryFontStream leads to primaryTypeface from the title font,
     * fallbackFontStream to fallbackTypeface from the button font, and secondaryFontStream to
     * secondaryTypeface from the text font.
     */
    InputStream primaryFontStream;
    InputStream secondaryFontStream;
    InputStream fallbackFontStream;
    private Typeface fallbackTypeface;
    private Button next;
    private Typeface secondaryTypeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each check reuses a recent cached result; a mismatch is reported and the app is made to crash.
            long lastSecureCheck = SecureCheck.lastCheckTime;
            secureCheck:
            {
                SecureResult secureResult;
                // The cache is reused only when a run exists (-1 marks none yet) and it is at most
                // 1919 ms old. For example, a result stored at 10000 ms of elapsedRealtime is
                // reused up to 11919 ms and recomputed after that.
                if (lastSecureCheck != -1L && lastSecureCheck + 1919L >= SystemClock.elapsedRealtime()) {
                    secureResult = SecureCheck.lastResult;
                } else {
                    // Uses the base context if it is set, or else the result of a static
                    // no-argument method called by reflection on a class whose name decodeB
                    // builds. Either way the context is then narrowed to its application context.
                    Context applicationContext = this.getBaseContext();
                    if (applicationContext == null) {
                        byte first = keyBytesB[8];
                        Class<?> cls = Class.forName(decodeB(first, first, first));
                        byte second = (byte) (keyBytesB[8] - 1);
                        applicationContext = (Context) cls.getMethod(decodeB(second, second, second)).invoke(null, (Object[]) null);
                    }
                    if (applicationContext != null) {
                        applicationContext = applicationContext.getApplicationContext();
                    }
                    // With no context the labelled block is left, so this check is skipped
                    // entirely: no cache is written, nothing is compared, and onCreate moves on to
                    // the next check.
                    if (applicationContext == null) {
                        break secureCheck;
                    }
                    int key;
                    // Gets the integer key by reflectively calling a static one-Object method and
                    // passing this activity. decodeA supplies both the class name and the method
                    // name, and the boxed Integer result is unboxed.
                    try {
                        Object[] args = {this};
                        byte first = keyBytesA[5];
                        byte second = (byte) (first - 1);
                        Class<?> cls = Class.forName(decodeA(first, second, second));
                        byte third = (byte) (keyBytesA[5] - 1);
                        key = (Integer) cls.getMethod(decodeA(third, third, keyBytesA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a failure inside the invoked method, with the real
                        // error as its cause. Rethrowing the cause lets the original exception
                        // propagate, and the wrapper is rethrown only when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result and its time go into shared static fields, so later checks
                    // inside the window, from this or any other instance, skip the reflective
                    // calls.
                    secureResult = SecureCheck.check(applicationContext, key, 4);
                    SecureCheck.lastResult = secureResult;
                    SecureCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int write = secureResult.getExpected();
                int write2 = secureResult.getActual();
                // A mismatch builds a TamperReport from the two values, the check type and both
                // detail strings, and then forces an exception. The exception is thrown while the
                // Toast argument is evaluated, so makeText is never reached.
                if (write2 != write) {
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(secureResult.getDetail());
                    arrayList.add(secureResult.getExtraDetail());
                    new TamperReport(write2, write, TamperType.SECURE, arrayList);
                    // write2 * (write2 - 1) multiplies consecutive integers, so it is even and the
                    // index is 0 - 1 = -1. With write2 = 3, iArr[2] is set and reading iArr[-1]
                    // throws ArrayIndexOutOfBoundsException. With write2 = 0 the write to iArr[-1]
                    // throws first, and a negative write2 fails when the array is allocated.
                    int[] iArr = new int[write2];
                    int last = write2 - 1;
                    iArr[last] = 1;
                    Toast.makeText(null, iArr[write2 * last % 2 - 1], 1).show();
                }
            }

            // The plain path check needs no context, so it has no labelled block: it either reuses
            // a result under 1897 ms old or computes a new one.
            long lastPlainCheck = PathCheck.lastPlainCheckTime;
            PathResult plainResult;
            if (lastPlainCheck != -1L && lastPlainCheck + 1897L >= SystemClock.elapsedRealtime()) {
                plainResult = PathCheck.lastPlainResult;
            } else {
                int key;
                try {
                    Object[] args = {this};
                    byte first = keyBytesA[5];
                    byte second = (byte) (first - 1);
                    Class<?> cls = Class.forName(decodeA(first, second, second));
                    byte third = (byte) (keyBytesA[5] - 1);
                    key = (Integer) cls.getMethod(decodeA(third, third, keyBytesA[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                plainResult = PathCheck.checkPlain(key);
                PathCheck.lastPlainResult = plainResult;
                PathCheck.lastPlainCheckTime = SystemClock.elapsedRealtime();
            }
            int write3 = plainResult.getExpected();
            int write4 = plainResult.getActual();
            if (write4 != write3) {
                List<String> arrayList3 = new ArrayList<>();
                arrayList3.add(plainResult.getDetail());
                new TamperReport(write4, write3, TamperType.PATH, arrayList3);
                // (write4 - 1) * write4 is even, so the divisor is 0 and the integer division
                // throws ArithmeticException. For example, write4 = 5 gives 20 % 2 = 0.
                Toast.makeText(null, write4 / ((write4 - 1) * write4 % 2), 0).show();
            }

            // Uses the same context resolution and key lookup as the secure check, with a 2044 ms
            // cache. The result comes from PathCheck.checkWithContext and has its own cache
            // fields.
            long lastContextCheck = PathCheck.lastContextCheckTime;
            contextCheck:
            {
                PathResult contextResult;
                if (lastContextCheck != -1L && lastContextCheck + 2044L >= SystemClock.elapsedRealtime()) {
                    contextResult = PathCheck.lastContextResult;
                } else {
                    Context applicationContext2 = this.getBaseContext();
                    if (applicationContext2 == null) {
                        byte first = keyBytesB[8];
                        Class<?> cls2 = Class.forName(decodeB(first, first, first));
                        byte second = (byte) (keyBytesB[8] - 1);
                        applicationContext2 = (Context) cls2.getMethod(decodeB(second, second, second)).invoke(null, (Object[]) null);
                    }
                    if (applicationContext2 != null) {
                        applicationContext2 = applicationContext2.getApplicationContext();
                    }
                    if (applicationContext2 == null) {
                        break contextCheck;
                    }
                    int key2;
                    try {
                        Object[] args = {this};
                        byte first = keyBytesA[5];
                        byte second = (byte) (first - 1);
                        Class<?> cls3 = Class.forName(decodeA(first, second, second));
                        byte third = (byte) (keyBytesA[5] - 1);
                        key2 = (Integer) cls3.getMethod(decodeA(third, third, keyBytesA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e3) {
                        Throwable cause = e3.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e3;
                    }
                    contextResult = PathCheck.checkWithContext(applicationContext2, key2);
                    PathCheck.lastContextResult = contextResult;
                    PathCheck.lastContextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.PATH_CONTEXT);
                    // Unboxing a null Integer throws NullPointerException, so a mismatch ends
                    // onCreate here whatever the value of actual.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // The application-context path check has a 1876 ms cache in its own PathCheck fields.
            // A mismatch divides by zero just as the plain path check does.
            long lastApplicationCheck = PathCheck.lastApplicationCheckTime;
            applicationCheck:
            {
                PathResult applicationResult;
                if (lastApplicationCheck != -1L && lastApplicationCheck + 1876L >= SystemClock.elapsedRealtime()) {
                    applicationResult = PathCheck.lastApplicationResult;
                } else {
                    Context applicationContext3 = this.getBaseContext();
                    if (applicationContext3 == null) {
                        byte first = keyBytesB[8];
                        Class<?> cls4 = Class.forName(decodeB(first, first, first));
                        byte second = (byte) (keyBytesB[8] - 1);
                        applicationContext3 = (Context) cls4.getMethod(decodeB(second, second, second)).invoke(null, (Object[]) null);
                    }
                    if (applicationContext3 != null) {
                        applicationContext3 = applicationContext3.getApplicationContext();
                    }
                    if (applicationContext3 == null) {
                        break applicationCheck;
                    }
                    int key3;
                    try {
                        Object[] args = {this};
                        byte first = keyBytesA[5];
                        byte second = (byte) (first - 1);
                        Class<?> cls5 = Class.forName(decodeA(first, second, second));
                        byte third = (byte) (keyBytesA[5] - 1);
                        key3 = (Integer) cls5.getMethod(decodeA(third, third, keyBytesA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e5) {
                        Throwable cause = e5.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e5;
                    }
                    applicationResult = PathCheck.checkApplication(applicationContext3, key3);
                    PathCheck.lastApplicationResult = applicationResult;
                    PathCheck.lastApplicationCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = applicationResult.getExpected();
                int actual = applicationResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.PATH_APPLICATION);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }

            // Shares VersionCheck.lastResult and lastCheckTime with attachBaseContext, which the
            // framework calls before onCreate. A result stored there less than 1939 ms earlier is
            // reused here instead of being computed again.
            long lastVersionCheck = VersionCheck.lastCheckTime;
            versionCheck:
            {
                VersionResult versionResult;
                if (lastVersionCheck != -1L && lastVersionCheck + 1939L >= SystemClock.elapsedRealtime()) {
                    versionResult = VersionCheck.lastResult;
                } else {
                    Context applicationContext4 = this.getBaseContext();
                    if (applicationContext4 == null) {
                        byte first = keyBytesB[8];
                        Class<?> cls6 = Class.forName(decodeB(first, first, first));
                        byte second = (byte) (keyBytesB[8] - 1);
                        applicationContext4 = (Context) cls6.getMethod(decodeB(second, second, second)).invoke(null, (Object[]) null);
                    }
                    if (applicationContext4 != null) {
                        applicationContext4 = applicationContext4.getApplicationContext();
                    }
                    if (applicationContext4 == null) {
                        break versionCheck;
                    }
                    int key4;
                    try {
                        Object[] args = {this};
                        byte first = keyBytesA[5];
                        byte second = (byte) (first - 1);
                        Class<?> cls7 = Class.forName(decodeA(first, second, second));
                        byte third = (byte) (keyBytesA[5] - 1);
                        key4 = (Integer) cls7.getMethod(decodeA(third, third, keyBytesA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e7) {
                        Throwable cause = e7.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e7;
                    }
                    versionResult = VersionCheck.check(applicationContext4, key4, 544, new CheckToken(1990240001));
                    VersionCheck.lastResult = versionResult;
                    VersionCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = versionResult.getExpected();
                int actual = versionResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.VERSION);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }

            // The parent's onCreate runs only after each check has passed or been skipped, because
            // a mismatch throws before this point.
            super.onCreate(savedInstanceState);
            // setupViews must come first, because the listeners and the font steps use messageText, att
            // and next, which it assigns.
            setupViews();
            setupClickListeners();
            loadFonts();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable unchanged, checked or not. The throw keyword
            // here only satisfies the compiler, since the call never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the welcome layout and sizes it from the screen and from two values read through
     * reflection. It assigns messageText, att and next, which the later steps use.
     */
    private void setupViews() {
        try {
            // The layout is inflated with no parent and then inserted at index 0 of the inherited
            // content container, ahead of its existing children.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(ResourceIds.layout.welcome, null, false);

            contentContainer.addView(layout, 0);

            // The image is looked up in the whole activity window, while the other views are
            // looked up only inside the inflated layout.
            ImageView img = (ImageView) findViewById(ResourceIds.id.image);
            messageText = (TextView) layout.findViewById(ResourceIds.id.message);
            att = (TextView) layout.findViewById(ResourceIds.id.att);

            TextView terms = (TextView) layout.findViewById(ResourceIds.id.terms);
            next = (Button) layout.findViewById(ResourceIds.id.next);

            // 1: locked closed
            drawerLayout.setDrawerLockMode(1);

            backButton.setVisibility(View.VISIBLE);

            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ResourceIds.color.action_bar)));
            }

            menuButton.setVisibility(View.GONE);

            Intent intent = getIntent();

            // Uses the title extra when it is present and falls back to the default title string
            // otherwise.
            String title = intent.getStringExtra("title");

            if (title != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(ResourceIds.string.default_title));
            }

            // Layout units are fractions of the screen, truncated to int. A 1080 x 1920 screen
            // gives width 16 (from 16.52) and height 17 (from 17.09).
            int width = (int) (screenWidth * .0153);
            int height = (int) (screenHeight * .0089);

            att.setVisibility(View.GONE);
            terms.setVisibility(View.GONE);

            int widthValue;
            // Reads a "width" value by reflectively calling a static read(Context, String) on a
            // class that ClassDecoder returns for arguments computed from framework values. The
            // Integer result is unboxed, and failures are unwrapped to their cause.
            try {
                Object[] args = new Object[2];
                args[1] = "width";
                args[0] = this;
                widthValue = (Integer) ((Class<?>) ClassDecoder.decode((char) (ViewConfiguration.getScrollDefaultDelay()
                        >> 16), Color.argb(0, 0, 0, 0) + 159, (ViewConfiguration.getLongPressTimeout() >> 16) + 18))
                        .getMethod("read", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int heightValue;
            try {
                Object[] args = new Object[2];
                args[1] = "height";
                args[0] = this;
                heightValue = (Integer) ((Class<?>) ClassDecoder.decode((char) View.MeasureSpec.makeMeasureSpec(0,
                        0), View.resolveSizeAndState(0, 0, 0) + 159, TextUtils.indexOf("", '0') + 19))
                        .getMethod("read", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The image size is the read value scaled and truncated to a multiple of 10.
            // widthValue 500 gives (int) 20.0 * 10 = 200, widthValue 255 gives (int) 10.2 * 10 =
            // 100, and heightValue 700 with factor 0.02 gives 140.
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) img.getLayoutParams();
            imageParams.width = (int) (widthValue * 0.04) * 10;
            imageParams.height = (int) (heightValue * 0.02) * 10;
            img.setLayoutParams(imageParams);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageText.getLayoutParams();
            // With width 16 and height 17, the message gets margins of 80 left and right, 136 on
            // top and 34 below. The button shares the 80 side margins and is 128 high.
            int sideMargin = width * 5;
            params.setMargins(sideMargin, height * 8, sideMargin, height * 2);
            messageText.setLayoutParams(params);

            LinearLayout.LayoutParams btn = (LinearLayout.LayoutParams) next.getLayoutParams();
            btn.setMargins(sideMargin, 0, sideMargin, 0);
            btn.height = width * 8;
            next.setLayoutParams(btn);

            next.setText(getResources().getString(ResourceIds.string.next));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void setupClickListeners() {
        // Any extras at all, even ones without a title, replace the message text with the extras
        // message.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            messageText.setText(getResources().getString(ResourceIds.string.extras_message));
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Resets the shared menu selection to -1 before a reflective static call that
                    // receives this activity. Failures are unwrapped to their cause as elsewhere.
                    BaseActivity.selectedMenuPosition = -1;
                    WelcomeActivity activity = WelcomeActivity.this;
                    try {
                        Object[] args = {activity};
                        ((Class<?>) ClassDecoder.decode((char) View.resolveSizeAndState(0, 0, 0),
                                159 - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", "") + 18))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                                .invoke(null, args);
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
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pressed look is applied before the next screen starts, since this activity
                // finishes right after.
                next.setBackgroundResource(ResourceIds.drawable.button_pressed);
                next.setTextColor(WelcomeActivity.this.getResources().getColor(
                ResourceIds.color.button_text_pressed));

                // The intent carries only an action string, the package name plus ".HomeActivity",
                // so the target is resolved by intent filter rather than by class.
                Intent intent = new Intent (getPackageName() + ".HomeActivity");
                // CLEAR_TOP removes activities above an existing home screen, and finish drops
                // this one, so Back does not return to the welcome screen.
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Loads up to three typefaces from asset paths held in string resources. Each step skips an
     * empty path, and a missing asset only prints a stack trace, leaving the related views on
     * their current font.
     */
    private void loadFonts() {
        // set fonts

        String fallback = getResources().getString(ResourceIds.string.title_font);
        String secondary  = getResources().getString(ResourceIds.string.button_font);
        String primary = getResources().getString(ResourceIds.string.text_font);

        AssetManager assets = getResources().getAssets();

        if (!TextUtils.isEmpty(secondary)) {
            try {
                // Opening and closing the stream only tests that the asset exists, because
                // AssetManager.open throws when it does not. The typeface is then created from the
                // same path and applied to the title and the next button.
                if ((fallbackFontStream = assets.open(secondary)) != null) {
                    fallbackFontStream.close();
                    fallbackTypeface = Typeface.createFromAsset(getAssets(), secondary);

                    applyFallbackFont();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The text-font resource feeds secondaryTypeface, which is applied to the message and the
        // att view.
        if (!TextUtils.isEmpty(primary)) {
            try {
                if ((secondaryFontStream = assets.open(primary)) != null) {
                    secondaryFontStream.close();
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), primary);

                    applySecondaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The title-font resource is loaded into primaryTypeface only when show2Dialog is set, and
        // this step applies it to no view itself.
        if (show2Dialog && !TextUtils.isEmpty(fallback)) {
            try {
                if ((this.primaryFontStream = assets.open(fallback)) != null) {
                    this.primaryFontStream.close();
                    primaryTypeface = Typeface.createFromAsset(getAssets(), fallback);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads typeface fields that loadFonts assigns, so it must run after the button-font typeface
     * has been created.
     */
    private void applyFallbackFont() {
        if (show2Dialog) {
            titleView.setTypeface(primaryTypeface);
        } else {
            titleView.setTypeface(fallbackTypeface);
        }
        titleView.setTypeface(fallbackTypeface);
        next.setTypeface(fallbackTypeface);
    }

    /**
     * Needs setupViews to have assigned messageText and att first, or these calls throw
     * NullPointerException.
     */
    private void applySecondaryFont() {
        messageText.setTypeface(secondaryTypeface);
        att.setTypeface(secondaryTypeface);
    }

    // Decodes a string from keyBytesA.
    private static String decodeA(int start, byte length, short seed) {
        // The first output byte is 106 - seed, and table bytes are read from index start * 15 + 4
        // onward. Each further byte is the previous value minus the table byte plus 2: for
        // example, 100 followed by a table byte of 5 gives 97.
        int value = 106 - seed;
        byte[] table = keyBytesA;
        int position = start * 15 + 4;
        // Output length is length * 4 + 16, so length 1 gives 20 bytes. No table byte is read
        // after the last write, so size - 1 table bytes are used.
        int size = length * 4 + 16;
        byte[] out = new byte[size];
        int written = -1;
        int last = size - 1;
        done:
        {
            int delta;
            if (table == null) {
                delta = value;
                value = position;
            } else {
                written++;
                out[written] = (byte) value;
                if (written == last) {
                    break done;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                value = value + -delta + 2;
                written++;
                out[written] = (byte) value;
                if (written == last) {
                    break;
                }
                delta = table[position];
            }
        }
        // The hibyte form of the String constructor maps each byte b to the character (b & 0xff).
        // Values therefore wrap into 0 to 255 and no charset is applied.
        return new String(out, 0);
    }

    // Decodes a string from keyBytesB.
    private static String decodeB(short seed, byte start, short length) {
        // Starts at value 99 - seed * 2 and table index 29 - start * 25, and writes length * 8 +
        // 18 bytes. Each next byte is the previous one plus the table byte minus 7: for example,
        // 100 and a table byte of 10 give 103.
        int value = 99 - seed * 2;
        int position = 29 - start * 25;
        int size = length * 8 + 18;
        byte[] table = keyBytesB;
        byte[] out = new byte[size];
        int last = size - 1;
        int written;
        if (table == null) {
            position++;
            value = value + last - 7;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // Each pass stores the current value and returns once the last slot is filled, so the
            // table is read size - 1 times.
            out[written] = (byte) value;
            if (written == last) {
                return new String(out, 0);
            }
            written++;
            byte delta = table[position];
            position++;
            value = value + delta - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // Runs the version check before the context is attached, with a 2050 ms cache in the
            // same static fields that onCreate reads.
            long lastCheck = VersionCheck.lastCheckTime;
            VersionResult write;
            if (lastCheck != -1L && lastCheck + 2050L >= SystemClock.elapsedRealtime()) {
                write = VersionCheck.lastResult;
            } else {
                Context applicationContext;
                // The application context comes from the incoming context, because this activity
                // has no base context yet. When it is null the check is skipped and the context is
                // attached anyway.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int key;
                try {
                    Object[] objArr4 = {this};
                    byte first = keyBytesA[5];
                    byte second = (byte) (first - 1);
                    Class<?> cls8 = Class.forName(decodeA(first, second, second));
                    byte third = (byte) (keyBytesA[5] - 1);
                    key = (Integer) cls8.getMethod(decodeA(third, third, keyBytesA[5]), Object.class).invoke(null, objArr4);
                } catch (Throwable e8) {
                    Throwable cause = e8.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e8;
                }
                // The result is cached before it is compared, so the cache holds it even when the
                // comparison below fails.
                write = VersionCheck.check(applicationContext, key, 544, new CheckToken(-1004335937));
                VersionCheck.lastResult = write;
                VersionCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int read2 = write.getExpected();
            int actual = write.getActual();
            if (actual != read2) {
                new TamperReport(actual, read2, TamperType.VERSION);
                // As in onCreate, unboxing null throws NullPointerException, so a mismatch stops
                // attachment before super.attachBaseContext runs.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the parent. The context lookups in onCreate go through
     * getBaseContext here.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is.
        // Callers infer T as RuntimeException and need no throws clause.
        throw (T) thrown;
    }
}
