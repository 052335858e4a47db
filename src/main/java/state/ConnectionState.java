/*
 * The three stages of a connection. A SocketSession starts at CONNECTING.
 */
package state;

public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
