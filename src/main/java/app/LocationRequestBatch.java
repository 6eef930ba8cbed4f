/*
 * Carries a list of location requests, two booleans and an optional extra parcelable, which are
 * written to a Parcel as numbered fields. Builder collects non-null requests and produces a batch
 * with both booleans false and no extra.
 */
package app;

import o.ParcelableBase;
import o.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationRequestBatch extends ParcelableBase {
   private final List<LocationRequest> locations;
   private final boolean flag;
   private final boolean firstFlag;
   private ParcelableExtra line;
   public static final Parcelable.Creator<LocationRequestBatch> CREATOR;

   /**
    * The second parameter goes to firstFlag and the third to flag, so the argument order is
    * crossed relative to the field declarations.
    */
   LocationRequestBatch(List<LocationRequest> list, boolean r, boolean f, ParcelableExtra light) {
      this.locations = list;
      this.firstFlag = r;
      this.flag = f;
      this.line = light;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value from beginHeader must be passed to finishHeader after every field is written so
      // the header covers them all; the fields use ids 1, 2, 3 and 5.
      int save = ParcelWriter.beginHeader(parcel);
      ParcelWriter.writeTypedList(parcel, 1, Collections.unmodifiableList(this.locations), false);
      ParcelWriter.writeBoolean(parcel, 2, this.firstFlag);
      ParcelWriter.writeBoolean(parcel, 3, this.flag);
      ParcelWriter.writeParcelable(parcel, 5, this.line, flags, false);
      ParcelWriter.finishHeader(parcel, save);
   }

   static {
      CREATOR = new LocationRequestBatchCreator();
   }

   public static final class Builder {
      private final ArrayList<LocationRequest> requests;
      private boolean flag;
      private boolean secondFlag;
      private ParcelableExtra line;

      public final Builder add(LocationRequest request) {
         if(request != null) {
            this.requests.add(request);
         }

         return this;
      }

      public Builder() {
         this.requests = new ArrayList();
         this.flag = false;
         this.secondFlag = false;
         this.line = null;
      }

      public final LocationRequestBatch build() {
         // The batch keeps this builder's list itself, so requests added after build also show up
         // in it.
         return new LocationRequestBatch(this.requests, this.flag, this.secondFlag, (ParcelableExtra)null);
      }
   }
}
