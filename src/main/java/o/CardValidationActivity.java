/*
 * Shows a card page in a WebView, choosing the flow from the "iFrame" intent extra, and hands a
 * card status back to the screen that started it. attachBaseContext and onCreate first run checks
 * whose values are cached for a short time. onCreate then builds the reflective request client,
 * reads the extras, binds the views and sizes the header. A "fromReset" page is posted at once
 * with a fixed form body; every other page waits for LoadUserTask to fetch the account profile,
 * and loadWebPage then posts its fields as a URL-encoded query. On the "fromBarCode" page, Back
 * calls submitCard, whose JSON request answers through onSuccess or onFailure; both set result
 * code 23 with status, message and isSuccess extras and finish.
 */
package o;

import app.RequestCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own close-button listener and as the RequestCallback handed to apiClient, so
 * request replies come back to onSuccess and onFailure; only replies tagged "CardValidation_tag"
 * are acted on.
 */
public class CardValidationActivity extends BaseActivity implements View.OnClickListener, RequestCallback {

    /**
     * XOR key read by decodeText. initKey assigns it from the static initializer, so it holds its
     * value before any instance decodes a resource string.
     */
    private static byte decodeKey;
    /**
     * marker and cursor are updated as (the other one, or itself, plus a constant) % 128, so each
     * stays between 0 and 127; marker starts at 0 and cursor at 1. Their parity picks which of two
     * paired branches runs after a prefix check.
     */
    private static int marker;
    private static int cursor = 1;
    /**
     * Table read by decodeName. Entry 5 seeds every lookup of the counter class and of its method,
     * so changing its contents changes every such name at once.
     */
    public static final byte[] encodedBytes = {};
    public static final int seedA;
    /**
     * Table read by decodeData. Entry 8 seeds the class and method names used when getBaseContext
     * returns null in the onCreate checks.
     */
    public static final byte[] dataBytes;
    public static final int seedB;

    /**
     * Views bound in bindViews. They stay null until then, so applySizes and loadWebPage only work
     * after bindViews has run.
     */
    RelativeLayout container;
    ImageView progressView,iconView,headerImage,closeButton;
    TextView titleText,subtitleText;
    WebView webView;
    WebSettings webSettings;
    /**
     * pageType comes from the "iFrame" extra and pageTitle from "title". pageType, always compared
     * ignoring case, decides the header text, whether the page posts at once and what Back does.
     */
    String pageType,pageTitle;
    /**
     * Request client built reflectively in onCreate, with this activity passed as both Context and
     * callback and the simple class name as its third argument; submitCard sends its JSON through
     * it.
     */
    private Object apiClient;

    /**
     * Dialog created by showLoadingDialog. dismissLoadingDialog closes it on page finish, page
     * errors, task cancel, task failure and either submit reply.
     */
    Dialog loadingDialog;
    /**
     * Account profile stored by LoadUserTask.onPostExecute just before it calls loadWebPage. For
     * non-reset pages that method reads the name, birth date, phone and email from this profile.
     */
    private AccountInfo userProfile = null;
    /**
     * Preference store read for "ScreenWidth" and "ScreenHeight" in onCreate and for
     * "emailaddress" in submitCard.
     */
    PreferenceStore screenInfo;
    /**
     * Stored screen size. applySizes scales the header and close button from these values, so
     * zeros give zero sizes.
     */
    int screenWidth,screenHeight;
    /**
     * Result fields copied into the returned intent. Each handler assigns only some of them, so a
     * branch that skips one sends the value left from an earlier reply, or null.
     */
    private String status,message;
    /**
     * Parsed submit reply set in handleSuccess. It keeps its previous value when parsing throws.
     */
    private CardResponse cardResponse;


    /**
     * Page client that loadWebPage attaches. It keeps link navigation inside this WebView and
     * closes the loading dialog once a page finishes or reports an error.
     */
    private WebViewClient webClient = new WebViewClient(){
        // Table read by decodeMember to rebuild the class and method names used to read the
        // request URL as text.
        public static final byte[] urlNameBytes = {};
        public static final int nameSeed;

        static {
            nameSeed = 188;
        }

        // Calling loadUrl and then returning true tells the WebView that the app handled the
        // request, so each followed link opens in this same WebView.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                Uri url = request.getUrl();
                String target;
                try {
                    // The URL text comes from a zero-argument method on the Uri, which is looked
                    // up by name and invoked reflectively.
                    target = (String) Class.forName(decodeMember((byte) urlNameBytes[21], (byte) urlNameBytes[7],
                            (byte) urlNameBytes[21]))
                            .getMethod(decodeMember((byte) urlNameBytes[7], (byte) urlNameBytes[21],
                            (byte) urlNameBytes[7]), (Class<?>[]) null).invoke(url, (Object[]) null);
                } catch (Throwable e) {
                    // Reflection wraps a failure inside the invoked method. Rethrowing the cause
                    // passes that method's own exception up, and the outer catch rethrows it
                    // unchecked through sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                view.loadUrl(target);
                return true;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Any load error ends the wait for the page, so the dialog is closed here as well as on
        // finish.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            dismissLoadingDialog();
        }

        // Runs for any HTTP error status the WebView reports, including those for sub-resources,
        // and closes the dialog the same way.
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            dismissLoadingDialog();
        }

