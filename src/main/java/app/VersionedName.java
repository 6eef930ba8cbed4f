/*
 * Holds a name with a long version and a deprecated int version, and reconciles the two so that
 * reading, writing to a Parcel, equality and hashing all use the same effective version.
 */
package app;

import o.ParcelableBase;
import o.ParcelWriter;
import o.ObjectUtils;
import android.os.Parcel;
import android.os.Parcelable;

public class VersionedName extends ParcelableBase {
    public static final Parcelable.Creator<VersionedName> CREATOR = new ParcelEntryCreator();
    private final String name;
    private final long version;
    @Deprecated
    private final int deprecatedVersion;

    public VersionedName(String name, int deprecatedVersion, long version) {
        this.name = name;
        this.deprecatedVersion = deprecatedVersion;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        // -1 marks an unset version; fall back to the deprecated int version
        long current = version;
        // For example, version -1 with deprecatedVersion 7 yields 7, while version 12 yields 12
        // whatever the int holds.
        return current == -1L ? deprecatedVersion : current;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position from beginObject must be handed to finishObject so that fields 1 to 3
        // are framed as one object.
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 1, this.getName(), false);
        ParcelWriter.writeInt(parcel, 2, this.deprecatedVersion);
        // Field 3 takes the effective version, so an unset -1 is written out as the deprecated int
        // value.
        ParcelWriter.writeLong(parcel, 3, this.getVersion());
        ParcelWriter.finishObject(parcel, start);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof VersionedName) {
            VersionedName other = (VersionedName)obj;
            // Names match when both are null or equal; versions are compared after the -1
            // fallback, so (n, 7, -1) equals (n, 0, 7).
            if ((this.getName() != null && this.getName().equals(other.getName()) || this.getName() == null && other.getName() == null) && this.getVersion() == other.getVersion()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same name and effective version that equals compares, so equal objects hash
        // alike.
        return ObjectUtils.hashOf(this.getName(), this.getVersion());
    }

    @Override
    public String toString() {
        return ObjectUtils.describe(this).add("name", this.getName()).add("version", this.getVersion()).toString();
    }
}
