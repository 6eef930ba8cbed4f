/*
 * Four states in a package-private enum, so only package o can use them.
 */
package o;

/**
 * The states of BaseIterator.
 */
enum IteratorState {
    Ready,
    NotReady,
    Done,
    Failed
}
