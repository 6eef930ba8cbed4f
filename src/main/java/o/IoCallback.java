/*
 * Reports I/O outcomes: a general error, a per-request connection or read error, or an array of
 * responses.
 */
package o;

import java.io.IOException;

interface IoCallback {
    void onError(IOException err);

    void onConnectionError(IOException err, IoRequest req);

    void onReadError(IOException err, IoRequest req);

    void onResults(IoResponse[] responses);
}
