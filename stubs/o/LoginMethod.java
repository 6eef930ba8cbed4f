package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's sign-in credential (the SDK can't be had): the password of a username sign-in. */
public class LoginMethod implements Serializable {
    private final String password;

    public LoginMethod(String password) {
        this.password = password;
    }

    public String getPassword() { return password; }
}
