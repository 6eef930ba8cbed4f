package o;

/**
 * A message or its builder (the base of MessageBuilder, written from its calls).
 */
public interface setAbbreviation {
}
