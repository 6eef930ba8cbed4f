/*
 * Routes every socket-creating call to the platform's default HTTPS socket factory and passes each
 * socket it returns through wrap. The cipher suite lists come straight from the delegate, so only
 * the sockets differ from the delegate's output.
 */
package o;

/**
 * Delegates to another socket factory and wraps every socket it creates.
 */
final class WrappingSslSocketFactory extends javax.net.ssl.SSLSocketFactory {
    private final javax.net.ssl.SSLSocketFactory delegate;

    WrappingSslSocketFactory() {
        // The default factory is read once, here, so a later change to HttpsURLConnection's
        // default does not reach an existing instance.
        this(javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    private WrappingSslSocketFactory(javax.net.ssl.SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final java.net.Socket createSocket(java.net.Socket socket, String host, int port, boolean autoClose) throws java.io.IOException {
        // This layers TLS over a socket that is already open, and autoClose goes to the delegate
        // unchanged.
        return wrap((javax.net.ssl.SSLSocket) delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public final java.net.Socket createSocket(String host, int port) throws java.io.IOException {
        return wrap((javax.net.ssl.SSLSocket) delegate.createSocket(host, port));
    }

    @Override
    public final java.net.Socket createSocket(java.net.InetAddress address, int port) throws java.io.IOException {
        return wrap((javax.net.ssl.SSLSocket) delegate.createSocket(address, port));
    }

    @Override
    public final java.net.Socket createSocket(String host, int port, java.net.InetAddress localAddress, int localPort) throws java.io.IOException {
        return wrap((javax.net.ssl.SSLSocket) delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public final java.net.Socket createSocket(java.net.InetAddress address, int port, java.net.InetAddress localAddress, int localPort) throws java.io.IOException {
        return wrap((javax.net.ssl.SSLSocket) delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public final java.net.Socket createSocket() throws java.io.IOException {
        // The unconnected socket is wrapped too, and the caller connects it later.
        return wrap((javax.net.ssl.SSLSocket) delegate.createSocket());
    }

    /**
     * Each call builds a new WrappedSslSocket from this factory and the given socket. The casts in
     * the callers throw ClassCastException if the delegate returns a socket that is not an
     * SSLSocket.
     */
    private final javax.net.ssl.SSLSocket wrap(javax.net.ssl.SSLSocket socket) {
        return new WrappedSslSocket(this, socket);
    }
}
