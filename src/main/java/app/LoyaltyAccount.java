/*
 * Serializable model of a loyalty account. It groups the registration flag, card template and tier
 * codes with their labels, the profile fields, the primary and additional cards, and the
 * stored-value, charge, reward and point balances. Like AccountFields, every accessor stores or
 * returns references unchanged, with no validation.
 */
package app;

import java.io.Serializable;
import java.util.List;

public class LoyaltyAccount implements Serializable {
    /**
     * Fixed stream version for Java serialization. Changing it makes previously written accounts
     * unreadable.
     */
    private static final long serialVersionUID = -8469211385147811239L;
    /**
     * Serialization reaches every card, balance and the nested AccountFields, so those types must
     * be serializable too, or writing an account fails.
     */
    private List<LoyaltyCard> additionalCards;
    /**
     * The boxed Long codes can be null when unset, so unboxing them to long can throw. Each code
     * pairs with the label field that follows it.
     */
    private Long cardTemplateCode;
    private String cardTemplateLabel;
    private Balance chargeBalance;
    private AccountFields fields;
    /**
     * A primitive that defaults to false. It is read through isRegistered and set through
     * setRegistered, not through a getter and setter named after the field.
     */
    private boolean isRegistered;
    private List<Balance> pointBalances;
    private LoyaltyCard primaryCard;
    private List<Balance> rewardBalances;
    private Balance storedValueBalance;
    private Long tierCode;
    private String tierLabel;
    private String username;
    private String usernameGuestPBM;

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isRegistered() {
        return this.isRegistered;
    }

    public void setRegistered(boolean registered) {
        this.isRegistered = registered;
    }

    public Long getCardTemplateCode() {
        return this.cardTemplateCode;
    }

    public void setCardTemplateCode(Long cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }

    public String getCardTemplateLabel() {
        return this.cardTemplateLabel;
    }

    public void setCardTemplateLabel(String cardTemplateLabel) {
        this.cardTemplateLabel = cardTemplateLabel;
    }

    public Long getTierCode() {
        return this.tierCode;
    }

    public void setTierCode(Long tierCode) {
        this.tierCode = tierCode;
    }

    public String getTierLabel() {
        return this.tierLabel;
    }

    public void setTierLabel(String tierLabel) {
        this.tierLabel = tierLabel;
    }

    public AccountFields getFields() {
        return this.fields;
    }

    public void setFields(AccountFields fields) {
        this.fields = fields;
    }

    public LoyaltyCard getPrimaryCard() {
        return this.primaryCard;
    }

    public void setPrimaryCard(LoyaltyCard primaryCard) {
        this.primaryCard = primaryCard;
    }

    public List<LoyaltyCard> getAdditionalCards() {
        return this.additionalCards;
    }

    public void setAdditionalCards(List<LoyaltyCard> additionalCards) {
        this.additionalCards = additionalCards;
    }

    public Balance getStoredValueBalance() {
        return this.storedValueBalance;
    }

    public void setStoredValueBalance(Balance storedValueBalance) {
        this.storedValueBalance = storedValueBalance;
    }

    public Balance getChargeBalance() {
        return this.chargeBalance;
    }

    public void setChargeBalance(Balance chargeBalance) {
        this.chargeBalance = chargeBalance;
    }

    public List<Balance> getRewardBalances() {
        return this.rewardBalances;
    }

    public void setRewardBalances(List<Balance> rewardBalances) {
        this.rewardBalances = rewardBalances;
    }

    public List<Balance> getPointBalances() {
        return this.pointBalances;
    }

    public void setPointBalances(List<Balance> pointBalances) {
        this.pointBalances = pointBalances;
    }

    public String getUsernameGuestPBM() {
        return this.usernameGuestPBM;
    }

    public void setUsernameGuestPBM(String usernameGuestPBM) {
        this.usernameGuestPBM = usernameGuestPBM;
    }
}
