/*
 * Creates browser-compatible cookie specs, passing along any date patterns stored under the
 * http.protocol.cookie-datepatterns parameter.
 */
package o;
import org.apache.http.cookie.CookieSpec;
import org.apache.http.impl.cookie.BrowserCompatSpec;
import org.apache.http.params.HttpParams;

import java.util.Collection;

public class DatePatternSpecFactory implements CookieSpecCreator {

    @Override
    public CookieSpec createCookieSpec(HttpParams params) {
        if (params != null) {
            @SuppressWarnings("unchecked")
            Collection<String> collection = (Collection<String>) params.getParameter("http.protocol.cookie-datepatterns");
            // A missing parameter hands null patterns to the constructor, while a null params
            // object uses the no-argument constructor instead.
            return new BrowserCompatSpec(collection != null ? (String[]) collection.toArray(new String[collection.size()]) : null);
        }
        return new BrowserCompatSpec();
    }
}
