package o;

/**
 * Supplies a single count.
 */
public interface CountProvider {
    public int count();
}
