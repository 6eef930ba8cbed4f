package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Facebook SDK's share content base (Facebook sharing is not rebuilt): a
 * parcelable model made by its builder, which merges another model in; o.PurchaseList extends
 * it. It carries no fields of its own.
 */
public abstract class ListBase<M extends ListBase<M, B>, B extends ListBase.Builder<M, B>> implements Parcelable {
    protected ListBase(Builder<M, B> builder) {
    }

    protected ListBase(Parcel parcel) {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public abstract static class Builder<M extends ListBase<M, B>, B extends Builder<M, B>> {
        @SuppressWarnings("unchecked")
        public B merge(M model) {
            // Copies nothing, whereas the SDK's builder takes the model's link, place and hashtag.
            return (B) this;
        }

        public abstract M build();
    }
}
