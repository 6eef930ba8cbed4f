package o;

/**
 * An instant that can also be turned into a DateTimeValue.
 */
public interface TemporalMoment extends TemporalInstant {
    DateTimeValue toDateTime();
}
