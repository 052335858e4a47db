package enums;

/** Which end of a WebSocket connection this side is. */
public enum Role {
    CLIENT,
    SERVER
}
