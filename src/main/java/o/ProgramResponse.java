/*
 * Parcelable wrapper for a server reply holding a result string, an error code and message, and
 * the nested Program; Gson fills it from JSON, and Parcel moves it in the fixed order result,
 * errorCode, errorMessage, program.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramResponse implements Parcelable {

  @Expose
  @SerializedName("result")
  private String result;
  /**
   * Written to and read from the Parcel, but no getter exposes it.
   */
  @Expose
  @SerializedName("errorCode")
  private String errorCode;
  @Expose
  @SerializedName("errorMessage")
  private String errorMessage;
  @Expose
  @SerializedName("program")
  private Program program;

  public ProgramResponse() {
  }

  protected ProgramResponse(Parcel in) {
    result = (String) in.readValue(String.class.getClassLoader());
    errorCode = (String) in.readValue(String.class.getClassLoader());
    errorMessage = (String) in.readValue(String.class.getClassLoader());
    // readValue with Program's class loader rebuilds the nested object through Program.CREATOR,
    // matching writeValue below, which records the Parcelable's class name.
    program = (Program) in.readValue(Program.class.getClassLoader());
  }

  public String result() {
    return result;
  }

  public String errorMessage() {
    return errorMessage;
  }

  public Program program() {
    return program;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(result);
    out.writeValue(errorCode);
    out.writeValue(errorMessage);
    // Fields are written in the same order the Parcel constructor reads them; changing the order
    // on either side breaks unparcelling.
    out.writeValue(program);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Required by Parcelable; used by Android to recreate instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<ProgramResponse> CREATOR
      = new Parcelable.Creator<ProgramResponse>() {
    @Override
    public ProgramResponse createFromParcel(Parcel in) {
      return new ProgramResponse(in);
    }
    @Override
    public ProgramResponse[] newArray(int size) {
      return new ProgramResponse[size];
    }
  };

}
