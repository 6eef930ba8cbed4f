/*
 * Declares an account client contract covering sign-in and tokens, account creation and edits,
 * payment cards and recharges, checks and rewards, stores and locations, messages, check-in codes
 * and fingerprint records. Almost every method takes an Android Context first. The few that take
 * none, such as getCardNumber, isSignedIn, getTokenInfo and updateTokenInfo, can only answer from
 * state held outside their arguments. Results come back either as typed models or as raw org.json
 * JSONObject, String or Serializable values that the caller must read itself. Only some methods
 * declare checked exceptions, so error handling differs from call to call.
 */
package o;

import android.content.Context;
import android.os.Parcelable;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.AccountFields;
import app.BearerTokenResponse;
import app.GeoRegionData;
import app.LoyaltyAccount;
import app.PaymentDetails;
import app.Store;
import app.SubscriptionInfo;

/**
 * Extending Parcelable means every implementation must supply describeContents and writeToParcel,
 * plus a public static CREATOR field if it is to be read back from a Parcel. Serializable adds no
 * methods, but non-transient fields must themselves be serializable or writing the object fails
 * with NotSerializableException.
 */
public interface AccountApi extends Serializable, Parcelable {
    void addFingerPrintAutheticate(Context context, String str, String str2);

    /**
     * The two Boolean flags are boxed, so the signature admits null alongside true and false;
     * unboxing a null one throws NullPointerException.
     */
    JSONObject addPaymentDetails(Context context, String str, String str2, String str3, PaymentMethod paymentMethod, PaymentDetails paymentDetails, Boolean bool, Boolean bool2, String str4);

    JSONObject addreferral(Context context, String str, List<String> list, String str2, String str3);

    JSONObject applyRewardsToCheck(Context context, String str, String str2, int i, double d);

    String applyVisitCode(Context context, String str, String str2);

    JSONObject autoRechargeDisable(Context context, Boolean bool);

    /**
     * Both amounts are boxed Double, so the type allows null for either of them.
     */
    JSONObject autoRechargeEnabled(Context context, Double d, Double d2, PaymentMethod paymentMethod, PaymentDetails paymentDetails);

    String calculatePrice(Context context, PriceRequest priceRequest, String str);

    CheckInResult checkIn(Context context, Store store);

    /**
     * createAndEdit and the two createAndRegister overloads below share the same first five
     * parameter types and all return a String; the second createAndRegister only adds a trailing
     * boolean.
     */
    String createAndEdit(Context context, AccountFields accountFields, LoyaltyAccount account2, List<String> list, String str);

    String createAndRegister(Context context, AccountFields accountFields, LoyaltyAccount account2, List<String> list, String str);

    String createAndRegister(Context context, AccountFields accountFields, LoyaltyAccount account2, List<String> list, String str, boolean z);

    String createCreditCard(Context context, CreditCard creditCard);

    JSONObject deleteAccount(Context context, String str);

    void deleteAllIdenties(Context context);

    void deleteCheckinCode(Context context, String str);

    void deleteFingerPrintData(Context context);

    void deleteFingerprint(Context context, String str);

    /**
     * Both deleteIdentity overloads and deleteAllIdenties return nothing, so the caller gets no
     * value telling whether anything was removed.
     */
    void deleteIdentity(Context context);

    void deleteIdentity(Context context, String str);

    /**
     * The two deleteMessage overloads differ in more than arity: this one takes an extra long and
     * returns a JSONObject, while the one below returns nothing.
     */
    JSONObject deleteMessage(Context context, String str, long j);

    void deleteMessage(Context context, String str);

    JSONObject deleteSavedCreditCard(Context context, String str, String str2);

    void deleteShortCode(Context context, String str);

    JSONObject doUnsubscribe(Context context, UnsubscribeRequest unsubscribeRequest) throws IOException, AuthException, ServerException;

    String editAccount(Context context, LoyaltyAccount account2, AccountFields accountFields, List<String> list);

    void editExternalAccounts(Context context, String str, String str2, List<ExternalAccount> list);

    String executeSale(Context context, SaleRequest saleRequest, String str);

    /**
     * Three long values follow the item config in a row, so swapped arguments still compile. Of
     * the checked exceptions used elsewhere in this interface, only ServerException is declared
     * here.
     */
    JSONObject executeSaleForAccount(Context context, String str, app.ItemConfig saleDetails, long j, long j2, long j3, String str2, ContactInfo salePayment, ShippingAddress saleOptions) throws ServerException;

    /**
     * Takes a parsed JSON object and returns nothing, so anything it extracts must be kept by the
     * implementation; getTokenInfo and updateTokenInfo likewise take no arguments.
     */
    void fillTokenInfo(JSONObject jsonObject);

