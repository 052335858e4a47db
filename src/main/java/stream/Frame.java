/*
 * An empty type that a stream pipe submits and releases.
 */
package stream;

public final class Frame {
}
