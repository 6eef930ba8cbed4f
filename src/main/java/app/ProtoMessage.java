/*
 * Base class for messages that answer the runtime through the numbered dynamicMethod operations. A
 * Builder starts from a new instance (operation 1) and edits it in place. build freezes the
 * instance's ProtoList fields and marks it as built. A later edit copies the instance field by
 * field first, so a message already returned by build keeps its values. registerDefaultInstance
 * and newMessageInfo supply the shared default-instance map and the schema input.
 */
package app;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the protobuf-lite messages that the tree copies (written from their calls): a message
 * answers the runtime's numbered operations through dynamicMethod (1 new instance, 2 new builder,
 * 3 message info, 4 default instance, 5 parser, 6 and 7 the memoized initialization state).
 */
public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends ProtoMessage.Builder<M, B>> {
    /**
     * Holds one default instance per message class, in a concurrent map so classes can register
     * from any thread.
     */
    private static final Map<Class<?>, ProtoMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** The fields read that the message doesn't know (TaggedFieldSetSchema reads and replaces them). */
    TaggedFieldSet fieldSet = TaggedFieldSet.getDefaultInstance();

    /**
     * The operation numbers are those listed on the class; the calls in this code pass null for
     * both arguments.
     */
    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    protected static <T extends ProtoMessage<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        // A second registration for the same class replaces the first one.
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    protected static Object newMessageInfo(ProtoMessage<?, ?> defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    protected static <E> ProtoList<E> emptyProtobufList() {
        return ProtoList.empty();
    }

    protected static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        // Always a new, modifiable list with the same elements, so a frozen list can be copied
        // before it is changed.
        return new ProtoList<>(list);
    }

    @SuppressWarnings("unchecked")
    protected final B createBuilder() {
        // Operation 2 asks the subclass for its builder.
        return (B) dynamicMethod(2, null, null);
    }

    /** Freezes the message's lists, as a built message's are. */
    final void makeImmutable() {
        // Only fields declared on the concrete class are visited, and only the non-static ones
        // whose type is a ProtoList.
        for (Field field : getClass().getDeclaredFields()) {
            if (ProtoList.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                try {
                    field.setAccessible(true);
                    ((ProtoList<?>) field.get(this)).makeImmutable();
                } catch (IllegalAccessException e) {
                    // The reflection failure is rethrown unchecked, so build needs no throws
                    // clause.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** A message's schema input: its default instance, the encoded field layout and the field objects. */
    static final class MessageInfo {
        private final ProtoMessage<?, ?> defaultInstance;
        final String info;
        final Object[] objects;

        MessageInfo(ProtoMessage<?, ?> defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }

        ProtoMessage getDefaultMessage() {
            return defaultInstance;
        }
    }

    /** Parses messages of one type, starting from its default instance. */
    protected static class DefaultInstanceParser<T extends ProtoMessage<T, ?>> implements ProtoParser<T> {
        private final T defaultInstance;

        public DefaultInstanceParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /**
     * Edits a copy of the message: a built message is shared, so the first change after build
     * copies it (copyOnWrite) before writing.
     */
    public abstract static class Builder<M extends ProtoMessage<M, B>, B extends Builder<M, B>> {
        private final M defaultInstance;
        protected M instance;
        protected boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            // Operation 1 gives a fresh instance to edit, so the default instance itself is never
            // written.
            this.instance = (M) defaultInstance.dynamicMethod(1, null, null);
        }

        @SuppressWarnings("unchecked")
        protected final void copyOnWrite() {
            // A fresh instance receives every instance field of the current one. Lists are shared
            // rather than copied and stay frozen, so setters must go through mutableCopy.
            M copy = (M) instance.dynamicMethod(1, null, null);
            try {
                // The walk climbs from the concrete class through its superclasses and stops when
                // it reaches ProtoMessage.
                for (Class<?> type = instance.getClass(); type != ProtoMessage.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        if (!Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            field.set(copy, field.get(instance));
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            // From here on the builder writes only to the copy, so the built message keeps its
            // values.
            instance = copy;
        }

        /** The message to write to: a built one is copied first, and the copy is no longer built. */
        protected final M edit() {
            // For example, build returns message m. edit then copies m into m2 and clears isBuilt,
            // so the next build freezes and returns m2 while m is unchanged.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            return instance;
        }

        public final M build() {
            // Building twice with no edit between returns the same instance and does not freeze it
            // again.
            if (!isBuilt) {
                instance.makeImmutable();
                isBuilt = true;
            }
            return instance;
        }
    }
}
