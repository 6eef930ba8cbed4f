/*
 * A mutable holder that a parser fills one setter at a time; each field starts as null or false
 * until it is set.
 */
package o;

/** One option of a product as OptionParser reads it: name, size, price and its default and disabled flags. */
public class ProductOption {
    private String name;
    private boolean isDefault;
    private boolean disabled;
    /**
     * Price and size are kept as text, exactly as given, with no number parsing.
     */
    private String price;
    private String size;

    public void setName(String name) {
        this.name = name;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
