/*
 * An ArrayList that can be frozen: once makeImmutable has run, add and set throw
 * UnsupportedOperationException. empty() hands out one shared frozen instance, so a list must go
 * through mutableCopy before anything is added to it.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A message's repeated field: a list that a built message freezes (the generated setters copy it
 * with mutableCopy before changing a frozen one).
 */
public final class ProtoList<E> extends ArrayList<E> {
    /**
     * This one instance is shared by every caller of empty(), whatever the element type; the
     * static block freezes it so no caller can fill it for the others.
     */
    private static final ProtoList<Object> EMPTY = new ProtoList<>();
    private boolean modifiable = true;

    static {
        EMPTY.makeImmutable();
    }

    ProtoList() {
    }

    ProtoList(Collection<E> elements) {
        super(elements);
    }

    /**
     * The unchecked cast holds because the shared list is empty and frozen, so no element goes in
     * or comes out through add or set.
     */
    @SuppressWarnings("unchecked")
    static <E> ProtoList<E> empty() {
        return (ProtoList<E>) EMPTY;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    void makeImmutable() {
        modifiable = false;
    }

    @Override
    public E set(int index, E element) {
        checkModifiable();
        return super.set(index, element);
    }

    @Override
    public boolean add(E element) {
        checkModifiable();
        return super.add(element);
    }

    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
