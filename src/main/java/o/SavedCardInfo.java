/*
 * Serializable bean describing a saved payment card: nickname, payment method, store and
 * subscription codes, token type and value, plus a flag marking the card as saved. It has only
 * plain getters and setters.
 */
package o;

import java.io.Serializable;

public class SavedCardInfo implements Serializable
{
    /**
     * A fixed serialVersionUID lets stored instances deserialize after compatible field changes.
     * Changing the value makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2428801244726196562L;
    /**
     * Defaults to false until setSavedCard is called.
     */
    private boolean isSavedCard;
    private String strNickName;
    private String strPaymentMethod;
    private String strStoreCode;
    private String strSubscriptionCode;
    private String strTokenType;
    /**
     * Like the other String fields, this is null until its setter is called, and setters accept
     * null.
     */
    private String strTokenValue;
    
    public String getStrNickName() {
        return this.strNickName;
    }
    
    public String getStrPaymentMethod() {
        return this.strPaymentMethod;
    }
    
    public String getStrStoreCode() {
        return this.strStoreCode;
    }
    
    public String getStrSubscriptionCode() {
        return this.strSubscriptionCode;
    }
    
    public String getStrTokenType() {
        return this.strTokenType;
    }
    
    public String getStrTokenValue() {
        return this.strTokenValue;
    }
    
    /**
     * Follows the boolean "is" naming form, so bean tools read the property name as savedCard.
     */
    public boolean isSavedCard() {
        return this.isSavedCard;
    }
    
    public void setSavedCard(final boolean isSavedCard) {
        this.isSavedCard = isSavedCard;
    }
    
    public void setStrNickName(final String strNickName) {
        this.strNickName = strNickName;
    }
    
    public void setStrPaymentMethod(final String strPaymentMethod) {
        this.strPaymentMethod = strPaymentMethod;
    }
    
    public void setStrStoreCode(final String strStoreCode) {
        this.strStoreCode = strStoreCode;
    }
    
    public void setStrSubscriptionCode(final String strSubscriptionCode) {
        this.strSubscriptionCode = strSubscriptionCode;
    }
    
    public void setStrTokenType(final String strTokenType) {
        this.strTokenType = strTokenType;
    }
    
    public void setStrTokenValue(final String strTokenValue) {
        this.strTokenValue = strTokenValue;
    }
}
