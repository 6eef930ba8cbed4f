package util;

/**
 * Each call supplies one value of type V.
 */
public interface ValueReader<V> {
  /**
   * Returns a single value.
   */
  V read();
}
