package o;

/** The result that a link click waits for; each click of OpenLinkClickListener starts a new one. */
public class PendingResult<T> {
}
