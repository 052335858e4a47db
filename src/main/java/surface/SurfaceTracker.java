package surface;

import android.view.Surface;

import java.util.HashMap;

/** Tracks surfaces and their outputs; used only on the thread that initialized it. */
public final class SurfaceTracker {
    /** The output of a surface that has none yet. */
    public static final Object NO_SURFACE = new Object();

    public final HashMap<Surface, Object> surfaces = new HashMap<>();
    private Thread thread;

    public void init() {
        thread = Thread.currentThread();
    }

    public void checkInitialized(boolean expected) {
        if ((thread != null) != expected) {
            throw new IllegalStateException(expected ? "Tracker not initialized" : "Tracker already initialized");
        }
    }

    public void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Tracker used off its thread");
        }
    }
}
