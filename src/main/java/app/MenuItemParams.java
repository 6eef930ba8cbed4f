package app;

import java.io.Serializable;

/** The name and price of a check's menu item, which a MenuContainer holds. */
public class MenuItemParams implements Serializable {
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
