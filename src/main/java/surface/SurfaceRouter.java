/*
 * Maps each surface configurer to the surface it made for one stream config, and shares a
 * SurfaceTracker whose entries are cleared when a surface closes.
 */
package surface;

import android.view.Surface;

import camera.SurfaceConfigurer;
import config.StreamConfig;

import java.util.HashMap;

/** Keeps the surface each configurer made for the stream. */
public final class SurfaceRouter {
    public final StreamConfig config;
    public final SurfaceTracker tracker;
    /**
     * SurfaceListener removes an entry here when its surface closes.
     */
    public final HashMap<SurfaceConfigurer, Surface> outputs = new HashMap<>();

    public SurfaceRouter(StreamConfig config, SurfaceTracker tracker) {
        this.config = config;
        this.tracker = tracker;
    }
}
