/*
 * Extends the HTTP cookie type with lookup of named attributes.
 */
package o;
import org.apache.http.cookie.Cookie;

public interface CookieAttributes extends Cookie {
    boolean containsAttribute(String str);

    String getAttribute(String str);
}
