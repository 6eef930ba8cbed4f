/*
 * Declares one query reporting whether an implementer has finished.
 */
package o;

public interface Finishable {

    boolean isFinished();
}
