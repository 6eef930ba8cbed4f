/*
 * Reads the credential charset from HTTP parameters under http.auth.credential-charset, using
 * US-ASCII when unset; null parameters throw IllegalArgumentException.
 */
package o;
import org.apache.http.params.HttpParams;

public final class CredentialCharsetUtil {

    public static String getCredentialCharset(final HttpParams params) {
        if (params == null) {
            throw new IllegalArgumentException
                    ("HTTP parameters may not be null");
        }
        String charset = (String) params.getParameter
                ("http.auth.credential-charset");
        if (charset == null) {
            charset = "US-ASCII";
        }
        return charset;
    }

}
