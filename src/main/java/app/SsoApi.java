/*
 * Immutable record of one sign-in service, built from one index of three parallel resource arrays;
 * the last three getters return the same three fields under the names a list prompt reads.
 */
package app;

/** A third-party sign-in service that the app is set up for: its code, its site and its sign-in page. */
public class SsoApi {
    private final String code;
    private final String url;
    private final String ssoUrl;

    public SsoApi(String code, String url, String ssoUrl) {
        this.code = code;
        this.url = url;
        this.ssoUrl = ssoUrl;
    }

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getSsoUrl() {
        return ssoUrl;
    }

    // The sign-in prompt (o.ShowLocaleDialogClickListener) names the service by its code and site
    // and opens its sign-in page, if it has one.
    public String getPrimaryText() {
        return code;
    }

    public String getSecondaryText() {
        return url;
    }

    /**
     * Same value as getSsoUrl, the page SsoActivity resolves and opens.
     */
    public String getLaunchTarget() {
        return ssoUrl;
    }
}
