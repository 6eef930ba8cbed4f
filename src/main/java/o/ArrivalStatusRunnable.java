/*
 * Captures an ArrivalStatus and a time so that running it later calls update with exactly that
 * time.
 */
package o;

final class ArrivalStatusRunnable implements Runnable {
    private final ArrivalStatus arrivalStatus;
    private final long time;

    ArrivalStatusRunnable(ArrivalStatus arrivalStatus, long time) {
        this.arrivalStatus = arrivalStatus;
        this.time = time;
    }

    @Override
    public final void run() {
        arrivalStatus.update(time);
    }
}
