package o;

/**
 * Adds lookup of named attributes to the basic cookie data.
 */
public interface CookieAttributes extends CookieData {
    boolean containsAttribute(String str);

    String getAttribute(String str);
}
