/*
 * Atomic slot that gathers errors through RxJava's ExceptionHelper: addThrowable merges a
 * throwable into the held value, and terminate swaps in the shared terminal marker and returns
 * what was held.
 */
package o;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorHolder extends AtomicReference<Throwable> {
    private static final long serialVersionUID = 3949248817947090603L;

    public boolean addThrowable(Throwable throwable) {
        return ExceptionHelper.addThrowable(this, throwable);
    }

    public Throwable terminate() {
        return ExceptionHelper.terminate(this);
    }

    public boolean isTerminated() {
        // True once terminate has swapped in the TERMINATED marker.
        return get() == ExceptionHelper.TERMINATED;
    }
}
