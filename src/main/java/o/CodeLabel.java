/*
 * Holds a code and label string pair that Gson fills from the JSON keys "code" and "label" and
 * that Android can carry through a Parcel. The two values go into the parcel as code then label,
 * and the parcel constructor reads them back in that same order.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class CodeLabel implements Parcelable {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("label")
    @Expose
    private String label;


    /**
     * Reads in the order writeToParcel writes. Because readValue restores a written null, either
     * field may come back null.
     */
    protected CodeLabel(Parcel in) {
        code = (String) in.readValue(String.class.getClassLoader());
        label = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Empty constructor
     */
    public CodeLabel() {

    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override     public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(label);
    }

    public static final Parcelable.Creator<CodeLabel> CREATOR = new Parcelable.Creator<CodeLabel>() {
        @Override         public CodeLabel createFromParcel(Parcel in) {
            return new CodeLabel(in);
        }

        @Override         public CodeLabel[] newArray(int size) {
            return new CodeLabel[size];
        }
    };

}
