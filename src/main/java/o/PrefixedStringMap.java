/*
 * Wraps a private string map and produces copies of it with a prefix added to every key; toString
 * delegates formatting to ValueDescriptor.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PrefixedStringMap {
    private Map<String, String> map = new HashMap<String, String>();

    public PrefixedStringMap() {
    }

    /**
     * String.valueOf turns a null prefix or key into "null", so a null key and a "null" key both
     * become prefix+"null" and one overwrites the other. Example: prefix "a." with key "b" gives
     * "a.b".
     */
    public final Map<String, String> withPrefix(String prefix) {
        HashMap<String, String> result = new HashMap<String, String>();
        Iterator<Map.Entry<String, String>> iterator = this.map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String prefixString = String.valueOf(prefix);
            String key = String.valueOf(entry.getKey());
            result.put(key.length() != 0 ? prefixString.concat(key) : new String(prefixString), entry.getValue());
        }
        return result;
    }

    public String toString() {
        return ValueDescriptor.format(this.map);
    }
}
