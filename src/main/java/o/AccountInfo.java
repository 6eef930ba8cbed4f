package o;

/**
 * Write-only account payload. toString is the only way its values are read back, as JSON.
 */
public class AccountInfo {

    @JsonExposed
    @JsonName(value = "firstName")
    private String firstName;
    @JsonExposed
    @JsonName(value = "lastName")
    private String lastName;
    @JsonExposed
    @JsonName(value = "email")
    private String email;
    @JsonExposed
    @JsonName(value = "phone")
    private String phone;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        return new JsonConverter().toJson(this);
    }

}
