/*
 * Process-wide cache that maps message classes to their TypeSchema and creates each schema on
 * first request through the default factory.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaRegistry {
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final ConcurrentMap<Class<?>, TypeSchema<?>> schemaCache = new ConcurrentHashMap();
    private final SchemaCreator schemaFactory = new DefaultSchemaFactory();

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public final <T> TypeSchema<T> getSchema(Class<T> cls) {
        SchemaChecks.checkNotNull(cls, "messageType");
        TypeSchema<T> schema = (TypeSchema) this.schemaCache.get(cls);
        if (schema != null) {
            return schema;
        }
        TypeSchema<T> createSchema = this.schemaFactory.createSchema(cls);
        SchemaChecks.checkNotNull(cls, "messageType");
        SchemaChecks.checkNotNull(createSchema, "schema");
        // putIfAbsent settles races between threads. If another thread stored a schema first, that
        // one is returned and this one is discarded, so each class keeps a single stored schema.
        schema = (TypeSchema) this.schemaCache.putIfAbsent(cls, createSchema);
        if (schema != null) {
            return schema;
        }
        return createSchema;
    }

    @SuppressWarnings("unchecked")
    public final <T> TypeSchema<T> getSchema(T t) {
        // Uses the runtime class, so a subclass instance gets the subclass schema. A null argument
        // throws NullPointerException.
        return getSchema((Class<T>) t.getClass());
    }

    private SchemaRegistry() {
    }
}
