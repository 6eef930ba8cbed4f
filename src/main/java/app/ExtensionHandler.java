package app;

/**
 * Handles the extensions of messages of one kind (ExtensionHandlers keeps the lite one).
 */
abstract class ExtensionHandler<T> {
}
