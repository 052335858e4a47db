package device;

import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;

/** Capture requests waiting for a matching result. */
public final class CaptureTracker {
    /** Tells whether a capture result is the one a request waits for. */
    public interface CaptureMatcher {
        boolean matches(TotalCaptureResult result);
    }

    public static final class CaptureRequests {
        public final HashSet<CaptureMatcher> matchers = new HashSet<>();
    }
}
