package app;

/**
 * Writes a message's fields (Positionable and UnknownFieldHandler write to one).
 */
interface FieldWriter {
}
