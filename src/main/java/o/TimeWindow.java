/*
 * Value type holding weekday, start and end strings. Gson fills it from the JSON keys of the same
 * names, and Android passes it between components as a Parcelable.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeWindow implements Parcelable {

    /**
     * Fields must be read in the order writeToParcel writes them: end, start, weekday. Swapping
     * two lines would silently exchange their values.
     */
    protected TimeWindow(Parcel in) {
        end = (String) in.readValue(String.class.getClassLoader());
        start = (String) in.readValue(String.class.getClassLoader());
        weekday = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * The no-argument constructor lets Gson and callers build an empty instance.
     */
    public TimeWindow() {
    }

    /**
     * Android locates this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<TimeWindow> CREATOR = new Creator<TimeWindow>() {
        @Override
        public TimeWindow createFromParcel(Parcel in) {
            return new TimeWindow(in);
        }

        @Override
        public TimeWindow[] newArray(int size) {
            return new TimeWindow[size];
        }
    };

    @SerializedName("end")
    @Expose
    private String end;

    @SerializedName("start")
    @Expose
    private String start;

    @SerializedName("weekday")
    @Expose
    private String weekday;

    public String getEnd () {
        return this.end;
    }

    public String getStart () {
        return this.start;
    }

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int paramInt) {
        dest.writeValue(end);
        dest.writeValue(start);
        dest.writeValue(weekday);
    }
}
