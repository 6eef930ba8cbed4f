package o;

/**
 * Runnable that, when run, hands a new ActionEvent built with 4 to the handler obtained from its
 * host.
 */
final class ReferralRunnable implements Runnable {
    private final ReferralHost host;

    ReferralRunnable(ReferralHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        ReferralHost.getHandler(this.host).handle(new ActionEvent(4));
    }
}
