/*
 * Holds a receipt's money totals as strings, plus a list of per-item totals. Callers fill it
 * through setters and read it back through getters, with no checks or arithmetic in between. It is
 * Serializable so instances can be written out and restored.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class ReceiptTotals implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable only while it stays unchanged.
     */
    private static final long serialVersionUID = -6078654390803072844L;
    /**
     * Amounts are kept as text, so any format passes through unparsed and unrounded. Unset fields
     * read as null.
     */
    private String checkTotal;
    private String discountTotal;
    private String serviceChargeTotal;
    private String subTotal;
    private String taxTotal;
    private String tenderTotal;
    private String tipTotal;
    /**
     * For a populated list to serialize, ItemizedTotal must be serializable too.
     */
    private List<ItemizedTotal> itemizedTotals;

    public void setCheckTotal(String checkTotal) {
        this.checkTotal = checkTotal;
    }

    public void setDiscountTotal(String discountTotal) {
        this.discountTotal = discountTotal;
    }

    public void setServiceChargeTotal(String serviceChargeTotal) {
        this.serviceChargeTotal = serviceChargeTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setTaxTotal(String taxTotal) {
        this.taxTotal = taxTotal;
    }

    public void setTenderTotal(String tenderTotal) {
        this.tenderTotal = tenderTotal;
    }

    public void setTipTotal(String tipTotal) {
        this.tipTotal = tipTotal;
    }

    public void setItemizedTotals(List<ItemizedTotal> itemizedTotals) {
        // Keeps the caller's list reference itself, so later changes to that list show through
        // getItemizedTotals. Null is accepted.
        this.itemizedTotals = itemizedTotals;
    }

    public String getCheckTotal() {
        return checkTotal;
    }

    public String getDiscountTotal() {
        return discountTotal;
    }

    public String getServiceChargeTotal() {
        return serviceChargeTotal;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getTaxTotal() {
        return taxTotal;
    }

    public String getTenderTotal() {
        return tenderTotal;
    }

    public String getTipTotal() {
        return tipTotal;
    }

    public List<ItemizedTotal> getItemizedTotals() {
        return itemizedTotals;
    }
}
