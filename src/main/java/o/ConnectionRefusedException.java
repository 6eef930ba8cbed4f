/*
 * A ConnectException that keeps the refused HttpHost, builds its message from that host and
 * attaches the original ConnectException as its cause through initCause.
 */
package o;
import org.apache.http.HttpHost;

import java.net.ConnectException;

public class ConnectionRefusedException extends ConnectException {
  private static final long serialVersionUID = -3194482710275220224L;

  private final HttpHost host;

  public ConnectionRefusedException(final HttpHost host, final ConnectException e) {
    super("Connection to " + host + " refused");
    this.host = host;
    initCause(e);
  }

  public HttpHost getHost() {
    return host;
  }
}
