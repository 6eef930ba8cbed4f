/*
 * Holds a customer's name, email and phone, plus profile fields and a primary card, as a
 * serializable value object. toString renders only the four @Expose fields as JSON, so fields and
 * primaryCard never appear in that output.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    /**
     * Explicit id, so Java serialization does not derive one from the class shape; changing it
     * makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 3013108950304841150L;

    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    /** The profile's fields, as getUserInformation answers them. */
    private app.AccountFields fields;
    private CardDetails primaryCard;

    public app.AccountFields getFields() {
        return fields;
    }

    public void setFields(app.AccountFields fields) {
        this.fields = fields;
    }

    public CardDetails getPrimaryCard() {
        return this.primaryCard;
    }

    public void setPrimaryCard(CardDetails cardDetails) {
        this.primaryCard = cardDetails;
    }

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
        // A new Gson per call that skips every field lacking @Expose; Gson omits nulls by default,
        // so with all four exposed fields unset the result is {}.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

}
