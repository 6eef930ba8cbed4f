package o;

/**
 * Base of Named.
 */
public interface Identifiable {
}
