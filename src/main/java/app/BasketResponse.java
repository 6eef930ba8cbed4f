/*
 * A mutable holder with one getter and one setter per field.
 */
package app;

/**
 * The basket as the ordering service answers a change of its catering details (read by
 * BasketParser): its id and its total.
 */
public class BasketResponse {
    private String id;
    /**
     * Stays 0.0 until setTotal is called.
     */
    private double total;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
