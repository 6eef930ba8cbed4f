/*
 * Sends the client's current screen, with the package name of the client's context, to the remote
 * service. With no service bound, it logs an error and sends nothing. A null screen is sent as id
 * 0 with null name and class. onServiceCallCompleted is called only when the remote call succeeds.
 * A RemoteException is logged instead.
 */
package o;

import android.os.RemoteException;

final class ScreenReportTask
  implements Runnable
{
  private final ScreenInfo screen;
  private final ServiceClient client;

  ScreenReportTask(ServiceClient client, ScreenInfo screen)
  {
    this.client = client;
    this.screen = screen;
  }

  @Override
  public final void run()
  {
    RemoteService service = this.client.service;
    if (service == null) {
      this.client.getLogger().error().log("Failed to send current screen to service");
      return;
    }
    try
    {
      if (this.screen == null) {
        service.setCurrentScreen(0L, null, null, this.client.getContext().getPackageName());
      }
      else {
        service.setCurrentScreen(this.screen.id, this.screen.name, this.screen.className, this.client.getContext().getPackageName());
      }
      this.client.onServiceCallCompleted();
    }
    catch (RemoteException e)
    {
      this.client.getLogger().error().logException("Failed to send current screen to the service", e);
    }
  }
}
