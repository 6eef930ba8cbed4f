package o;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpResponseException;
import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

public class BodyReader {

    /**
     * Retrieves the response body as a String.
     * If the status code is 300 or above, throws an exception.
     * If the body is null, returns null.
     */
    public String read(
            HttpResponse response) throws IOException {
        final StatusLine processed = response.getStatusLine();
        // Any status of 300 or above, redirects included, throws with the code and reason phrase,
        // and the body is then never read.
        if (processed.getStatusCode() >= 300) {
            throw new HttpResponseException(
                    processed.getStatusCode(),
                    processed.getReasonPhrase());
        }
        final HttpEntity entity = response.getEntity();
        return entity == null ? null: EntityUtils.toString(entity);
    }
}
