/*
 * Keeps two extension handler singletons, both fixed at class load. The lite one is always built.
 * The full one is created reflectively by class name and left null if that throws any Exception.
 * getFullInstance turns that null into an IllegalStateException instead of returning it.
 */
package app;

final class ExtensionHandlers {
    private static final ExtensionHandler<?> fullInstance;
    private static final ExtensionHandler<?> liteInstance = new LiteExtensionHandler();

    // The full runtime is optional; null when only the lite runtime is present.
    private static ExtensionHandler<?> loadFullInstance() {
        try {
            return (ExtensionHandler) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }

    static ExtensionHandler<?> getLiteInstance() {
        return liteInstance;
    }

    static ExtensionHandler<?> getFullInstance() {
        ExtensionHandler<?> instance = fullInstance;
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    static {
        fullInstance = loadFullInstance();
    }
}
