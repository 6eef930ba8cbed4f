package o;

import java.io.IOException;

public class BodyReader {

    /**
     * Retrieves the response body as a String.
     * If the status code is 300 or above, throws an exception.
     * If the body is null, returns null.
     */
    public String read(
            HttpResponseMessage response) throws IOException {
        final ResponseStatus processed = response.getStatusLine();
        // Any status of 300 or above, redirects included, throws with the code and reason phrase,
        // and the body is then never read.
        if (processed.getStatusCode() >= 300) {
            throw new HttpStatusException(
                    processed.getStatusCode(),
                    processed.getReasonPhrase());
        }
        final MessageEntity entity = response.getEntity();
        return entity == null ? null: EntityContent.asString(entity);
    }
}
