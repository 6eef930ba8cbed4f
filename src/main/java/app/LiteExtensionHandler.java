package app;

/**
 * The extension handler of the lite runtime.
 */
final class LiteExtensionHandler extends ExtensionHandler<Object> {
}
