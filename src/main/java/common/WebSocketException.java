/*
 * An unchecked exception that is built only from a wrapped cause.
 */
package common;

public class WebSocketException extends RuntimeException {
    public WebSocketException(Throwable cause) {
        super(cause);
    }
}
