/*
 * Serializable container pairing a check header, its line items and the receipt totals; each
 * setter stores the reference it is given and each getter returns it.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class ItemsResponse implements Serializable {

    private static final long serialVersionUID = 4971380977141905966L;
    private CheckHeaderInfo header;
    /**
     * Null until setItems is called, as no empty default is assigned.
     */
    private List<LineItem> items;
    private ReceiptTotals total;

    public void setHeaderInfo(CheckHeaderInfo header) {
        this.header = header;
    }

    public void setItems(List<LineItem> items) {
        this.items = items;
    }

    public void setTotals(ReceiptTotals total) {
        this.total = total;
    }

    public CheckHeaderInfo getHeaderInfo() {
        return header;
    }

    public List<LineItem> getItems() {
        return items;
    }

    public ReceiptTotals getTotals() {
        return total;
    }
}
