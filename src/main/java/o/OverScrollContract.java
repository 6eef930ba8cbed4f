package o;

/**
 * The over-scroll half of NestedScrollContract.
 */
public interface OverScrollContract {
}
