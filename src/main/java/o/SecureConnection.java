/*
 * Extends ConnectionBase with the TLS flag, the SSL session and the route of the connection.
 */
package o;
import org.apache.http.conn.routing.HttpRoute;

import javax.net.ssl.SSLSession;

public interface SecureConnection extends ConnectionBase {
  boolean isTls();
  SSLSession sslSession();
  HttpRoute route();
}
