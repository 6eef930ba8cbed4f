/*
 * Unchecked, so throwing it needs no throws clause; it carries only a message.
 */
package o;

/**
 * Thrown when TaskQueue finds its task ring broken.
 */
public class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
