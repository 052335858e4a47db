/*
 * An empty type for one session config, gathered by the camera's session.
 */
package camera;

public final class SessionConfig {
}
