/*
 * Keeps the LevelGroup that a subclass walks; the iteration itself is left to subclasses.
 */
package o;

/**
 * Walks a LevelGroup: the group it was made for, which its subclass (LevelIterable) iterates.
 */
abstract class BaseGroupIterable implements Iterable {
    final LevelGroup source;

    BaseGroupIterable(final LevelGroup source) {
        this.source = source;
    }
}
