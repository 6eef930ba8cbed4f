/*
 * Builds a GiftCardResponse from a JSON object. It first copies the top-level status fields, then
 * turns the first non-empty gift card array it finds into a list of GiftCard objects. The array is
 * read from "gcs", and "gift_cards" is tried only when "gcs" is absent or empty.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GiftCardResponseParser {

    public static GiftCardResponse parse(JSONObject jsonObject) {
        GiftCardResponse transactionsListModel = new GiftCardResponse();
        // When a key is missing, optBoolean falls back to false and optString falls back to an
        // empty string, so these fields are never set to null.
        transactionsListModel.setSuccess(jsonObject.optBoolean("success"));
        transactionsListModel.setBalance(jsonObject.optString("balance"));
        transactionsListModel.setFromGiftCard(jsonObject.optString("from_gc"));
        transactionsListModel.setFromUser(jsonObject.optString("from_user"));
        transactionsListModel.setError(jsonObject.optString("error"));

        JSONArray giftCardArray;
        // An empty "gcs" array falls through to "gift_cards". If both are missing or empty, no
        // saved gift card list is set.
        if (jsonObject.optJSONArray("gcs") != null && jsonObject.optJSONArray("gcs").length() > 0) {
            giftCardArray = jsonObject.optJSONArray("gcs");
        } else if (jsonObject.optJSONArray("gift_cards") != null && jsonObject.optJSONArray("gift_cards").length() > 0) {
            giftCardArray = jsonObject.optJSONArray("gift_cards");
        } else giftCardArray = null;

        if (giftCardArray != null && giftCardArray.length() > 0) {//if gift Cards exist
            List<GiftCard> cards = new ArrayList<GiftCard>();
            for (int c = 0; c < giftCardArray.length(); c++) {
                GiftCard card = new GiftCard();
                JSONObject jo = giftCardArray.optJSONObject(c);

                card.setGiftCardNumber(jo.optString("gc_number"));
                // optDouble yields NaN when "amount" or "balance" is missing or not numeric.
                card.setAmount(jo.optDouble("amount"));
                card.setBalance(jo.optDouble("balance"));
                card.setReg_code(jo.optString("reg_code"));
                card.setAuto(jo.optBoolean("auto"));

                cards.add(card);

            }

            // setSavedGiftCardsList is called only with a non-empty list; otherwise the response
            // keeps whatever list it was constructed with.
            if (cards.size() > 0) {
                transactionsListModel.setSavedGiftCardsList(cards);
            }
        }

        return transactionsListModel;
    }


}
