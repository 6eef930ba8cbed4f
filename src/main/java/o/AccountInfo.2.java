package o;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    /**
     * Fixed so stored instances still read after edits. AccountFields and CardDetails must be
     * serializable too, or writing a set field throws NotSerializableException.
     */
    private static final long serialVersionUID = 3013108950304841150L;
    private AccountFields fields;
    private CardDetails primaryCard;

    public AccountFields getFields() {
        return this.fields;
    }

    public void setFields(AccountFields fields) {
        this.fields = fields;
    }

    public CardDetails getPrimaryCard() {
        return this.primaryCard;
    }

    public void setPrimaryCard(CardDetails cardDetails) {
        this.primaryCard = cardDetails;
    }
}
