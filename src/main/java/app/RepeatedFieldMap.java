/*
 * An ArraySortedMap keyed by FieldInfo that, when frozen, first replaces the List value of every
 * repeated field with an unmodifiable view, in both the array entries and the overflow entries,
 * and then lets the parent class freeze the map.
 */
package app;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class RepeatedFieldMap
  extends ArraySortedMap
{
  RepeatedFieldMap(int paramInt)
  {
    super(paramInt);
  }
  
  // Wraps the list values of repeated fields as unmodifiable before the map itself is frozen.
  @Override
  public final void makeImmutable()
  {
    // An already immutable map skips the wrapping, so lists are never wrapped twice; the parent
    // call still runs.
    if (!isImmutable())
    {
      int i = 0;
      while (i < getArrayEntryCount())
      {
        Map.Entry localEntry = getArrayEntryAt(i);
        if (((FieldInfo)localEntry.getKey()).isRepeated()) {
          localEntry.setValue(Collections.unmodifiableList((List)localEntry.getValue()));
        }
        i++;
      }
      Iterator localIterator = getOverflowEntries().iterator();
      while (localIterator.hasNext())
      {
        Map.Entry localObject = (Map.Entry)localIterator.next();
        if (((FieldInfo)localObject.getKey()).isRepeated()) {
          localObject.setValue(Collections.unmodifiableList((List)localObject.getValue()));
        }
      }
    }
    super.makeImmutable();
  }
}
