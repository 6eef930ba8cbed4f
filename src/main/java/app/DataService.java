/*
 * Gives its tasks the manager they work through, via the static getManager. Each subclass turns an
 * entry into the one to save with prepare. The manager must be made ready before its store is
 * read, and the store answers item and record queries by a key and two further strings.
 */
package app;

/**
 * The service whose tasks (QueryItemsTask, QueryItemsByKeyTask, QueryRecordsTask, SaveEntryTask)
 * read and write entries through its manager and the manager's store.
 */
abstract class DataService {
    private final Manager manager;

    DataService(Manager manager) {
        this.manager = manager;
    }

    /**
     * Static so that a task holding a service can reach the service's private manager.
     */
    static Manager getManager(DataService service) {
        return service.manager;
    }

    /** The entry to save for the request, made from the given one. */
    abstract DataEntry prepare(DataEntry entry, DataRequest request);

    interface Manager {
        /** Makes the manager ready; its store is read only after this. */
        void ensureReady();

        Store getStore();

        void save(DataEntry entry, DataRequest request);
    }

    interface Store {
        Object queryItems(String key, String first, String second);

        Object queryRecords(String key, String first, String second);
    }
}
