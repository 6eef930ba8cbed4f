package o;

/**
 * Comparable instant exposing its chronology, milliseconds and individual field values.
 */
public interface TemporalInstant extends Comparable<TemporalInstant> {

    CalendarSystem getChronology();

    InstantValue toInstant();

    long getMillis();

    int get(TimeFieldType type);

    boolean isBefore(TemporalInstant otherInstant);
}
