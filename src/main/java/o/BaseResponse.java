package o;

/**
 * Base of NoUsableResponse.
 */
public interface BaseResponse {
}
