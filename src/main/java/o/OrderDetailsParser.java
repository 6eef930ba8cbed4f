/*
 * Turns an order-details JSON response into an Order. read first makes two reflective static
 * calls. The first is made only for its effect, and the second returns an app type. When that type
 * is identical to app.OrderSource.Type.OPENDINING, the snake_case key set (items, rewards,
 * active_coupons, fields, combos) is read. Otherwise a second key set is read (products,
 * discounts, taxes, deliveryaddress). Nested elements go to app.MenuItemParser, RewardParser,
 * app.Coupon, app.OrderCharge or parseDiscount, and their results are gathered into lists that are
 * set on the order. Any throwable from either stage leaves read unchanged through sneakyThrow, so
 * a caller never receives a half-built Order.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Has only static methods and no fields, so nothing carries over between calls to read.
 */
public class OrderDetailsParser {

	/**
	 * Builds order details from one of two response shapes, chosen by an app type fetched
	 * reflectively. Any failure is rethrown unchecked.
	 */
	public static Order read(JSONObject response) {
		// The outer try lets the inner catches rethrow a plain Throwable, checked or not, even
		// though read declares no throws clause.
		try {

		// A new Order is made for each call. Fields that the chosen branch never sets keep
		// whatever defaults Order gives them.
		Order completeOrderDetails=new Order();

		// the helper class is resolved and invoked reflectively
		try {
			// This reflective call runs before the app type is read, and its failure aborts
			// parsing.
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			char typeChar = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
			((Class) KeyedClassLookup.lookupClass(typeChar, Color.rgb(0, 0, 0) + 16777242,
					20 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("IconCompatParcelizer", null)
					.invoke(null, null);
		} catch (Throwable e) {
			// Reflection wraps thrown exceptions, so the cause is rethrown to surface the invoked
			// method's own exception.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
		// Declared outside the try so that it is definitely assigned after it, because the catch
		// always ends in a throw.
		Object appType;
		try {
			// The invoked static method's return value becomes the app type. A null result falls
			// through to the second response shape.
			appType = ((Class) KeyedClassLookup.lookupClass((char) (ViewConfiguration.getTouchSlop()
					>> 8), 26 - View.resolveSize(0, 0), TextUtils.indexOf("", '0', 0) + 21))
					.getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
		} catch (Throwable e) {
			// Same unwrapping as above, so callers see the original exception.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}

		// The app type is compared by reference identity.
		if (app.OrderSource.Type.OPENDINING==appType){
			// optString returns an empty string for a missing key, so none of these setters
			// receives null.
			completeOrderDetails.setVendorId(response.optString("restaurant"));
			completeOrderDetails.setId(response.optString("id"));
			completeOrderDetails.setVendorName(response.optString("name"));
			completeOrderDetails.setStatus(response.optString("status"));
			completeOrderDetails.setSubTotal(response.optString("subtotal"));
			completeOrderDetails.setDeliveryMode(response.optString("type"));
			completeOrderDetails.setSalesTax(response.optString("tax"));
			completeOrderDetails.setTimePlaced(response.optString("submit_time"));
			completeOrderDetails.setTotal(response.optString("total_amount"));
			completeOrderDetails.setODid(response.optString("short_id"));
			// If either key is present, both are read, and a missing one becomes an empty string.
			// Otherwise the lead time is used, and the submit time serves as the order date.
			if(response.has("eta") || response.has("order_date"))
			{
				completeOrderDetails.setReadyTime(response.optString("eta"));
				completeOrderDetails.setOrderDate(response.optString("order_date"));

			}
			else
			{
				completeOrderDetails.setAsap_lead_time(response.optString("asap_lead_time"));
				completeOrderDetails.setOrderDate(response.optString("submit_time"));
			}
			completeOrderDetails.setDeliveryCity(response.optString("address2"));
			// The delivery id reuses the top-level "id" key, so in this shape it always equals the
			// order id.
			completeOrderDetails.setDeliveryId(response.optString("id"));
			completeOrderDetails.setDeliveryPhonenumber(response.optString("phonenumber"));
			completeOrderDetails.setDeliverySpecialinstructions(response.optString("specialinstructions"));
			completeOrderDetails.setDeliverySpecialinstructions(response.optString("special_instructions"));
			completeOrderDetails.setDeliveryStreetaddress(response.optString("address"));
			completeOrderDetails.setDeliveryZipcode(response.optString("zip"));
			// optDouble yields NaN when "tip" or "delivery_fee" is absent.
			completeOrderDetails.setOdTip(response.optDouble("tip"));
			completeOrderDetails.setDeliveryFee(response.optDouble("delivery_fee"));
			completeOrderDetails.setPxStoreCode(response.optString("px_store_code"));

			// optJSONArray returns null when "items" is missing or is not an array.
			JSONArray productsArray  = response.optJSONArray("items");
			// The list is built even when there are no items, so setProducts always gets a list,
			// never null.
			List<app.Product> productsList = new ArrayList<app.Product>();
			if(productsArray != null) {
				for (int i=0;i<productsArray.length();i++) {
					// Every element is passed to the parser in array order, so the product list
					// keeps the response's order.
					app.Product product = app.MenuItemParser.fromJson(productsArray.optJSONObject(i));
					productsList.add(product);
				}
			}

			// True only when "feedback" holds a JSON object. A missing key, JSON null or any other
			// value counts as no feedback.
			completeOrderDetails.setFeedbackGiven(response.optJSONObject("feedback")!=null);
			completeOrderDetails.setProducts(productsList);

			JSONArray applied_rewards = response.optJSONArray("rewards");
			List<Reward> rewardsList = new ArrayList<Reward>();
			// Rewards are set only when the array is non-empty; otherwise the object's default
			// stays. Coupons below follow the same rule.
			if(applied_rewards!=null && applied_rewards.length()>0){
				for(int i=0;i<applied_rewards.length();i++){
					// Each reward object is mapped by RewardParser.parse, keeping array order.
					rewardsList.add(RewardParser.parse(applied_rewards.optJSONObject(i)));
				}
				completeOrderDetails.setAppliedRewards(rewardsList);
			}

			// has is also true for a key that holds JSON null. optJSONArray then returns null, and
			// nothing is set.
			if (response.has("active_coupons")) {


				JSONArray active_coupons = response.optJSONArray("active_coupons");
				List<app.Coupon> couponsList = new ArrayList<app.Coupon>();
				if(active_coupons!=null && active_coupons.length()>0){
					for(int i=0;i<active_coupons.length();i++){
						couponsList.add(app.Coupon.fromJson(active_coupons.optJSONObject(i)));
					}
					completeOrderDetails.setCoupons(couponsList);
				}



			}
			JSONArray fields;
			try {
				// getJSONArray throws if "fields" is missing or not an array, and the catch falls
				// back to an empty array, so fields is never null here.
				fields  = response.getJSONArray("fields");
			}catch (JSONException e){
				fields = new JSONArray();
			}

			// An empty array takes the else path too, so setFieldODS always receives a list: empty
			// when "fields" is missing, not an array, or [].
			if(fields != null && fields.length()>0){

				Gson googleGson = new Gson();
				// Gson reads text, so the org.json array is written back to a string and then
				// parsed into app.OrderField objects by field name.
				String jsonString = fields.toString();
				// The anonymous subclass keeps the generic element type available at runtime for
				// deserialization.
				Type fieldType = new TypeToken<ArrayList<app.OrderField>>() {}.getType();
				ArrayList<app.OrderField> odFields = (ArrayList<app.OrderField>) googleGson
						.fromJson(jsonString, fieldType);

				completeOrderDetails.setFieldODS((ArrayList) odFields);

			}else{

				// A fresh empty list stands in for no fields, so later readers of the field list
				// never see null.
				ArrayList<app.OrderField> odFields = new ArrayList<app.OrderField>();
				completeOrderDetails.setFieldODS((ArrayList) odFields);

			}

			JSONArray combos_jsonArr = response.optJSONArray("combos");
			// Combos follow the rewards rule: they are set only when the array exists and is
			// non-empty.
			if(combos_jsonArr!=null && combos_jsonArr.length()>0){
				List<app.ComboDetail> comboDetailList = new ArrayList<app.ComboDetail>();

				for (int i=0;i<combos_jsonArr.length();i++){

					JSONObject combo_json = combos_jsonArr.optJSONObject(i);
					// Each combo keeps only id, combo_item_id and name. Any other keys in the
					// element are ignored.
					app.ComboDetail comboDetail = new app.ComboDetail();
					comboDetail.setId(combo_json.optString("id"));
					comboDetail.setComboItemId(combo_json.optString("combo_item_id"));
					comboDetail.setName(combo_json.optString("name"));

					comboDetailList.add(comboDetail);


				}
				completeOrderDetails.setComboDetail(comboDetailList);
			}
			// optBoolean gives false when "favorite" is missing.
			completeOrderDetails.setFavoriteOrder(response.optBoolean("favorite"));

		} else {
			// This shape uses lower-case keys without separators (arrivalstatus, vendorid) and
			// nests the address under its own object.
			completeOrderDetails.setArrivalStatus(response.optString("arrivalstatus"));
			completeOrderDetails.setBillingAccountId(response.optString("billingaccountid"));
			completeOrderDetails.setBillingAccountIds(response.optString("billingaccountids"));
			completeOrderDetails.setCustomerHandOffCharge(response.optString("customerhandoffcharge"));

			JSONArray customFields=response.optJSONArray("customfields");
			ArrayList<String> customFieldsList=new ArrayList<String>();
			if(customFields!=null && customFields.length()>0){
				for(int i=0;i<customFields.length();i++){
				}
			}
			completeOrderDetails.setCustomFields(customFieldsList);

			// optJSONObject returns null when the key is missing or holds something other than an
			// object.
			JSONObject deliveryAddressjson=response.optJSONObject("deliveryaddress");
			// isNull is true both for a missing key and for JSON null, so this block runs only
			// when a value is present.
			if(!response.isNull("deliveryaddress")){

				completeOrderDetails.setDeliveryBuilding(deliveryAddressjson.optString("building"));
				completeOrderDetails.setDeliveryCity(deliveryAddressjson.optString("city"));
				// Unlike the other shape, the delivery id here comes from the address object's own
				// "id", not the order's.
				completeOrderDetails.setDeliveryId(deliveryAddressjson.optString("id"));
				completeOrderDetails.setDeliveryPhonenumber(deliveryAddressjson.optString("phonenumber"));
				completeOrderDetails.setDeliverySpecialinstructions(deliveryAddressjson.optString("specialinstructions"));

				completeOrderDetails.setDeliveryStreetaddress(deliveryAddressjson.optString("streetaddress"));
				completeOrderDetails.setDeliveryZipcode(deliveryAddressjson.optString("zipcode"));
			}
			completeOrderDetails.setDeliveryMode(response.optString("deliverymode"));
			completeOrderDetails.setDiscount(response.optString("discount"));
			JSONArray discountsjson = response.optJSONArray("discounts");

			// Discounts are always set, as an empty list when "discounts" is missing or empty.
			List<OrderDiscount> discountList = new ArrayList<OrderDiscount>();
			if(discountsjson!=null && discountsjson.length()>0){
				for(int i=0;i<discountsjson.length();i++){
					discountList.add(parseDiscount(discountsjson.optJSONObject(i)));
				}
			}
			completeOrderDetails.setDiscounts(discountList);

			completeOrderDetails.setHasOloPass(response.optBoolean("hasolopass"));
			completeOrderDetails.setId(response.optString("id"));
			completeOrderDetails.setEditable(response.optBoolean("iseditable"));
			completeOrderDetails.setMode(response.optString("mode"));
			completeOrderDetails.setOloId(response.optString("oloid"));
			completeOrderDetails.setOrderRef(response.optString("orderref"));
			completeOrderDetails.setPosReferenceResponse(response.optString("posreferenceresponse"));

			// The same product mapping as the "items" array in the other shape, read here from
			// "products".
			JSONArray productsArray  = response.optJSONArray("products");
			List<app.Product> productsList = new ArrayList<app.Product>();
			if(productsArray != null) {
				for (int i=0;i<productsArray.length();i++) {
					app.Product product = app.MenuItemParser.fromJson(productsArray.optJSONObject(i));
					productsList.add(product);
				}
			}
			completeOrderDetails.setProducts(productsList);

			completeOrderDetails.setReadyTime(response.optString("readytime"));
			completeOrderDetails.setSalesTax(response.optString("salestax"));
			completeOrderDetails.setStatus(response.optString("status"));
			completeOrderDetails.setSubTotal(response.optString("subtotal"));

			JSONArray tax = response.optJSONArray("taxes");

			// The if has no braces, so the whole for loop is its body. A missing "taxes" array
			// therefore leaves an empty list.
			List<app.OrderCharge> taxList = new ArrayList<app.OrderCharge>();
			if(tax != null)
				for(int i=0; i<tax.length();i++)
				{
					taxList.add(app.OrderCharge.fromJson(tax.optJSONObject(i)));
				}
			completeOrderDetails.setTaxes(taxList);

			completeOrderDetails.setTimeMode(response.optString("timemode"));
			completeOrderDetails.setTimePlaced(response.optString("timeplaced"));
			completeOrderDetails.setTotal(response.optString("total"));
			completeOrderDetails.setVendorExtRef(response.optString("vendorextref"));
			completeOrderDetails.setVendorId(response.optString("vendorid"));
			completeOrderDetails.setVendorName(response.optString("vendorname"));
			// Defaults to 0.0 here, so missing total fees become "0.0" rather than "NaN".
			completeOrderDetails.setTotalFees(String.valueOf(response.optDouble("totalfees", 0.0)) );
		}

		// Reached only when both reflective calls succeeded and no parsing step threw.
		return completeOrderDetails;
		} catch (Throwable thrown) {
			// sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
			// and the original throwable, checked or not, propagates unwrapped.
			throw sneakyThrow(thrown);
		}
	}


	/**
	 * A missing amount or price becomes NaN.
	 */
	private static OrderDiscount parseDiscount(JSONObject discountJson) {

		// Code and description become empty strings when missing, so the discount returned is
		// never null, even for an empty object.
		OrderDiscount rewardDescription=new OrderDiscount();
		rewardDescription.setCode(discountJson.optString("code"));
		rewardDescription.setDescription(discountJson.optString("description"));
		rewardDescription.setAmount(discountJson.optDouble("amount"));
		rewardDescription.setPrice(discountJson.optDouble("price"));

		return rewardDescription;
	}

	// rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so a checked exception passes through without a
		// throws clause.
		throw (T) thrown;
	}


}
