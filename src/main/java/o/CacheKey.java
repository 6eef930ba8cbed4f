/*
 * Immutable cache key pairing a text value with a timestamp; two keys are equal only when both
 * parts match, and the hash combines both.
 */
package o;

public final class CacheKey {
  private final String value;
  /**
   * Package-private so code in package o can read it directly; only value has a getter.
   */
  final long timestamp;

  CacheKey(String value, long timestamp) {
    // The value is passed through Checks.checkNotEmpty before being stored.
    this.value = Checks.checkNotEmpty(value);
    this.timestamp = timestamp;
  }

  public final String getValue() {
    return value;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof CacheKey)) {
      return false;
    }
    CacheKey key = (CacheKey) other;
    return timestamp == key.timestamp && value.equals(key.value);
  }

  @Override
  public final int hashCode() {
    return ObjectUtils.hashOf(value, timestamp);
  }
}
