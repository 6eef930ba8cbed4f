package o;

/**
 * A request that an OnResultListener is given together with its response.
 */
public class Request {
}
