package app;

import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionAdapterFactory implements AdapterFactory {
    private final ConstructorProvider constructor;

    public CollectionAdapterFactory(ConstructorProvider constructor) {
        this.constructor = constructor;
    }

    @Override
    public <T> ValueAdapter<T> create(AdapterRegistry gson, TypeDescriptor<T> typeToken) {
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        // Declines non-Collection types by returning null.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        Type elementType = TypeUtils.getCollectionElementType(type, rawType);
        ValueAdapter<?> elementTypeAdapter = gson.getAdapter(TypeDescriptor.of(elementType));
        InstanceFactory<T> constructor = this.constructor.getConstructor(typeToken);

        // The raw CollectionAdapter is needed because the element type is only known at runtime.
        @SuppressWarnings({"unchecked", "rawtypes"})
        ValueAdapter<T> t = new CollectionAdapter(gson, elementType, elementTypeAdapter, constructor);
        return t;
    }

    /**
     * JSON null and a null Java collection map to each other. Otherwise, elements are read and
     * written in iteration order, one adapter call per element.
     */
    static final class CollectionAdapter<E> extends ValueAdapter<Collection<E>> {
        private final ValueAdapter<E> elementAdapter;
        private final InstanceFactory<? extends Collection<E>> constructor;

        @Override
        public Collection<E> read(JsonInput in) {
            return readCollection(in);
        }

        @Override
        public void write(JsonOutput out, Collection<E> collection) {
            writeCollection(out, collection);
        }

        public CollectionAdapter(AdapterRegistry context, Type elementType,
                                 ValueAdapter<E> elementAdapter,
                                 InstanceFactory<? extends Collection<E>> constructor) {
            this.elementAdapter = new RuntimeTypeWrapper<E>(context, elementAdapter, elementType);
            this.constructor = constructor;
        }

        public Collection<E> readCollection(JsonInput in) {
            if (in.peek() == TokenKind.NULL) {
                in.nextNull();
                return null;
            }
            // Each read builds a fresh collection from the factory. An empty JSON array gives an
            // empty collection, not null.
            Collection<E> collection = constructor.construct();
            in.beginArray();
            while (in.hasNext()) {
                // Elements are added as read, so duplicates are collapsed or kept according to the
                // concrete collection type.
                collection.add(elementAdapter.read(in));
            }
            in.endArray();
            return collection;
        }

        public void writeCollection(JsonOutput out, Collection<E> collection) {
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
