/*
 * Wraps the adapter for a declared element type. Reads always go through that adapter, while write
 * may switch to the adapter Gson gives for the value's runtime class.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * An element adapter for CollectionAdapterFactory: reads with the declared type's adapter, and
 * writes a value by its own class where that is more specific than the declared class (unless
 * only reflection would write it and the declared type has an adapter of its own).
 */
final class RuntimeTypeWrapper<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final TypeAdapter<T> delegate;
    private final Type type;

    RuntimeTypeWrapper(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = delegate;
        // Null values, parameterized declared types and values of exactly the declared class skip
        // the lookup. For a declared Object and an Integer value, Integer's adapter writes it.
        if (value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class)
                && value.getClass() != type) {
            TypeAdapter<T> runtime = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(value.getClass()));
            // A registered adapter for the declared type wins over reflecting on the value's class.
            if (!(runtime instanceof ReflectiveTypeAdapterFactory.Adapter)
                    || delegate instanceof ReflectiveTypeAdapterFactory.Adapter) {
                // For a declared Animal with a reflective delegate and a Dog value, Dog's
                // reflective adapter is chosen, so Dog's own fields are written too.
                chosen = runtime;
            }
        }
        chosen.write(out, value);
    }
}
