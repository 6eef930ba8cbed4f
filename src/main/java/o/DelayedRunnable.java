/*
 * Stores a target and a long value, so that running it later passes that value to the target's
 * accept method.
 */
package o;

final class DelayedRunnable implements Runnable {
    private final ValueTarget target;
    private final long value;

    DelayedRunnable(ValueTarget target, long value) {
        super();
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        target.accept(value);
    }
}
