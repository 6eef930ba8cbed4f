/*
 * Pairs a payment method with a display label, and toString renders the object as JSON.
 */
package app;

import o.PaymentMethod;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInfo {
  @Expose
  @SerializedName("payment_method")
  private PaymentMethod paymentMethod;

  private String label;

  public PaymentMethod getPaymentMethod() {
    return paymentMethod;
  }

  public void setPaymentMethod(PaymentMethod paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public String toString() {
    // A plain new Gson() ignores @Expose, so both fields are written: paymentMethod as
    // payment_method and label under its own name. Null fields are omitted.
    return new Gson().toJson(this);
  }
}
