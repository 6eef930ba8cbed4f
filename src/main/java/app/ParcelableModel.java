package app;

import android.os.Parcelable;

/**
 * A shareable model that is written to a Parcel (MediaContent).
 */
public interface ParcelableModel extends Parcelable {
}
