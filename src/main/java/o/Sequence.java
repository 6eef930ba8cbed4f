package o;

import java.util.Iterator;

/**
 * Has one abstract method, so a lambda or method reference can implement it.
 */
public interface Sequence<T> {

    /**
     * Returns an iterator over the elements of this sequence.
     */
    Iterator<T> iterator();
}
