package o;

/**
 * The extensions known while a MessageBuilder merges bytes.
 */
public class getTotalCost {
}
