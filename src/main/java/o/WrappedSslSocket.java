/*
 * Forwards each overridden SSLSocket and Socket method to the wrapped socket, so the handshake,
 * the session, the streams, the options and the lifecycle all live in that socket. The wrapper
 * itself comes from SSLSocket's no-argument constructor and stays an unconnected socket of its
 * own. Any method not overridden here, such as linger or buffer sizes, runs on that base and not
 * on the wrapped socket. The factory passed in is kept beside the socket.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/**
 * A socket that WrappingSslSocketFactory hands out in place of the one its delegate made: every
 * call goes to that socket.
 */
final class WrappedSslSocket extends SSLSocket {
    private final WrappingSslSocketFactory factory;
    /**
     * The target of every call; it is set once and never replaced, so after close this wrapper
     * cannot be reopened.
     */
    private final SSLSocket socket;

    WrappedSslSocket(WrappingSslSocketFactory factory, SSLSocket socket) {
        this.factory = factory;
        this.socket = socket;
    }

    /**
     * Cipher suite and protocol lists pass through unchanged, so whatever the wrapped socket
     * accepts or rejects on a set is what callers see.
     */
    @Override public String[] getSupportedCipherSuites() { return socket.getSupportedCipherSuites(); }
    @Override public String[] getEnabledCipherSuites() { return socket.getEnabledCipherSuites(); }
    @Override public void setEnabledCipherSuites(String[] suites) { socket.setEnabledCipherSuites(suites); }
    @Override public String[] getSupportedProtocols() { return socket.getSupportedProtocols(); }
    @Override public String[] getEnabledProtocols() { return socket.getEnabledProtocols(); }
    @Override public void setEnabledProtocols(String[] protocols) { socket.setEnabledProtocols(protocols); }
    /**
     * As with any SSLSocket, getSession can start the handshake on the wrapped socket if none has
     * run yet; the wrapper adds nothing.
     */
    @Override public SSLSession getSession() { return socket.getSession(); }
    /**
     * Listeners are registered on the wrapped socket, so the event they receive names that socket,
     * not this wrapper.
     */
    @Override public void addHandshakeCompletedListener(HandshakeCompletedListener listener) { socket.addHandshakeCompletedListener(listener); }
    @Override public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) { socket.removeHandshakeCompletedListener(listener); }
    /**
     * Any exception from the handshake reaches the caller unchanged.
     */
    @Override public void startHandshake() throws IOException { socket.startHandshake(); }
    /**
     * As on any SSLSocket, client mode has to be set before the wrapped socket's handshake begins.
     */
    @Override public void setUseClientMode(boolean mode) { socket.setUseClientMode(mode); }
    @Override public boolean getUseClientMode() { return socket.getUseClientMode(); }
    @Override public void setNeedClientAuth(boolean need) { socket.setNeedClientAuth(need); }
    @Override public boolean getNeedClientAuth() { return socket.getNeedClientAuth(); }
    @Override public void setWantClientAuth(boolean want) { socket.setWantClientAuth(want); }
    @Override public boolean getWantClientAuth() { return socket.getWantClientAuth(); }
    @Override public void setEnableSessionCreation(boolean flag) { socket.setEnableSessionCreation(flag); }
    @Override public boolean getEnableSessionCreation() { return socket.getEnableSessionCreation(); }
    /**
     * Parameters set here, such as server names or endpoint checks, go straight to the wrapped
     * socket.
     */
    @Override public SSLParameters getSSLParameters() { return socket.getSSLParameters(); }
    @Override public void setSSLParameters(SSLParameters params) { socket.setSSLParameters(params); }

    /**
     * connect and bind act on the wrapped socket; this wrapper's own base is never connected,
     * which is why every address and state query below forwards too.
     */
    @Override public void connect(SocketAddress endpoint) throws IOException { socket.connect(endpoint); }
    @Override public void connect(SocketAddress endpoint, int timeout) throws IOException { socket.connect(endpoint, timeout); }
    @Override public void bind(SocketAddress bindpoint) throws IOException { socket.bind(bindpoint); }
    @Override public InetAddress getInetAddress() { return socket.getInetAddress(); }
    @Override public InetAddress getLocalAddress() { return socket.getLocalAddress(); }
    @Override public int getPort() { return socket.getPort(); }
    @Override public int getLocalPort() { return socket.getLocalPort(); }
    @Override public SocketAddress getRemoteSocketAddress() { return socket.getRemoteSocketAddress(); }
    @Override public SocketAddress getLocalSocketAddress() { return socket.getLocalSocketAddress(); }
    /**
     * The streams come from the wrapped socket, so it does the encryption and decryption; by
     * Socket's contract, closing either stream closes that socket.
     */
    @Override public InputStream getInputStream() throws IOException { return socket.getInputStream(); }
    @Override public OutputStream getOutputStream() throws IOException { return socket.getOutputStream(); }
    @Override public void setTcpNoDelay(boolean on) throws SocketException { socket.setTcpNoDelay(on); }
    @Override public boolean getTcpNoDelay() throws SocketException { return socket.getTcpNoDelay(); }
    @Override public void setSoTimeout(int timeout) throws SocketException { socket.setSoTimeout(timeout); }
    @Override public int getSoTimeout() throws SocketException { return socket.getSoTimeout(); }
    @Override public void setKeepAlive(boolean on) throws SocketException { socket.setKeepAlive(on); }
    @Override public boolean getKeepAlive() throws SocketException { return socket.getKeepAlive(); }
    /**
     * close, the shutdowns and the is* queries all use the wrapped socket's state, so isClosed on
     * the wrapper turns true after close.
     */
    @Override public void close() throws IOException { socket.close(); }
    @Override public void shutdownInput() throws IOException { socket.shutdownInput(); }
    @Override public void shutdownOutput() throws IOException { socket.shutdownOutput(); }
    @Override public boolean isConnected() { return socket.isConnected(); }
    @Override public boolean isBound() { return socket.isBound(); }
    @Override public boolean isClosed() { return socket.isClosed(); }
    @Override public boolean isInputShutdown() { return socket.isInputShutdown(); }
    @Override public boolean isOutputShutdown() { return socket.isOutputShutdown(); }
    /**
     * Logs show the wrapped socket's text, not a separate one for the wrapper.
     */
    @Override public String toString() { return socket.toString(); }
}
