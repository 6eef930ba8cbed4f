/*
 * Subclasses implement onResponse, the one call made with a Response.
 */
package o;

/**
 * Receives the Response to a request (the base of TipsApplied, written from its calls).
 */
abstract class ResponseCallback {
    public abstract void onResponse(Response response);
}
