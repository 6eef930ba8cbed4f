/*
 * Holds the details of one guide, including ids, text, times, sizes, flags and tags, in final
 * fields, and writes them into an Android Parcel. Two constructors fill the same fields. The first
 * checks guideId and turns an empty name into null. The second stores every argument as given, in
 * the order used when writing. writeToParcel writes each field under its own numeric id between a
 * begin-header and a finish-header call, and CREATOR is the factory Android uses to rebuild
 * instances on the reading side.
 */
package o;

import app.OrderGuideIdCreator;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class GuideInfo extends ParcelableBase {
    /**
     * Android uses this Parcelable.Creator to turn a Parcel back into a GuideInfo, so it must read
     * the same ids and types that writeToParcel writes.
     */
    public static final Parcelable.Creator<GuideInfo> CREATOR = new OrderGuideIdCreator();
    public final String guideId;
    public final String name;
    public final String description;
    public final long timestamp;
    public final String url;
    public final long size;
    public final long offset;
    public final String code;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final long startTime;
    public final long endTime;
    public final int level;
    public final boolean active;
    public final boolean locked;
    public final boolean hidden;
    public final String note;
    /**
     * This is a Boolean object, not a primitive, so besides true or false it can hold null.
     */
    public final Boolean approved;
    public final long count;
    /**
     * The field holds the very list passed to the constructor, not a copy, so later changes to
     * that list show through here.
     */
    public final List<String> tags;
    public final String extra;

    /**
     * This is the validating constructor. guideId goes through Checks.checkNotEmpty before any
     * field is set, and the publicGroup argument is stored in the locked field.
     */
    public GuideInfo(String guideId, String name, String description, long timestamp, String url, long size, long offset, String code, boolean enabled, boolean visible, String label, long startTime, long endTime, int level, boolean active, boolean publicGroup, boolean hidden, String note, Boolean approved, long count, List<String> tags, String extra) {
        Checks.checkNotEmpty(guideId);
        this.guideId = guideId;
        // an empty name is stored as null
        if (TextUtils.isEmpty(name))
            name = null;
        this.name = name;
        this.description = description;
        this.timestamp = timestamp;
        this.url = url;
        this.size = size;
        this.offset = offset;
        this.code = code;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.level = level;
        this.active = active;
        this.locked = publicGroup;
        this.hidden = hidden;
        this.note = note;
        this.approved = approved;
        this.count = count;
        this.tags = tags;
        this.extra = extra;
    }

    /**
     * In this constructor the parameter order follows the ids in writeToParcel, with timestamp
     * after visible. It skips the guideId check and keeps name as passed, so an empty string stays
     * distinct from null.
     */
    public GuideInfo(String guideId, String name, String description, String url, long size, long offset, String code, boolean enabled, boolean visible, long timestamp, String label, long startTime, long endTime, int level, boolean active, boolean publicGroup, boolean hidden, String note, Boolean approved, long count, List<String> tags, String extra) {
        this.guideId = guideId;
        this.name = name;
        this.description = description;
        this.timestamp = timestamp;
        this.url = url;
        this.size = size;
        this.offset = offset;
        this.code = code;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.level = level;
        this.active = active;
        this.locked = publicGroup;
        this.hidden = hidden;
        this.note = note;
        this.approved = approved;
        this.count = count;
        this.tags = tags;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishHeader needs the value that beginHeader returns, so every field write must come
        // between these two calls.
        int header = ParcelWriter.beginHeader(dest);
        // The ids run from 2 to 19 and then from 21 to 24. Any reader of these parcels must pair
        // each id with the same type, so an id change here must be made there as well.
        ParcelWriter.writeString(dest, 2, this.guideId, false);
        ParcelWriter.writeString(dest, 3, this.name, false);
        ParcelWriter.writeString(dest, 4, this.description, false);
        ParcelWriter.writeString(dest, 5, this.url, false);
        ParcelWriter.writeLong(dest, 6, this.size);
        ParcelWriter.writeLong(dest, 7, this.offset);
        ParcelWriter.writeString(dest, 8, this.code, false);
        ParcelWriter.writeBoolean(dest, 9, this.enabled);
        ParcelWriter.writeBoolean(dest, 10, this.visible);
        ParcelWriter.writeLong(dest, 11, this.timestamp);
        ParcelWriter.writeString(dest, 12, this.label, false);
        ParcelWriter.writeLong(dest, 13, this.startTime);
        ParcelWriter.writeLong(dest, 14, this.endTime);
        ParcelWriter.writeInt(dest, 15, this.level);
        ParcelWriter.writeBoolean(dest, 16, this.active);
        ParcelWriter.writeBoolean(dest, 17, this.locked);
        ParcelWriter.writeBoolean(dest, 18, this.hidden);
        ParcelWriter.writeString(dest, 19, this.note, false);
        // approved is written with writeBooleanObject, not writeBoolean, because it can be null.
        ParcelWriter.writeBooleanObject(dest, 21, this.approved, false);
        ParcelWriter.writeLong(dest, 22, this.count);
        ParcelWriter.writeStringList(dest, 23, this.tags, false);
        ParcelWriter.writeString(dest, 24, this.extra, false);
        ParcelWriter.finishHeader(dest, header);
    }
}
