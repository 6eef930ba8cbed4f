/*
 * Holds a labelled, typed list of ranges. Gson fills it from the JSON keys ranges, label and type,
 * and Android can pass it through a Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order: label, ranges, then type.
 */
package app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RangeGroup implements Parcelable {

    @Expose
    @SerializedName("ranges")
    private List<Range> ranges = null;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Android calls CREATOR to rebuild instances from a Parcel through the protected constructor.
     */
    public final static Creator<RangeGroup> CREATOR = new Creator<RangeGroup>() {

        @SuppressWarnings({
            "unchecked"
        })
        public RangeGroup createFromParcel(Parcel in) {
            return new RangeGroup(in);
        }

        public RangeGroup[] newArray(int size) {
            return (new RangeGroup[size]);
        }

    }
    ;

    public RangeGroup() {
    }

    protected RangeGroup(Parcel in) {
        // Label is read first, because writeToParcel writes it first.
        this.label = ((String) in.readValue((String.class.getClassLoader())));
        // readList fills the given list, so it must exist before reading
        this.ranges = new ArrayList<>();
        in.readList(this.ranges, (Range.class.getClassLoader()));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
    }

    public List<Range> getRanges() {
        return ranges;
    }

    public String getType() {
        return type;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(label);
        dest.writeList(ranges);
        dest.writeValue(type);
    }

    public int describeContents() {
        return 0;
    }

}
