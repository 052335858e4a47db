/*
 * An empty marker type for the entries ListenerRegistry keeps.
 */
package processing;

public interface Listener {
}
