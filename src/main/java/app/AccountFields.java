/*
 * Holds a customer's profile as a plain serializable bean: a customer number, a favorite store,
 * perks and external accounts, then the contact, address, login, hint and custom fields. No method
 * checks or converts anything, so each setter stores exactly what it is given, null included, and
 * each getter hands back the stored reference. The whole object is written and read by Java
 * serialization as one unit, together with its lists and dates.
 */
package app;

import java.io.Serializable;
import java.util.List;

import o.ExternalAccount;
import o.Perk;

public class AccountFields implements Serializable {
    /**
     * Fixed stream version, so instances written before a field is added or removed can still be
     * read back. Changing it makes earlier serialized copies unreadable.
     */
    private static final long serialVersionUID = 1233904216028034331L;
    private String customerNumber;
    /**
     * Writing this object by Java serialization fails with NotSerializableException if the list or
     * any element in it is not serializable. The same holds for the perks list.
     */
    private List<ExternalAccount> externalAccounts;
    private String favoriteStore;
    private List<Perk> perks;

    public String getFavoriteStore() {
        return this.favoriteStore;
    }

    public void setFavoriteStore(String favoriteStore) {
        this.favoriteStore = favoriteStore;
    }

    public String getCustomerNumber() {
        return this.customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    /**
     * Returns the stored list itself, not a copy. Anything the caller adds or removes shows up in
     * this object.
     */
    public List<Perk> getPerks() {
        return this.perks;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list also change
     * this object.
     */
    public void setPerks(List<Perk> perks) {
        this.perks = perks;
    }

    public List<ExternalAccount> getExternalAccounts() {
        return this.externalAccounts;
    }

    public void setExternalAccounts(List<ExternalAccount> externalAccounts) {
        this.externalAccounts = externalAccounts;
    }

    // The profile's contact and address fields (the user information the rewards screen reads).
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String mobilePhone;
    private String address1;
    private String address2;
    private String city;
    private String stateProvince;
    private String postalCode;
    private String country;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStateProvince() {
        return stateProvince;
    }

    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * A mutable java.util.Date that is stored and returned as is. Changing the returned Date with
     * setTime changes this profile too, and the same holds for anniversaryDate.
     */
    private java.util.Date dateOfBirth;

    public java.util.Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(java.util.Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    // The contact fields o.ContactJson reads and writes besides those above.
    private String salutation;
    private String companyName;
    private String fax;
    private java.util.Date anniversaryDate;
    private String passwordHintQuestion;
    private String passwordHintAnswer;
    private String custom1;
    private String custom2;
    private String custom3;
    private String custom4;
    private String custom5;
    private String custom6;
    private String username;
    /**
     * Held as an ordinary String field, so it is written out with the rest of the object whenever
     * the object is serialized.
     */
    private String password;
    /**
     * The boxed Boolean has three states: null means no value was set, which is distinct from
     * false.
     */
    private Boolean optIn;
    /**
     * A primitive, so it reads false until set and can never be null, unlike optIn.
     */
    private boolean emailVerified;

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public java.util.Date getAnniversaryDate() {
        return anniversaryDate;
    }

    public void setAnniversaryDate(java.util.Date anniversaryDate) {
        this.anniversaryDate = anniversaryDate;
    }

    public String getPasswordHintQuestion() {
        return passwordHintQuestion;
    }

    public void setPasswordHintQuestion(String passwordHintQuestion) {
        this.passwordHintQuestion = passwordHintQuestion;
    }

    public String getPasswordHintAnswer() {
        return passwordHintAnswer;
    }

    public void setPasswordHintAnswer(String passwordHintAnswer) {
        this.passwordHintAnswer = passwordHintAnswer;
    }

    public String getCustom1() {
        return custom1;
    }

    public void setCustom1(String custom1) {
        this.custom1 = custom1;
    }

    public String getCustom2() {
        return custom2;
    }

    public void setCustom2(String custom2) {
        this.custom2 = custom2;
    }

    public String getCustom3() {
        return custom3;
    }

    public void setCustom3(String custom3) {
        this.custom3 = custom3;
    }

    public String getCustom4() {
        return custom4;
    }

    public void setCustom4(String custom4) {
        this.custom4 = custom4;
    }

    public String getCustom5() {
        return custom5;
    }

    public void setCustom5(String custom5) {
        this.custom5 = custom5;
    }

    public String getCustom6() {
        return custom6;
    }

    public void setCustom6(String custom6) {
        this.custom6 = custom6;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * May return null. Unboxing the result straight into a boolean throws NullPointerException
     * when no value was set.
     */
    public Boolean getOptIn() {
        return optIn;
    }

    public void setOptIn(Boolean optIn) {
        this.optIn = optIn;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }
}
