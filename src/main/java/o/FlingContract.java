package o;

/**
 * The fling half of NestedScrollContract.
 */
public interface FlingContract {
}
