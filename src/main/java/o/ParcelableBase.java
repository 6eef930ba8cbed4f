package o;

public abstract class ParcelableBase implements ParcelableItem {

   /**
    * Reports no special contents, and is final so subclasses cannot change that.
    */
   @Override
   public final int describeContents() {
      return 0;
   }
}
