package app;

/**
 * The values that a decoder of a byte array hands between its steps (Positionable's mergeFrom).
 */
final class DecoderRegisters {
}
