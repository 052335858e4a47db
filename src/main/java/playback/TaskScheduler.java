package playback;

public final class TaskScheduler {
    /** A group that queued tasks run in. */
    public static final class TaskGroup {
    }
}
