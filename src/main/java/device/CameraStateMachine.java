/*
 * Keeps one camera's lifecycle state, its use-case attach records, control flags, a pending
 * reopen, the waiting capture matchers and a capture-session snapshot, all as public fields that
 * outside code reads and changes directly. Each method is a single step: setState logs and then
 * moves the state, updateSession and updateRepeating recompute their values from the attach
 * records, and closing runs closeCamera before finishClose puts the state back to INITIALIZED.
 * Nothing here synchronizes.
 */
package device;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.util.Log;

import androidx.camera.core.impl.UseCaseAttachState;

import camera.SessionConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** A camera's internal state, its attached use cases and its capture session. */
public final class CameraStateMachine {
    private static final String TAG = "Camera";

    public enum InternalState { INITIALIZED, PENDING_OPEN, OPENING, OPENED, CONFIGURED, CLOSING, REOPENING }

    public static final class UseCaseInfo {
        private final String id;
        private final Class<?> useCaseType;

        public UseCaseInfo(String id, Class<?> useCaseType) {
            this.id = id;
            this.useCaseType = useCaseType;
        }

        public String getId() {
            return id;
        }

        public Class<?> getUseCaseType() {
            return useCaseType;
        }
    }

    /** Whether a repeating request runs. */
    public static final class RepeatingState {
        public boolean enabled;
    }

    public static final class Control {
        public final Handler captureHandler;
        public final RepeatingState repeatingState = new RepeatingState();
        public boolean active;

        public Control(Handler captureHandler) {
            this.captureHandler = captureHandler;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void resetState() {
            repeatingState.enabled = false;
            active = false;
        }
    }

    /** A reopen of the camera, scheduled when {@code pending} is set. */
    public static final class Reopen {
        public Future<?> pending;

        /** Drops the scheduled reopen; true only if one was scheduled and is now cancelled. */
        public boolean cancel() {
            // Short-circuits on null, so cancel is not tried. cancel(false) does not interrupt a
            // reopen that is already running.
            boolean cancelled = pending != null && pending.cancel(false);
            // Cleared even when cancelling fails, so a second call returns false.
            pending = null;
            return cancelled;
        }
    }

    /**
     * The starting state, which finishClose also returns to.
     */
    public InternalState state = InternalState.INITIALIZED;
    public CameraDevice device;
    public final UseCaseAttachState attachState = new UseCaseAttachState();
    public final Control control;
    public final Reopen reopen = new Reopen();
    public final CaptureTracker.CaptureRequests captureRequests = new CaptureTracker.CaptureRequests();
    /** The capture session: the configs it runs and whether it is open. */
    public Collection<SessionConfig> sessionConfigs = new ArrayList<>();
    public boolean sessionOpen;
    /**
     * Null until something assigns it, so canClose answers false until then.
     */
    public CompletableFuture<Void> releaseFuture;

    public CameraStateMachine(Handler captureHandler) {
        control = new Control(captureHandler);
    }

    public void debugLog(String message, Throwable error) {
        Log.d(TAG, message, error);
    }

    public void setState(InternalState next) {
        // The log names both states, for example INITIALIZED --> OPENING, and carries no
        // throwable.
        debugLog("Transitioning camera internal state: " + state + " --> " + next, null);
        state = next;
    }

    public void updateSession() {
        // Replaces the snapshot with only the configs whose use cases are both active and
        // attached.
        sessionConfigs = attachState.getActiveAndAttachedSessionConfigs();
    }

    public void resetSession() {
        sessionOpen = false;
    }

    public void openSession() {
        sessionOpen = true;
    }

    /** Releases the session; the future completes once it is released. */
    public CompletableFuture<Void> releaseSession() {
        sessionOpen = false;
        sessionConfigs = new ArrayList<>();
        // The future is already complete, so anything waiting on it goes on at once.
        return CompletableFuture.completedFuture(null);
    }

    /**
     * True only once a release future has been stored and has finished.
     */
    public boolean canClose() {
        return releaseFuture != null && releaseFuture.isDone();
    }

    public void resetCapture() {
        captureRequests.matchers.clear();
    }

    public void updateRepeating() {
        // On when at least one use case is active and attached. An empty set turns it off.
        control.repeatingState.enabled = !attachState.getActiveAndAttachedSessionConfigs().isEmpty();
    }

    public void closeCamera() {
        // A null device is skipped, so closing before any device is set does nothing.
        if (device != null) {
            device.close();
        }
    }

    public void finishClose() {
        // Drops the reference, so a later closeCamera will not close this device again.
        device = null;
        setState(InternalState.INITIALIZED);
    }
}
