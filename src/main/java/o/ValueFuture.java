/*
 * Makes AbstractResolvableFuture's protected completion methods public, so a holder can complete
 * the future with a value, a failure or another future's outcome. Instances come only from create.
 */
package o;
import androidx.concurrent.futures.AbstractResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class ValueFuture<V> extends AbstractResolvableFuture<V> {
    public static <V> ValueFuture<V> create() {
        return new ValueFuture<>();
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> delegate) {
        return super.setFuture(delegate);
    }

    private ValueFuture() {
    }
}
