package processing;

import camera.SessionConfig;

/** Told when a capture session is configured. */
public interface SessionListener {
    void onConfigured(SessionConfig config);
}
