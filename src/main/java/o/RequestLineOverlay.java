package o;

import java.io.IOException;
import org.apache.http.HttpMessage;
import org.apache.http.HttpRequest;
import org.apache.http.impl.io.AbstractMessageWriter;
import org.apache.http.io.SessionOutputBuffer;
import org.apache.http.message.LineFormatter;
import org.apache.http.params.HttpParams;

public class RequestLineOverlay extends AbstractMessageWriter {

    public RequestLineOverlay(final SessionOutputBuffer apm,
                              final LineFormatter pathPart,
                              final HttpParams inter) {
        super(apm, pathPart, inter);
    }

    /**
     * Casts the head to HttpRequest, so any other HttpMessage type throws
     * ClassCastException. lineBuf must be filled before it is written.
     */
    @Override
    protected void writeHeadLine(final HttpMessage accessor) throws IOException {

        // Format the request line into the line buffer
        lineFormatter.formatRequestLine(lineBuf,
                ((HttpRequest) accessor).getRequestLine());

        // Write the buffered line to the output
        sessionBuffer.writeLine(lineBuf);

    }
}
