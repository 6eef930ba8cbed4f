/*
 * Serializable carrier for one chosen option, filled through its setters and read by the cart
 * through its getters.
 */
package o;

import java.io.Serializable;

/**
 * One option chosen on a basket or order line (a modifier), as the cart shows it: its name,
 * quantity, extra price and, for layered options, its level and level group.
 */
public class ItemChoice implements Serializable {
    private String name;
    /**
     * Quantity and price are kept as the text the cart shows, so any arithmetic has to parse them
     * first.
     */
    private String quantity;
    private String price;
    /**
     * Level and level group stay null until set, as they do for options that aren't layered.
     */
    private String level;
    private String levelGroup;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getQuantity() { return quantity; }
    public void setQuantity(String quantity) { this.quantity = quantity; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public String getLevelGroup() { return levelGroup; }
    public void setLevelGroup(String levelGroup) { this.levelGroup = levelGroup; }
}
