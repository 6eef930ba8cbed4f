/*
 * Mutable holder for one inbox row, filled field by field through setters. Only code, message,
 * sender name, date and read state have getters; the other context and media fields are written
 * but never read back here. Two extra setters take database values: the code as text and the read
 * state as an integer.
 */
package o;

import java.util.Date;

/**
 * One row of the inbox: a message as the account service sends it (app.MessageParser fills it),
 * or a date header (code -1, the header text as its message); messageRead is the read state kept
 * on the account.
 */
public class MessageItem {
    /**
     * Defaults to 0 until it is set; MessageAdapter treats -1 as a date header, so real messages
     * need any other value.
     */
    private long code;
    private String message;
    private String messageType;
    private String sourceType;
    private String senderName;
    private String senderAvatarCode;
    private String contextType;
    private String contextCode;
    private String contextLabel;
    private String contextDescription;
    private String contextImageCode;
    private String contextLink;
    private String contextLinkLabel;
    /**
     * Stays null unless setDate is called; getDate returns whatever was stored.
     */
    private Date date;
    private String pullImageLink;
    /**
     * False by default, so a new row shows in bold in MessageAdapter until it is marked read.
     */
    private boolean messageRead;

    public long getCode() { return code; }
    public void setCode(long code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public void setMessageType(String messageType) { this.messageType = messageType; }
    public void setSourceType(String sourceType) { this.sourceType = sourceType; }
    public String getSenderName() { return senderName; }
    public void setSenderName(String senderName) { this.senderName = senderName; }
    public void setSenderAvatarCode(String senderAvatarCode) { this.senderAvatarCode = senderAvatarCode; }
    public void setContextType(String contextType) { this.contextType = contextType; }
    public void setContextCode(String contextCode) { this.contextCode = contextCode; }
    public void setContextLabel(String contextLabel) { this.contextLabel = contextLabel; }
    public void setContextDescription(String contextDescription) { this.contextDescription = contextDescription; }
    public void setContextImageCode(String contextImageCode) { this.contextImageCode = contextImageCode; }
    public void setContextLink(String contextLink) { this.contextLink = contextLink; }
    public void setContextLinkLabel(String contextLinkLabel) { this.contextLinkLabel = contextLinkLabel; }
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public void setPullImageLink(String pullImageLink) { this.pullImageLink = pullImageLink; }
    public boolean isMessageRead() { return messageRead; }
    public void setMessageRead(boolean messageRead) { this.messageRead = messageRead; }
    // IdentityDao's messages table: the code as stored text, and the read column (0 is unread).
    public void setMessageCode(String messageCode) { this.code = Long.parseLong(messageCode); }
    /**
     * Any non-zero value counts as read: 0 gives false, while 1 or 2 gives true.
     */
    public void setState(int state) { this.messageRead = state != 0; }
}
