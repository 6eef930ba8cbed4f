/*
 * Immutable holder for six flags that give the presence and usability of GPS, network and BLE.
 * fromIntent rebuilds an instance from an intent extra through CREATOR, and writeToParcel writes
 * each flag under its own field id between a header that ParcelWriter begins and finishes.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsStates extends ParcelableBase {

    /**
     * Android's Parcelable contract requires this public static CREATOR, and fromIntent also hands
     * it to the deserializer to rebuild instances.
     */
    public static final Parcelable.Creator<SettingsStates> CREATOR = new AllowsTipCreator();
    private final boolean gpsUsable;
    private final boolean networkUsable;
    private final boolean gpsPresent;
    private final boolean blePresent;
    private final boolean networkPresent;
    private final boolean bleUsable;

    public SettingsStates(boolean gpsUsable, boolean networkUsable, boolean gpsPresent, boolean blePresent, boolean networkPresent, boolean bleUsable) {
        this.gpsUsable = gpsUsable;
        this.networkUsable = networkUsable;
        this.gpsPresent = gpsPresent;
        this.blePresent = blePresent;
        this.networkPresent = networkPresent;
        this.bleUsable = bleUsable;
    }

    public static SettingsStates fromIntent(Intent intent) {
        return SafeParcelableSerializer.deserializeFromIntentExtra(intent, "com.google.android.gms.location.LOCATION_SETTINGS_STATES", CREATOR);
    }

    public final boolean isGpsUsable() {
        return this.gpsUsable;
    }

    public final boolean isBlePresent() {
        return this.blePresent;
    }

    public final boolean isNetworkUsable() {
        return this.networkUsable;
    }

    public final boolean isGpsPresent() {
        return this.gpsPresent;
    }

    public final boolean isBleUsable() {
        return this.bleUsable;
    }

    public final boolean isNetworkPresent() {
        return this.networkPresent;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginHeader returns the header position so that finishHeader can fill it in after all
        // the fields have been written.
        int headerStart = ParcelWriter.beginHeader(out);
        // Field ids 1 to 6 follow the constructor's parameter order, not the order of the getters.
        // The creator must read the same ids into the same flags.
        ParcelWriter.writeBoolean(out, 1, this.isGpsUsable());
        ParcelWriter.writeBoolean(out, 2, this.isNetworkUsable());
        ParcelWriter.writeBoolean(out, 3, this.isGpsPresent());
        ParcelWriter.writeBoolean(out, 4, this.isBlePresent());
        ParcelWriter.writeBoolean(out, 5, this.isNetworkPresent());
        ParcelWriter.writeBoolean(out, 6, this.isBleUsable());
        ParcelWriter.finishHeader(out, headerStart);
    }
}
