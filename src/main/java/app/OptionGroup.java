/*
 * Parcels an option group that carries no state: writeToParcel writes nothing and the CREATOR's
 * createFromParcel reads nothing, so each unparcelled group is a new empty instance. The two sides
 * must stay matched if fields are ever added.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

/** An option group of a product (the product model parcels a list of them; no member is read yet). */
public class OptionGroup implements Parcelable {

    public static final Creator<OptionGroup> CREATOR = new Creator<OptionGroup>() {
        @Override
        public OptionGroup createFromParcel(Parcel in) {
            return new OptionGroup();
        }

        @Override
        public OptionGroup[] newArray(int size) {
            return new OptionGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
