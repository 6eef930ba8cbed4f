/*
 * Builds a ProgramConfig from a JSON object: the top-level programType and label, a list of
 * ItemConfig filled field by field from itemConfigs, and a list of CardTypeEntry from cardTypes.
 * Image paths are made absolute by prefixing baseUrl. Nested styles and card types are handed to
 * their own parsers. Missing arrays yield empty lists rather than null.
 */
package app;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgramConfigParser {
    /**
     * Each call returns a new ProgramConfig; an itemConfigs element that is not an object makes
     * getJSONObject throw JSONException, aborting the whole parse.
     */
    public static ProgramConfig write(JSONObject params, Context context, String baseUrl) throws JSONException {
        ProgramConfig programConfig = new ProgramConfig();
        programConfig.setProgramType(JsonFields.getString(params, "programType"));
        programConfig.setLabel(JsonFields.getString(params, "label"));
        // optJSONArray returns null when the key is absent or not an array, which the guard below
        // treats like an empty array.
        JSONArray itemConfigArray = params.optJSONArray("itemConfigs");
        List<ItemConfig> itemConfigList = new ArrayList<>();
        if (itemConfigArray != null && itemConfigArray.length() > 0) {
            for (int i = 0; i < itemConfigArray.length(); i++) {
                ItemConfig itemConfig = new ItemConfig();
                itemConfig.setItemType(JsonFields.getString(itemConfigArray.getJSONObject(i), "itemType"));
                itemConfig.setCode(JsonFields.getString(itemConfigArray.getJSONObject(i), "code"));
                itemConfig.setExpirationDays(JsonFields.getString(itemConfigArray.getJSONObject(i), "expirationDays"));
                itemConfig.setLabel(JsonFields.getString(itemConfigArray.getJSONObject(i), "label"));
                itemConfig.setDescription(JsonFields.getString(itemConfigArray.getJSONObject(i), "description"));
                // The path is plain string concatenation with baseUrl, so the separator must
                // already be on one side; for example base/ plus img/a.png gives base/img/a.png.
                if (JsonFields.getString(itemConfigArray.getJSONObject(i), "imageUrl") != null) {
                    // Any exception from the setter is only printed, so the item is still parsed
                    // and added.
                    try {
                        itemConfig.setImgThumbnailBitMap(baseUrl + JsonFields.getString(itemConfigArray.getJSONObject(i), "imageUrl"));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The same prefixed path is stored as both imageUrl and the image field; if the
                // first setter throws, the second is skipped.
                if (JsonFields.getString(itemConfigArray.getJSONObject(i), "imageUrl") != null) {
                    try {
                        itemConfig.setImageUrl(baseUrl + JsonFields.getString(itemConfigArray.getJSONObject(i), "imageUrl"));
                        itemConfig.setImgImage(baseUrl + JsonFields.getString(itemConfigArray.getJSONObject(i), "imageUrl"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                itemConfig.setPrice(JsonFields.getString(itemConfigArray.getJSONObject(i), "price"));
                // Booleans are set only when present, so an absent key leaves the ItemConfig's
                // default in place.
                if (JsonFields.getBoolean(itemConfigArray.getJSONObject(i), "customerPriceEnabled") != null) {
                    itemConfig.setCustomerPriceEnabled(JsonFields.getBoolean(itemConfigArray.getJSONObject(i), "customerPriceEnabled"));
                }
                itemConfig.setPriceRangeLow(JsonFields.getString(itemConfigArray.getJSONObject(i), "priceRangeLow"));
                itemConfig.setPriceRangeHigh(JsonFields.getString(itemConfigArray.getJSONObject(i), "priceRangeHigh"));
                itemConfig.setInitialPrice(JsonFields.getString(itemConfigArray.getJSONObject(i), "initialPrice"));
                JSONArray priceArray = itemConfigArray.getJSONObject(i).optJSONArray("priceList");
                List<String> priceList = new ArrayList<>();
                if (priceArray != null && priceArray.length() > 0) {
                    for (int j = 0; j < priceArray.length(); j++) {
                        // optString turns each element into a string whatever its JSON type, so a
                        // number 5 becomes "5".
                        priceList.add(priceArray.optString(j));
                    }
                }
                itemConfig.setPriceList(priceList);
                JSONArray styleArray = itemConfigArray.getJSONObject(i).optJSONArray("styles");
                List<ItemStyle> styleList = new ArrayList<>();
                if (styleArray != null && styleArray.length() > 0) {
                    for (int j = 0; j < styleArray.length(); j++) {
                        // optJSONObject yields null for an element that is not an object, and that
                        // null is passed to ItemStyleParser.
                        styleList.add(ItemStyleParser.write(styleArray.optJSONObject(j)));
                    }
                }
                itemConfig.setStyles(styleList);
                itemConfig.setOnCardRewardWalletCode(JsonFields.getString(itemConfigArray.getJSONObject(i), "onCardRewardWalletCode"));
                itemConfig.setOnCardRewardAmount(JsonFields.getString(itemConfigArray.getJSONObject(i), "onCardRewardAmount"));
                if (JsonFields.getBoolean(itemConfigArray.getJSONObject(i), "onCardRewardGiftable") != null) {
                    itemConfig.setOnCardRewardGiftable(JsonFields.getBoolean(itemConfigArray.getJSONObject(i), "onCardRewardGiftable"));
                }
                itemConfigList.add(itemConfig);
            }
        }
        // Always set, even when empty, so callers get an empty list rather than null when
        // itemConfigs is missing.
        programConfig.setItemConfig(itemConfigList);
        JSONArray cardTypeArray = params.optJSONArray("cardTypes");
        List<CardTypeEntry> cardTypeList = new ArrayList<>();
        if (cardTypeArray != null && cardTypeArray.length() > 0) {
            for (int i = 0; i < cardTypeArray.length(); i++) {
                // Card types follow the same pattern, so non-object elements reach CardTypeParser
                // as null.
                cardTypeList.add(CardTypeParser.parse(cardTypeArray.optJSONObject(i)));
            }
        }
        programConfig.setCardtypeEntry(cardTypeList);
        return programConfig;
    }
}
