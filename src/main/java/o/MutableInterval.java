/*
 * Interface for a time span whose start, end and chronology can be changed in place.
 */
package o;
import org.joda.time.Chronology;

public interface MutableInterval extends TimeSpan{
    void setInterval(long startInstant, long endInstant);

    void setInterval(TimeSpan interval);

    void setChronology(Chronology chrono);
}
