package o;

/**
 * Handles elements of one type (VisibleItems handles ColumnSpec.Items.Entry).
 */
interface ElementHandler<T> {
}
