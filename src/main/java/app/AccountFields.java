package app;

import java.io.Serializable;
import java.util.List;

import o.ExternalAccount;
import o.Perk;

/**
 * A serializable holder whose fields may all be null; its lists are kept by reference.
 */
public class AccountFields implements Serializable {
    /**
     * Keep this value fixed so that accounts serialized earlier still deserialize.
     */
    private static final long serialVersionUID = 1233904216028034331L;
    private String customerNumber;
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
     * Returns the stored list itself; its elements must be Serializable for the account to
     * serialize.
     */
    public List<Perk> getPerks() {
        return this.perks;
    }

    public void setPerks(List<Perk> perks) {
        this.perks = perks;
    }

    public List<ExternalAccount> getExternalAccounts() {
        return this.externalAccounts;
    }

    public void setExternalAccounts(List<ExternalAccount> externalAccounts) {
        this.externalAccounts = externalAccounts;
    }
}
