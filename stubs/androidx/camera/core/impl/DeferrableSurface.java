// Stand-in for CameraX's DeferrableSurface: lock, use count, closed flag and termination future.
package androidx.camera.core.impl;

import android.util.Log;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    /** Surfaces in existence (n) and in use (m). */
    public static final AtomicInteger n = new AtomicInteger();
    public static final AtomicInteger m = new AtomicInteger();

    public final Object a = new Object();
    public int b;
    public boolean c;
    /** Completed by whoever terminates the surface. */
    public final ResolvableFuture<Void> e = ResolvableFuture.create();

    public DeferrableSurface() {
        n.incrementAndGet();
    }

    public void e(int total, String message, int used) {
        Log.d("DeferrableSurface", message + " [total_surfaces=" + total + ", used_surfaces=" + used + "] " + this);
    }
}
