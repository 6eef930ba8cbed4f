/*
 * Adds to Apache's SocketFactory a call taking a Socket, host, port and autoClose flag and
 * returning a Socket.
 */
package app;
import org.apache.http.conn.scheme.SocketFactory;

import java.io.IOException;
import java.net.Socket;

public abstract interface SocketConnector extends SocketFactory
{
	public abstract Socket connectSocket(Socket socket, String host, int port, boolean autoClose)
			throws IOException;
}
