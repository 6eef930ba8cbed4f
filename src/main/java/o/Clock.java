package o;

/**
 * A simple interface representing a system clock.
 */
public interface Clock {
  /**
   * Three separate readings, in milliseconds and nanoseconds.
   */
  long timeMillis();

  long elapsedMillis();

  long nanos();
}
