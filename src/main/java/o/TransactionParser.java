/*
 * Turns one transaction JSON object into a TransactionInfo. Scalar fields are copied through
 * JsonUtils, and each element of the details array is handed to TransactionDetailParser. The whole
 * read sits in one try block, so the first exception stops parsing and the object comes back with
 * only the fields set before it.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.TransactionEntry;
import app.TransactionInfo;

public class TransactionParser {

    public static TransactionInfo parse(JSONObject obj) {
        TransactionInfo transactionObj = new TransactionInfo();

        try {
            transactionObj.setAuthorized(JsonUtils.readBoolean(obj, "authorized"));
            transactionObj.setDatetime(JsonUtils.readString(obj, "datetime"));
            transactionObj.setGuestType(JsonUtils.readBoolean(obj, "guestType"));
            transactionObj.setOperatorId(JsonUtils.readLong(obj, "operatorId"));
            transactionObj.setPosTransactionNumber(JsonUtils.readString(obj, "posTransactionNumber"));
            transactionObj.setPromotionName(JsonUtils.readString(obj, "promotionName"));
            transactionObj.setPxAuthCode(JsonUtils.readString(obj, "pxAuthCode"));
            transactionObj.setSender(JsonUtils.readString(obj, "sender"));
            transactionObj.setStoreCode(JsonUtils.readString(obj, "storeCode"));
            transactionObj.setStoreMerchant(JsonUtils.readString(obj, "storeMerchant"));
            transactionObj.setStoreName(JsonUtils.readString(obj, "storeName"));
            transactionObj.setTerminalId(JsonUtils.readString(obj, "terminalId"));
            transactionObj.setTransactionId(JsonUtils.readLong(obj, "transactionId"));
            transactionObj.setTransactionType(JsonUtils.readString(obj, "transactionType"));

            // getJSONArray throws when details is missing or not an array. That leaves the
            // transactions list unset, while the scalar fields above are already filled.
            JSONArray detailsArray = obj.getJSONArray("details");

            List<TransactionEntry> detailsList = new ArrayList<>();

            // Detail order is preserved, and an empty array yields an empty list rather than an
            // unset one.
            for (int i = 0; i < detailsArray.length(); i++) {
                detailsList.add(TransactionDetailParser.parse(detailsArray.getJSONObject(i)));
            }

            transactionObj.setTransactionsList(detailsList);
        }
        catch (Exception e) {
        }

        // The result is never null; callers always receive an object, possibly only partly filled.
        return transactionObj;
    }

}
