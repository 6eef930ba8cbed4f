/*
 * A List base that can be frozen. Every mutator it overrides calls checkMutable first, which
 * throws UnsupportedOperationException once lock() has run, and nothing sets the flag back.
 * Subclasses supply size, get and any storage operations; equals and hashCode follow the
 * java.util.List contract.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class LockableList<E> extends AbstractList<E> implements Lockable<E> {
    private boolean mutable = true;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof List)) {
            return false;
        }

        // Index-based comparison for random-access lists, iterator-based otherwise
        if (object instanceof RandomAccess) {
            List list = (List) object;
            int size = this.size();
            if (size != list.size()) {
                return false;
            }

            for (int i = 0; i < size; i++) {
                if (!this.get(i).equals(list.get(i))) {
                    return false;
                }
            }

            return true;
        } else {
            return super.equals(object);
        }
    }

    @Override
    public int hashCode() {
        int size = this.size();
        int hashCode = 1;

        // Uses the same formula as List.hashCode: start at 1, then multiply by 31 and add each
        // element's hash. Elements hashing to 2 and 3 give 1*31+2=33, then 33*31+3=1026.
        for (int i = 0; i < size; hashCode = hashCode * 31 + this.get(i).hashCode(), i++) ;

        return hashCode;
    }

    @Override
    public boolean add(E object) {
        // The check comes before the super call, so a locked list throws before anything changes.
        this.checkMutable();
        return super.add(object);
    }

    @Override
    public void add(int index, E element) {
        this.checkMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        this.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        this.checkMutable();
        return super.addAll(index, collection);
    }

    @Override
    public void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public boolean isMutable() {
        return this.mutable;
    }

    @Override
    public final void lock() {
        this.mutable = false;
    }

    @Override
    public E remove(int index) {
        this.checkMutable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object object) {
        this.checkMutable();
        return super.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        this.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        this.checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public E set(int index, E element) {
        this.checkMutable();
        return super.set(index, element);
    }

    /**
     * Protected and final so subclasses can guard their own mutators the same way.
     */
    protected final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
