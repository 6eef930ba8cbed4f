/*
 * Wraps an array in an iterator after a Kotlin null check rejects a null array.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * Iterator helpers for arrays.
 */
public final class ArrayIterators {
    public static final <T> Iterator<T> iteratorOf(T[] array) {
        Intrinsics.checkNotNull(array, "array");
        return (new ArrayIterator<T>(array));
    }
}
