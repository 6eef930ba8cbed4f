/*
 * Passes a single success value or error to one of two consumers, and serves itself as the
 * Disposable for that subscription. The held reference stores the upstream Disposable from
 * onSubscribe. Each terminal callback replaces it with the DISPOSED marker before running its
 * consumer, so isDisposed is true from then on.
 */
package o;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable>
        implements SingleObserver<T>, Disposable {

    private static final long serialVersionUID = -7012088219455310787L;

    /**
     * The consumer to invoke when onSuccess is invoked.
     */
    final Consumer<? super T> onSuccess;

    /**
     * The consumer to invoke when onError is invoked.
     */
    final Consumer<? super Throwable> onError;

    public CallbackObserver(Consumer<? super T> onSuccess,
                            Consumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first Disposable, so a second onSubscribe cannot replace the
        // upstream being tracked.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // A consumer failure cannot be thrown upstream, so throwIfFatal rethrows only fatal
            // errors and the rest go to the global RxJava error handler.
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Both the original error and the consumer's own failure are reported together, so
            // neither is lost.
            RxJavaPlugins.onError(new CompositeException(new Throwable[] {e, ex}));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    public boolean hasCustomOnError() {
        // False only when the error consumer is the library's placeholder for a missing handler.
        return onError != Functions.ON_ERROR_MISSING;
    }
}
