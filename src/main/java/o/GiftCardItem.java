/*
 * A plain holder: the picture, name and description are fixed at construction, while the config
 * code and the selected flag change later through setters.
 */
package o;

/** One design of an e-gift card: its picture, name and description. */
public class GiftCardItem {
    private String imageUrl;
    private String label;
    private String description;
    private String itemConfigCode;
    private boolean selected;

    /**
     * itemConfigCode starts null and selected starts false until their setters run.
     */
    public GiftCardItem(String imageUrl, String label, String description) {
        this.imageUrl = imageUrl;
        this.label = label;
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    /** The config code of the card this design belongs to. */
    public String getItemConfigCode() {
        return itemConfigCode;
    }

    public void setItemConfigCode(String itemConfigCode) {
        this.itemConfigCode = itemConfigCode;
    }

    /** Whether the carousel shows this design as the chosen one. */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Only stores the flag; nothing here redraws the carousel.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
