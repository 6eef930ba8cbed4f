package app;

import o.Checks;
import com.google.android.datatransport.runtime.time.TimeModule;

public final class TimeSourceFactory implements InstanceProvider {
  private static final TimeSourceFactory INSTANCE = new TimeSourceFactory();
  
  @Override
  public Object get() {
    return getTimeSource();
  }
  
  public TimeSource getTimeSource() {
    return provide();
  }
  
  public static TimeSourceFactory getInstance() {
    return INSTANCE;
  }
  
  public static TimeSource provide() {
    return Checks.checkNotNull(TimeModule.write(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
