/*
 * Unchecked exception for a local time that falls in a daylight-saving gap, plus a helper that
 * searches a throwable's cause chain for one.
 */
package o;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.LocalDateTime;

public class IllegalInstantException extends IllegalArgumentException {

    private static final long serialVersionUID = 2858712538216L;

    public IllegalInstantException(String message) {
        super(message);
    }

    public IllegalInstantException(long instant, String zoneId) {
        super(createMessage(instant, zoneId));
    }

    private static String createMessage(long instant, String zoneId) {
        // new LocalDateTime(instant) reads the millis in the default time zone, so the printed
        // time follows that zone, not zoneId.
        String localDateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").print(new LocalDateTime(instant));
        return "Illegal instant due to time zone offset transition (daylight savings time 'gap'): " + localDateTime + (zoneId != null ? " (" + zoneId + ")" : "");
    }

    /**
     * Recurses through the causes and stops when a cause is null or refers to itself.
     */
    public static boolean isIllegalInstant(Throwable t) {
        if (t instanceof IllegalInstantException) {
            return true;
        } else if (t.getCause() != null && t.getCause() != t) {
            return isIllegalInstant(t.getCause());
        } else {
            return false;
        }
    }

}
