/*
 * Merges FlingContract and OverScrollContract into one type, adding no members.
 */
package o;

public interface NestedScrollContract extends FlingContract,
    OverScrollContract {

}
