/*
 * Carries the string id that identifies a request to the data service.
 */
package app;

/**
 * A request to the DataService; its id keys the store's queries.
 */
class DataRequest {
    final String id;

    DataRequest(String id) {
        this.id = id;
    }
}
