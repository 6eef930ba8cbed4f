package o;

public interface MutableInterval extends ReadOnlyInterval{
    /**
     * Sets the range either from two instants or from another interval.
     */
    void setInterval(long startInstant, long endInstant);

    void setInterval(ReadOnlyInterval interval);

    void setChronology(TimeChronology chrono);
}
