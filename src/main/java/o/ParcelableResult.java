/*
 * Parcelable value holding a RequestOptions, a list of ParcelItem and a label, with CREATOR
 * supplying the Android creator. Equality compares all three fields through ObjectUtils.equal, and
 * writeToParcel emits them as three numbered fields inside an object header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public final class ParcelableResult extends ParcelableBase {
  static final List<ParcelItem> EMPTY_ITEMS = Collections.emptyList();
  static final RequestOptions ID_TYPE = new RequestOptions();
  public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableResultCreator();
  private RequestOptions id;
  private List<ParcelItem> items;
  private String label;

  ParcelableResult(RequestOptions id, List<ParcelItem> items, String label) {
    this.id = id;
    this.items = items;
    this.label = label;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ParcelableResult)) {
      return false;
    }
    ParcelableResult result = (ParcelableResult) other;
    return ObjectUtils.equal(id, result.id)
        && ObjectUtils.equal(items, result.items)
        && ObjectUtils.equal(label, result.label);
  }

  @Override
  public final int hashCode() {
    // Hashes id alone, so results that differ only in items or label share a hash.
    return id.hashCode();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // fields are written under the ids 1 to 3 inside an object header
    int headerStart = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeParcelable(parcel, 1, id, flags, false);
    ParcelWriter.writeTypedList(parcel, 2, items, false);
    ParcelWriter.writeString(parcel, 3, label, false);
    // Receives the position returned by beginObjectHeader, so every field write must sit between
    // these two calls.
    ParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
