package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's inbox message model (the SDK can't be had). */
public class Message implements Serializable {
    private long code;
    private String message;
    private String senderName;
    private boolean read;

    public long getCode() { return code; }
    public void setCode(long code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getSenderName() { return senderName; }
    public void setSenderName(String senderName) { this.senderName = senderName; }
    /** The stored state of a message, as the inbox compares it: its code and 1 when read. */
    public String getMessageCode() { return String.valueOf(code); }
    public int getReadState() { return read ? 1 : 0; }
    public void setRead(boolean read) { this.read = read; }
}
