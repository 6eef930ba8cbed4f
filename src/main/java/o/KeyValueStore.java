package o;

/**
 * Key-value store.
 */
public interface KeyValueStore {

    /**
     * Saves a key value pair
     *
     * @param key key for the object
     * @param value object
     */
    void put(String key, Object value);

    /**
     * get a value based on key
     *
     * @param key to be searched
     * @return the stored value
     */
    Object get(String key);
}
