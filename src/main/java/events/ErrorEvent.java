/*
 * An exception with only a message, handed to an error sink.
 */
package events;

public class ErrorEvent extends Exception {
    public ErrorEvent(String message) {
        super(message);
    }
}
