package o;

import java.io.Serializable;

/** The header of an open check (o.ItemsResponse): the check's number and its table. */
public class CheckHeaderInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String number;
    private String tableNumber;

    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getTableNumber() { return tableNumber; }
    public void setTableNumber(String tableNumber) { this.tableNumber = tableNumber; }
}
