/*
 * Declares two separate ways for an implementer to report an integer count.
 */
package o;

public interface CountProvider {

    int getCount();

    int count();
}
