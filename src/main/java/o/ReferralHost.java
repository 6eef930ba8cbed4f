/*
 * Stores one handler, which the static getHandler reads from a given host.
 */
package o;

/**
 * Holds the handler that ReferralRunnable sends its action events to.
 */
class ReferralHost {
    /**
     * The field is final, so a host keeps the same handler for its whole life.
     */
    private final Handler handler;

    ReferralHost(Handler handler) {
        this.handler = handler;
    }

    static Handler getHandler(ReferralHost host) {
        return host.handler;
    }

    interface Handler {
        void handle(ActionEvent event);
    }
}
