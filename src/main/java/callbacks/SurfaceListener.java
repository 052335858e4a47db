package callbacks;

import android.view.Surface;

import camera.SurfaceConfigurer;
import surface.SurfaceRouter;

/**
 * Run by a configurer when its surface closes: forgets the configurer's output and the surface.
 * {@code kind} is the caller's action number.
 */
public final class SurfaceListener implements Runnable {
    private final SurfaceRouter target;
    private final SurfaceConfigurer argument;

    public SurfaceListener(SurfaceRouter target, int kind, SurfaceConfigurer argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        Surface surface = target.outputs.remove(argument);
        if (surface != null) {
            target.tracker.surfaces.remove(surface);
        }
    }
}
