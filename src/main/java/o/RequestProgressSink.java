/*
 * setCurrentRequest switches which request later written bytes count toward.
 */
package o;

/**
 * A stream that counts the bytes written for each request (RequestTrackingStream): told which
 * request the next bytes belong to.
 */
public interface RequestProgressSink {
    void setCurrentRequest(ApiRequest request);
}
