/*
 * Callable that waits for the DataService manager to be ready, then returns the store's
 * queryRecords result, using the request's id as the first key followed by the two stored strings.
 */
package app;

import java.util.concurrent.Callable;

final class QueryRecordsTask implements Callable {
    private final DataService owner;
    private final DataRequest request;
    private final String arg1;
    private final String arg2;

    QueryRecordsTask(DataService service, DataRequest request, String first, String second) {
        this.owner = service;
        this.request = request;
        this.arg1 = first;
        this.arg2 = second;
    }

    @Override
    public final Object call() {
        DataService.getManager(this.owner).ensureReady();
        return DataService.getManager(this.owner).getStore().queryRecords(this.request.id, this.arg1, this.arg2);
    }
}
