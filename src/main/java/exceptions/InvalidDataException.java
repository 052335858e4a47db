package exceptions;

/** Frame data that breaks the protocol. */
public class InvalidDataException extends Exception {
    public InvalidDataException(Throwable cause) {
        super(cause);
    }
}
