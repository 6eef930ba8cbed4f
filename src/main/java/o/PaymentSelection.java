package o;

public class PaymentSelection {
  @Exposed
  @PropertyName(name = "payment_method")
  private PaymentMethod paymentMethod;

  public PaymentMethod paymentMethod() {
    return paymentMethod;
  }

  /**
   * This returns the JSON rendering built by JsonMapper, not a plain debug string.
   */
  @Override
  public String toString() {
    final JsonMapper jsonMapper = new JsonMapper();
    return jsonMapper.toJson(this);
  }
}
