package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects errors into one AtomicReference for ErrorHolder; once terminated it takes no more.
 */
final class ThrowableHelper {
    static final Throwable TERMINATED = new Throwable("No further exceptions");

    private ThrowableHelper() {
    }

    static boolean addThrowable(AtomicReference<Throwable> field, Throwable throwable) {
        for (;;) {
            Throwable current = field.get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable update;
            if (current == null) {
                update = throwable;
            } else {
                update = new Throwable("Multiple exceptions");
                update.addSuppressed(current);
                update.addSuppressed(throwable);
            }
            if (field.compareAndSet(current, update)) {
                return true;
            }
        }
    }

    static Throwable terminate(AtomicReference<Throwable> field) {
        Throwable current = field.get();
        if (current != TERMINATED) {
            current = field.getAndSet(TERMINATED);
        }
        return current;
    }
}
