/*
 * An empty type that the tests hand to a consumer.
 */
package camera;

public final class Capture {
}
