/*
 * Groups RequestResult, the empty type that a stream pipe delivers.
 */
package request;

public final class Requests {
    public static final class RequestResult {
    }
}
