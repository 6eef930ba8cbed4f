/*
 * A plain mutable holder: cost is kept as a string, as given, and the quantities as longs. No
 * check ties the total to the min and max limits.
 */
package o;

/** An item with a quantity to choose (o.ItemAdapter's rows): id, name, cost, quantity limits and the chosen total. */
public class Item {
    private long id;
    private String name;
    /**
     * Kept as text, so no arithmetic or formatting happens here.
     */
    private String cost;
    private long minQuantity;
    private long maxQuantity;
    /**
     * Starts at 0 and changes only through setTotalQuantity.
     */
    private long totalQuantity;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public long getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(long minQuantity) {
        this.minQuantity = minQuantity;
    }

    public long getMaxQuantity() {
        return maxQuantity;
    }

    public void setTotalQuantity(long totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}
