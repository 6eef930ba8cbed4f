/*
 * Holds a store-search reply that Gson fills from the JSON keys "Error" and "Stores"; with no
 * setters, the private fields get their values through Gson's reflection.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindStoresResponse  {

	@SerializedName("Error")
	private ApiError error;
	
	@SerializedName("Stores")
	private List<Store> stores;

	/**
	 *
	 * @return
	 * The error
	 */
	public ApiError getError() {
		return error;
	}

	/**
	 *
	 * @return
	 * The stores
	 */
	public List<Store> getStores() {
		return stores;
	}

	@Override
	public String toString() {
		return "FindStoresResponse{" +
				"error = '" + error + '\'' +
				",stores = '" + stores + '\'' +
				"}";
	}
}
