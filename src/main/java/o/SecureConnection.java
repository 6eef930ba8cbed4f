package o;

import javax.net.ssl.SSLSession;

/**
 * Adds TLS status, the SSL session and the route to ConnectionBase.
 */
public interface SecureConnection extends ConnectionBase {
  boolean isTls();
  SSLSession sslSession();
  Route route();
}
