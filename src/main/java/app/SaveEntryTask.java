/*
 * Runnable that has the service prepare the stored entry for the request, then, once the manager
 * is ready, saves the prepared entry; preparation happens before ensureReady.
 */
package app;

final class SaveEntryTask implements Runnable {
    private final DataService owner;
    private final DataEntry limit;
    private final DataRequest request;

    SaveEntryTask(DataService service, DataEntry entry, DataRequest request) {
        this.owner = service;
        this.limit = entry;
        this.request = request;
    }

    @Override
    public final void run() {
        DataEntry prepared = this.owner.prepare(this.limit, this.request);
        DataService.getManager(this.owner).ensureReady();
        DataService.getManager(this.owner).save(prepared, this.request);
    }
}
