package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's shared media item (Facebook sharing is not rebuilt): a
 * parcelable item, its builder (a copy of another item) and the serializer of a list of them,
 * which o.PurchaseList holds.
 */
public final class PurchaseItem implements Parcelable {
    public static final Parcelable.Creator<PurchaseItem> CREATOR = new Parcelable.Creator<PurchaseItem>() {
        public PurchaseItem createFromParcel(Parcel parcel) {
            return new PurchaseItem();
        }

        public PurchaseItem[] newArray(int size) {
            return new PurchaseItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This stub writes nothing and createFromParcel reads nothing, so items come back blank; the
     * Facebook SDK's media items write and read their fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Builder {
        public static final Serializer serializer = new Serializer();

        public Builder addPurchase(PurchaseItem item) {
            return this;
        }

        public PurchaseItem build() {
            return new PurchaseItem();
        }
    }

    public static final class Serializer {
        public List<PurchaseItem> read(Parcel parcel) {
            return parcel.createTypedArrayList(CREATOR);
        }

        public void write(Parcel parcel, int flags, List<PurchaseItem> items) {
            parcel.writeTypedList(items);
        }
    }
}
