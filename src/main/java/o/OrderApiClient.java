/*
 * Builds each call from an HTTP method, a URL under the ordering base and an optional JSON body,
 * and passes it to send, which queues a TextRequest whose text reply or failure reaches the
 * callback under the call's tag. The base URL and image path are static and set by every
 * constructor, so all instances share the values of the last one built; calls taking a baseUrl
 * argument use whatever the caller hands in. Basket calls need the id from basket_create_tag's
 * reply, and calls reading the grant need it saved in preferences first.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.RequestCallback;
import app.ResponseForwarder;

/**
 * The ordering client: stores, menus, baskets, rewards on the basket, favourites, recent orders,
 * feedback and vehicle info. Each request is one method; it returns true once queued, and the
 * reply reaches the screen's RequestCallback as JSON text with the request's tag.
 * <p>
 * Screens build it through their hidden-name lookup with (Context, listener, screen name): the
 * lookups whose constructor, methods or static fields are these must return {@code o.OrderApiClient}
 * (the constructor lookup and every {@code ComponentActivity$4}, {@code MediaBrowserCompat$MediaItem},
 * ... call on it, key (51639, 46, 25); and the lookup whose static {@code MediaSessionCompat$Token} /
 * {@code setDefaultActionButtonContentDescription} fields are read, key (16527, 0, 26)).
 * <p>
 * The server is a setting: the preference {@code server_url} when set, else the entry of the
 * resource array server_urls at the index of the preference {@code server_key} in server_keys.
 */
public class OrderApiClient {
    /** Base URL of the ordering API; the screens hand it back as the first argument of some calls. */
    public static String MediaSessionCompat$Token;
    /** Where the menu's images are served (read by MenuParser as the image path). */
    public static String setDefaultActionButtonContentDescription;

    /**
     * Socket timeout in milliseconds; with zero retries it is the whole wait for a reply.
     */
    private static final int TIMEOUT_MS = 15000;

    private final Context context;
    /**
     * May be null; FailureForwarder checks for that before calling it.
     */
    private final RequestCallback callback;
    /**
     * Passed with every request when it is queued on VolleyManager.
     */
    private final String screenName;

    public OrderApiClient(Context context, RequestCallback callback, String screenName) {
        this.context = context;
        this.callback = callback;
        this.screenName = screenName;
        // Static, so this overwrites the base for every instance; serverUrl ends in a slash, so
        // base/ becomes base/ordering.
        MediaSessionCompat$Token = serverUrl(context) + "ordering";
        // For example, base/ordering gives base/ordering/images/.
        setDefaultActionButtonContentDescription = MediaSessionCompat$Token + "/images/";
    }

    /** The stand-in's address: preference server_url, or server_urls at server_key's index in server_keys. */
    public static String serverUrl(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // An explicit server_url preference wins over the key lookup below.
        String url = prefs.getString("server_url", null);
        if (url == null) {
            // server_keys must be non-empty, since keys[0] is the default key, and server_urls
            // must line up with it index for index.
            String[] keys = context.getResources().getStringArray(R.array.server_keys);
            String[] urls = context.getResources().getStringArray(R.array.server_urls);
            // An unknown key gives -1, which Math.max turns into 0: with keys [a, b] and
            // server_key b the URL is urls[1]; with server_key c it is urls[0].
            int index = Arrays.asList(keys).indexOf(prefs.getString("server_key", keys[0]));
            url = urls[Math.max(index, 0)];
        }
        // Adds a trailing slash when missing so callers can append segments: base gives base/,
        // base/ stays as it is.
        return url.endsWith("/") ? url : url + "/";
    }

    /** The ordering grant the screens saved after get_auth_grant_tag. */
    private String grant() {
        // Empty string when no grant was saved; submitBasket then sends no authtoken, while the
        // other grant calls send authtoken= with nothing after it.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("saveODAccessToken", "");
    }

    private static String path(String segment) {
        // String.valueOf turns null into the text null; Uri.encode then percent-encodes all but
        // letters, digits and a few marks, so a b becomes a%20b and a/b becomes a%2Fb, keeping one
        // value inside one path segment or query value.
        return Uri.encode(String.valueOf(segment));
    }

    /** Sends one request; the reply goes to the callback under the tag. */
    private boolean send(int method, String url, JSONObject body, String tag) {
        // Successes go to ResponseForwarder and failures to FailureForwarder, both with the same
        // tag so the screen can tell which call answered.
        TextRequest request = new TextRequest(method, url, body, new ResponseForwarder<String>(callback, tag),
                new FailureForwarder(callback, tag));
        // Volley's policy: 15 second timeout, zero retries, backoff multiplier 1, so each request
        // is tried once.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
        VolleyManager.getInstance(context).addToRequestQueue(request, screenName, true);
        // True for every queued call; the result only arrives through the callback.
        return true;
    }

