package o;

/**
 * A BasicQueue that also takes a fusion request as an int.
 */
public interface FusionQueue<T> extends BasicQueue<T> {
    int requestFusion(int i);
}
