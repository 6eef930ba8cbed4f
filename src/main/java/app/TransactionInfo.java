/*
 * Holds one transaction record as a serializable bean of plain getters and setters, with no
 * validation or derived values. Every setter stores its argument exactly as given, including null.
 * Every getter returns the stored reference, so the transactions list is shared with whoever set
 * it rather than copied.
 */
package app;

import java.io.Serializable;
import java.util.List;

public class TransactionInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable; changing the value
     * makes their deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5056013204616612914L;
    private String mTransactionType;
    /**
     * Both flags default to false until their setters are called.
     */
    private boolean isGuestType;
    private boolean isAuthorized;
    /**
     * The boxed Long lets the id stay null when unset, and mOperatorId behaves the same way, so
     * callers that unbox either value must check for null first.
     */
    private Long mTransactionId;
    private String mPosTransactionNumber;
    private String mDatetime;
    private String mStoreCode;
    private String mStoreMerchant;
    private String mstoreName;
    private Long mOperatorId;
    private String mSender;
    private String mPromotionName;
    private String mPxAuthCode;
    /**
     * Serializing this object also writes the list and every TransactionEntry in it, so
     * serialization succeeds only if all of them are serializable.
     */
    private List<TransactionEntry> mTransactionsList;
    private String mTerminalId;


    public String getTransactionType() {
        return mTransactionType;
    }

    public void setTransactionType(String mTransactionType) {
        this.mTransactionType = mTransactionType;
    }

    public boolean isGuestType() {
        return isGuestType;
    }

    public void setGuestType(boolean isGuestType) {
        this.isGuestType = isGuestType;
    }

    public boolean isAuthorized() {
        return isAuthorized;
    }

    public void setAuthorized(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }


    public Long getTransactionId() {
        return mTransactionId;
    }

    public void setTransactionId(Long mTransactionId) {
        this.mTransactionId = mTransactionId;
    }

    public String getPosTransactionNumber() {
        return mPosTransactionNumber;
    }

    public void setPosTransactionNumber(String mPosTransactionNumber) {
        this.mPosTransactionNumber = mPosTransactionNumber;
    }

    public String getDatetime() {
        return mDatetime;
    }

    public void setDatetime(String mDatetime) {
        this.mDatetime = mDatetime;
    }

    public String getStoreMerchant() {
        return mStoreMerchant;
    }

    public void setStoreMerchant(String mStoreMerchant) {
        this.mStoreMerchant = mStoreMerchant;
    }

    public String getStoreCode() {
        return mStoreCode;
    }

    public void setStoreCode(String mStoreCode) {
        this.mStoreCode = mStoreCode;
    }

    public String getStoreName() {
        return mstoreName;
    }

    public void setStoreName(String storeName) {
        this.mstoreName = storeName;
    }

    public String getTerminalId() {
        return mTerminalId;
    }

    public void setTerminalId(String mTerminalId) {
        this.mTerminalId = mTerminalId;
    }

    public Long getOperatorId() {
        return mOperatorId;
    }

    public void setOperatorId(Long mOperatorId) {
        this.mOperatorId = mOperatorId;
    }

    public String getSender() {
        return mSender;
    }

    public void setSender(String mSender) {
        this.mSender = mSender;
    }

    public String getPromotionName() {
        return mPromotionName;
    }

    public void setPromotionName(String mPromotionName) {
        this.mPromotionName = mPromotionName;
    }

    public String getPxAuthCode() {
        return mPxAuthCode;
    }

    public void setPxAuthCode(String mPxAuthCode) {
        this.mPxAuthCode = mPxAuthCode;
    }

    public List<TransactionEntry> getTransactionsList() {
        return mTransactionsList;
    }

    /**
     * The passed list is stored by reference, so later changes the caller makes to it are visible
     * through getTransactionsList.
     */
    public void setTransactionsList(List<TransactionEntry> arrayList) {
        this.mTransactionsList = arrayList;
    }




}
