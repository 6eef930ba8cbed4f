package o;

import java.io.IOException;

/**
 * Input that a DataCodec can't decode.
 */
class DecodeException extends IOException {
}
