package o;

import java.io.IOException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocket;

/**
 * Implementations must also provide HostnameVerifier.verify for the hostname and TLS session.
 */
public interface TlsSocketConfigurer extends HostnameVerifier {
   // Applies the given protocol and cipher suite lists for the host.
   void configure(String hostname, String[] protocols, String[] cipherSuites);

   // Checks the connected socket for the host; throws on failure.
   void verifySocket(String hostname, SSLSocket socket) throws IOException;
}
