/*
 * Runs after a connection timeout. If the client has connected since then it does nothing.
 * Otherwise it logs and completes the connection through ServiceBinding.onConnected with the
 * stored handle.
 */
package o;

final class ConnectionTimeoutTask
  implements Runnable
{
  private final ServiceConnectionHandler handler;
  private final ServiceHandle serviceHandle;

  ConnectionTimeoutTask(ServiceConnectionHandler handler, ServiceHandle serviceHandle)
  {
    this.handler = handler;
    this.serviceHandle = serviceHandle;
  }

  @Override
  public final void run()
  {
    // Returning early keeps onConnected from running a second time for a client that is already
    // connected.
    if (this.handler.client.isConnected()) return;
    this.handler.client.log("Connected to service after a timeout");
    ServiceBinding.onConnected(this.handler.client, this.serviceHandle);
  }
}
