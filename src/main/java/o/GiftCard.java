package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * An e-gift card being bought: the design picked (its options), the directed message (to, from,
 * greeting), the note and its place among the cards saved under "EGiftCardSelectedItems". It goes
 * from screen to screen as a parcel and is stored as JSON, so the parcel carries its JSON.
 */
public class GiftCard implements Parcelable {
    private List<GiftCardItem> options;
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<GiftCard> CREATOR = new Creator<GiftCard>() {
        @Override
        public GiftCard createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), GiftCard.class);
        }

        @Override
        public GiftCard[] newArray(int size) {
            return new GiftCard[size];
        }
    };
}
