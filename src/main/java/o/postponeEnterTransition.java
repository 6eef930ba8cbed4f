package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class postponeEnterTransition {

	/**
	 * Any exception, such as a missing "walletInfo" or "transactions" key, is swallowed. The
	 * returned object keeps whatever was set before the failure, e.g. wallet info with no
	 * transaction history.
	 */
	public static isSupported read(JSONObject response){
		JSONArray array;
		isSupported walletDetails = new isSupported();
		try {
			array = response.getJSONArray("walletInfo");
			List<remainder> walletInfoList = new ArrayList<>();

			for (int i = 0; i < array.length(); i++) {
				remainder walletInfo = setExitSharedElementCallback.MediaBrowserCompat$CustomActionResultReceiver(array.getJSONObject(i));
				walletInfoList.add(walletInfo);
			}
			walletDetails.setWalletInfo(walletInfoList);

			array = response.getJSONArray("transactions");

			array = response.getJSONArray("transactions");
            List<getMinimumValue> transactionHistoryList = new ArrayList<>();
			for(int i = 0; i < array.length(); i ++)
			{
				getMinimumValue transactionHistory = startPostponedEnterTransition.read(array.getJSONObject(i));

				transactionHistoryList.add(transactionHistory);
			}

			walletDetails.setTransactionHistoryDetails(transactionHistoryList);

		}
		catch (Exception e){

		}

		return walletDetails;
	}
}
