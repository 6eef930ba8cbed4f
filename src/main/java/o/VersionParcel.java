package o;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class VersionParcel extends ParcelableBase {

   public static final Parcelable.Creator<VersionParcel> CREATOR = new VersionParcelCreator();
   private final int version;

   VersionParcel(int version) {
      this.version = version;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // Writes the version as field 1 between an opening call and a closing call that share
      // headerStart.
      int headerStart = ParcelWriter.beginHeader(out);
      ParcelWriter.writeInt(out, 1, this.version);
      ParcelWriter.finishHeader(out, headerStart);
   }
}
