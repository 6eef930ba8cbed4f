/*
 * Sends the pump service's operations as POST requests, each to the base URL plus the operation's
 * name, and hands every reply or failure to the screen's callback under the operation's tag. The
 * base URL is read from OrderApiClient.serverUrl once, in the constructor, so a server change in
 * settings reaches only clients built afterwards. Each request gets its headers from write, a 15
 * second timeout and no retries, and is queued with the screen name through VolleyManager.
 */
package o;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.RequestCallback;

/**
 * The pump / mobile-pay client: sign-in with email and PIN, stores with pumps, pump activation,
 * the transaction's state and receipt, and loyalty card validation. Bodies and replies use the
 * service's PascalCase JSON; each reply reaches the screen's RequestCallback with the operation's
 * tag. Requests go out as ReflectJsonRequestHeaders, which fetch their headers from
 * {@link #write(MobilePayClient)}.
 * <p>
 * Screens build it through their hidden-name lookup with (Context, listener, screen name): the
 * lookups for it (the constructor, {@code IconCompatParcelizer(JSONObject)}, {@code read(JSONObject)},
 * ..., and ReflectJsonRequestHeaders/Params' {@code write} lookups; key (0, 110, 34)) must return
 * {@code o.MobilePayClient}. The server is the one OrderApiClient.serverUrl names.
 */
public class MobilePayClient {
    /**
     * Socket timeout for each request, in milliseconds, handed to DefaultRetryPolicy.
     */
    private static final int TIMEOUT_MS = 15000;

    private final Context context;
    private final RequestCallback callback;
    private final String screenName;
    private final String baseUrl;

    public MobilePayClient(Context context, RequestCallback callback, String screenName) {
        this.context = context;
        this.callback = callback;
        this.screenName = screenName;
        // serverUrl always ends in a slash, so if it gives base/ the sign-in goes to
        // base/pump/GetAuthToken.
        this.baseUrl = OrderApiClient.serverUrl(context) + "pump/";
    }

    /** The headers each request carries. */
    public static Map<String, String> write(MobilePayClient client) {
        // A fresh map on every call, so a caller may change it without touching other requests.
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("X-Client-Screen", client.screenName);
        return headers;
    }

    private boolean send(String operation, JSONObject body, String tag) {
        // The client itself is passed so the request can fetch its headers from
        // write(MobilePayClient); failures go through OrderApiClient's FailureForwarder, which
        // hands on the server's error text when a body came back.
        ReflectJsonRequestHeaders request = new ReflectJsonRequestHeaders(this, Request.Method.POST,
                baseUrl + operation, body, new TaggedResponseListener<JSONObject>(callback, tag),
                new OrderApiClient.FailureForwarder(callback, tag));
        // Zero retries and a backoff multiplier of 1 give one attempt that gives up after 15
        // seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
        VolleyManager.getInstance(context).addToRequestQueue(request, screenName, true);
        // Always true once queued; the outcome arrives only through the callback.
        return true;
    }

    /** GetAuthToken_tag: Email, PIN, MerchantID → SessionID, Token, LoyaltyCardNumber, DisplayCard, Error. */
    public boolean IconCompatParcelizer(JSONObject request) {
        return send("GetAuthToken", request, "GetAuthToken_tag");
    }

    /** FindStoresTag: stores with pumps within RangeMiles of SourceLatitude/SourceLongitude. */
    public boolean read(JSONObject request) {
        return send("FindStores", request, "FindStoresTag");
    }

    /** ActivateStorePump_tag: Token, Store{PumpID, StoreID} → status, result. */
    public boolean write(JSONObject request) {
        return send("ActivateStorePump", request, "ActivateStorePump_tag");
    }

    /** GetTransactionResultEx_tag: Query{SessionID, Token} → TransactionResult{TransactionStatus 1 pending, 2 done}. */
    public boolean MediaMetadataCompat(JSONObject request) {
        return send("GetTransactionResultEx", request, "GetTransactionResultEx_tag");
    }

    /** GetTransactionReceipt_tag: Query{SessionID, Token} → TransactionReceipt{Receipt}. */
    public boolean MediaBrowserCompat$CustomActionResultReceiver(JSONObject request) {
        return send("GetTransactionReceipt", request, "GetTransactionReceipt_tag");
    }

    /** CardValidation_tag: email, cardnumber → status ACTIVE, or Status UN-ENROLLED. */
    public boolean RemoteActionCompatParcelizer(JSONObject request) {
        return send("CardValidation", request, "CardValidation_tag");
    }
}
