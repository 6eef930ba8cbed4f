package o;

import java.io.Serializable;

/**
 * Stand-in for the loyalty SDK's model of an age-verification request (the SDK can't be had): the
 * person's name, card, address, birth date and phone as AgeVerifyActivity fills them.
 */
public class AgeVerification implements Serializable {
    private String firstName;
    private String lastName;
    private String cardNumber;
    private String address1;
    private String dateOfBirth;
    private String city;
    private String postalCode;
    private String phone;
    private String extraInfo;
    private String state;

    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getCardNumber() { return cardNumber; }
    public String getDateOfBirth() { return dateOfBirth; }

    public void setFirstName(String firstName) { this.firstName = firstName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }
    public void setAddress1(String address1) { this.address1 = address1; }
    public void setDateOfBirth(String dateOfBirth) { this.dateOfBirth = dateOfBirth; }
    public void setCity(String city) { this.city = city; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }
    public void setState(String state) { this.state = state; }
}
