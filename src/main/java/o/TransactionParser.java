package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionParser {

    /**
     * Never returns null or throws. If any step fails, the fields set before it are kept and the
     * rest stay at their defaults.
     */
    public static Transaction parse(JSONObject obj) {
        Transaction transactionObj = new Transaction();

        try {
            transactionObj.setAuthorized(JsonFields.readValue(obj, "authorized"));
            transactionObj.setDatetime(JsonFields.readString(obj, "datetime"));
            transactionObj.setGuestType(JsonFields.readValue(obj, "guestType"));
            transactionObj.setOperatorId(JsonFields.readId(obj, "operatorId"));
            transactionObj.setPosTransactionNumber(JsonFields.readString(obj, "posTransactionNumber"));
            transactionObj.setPromotionName(JsonFields.readString(obj, "promotionName"));
            transactionObj.setPxAuthCode(JsonFields.readString(obj, "pxAuthCode"));
            transactionObj.setSender(JsonFields.readString(obj, "sender"));
            transactionObj.setStoreCode(JsonFields.readString(obj, "storeCode"));
            transactionObj.setStoreMerchant(JsonFields.readString(obj, "storeMerchant"));
            transactionObj.setStoreName(JsonFields.readString(obj, "storeName"));
            transactionObj.setTerminalId(JsonFields.readString(obj, "terminalId"));
            transactionObj.setTransactionId(JsonFields.readId(obj, "transactionId"));
            transactionObj.setTransactionType(JsonFields.readString(obj, "transactionType"));

            // Details are read after the scalar fields, so a missing or malformed "details" array
            // still leaves those fields filled in.
            JSONArray detailsArray = obj.getJSONArray("details");

            List<TransactionDetail> detailsList = new ArrayList<>();

            // A failing entry skips setTransactionsList, so no partial list is ever stored. An
            // empty array stores an empty list.
            for (int i = 0; i < detailsArray.length(); i++) {
                detailsList.add(TransactionDetailParser.parse(detailsArray.getJSONObject(i)));
            }

            transactionObj.setTransactionsList(detailsList);
        }
        catch (Exception e) {
        }

        return transactionObj;
    }

}
