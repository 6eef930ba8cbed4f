/*
 * Computes a value once in the background: the constructor hands the callable to the executor from
 * SdkContext, the result lands in value, and initLatch, which starts at one, is counted down when
 * the call ends, whether it returned or threw.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

public final class AsyncValue<T>
{
  private T value;
  private CountDownLatch initLatch;
  
  public AsyncValue(Callable<T> paramCallable)
  {
    Intrinsics.checkNotNull(paramCallable, "callable");
    initLatch = new CountDownLatch(1);
    SdkContext sdk = SdkContext.INSTANCE;
    // Wrapping the work in a FutureTask keeps an exception from the callable inside the task
    // instead of on the executor thread.
    SdkContext.getExecutor().execute(new FutureTask<Void>(() -> computeValue(this, paramCallable)));
  }
  
  // Stores the callable's result and opens the latch even when the callable fails.
  private static Void computeValue(AsyncValue owner, Callable callable) throws Exception
  {
    Intrinsics.checkNotNull(owner, "this$0");
    Intrinsics.checkNotNull(callable, "$callable");
    try
    {
      owner.value = callable.call();
    }
    finally
    {
      CountDownLatch latch = owner.initLatch;
      if (latch != null) {
        latch.countDown();
      }
    }
    return null;
  }
}