    /**
     * Declared to return Serializable rather than a specific model, as signInSSO is too, so
     * callers must test and cast the result before using it.
     */
    Serializable generateAccessToken(Context context, String str, LoginMethod loginMethod, String str2, String str3, String str4);

    /**
     * Declares IOException, AuthException and ServerException together, so callers must catch or
     * rethrow all three; the two variants below declare none.
     */
    LoyaltyAccount getAccountInformation(Context context) throws IOException, AuthException, ServerException;

    LoyaltyAccount getAccountInformationFTG(Context context, String str, String str2);

    LoyaltyAccount getAccountInformationWithCardAuth(Context context, String str, String str2);

    List<Message> getAllMessages(Context context);

    /**
     * The two getAutoRechargeStatus overloads return the same type; the second only adds a String.
     */
    AutoRechargeStatus getAutoRechargeStatus(Context context);

    AutoRechargeStatus getAutoRechargeStatus(Context context, String str);

    JSONObject getCallSpreedlyAPI(Context context, SpreedlyRequest spreedlyRequest, String str, String str2);

    CardDetailsList getCardDetailsList(Context context);

    String getCardNumber();

    String getCitySearch(Context context, String str, String str2);

    CheckDetails getClosedCheckDetails(Context context, String str);

    JSONObject getCompletedOrders(Context context) throws AuthException;

    int getDefaultCardIndex(Context context);

    String getDefaultCardNumber(Context context);

    EnrollmentConfig getEnrollmentConfig(Context context, String str);

    List<Store> getFavStores(Context context, String str);

    Store getFavoriteStore(Context context, double d, double d2, String str);

    FingerprintAuthentication getFingerprintAutheticate(Context context);

    /** Whether the device's fingerprint sign-in is the card's (such a card is not deleted). */
    boolean FpExists(String cardNumber);

    /**
     * Declares only IOException, while getUserInformation also declares AuthException and
     * ServerException.
     */
    GpmUserInformation getGPMUserInformation(Context context, String str, String str2) throws IOException;

    String getLastRegCardnumber();

    JSONObject getMyMessages(Context context, String str) throws ServerException;

    CheckinCode getOneCheckinCode(Context context);

    CheckinCode getOneCheckinCode(Context context, String str);

    CheckinCode getOneCheckinCodeBranded(Context context);

    CheckDetails getOpenCheckDetails(Context context, String str, String str2);

    OpenCheckRewards getOpenCheckWithAvailableRewards(Context context, String str, String str2);

    JSONObject getOpenCheckWithAvailableRewardsBranded(Context context, String str, String str2);

    List<OrderItem> getOrderItems(Context context, String str, String str2, String str3);

    PaymentConfig getPaymentConfig(Context context, String str);

    GeoRegionData getRegionDefinitions(Context context) throws IOException, AuthException, ServerException;

    app.ProgramConfig getSaleConfigForAccount(Context context, String str) throws ServerException;

    List<SavedCardDetails> getSavedCardDetails(Context context) throws IOException, AuthException, ServerException;

    List<String> getSavedCards(Context context);

    String getShortCardNumberForLocation(Context context, String str);

    ShortCardNumbers getShortCardNumberForLocations(Context context, String str);

    Store getStoresByCodeNumber(Context context, String str);

    Store getStoresByCodeNumber(Context context, String str, String str2, String str3);

    Store getStoresByStoreExternalNumber(Context context, String str);

    List<Store> getStoresByStoreGroup(Context context, String str);

    SurveyDetails getSurveyDetails(Context context, String str);

    boolean getTierStatus(Context context);

    /**
     * Declares IOException and ServerException but not AuthException, so an auth failure cannot
     * reach the caller here as a checked AuthException.
     */
    Token getTokenIfNull(Context context) throws IOException, ServerException;

    /**
     * Takes no Context or other argument, so its answer comes from state the implementation holds.
     */
    Serializable getTokenInfo();

    TransactionHistory getTransactionHistory(Context context, String str) throws AuthException, ServerException;

    int getUnreadMessageCount(Context context);

    JSONObject getUpdatePaymentInfo(Context context, PaymentInfoRequest paymentInfoRequest);

    AccountInfo getUserInformation(Context context, String str) throws IOException, AuthException, ServerException;

    SubscriptionResponse getaccountsubcriptionInfo(Context context) throws IOException, AuthException, ServerException;

    SavedCardDetails getsavecarddetails(Context context);

    boolean hasSavedCard(Context context);

    boolean isCardSaved(Context context, String str);

