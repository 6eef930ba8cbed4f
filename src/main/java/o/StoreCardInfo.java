package o;

import java.io.Serializable;
import java.util.Date;

public class StoreCardInfo implements Serializable {
    /**
     * Changing this ID stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = -8903300188187009297L;
    /**
     * Value representing a store name.
     */
    public String storeName;
    /**
     * Value representing the closing time.
     */
    public Date closingTime;
    /**
     * Value representing the PrintedCardNumber.
     */
    public String printedCardNum;

    /**
     * Value representing the LocationCode.
     */
    public String locationCode;

    /**
     * Value representing the ShortCardNumber.
     */
    public String shortCardNum;

    /**
     * Value representing the IsPayByMobileActive.
     */
    public Boolean paybymobileActive;

    /**
     * Value representing the IsPayByMobileActive.
     */
    public int isPayByMobileActive;

    /**
     * Constructor is used to initialize values..
     *
     * @param printedCardNumber Value is used to set card number..
     * @param locationCode      Value is used to set locationCode..
     * @param shortCardNumber   Value is used to set ShortCardNumber..
     * @param storeName         Value is used to set storeName..
     * @param closingTime       Value is used to set closingTime..
     */
    public StoreCardInfo(String printedCardNumber, String locationCode,
                         String shortCardNumber, String storeName,
                         Date closingTime, long searchJobId, int IsPayByMobileActive) {
        this.printedCardNum = printedCardNumber;
        this.locationCode = locationCode;
        this.shortCardNum = shortCardNumber;
        this.storeName = storeName;
        // The Date is kept by reference, so later changes to the caller's Date show through here.
        this.closingTime = closingTime;
        // paybymobileActive stays null here; it is only derived from this int flag when read.
        this.isPayByMobileActive = IsPayByMobileActive;
    }

    /**
     * Leaves every field null and the flag at 0, so the card reads as not active.
     */
    public StoreCardInfo() {

    }

    /**
     * Method is to set print card number.
     *
     * @param printedCardNumber Value is used to set card number..
     */
    public void setPrintedCardNumber(String printedCardNumber) {
        // Fields are public, so direct writes skip these setters; none of them validates its
        // input.
        printedCardNum = printedCardNumber;
    }

    /**
     * Method is to set LocationCode..
     *
     * @param locationCode Value is used to set locationCode..
     */
    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    /**
     * Method is to set ShortCardNumber.
     *
     * @param shortCardNum Value is used to set ShortCardNumber..
     */
    public void setShortCardNumber(String shortCardNum) {
        this.shortCardNum = shortCardNum;
    }

    /**
     * Method is to set StoreName.
     *
     * @param storeName Value is used to set storeName..
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Method is to set closing time.
     *
     * @param closingTime Value is used to set closingTime..
     */
    public void setClosingTime(Date closingTime) {
        this.closingTime = closingTime;
    }

    /**
     * Method is to set if card is PayByMobile activation.
     *
     * @param IsPayByMobileActive Value is used to set IsPayByMobileActive..
     */
    public void setIsPayByMobileActive(int IsPayByMobileActive) {
        // Only this flag drives getIsPayByMobileActive; a direct write to paybymobileActive is
        // overwritten on the next get.
        this.isPayByMobileActive = IsPayByMobileActive;
    }

    /**
     * Method is to return closing time.
     *
     * @return closingTime Returns closingTime..
     */
    public Date getClosingTime() {
        // Returns the stored Date itself, so callers who change it change this object.
        return closingTime;
    }

    /**
     * Method is to return PrintedCardNumber.
     *
     * @return printedCardNum Returns printedCardNumber..
     */
    public String getPrintedCardNumber() {
        return printedCardNum;
    }

    /**
     * Method is to return shortCardNum.
     *
     * @return shortCardNum Returns shortCardNumber..
     */
    public String getShortCardNumber() {
        return shortCardNum;
    }

    /**
     * Method is to return store name.
     *
     * @return storeName Returns storeName..
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * Method is to return locationCode.
     *
     * @return locationCode Returns locationCode..
     */
    public String getLocationCode() {
        return locationCode;
    }


    /**
     * Method is to return paybymobileActive.
     *
     * @return paybymobileActive Returns paybymobileActive..
     */
    public Boolean getIsPayByMobileActive() {
        // Any nonzero flag counts as active, e.g. 2 or -1 both give true, and the Boolean field is
        // refreshed on every call.
        if (isPayByMobileActive == 0) {
            paybymobileActive = false;
        } else {
            paybymobileActive = true;
        }
        return paybymobileActive;
    }

}
