package o;

/**
 * A message key, the value MessageKeyProvider's repository holds.
 */
public class MessageKey {
}
