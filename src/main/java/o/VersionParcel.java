package o;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class VersionParcel extends getsavecarddetails {

   public static final Parcelable.Creator<VersionParcel> CREATOR = new submitItems();
   private final int version;

   VersionParcel(int version) {
      this.version = version;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // Writes the version as field 1 between an opening call and a closing call that share
      // headerStart.
      int headerStart = locationsForStateProvinceList.IconCompatParcelizer(out);
      locationsForStateProvinceList.RemoteActionCompatParcelizer(out, 1, this.version);
      locationsForStateProvinceList.IconCompatParcelizer(out, headerStart);
   }
}
