package o;

import android.os.Parcelable;

/**
 * The connection data that GmsCallbacks.sendResultWithData carries with its result.
 */
public interface CallbackData extends Parcelable {
}
