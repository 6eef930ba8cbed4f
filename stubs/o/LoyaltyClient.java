package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.AccountFields;
import app.AccountParser;
import app.FieldsParser;
import app.ProgramConfigParser;
import app.BearerTokenResponse;
import app.GeoRegionData;
import app.LoyaltyAccount;
import app.PaymentDetails;
import app.Store;
import app.StoreParser;
import app.SubscriptionInfo;

/**
 * Stand-in for the loyalty/account SDK's client (the SDK can't be had): implements o/AccountApi,
 * doing for real the operations the app's screens rely on (sign-in, tokens, account, stores,
 * messages, completed orders, receipts, the ordering grant) against the stand-in server
 * (stubs/standin) at the URL the preference server_key selects from server_keys/server_urls (or
 * the preference server_url). Calls block, as the screens make them from AsyncTasks. A refused
 * call throws AuthException (sign-in or token refused) or ServerException with the server's
 * message, a failed connection IOException; where AccountApi declares neither, they come as
 * IllegalStateException or UncheckedIOException. Operations the stand-in does not offer throw
 * UnsupportedOperationException.
 * <p>
 * The screens reach the one instance through the static field {@code setActionBarVisibilityCallback}
 * of the class their lookup (key (0, 159, 18)) returns, whose static
 * {@code MediaSessionCompat$Token(Context)} makes it: that method returns {@code new LoyaltyClient(context)}.
 * The token lookups ({@code getAccessToken}, {@code getRefreshToken}, ...; key (0, 19, 0)) return
 * {@code o.Token}.
 */
public class LoyaltyClient implements AccountApi {
    private static final long serialVersionUID = 1L;
    private static final String PREFS = "loyalty_sdk";
    private static final int TIMEOUT_MS = 15000;

    private static Context appContext;

    private Token token;

    public static final Parcelable.Creator<LoyaltyClient> CREATOR = new Parcelable.Creator<LoyaltyClient>() {
        @Override
        public LoyaltyClient createFromParcel(Parcel in) {
            return new LoyaltyClient(appContext);
        }

        @Override
        public LoyaltyClient[] newArray(int size) {
            return new LoyaltyClient[size];
        }
    };

    public LoyaltyClient(Context context) {
        appContext = context.getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString("access_token", null) != null) {
            token = new Token(prefs.getString("username", null), prefs.getString("access_token", null),
                    prefs.getString("refresh_token", null), prefs.getString("card", null));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The tokens live in the SDK's preferences; a client read back from a parcel reloads them.
    }

    // ------------------------------------------------------------------ transport

