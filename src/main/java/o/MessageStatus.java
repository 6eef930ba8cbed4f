/*
 * Serializable pair of a message code and an int read state. It has constructors for both, either
 * or neither. A field that is left out keeps its default of null or 0.
 */
package o;

import java.io.Serializable;

public class MessageStatus
implements Serializable {
    private static final long serialVersionUID = 3966672130403007778L;
    public String messageCode;
    public int readState;

    public MessageStatus(String string, int n) {
        this.messageCode = string;
        this.readState = n;
    }

    public MessageStatus(int n) {
        this.readState = n;
    }

    public MessageStatus(String string) {
        this.messageCode = string;
    }

    public MessageStatus() {
    }

    public void setMessageCode(String string) {
        this.messageCode = string;
    }

    /**
     * Named setState, but it writes readState.
     */
    public void setState(int n) {
        this.readState = n;
    }

    public String getMessageCode() {
        return this.messageCode;
    }

    public int getReadState() {
        return this.readState;
    }
}
