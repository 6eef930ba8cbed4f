/*
 * A serializable, mutable bean of four fields, set and read through plain accessors with no
 * validation.
 */
package app;

import java.io.Serializable;

/** One of the account's completed orders (the loyalty service's "completed" list): its check code, date, store and total. */
public class CompletedOrder implements Serializable {
    private String code;
    /**
     * The date is kept as text; nothing here parses or orders it.
     */
    private String date;
    private String storeName;
    /**
     * The total is a double, so cent amounts may not be exact, and it reads 0.0 until it is set.
     */
    private double total;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
