package o;

import java.util.concurrent.TimeUnit;

public interface ConnectionManager extends ConnectionSource, SecureConnection, ConnectionSink {
  /**
   * This one declaration covers the route() inherited through SecureConnection.
   */
  @Override
  Route route();
  void connectTo(final Route route, final Request request, final ConnectionListener connectionListener);
  void connect(final boolean force, final ConnectionListener connectionListener);
  void connectTo(final ConnectionHost host, final boolean force, final ConnectionListener connectionListener);
  void enqueue(final Request request, final ConnectionListener connectionListener);
  /**
   * The unit pairs with the amount, e.g. timeout(30, TimeUnit.SECONDS).
   */
  void timeout(final long timeout, final TimeUnit timeUnit);
  void close();
  void cancelTag(Object tag);
}
