package o;
import org.apache.http.impl.cookie.AbstractCookieAttributeHandler;
import org.apache.http.cookie.SetCookie;

/**
 * <p/>
 * A handler for the <tt>Comment</tt> cookie attribute.
 *
 */
public class CookieCommentSetter extends AbstractCookieAttributeHandler {

    /**
     * Default constructor
     *
     */
    public CookieCommentSetter() {
        super();
    }

    /**
     * Set the cookie comment
     *
     * @param cookie The cookie to be updated
     * @param value  The cookie attribute value
     */
    @Override
    public void parse(final SetCookie cookie, final String value) {
        // Only the cookie is checked; a null value is passed on and stored as the comment.
        if (cookie == null) {
            throw new IllegalArgumentException("Cookie may not be null");
        }
        cookie.setComment(value);
    }
}
