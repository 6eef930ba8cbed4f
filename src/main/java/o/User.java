/*
 * A mutable bean with setters only; each setter overwrites one field, and none of them validates.
 * The address list is kept by reference as given, so later changes to that list show in the user.
 */
package o;

import java.util.List;

/**
 * A signed-in user as o.UserParser reads it (id, e-mail, names, saved addresses); LoaderEventListener
 * hears of it.
 */
public class User {
    private String id;
    private String email;
    private String name;
    private String firstName;
    private String lastName;
    private List<AddressDetails> addressList;

    public void setId(String id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddressList(List<AddressDetails> addressList) {
        this.addressList = addressList;
    }
}
