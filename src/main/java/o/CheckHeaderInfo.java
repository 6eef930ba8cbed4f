/*
 * Serializable holder for a check's header as the ticket parsers fill it; only the number and the
 * table number can be read back in this class, the rest having setters only.
 */
package o;

import java.io.Serializable;

/** The header of an open check (o.ItemsResponse; TicketParser's ticket): the check's number and its table. */
public class CheckHeaderInfo implements Serializable {
    /**
     * A fixed serialVersionUID lets saved or passed instances still deserialize after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 1L;
    private String number;
    private String tableNumber;
    private String cashier;
    private String openTime;
    private String closeTime;
    /**
     * isReturn, revenueCenterNumber and seatCount are boxed, so null can stand for a value that
     * was not given, apart from false or 0.
     */
    private Boolean isReturn;
    private String uniqueIdentifier;
    private Integer revenueCenterNumber;
    private Integer seatCount;

    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getTableNumber() { return tableNumber; }
    public void setTableNumber(String tableNumber) { this.tableNumber = tableNumber; }
    public void setCashier(String cashier) { this.cashier = cashier; }
    public void setOpenTime(String openTime) { this.openTime = openTime; }
    public void setCloseTime(String closeTime) { this.closeTime = closeTime; }
    public void setIsReturn(Boolean isReturn) { this.isReturn = isReturn; }
    public void setUniqueIdentifier(String uniqueIdentifier) { this.uniqueIdentifier = uniqueIdentifier; }
    public void setRevenueCenterNumber(Integer revenueCenterNumber) { this.revenueCenterNumber = revenueCenterNumber; }
    public void setSeatCount(Integer seatCount) { this.seatCount = seatCount; }
}
