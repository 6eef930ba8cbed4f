/*
 * The ID is converted once, at construction; the message is kept unchanged.
 */
package o;

/** The Error part of a pump service reply as o.ErrorParser reads it: ID (0 is success) and Message. */
public class ErrorInfo {
    private final int code;
    private final String message;

    public ErrorInfo(String id, String message) {
        // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric ID, so
        // the constructor fails rather than store a bad code.
        this.code = Integer.parseInt(id);
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
