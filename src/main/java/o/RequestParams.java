/*
 * Holds string request parameters in a map and renders them as text through
 * ValueDescriptor.format, dropping one leading ampersand from keys.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RequestParams
{
    private Map<String, String> params = new HashMap<String, String>();
    
    /**
     * Returns a new HashMap, so adding or removing entries in the result leaves params unchanged.
     */
    public final Map<String, String> copy() {
        return new HashMap<String, String>(this.params);
    }
    
    @Override
    public String toString() {
        final HashMap hashMap = new HashMap();
        final Iterator<Map.Entry<String, String>> iterator = this.params.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, String> entry = iterator.next();
            // keys prefixed with '&' are written without the prefix
            if (entry.getKey().startsWith("&")) {
                // For example, "&cd" becomes "cd". If both "&cd" and "cd" are present, the entry
                // iterated later wins, and HashMap iteration order is unspecified.
                hashMap.put(entry.getKey().substring(1), (String)entry.getValue());
            }
            else {
                hashMap.put((String)entry.getKey(), (String)entry.getValue());
            }
        }
        return ValueDescriptor.format(hashMap);
    }
}
