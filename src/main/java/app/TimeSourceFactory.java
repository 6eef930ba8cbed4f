/*
 * Singleton provider whose get, getTimeSource and provide each return a new SystemClockSource as a
 * Clock, checked against null first.
 */
package app;

import o.Checks;
import com.google.android.datatransport.runtime.time.Clock;

public final class TimeSourceFactory implements ValueProvider {
  private static final TimeSourceFactory INSTANCE = new TimeSourceFactory();
  
  @Override
  public Object get() {
    return getTimeSource();
  }
  
  public Clock getTimeSource() {
    return provide();
  }
  
  public static TimeSourceFactory getInstance() {
    return INSTANCE;
  }
  
  public static Clock provide() {
    return Checks.checkNotNull(new SystemClockSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
