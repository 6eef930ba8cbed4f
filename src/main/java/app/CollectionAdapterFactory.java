/*
 * Lets Gson turn any Collection type into a JSON array and back. create declines non-Collection
 * types. For the others it resolves the element type, gets that type's adapter from the same Gson
 * instance, and gets an ObjectConstructor for the concrete collection type. CollectionAdapter then
 * fills a freshly constructed collection from each array it reads. On writing, it sends every
 * element through a RuntimeTypeWrapper built from the element adapter and the declared element
 * type.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructor;

    public CollectionAdapterFactory(ConstructorConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        // Returning null tells Gson that this factory does not handle the type, so Gson asks the
        // next registered factory instead.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        // Resolves the element type from the full generic type, so a token for List<String> yields
        // String here.
        Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
        // The element adapter comes from the same Gson instance, so a nested type such as
        // List<List<String>> comes back through this factory for its inner lists.
        TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
        // Each read calls this constructor once to get a new, empty instance of the requested
        // collection type.
        ObjectConstructor<T> constructor = this.constructor.get(typeToken);

        // The raw constructor call and unchecked cast are needed because T is only known to be
        // some Collection at runtime, not Collection<E> for a specific E.
        @SuppressWarnings({"unchecked", "rawtypes"})
        TypeAdapter<T> t = new CollectionAdapter(gson, elementType, elementTypeAdapter, constructor);
        return t;
    }

    /**
     * Stateless between calls, so one instance can serve every value of its collection type.
     */
    static final class CollectionAdapter<E> extends TypeAdapter<Collection<E>> {
        private final TypeAdapter<E> elementAdapter;
        private final ObjectConstructor<? extends Collection<E>> constructor;

        @Override
        public Collection<E> read(JsonReader in) throws IOException {
            return readCollection(in);
        }

        @Override
        public void write(JsonWriter out, Collection<E> collection) throws IOException {
            writeCollection(out, collection);
        }

        public CollectionAdapter(Gson context, Type elementType,
                                 TypeAdapter<E> elementAdapter,
                                 ObjectConstructor<? extends Collection<E>> constructor) {
            this.elementAdapter = new RuntimeTypeWrapper<E>(context, elementAdapter, elementType);
            this.constructor = constructor;
        }

        public Collection<E> readCollection(JsonReader in) throws IOException {
            // A JSON null becomes a null collection, not an empty one. nextNull consumes the token
            // so the reader moves past it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Collection<E> collection = constructor.construct();
            in.beginArray();
            while (in.hasNext()) {
                // Elements are added in array order, so for an ordered collection the order in the
                // JSON is kept.
                collection.add(elementAdapter.read(in));
            }
            in.endArray();
            return collection;
        }

        public void writeCollection(JsonWriter out, Collection<E> collection) throws IOException {
            // A null collection is written as JSON null, which mirrors how readCollection turns
            // null back into null.
            if (collection == null) {
                out.nullValue();
                return;
            }
            out.beginArray();
            for (E value : collection) {
                elementAdapter.write(out, value);
            }
            out.endArray();
        }
    }
}
