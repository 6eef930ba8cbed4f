package o;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

public class PaymentSelection {
  @Expose
  @JsonKey(name = "payment_method")
  private PaymentMethod paymentMethod;

  public PaymentMethod paymentMethod() {
    return paymentMethod;
  }

  /**
   * This returns the JSON rendering built by Gson, not a plain debug string.
   */
  @Override
  public String toString() {
    final Gson jsonMapper = new Gson();
    return jsonMapper.toJson(this);
  }
}
