/*
 * Wraps the platform's default SSL socket factory and switches on every protocol a socket supports
 * before handing each new socket back. Cipher-suite queries pass straight through. Each
 * createSocket overload delegates with the same arguments, so connecting is left to the delegate
 * and only the list of enabled protocols changes.
 */
package app;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * NetworkClient's socket factory on Android before API level 19: the default factory's sockets
 * with every protocol they support enabled (the newer TLS versions are off there by default).
 */
final class LegacySslSocketFactory extends SSLSocketFactory {
    /**
     * Captured once, when the factory is constructed, so a default factory installed later through
     * HttpsURLConnection is not picked up.
     */
    private final SSLSocketFactory delegate = HttpsURLConnection.getDefaultSSLSocketFactory();

    private Socket enableProtocols(Socket socket) {
        // The instanceof check lets a non-SSL socket pass through unchanged instead of failing the
        // cast.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            // This takes effect because the handshake has not started yet; it runs on the socket's
            // first read or write, using this list.
            sslSocket.setEnabledProtocols(sslSocket.getSupportedProtocols());
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over an already connected socket, and autoClose decides whether closing the SSL
     * socket also closes that socket.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return enableProtocols(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }
}
