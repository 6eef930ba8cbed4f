/*
 * Apache HttpClient request that sends HEAD; the constructors only set the target URI, and a
 * malformed string makes URI.create throw.
 */
package o;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpRequestBase;

import java.net.URI;

public class HeadRequest extends HttpRequestBase
{
    public HeadRequest()
    {
    }

    public HeadRequest(URI uri)
    {
        setURI(uri);
    }

    public HeadRequest(String uri)
    {
        setURI(URI.create(uri));
    }

    @Override
    public String getMethod()
    {
        return "HEAD";
    }

}
