/*
 * Holds two ObjectTransformer singletons built at class load. The full one is made by reflection,
 * and the lite one is always constructed.
 */
package o;

final class SchemaLoader {
    private static final ObjectTransformer FULL_SCHEMA;
    private static final ObjectTransformer LITE_SCHEMA;

    static ObjectTransformer getFullSchema() {
        return FULL_SCHEMA;
    }

    static ObjectTransformer getLiteSchema() {
        return LITE_SCHEMA;
    }

    static {
        FULL_SCHEMA = loadFullSchema();
        LITE_SCHEMA = new LiteSchema();
    }

    private static ObjectTransformer loadFullSchema() {
        try {
            return (ObjectTransformer) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