    /**
     * isNotRegistered and isSignedIn both take no arguments and answer from held state; they are
     * separate methods and nothing here ties one to the negation of the other.
     */
    boolean isNotRegistered();

    boolean isSignedIn();

    List<Store> locationsForStateProvince(Context context, Long l, String str, String str2);

    List<Store> locationsForStateProvinceList(Context context, double d, double d2, Long l, String str, String str2);

    /**
     * The two coordinates are primitive double and cannot be null, while the third Double and the
     * Long are boxed and may be null by type.
     */
    List<Store> nearbyLocations(Context context, double d, double d2, Double d3, Long l, String str);

    /**
     * Unlike the coordinate-based searches above, this postal-code search declares IOException and
     * ServerException.
     */
    List<Store> nearbyLocationsForPostalCode(Context context, String str, Double d, Long l, String str2) throws IOException, ServerException;

    String oloSSOAccessToken(Context context, String str, String str2, String str3, String str4);

    String oloSSOAccessTokenAuth(Context context, String str, String str2, String str3, String str4, String str5);

    String oloSSoAccessTokenNewFlow(Context context, String str) throws ServerException;

    JSONObject payCheck(Context context, String str, String str2, String str3, PaymentMethod paymentMethod, Double d, Double d2);

    JSONObject postAddCardAccount(Context context, AddCardRequest addCardRequest);

    /**
     * Takes only a Context and declares IOException; the result is a typed BearerTokenResponse
     * rather than a raw JSONObject.
     */
    BearerTokenResponse postBearerToken(Context context) throws IOException;

    JSONObject postDeleteAddCard(Context context, PaymentInfoRequest paymentInfoRequest);

    JSONObject postSubscribeAccount(Context context, SubscribeRequest subscribeRequest);

    JSONObject postVerifyAgeGPM(Context context, AgeVerification ageVerification, String str) throws IOException;

    JSONObject recharge(Context context, Double d, PaymentMethod paymentMethod, PaymentDetails paymentDetails);

    String rechargeHistory(Context context, String str, String str2, String str3, String str4);

    JSONObject referral(Context context);

    String regionEvent(Context context, String str, Region region, String str2, EventDetails eventDetails, String str3) throws IOException, AuthException, ServerException;

    String register(Context context, AccountFields accountFields, LoyaltyAccount account2, List<String> list);

    /**
     * Same as register above plus a trailing boolean, the same pattern as the createAndRegister
     * pair.
     */
    String register(Context context, AccountFields accountFields, LoyaltyAccount account2, List<String> list, boolean z);

    JSONObject requestAuthGrant(Context context, String str, String str2) throws ServerException;

    JSONObject requestEmailReceipt(Context context, String str, String str2, String str3) throws IOException, AuthException, ServerException;

    PasswordResetResult resetPassword(Context context, String str, String str2, String str3, String str4);

    String returnAccountStatus();

    String saleConfigGuest(Context context, String str, String str2);

    JSONObject savedrecharge(Context context, Double d, PaymentMethod paymentMethod);

    String sendVerificationEmail(Context context, String str);

    void setMessageAsRead(Context context, String str);

    LoyaltyAccount signIn(Context context, String str, LoginMethod loginMethod);

    /**
     * Unlike the overload above, this one returns the raw JSONObject rather than a LoyaltyAccount.
     */
    JSONObject signIn(Context context, String str, LoginMethod loginMethod, boolean z);

    Serializable signInSSO(Context context, String str, LoginMethod loginMethod, String str2, String str3, String str4);

    LoyaltyAccount signInWithExistingCard(Context context, String str);

    /**
     * Adds a trailing boolean to the overload above; both return a LoyaltyAccount.
     */
    LoyaltyAccount signInWithExistingCard(Context context, String str, boolean z);

    String ssoAccessToken(Context context, String str, String str2, String str3);

    String ssoAccessTokenForLoginFinger(Context context, String str, String str2, String str3);

    CheckInResult storeCheckIn(Context context, Store store);

    /**
     * The items arrive as an org.json JSONArray, so the compiler checks nothing about their
     * structure.
     */
    JSONObject submitItems(Context context, String str, String str2, String str3, JSONArray jsonArray);

    JSONObject submitSurvey(Context context, String str, List<SurveyAnswer> list);

    JSONObject transferBalances(Context context, String str, String str2, String str3, String str4);

    void updateDefaultIdentity(Context context);

    void updateFingerPrintAutheticate(Context context, String str, String str2);

    void updateIdentity(Context context, LoyaltyAccount account);

    void updateMessages(Context context, String str, int i);

    /**
     * Takes no arguments and returns nothing, so it can only act on token state the implementation
     * holds or can reach.
     */
    void updateTokenInfo();
}
