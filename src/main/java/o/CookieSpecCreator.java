/*
 * A one-method factory that builds a CookieSpec from HTTP parameters.
 */
package o;

import org.apache.http.cookie.CookieSpec;
import org.apache.http.params.HttpParams;

/**
 * Creates the cookie spec for the given parameters (DatePatternSpecFactory).
 */
public interface CookieSpecCreator {
    CookieSpec createCookieSpec(HttpParams params);
}
