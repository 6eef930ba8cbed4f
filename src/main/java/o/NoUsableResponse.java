package o;

/**
 * Marks a response that carries no usable response body.
 */
public interface NoUsableResponse extends BaseResponse {
}
