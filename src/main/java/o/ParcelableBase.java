/*
 * SafeParcelable base whose describeContents always returns 0, marking no special contents.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class ParcelableBase implements SafeParcelable {

   @Override
   public final int describeContents() {
      return 0;
   }
}
