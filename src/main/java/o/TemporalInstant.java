/*
 * Read-only instant exposing its milliseconds, chronology, field values, conversion to a Joda
 * Instant, and ordering against other instants.
 */
package o;
import org.joda.time.Chronology;
import org.joda.time.Instant;
import org.joda.time.DateTimeFieldType;

public interface TemporalInstant extends Comparable<TemporalInstant> {

    Chronology getChronology();

    Instant toInstant();

    long getMillis();

    int get(DateTimeFieldType type);

    boolean isBefore(TemporalInstant otherInstant);
}
