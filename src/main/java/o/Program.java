/*
 * Parcelable program model, filled by Gson from JSON keys named in the SerializedName annotations
 * and passed between components in a Parcel. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, because a Parcel is read back sequentially.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import app.CardTypeEntry;
import app.ItemConfig;

import java.util.ArrayList;
import java.util.List;

public class Program implements Parcelable {

  /**
   * The lists start empty so that readList in the Parcel constructor has a target to append into.
   */
  @Expose
  @SerializedName("cardTypes")
  private List<CardTypeEntry> cardTypes = new ArrayList<>();
  @Expose
  @SerializedName("deliveryMethods")
  private List<String> deliveryMethods = new ArrayList<>();
  @Expose
  @SerializedName("itemConfigs")
  private List<ItemConfig> itemConfigs = new ArrayList<>();
  @Expose
  @SerializedName("label")
  private String label;
  @Expose
  @SerializedName("paymentMethodTypes")
  private List<Object> paymentMethodTypes = new ArrayList<>();
  @Expose
  @SerializedName("programType")
  private String programType;

  public Program() {
  }

  protected Program(Parcel in) {
    // readList appends into the lists created at declaration; this read order must match
    // writeToParcel exactly.
    in.readList(cardTypes, CardTypeEntry.class.getClassLoader());
    in.readList(deliveryMethods, String.class.getClassLoader());
    in.readList(itemConfigs, ItemConfig.class.getClassLoader());
    // readValue returns null when null was written, so label and programType may be null after a
    // round trip.
    label = (String) in.readValue(String.class.getClassLoader());
    in.readList(paymentMethodTypes, Object.class.getClassLoader());
    programType = (String) in.readValue(String.class.getClassLoader());
  }

  /**
   * Returns the stored list itself, so changes made by callers alter this Program.
   */
  public List<ItemConfig> itemConfigs() {
    return itemConfigs;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(cardTypes);
    dest.writeList(deliveryMethods);
    dest.writeList(itemConfigs);
    dest.writeValue(label);
    dest.writeList(paymentMethodTypes);
    dest.writeValue(programType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android rebuilds unparcelled instances through this public static CREATOR, which calls the
   * Parcel constructor.
   */
  public static final Parcelable.Creator<Program> CREATOR = new Parcelable.Creator<Program>() {
    @Override
    public Program createFromParcel(Parcel in) {
      return new Program(in);
    }
    @Override
    public Program[] newArray(int size) {
      return new Program[size];
    }
  };
}
