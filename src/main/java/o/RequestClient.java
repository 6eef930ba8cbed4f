/*
 * An empty class whose nested Request type holds nothing itself.
 */
package o;

/**
 * The client whose Request a TipsApplied answers (written from its calls).
 */
class RequestClient {
    static class Request {
    }
}
