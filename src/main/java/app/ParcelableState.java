/*
 * Holds seven string values and seven integer values that Gson fills from JSON keys ending in
 * "_open" and "_close" respectively, and that CREATOR can rebuild from a Parcel. The Parcel
 * constructor reads the fourteen values in a fixed order, and every getter turns a missing value
 * into a default, so callers never get null back.
 */
package app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableState {
    @Expose @SerializedName("m_open") private String text1;
    @Expose @SerializedName("t_open") private String text2;
    @Expose @SerializedName("w_open") private String text3;
    @Expose @SerializedName("th_open") private String text4;
    @Expose @SerializedName("f_open") private String text5;
    @Expose @SerializedName("s_open") private String text6;
    @Expose @SerializedName("su_open") private String text7;

    @Expose @SerializedName("m_close") private Integer number1;
    @Expose @SerializedName("t_close") private Integer number2;
    @Expose @SerializedName("w_close") private Integer number3;
    @Expose @SerializedName("th_close") private Integer number4;
    @Expose @SerializedName("f_close") private Integer number5;
    @Expose @SerializedName("s_close") private Integer number6;
    @Expose @SerializedName("su_close") private Integer number7;

    /**
     * Parcel values are read sequentially, so these fourteen reads must stay in the same order as
     * the matching writes: all strings first, text1 to text7, then the integers.
     */
    protected ParcelableState(Parcel in) {
        // readValue returns null for a value written as null, and a value of another type makes
        // the cast throw ClassCastException.
        this.text1 = (String) in.readValue(String.class.getClassLoader());
        this.text2 = (String) in.readValue(String.class.getClassLoader());
        this.text3 = (String) in.readValue(String.class.getClassLoader());
        this.text4 = (String) in.readValue(String.class.getClassLoader());
        this.text5 = (String) in.readValue(String.class.getClassLoader());
        this.text6 = (String) in.readValue(String.class.getClassLoader());
        this.text7 = (String) in.readValue(String.class.getClassLoader());

        this.number1 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number2 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number3 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number4 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number5 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number6 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number7 = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Leaves every field null, which the getters then report as defaults.
     */
    public ParcelableState(){}

    /**
     * A missing string comes back as "0", not null or empty.
     */
    public String getText1() { return this.text1 == null ? "0" : this.text1; }
    public String getText7() { return this.text7 == null ? "0" : this.text7; }
    public String getText3() { return this.text3 == null ? "0" : this.text3; }
    public String getText4() { return this.text4 == null ? "0" : this.text4; }
    public String getText5() { return this.text5 == null ? "0" : this.text5; }
    public String getText6() { return this.text6 == null ? "0" : this.text6; }
    public String getText2() { return this.text2 == null ? "0" : this.text2; }
    /**
     * A missing number comes back as 0 boxed into an Integer.
     */
    public Integer getNumber1() { return this.number1 == null ? 0 : this.number1; }
    public Integer getNumber2() { return this.number2 == null ? 0 : this.number2; }
    public Integer getNumber3() { return this.number3 == null ? 0 : this.number3; }
    public Integer getNumber4() { return this.number4 == null ? 0 : this.number4; }
    public Integer getNumber5() { return this.number5 == null ? 0 : this.number5; }
    public Integer getNumber6() { return this.number6 == null ? 0 : this.number6; }
    public Integer getNumber7() { return this.number7 == null ? 0 : this.number7; }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<ParcelableState> CREATOR = new Parcelable.Creator<ParcelableState>() {

        @Override
        public ParcelableState createFromParcel(Parcel in) {
            return new ParcelableState(in);
        }

        @Override
        public ParcelableState[] newArray(int size) {
            return new ParcelableState[size];
        }
    };
}
