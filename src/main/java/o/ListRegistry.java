/*
 * Hands out ids 1, 2, 3 and so on for registered lists and returns them by id from a static map.
 * getInstance creates that map, so it must run before register or get; after reset, the next
 * getInstance replaces both map and counter.
 */
package o;

import java.util.HashMap;
import java.util.List;

public class ListRegistry {

    private static HashMap<Integer, Object> registry;
    private static ListRegistry instance = null;

    private int idCounter = 0;
    public List<?> lastList;

    public static ListRegistry getInstance() {
        synchronized (ListRegistry.class) {
            if (instance == null) {
                registry = new HashMap<Integer, Object>();
                instance = new ListRegistry();
            }
            return instance;
        }
    }

    public static void reset() {
        instance = null;
    }

    public int register(List<?> list) {
        lastList = list;
        idCounter++;
        registry.put(idCounter, list);
        return idCounter;
    }

    public Object get(int ID) {
        return registry.get(ID);
    }

    public int getCurrentId() {
        return idCounter;
    }

}
