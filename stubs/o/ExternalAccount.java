package o;

import java.io.Serializable;

/**
 * Stand-in for the loyalty SDK's external-account model (the SDK can't be had): a push or partner
 * integration linked to the account, as o/ExternalAccountCodec reads and writes it.
 */
public class ExternalAccount implements Serializable {
    private String integration;
    private String accountCode;
    private String accessToken;
    private String appIdentifier;
    private String integrationDetail;

    public String getIntegration() { return integration; }
    public void setIntegration(String integration) { this.integration = integration; }
    public String getAccountCode() { return accountCode; }
    public void setAccountCode(String accountCode) { this.accountCode = accountCode; }
    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public String getAppIdentifier() { return appIdentifier; }
    public void setAppIdentifier(String appIdentifier) { this.appIdentifier = appIdentifier; }
    public String getintegrationDetail() { return integrationDetail; }
    public void setintegrationDetail(String integrationDetail) { this.integrationDetail = integrationDetail; }
}
