/*
 * Two empty nested types, Items and Items.Entry, with no fields or methods.
 */
package o;

/**
 * A column's items and their entries (VisibleItems).
 */
final class ColumnSpec {

    static final class Items {

        static final class Entry {
        }
    }
}
