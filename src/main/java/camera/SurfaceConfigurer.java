package camera;

import android.view.Surface;

import callbacks.SurfaceListener;
import config.StreamConfig;

/** Makes the surface for a stream; calls the listener when that surface closes. */
public interface SurfaceConfigurer {
    Surface getSurface(StreamConfig config, SurfaceListener onClosed);
}
