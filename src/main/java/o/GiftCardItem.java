package o;

/** One design of an e-gift card: its picture, name and description. */
public class GiftCardItem {
    private String imageUrl;
    private String label;
    private String description;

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
}
