package app;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableState {
    @Exposed @JsonKey(value = "m_open") private String text1;
    @Exposed @JsonKey(value = "t_open") private String text2;
    @Exposed @JsonKey(value = "w_open") private String text3;
    @Exposed @JsonKey(value = "th_open") private String text4;
    @Exposed @JsonKey(value = "f_open") private String text5;
    @Exposed @JsonKey(value = "s_open") private String text6;
    @Exposed @JsonKey(value = "su_open") private String text7;

    @Exposed @JsonKey(value = "m_close") private Integer number1;
    @Exposed @JsonKey(value = "t_close") private Integer number2;
    @Exposed @JsonKey(value = "w_close") private Integer number3;
    @Exposed @JsonKey(value = "th_close") private Integer number4;
    @Exposed @JsonKey(value = "f_close") private Integer number5;
    @Exposed @JsonKey(value = "s_close") private Integer number6;
    @Exposed @JsonKey(value = "su_close") private Integer number7;

    protected ParcelableState(Parcel in) {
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

    public ParcelableState(){}

    public String getText1() { return this.text1 == null ? "0" : this.text1; }
    public String getText7() { return this.text7 == null ? "0" : this.text7; }
    public String getText3() { return this.text3 == null ? "0" : this.text3; }
    public String getText4() { return this.text4 == null ? "0" : this.text4; }
    public String getText5() { return this.text5 == null ? "0" : this.text5; }
    public String getText6() { return this.text6 == null ? "0" : this.text6; }
    public String getText2() { return this.text2 == null ? "0" : this.text2; }
    public Integer getNumber1() { return this.number1 == null ? 0 : this.number1; }
    public Integer getNumber2() { return this.number2 == null ? 0 : this.number2; }
    public Integer getNumber3() { return this.number3 == null ? 0 : this.number3; }
    public Integer getNumber4() { return this.number4 == null ? 0 : this.number4; }
    public Integer getNumber5() { return this.number5 == null ? 0 : this.number5; }
    public Integer getNumber6() { return this.number6 == null ? 0 : this.number6; }
    public Integer getNumber7() { return this.number7 == null ? 0 : this.number7; }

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
