package o;

/**
 * The response to an HttpRequest.
 */
public class HttpResponse {
}
