/*
 * Reads a history response in two passes: wallets through WalletInfoParser, then transactions
 * through TransactionParser. Each pass fills a new list that is set on a single
 * TransactionHistory.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.TransactionInfo;
import core.WalletInfo;

public class TransactionHistoryParser {

	/**
	 * Any exception, such as a missing "walletInfo" or "transactions" key, is swallowed. The
	 * returned object keeps whatever was set before the failure, e.g. wallet info with no
	 * transaction history.
	 */
	public static TransactionHistory read(JSONObject response){
		JSONArray array;
		// Created before the try, so read always returns an object, never null.
		TransactionHistory walletDetails = new TransactionHistory();
		try {
			array = response.getJSONArray("walletInfo");
			List<WalletInfo> walletInfoList = new ArrayList<>();

			for (int i = 0; i < array.length(); i++) {
				WalletInfo walletInfo = WalletInfoParser.parse(array.getJSONObject(i));
				walletInfoList.add(walletInfo);
			}
			walletDetails.setWalletInfo(walletInfoList);

			array = response.getJSONArray("transactions");

			array = response.getJSONArray("transactions");
            List<TransactionInfo> transactionHistoryList = new ArrayList<>();
			for(int i = 0; i < array.length(); i ++)
			{
				TransactionInfo transactionHistory = TransactionParser.parse(array.getJSONObject(i));

				transactionHistoryList.add(transactionHistory);
			}

			// Set only after every entry has parsed, so one bad transaction drops the whole list
			// instead of keeping part of it.
			walletDetails.setTransactionHistoryDetails(transactionHistoryList);

		}
		catch (Exception e){

		}

		return walletDetails;
	}
}
