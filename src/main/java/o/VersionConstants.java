/*
 * Five constants that carry no data; a report takes one of them as its Enum<?> check argument.
 */
package o;

/** Which integrity check a report is about. */
public enum VersionConstants {
    levelA, levelB, levelC, levelD, levelE
}
