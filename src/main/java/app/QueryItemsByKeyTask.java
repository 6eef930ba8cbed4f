/*
 * Callable that, when called, makes sure the DataService's manager is ready and then returns the
 * store's queryItems result for the three stored strings. ensureReady must run before getStore is
 * used.
 */
package app;

import java.util.concurrent.Callable;

final class QueryItemsByKeyTask implements Callable {
    private final DataService owner;
    private final String arg1;
    private final String arg2;
    private final String arg3;

    QueryItemsByKeyTask(DataService service, String first, String second, String third) {
        this.owner = service;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    @Override
    public final Object call() {
        DataService.getManager(this.owner).ensureReady();
        return DataService.getManager(this.owner).getStore().queryItems(this.arg1, this.arg2, this.arg3);
    }
}
