/*
 * Gson-mapped credential subject whose three fields bind to the JSON keys ageOver21, expires and
 * id. Only ageOver21 has a getter, so expires and id can be read back only through toString.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class CredentialSubject {

    /**
     * Stays false when the JSON omits the key.
     */
    @SerializedName("ageOver21")
    private boolean ageOver21;

    @SerializedName("expires")
    private String expires;


    @SerializedName("id")
    private String id;

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAgeOver21() {
        return ageOver21;
    }

    public void setAgeOver21(boolean ageOver21) {
        this.ageOver21 = ageOver21;
    }

    @Override
    public String toString() {
        return "CredentialSubject{" +
                "expires = '" + expires + '\'' +
                ",id = '" + id + '\'' +
                ",ageOver21 = '" + ageOver21 + '\'' +
                "}";
    }
}
