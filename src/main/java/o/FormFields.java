/*
 * A mutable bean of six strings with no validation or formatting: each setter stores its argument
 * as given, null included, and each getter returns it unchanged.
 */
package o;

/** The profile values that the card validation page posts to the web form. */
public class FormFields {

    private String firstName;
    private String lastName;
    /**
     * The date is kept as a string, so its format is whatever the caller supplied; nothing here
     * parses it.
     */
    private String dateOfBirth;
    private String mobilePhone;
    private String email;
    /**
     * The card number is also a plain string, with no check of its length or digits here.
     */
    private String cardNumber;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
