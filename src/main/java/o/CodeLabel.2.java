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
     * Constructor which accepts a Parcel object to perform the de-serialization.
     * @param in - parcel to use for de-serialization.
     */
    protected CodeLabel(Parcel in) {
        // Reads must follow the write order in writeToParcel: code first, then label. writeValue
        // and readValue carry a type tag, so null values survive the round trip.
        this.code =  (String) in.readValue((String.class.getClassLoader()));
        this.label =  (String) in.readValue((String.class.getClassLoader()));

    }

    public CodeLabel() {

    }





    /**
     * Parcelable needs this to rebuild instances and typed arrays from a parcel.
     */
    public static final Creator<CodeLabel> CREATOR = new Creator<CodeLabel>() {
        @Override
        public CodeLabel createFromParcel(Parcel source) {
            return new CodeLabel(source);
        }

        @Override
        public CodeLabel[] newArray(int size) {
            return new CodeLabel[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(code);
        dest.writeValue(label);

    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors or other special objects are written.
        return 0;
    }
}
