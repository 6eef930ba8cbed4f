package o;

/**
 * The table that a CodeSlot belongs to.
 */
final class CodeTable {
}
