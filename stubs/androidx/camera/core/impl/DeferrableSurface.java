// Stand-in for CameraX's DeferrableSurface: lock, use count, closed flag and termination future.
package androidx.camera.core.impl;

import android.util.Log;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    /** Surfaces in existence and in use. */
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();
    public static final AtomicInteger USED_COUNT = new AtomicInteger();

    public final Object lock = new Object();
    public int useCount;
    public boolean closed;
    /** Completed by whoever terminates the surface. */
    public final ResolvableFuture<Void> terminationFuture = ResolvableFuture.create();

    public DeferrableSurface() {
        TOTAL_COUNT.incrementAndGet();
    }

    public void printGlobalDebugCounts(int total, String message, int used) {
        Log.d("DeferrableSurface", message + " [total_surfaces=" + total + ", used_surfaces=" + used + "] " + this);
    }
}
