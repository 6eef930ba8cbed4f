package app;

import java.io.Serializable;

/** The name and price of a check's combo, which ComboSettings holds. */
public class ComboItemParams implements Serializable {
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
