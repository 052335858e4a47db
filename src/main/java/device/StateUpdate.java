/*
 * An empty type carried to StateHolder's callback as a change.
 */
package device;

public final class StateUpdate {
}
