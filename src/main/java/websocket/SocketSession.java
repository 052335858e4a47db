/*
 * Holds a session's connection state and its socket, and logs errors with the details appended
 * after a colon when they are given.
 */
package websocket;

import android.util.Log;

import socket.SocketConnection;
import state.ConnectionState;

/** A WebSocket session; errors are logged. */
public final class SocketSession {
    public static final class Connection {
        public final SocketConnection socket;

        public Connection(SocketConnection socket) {
            this.socket = socket;
        }
    }

    public ConnectionState state = ConnectionState.CONNECTING;
    public final Connection connection;

    public SocketSession(SocketConnection socket) {
        connection = new Connection(socket);
    }

    public void handleError(String message, Object details, Exception error) {
        // For example, message "send" with details 42 logs "send: 42". Null details log the
        // message alone.
        Log.e("SocketSession", details == null ? message : message + ": " + details, error);
    }
}
