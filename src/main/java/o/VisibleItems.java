/*
 * Element handler for ColumnSpec.Items.Entry values; declares no members of its own.
 */
package o;

final class VisibleItems implements ElementHandler<ColumnSpec.Items.Entry> {
}
