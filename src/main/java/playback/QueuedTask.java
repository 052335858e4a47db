/*
 * A task with one execute method, taking no arguments and returning nothing.
 */
package playback;

public interface QueuedTask {
    void execute();
}
