/*
 * Holds the nine arguments of one deferred CallDispatcher.dispatch call as a Runnable, and run
 * forwards the stored values unchanged and in constructor order.
 */
package o;

import android.os.Bundle;

final class PendingCall
  implements Runnable
{
  private final long delay;
  private final boolean flagA;
  private final boolean flagB;
  private final boolean flagC;
  private final String name;
  private final Bundle params;
  private final String source;
  private final String tag;
  private final CallDispatcher target;
  
  PendingCall(CallDispatcher paramCallDispatcher, String paramString1, String paramString2, long paramLong, Bundle paramBundle, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, String paramString3)
  {
    this.target = paramCallDispatcher;
    this.name = paramString1;
    this.source = paramString2;
    this.delay = paramLong;
    // The Bundle is kept by reference, so changes made to it before run executes are seen by
    // dispatch.
    this.params = paramBundle;
    this.flagA = paramBoolean1;
    this.flagB = paramBoolean2;
    this.flagC = paramBoolean3;
    this.tag = paramString3;
  }
  
  @Override
  public final void run()
  {
    this.target.dispatch(this.name, this.source, this.delay, this.params, this.flagA, this.flagB, this.flagC, this.tag);
  }
}
