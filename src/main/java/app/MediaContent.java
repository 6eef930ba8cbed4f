/*
 * Base for parcelable media of type PHOTO or VIDEO whose only state here is an extras Bundle. A
 * self-typed Builder gathers parameters into its own Bundle; the content constructor copies it,
 * and readFrom seeds a builder from existing content. Parcelling writes and reads just that one
 * bundle, and the Companion rebuilds a list of content from a parcelled array.
 */
package app;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class MediaContent<M extends MediaContent<M, B>, B extends MediaContent.Builder<M, B>>
        implements ParcelableModel {

    public enum Type {
        PHOTO,
        VIDEO,
    }

    public static abstract class Builder<M extends MediaContent<M, B>, B extends Builder<M, B>> {

        public static final Companion Companion = new Companion(null);

        private Bundle bundle = new Bundle();

        public static final class Companion {
            private Companion() {
            }

            // Reads a parcelled array and keeps only the MediaContent entries
            public final List<MediaContent<?, ?>> readList(Parcel parcel) {
                Intrinsics.checkNotNull(parcel, "parcel");
                // A null array gives an empty list; entries that are not MediaContent are dropped,
                // so the result may be shorter than the array.
                Parcelable[] readParcelableArray = parcel.readParcelableArray(MediaContent.class.getClassLoader());
                if (readParcelableArray == null) {
                    return CollectionsKt.emptyList();
                }
                Collection arrayList = new ArrayList();
                for (Parcelable parcelable : readParcelableArray) {
                    if (parcelable instanceof MediaContent) {
                        arrayList.add(parcelable);
                    }
                }
                return (List) arrayList;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public final Bundle getParameters() {
            // Returns the live builder bundle, not a copy, so callers' puts change what the
            // content constructor copies.
            return this.bundle;
        }

        public final B setParameters(Bundle bundle) {
            Intrinsics.checkNotNull(bundle, "parameters");
            // Merges: keys in the argument overwrite same-named keys, and keys already present
            // stay.
            this.bundle.putAll(bundle);
            return (B) this;
        }

        public B readFrom(M m) {
            // A null source leaves the builder unchanged.
            return m == null ? (B) this : setParameters(MediaContent.extrasOf(m));
        }
    }

    private final Bundle extras;

    public static final Bundle extrasOf(MediaContent media) {
        // Hands out the internal bundle, unlike getExtras, which copies it.
        return media.extras;
    }

    public final Bundle getExtras() {
        return new Bundle(this.extras);
    }

    protected MediaContent(Builder<M, B> builder) {
        Intrinsics.checkNotNull(builder, "builder");
        this.extras = new Bundle(builder.getParameters());
    }

    public MediaContent(Parcel parcel) {
        Intrinsics.checkNotNull(parcel, "parcel");
        // Uses the class loader of the runtime subclass; a parcel with no bundle yields empty
        // extras.
        Bundle readBundle = parcel.readBundle(getClass().getClassLoader());
        if (readBundle == null) {
            readBundle = new Bundle();
        }
        this.extras = readBundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNull(parcel, "dest");
        parcel.writeBundle(this.extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public abstract Type getMediaType();
}
