/*
 * Declares a client connection that joins the Apache HTTP client connection, SecureConnection and
 * release-trigger contracts. It adds route-based and host-based connect calls, an enqueue step, a
 * timeout setter, close and tag-based cancellation, and leaves all behavior to implementations.
 */
package o;

import java.util.concurrent.TimeUnit;

import org.apache.http.HttpHost;
import org.apache.http.HttpClientConnection;
import org.apache.http.conn.ConnectionReleaseTrigger;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

public interface ConnectionManager extends HttpClientConnection, SecureConnection, ConnectionReleaseTrigger {
  @Override
  HttpRoute route();
  void connectTo(final HttpRoute route, final HttpContext request, final HttpParams connectionListener);
  void connect(final boolean force, final HttpParams connectionListener);
  void connectTo(final HttpHost host, final boolean force, final HttpParams connectionListener);
  void enqueue(final HttpContext request, final HttpParams connectionListener);
  void timeout(final long timeout, final TimeUnit timeUnit);
  void close();
  void cancelTag(Object tag);
}
