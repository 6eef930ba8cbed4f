/*
 * A value queue that can also negotiate a fusion mode through requestFusion.
 */
package o;

public interface FusionQueue<T> extends ValueQueue<T> {
    int requestFusion(int i);
}
