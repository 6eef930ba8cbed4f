package o;

/**
 * The response to a Request (OnResultListener).
 */
public class Response {
}
