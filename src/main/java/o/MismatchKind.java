/*
 * Its constants can be passed as the check of a MismatchReport.
 */
package o;

/** Which integrity check a report is about. */
public enum MismatchKind {
    app, context, detailed, id, seeded
}
