/*
 * Holds a key string, a boolean flag and an integer set through setters, and renders them as JSON
 * under their @SerializedName names.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyData {

  @SerializedName("key")
  @Expose
  private String key;

  @SerializedName("final_key")
  @Expose
  private Boolean finalKey;

  @SerializedName("another_key")
  @Expose
  private Integer anotherKey;

  public void setKey(String key) {
    this.key = key;
  }

  public void setAnotherKey(Integer anotherKey) {
    this.anotherKey = anotherKey;
  }

  public void setFinalKey(Boolean finalKey) {
    this.finalKey = finalKey;
  }

  @Override
  public String toString() {
    // A plain Gson instance ignores @Expose and leaves out null fields, so unset fields do not
    // appear.
    return new Gson().toJson(this);
  }
}
