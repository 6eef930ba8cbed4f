package o;

/**
 * A message that a MessageBuilder builds and merges.
 */
public interface isActive extends setAbbreviation {
}
