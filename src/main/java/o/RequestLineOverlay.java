package o;

public class RequestLineOverlay extends BaseMessageWriter {

    public RequestLineOverlay(final OutputBuffer apm,
                              final LineFormatter pathPart,
                              final HttpParameters inter) {
        super(apm, pathPart, inter);
    }

    /**
     * Casts the head to HttpRequestMessage, so any other MessageHead type throws
     * ClassCastException. lineBuffer must be filled before it is written.
     */
    @Override
    protected void writeHeadLine(final MessageHead accessor) {

        // Format the request line into the line buffer
        lineFormatter.formatRequestLine(lineBuffer,
                ((HttpRequestMessage) accessor).getRequestLine());

        // Write the buffered line to the output
        outputBuffer.writeLine(lineBuffer);

    }
}
