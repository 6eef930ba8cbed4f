/*
 * List of Long values with primitive get, set and repositioning calls.
 */
package o;

public interface LongCursor
  extends IndexedList<Long>
{
  public abstract long getLong(int index);
  
  public abstract void set(long value);
  
  public abstract LongCursor position(int index);
}
