/*
 * Serializable holder for a card tender's holder name, card type, expiration, iin and its
 * TenderItem, with each field null until its setter runs.
 */
package o;

import java.io.Serializable;

public class CardTenderDetail implements Serializable {
    /**
     * Fixed so that serialized forms stay readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = -7489923268003734050L;
    private String cardHolder;
    private String cardType;
    private String expiration;
    private String iin;
    /**
     * Written by setTenderItem and read by getTenderItemDetail, and serializing this object fails
     * if the value held here is not serializable.
     */
    private TenderItem tenderItemDetailParams;

    public void setCardHolder(String cardHolder2) {
        this.cardHolder = cardHolder2;
    }

    public void setCardType(String cardType2) {
        this.cardType = cardType2;
    }

    public void setIin(String iin2) {
        this.iin = iin2;
    }

    public void setTenderItem(TenderItem tenderItem) {
        this.tenderItemDetailParams = tenderItem;
    }

    public void setExpiration(String expiration2) {
        this.expiration = expiration2;
    }

    public TenderItem getTenderItemDetail() {
        return this.tenderItemDetailParams;
    }

    public String getCardHolder() {
        return this.cardHolder;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getIin() {
        return this.iin;
    }

    public String getExpiration() {
        return this.expiration;
    }
}
