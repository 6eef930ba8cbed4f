/*
 * Gson-mapped token data: token, subscription and default usages come from annotated fields, while
 * primary and alternate are plain fields with accessors.
 */
package o;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class TokenInfo {

    @Expose
    @SerializedName("defaultUsages")
    private List<String> defaultUsages = null;
    @Expose
    @SerializedName("Subscription")
    private String subscription;
    /**
     * The JSON key settoken fills token, so getToken returns that value; Gson matches the
     * capitalized key Subscription case-sensitively.
     */
    @Expose
    @SerializedName("settoken")
    private String token;

    String primary;
    String alternate;

    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public String getAlternate() {
        return alternate;
    }

    public void setAlternate(String alternate) {
        this.alternate = alternate;
    }

    /**
     * @return The subscription
     */
    public String getSubscription() {
        return subscription;
    }

    /**
     * @param subscription The subscription
     */
    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    /**
     *
     * @return
     *     The token
     */
    public String getToken() {
        return token;
    }

    /**
     *
     * @param token
     *     The token
     */
    public void setToken(String token) {
        this.token = token;
    }

}
