/*
 * Ten constants naming the checks a report can be about; ordinal() follows the listed order, so
 * inserting one shifts the values of the later ones.
 */
package o;

/** Which integrity check a report is about. */
public enum CheckKind {
    APPLICATION, CONTEXT, ENVIRONMENT, EXTRA, INTEGRITY, PACKAGE, PRIMARY, PROCESS, SECONDARY, TAMPER
}
