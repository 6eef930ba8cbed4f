/*
 * Captures a fixed time so that a Ticker's tick can run later as a Runnable.
 */
package o;

final class TickRunnable implements Runnable {

	private final Ticker ticker;
	private final long time;

	TickRunnable(Ticker ticker, long time) {
		this.ticker = ticker;
		this.time = time;
	}

	@Override
	public final void run() {
		ticker.tick(time);
	}

}
