package app;

/**
 * Fields are boxed, so unset ones stay null; toString returns the JSON form.
 */
public class KeyData {

  @JsonField(name = "key")
  @Exposed
  private String key;

  @JsonField(name = "final_key")
  @Exposed
  private Boolean finalKey;

  @JsonField(name = "another_key")
  @Exposed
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
    return new JsonConverter().toJson(this);
  }
}
