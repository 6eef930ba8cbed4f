/*
 * Holds five package-visible long values and has no behaviour.
 */
package o;

public final class QualificationCriteria
{
    long timeout;
    long interval;
    long maxAge;
    long timestamp;
    long limit;
}
