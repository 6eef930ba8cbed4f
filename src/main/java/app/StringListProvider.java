/*
 * Supplies a list of strings for a given key.
 */
package app;

import java.util.List;

public interface StringListProvider {
   List<String> getStrings(String key);
}
