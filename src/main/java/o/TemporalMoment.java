/*
 * Instant that can also convert itself to a Joda DateTime.
 */
package o;
import org.joda.time.DateTime;

public interface TemporalMoment extends TemporalInstant {
    DateTime toDateTime();
}
