package o;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<DisposableResource>
        implements SingleResultObserver<T>, DisposableResource {

    /**
     * AtomicReference is Serializable, so this subclass pins its own version id.
     */
    private static final long serialVersionUID = -7012088219455310787L;

    /**
     * The consumer to invoke when onSuccess is invoked.
     */
    final ValueConsumer<? super T> onSuccess;

    /**
     * The consumer to invoke when onError is invoked.
     */
    final ValueConsumer<? super Throwable> onError;

    public CallbackObserver(ValueConsumer<? super T> onSuccess,
                            ValueConsumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(DisposableResource d) {
        DisposalHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        // The observer is marked disposed before the consumer runs, so isDisposed already reports
        // true inside it.
        lazySet(DisposalHelper.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable ex) {
            // A failing consumer does not throw back into the source. Its failure goes to the
            // global handler instead.
            FatalErrors.throwIfFatal(ex);
            GlobalErrorHandler.handle(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposalHelper.DISPOSED);
        try {
            onError.accept(e);
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            // The original error and the consumer's failure are reported together.
            GlobalErrorHandler.handle(new MultipleErrorsException(new Throwable[] {e, ex}));
        }
    }

    @Override
    public void dispose() {
        DisposalHelper.dispose(this);
    }

    public boolean isDisposed() {
        return get() == DisposalHelper.DISPOSED;
    }

    /**
     * Returns false when the observer was built with the placeholder that stands for no error
     * consumer.
     */
    public boolean hasCustomOnError() {
        return onError != CallbackDefaults.MISSING_ERROR_HANDLER;
    }
}
