/*
 * Wraps a map-entry iterator so that entries whose value is a LazyValue are returned wrapped in a
 * LazyEntry. Other entries pass through unchanged, and remove is delegated.
 */
package app;

import java.util.Iterator;
import java.util.Map;

final class LazyEntryIterator<K> implements Iterator {
  private Iterator<Map.Entry<K, Object>> iterator;
  
  public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
    this.iterator = iterator;
  }
  
  public final boolean hasNext() {
    return this.iterator.hasNext();
  }
  
  public final Object next() {
    Map.Entry entry = this.iterator.next();
    if (entry.getValue() instanceof LazyValue)
      return new LazyEntry<>(entry); 
    return entry;
  }
  
  public final void remove() {
    this.iterator.remove();
  }
}
