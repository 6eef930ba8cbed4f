/*
 * Gson-mapped payment payload holding an email, metadata and a credit card, each mapped by
 * @SerializedName to a snake_case JSON key, and toString renders it as that JSON.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import o.CreditCard;

public class PaymentDetails{

	@Expose
	@SerializedName("email")
	private String email;
	@Expose
	@SerializedName("metadata")
	private PaymentMetadata metadata;
    @Expose
    @SerializedName("credit_card")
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

	public void setMetadata(PaymentMetadata metadata){
		this.metadata = metadata;
	}

	@Override
	public String toString() {
		// A default Gson ignores @Expose, so every non-transient field is written under its
		// @SerializedName key, and null fields are left out.
		return new Gson().toJson(this);
	}
}
