package o;

import org.apache.http.auth.AuthScheme;
import org.apache.http.auth.AuthSchemeFactory;
import org.apache.http.impl.auth.NTLMScheme;
import org.apache.http.params.HttpParams;

public class TouchFocusRequester implements AuthSchemeFactory {

    @Override
    public AuthScheme newInstance(HttpParams params) {
        // params is ignored; each call builds a new NTLM scheme around a fresh NTLM engine.
        return new NTLMScheme();
    }
}
