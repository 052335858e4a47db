/*
 * An empty type that use-case state callbacks receive as results.
 */
package camera;

public final class CaptureResult {
}
