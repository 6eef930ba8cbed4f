/*
 * Purchase-item list built through a Builder and passed between processes as a Parcelable. The
 * Builder passes each non-null item through a new PurchaseItem.Builder. Merging another list takes
 * its superclass fields first and then its items. The parcel constructor and writeToParcel both
 * handle the superclass part before the items, so the read order matches the write order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class PurchaseList extends ListBase<PurchaseList, PurchaseList.Builder> {

  public static final Holder HOLDER = new Holder(null);

  public final List<PurchaseItem> getPurchases() {
    return purchases;
  }

  private final List<PurchaseItem> purchases;

  public static final class Builder extends ListBase.Builder<PurchaseList, Builder> {

    private final List<PurchaseItem> purchases = new ArrayList<>();

    @Override
    public Builder merge(PurchaseList message) {
      return addAll((PurchaseList)message);
    }

    public final List<PurchaseItem> getPurchases() {
      return purchases;
    }

    public final Builder add(PurchaseItem value) {
      if (value != null) {
        // Null items are skipped rather than stored.
        purchases.add(new PurchaseItem.Builder().addPurchase(value).build());
      }

      return this;
    }

    public final Builder addAll(List<PurchaseItem> list) {
      if (list != null) {
        for (PurchaseItem m : list) {
          add(m);
        }
      }

      return this;
    }

    @Override
    public PurchaseList build() {
      return new PurchaseList(this, null);
    }

    public Builder addAll(PurchaseList message) {
      // A null argument leaves the builder unchanged.
      return message == null ? this : super.merge(message).addAll(message.getPurchases());
    }

    public final Builder set(List<PurchaseItem> list) {
      // Replaces rather than appends, because the old items are removed first.
      purchases.clear();
      addAll(list);

      return this;
    }
  }

  private PurchaseList(Builder builder) {
    super(builder);
    this.purchases = CollectionConversions.toList(builder.getPurchases());
  }

  public PurchaseList(Parcel parcel) {
    super(checkedParcel(parcel));
    this.purchases = CollectionConversions.toList(PurchaseItem.Builder.serializer.read(parcel));
  }

  public PurchaseList(Builder builder, ConstructorMarker marker) {
    this(builder);
  }

  // Checks the parcel before it is handed to the superclass constructor
  private static Parcel checkedParcel(Parcel parcel) {
    // The check lives in a helper because no statement may run before the super call in the
    // constructor.
    Checks.checkNotNull(parcel, "parcel");
    return parcel;
  }

  @Override
  public int describeContents() {
    // Zero means that no special objects such as file descriptors are flagged.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Checks.checkNotNull(parcel, "out");
    super.writeToParcel(parcel, flags);
    PurchaseItem.Builder.serializer.write(parcel, flags, purchases);
  }

  // Android looks up this field by its name to rebuild lists from a parcel.
  public static final Parcelable.Creator<PurchaseList> CREATOR = new Parcelable.Creator<PurchaseList>() {
    public PurchaseList createFromParcel(Parcel parcel) {
      Checks.checkNotNull(parcel, "parcel");
      return new PurchaseList(parcel);
    }

    public PurchaseList[] newArray(int size) {
      return new PurchaseList[size];
    }
  };

  public static final class Holder {

    private Holder() {}

    public Holder(ConstructorMarker marker) {
      this();
    }
  }
}
