package o;

/**
 * The client that RequestExecutor opens streams for.
 */
public class HttpClient {
}