    private static String encode(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One blocking call to the loyalty service; returns the reply's JSON text. */
    private String call(Context context, String method, String path, JSONObject body)
            throws IOException, AuthException, ServerException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(OrderApiClient.serverUrl(context)
                    + "loyalty/" + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token.getAccessToken());
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            String text = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (status == 401) {
                throw new AuthException(new JSONObject(text).optString("message", "HTTP " + status));
            }
            if (status >= 400) {
                throw new ServerException(new JSONObject(text).optString("message", "HTTP " + status));
            }
            return text;
        } catch (JSONException e) {
            throw new ServerException("unreadable reply: " + e.getMessage());
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; in != null && (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private JSONObject json(Context context, String method, String path, JSONObject body)
            throws IOException, AuthException, ServerException {
        try {
            return new JSONObject(call(context, method, path, body));
        } catch (JSONException e) {
            throw new ServerException("unreadable reply: " + e.getMessage());
        }
    }

    /** The same call for the operations whose AccountApi signature declares no exception. */
    private JSONObject jsonUnchecked(Context context, String method, String path, JSONObject body) {
        try {
            return json(context, method, path, body);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (BaseException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** A call to the age-verification service, whose AccountApi operations declare only IOException. */
    private JSONObject ageCall(Context context, String method, String path, JSONObject body) throws IOException {
        try {
            return json(context, method, path, body);
        } catch (BaseException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    private static JSONObject body(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    private static UnsupportedOperationException unsupported(String operation) {
        return new UnsupportedOperationException(operation + " is not offered by the loyalty stand-in");
    }

    // ------------------------------------------------------------------ tokens and account

    /** Keeps the tokens of a sign-in reply and returns its account. */
    private LoyaltyAccount signedIn(Context context, JSONObject reply) {
        fillTokenInfo(reply);
        return toAccount(reply.optJSONObject("account"));
    }

    /** The account reply (username, accountId, tier, cards, balances, fields) as the SDK's account model. */
    private static LoyaltyAccount toAccount(JSONObject json) {
        try {
            return AccountParser.fromJson(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void fillTokenInfo(JSONObject jsonObject) {
        JSONObject account = jsonObject.optJSONObject("account");
        String username = account != null ? account.optString("username") : token != null ? token.username : null;
        String card = account != null && account.optJSONObject("primaryCard") != null
                ? account.optJSONObject("primaryCard").optString("printedCardNumber")
                : token != null ? token.getPrintedCardNumber() : null;
        token = new Token(username, jsonObject.optString("access_token"), jsonObject.optString("refresh_token"), card);
        appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("username", username)
                .putString("access_token", token.getAccessToken()).putString("refresh_token", token.getRefreshToken())
                .putString("card", card).apply();
        if (card != null) {
            java.util.Set<String> saved = new java.util.TreeSet<>(appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                    .getStringSet("saved_cards", new java.util.HashSet<String>()));
            saved.add(card);
            appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putStringSet("saved_cards", saved)
                    .putString("default_card", card).apply();
        }
    }

    @Override
    public Serializable getTokenInfo() {
        return token;
    }

    @Override
    public Token getTokenIfNull(Context context) throws IOException, ServerException {
        // Signed out there is no token to get: the service's refusal.
        if (token == null) {
            throw new ServerException("not signed in");
        }
        return token;
    }

    @Override
    public void updateTokenInfo() {
        if (token == null) {
            throw new IllegalStateException("not signed in");
        }
        fillTokenInfo(jsonUnchecked(appContext, "POST", "token", body("refresh_token", token.getRefreshToken())));
    }

    @Override
    public boolean isSignedIn() {
        return token != null;
    }

    @Override
    public boolean isNotRegistered() {
        return token == null;
    }

    @Override
    public String getCardNumber() {
        return token == null ? null : token.getPrintedCardNumber();
    }

    @Override
    public String getLastRegCardnumber() {
        return getCardNumber();
    }

    @Override
    public String getDefaultCardNumber(Context context) {
        // The card last signed in with on this device, kept when the account signs out.
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("default_card", null);
    }

    @Override
    public LoyaltyAccount signIn(Context context, String str, LoginMethod loginMethod) {
        return signedIn(context, signIn(context, str, loginMethod, false));
    }

    @Override
    public JSONObject signIn(Context context, String str, LoginMethod loginMethod, boolean z) {
        return jsonUnchecked(context, "POST", "signin", body("username", str, "password", loginMethod.getPassword()));
    }

    @Override
    public LoyaltyAccount signInWithExistingCard(Context context, String str) {
        return signInWithExistingCard(context, str, false);
    }

    @Override
    public LoyaltyAccount signInWithExistingCard(Context context, String str, boolean z) {
        return signedIn(context, jsonUnchecked(context, "POST", "signin", body("cardnumber", str)));
    }

    @Override
    public void deleteIdentity(Context context) {
        token = null;
        // The cards signed in with on this device stay saved.
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        java.util.Set<String> saved = prefs.getStringSet("saved_cards", new java.util.HashSet<String>());
        String defaultCard = prefs.getString("default_card", null);
        prefs.edit().clear().putStringSet("saved_cards", saved).putString("default_card", defaultCard).apply();
    }

    @Override
    public void deleteAllIdenties(Context context) {
        deleteIdentity(context);
    }

    @Override
    public LoyaltyAccount getAccountInformation(Context context) throws IOException, AuthException, ServerException {
        return toAccount(json(context, "GET", "account", null));
    }

    @Override
    public JSONObject requestAuthGrant(Context context, String str, String str2) throws ServerException {
        try {
            return json(context, "POST", "authgrant", body("client_id", str, "secret", str2));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (AuthException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** The ordering service's access token for the signed-in account (its authorization grant). */
    @Override
    public String oloSSoAccessTokenNewFlow(Context context, String str) throws ServerException {
        return requestAuthGrant(context, null, null).optString("authorizationGrant");
    }

    // ------------------------------------------------------------------ stores

    private List<Store> stores(Context context, String query) {
        List<Store> stores = new ArrayList<>();
        JSONArray array = jsonUnchecked(context, "GET", "stores?" + query, null).optJSONArray("stores");
        for (int i = 0; array != null && i < array.length(); i++) {
            stores.add(StoreParser.parse(array.optJSONObject(i)));
        }
        return stores;
    }

    @Override
    public List<Store> nearbyLocations(Context context, double d, double d2, Double d3, Long l, String str) {
        return stores(context, "lat=" + d + "&lng=" + d2 + (d3 == null ? "" : "&radius=" + d3));
    }

    @Override
    public List<Store> nearbyLocationsForPostalCode(Context context, String str, Double d, Long l, String str2) throws IOException, ServerException {
        return stores(context, "zip=" + encode(str));
    }

    @Override
    public List<Store> locationsForStateProvinceList(Context context, double d, double d2, Long l, String str, String str2) {
        return stores(context, "lat=" + d + "&lng=" + d2 + "&radius=100000&state=" + encode(str));
    }

    @Override
    public Store getStoresByCodeNumber(Context context, String str) {
        List<Store> found = stores(context, "code=" + encode(str));
        return found.isEmpty() ? null : found.get(0);
    }

    // ------------------------------------------------------------------ messages, orders, receipts

    @Override
    public JSONObject getMyMessages(Context context, String str) throws ServerException {
        try {
            return json(context, "GET", "messages", null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (AuthException e) {
            // Signed out: the refusal comes as the service's error, which the inbox shows.
            throw new ServerException(e.getMessage());
        }
    }

    @Override
    public List<Message> getAllMessages(Context context) {
        List<Message> messages = new ArrayList<>();
        JSONArray array = jsonUnchecked(context, "GET", "messages", null).optJSONArray("messages");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            Message message = new Message();
            message.setCode(json.optLong("code"));
            message.setMessage(json.optString("message"));
            message.setSenderName(json.optString("senderName"));
            message.setRead(json.optBoolean("read"));
            messages.add(message);
        }
        return messages;
    }

    @Override
    public int getUnreadMessageCount(Context context) {
        int unread = 0;
        JSONArray array = jsonUnchecked(context, "GET", "messages", null).optJSONArray("messages");
        for (int i = 0; array != null && i < array.length(); i++) {
            unread += array.optJSONObject(i).optBoolean("read") ? 0 : 1;
        }
        return unread;
    }

    @Override
    public void setMessageAsRead(Context context, String str) {
        jsonUnchecked(context, "POST", "messages/" + encode(str) + "/read", new JSONObject());
    }

    @Override
    public void deleteMessage(Context context, String str) {
        jsonUnchecked(context, "DELETE", "messages/" + encode(str), null);
    }

    @Override
    public JSONObject deleteMessage(Context context, String str, long j) {
        return jsonUnchecked(context, "DELETE", "messages/" + j, null);
    }

    @Override
    public JSONObject getCompletedOrders(Context context) throws AuthException {
        try {
            return json(context, "GET", "orders", null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ServerException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public JSONObject requestEmailReceipt(Context context, String str, String str2, String str3) throws IOException, AuthException, ServerException {
        return json(context, "POST", "receipt", body("code", str, "email", str2, "type", str3));
    }

    // ------------------------------------------------------------------ subscriptions

    @Override
    public SubscriptionResponse getaccountsubcriptionInfo(Context context) throws IOException, AuthException, ServerException {
        try {
            return SubscriptionParser.parse(json(context, "GET", "subscriptions", null));
        } catch (JSONException e) {
            throw new ServerException("unreadable reply: " + e.getMessage());
        }
    }

    @Override
    public JSONObject doUnsubscribe(Context context, UnsubscribeRequest unsubscribeRequest) throws IOException, AuthException, ServerException {
        return json(context, "DELETE", "subscriptions/" + encode(unsubscribeRequest.getStrSubscriptionCode()), null);
    }

    // ------------------------------------------------------------------ not offered by the stand-in

    @Override
    public void addFingerPrintAutheticate(Context context, String str, String str2) {
        // Fingerprint sign-in for the signed-in card on this device (id str2): its refresh token str kept on the device.
        new IdentityDao(context).insertFingerprint(str, str2, getCardNumber());
    }

    @Override
    public JSONObject addPaymentDetails(Context context, String str, String str2, String str3, PaymentMethod paymentMethod, PaymentDetails paymentDetails, Boolean bool, Boolean bool2, String str4) {
        throw unsupported("addPaymentDetails");
    }

    @Override
    public JSONObject addreferral(Context context, String str, List<String> list, String str2, String str3) {
        throw unsupported("addreferral");
    }

    @Override
    public JSONObject applyRewardsToCheck(Context context, String str, String str2, int i, double d) {
        return jsonUnchecked(context, "POST", "checks/" + encode(str) + "/rewards", body("store", str2, "walletCode", i, "amount", d));
    }

    @Override
    public String applyVisitCode(Context context, String str, String str2) {
        throw unsupported("applyVisitCode");
    }

    @Override
    public JSONObject autoRechargeDisable(Context context, Boolean bool) {
        throw unsupported("autoRechargeDisable");
    }

    @Override
    public JSONObject autoRechargeEnabled(Context context, Double d, Double d2, PaymentMethod paymentMethod, PaymentDetails paymentDetails) {
        throw unsupported("autoRechargeEnabled");
    }

    @Override
    public String calculatePrice(Context context, PriceRequest priceRequest, String str) {
        throw unsupported("calculatePrice");
    }

    @Override
    public CheckInResult checkIn(Context context, Store store) {
        throw unsupported("checkIn");
    }

    @Override
    public String createAndEdit(Context context, AccountFields accountFields, LoyaltyAccount account2, List<String> list, String str) {
        throw unsupported("createAndEdit");
    }

    @Override
    public String createAndRegister(Context context, AccountFields accountFields, LoyaltyAccount account2, List<String> list, String str) {
        throw unsupported("createAndRegister");
    }

    @Override
    public String createAndRegister(Context context, AccountFields accountFields, LoyaltyAccount account2, List<String> list, String str, boolean z) {
        throw unsupported("createAndRegister");
    }

    @Override
    public String createCreditCard(Context context, CreditCard creditCard) {
        throw unsupported("createCreditCard");
    }

    @Override
    public JSONObject deleteAccount(Context context, String str) {
        throw unsupported("deleteAccount");
    }

    @Override
    public void deleteCheckinCode(Context context, String str) {
        throw unsupported("deleteCheckinCode");
    }

    @Override
    public void deleteFingerPrintData(Context context) {
        throw unsupported("deleteFingerPrintData");
    }

    @Override
    public void deleteFingerprint(Context context, String str) {
        // Fingerprint sign-in off: the device's fingerprint row goes.
        new IdentityDao(context).deleteFingerprints(getCardNumber(), null);
    }

    @Override
    public void deleteIdentity(Context context, String str) {
        // The card is no longer one of the device's saved cards.
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        java.util.Set<String> saved = new java.util.TreeSet<>(prefs.getStringSet("saved_cards", new java.util.HashSet<String>()));
        saved.remove(str);
        prefs.edit().putStringSet("saved_cards", saved).apply();
    }

    @Override
    public boolean FpExists(String cardNumber) {
        FingerprintAuthentication authentication = getFingerprintAutheticate(appContext);
        return authentication != null && cardNumber != null && cardNumber.equals(authentication.getCardNum());
    }

    @Override
    public JSONObject deleteSavedCreditCard(Context context, String str, String str2) {
        throw unsupported("deleteSavedCreditCard");
    }

    @Override
    public void deleteShortCode(Context context, String str) {
        throw unsupported("deleteShortCode");
    }

    @Override
    public String editAccount(Context context, LoyaltyAccount account2, AccountFields accountFields, List<String> list) {
        if (accountFields.getPassword() != null) {
            // A new password (the security screen's); the server refuses one that breaks its rules.
            try {
                return json(context, "POST", "password", body("password", accountFields.getPassword())).optString("result");
            } catch (ServerException e) {
                throw new FieldError(e.getMessage());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (AuthException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
        if (accountFields.getEmail() != null) {
            // A new e-mail address, the account's sign-in name (the edit account screen's).
            return jsonUnchecked(context, "POST", "profile", body("email", accountFields.getEmail())).optString("result");
        }
        // Else only the perks of the fields are sent (the age screen's "Age Verified"); the reply's result.
        JSONArray perks = new JSONArray();
        for (int i = 0; accountFields.getPerks() != null && i < accountFields.getPerks().size(); i++) {
            perks.put(accountFields.getPerks().get(i).getLabel());
        }
        return jsonUnchecked(context, "POST", "perks", body("perks", perks)).optString("result");
    }

    @Override
    public void editExternalAccounts(Context context, String str, String str2, List<ExternalAccount> list) {
        // Links (str2 "add") the account's external accounts of integration str, such as this device's push registration.
        JSONArray accounts = new JSONArray();
        for (ExternalAccount account : list) {
            accounts.put(body("integration", account.getIntegration(), "accountCode", account.getAccountCode(),
                    "appIdentifier", account.getAppIdentifier(), "integrationDetail", account.getintegrationDetail()));
        }
        jsonUnchecked(context, "POST", "externalaccounts", body("integration", str, "action", str2, "accounts", accounts));
    }

    @Override
    public String executeSale(Context context, SaleRequest saleRequest, String str) {
        // Buys the request's items (e-gift cards of type str) with the account's default saved card.
        try {
            return jsonUnchecked(context, "POST", "egiftsale", body("type", str, "items", new JSONArray(saleRequest.getItems()))).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public JSONObject executeSaleForAccount(Context context, String str, app.ItemConfig saleDetails, long j, long j2, long j3, String str2, ContactInfo salePayment, ShippingAddress saleOptions) throws ServerException {
        // Buys the item with the account's points; the customer and address go along for a shipped item.
        try {
            return json(context, "POST", "sales", body("email", str, "code", saleDetails.getCode(), "quantity", j2,
                    "price", str2, "customer", salePayment == null ? null : new JSONObject(salePayment.toString()),
                    "shipping", saleOptions == null ? null : new JSONObject(saleOptions.toString())));
        } catch (IOException | JSONException e) {
            throw new ServerException(e.getMessage());
        } catch (AuthException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public Serializable generateAccessToken(Context context, String str, LoginMethod loginMethod, String str2, String str3, String str4) {
        // The stand-in knows one client, so the client id, secret and flow are not checked.
        signIn(context, str, loginMethod);
        return token;
    }

    @Override
    public LoyaltyAccount getAccountInformationFTG(Context context, String str, String str2) {
        throw unsupported("getAccountInformationFTG");
    }

    @Override
    public LoyaltyAccount getAccountInformationWithCardAuth(Context context, String str, String str2) {
        throw unsupported("getAccountInformationWithCardAuth");
    }

    @Override
    public AutoRechargeStatus getAutoRechargeStatus(Context context) {
        throw unsupported("getAutoRechargeStatus");
    }

    @Override
    public AutoRechargeStatus getAutoRechargeStatus(Context context, String str) {
        throw unsupported("getAutoRechargeStatus");
    }

    @Override
    public JSONObject getCallSpreedlyAPI(Context context, SpreedlyRequest spreedlyRequest, String str, String str2) {
        throw unsupported("getCallSpreedlyAPI");
    }

    @Override
    public CardDetailsList getCardDetailsList(Context context) {
        // The account's gift cards and balances, as app.GiftCardResponseParser reads them.
        CardDetailsList list = new CardDetailsList();
        List<app.GiftCard> cards = app.GiftCardResponseParser.parse(jsonUnchecked(context, "GET", "giftcards", null)).getSavedGiftCardsList();
        if (cards != null) {
            list.setGiftCards(cards);
        }
        return list;
    }

    @Override
    public String getCitySearch(Context context, String str, String str2) {
        throw unsupported("getCitySearch");
    }

    @Override
    public CheckDetails getClosedCheckDetails(Context context, String str) {
        // The account's completed order of this check code; null when it has none.
        JSONArray completed;
        try {
            completed = getCompletedOrders(context).optJSONArray("completed");
        } catch (AuthException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        for (int i = 0; completed != null && i < completed.length(); i++) {
            JSONObject order = completed.optJSONObject(i);
            if (order.optString("code").equals(str)) {
                // The paid check itself (header, lines, totals), read as the open check is.
                CheckDetails check;
                try {
                    check = CheckParser.parse(order);
                } catch (JSONException e) {
                    throw new IllegalStateException(e.getMessage(), e);
                }
                return check;
            }
        }
        return null;
    }

    @Override
    public int getDefaultCardIndex(Context context) {
        return getSavedCards(context).indexOf(appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString("default_card", null));
    }

    @Override
    public EnrollmentConfig getEnrollmentConfig(Context context, String str) {
        // The enrolment form's fields as the server configures them (the password's length and rules among them).
        JSONArray entries = jsonUnchecked(context, "GET", "enrollconfig", null).optJSONArray("config");
        List<ConfigItem> config = new ArrayList<>();
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            JSONObject rules = entry.optJSONObject("passwordComplexity");
            config.add(new ConfigEntry(entry.optString("field"), entry.optString("type"), entry.optInt("maxLength"),
                    rules == null ? null : new PasswordRules(rules.optInt("minLength"), rules.optBoolean("upperCase"),
                            rules.optBoolean("lowerCase"), rules.optBoolean("numeric"), rules.optBoolean("specialCharacter"))));
        }
        return new EnrollmentConfig(config);
    }

    @Override
    public List<Store> getFavStores(Context context, String str) {
        throw unsupported("getFavStores");
    }

    @Override
    public Store getFavoriteStore(Context context, double d, double d2, String str) {
        throw unsupported("getFavoriteStore");
    }

    @Override
    public FingerprintAuthentication getFingerprintAutheticate(Context context) {
        // The device's fingerprint sign-in (card, device id, refresh token), or null when it has none.
        DeviceTokens row = new IdentityDao(context).getFingerprint();
        if (row == null) {
            return null;
        }
        FingerprintAuthentication authentication = new FingerprintAuthentication();
        authentication.setCardNum(row.getCardNum());
        authentication.setDeviceId(row.getDeviceId());
        authentication.setRefershToken(row.getRefershToken());
        return authentication;
    }

    @Override
    public GpmUserInformation getGPMUserInformation(Context context, String str, String str2) throws IOException {
        // The age-verification service's verdict on card str, asked with its token str2.
        JSONObject reply = ageCall(context, "GET", "ageuser?card=" + encode(str) + "&token=" + encode(str2), null);
        GpmUserInformation info = new GpmUserInformation();
        GpmUserInformation.Verification verification = new GpmUserInformation.Verification();
        verification.setVerified(reply.optJSONObject("verification") != null
                && reply.optJSONObject("verification").optBoolean("verified"));
        info.setVerification(verification);
        return info;
    }

    @Override
    public CheckinCode getOneCheckinCode(Context context) {
        throw unsupported("getOneCheckinCode");
    }

    @Override
    public CheckinCode getOneCheckinCode(Context context, String str) {
        // The account's check-in code at that store (its open check there), or null when it has none.
        try {
            return new CheckinCode(json(context, "GET", "checkincode?store=" + encode(str), null).getString("code"));
        } catch (ServerException e) {
            return null;
        } catch (IOException | AuthException | JSONException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public CheckinCode getOneCheckinCodeBranded(Context context) {
        throw unsupported("getOneCheckinCodeBranded");
    }

    @Override
    public CheckDetails getOpenCheckDetails(Context context, String str, String str2) {
        throw unsupported("getOpenCheckDetails");
    }

    @Override
    public OpenCheckRewards getOpenCheckWithAvailableRewards(Context context, String str, String str2) {
        throw unsupported("getOpenCheckWithAvailableRewards");
    }

    @Override
    public JSONObject getOpenCheckWithAvailableRewardsBranded(Context context, String str, String str2) {
        return jsonUnchecked(context, "GET", "checks/" + encode(str) + "?store=" + encode(str2), null);
    }

    @Override
    public List<OrderItem> getOrderItems(Context context, String str, String str2, String str3) {
        throw unsupported("getOrderItems");
    }

    @Override
    public PaymentConfig getPaymentConfig(Context context, String str) {
        throw unsupported("getPaymentConfig");
    }

    @Override
    public GeoRegionData getRegionDefinitions(Context context) throws IOException, AuthException, ServerException {
        // The stores' geofences (store code, centre, radius in metres) and the token their events carry.
        return new com.google.gson.Gson().fromJson(json(context, "GET", "regions", null).toString(), GeoRegionData.class);
    }

    @Override
    public app.ProgramConfig getSaleConfigForAccount(Context context, String str) throws ServerException {
        // The items the account can buy with points, image paths joined to the server's URL.
        try {
            return ProgramConfigParser.write(json(context, "GET", "saleconfig?key=" + encode(str), null), context,
                    OrderApiClient.serverUrl(context));
        } catch (IOException | JSONException e) {
            throw new ServerException(e.getMessage());
        } catch (AuthException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public List<SavedCardDetails> getSavedCardDetails(Context context) throws IOException, AuthException, ServerException {
        // The account's saved payment cards, in the keys o.PaymentCardParser reads.
        JSONArray cards = json(context, "GET", "savedcards", null).optJSONArray("cards");
        List<SavedCardDetails> list = new ArrayList<>();
        for (int i = 0; cards != null && i < cards.length(); i++) {
            JSONObject c = cards.optJSONObject(i);
            SavedCardDetails card = new SavedCardDetails();
            card.setCardHolderName(c.optString("cardholderName"));
            card.setCardType(c.optString("cardType"));
            card.setLastFour(c.optString("lastFour"));
            card.setExpirationMonth(c.optLong("expirationMonth"));
            card.setExpirationYear(c.optLong("expirationYear"));
            card.setSavedCardCode(c.optString("savedCardCode"));
            card.setPayByMobileDefault(Boolean.parseBoolean(c.optString("isPayByMobileDefault")));
            card.setNickName(c.optString("nickname"));
            list.add(card);
        }
        return list;
    }

    @Override
    /** The cards signed in with on this device (in number order). */
    public List<String> getSavedCards(Context context) {
        return new ArrayList<>(new java.util.TreeSet<>(appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getStringSet("saved_cards", new java.util.HashSet<String>())));
    }

    @Override
    public String getShortCardNumberForLocation(Context context, String str) {
        throw unsupported("getShortCardNumberForLocation");
    }

    @Override
    public ShortCardNumbers getShortCardNumberForLocations(Context context, String str) {
        throw unsupported("getShortCardNumberForLocations");
    }

    @Override
    public Store getStoresByCodeNumber(Context context, String str, String str2, String str3) {
        throw unsupported("getStoresByCodeNumber");
    }

    @Override
    public Store getStoresByStoreExternalNumber(Context context, String str) {
        List<Store> found = stores(context, "code=" + encode(str));
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public List<Store> getStoresByStoreGroup(Context context, String str) {
        // The app's store group: every store (of the state, when one is given).
        return stores(context, str == null || str.isEmpty() ? "" : "state=" + encode(str));
    }

    @Override
    public SurveyDetails getSurveyDetails(Context context, String str) {
        JSONArray array = jsonUnchecked(context, "GET", "surveys/" + encode(str), null).optJSONArray("questions");
        SurveyDetails details = new SurveyDetails();
        details.setCode(str);
        for (int i = 0; array != null && i < array.length(); i++) {
            details.getQuestions().add(QuestionParser.parse(array.optJSONObject(i)));
        }
        return details;
    }

    @Override
    public boolean getTierStatus(Context context) {
        throw unsupported("getTierStatus");
    }

    @Override
    public TransactionHistory getTransactionHistory(Context context, String str) throws AuthException, ServerException {
        try {
            return TransactionHistoryParser.read(json(context, "GET", "transactions?since=" + encode(str), null));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public JSONObject getUpdatePaymentInfo(Context context, PaymentInfoRequest paymentInfoRequest) {
        // Makes the request's saved card the account's pay-by-mobile default.
        return jsonUnchecked(context, "POST", "savedcards", body("savedCardCode", paymentInfoRequest.getSavedCardCode()));
    }

    @Override
    public AccountInfo getUserInformation(Context context, String str) throws IOException, AuthException, ServerException {
        // The signed-in user's profile fields (contact and address).
        AccountInfo info = new AccountInfo();
        info.setFields(FieldsParser.fromJson(json(context, "GET", "profile?username=" + encode(str), null).optJSONObject("fields")));
        return info;
    }

    @Override
    public SavedCardDetails getsavecarddetails(Context context) {
        throw unsupported("getsavecarddetails");
    }

    @Override
    public boolean hasSavedCard(Context context) {
        throw unsupported("hasSavedCard");
    }

    @Override
    public boolean isCardSaved(Context context, String str) {
        throw unsupported("isCardSaved");
    }

    @Override
    public List<Store> locationsForStateProvince(Context context, Long l, String str, String str2) {
        return stores(context, "state=" + encode(str));
    }

    @Override
    public String oloSSOAccessToken(Context context, String str, String str2, String str3, String str4) {
        throw unsupported("oloSSOAccessToken");
    }

    @Override
    public String oloSSOAccessTokenAuth(Context context, String str, String str2, String str3, String str4, String str5) {
        throw unsupported("oloSSOAccessTokenAuth");
    }

    @Override
    public JSONObject payCheck(Context context, String str, String str2, String str3, PaymentMethod paymentMethod, Double d, Double d2) {
        // Pays the open check of check-in code str (number str2, store str3) with a saved card:
        // {result, mobilePaymentCode} or {result: failure, errorMessage}.
        String savedCard = paymentMethod instanceof app.SavedCardPaymentMethod
                ? ((app.SavedCardPaymentMethod) paymentMethod).getSavedCard() : null;
        return jsonUnchecked(context, "POST", "checks/" + encode(str) + "/pay",
                body("number", str2, "store", str3, "savedCardCode", savedCard, "amount", d, "tip", d2));
    }

    @Override
    public JSONObject postAddCardAccount(Context context, AddCardRequest addCardRequest) {
        // Adds a gift card to the account by its number: {success, gcs} or {success: false, error}.
        return jsonUnchecked(context, "POST", "giftcards", body("number", addCardRequest.getCardNumber()));
    }

    @Override
    public BearerTokenResponse postBearerToken(Context context) throws IOException {
        // The age-verification service's token for the signed-in account.
        BearerTokenResponse token = new BearerTokenResponse();
        token.setAccessToken(ageCall(context, "POST", "agetoken", new JSONObject()).optString("access_token"));
        return token;
    }

    @Override
    public JSONObject postDeleteAddCard(Context context, PaymentInfoRequest paymentInfoRequest) {
        throw unsupported("postDeleteAddCard");
    }

    @Override
    public JSONObject postSubscribeAccount(Context context, SubscribeRequest subscribeRequest) {
        throw unsupported("postSubscribeAccount");
    }

    @Override
    public JSONObject postVerifyAgeGPM(Context context, AgeVerification ageVerification, String str) throws IOException {
        // Asks the age-verification service (token str) to verify the person: {verifyUrl} or {message}.
        return ageCall(context, "POST", "ageverify?token=" + encode(str), body("firstName", ageVerification.getFirstName(),
                "lastName", ageVerification.getLastName(), "cardNumber", ageVerification.getCardNumber(),
                "dateOfBirth", ageVerification.getDateOfBirth()));
    }

    @Override
    public JSONObject recharge(Context context, Double d, PaymentMethod paymentMethod, PaymentDetails paymentDetails) {
        throw unsupported("recharge");
    }

    @Override
    public String rechargeHistory(Context context, String str, String str2, String str3, String str4) {
        throw unsupported("rechargeHistory");
    }

    @Override
    public JSONObject referral(Context context) {
        throw unsupported("referral");
    }

    @Override
    public String regionEvent(Context context, String str, Region region, String str2, EventDetails eventDetails, String str3) throws IOException, AuthException, ServerException {
        // A geofence enter or exit at a store (str2 ENTER/EXIT), with the card (str3); the reply's message is shown.
        return json(context, "POST", "regionevents", body("action", str2, "latitude", region.getLatitude(),
                "longitude", region.getLongitude(), "regionType", eventDetails.getRegionType(),
                "storeCode", eventDetails.getStoreCode(), "card", str3)).optString("message");
    }

    @Override
    public String register(Context context, AccountFields accountFields, LoyaltyAccount account2, List<String> list) {
        // The form's values come as "field=value" lines (app.RegistrationActivity); the account's
        // username is the e-mail.
        JSONObject request = body("email", account2.getUsername());
        try {
            for (String line : list) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    request.put(line.substring(0, eq), line.substring(eq + 1));
                }
            }
            if (accountFields != null && accountFields.getFavoriteStore() != null) {
                request.put("favoriteStore", accountFields.getFavoriteStore());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        LoyaltyAccount account = signedIn(context, jsonUnchecked(context, "POST", "register", request));
        return account.getUsername();
    }

    @Override
    public String register(Context context, AccountFields accountFields, LoyaltyAccount account2, List<String> list, boolean z) {
        throw unsupported("register");
    }

    @Override
    public PasswordResetResult resetPassword(Context context, String str, String str2, String str3, String str4) {
        // The service sends the reset link to the account's e-mail (str); an unknown one is refused.
        jsonUnchecked(context, "POST", "resetpassword", body("email", str));
        return new PasswordResetResult();
    }

    @Override
    public String returnAccountStatus() {
        throw unsupported("returnAccountStatus");
    }

    @Override
    public String saleConfigGuest(Context context, String str, String str2) {
        throw unsupported("saleConfigGuest");
    }

    @Override
    public JSONObject savedrecharge(Context context, Double d, PaymentMethod paymentMethod) {
        // Reloads the account's stored value by amount d, paid with a saved card.
        String savedCard = paymentMethod instanceof app.SavedCardPaymentMethod
                ? ((app.SavedCardPaymentMethod) paymentMethod).getSavedCard() : null;
        return jsonUnchecked(context, "POST", "giftcards", body("amount", d, "savedCardCode", savedCard));
    }

    @Override
    public String sendVerificationEmail(Context context, String str) {
        // The code of the card numbered str, sent again to its account's e-mail; the reply's address.
        return jsonUnchecked(context, "POST", "cardcode", body("cardnumber", str)).optString("email");
    }

    @Override
    public Serializable signInSSO(Context context, String str, LoginMethod loginMethod, String str2, String str3, String str4) {
        throw unsupported("signInSSO");
    }

    @Override
    public String ssoAccessToken(Context context, String str, String str2, String str3) {
        throw unsupported("ssoAccessToken");
    }

    @Override
    public String ssoAccessTokenForLoginFinger(Context context, String str, String str2, String str3) {
        throw unsupported("ssoAccessTokenForLoginFinger");
    }

    @Override
    public CheckInResult storeCheckIn(Context context, Store store) {
        throw unsupported("storeCheckIn");
    }

    @Override
    public JSONObject submitItems(Context context, String str, String str2, String str3, JSONArray jsonArray) {
        throw unsupported("submitItems");
    }

    @Override
    public JSONObject submitSurvey(Context context, String str, List<SurveyAnswer> list) {
        JSONArray answers = new JSONArray();
        try {
            for (SurveyAnswer answer : list) {
                answers.put(new JSONObject().put("code", answer.getQuestionCode()).put("value", answer.getValue()));
            }
            return jsonUnchecked(context, "POST", "surveys/" + encode(str), new JSONObject().put("answers", answers));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public JSONObject transferBalances(Context context, String str, String str2, String str3, String str4) {
        throw unsupported("transferBalances");
    }

    @Override
    public void updateDefaultIdentity(Context context) {
        throw unsupported("updateDefaultIdentity");
    }

    @Override
    public void updateFingerPrintAutheticate(Context context, String str, String str2) {
        // The device's fingerprint sign-in moves to the signed-in card and its refresh token str.
        new IdentityDao(context).updateFingerprintToken(str2, str, getCardNumber());
    }

    @Override
    public void updateIdentity(Context context, LoyaltyAccount account) {
        throw unsupported("updateIdentity");
    }

    @Override
    public void updateMessages(Context context, String str, int i) {
        // The service keeps each message's read state: a message stored as unread (0) is already
        // unread there; a read one (1) is marked so.
        if (i != 0) {
            setMessageAsRead(context, str);
        }
    }
}
