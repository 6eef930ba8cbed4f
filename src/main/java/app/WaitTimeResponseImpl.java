/*
 * An immutable result holding one wait time in milliseconds, returned exactly as given to the
 * constructor.
 */
package app;

/**
 * The WaitTimeResponse that WaitTimeResponse.read builds.
 */
final class WaitTimeResponseImpl extends WaitTimeResponse {
    private final long nextRequestWaitMillis;

    WaitTimeResponseImpl(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }
}
