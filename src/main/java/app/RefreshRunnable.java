/*
 * Runnable that performs a refresh on the controller reached through MessageController.target,
 * using a RefreshResult captured at construction.
 */
package app;

final class RefreshRunnable implements Runnable {
    private final MessageController creditChecked;
    private final RefreshResult refreshResult;

    RefreshRunnable(MessageController creditChecked, RefreshResult refreshResult) {
        this.creditChecked = creditChecked;
        this.refreshResult = refreshResult;
    }

    @Override
    public final void run() {
        // prepareRefresh runs before applyRefresh hands over the stored result.
        MessageController.target(creditChecked).prepareRefresh();
        MessageController.target(creditChecked).applyRefresh(refreshResult);
    }
}
