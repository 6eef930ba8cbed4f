/*
 * Serializable bean for a store card: short and printed card numbers, store name, store code and
 * expiration time, all kept as strings with plain getters and setters.
 */
package o;

import java.io.Serializable;

public class StoreCard implements Serializable{


	/**
	 * A fixed serialVersionUID keeps previously serialized cards readable after compatible class
	 * changes. Changing it makes Java deserialization reject those earlier instances.
	 */
	private static final long serialVersionUID = -5704970320742436675L;
	private String shortCardNumber;
	private String storeName;
	private String storeCode;
	private String printedCardNumber;
    private String expirationTime;
	
	public String getPrintedCardNumber() {
		return printedCardNumber;
	}
	public void setPrintedCardNumber(String printedCardNumber) {
		this.printedCardNumber = printedCardNumber;
	}
	public String getShortCardNumber() {
		return shortCardNumber;
	}
    public String getExpirationTime() {
        return expirationTime;
    }
	public void setShortCardNumber(String shortCardNumber) {
		this.shortCardNumber = shortCardNumber;
	}
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }
}