    /**
     * pairs alternate key and value: body("email", e, "cardnumber", c) gives {"email":e,
     * "cardnumber":c}.
     */
    private static JSONObject body(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                // Keys must be Strings and the count even, else a ClassCastException or
                // ArrayIndexOutOfBoundsException escapes; org.json's put drops a key whose value
                // is null.
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            // put fails on a non-finite number such as NaN or a null key; that surfaces unchecked,
            // so callers declare nothing.
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /** get_auth_grant_tag: trades the account's access token for an ordering grant. */
    public boolean ComponentActivity$4(String accessToken, String email) {
        // Posts the account's access token and email to base/ordering/authgrant; grant() later
        // reads the resulting grant under saveODAccessToken.
        return send(Request.Method.POST, MediaSessionCompat$Token + "/authgrant",
                body("accesstoken", accessToken, "email", email), "get_auth_grant_tag");
    }

    /** get_refresh_token_tag: new access and refresh tokens for the account. */
    public boolean MediaBrowserCompat$CustomActionResultReceiver(String email, String cardNumber, String refreshToken) {
        // Email, card number and refresh token go in one JSON body; any that is null is left out
        // of it.
        return send(Request.Method.POST, MediaSessionCompat$Token + "/refresh",
                body("email", email, "cardnumber", cardNumber, "refreshtoken", refreshToken), "get_refresh_token_tag");
    }

    /** get_loyalty_schemes_tag: the loyalty schemes and rewards that apply to the basket. */
    public boolean MediaBrowserCompat$CustomActionResultReceiver(String authToken, Boolean checkBalance,
                                                                 Boolean checkRewards, String basketId) {
        // The flags go in as Boolean text: checkBalance true and checkRewards null give
        // checkbalance=true&checkrewards=null; basket id and token are encoded, the flags are not.
        return send(Request.Method.GET, MediaSessionCompat$Token + "/baskets/" + path(basketId)
                + "/loyaltyschemes?authtoken=" + path(authToken) + "&checkbalance=" + checkBalance
                + "&checkrewards=" + checkRewards, null, "get_loyalty_schemes_tag");
    }

    /** get_applicable_rewards_od: the account's rewards for the basket (a JSON array). */
    public boolean RemoteActionCompatParcelizer(String basketId) {
        // Uses the saved grant rather than a token argument, so the result depends on grant()
        // having been set.
        return send(Request.Method.GET, MediaSessionCompat$Token + "/baskets/" + path(basketId)
                + "/applicablerewards?authtoken=" + path(grant()), null, "get_applicable_rewards_od");
    }

    /** redeem_rewards_od: applies the rewards with these references to the basket. */
    public boolean MediaBrowserCompat$CustomActionResultReceiver(String basketId, Collection<?> references) {
        // new JSONArray(references) turns the collection into the array, e.g. references r1 and r2
        // give {"references":["r1","r2"]}.
        return send(Request.Method.POST, MediaSessionCompat$Token + "/baskets/" + path(basketId)
                + "/rewards?authtoken=" + path(grant()), body("references", new JSONArray(references)), "redeem_rewards_od");
    }

    /** delete_selected_rewards_tag: takes one applied reward off the basket. */
    public boolean write(String baseUrl, String basketId, String rewardId) {
        // Goes to the baseUrl argument rather than the static base, and carries no grant; a screen
        // handing MediaSessionCompat$Token back reaches the same server.
        return send(Request.Method.DELETE, baseUrl + "/baskets/" + path(basketId) + "/rewards/" + path(rewardId),
                null, "delete_selected_rewards_tag");
    }

    /** put_apply_rewards_tag: applies rewards by reference ({membershipid, references[]}). */
    public boolean MediaBrowserCompat$CustomActionResultReceiver(String baseUrl, String basketId, JSONObject rewards) {
        // PUT to the given baseUrl with the saved grant; the rewards object is sent as it is.
        return send(Request.Method.PUT, baseUrl + "/baskets/" + path(basketId) + "/rewards?authtoken=" + path(grant()),
                rewards, "put_apply_rewards_tag");
    }

    /** basket_validate_tag: checks the basket before checkout and returns its totals. */
    public boolean MediaDescriptionCompat(String basketId, JSONObject options) {
        // options becomes the body unchanged; null sends the request with no body.
        return send(Request.Method.POST, MediaSessionCompat$Token + "/baskets/" + path(basketId) + "/validate",
                options, "basket_validate_tag");
    }

    /** put_vehicle_info_tag: stores one custom field ({id, value}) such as the car's make on the basket. */
    public boolean ParcelableVolumeInfo(String basketId, JSONObject field) {
        return send(Request.Method.PUT, MediaSessionCompat$Token + "/baskets/" + path(basketId) + "/customfields",
                field, "put_vehicle_info_tag");
    }

    /** delete_basket_item_tag: sets the basket's details (guests, time, delivery address); returns the basket. */
    public boolean MediaBrowserCompat$SearchResultReceiver(String basketId, JSONObject details) {
        // Replies arrive under delete_basket_item_tag, the tag a listening screen must match.
        return send(Request.Method.PUT, MediaSessionCompat$Token + "/baskets/" + path(basketId) + "/details",
                details, "delete_basket_item_tag");
    }

    /** post_submit_feedback_tag: the feedback form. */
    public boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(String baseUrl,
                                                                                                   JSONObject feedback) {
        // Shares post_submit_feedback_tag with the order survey call, so the tag alone does not
        // say which of the two answered.
        return send(Request.Method.POST, baseUrl + "/feedback", feedback, "post_submit_feedback_tag");
    }

    /** post_submit_feedback_tag: the order survey's answers. */
    public boolean RemoteActionCompatParcelizer(String orderId, HashMap<String, ?> answers) {
        // The answers map becomes the body, one key per answer.
        return send(Request.Method.POST, MediaSessionCompat$Token + "/orders/" + path(orderId) + "/feedback",
                new JSONObject(answers), "post_submit_feedback_tag");
    }

    /** get_menu: the store's menu (its categories, groups of categories and products). */
    public boolean getMenu(String vendorId) {
        return send(Request.Method.GET, MediaSessionCompat$Token + "/restaurants/" + path(vendorId) + "/menu", null, "get_menu");
    }

    /** get_modifiers: one product with its option groups and item slots (the SelectedItem pref). */
    public boolean MediaBrowserCompat$MediaItem(String baseUrl, String productId) {
        return send(Request.Method.GET, baseUrl + "/products/" + path(productId) + "/modifiers", null, "get_modifiers");
    }

    /** add_product_to_basket_tag: adds products[{productid, quantity, choices[]}]; returns the basket with its totals. */
    public boolean RemoteActionCompatParcelizer(String basketId, JSONObject products) {
        return send(Request.Method.POST, MediaSessionCompat$Token + "/baskets/" + path(basketId) + "/products",
                products, "add_product_to_basket_tag");
    }

    /** get_basket_tag: the basket with its products and computed totals. */
    public boolean getBasket(String basketId) {
        return send(Request.Method.GET, MediaSessionCompat$Token + "/baskets/" + path(basketId), null, "get_basket_tag");
    }

    /** delete_basket_product_tag: takes one product line off the basket; returns the basket. */
    public boolean removeProduct(String basketId, long lineId) {
        return send(Request.Method.DELETE, MediaSessionCompat$Token + "/baskets/" + path(basketId) + "/products/" + lineId,
                null, "delete_basket_product_tag");
    }

    /** update_basket_product_tag: sets a product line's quantity; returns the basket. */
    public boolean updateQuantity(String basketId, long lineId, long quantity) {
        // Sends only the new quantity, e.g. {"quantity":3}.
        return send(Request.Method.PUT, MediaSessionCompat$Token + "/baskets/" + path(basketId) + "/products/" + lineId,
                body("quantity", quantity), "update_basket_product_tag");
    }

    /**
     * Opens a basket at a store, for delivery when that is the order type chosen (orderTypeValue, as
     * New Order or the order-type screen saves it),
     * else for pick-up; the id that the other basket calls take comes back in the reply.
     */
    public boolean createBasket(String vendorId) {
        // deliverymode is read from preferences when the call is made, so the order type must be
        // saved before the basket is opened.
        return send(Request.Method.POST, MediaSessionCompat$Token + "/baskets", body("vendorid", vendorId,
                "deliverymode", deliveryMode()), "basket_create_tag");
    }

    /** basket_create_from_order_tag: a new basket at the order's store holding a past order's products. */
    public boolean reorder(String vendorId, String orderId) {
        // Same body as createBasket plus orderid, under its own tag.
        return send(Request.Method.POST, MediaSessionCompat$Token + "/baskets", body("vendorid", vendorId,
                "deliverymode", deliveryMode(), "orderid", orderId), "basket_create_from_order_tag");
    }

    private String deliveryMode() {
        // Only an orderTypeValue equal to delivery in any case, such as Delivery, gives delivery;
        // a missing or other value gives pickup.
        return "delivery".equalsIgnoreCase(PreferenceManager.getDefaultSharedPreferences(context).getString("orderTypeValue", ""))
                ? "delivery" : "pickup";
    }

    /** get_order_details_tag: a placed order with its products and totals. */
    public boolean getOrder(String orderId) {
        return send(Request.Method.GET, MediaSessionCompat$Token + "/orders/" + path(orderId), null, "get_order_details_tag");
    }

    /** basket_submit_tag: places the basket as an order (the signed-in account's, when a grant is kept). */
    public boolean submitBasket(String basketId) {
        // Read once so the check and the URL use the same value.
        String grant = grant();
        // With grant g the URL ends /submit?authtoken=g; with no saved grant it ends /submit.
        return send(Request.Method.POST, MediaSessionCompat$Token + "/baskets/" + path(basketId) + "/submit"
                + (grant.isEmpty() ? "" : "?authtoken=" + path(grant)), null, "basket_submit_tag");
    }

    /** get_contact_details_tag: the account's contact number. */
    public boolean write(String authToken) {
        // The token is a path segment here, not a query value, so it is encoded like an id.
        return send(Request.Method.GET, MediaSessionCompat$Token + "/users/" + path(authToken) + "/contactdetails",
                null, "get_contact_details_tag");
    }

    /** get_favorite_store_list_tag: the account's favourite orders ({faves[]}). */
    public boolean ParcelableVolumeInfo(String authToken) {
        return send(Request.Method.GET, MediaSessionCompat$Token + "/users/" + path(authToken) + "/faves", null,
                "get_favorite_store_list_tag");
    }

    /** basket_create_from_favorite_tag: a new basket holding a favourite order's products. */
    public boolean PlaybackStateCompat(String authToken, String faveId) {
        return send(Request.Method.POST, MediaSessionCompat$Token + "/users/" + path(authToken) + "/faves/"
                + path(faveId), null, "basket_create_from_favorite_tag");
    }

    /** delete_favorite_store_tag: removes the favourite named by {faveid}. */
    public boolean PlaybackStateCompat$CustomAction(String authToken, JSONObject fave) {
        // Removal is a POST of the faveid object to the faves list, not a DELETE.
        return send(Request.Method.POST, MediaSessionCompat$Token + "/users/" + path(authToken) + "/faves", fave,
                "delete_favorite_store_tag");
    }

    /** get_restaurants_by_id_tag: one store. */
    public boolean MediaMetadataCompat(String vendorId) {
        return send(Request.Method.GET, MediaSessionCompat$Token + "/restaurants/" + path(vendorId), null,
                "get_restaurants_by_id_tag");
    }

    /** get_recent_order_list_tag: the orders placed under this token. */
    public boolean ComponentActivity$5(String authToken) {
        // authToken goes in the path; read() passes the saved grant here.
        return send(Request.Method.GET, MediaSessionCompat$Token + "/users/" + path(authToken) + "/orders", null,
                "get_recent_order_list_tag");
    }

    /** get_recent_order_list_tag: the signed-in account's orders. */
    public boolean read() {
        // Sends the saved grant as the token; an empty grant leaves the user segment empty.
        return ComponentActivity$5(grant());
    }

    /** post_od_favorite_order_tag: marks an order as a favourite or not. */
    public boolean RemoteActionCompatParcelizer(String orderId, boolean favourite) {
        // isfave goes out as a JSON boolean.
        return send(Request.Method.POST, MediaSessionCompat$Token + "/orders/" + path(orderId) + "/favourite",
                body("isfave", favourite), "post_od_favorite_order_tag");
    }

    /** A JSON body in, the reply's JSON text out (object or array). */
    static class TextRequest extends JsonRequest<String> {
        TextRequest(int method, String url, JSONObject body, Response.Listener<String> listener,
                    Response.ErrorListener errorListener) {
            // The body is turned into text once here; a null body means the request carries none.
            super(method, url, body == null ? null : body.toString(), listener, errorListener);
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            // Decodes as UTF-8 whatever charset the reply declares and keeps Volley's cache entry
            // from the headers; the text is not parsed, so objects and arrays both pass.
            return Response.success(new String(response.data, StandardCharsets.UTF_8),
                    HttpHeaderParser.parseCacheHeaders(response));
        }
    }

    /** Hands a failed request to the callback: the server's JSON error text, else the error itself. */
    static class FailureForwarder implements Response.ErrorListener {
        private final RequestCallback callback;
        private final String tag;

        FailureForwarder(RequestCallback callback, String tag) {
            this.callback = callback;
            this.tag = tag;
        }

        @Override
        public void onErrorResponse(com.android.volley.VolleyError error) {
            // With no callback the failure is dropped.
            if (callback != null) {
                // networkResponse is null when no reply came, such as on a timeout or with no
                // connection; the error's own text is sent instead of a body.
                callback.onFailure(error.networkResponse != null && error.networkResponse.data != null
                        ? new String(error.networkResponse.data, StandardCharsets.UTF_8) : String.valueOf(error), tag);
            }
        }
    }
}
