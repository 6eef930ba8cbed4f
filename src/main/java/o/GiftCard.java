/*
 * Gson fills the catalogue fields when a reply is parsed, and the screens fill the choice fields
 * through setters as the buyer moves on. writeToParcel writes the whole object as one Gson JSON
 * string, and CREATOR parses that string back. A parcel therefore carries the same form as the
 * saved JSON, keyed by field name. Renaming a field changes both the stored form and what saved
 * data maps onto.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * An e-gift card being bought: as the catalogue gives it (config code, designs, prices, the
 * range of another amount), then the design picked (its options), the price or amount, quantity
 * and delivery date, the directed message (to, from,
 * greeting), the note and its place among the cards saved under "EGiftCardSelectedItems". It goes
 * from screen to screen as a parcel and is stored as JSON, so the parcel carries its JSON.
 */
public class GiftCard implements Parcelable {
    /**
     * Holds the designs chosen, set through setSelectedItems, while items keeps the full catalogue
     * list.
     */
    private List<GiftCardItem> options;
    private String configCode;
    private List<GiftCardItem> items;
    private String fixedPrice;
    private List<String> prices;
    private boolean allowOtherAmount;
    private String minAmount;
    private String maxAmount;
    private Double customAmount;
    /**
     * An Integer, so it can be absent, unlike quantity and position, which read 0 until set.
     */
    private Integer selectedPriceIndex;
    private int quantity;
    private String deliveryDate;
    private String firstText;
    private String secondText;
    private String thirdText;
    private String note;
    private int position;

    public List<GiftCardItem> getOptions() {
        return options;
    }

    public void setSelectedItems(List<GiftCardItem> items) {
        options = items;
    }

    /** The card's designs, as the catalogue lists them. */
    public List<GiftCardItem> getItems() {
        return items;
    }

    public String getConfigCode() {
        return configCode;
    }

    public String getFixedPrice() {
        return fixedPrice;
    }

    public List<String> getPrices() {
        return prices;
    }

    public boolean allowsOtherAmount() {
        return allowOtherAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setCustomAmount(Double amount) {
        customAmount = amount;
    }

    public Integer getSelectedPriceIndex() {
        return selectedPriceIndex;
    }

    public void setSelectedPriceIndex(Integer index) {
        selectedPriceIndex = index;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setDeliveryDate(String date) {
        deliveryDate = date;
    }

    public void setFirstText(String text) {
        firstText = text;
    }

    public void setSecondText(String text) {
        secondText = text;
    }

    public void setThirdText(String text) {
        thirdText = text;
    }

    public void setNote(String text) {
        note = text;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        // 0, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new Gson serializes every non-transient field; null fields are left out of the JSON
        // and come back null.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<GiftCard> CREATOR = new Creator<GiftCard>() {
        @Override
        public GiftCard createFromParcel(Parcel in) {
            // Must read exactly the one string written above; fields missing from the JSON keep
            // Java defaults, which are 0 or false for primitives.
            return new Gson().fromJson(in.readString(), GiftCard.class);
        }

        @Override
        public GiftCard[] newArray(int size) {
            return new GiftCard[size];
        }
    };
}
