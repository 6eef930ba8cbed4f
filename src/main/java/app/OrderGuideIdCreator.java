/*
 * Rebuilds a GuideInfo from a Parcel. It loops over tagged fields up to the end position taken
 * from the object header and stores each value in a local variable chosen by its id. It then
 * passes every local to the GuideInfo constructor. A field that never appears keeps the default
 * set before the loop. newArray supplies typed arrays for the Parcelable machinery.
 */
package app;

import o.GuideInfo;
import o.ParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Rebuilds GuideInfo from a parcel written as id-tagged fields, so fields may arrive in any
 * order or not at all.
 */
public final class OrderGuideIdCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns a GuideInfo array of the requested length with every slot null.
        return new GuideInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks where this object's data ends and bounds the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean field10 = false;
        int field15 = 0;
        boolean field18 = false;
        // Fields 16, 17 and 9 default to true when absent, while fields 10 and 18 default to
        // false.
        boolean field16 = true;
        boolean field17 = true;
        boolean field9 = true;
        long field6 = 0L;
        long field7 = 0L;
        long field13 = 0L;
        long field14 = 0L;
        long field22 = 0L;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field8 = null;
        String field12 = null;
        String field19 = null;
        // Boxed, so a missing field 21 stays null and differs from an explicit false.
        Boolean field21 = null;
        // field23 and field24 stay null unless their ids appear.
        ArrayList<String> field23 = null;
        String field24 = null;
        // A missing field 11 defaults to Integer.MIN_VALUE widened to long rather than to 0.
        long field11 = -2147483648L;
        // Each pass reads one header and that field's payload. If an id is repeated, the later
        // value overwrites the earlier one, so the last occurrence wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 24: {
                    field24 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 23: {
                    field23 = ParcelReader.readStringList(parcel, header);
                    break;
                }
                case 22: {
                    field22 = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 21: {
                    field21 = ParcelReader.readBooleanObject(parcel, header);
                    break;
                }
                case 19: {
                    field19 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 18: {
                    field18 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 17: {
                    field17 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 16: {
                    field16 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 15: {
                    field15 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 14: {
                    field14 = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 13: {
                    field13 = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 12: {
                    field12 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 11: {
                    field11 = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 10: {
                    field10 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 9: {
                    field9 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 8: {
                    field8 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 7: {
                    field7 = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 6: {
                    field6 = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 5: {
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 4: {
                    field4 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 3: {
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 2: {
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                }
                // Ids with no case, including 1 and 20, go to skipUnknownField instead of being
                // stored, so they never reach GuideInfo.
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Runs once the loop has passed end and before any object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match the GuideInfo constructor. Two fields of the same type
        // swapped here would still compile.
        return new GuideInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field21, field22, field23, field24);
    }
}