        // Normal end of loading. It closes any loading dialog still open from LoadUserTask or
        // submitCard, and does nothing on reset pages, where no dialog was shown.
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissLoadingDialog();
        }

        // Rebuilds a reflective name from urlNameBytes.
        private static String decodeMember(byte offsetSeed, short lengthSeed, int valueSeed) {
            // The seeds set the layout. The start index is 18 - offsetSeed*14, the length is 15 -
            // lengthSeed*7 and the first value is 116 - valueSeed*19. For example, offsetSeed 1
            // starts reading at index 4 and lengthSeed 1 gives an 8-byte name.
            int index = 18 - offsetSeed * 14;
            byte[] source = urlNameBytes;
            int value = 116 - valueSeed * 19;
            int length = 15 - lengthSeed * 7;
            byte[] result = new byte[length];
            int last = length - 1;
            int position;
            if (source == null) {
                int next = index;
                next++;
                position = 0;
                value = value + index - 3;
                index = next;
            } else {
                position = 0;
            }
            // Each pass stores the running value, then adds the next table byte minus 3. So byte k
            // equals the first value plus k such steps. new String(bytes, 0) uses 0 as the high
            // byte, which maps each byte to a char from 0 to 255.
            while (true) {
                result[position] = (byte) value;
                if (position == last) {
                    return new String(result, 0);
                }
                byte step = source[index];
                position++;
                index++;
                value = value + step - 3;
            }
        }
    };

    static {
        // Runs once, when the class loads. initKey must run here so that decodeKey is set before
        // decodeText is ever called.
        seedA = 136;
        initKey();
        dataBytes = new byte[]{};
        seedB = 181;
    }

    /**
     * Runs five cached checks before super.onCreate, so a failed lookup stops creation before any
     * view exists. Then it sets up the layout, the client and the session, and starts the page
     * flow. Any throwable leaves unchecked through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Cached integrity checks
            long cfgTs = SettingsCache.timestamp;
            // Each check block follows the same pattern. It reuses a value stamped within a short
            // window; otherwise it resolves a Context, gets a count from a static method called
            // reflectively, then loads and stamps a fresh value. Finally it compares two numbers
            // taken from that value.
            settingsCheck:
            {
                SettingsValue sCfgData;
                // Timestamps are SystemClock.elapsedRealtime milliseconds, and -1 marks a value
                // never loaded. A value stamped 1500 ms ago is reused because 1500 <= 2037, while
                // one stamped 2100 ms ago is loaded again.
                if (cfgTs != -1L && cfgTs + 2037L >= SystemClock.elapsedRealtime()) {
                    sCfgData = SettingsCache.value;
                } else {
                    // When getBaseContext yields null, a Context is taken from a static
                    // no-argument method whose class and method names decodeData rebuilds from
                    // dataBytes.
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte[] source = dataBytes;
                        byte seed = (byte) (source[8] - 1);
                        Class<?> contextClass = Class.forName(decodeData(seed, (byte) seed, (byte) source[8]));
                        byte offset = (byte) dataBytes[8];
                        byte lengthSeed = (byte) offset;
                        ctx = (Context) contextClass.getMethod(decodeData(offset, lengthSeed, (byte) (lengthSeed - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    // The load receives the application context, not the activity. With no context
                    // at all, the labeled break skips this whole check.
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break settingsCheck;
                    }
                    int cfgCount;
                    // The count is the Integer result of a static method that takes this activity
                    // as its only argument; decodeName finds the method from encodedBytes. Every
                    // check block repeats this same lookup.
                    try {
                        Object[] counterArgs = {this};
                        byte seed = (byte) -encodedBytes[5];
                        Class<?> counterClass = Class.forName(decodeName((byte) 14, seed, (byte) (seed - 1)));
                        byte nameSeed = (byte) encodedBytes[5];
                        byte lengthSeed = (byte) (nameSeed + 1);
                        cfgCount = (Integer) counterClass.getMethod(decodeName(nameSeed, lengthSeed, (byte) lengthSeed),
                                Object.class).invoke(null, counterArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh value and its timestamp are stored together, so a later check
                    // within the window reuses the value instead of loading it again.
                    sCfgData = SettingsCache.load(ctx, cfgCount, 4);
                    SettingsCache.value = sCfgData;
                    SettingsCache.timestamp = SystemClock.elapsedRealtime();
                }
                // Creation carries on unchanged when the code and the count are equal; the block
                // below reacts only to a difference.
                int cfgFetchedCount = sCfgData.getCount();
                int cfgFetchedCode = sCfgData.getCode();
                if (cfgFetchedCode != cfgFetchedCount) {
                    List<String> cfgData = new ArrayList<>();
                    cfgData.add(sCfgData.getText());
                    cfgData.add(sCfgData.getExtra());
                    // VersionCheck receives both numbers, the level constant, and the value's text
                    // and extra strings.
                    new VersionCheck(cfgFetchedCode, cfgFetchedCount, VersionConstants.levelA, cfgData);
                    int[] flags = new int[cfgFetchedCode];
                    int lastIndex = cfgFetchedCode - 1;
                    flags[lastIndex] = 1;
                    Toast.makeText(null, flags[cfgFetchedCode * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // Same check for list A, with a 1975 ms window. It resolves no Context, because
            // ListCache.fetch takes only the count.
            long lastTime = ListCache.updatedA;
            ListValue data;

            if (lastTime != -1L && (lastTime + 1975L) >= SystemClock.elapsedRealtime()) {
                data = ListCache.listA;
            } else {
                int count;
                try {
                    Object[] counterArgs = {this};
                    byte seed = (byte) -encodedBytes[5];
                    Class<?> counterClass = Class.forName(decodeName((byte) 14, seed, (byte) (seed - 1)));
                    byte nameSeed = (byte) encodedBytes[5];
                    byte lengthSeed = (byte) (nameSeed + 1);
                    count = (Integer) counterClass.getMethod(decodeName(nameSeed, lengthSeed, (byte) lengthSeed),
                            Object.class).invoke(null, counterArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                data = ListCache.fetch(count);
                ListCache.listA = data;
                ListCache.updatedA = SystemClock.elapsedRealtime();
            }

            int fetchedCount = data.getCount();
            int fetchedCode = data.getCode();
            if (fetchedCode != fetchedCount) {
                List<String> items = new ArrayList<>();
                items.add(data.getText());
                new VersionCheck(fetchedCode, fetchedCount, VersionConstants.levelB, items);
                Toast.makeText(null,fetchedCode/((fetchedCode - 1)*fetchedCode % 2),Toast.LENGTH_SHORT).show();
            }

            // List B check with a 1969 ms window. The value comes from ListCache.load, given the
            // application context and the count.
            long ts2 = ListCache.updatedB;
            listCheckB:
            {
                ListValue dB;
                if (ts2 != -1L && ts2 + 1969L >= SystemClock.elapsedRealtime()) {
                    dB = ListCache.listB;
                } else {
                    Context cB = getBaseContext();
                    if (cB == null) {
                        byte[] source = dataBytes;
                        byte seed = (byte) (source[8] - 1);
                        Class<?> contextClass = Class.forName(decodeData(seed, (byte) seed, (byte) source[8]));
                        byte offset = (byte) dataBytes[8];
                        byte lengthSeed = (byte) offset;
                        cB = (Context) contextClass.getMethod(decodeData(offset, lengthSeed, (byte) (lengthSeed - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (cB != null) {
                        cB = cB.getApplicationContext();
                    }
                    if (cB == null) {
                        break listCheckB;
                    }
                    int cntB;
                    try {
                        Object[] counterArgs = {this};
                        byte seed = (byte) -encodedBytes[5];
                        Class<?> counterClass = Class.forName(decodeName((byte) 14, seed, (byte) (seed - 1)));
                        byte nameSeed = (byte) encodedBytes[5];
                        byte lengthSeed = (byte) (nameSeed + 1);
                        cntB = (Integer) counterClass.getMethod(decodeName(nameSeed, lengthSeed, (byte) lengthSeed),
                                Object.class).invoke(null, counterArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    dB = ListCache.load(cB, cntB);
                    ListCache.listB = dB;
                    ListCache.updatedB = SystemClock.elapsedRealtime();
                }
                int countB = dB.getCount();
                int codeB = dB.getCode();
                if (codeB != countB) {
                    new VersionCheck(codeB, countB, VersionConstants.levelE);
                    Toast.makeText(null, codeB + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // List C check with a 2017 ms window, loading through ListCache.fetchAlt.
            long ts3 = ListCache.updatedC;
            listCheckC:
            {
                ListValue dC;
                if (ts3 != -1L && ts3 + 2017L >= SystemClock.elapsedRealtime()) {
                    dC = ListCache.listC;
                } else {
                    Context cC = getBaseContext();
                    if (cC == null) {
                        byte[] source = dataBytes;
                        byte seed = (byte) (source[8] - 1);
                        Class<?> contextClass = Class.forName(decodeData(seed, (byte) seed, (byte) source[8]));
                        byte offset = (byte) dataBytes[8];
                        byte lengthSeed = (byte) offset;
                        cC = (Context) contextClass.getMethod(decodeData(offset, lengthSeed, (byte) (lengthSeed - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (cC != null) {
                        cC = cC.getApplicationContext();
                    }
                    if (cC == null) {
                        break listCheckC;
                    }
                    int cntC;
                    try {
                        Object[] counterArgs = {this};
                        byte seed = (byte) -encodedBytes[5];
                        Class<?> counterClass = Class.forName(decodeName((byte) 14, seed, (byte) (seed - 1)));
                        byte nameSeed = (byte) encodedBytes[5];
                        byte lengthSeed = (byte) (nameSeed + 1);
                        cntC = (Integer) counterClass.getMethod(decodeName(nameSeed, lengthSeed, (byte) lengthSeed),
                                Object.class).invoke(null, counterArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    dC = ListCache.fetchAlt(cC, cntC);
                    ListCache.listC = dC;
                    ListCache.updatedC = SystemClock.elapsedRealtime();
                }
                int countC = dC.getCount();
                int codeC = dC.getCode();
                if (codeC != countC) {
                    new VersionCheck(codeC, countC, VersionConstants.levelC);
                    Toast.makeText(null,(codeC/((codeC-1)*codeC % 2)),Toast.LENGTH_SHORT).show();
                }
            }

            // Version check with a 1912 ms window. attachBaseContext fills the same VersionCache
            // slot using a different VersionKey, so whichever of the two loaded last within the
            // window supplies the cached value here.
            long ts4 = VersionCache.timestamp;
            versionCheck:
            {
                VersionValue vD;
                if (ts4 != -1L && ts4 + 1912L >= SystemClock.elapsedRealtime()) {
                    vD = VersionCache.value;
                } else {
                    Context cD = getBaseContext();
                    if (cD == null) {
                        byte[] source = dataBytes;
                        byte seed = (byte) (source[8] - 1);
                        Class<?> contextClass = Class.forName(decodeData(seed, (byte) seed, (byte) source[8]));
                        byte offset = (byte) dataBytes[8];
                        byte lengthSeed = (byte) offset;
                        cD = (Context) contextClass.getMethod(decodeData(offset, lengthSeed, (byte) (lengthSeed - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (cD != null) {
                        cD = cD.getApplicationContext();
                    }
                    if (cD == null) {
                        break versionCheck;
                    }
                    int cntD;
                    try {
                        Object[] counterArgs = {this};
                        byte seed = (byte) -encodedBytes[5];
                        Class<?> counterClass = Class.forName(decodeName((byte) 14, seed, (byte) (seed - 1)));
                        byte nameSeed = (byte) encodedBytes[5];
                        byte lengthSeed = (byte) (nameSeed + 1);
                        cntD = (Integer) counterClass.getMethod(decodeName(nameSeed, lengthSeed, (byte) lengthSeed),
                                Object.class).invoke(null, counterArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    vD = VersionCache.load(cD, cntD, 544, new VersionKey(-1351718058));
                    VersionCache.value = vD;
                    VersionCache.timestamp = SystemClock.elapsedRealtime();
                }
                int maj = vD.getMajor();
                int min = vD.getMinor();
                if (min != maj) {
                    new VersionCheck(min, maj, VersionConstants.levelD);
                    Toast.makeText(null,(min/((min-1)*min % 2)),Toast.LENGTH_SHORT).show();
                }
            }

            // Normal creation starts only after every check has passed. setContentView must come
            // before bindViews, which looks up its views in this layout.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_cardvalidation);
            // The screen dimensions are read once here and are used only by applySizes.
            screenInfo = new PreferenceStore(CardValidationActivity.this);
            screenWidth = screenInfo.getInt("ScreenWidth");
            screenHeight = screenInfo.getInt("ScreenHeight");
            String TAG = getClass().getSimpleName();

            Object client;
            // The client class is resolved at run time and built through its (Context,
            // RequestCallback, String) constructor. Arguments 0 and 1 are this activity, and
            // argument 2 is the simple class name.
            try {
                Object[] constructorArgs = new Object[3];
                constructorArgs[2] = TAG;
                constructorArgs[1] = this;
                constructorArgs[0] = this;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                client = ((Class<?>) ClassNames.resolveClass((char) (packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1),
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 109,
                        34 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getDeclaredConstructor(Context.class, RequestCallback.class, String.class)
                        .newInstance(constructorArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Kept for submitCard, which invokes the client's JSON-taking send method.
            apiClient = client;

            char sizeChar = (char) View.MeasureSpec.getSize(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // A static field named setActionBarVisibilityCallback, on a class resolved at run
            // time, is checked. When it is null, a static factory taking this activity creates a
            // value and stores it there. Later code in loadWebPage, LoadUserTask and submitCard
            // reads a field of that name and casts it to AccountApi.
            if (((Class<?>) ClassNames.resolveClass(sizeChar,
                    160 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    android.os.Process.getGidForName("") + 19)).getField("setActionBarVisibilityCallback").get(null)
                    == null) {
                Object session;
                try {
                    Object[] sessionArgs = {this};
                    char indexChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    int offset = 159 - Color.red(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    session = ((Class<?>) ClassNames.resolveClass(indexChar, offset,
                            19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, sessionArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class<?>) ClassNames.resolveClass((char) Color.red(0),
                        (KeyEvent.getMaxKeyCode() >> 16) + 159, Color.argb(0, 0, 0, 0) + 18))
                        .getField("setActionBarVisibilityCallback").set(null, session);
            }

            // Order matters here. pageType must be read before bindViews picks the title and page
            // flow, and bindViews must run before applySizes touches the header and close views.
            readIntentExtras();
            bindViews();
            applySizes();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A missing intent or missing extras leave pageType and pageTitle null. Every later check
     * treats null as the default flow: proceed title, profile fetch, form post, plain Back.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if(intent != null) {
            Bundle bundle = intent.getExtras();
            if(bundle != null) {
                pageType = bundle.getString("iFrame");
                pageTitle= bundle.getString("title");
            }
        }
    }

    /**
     * Binds the views, then picks the header text from pageType. "fromReset" also starts loading
     * the page at once, "fromPumpPalDebit" prefers the passed title and falls back to the PumpPal
     * string, and unknown or null types get the proceed text.
     */
    private void bindViews() {
        container = (RelativeLayout)findViewById(R.id.header);
        progressView = (ImageView) findViewById(R.id.progress);
        titleText = (TextView)findViewById(R.id.title);
        iconView = (ImageView)findViewById(R.id.icon);
        subtitleText = (TextView)findViewById(R.id.info);
        headerImage = (ImageView)findViewById(R.id.logo);
        closeButton = (ImageView)findViewById(R.id.close);
        webView = (WebView) findViewById(R.id.webview);

        if(pageType!=null && pageType.equalsIgnoreCase("fromReset")){
            titleText.setText(getString(R.string.webviewTitle));
            loadWebPage();
        }else if(pageType!=null && pageType.equalsIgnoreCase("fromRewards")){
            titleText.setText(getString(R.string.rewards));
        }else if(pageType!=null && pageType.equalsIgnoreCase("fromPumpPalDebit")){
            titleText.setText(pageTitle!=null?pageTitle:getString(R.string.pumppal));
        }else{
            titleText.setText(getString(R.string.proceed));
        }

        // Every page except "fromReset" needs the account profile first. LoadUserTask fetches it
        // and calls loadWebPage from onPostExecute.
        if(pageType==null || !pageType.equalsIgnoreCase("fromReset")){
            new LoadUserTask().execute();
        }

        // For all page types, the progress image is hidden and the close image is shown and wired
        // to onClick.
        titleText.setTextColor(getResources().getColor(R.color.secondary_text));
        progressView.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(CardValidationActivity.this);
    }

    /**
     * Scales from the stored screen size with truncating int casts. A screen 2000 high gives a
     * header of 179 (2000 * 0.0899 = 179.8). A screen 1000 wide gives side margins of 37 and a
     * close image 86 square (1000 * 0.0864 = 86.4).
     */
    private void applySizes() {
        try {
            int headerHeight = (int) (screenHeight * 0.0899);
            int iconPadding = (int) (0.037 * screenWidth);
            int iconDimension = (int) (screenWidth * 0.0864);

            // These casts require the header and close views to sit inside LinearLayouts. Any
            // other parent raises ClassCastException, which sneakyThrow passes on.
            LinearLayout.LayoutParams progressParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            progressParams.height = headerHeight;
            container.setLayoutParams(progressParams);

            LinearLayout.LayoutParams closeParams = (LinearLayout.LayoutParams) closeButton.getLayoutParams();
            closeParams.setMargins(iconPadding, 0, iconPadding, 0);
            closeParams.width = iconDimension;
            closeParams.height = iconDimension;
            closeButton.setLayoutParams(closeParams);

            // A static field value from a class resolved at run time is passed, together with this
            // activity and a one-element array holding the title view, to a static method named
            // read that takes (Context, String, View[]).
            char slopChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object value = ((Class<?>) ClassNames.resolveClass(slopChar,
                    159 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18)).getField("MediaMetadataCompat").get(null);
            View viewValue[] = {titleText};
            try {
                Object[] methodArgs = new Object[3];
                methodArgs[2] = viewValue;
                methodArgs[1] = value;
                methodArgs[0] = this;
                ((Class<?>) ClassNames.resolveClass((char) Color.alpha(0), 159 - Color.blue(0),
                        18 - TextUtils.getOffsetBefore("", 0)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, methodArgs);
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

    /**
     * Only the close image is handled. It passes this activity to a static method resolved at run
     * time.
     */
    @Override
    public void onClick(View v) {
        try {
            if(v.getId()==R.id.close){
                try {
                    Object[] methodArgs = {this};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) ClassNames.resolveClass((char) ((uptimeMillis < 0L ? -1
                            : uptimeMillis == 0L ? 0 : 1) - 1), 158 - TextUtils.indexOf("", '0'),
                            ExpandableListView.getPackedPositionGroup(0L) + 18))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                            .invoke(null, methodArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the target URL from resource strings, sets up the WebView and posts a body. For
     * non-reset pages it needs userProfile set first, so for those pages it runs only from
     * LoadUserTask.onPostExecute.
     */
    private void loadWebPage() {
        try {
            int counter = marker + 33;
            cursor = counter % 128;
            int parity = counter % 2;
            String url;

            // The reset URL is pageurl, control and pagetype joined with no separator, so each
            // resource must carry its own slashes or query marks.
            if(pageType!=null && pageType.equalsIgnoreCase("fromReset")){
                StringBuilder builder = new StringBuilder();
                String pageUrl = getResources().getString(R.string.pageurl);
                // A -%" prefix marks an encoded resource. The three prefix characters are cut off
                // and decodeText restores the rest; strings without the prefix are used as read.
                if (pageUrl.startsWith("-%\"")) {
                    int step = marker + 117;
                    cursor = step % 128;
                    if (step % 2 == 0) {
                        pageUrl = decodeText(pageUrl.substring(3)).intern();
                        ((CardValidationActivity) null).superHashCode();
                    } else {
                        pageUrl = decodeText(pageUrl.substring(3)).intern();
                    }
                }
                builder.append(pageUrl);
                String control = getResources().getString(R.string.control);
                if (control.startsWith("-%\"")) {
                    int step = marker + 15;
                    cursor = step % 128;
                    if (step % 2 == 0) {
                        control = decodeText(control.substring(3)).intern();
                        int length = ((Object[]) null).length;
                    } else {
                        control = decodeText(control.substring(3)).intern();
                    }
                }
                builder.append(control);
                String pageTypePath = getResources().getString(R.string.pagetype);
                if (pageTypePath.startsWith("-%\"")) {
                    int step = cursor + 113;
                    marker = step % 128;
                    if (step % 2 != 0) {
                        pageTypePath = decodeText(pageTypePath.substring(3)).intern();
                        int length = ((Object[]) null).length;
                    } else {
                        pageTypePath = decodeText(pageTypePath.substring(3)).intern();
                    }
                }
                url = builder.append(pageTypePath).toString();

            }else {
                // Other pages post to formurl, command and pagetypeerror, joined in that order.
                // command is appended as read, without the prefix check the other two parts get.
                StringBuilder builder = new StringBuilder();
                String formUrl = getResources().getString(R.string.formurl);
                if (formUrl.startsWith("-%\"")) {
                    int step = marker + 11;
                    cursor = step % 128;
                    if (step % 2 == 0) {
                        formUrl = decodeText(formUrl.substring(3)).intern();
                        int length = ((Object[]) null).length;
                    } else {
                        formUrl = decodeText(formUrl.substring(3)).intern();
                    }
                }
                builder.append(formUrl)
                        .append(getResources().getString(R.string.command));
                String errorPath = getResources().getString(R.string.pagetypeerror);
                url = builder.append(errorPath.startsWith("-%\"")
                        ? decodeText(errorPath.substring(3)).intern() : errorPath).toString();
            }

            // JavaScript is enabled. Zoom works by pinch only, because the on-screen zoom buttons
            // are hidden, and overview mode fits the page width to the view.
            WebSettings settings = webView.getSettings();
            webSettings = settings;
            if (settings != null) {
                int step = marker + 33;
                cursor = step % 128;
                int settingsParity = step % 2;
                settings.setJavaScriptEnabled(true);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setLoadWithOverviewMode(true);
            }
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // webClient is attached before posting, so even the first load closes the dialog and
            // keeps links inside the view.
            webView.setWebViewClient(webClient);
            String data;
            // The body follows the page type. Reset pages send the fixed fields from
            // buildPostBody, and other pages send the profile query from buildFormQuery.
            if(pageType!=null && pageType.equalsIgnoreCase("fromReset")) {
                int step = cursor + 111;
                marker = step % 128;
                int bodyParity = step % 2;
                data = buildPostBody();
            }else{
                // Profile fields are copied one by one. A missing birth date becomes an empty
                // string, and formatDate writes a present one as month/day/year.
                FormFields web = new FormFields();
                web.setFirstName(userProfile.getFields().getFirstName());
                web.setLastName(userProfile.getFields().getLastName());
                web.setDateOfBirth(userProfile.getFields().getDateOfBirth() != null
                        ? formatDate(userProfile.getFields().getDateOfBirth()) : "");
                web.setMobilePhone(userProfile.getFields().getMobilePhone());
                web.setEmail(userProfile.getFields().getEmail());

                float pointLength = PointF.length(0.0F, 0.0F);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The card number is added only when the shared session reports token info. The
                // printed number is read through a no-argument getter invoked reflectively on that
                // token.
                if (((AccountApi) ((Class<?>) ClassNames.resolveClass((char) (pointLength > 0.0F ? 1
                        : pointLength == 0.0F ? 0 : -1),
                        160 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        TextUtils.getOffsetBefore("", 0) + 18)).getField("setActionBarVisibilityCallback").get(null))
                        .getTokenInfo() != null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Serializable tokenInfo = ((AccountApi) ((Class<?>) ClassNames.resolveClass((char) ((currentThreadTimeMillis
                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                            TextUtils.indexOf("", "", 0, 0) + 159,
                            18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                    String cardNumber;
                    try {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        cardNumber = (String) ((Class<?>) ClassNamesAlt.resolveClass((char) (1
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                19 - KeyEvent.getDeadChar(0, 0), ViewConfiguration.getKeyRepeatDelay() >> 16))
                                .getMethod("getPrintedCardNumber", (Class<?>[]) null)
                                .invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    web.setCardNumber(cardNumber);
                }

                data = buildFormQuery(web);
            }

            // TextUtils.isEmpty is true for both null and "", so a failed body build skips the
            // post and no page is loaded.
            if(!TextUtils.isEmpty(data)) {
                webView.postUrl(url, data.getBytes());
                int step = marker + 99;
                cursor = step % 128;
                int postParity = step % 2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns the form into an application/x-www-form-urlencoded body with a fixed key order, and
     * null fields become empty values. For example, a first name of "A B" with every other field
     * null gives "FirstName=A+B&LastName=&Email=&MobilePhone=&Birthdate=&CardNumber=".
     */
    private String buildFormQuery(FormFields fields) {
        if(fields != null) {
            try {
                return new StringBuilder()
                        .append("FirstName=").append(URLEncoder.encode(fields.getFirstName() != null ? fields.getFirstName() : "", StandardCharsets.UTF_8.name()))
                        .append("&LastName=").append(URLEncoder.encode(fields.getLastName() != null ? fields.getLastName() : "", StandardCharsets.UTF_8.name()))
                        .append("&Email=").append(URLEncoder.encode(fields.getEmail() != null ? fields.getEmail() : "", StandardCharsets.UTF_8.name()))
                        .append("&MobilePhone=").append(URLEncoder.encode(fields.getMobilePhone() != null ? fields.getMobilePhone() : "", StandardCharsets.UTF_8.name()))
                        .append("&Birthdate=").append(URLEncoder.encode(fields.getDateOfBirth() != null ? fields.getDateOfBirth() : "", StandardCharsets.UTF_8.name()))
                        .append("&CardNumber=").append(URLEncoder.encode(fields.getCardNumber() != null ? fields.getCardNumber() : "", StandardCharsets.UTF_8.name()))
                        .toString();
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this catch is reached
                // only in theory. It and a null form both end at the null return below.
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Builds the reset body in the order target, email, merchantcode, ZLapiKey. With its empty
     * email it reads "target=<encoded fptarget>&email=&merchantcode=TEST&ZLapiKey=<encoded key>".
     */
    private String buildPostBody() {
        try {
            StringBuilder builder = new StringBuilder()
                    .append("target=").append(URLEncoder.encode(getResources().getString(R.string.fptarget), StandardCharsets.UTF_8.name()))
                    .append("&email=").append(URLEncoder.encode("", StandardCharsets.UTF_8.name()))
                    .append("&merchantcode=").append(URLEncoder.encode("TEST", StandardCharsets.UTF_8.name()))
                    .append("&ZLapiKey=");
            String merchantKey = getResources().getString(R.string.merchantkey);
            // The merchant key resource may carry the encoded prefix. It is decoded first, so the
            // URL encoding is applied to the decoded text.
            if (merchantKey.startsWith("-%\"")) {
                int counter = cursor + 23;
                marker = counter % 128;
                int parity = counter % 2;
                merchantKey = decodeText(merchantKey.substring(3)).intern();
            }
            String body = builder.append(URLEncoder.encode(merchantKey, StandardCharsets.UTF_8.name())).toString();
            int counter = cursor + 83;
            marker = counter % 128;
            int parity = counter % 2;
            return body;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only when encoding fails; loadWebPage then skips the post.
        return null;
    }

    /**
     * Gets a Dialog from a static factory that takes this activity and is resolved at run time,
     * and stores it in loadingDialog. A second call replaces the stored reference, so only the
     * newest dialog can be dismissed through it.
     */
    private void showLoadingDialog() {
        try {
            Dialog dialog;
            try {
                Object[] dialogArgs = {this};
                long uptimeMillis = SystemClock.uptimeMillis();
                float fractionA = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float fractionB = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                dialog = (Dialog) ((Class<?>) ClassNames.resolveClass((char) (1
                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        (fractionA > 0.0F ? 1 : fractionA == 0.0F ? 0 : -1) + 159,
                        (fractionB > 0.0F ? 1 : fractionB == 0.0F ? 0 : -1) + 18))
                        .getMethod("", Context.class).invoke(null, dialogArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            // Showing is skipped when the factory returns null or the activity is already
            // destroyed, since a dialog cannot attach to a destroyed activity's window. The field
            // is assigned in either case.
            if (dialog != null && !isDestroyed()) {
                loadingDialog.show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing when no dialog was made or the dialog is already hidden, so each error, finish
     * and reply path can call it without checks of its own.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Uses the default locale and time zone, with a two-digit month and day and a four-digit year
     * joined by slashes. A new formatter is made on each call, so no SimpleDateFormat instance,
     * which is not thread-safe, is ever shared.
     */
    private String formatDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        return formatter.format(date);
    }


    /**
     * The null check covers an activity destroyed before bindViews assigned webView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(webView!=null){
            webView.destroy();
        }
    }

    /**
     * Only "fromBarCode" skips super.onBackPressed; every other type starts finishing first.
     * Rewards and PumpPal debit pages also pass this activity to a static method resolved at run
     * time. Back on the bar-code page leaves submitCard's reply handlers to finish the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            // The bar-code page finishes once its card is submitted, so its result reaches the caller.
            if(pageType==null || !pageType.equalsIgnoreCase("fromBarCode")){
                super.onBackPressed();
            }

            if(pageType!=null && pageType.equalsIgnoreCase("fromBarCode")){
                submitCard();

            }else if(pageType!=null && (pageType.equalsIgnoreCase("fromRewards") || pageType.equalsIgnoreCase("fromPumpPalDebit"))){
                try {
                    Object[] methodArgs = {this};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char groupChar = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int offset = 159 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ClassNames.resolveClass(groupChar, offset,
                            19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                            .invoke(null, methodArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches the account profile off the main thread. It shows the dialog before the fetch and
     * hands the result to loadWebPage after it.
     */
    public class LoadUserTask extends AsyncTask<Void, Void, Object> {

        /**
         * A Boolean from a static method that takes the activity gates the fetch. On false,
         * another static method receives the activity, the task is cancelled and no dialog is
         * shown.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                CardValidationActivity activity = CardValidationActivity.this;
                boolean hasPermission;
                try {
                    Object[] checkArgs = {activity};
                    char argbChar = (char) Color.argb(0, 0, 0, 0);
                    int offset = 159 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    hasPermission = (Boolean) ((Class<?>) ClassNames.resolveClass(argbChar, offset,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17))
                            .getMethod("RatingCompat", Context.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if(!hasPermission){
                    try {
                        Object[] methodArgs = {CardValidationActivity.this};
                        char typeChar = (char) ExpandableListView.getPackedPositionType(0L);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class<?>) ClassNames.resolveClass(typeChar,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 158,
                                18 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, methodArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Cancelling here makes AsyncTask deliver onCancelled instead of
                    // onPostExecute, so loadWebPage is never called for this task.
                    cancel(true);
                    return;
                }

                showLoadingDialog();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Runs on the main thread after cancellation and closes any dialog left open.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            dismissLoadingDialog();
        }

        /**
         * Returns the profile, null when already cancelled, or one of the caught exceptions as a
         * value. onPostExecute can then tell failure from success on the main thread without a
         * throw crossing threads.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                try {
                    // isCancelled is checked only once, so a cancel that arrives later does not
                    // stop a lookup already under way.
                    boolean cancelled = isCancelled();
                    AccountInfo userProfile = null;
                    if (!cancelled) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // The shared session is read from the static field and cast to AccountApi.
                        // Its getUserInformation performs the profile lookup below.
                        AccountApi session = (AccountApi) ((Class<?>) ClassNames.resolveClass((char) (complexToFloat
                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 159 - View.combineMeasuredStates(0, 0),
                                18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getField("setActionBarVisibilityCallback").get(null);
                        CardValidationActivity activity = CardValidationActivity.this;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        String username;
                        // When token info exists, the username comes from it through a reflective
                        // getUsername call. Otherwise getTokenIfNull supplies a token, and its
                        // username is used.
                        if (((AccountApi) ((Class<?>) ClassNames.resolveClass((char) ((elapsedRealtime
                                < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 159,
                                TextUtils.indexOf("", '0') + 19)).getField("setActionBarVisibilityCallback")
                                .get(null)).getTokenInfo() != null) {
                            Serializable tokenInfo = ((AccountApi) ((Class<?>) ClassNames.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                    View.getDefaultSize(0, 0) + 159, -16777198 - Color.rgb(0, 0, 0)))
                                    .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                            try {
                                char deadChar = (char) KeyEvent.getDeadChar(0, 0);
                                int offset = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float complexToFloatAlt = TypedValue.complexToFloat(0);
                                username = (String) ((Class<?>) ClassNamesAlt.resolveClass(deadChar, offset,
                                        complexToFloatAlt > 0.0F ? 1 : complexToFloatAlt == 0.0F ? 0 : -1))
                                        .getMethod("getUsername", (Class<?>[]) null).invoke(tokenInfo, (Object[]) null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }else{
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            username = ((AccountApi) ((Class<?>) ClassNames.resolveClass((char) ((scrollFriction
                                    > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 159,
                                    18 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getField("setActionBarVisibilityCallback").get(null))
                                    .getTokenIfNull(CardValidationActivity.this).username;
                        }
                        // Runs on the background thread with the activity as context. An
                        // IOException, ApiException, AuthException or NullPointerException from
                        // here or from the steps above is returned by the catch below.
                        userProfile = session.getUserInformation(activity, username);
                    }
                    return userProfile;
                } catch (IOException | ApiException | AuthException | NullPointerException e) {
                    return e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * An exception result closes the dialog, shows its message through DialogHelper and
         * returns, so no page is loaded. Otherwise loading starts here, and the dialog stays up
         * until webClient reports that the page finished or failed.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // A failed lookup leaves no profile for the form: its message is shown instead.
            if (result instanceof Exception) {
                dismissLoadingDialog();
                DialogHelper.write(CardValidationActivity.this, ((Exception) result).getMessage(), false);
                return;
            }
            try {
                // A result that is not an AccountInfo is logged and leaves userProfile unchanged,
                // while null casts without error and becomes the profile.
                userProfile = (AccountInfo) result;
            }catch (ClassCastException e){
                e.printStackTrace();
            }

            loadWebPage();
        }
    }

    /**
     * Sends the card for validation. It shows the dialog, puts the email, card number and merchant
     * key into JSON and hands that to apiClient; the reply arrives later on onSuccess or
     * onFailure.
     */
    private void submitCard() {
        try {
            showLoadingDialog();
            // The email comes from the value saved under "emailaddress". If it is null, the JSON
            // has no email key, because JSONObject.put with a null value removes the key.
            String emailAddress = screenInfo.getString("emailaddress");
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object cardNumber;

            // Without token info the card number is sent as an empty string. With it, the printed
            // card number comes from a getter invoked reflectively on the token.
            if (((AccountApi) ((Class<?>) ClassNames.resolveClass((char) (1
                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), Color.argb(0, 0, 0, 0) + 159,
                    Color.green(0) + 18)).getField("setActionBarVisibilityCallback").get(null)).getTokenInfo()
                    == null) {
                cardNumber = "";
            } else {
                int step = marker + 53;
                cursor = step % 128;
                if (step % 2 != 0) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Serializable tokenInfo = ((AccountApi) ((Class<?>) ClassNames.resolveClass((char) (1
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            160 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (byte) KeyEvent.getModifierMetaStateMask() + 19)).getField("setActionBarVisibilityCallback")
                            .get(null)).getTokenInfo();
                    try {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        cardNumber = ((Class<?>) ClassNamesAlt.resolveClass((char) ((currentThreadTimeMillis
                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 19, ViewConfiguration.getLongPressTimeout() >> 16))
                                .getMethod("getPrintedCardNumber", (Class<?>[]) null).invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Serializable tokenInfo = ((AccountApi) ((Class<?>) ClassNames.resolveClass((char) (1
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            159 - View.MeasureSpec.getMode(0),
                            18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getField("setActionBarVisibilityCallback").get(null)).getTokenInfo();
                    try {
                        char offsetChar = (char) TextUtils.getOffsetAfter("", 0);
                        int offset = 19 - KeyEvent.getDeadChar(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        cardNumber = ((Class<?>) ClassNamesAlt.resolveClass(offsetChar, offset,
                                1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("getPrintedCardNumber", (Class<?>[]) null).invoke(tokenInfo, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((CardValidationActivity) null).superHashCode();
                }
            }

            // As in buildPostBody, a -%" prefix on the key resource means the key is decoded
            // before use.
            String merchantAPIKey = getResources().getString(R.string.merchantkey);
            if (merchantAPIKey.startsWith("-%\"")) {
                int step = cursor + 95;
                marker = step % 128;
                if (step % 2 != 0) {
                    merchantAPIKey = decodeText(merchantAPIKey.substring(3)).intern();
                    int trap = 60 / 0;
                } else {
                    merchantAPIKey = decodeText(merchantAPIKey.substring(3)).intern();
                }
            }
            // The keys are "target", always "user", then "email", "cardnumber" and "ZLapiKey". A
            // JSONException is only logged, and the object keeps whatever keys were put before it.
            JSONObject object = new JSONObject();

            try {
                object.put("target", "user");
                object.put("email", emailAddress);
                object.put("cardnumber", cardNumber);
                object.put("ZLapiKey", merchantAPIKey);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            Object client = apiClient;
            try {
                // The client's send method takes the JSONObject and returns a Boolean, which is
                // unboxed and then discarded; the outcome is known only through the callbacks.
                Object[] methodArgs = {object};
                ((Boolean) ((Class<?>) ClassNames.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                        >> 16), 110 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        34 - TextUtils.getOffsetBefore("", 0)))
                        .getMethod("RemoteActionCompatParcelizer", JSONObject.class).invoke(client, methodArgs))
                        .booleanValue();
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

    /**
     * Closes the dialog, parses the reply, and returns result code 23 with isSuccess true whenever
     * the request itself succeeded, even when the status is not ACTIVE. So status and message, not
     * isSuccess, tell what the card state is.
     */
    private void handleSuccess(String result){
        dismissLoadingDialog();
        if(!TextUtils.isEmpty(result)){
            try {
                // If JSON parsing throws, cardResponse keeps the value it had before this call,
                // which is null on the first reply.
                JSONObject jsonObject = new JSONObject(result);
                cardResponse = CardResponseParser.parse(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // An "ACTIVE" status, compared ignoring case, sets status only; message keeps whatever
            // it held before, which is null on first use.
            if(cardResponse != null && cardResponse.getStatus().equalsIgnoreCase("ACTIVE")){
                status = cardResponse.getStatus();

            }else if(cardResponse != null){
                // Any other parsed status copies both status and message from the response.
                status = cardResponse.getStatus();
                message = cardResponse.getMessage();
            }else{
                // With no parsed response, as with an empty reply below, only the generic error
                // message is set.
                message = getResources().getString(R.string.responseerrormessage);
            }
        }else{
            message = getResources().getString(R.string.responseerrormessage);
        }

        Intent returningIntent = new Intent();
        returningIntent.putExtra("status",status);
        returningIntent.putExtra("message",message);
        returningIntent.putExtra("isSuccess",true);
        // The caller reads result code 23 and the three extras; finish closes the screen right
        // after.
        setResult(23,returningIntent);
        finish();
    }

    /**
     * Replies for other tags are ignored. The success object is turned into text with toString
     * before parsing.
     */
    @Override
    public <T> void onSuccess(T success, String tag) {
        if("CardValidation_tag".equals(tag)){
            handleSuccess(success.toString());
        }
    }

    /**
     * Turns a failure into result code 23 with isSuccess false, reading "Status" or "Message" from
     * the error text when that text is a JSON object.
     */
    private void handleFailure(Object error){
        dismissLoadingDialog();

        try {
            // String.valueOf turns a null error into "null", which is not a JSON object, so
            // parsing throws and status and message stay as they were.
            String errorString = String.valueOf(error);
            JSONObject jsonObject = new JSONObject(errorString);

            // Only an "UN-ENROLLED" status, compared ignoring case, sets status. Any other case
            // sets message from "Message", and optString gives an empty string when that key is
            // absent.
            if(jsonObject.optString("Status").equalsIgnoreCase("UN-ENROLLED")){
                status = jsonObject.optString("Status");
            }else{
                message = jsonObject.optString("Message");
            }

        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }

        Intent returningIntent = new Intent();
        returningIntent.putExtra("status",status);
        returningIntent.putExtra("message",message);
        returningIntent.putExtra("isSuccess",false);
        setResult(23,returningIntent);
        finish();
    }

    /**
     * Failures for other tags are ignored.
     */
    @Override
    public void onFailure(Object error, String tag) {
        if("CardValidation_tag".equals(tag)){
            handleFailure(error);
        }
    }

    /**
     * Called from the static initializer; decodeText reads decodeKey on every call.
     */
    static void initKey() {
        decodeKey = (byte) -14;
    }

    // Rebuilds a reflective class or method name from encodedBytes.
    private static String decodeName(final short offsetSeed, final short valueSeed, final short lengthSeed) {
        // The seeds set the shape. The first value is valueSeed + 105, the length is lengthSeed*2
        // + 16 and the table position starts at offsetSeed + 4. For example, offsetSeed 14 first
        // reads index 19, and lengthSeed 3 gives a 22-byte name.
        int value = valueSeed + 105;
        int bytesLength = lengthSeed * 2 + 16;
        int offset = offsetSeed + 4;
        byte[] encodedBytes = CardValidationActivity.encodedBytes;
        byte[] resultBytes = new byte[bytesLength];
        int last = bytesLength - 1;
        int position;
        if (encodedBytes == null) {
            value = last + value + 2;
            position = 0;
        } else {
            position = 0;
        }
        // Each later byte adds the next table byte plus 2 to the running value. The bytes become
        // chars from 0 to 255 through new String(bytes, 0).
        while (true) {
            resultBytes[position] = (byte) value;
            if (position == last) {
                return new String(resultBytes, 0);
            }
            offset++;
            position++;
            value = value + encodedBytes[offset] + 2;
        }
    }

    // Resource strings that start with -%" hold the rest Base64-encoded, reversed and XOR-ed with decodeKey.
    private String decodeText(final String encoded) {
        String decodedString = "";

        // Base64.DEFAULT accepts line breaks and padding. Malformed input throws
        // IllegalArgumentException, which reaches the caller uncaught.
        byte[] encodedHash = Base64.decode(encoded, Base64.DEFAULT);

        byte[] values = new byte[encodedHash.length];
        // Reverses the bytes while decoding them: output byte i is input byte length-1-i XOR
        // decodeKey. So for a 3-byte input, values[0] is filled from input byte 2.
        for (int i=0; i < encodedHash.length; i++) {
            values[i] = (byte) (encodedHash[encodedHash.length-i-1] ^ decodeKey);
        }

        // The XOR-ed bytes are read as UTF-8, and invalid sequences become replacement characters
        // rather than causing a failure.
        decodedString = new String(values, StandardCharsets.UTF_8);

        return decodedString;
    }

    // Rebuilds a reflective class or method name from dataBytes.
    private static String decodeData(final byte offsetStart, final short lengthSeed, final int offsetRepeat) {
        // The seeds set the shape. The length is 26 - lengthSeed*8, the first value is
        // offsetStart*2 + 97 and the offset starts at 28 - offsetRepeat*25, stepped before each
        // write. So offsetRepeat 1 first reads index 4, and lengthSeed 2 gives a 10-byte name.
        int bytesLength = 26 - lengthSeed * 8;
        int key = offsetStart * 2 + 97;
        byte[] source = dataBytes;
        int offset = 28 - offsetRepeat * 25;
        byte[] resultBytes = new byte[bytesLength];
        int last = bytesLength - 1;
        int position;
        if (source == null) {
            key = key + last - 7;
            position = 0;
        } else {
            position = 0;
        }
        // Each later byte adds the table byte minus 7 to the running value. The bytes are widened
        // to chars from 0 to 255 in the same way as in decodeName.
        while (true) {
            offset++;
            resultBytes[position] = (byte) key;
            if (position == last) {
                return new String(resultBytes, 0);
            }
            position++;
            key = key + source[offset] - 7;
        }
    }

    /**
     * Runs the version check before the base context is attached, so it uses the incoming context
     * rather than getBaseContext. A 1852 ms window and its own VersionKey set it apart from the
     * check in onCreate.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long versionTs = VersionCache.timestamp;
            VersionValue versionD;
            if (versionTs != -1L && (versionTs + 1852L) >= SystemClock.elapsedRealtime()) {
                versionD = VersionCache.value;
            } else {
                Context versionBase = newBase;
                if (versionBase != null) {
                    versionBase = versionBase.getApplicationContext();
                }
                // With no application context, the check is skipped and the context is attached
                // unchanged.
                if (versionBase == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int versionCount;
                try {
                    Object[] counterArgs = {this};
                    byte seed = (byte) -encodedBytes[5];
                    Class<?> counterClass = Class.forName(decodeName((byte) 14, seed, (byte) (seed - 1)));
                    byte nameSeed = (byte) encodedBytes[5];
                    byte lengthSeed = (byte) (nameSeed + 1);
                    versionCount = (Integer) counterClass.getMethod(decodeName(nameSeed, lengthSeed, (byte) lengthSeed),
                            Object.class).invoke(null, counterArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                versionD = VersionCache.load(versionBase, versionCount, 544, new VersionKey(-1480456702));
                VersionCache.value = versionD;
                VersionCache.timestamp = SystemClock.elapsedRealtime();
            }
            int major = versionD.getMajor();
            int minor = versionD.getMinor();
            if (minor != major) {
                new VersionCheck(minor, major, VersionConstants.levelD);
                Toast.makeText(null, minor + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }

            // The base context is attached only after the check, and every path through this
            // method that does not throw calls super.attachBaseContext exactly once.
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This override and the next two only delegate to the superclass and change nothing.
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

    /**
     * Repeats the list A check with a 1865 ms window before super.onResume, so a value cached
     * within that time, for example by onCreate, is reused rather than fetched again.
     */
    @Override
    public void onResume() {
        try {
            long ts = ListCache.updatedA;
            ListValue other, value;

            if (ts != -1L && (ts + 1865L) >= SystemClock.elapsedRealtime()) {
                other = ListCache.listA;
            } else {
                int count;
                try {
                    Object[] counterArgs = {this};
                    byte seed = (byte) -encodedBytes[5];
                    Class<?> counterClass = Class.forName(decodeName((byte) 14, seed, (byte) (seed - 1)));
                    byte nameSeed = (byte) encodedBytes[5];
                    byte lengthSeed = (byte) (nameSeed + 1);
                    count = (Integer) counterClass.getMethod(decodeName(nameSeed, lengthSeed, (byte) lengthSeed),
                            Object.class).invoke(null, counterArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                value = ListCache.fetch(count);
                ListCache.listA = value;
                ListCache.updatedA = SystemClock.elapsedRealtime();
                other = value;
            }

            int localCount = other.getCount();
            int svrCount = other.getCode();
            if (svrCount != localCount) {
                List<String> data = new ArrayList<>();
                data.add(other.getText());
                new VersionCheck(svrCount, localCount, VersionConstants.levelB, data);
                Toast.makeText(null, svrCount / ((svrCount - 1) * svrCount % 2), Toast.LENGTH_SHORT).show();

            }
            super.onResume();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at run time, so it never fails, and the
        // original throwable, checked or not, leaves methods that declare no throws clause.
        // Callers write throw sneakyThrow(...) so the compiler sees that the statement ends there.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
