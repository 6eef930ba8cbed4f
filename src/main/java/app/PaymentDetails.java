package app;

public class PaymentDetails{

	@Exposed
	@JsonName(value = "email")
	private String email;
	@Exposed
	@JsonName(value = "metadata")
	private PaymentMetadata metadata;
    @Exposed
    @JsonName(value = "credit_card")
	private CreditCard creditCard;

	public CreditCard getCreditCard() {
		return creditCard;
	}

	public void setCreditCard(CreditCard creditCard) {
		this.creditCard = creditCard;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Metadata has no getter. It is read only through JSON conversion.
	 */
	public void setMetadata(PaymentMetadata metadata){
		this.metadata = metadata;
	}

	/**
	 * Returns the JSON form, which includes email and card details.
	 */
	@Override
	public String toString() {
		return new JsonConverter().toJson(this);
	}
}
