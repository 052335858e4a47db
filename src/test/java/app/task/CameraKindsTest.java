/*
 * Tests what a dispatch runnable does for each kind number by running it on the test thread
 * against real or shadowed Android objects and checking the state left behind. Most tests pass a
 * lambda that appends to received as the target, so the list shows what the dispatch delivered.
 * Kind 4 posts its result to the main looper, so those tests call idle before they read the
 * request. The helpers camera and detach build CameraStateMachine instances in a chosen state and
 * send kind 28 to them, and the logs are checked through ShadowLog.
 */
package app.task;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.view.Surface;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.*;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import camera.*;
import com.google.common.util.concurrent.ListenableFuture;
import device.*;
import device.CameraStateMachine.InternalState;
import futures.CaptureFuture;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import processing.*;
import processing.ImageProcessingStage.InputPacket;
import surface.SurfaceRouter;
import surface.SurfaceTracker;

/**
 * Robolectric supplies the Android classes, the paused main looper and captured logs.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraKindsTest {
    /**
     * Collects whatever the lambda targets are handed, in the order they are called.
     */
    private final List<Object> received = new ArrayList<>();
    private CallbackToFutureAdapter.Completer<Object> completer;
    /**
     * getFuture runs its lambda at once, so completer is set before any test runs. This field must
     * follow the completer field so that completer is not reset afterwards.
     */
    private final ListenableFuture<Object> completed = CallbackToFutureAdapter.getFuture(c -> completer = c);

    /**
     * Builds a dispatch runnable and runs it on this thread, so direct effects show up as soon as
     * it returns.
     */
    static void run(Object target, int kind, Object argument) {
        new DispatchRunnable(target, kind, argument).run();
    }

    /**
     * Matches a substring of any captured log message, whatever its tag or level.
     */
    static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(message));
    }

    /**
     * Drains the main looper, running anything a dispatch posted to it.
     */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void kind0CompletesWithTheCallablesValue() throws Exception {
        // Kind 0 lets PendingFuture complete the completer with the callable's value.
        run(new PendingFuture(() -> "value"), 0, completer);
        assertEquals("value", completed.get());
    }

    @Test
    public void kind1HandsTheCaptureToTheConsumer() {
        Capture capture = new Capture();
        // Kind 1 passes the capture as the argument to the consumer target.
        run(capture, 1, (U_2.a_2) received::add);
        assertEquals(List.of(capture), received);
    }

    @Test
    public void kind2HandsTheResultToTheCallback() {
        CaptureResult result = new CaptureResult();
        run((CameraUseCase.StateCallback) received::add, 2, result);
        assertEquals(List.of(result), received);
    }

    @Test
    public void kind3HandsTheConfigToTheListener() {
        SessionConfig config = new SessionConfig();
        run((SessionListener) received::add, 3, config);
        assertEquals(List.of(config), received);
    }

    @Test
    public void kind25HandsTheValueToTheObserver() {
        t_2 value = new t_2();
        run((l_2) received::add, 25, value);
        assertEquals(List.of(value), received);
    }

    @Test
    public void kind4PostsTheImageToTheMainThread() throws Exception {
        ProcessingRequest request = new ProcessingRequest();
        ImageProxy image = new ImageProxy();
        // The stage returns the packet's image unchanged. The request is not done before idling
        // because kind 4 posts its completion to the main thread.
        run((ImageProcessingStage) InputPacket::getImage, 4, new InputPacket(request, image));
        assertFalse(request.isDone());
        idle();
        assertSame(image, request.get());
    }

    /**
     * Makes the stage throw the given throwable and returns what the request failed with. The
     * request may fail with the throwable itself or with a wrapper whose cause is that throwable.
     */
    private static Throwable failure(Throwable thrown) {
        ProcessingRequest request = new ProcessingRequest();
        ImageProcessingStage stage = packet -> {
            if (thrown instanceof Error) throw (Error) thrown;
            if (thrown instanceof ProcessingException) throw (ProcessingException) thrown;
            throw (RuntimeException) thrown;
        };
        run(stage, 4, new InputPacket(request, new ImageProxy()));
        idle();
        Throwable failed = assertThrows(ExecutionException.class, request::get).getCause();
        assertTrue(failed == thrown || failed.getCause() == thrown);
        return failed;
    }

    @Test
    public void kind4FailsTheRequestWithAProcessingException() {
        ProcessingException thrown = new ProcessingException("bad", null);
        assertSame(thrown, failure(thrown));
        // A RuntimeException is wrapped with the message "Processing failed.", and an
        // OutOfMemoryError gets the low-memory message.
        assertEquals("Processing failed.", failure(new RuntimeException()).getMessage());
        assertEquals("Processing failed due to low memory.", failure(new OutOfMemoryError()).getMessage());
    }

    @Test
    public void kind5RemovesTheListener() {
        ListenerRegistry registry = new ListenerRegistry();
        Listener listener = new Listener() {};
        registry.listeners.add(listener);
        // Kind 5 takes the argument out of the registry's listener list.
        run(registry, 5, listener);
        assertTrue(registry.listeners.isEmpty());
    }

    @Test
    public void kind9TracksANewSurfaceUntilItCloses() {
        SurfaceTracker tracker = new SurfaceTracker();
        tracker.init();
        // A null config is accepted here because neither configurer reads it.
        SurfaceRouter router = new SurfaceRouter(null, tracker);
        Surface surface = new Surface(new SurfaceTexture(0));
        Surface kept = new Surface(new SurfaceTexture(1));
        // The kept surface already has an output, and kind 9 must leave that output in place
        // rather than reset it.
        tracker.surfaces.put(kept, "output");
        SurfaceConfigurer first = (config, onClosed) -> { received.add(onClosed); return surface; };
        run(router, 9, first);
        run(router, 9, (SurfaceConfigurer) (config, onClosed) -> kept);
        assertSame(SurfaceTracker.NO_SURFACE, tracker.surfaces.get(surface));
        assertEquals("output", tracker.surfaces.get(kept));
        assertSame(surface, router.outputs.get(first));
        ((Runnable) received.get(0)).run();
        assertEquals(Set.of(kept), tracker.surfaces.keySet());
        assertFalse(router.outputs.containsKey(first));
    }

    @Test
    public void kind9ChecksTheTrackerBeforeTouchingIt() throws Exception {
        SurfaceConfigurer configurer = (config, onClosed) -> new Surface(new SurfaceTexture(0));
        SurfaceTracker tracker = new SurfaceTracker();
        SurfaceRouter router = new SurfaceRouter(null, tracker);
        // The tracker was never initialized, so kind 9 throws.
        assertThrows(IllegalStateException.class, () -> run(router, 9, configurer));
        // Initializing the tracker on another thread makes the thread check fail on this thread.
        Thread other = new Thread(tracker::init);
        other.start();
        other.join();
        assertThrows(IllegalStateException.class, () -> run(router, 9, configurer));
        // Neither failed call added a surface or an output.
        assertTrue(tracker.surfaces.isEmpty() && router.outputs.isEmpty());
    }

    @Test
    public void kind19CountsTheTerminatedSurface() {
        DeferrableSurface surface = new DeferrableSurface();
        int total = DeferrableSurface.TOTAL_COUNT.get();
        // Completing the termination future successfully lets kind 19 count the surface down by
        // one and log the termination.
        surface.terminationFuture.set(null);
        run(surface, 19, "trace");
        assertEquals(total - 1, DeferrableSurface.TOTAL_COUNT.get());
        assertTrue(logged("Surface terminated"));
    }

    @Test
    public void kind19ReportsAFailedTermination() {
        DeferrableSurface surface = new DeferrableSurface();
        surface.terminationFuture.setException(new Exception());
        // A failed termination makes kind 19 throw IllegalArgumentException whose cause is the
        // ExecutionException, and it also logs the argument as the stack trace.
        Exception error = assertThrows(IllegalArgumentException.class, () -> run(surface, 19, "trace"));
        assertTrue(error.getMessage().endsWith("[closed: false, use_count: 0] terminated with unexpected exception."));
        assertTrue(error.getCause() instanceof ExecutionException);
        assertTrue(logged("Stack Trace:\ntrace"));
    }

    @Test
    public void kind20TimesOutOnlyAPendingFuture() {
        CaptureFuture done = new CaptureFuture();
        done.complete(null);
        // A future that is already done is left alone, and the completer stays untouched.
        run(done, 20, completer);
        assertFalse(completed.isDone() || done.isCancelled());
        CaptureFuture pending = new CaptureFuture();
        run(pending, 20, completer);
        assertTrue(pending.isCancelled());
        // A pending future is cancelled, and the completer fails with a TimeoutException.
        assertTrue(assertThrows(ExecutionException.class, completed::get).getCause() instanceof TimeoutException);
    }

    @Test
    public void kind26RemovesOnlyTheMatchedMatchers() {
        CaptureTracker.CaptureRequests requests = new CaptureTracker.CaptureRequests();
        CaptureTracker.CaptureMatcher other = result -> false;
        // The first matcher accepts any non-null result, so only it is removed, and other, which
        // always returns false, stays.
        requests.matchers.addAll(List.of(result -> result != null, other));
        run(requests, 26, TotalCaptureResultBuilder.newBuilder().build());
        assertEquals(Set.of(other), requests.matchers);
    }

    /**
     * Puts the camera in the given state and gives each id its own attached, active entry and
     * SessionConfig, in argument order.
     */
    private static CameraStateMachine camera(InternalState state, String... attached) {
        CameraStateMachine camera = new CameraStateMachine(new Handler(getMainLooper()));
        camera.state = state;
        for (String id : attached) {
            UseCaseAttachState.UseCaseAttachInfo entry = new UseCaseAttachState.UseCaseAttachInfo(new SessionConfig());
            entry.attached = entry.active = true;
            camera.attachState.attachInfos.put(id, entry);
        }
        return camera;
    }

    @Test
    public void kind27MarksTheUseCaseInactive() {
        CameraStateMachine camera = camera(InternalState.OPENED, "kept", "gone", "other");
        camera.attachState.attachInfos.get("gone").attached = false;
        // An id that is still attached is kept but marked inactive. The "gone" id, already
        // detached, is removed outright.
        run(camera, 27, "kept");
        run(camera, 27, "gone");
        assertEquals(List.of("kept", "other"), new ArrayList<>(camera.attachState.attachInfos.keySet()));
        assertFalse(camera.attachState.attachInfos.get("kept").active);
        camera.sessionConfigs = null;
        // Even an unknown id refreshes the session configs, and only "other" is still active and
        // attached afterwards.
        run(camera, 27, "unknown");
        assertEquals(List.of(camera.attachState.attachInfos.get("other").sessionConfig), camera.sessionConfigs);
    }

    private static CameraStateMachine detach(CameraStateMachine camera, String id) {
        // Sends kind 28 a mutable list holding one use case for the id.
        run(camera, 28, new ArrayList<>(List.of(new CameraStateMachine.UseCaseInfo(id, CameraUseCase.class))));
        return camera;
    }

    @Test
    public void kind28DetachesAndReopensTheSessionWhenOpened() {
        CameraStateMachine camera = camera(InternalState.OPENED, "a", "b");
        camera.captureRequests.matchers.add(result -> true);
        // Detaching one of two use cases while OPENED logs the change, clears the waiting
        // matchers, and reopens the session with repeating on for the remaining configs.
        detach(camera, "a");
        assertEquals(Set.of("b"), camera.attachState.attachInfos.keySet());
        assertTrue(logged("Use cases [a] now DETACHED for camera"));
        assertTrue(camera.captureRequests.matchers.isEmpty());
        assertTrue(camera.control.repeatingState.enabled && camera.sessionOpen);
        assertEquals(camera.attachState.getActiveAndAttachedSessionConfigs(), camera.sessionConfigs);
        camera = camera(InternalState.CONFIGURED, "a", "b");
        camera.sessionOpen = true;
        // In CONFIGURED state the same detach leaves the session closed.
        assertFalse(detach(camera, "a").sessionOpen);
    }

    @Test
    public void kind28SkipsIdsNotAttached() {
        CameraStateMachine camera = camera(InternalState.OPENED, "a");
        camera.attachState.attachInfos.get("a").attached = false;
        camera.sessionOpen = true;
        // Neither an id that is not attached nor an unknown id changes anything or logs a detach.
        detach(detach(camera, "a"), "unknown");
        assertTrue(camera.attachState.attachInfos.containsKey("a") && camera.sessionOpen);
        assertFalse(logged("DETACHED"));
    }

    @Test
    public void kind28ClosesTheCameraWhenNoneIsLeft() throws Exception {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // The shadow camera manager supplies a real device object through onOpened once the looper
        // idles.
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        manager.openCamera("0", new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice device) { received.add(device); }
            public void onClosed(CameraDevice device) { received.add("closed"); }
            public void onDisconnected(CameraDevice device) {}
            public void onError(CameraDevice device, int error) {}
        }, new Handler(getMainLooper()));
        idle();
        CameraStateMachine camera = camera(InternalState.OPENED, "a");
        camera.device = (CameraDevice) received.get(0);
        // Removing the last use case from an OPENED camera starts closing it: the state moves to
        // CLOSING, the device reports closed, and the control and session flags all go off.
        detach(camera, "a");
        idle();
        assertEquals(InternalState.CLOSING, camera.state);
        assertEquals("closed", received.get(1));
        assertFalse(camera.control.active || camera.control.repeatingState.enabled || camera.sessionOpen);
        // From PENDING_OPEN, and from OPENING with a reopen pending, detaching the last use case
        // goes straight to INITIALIZED.
        assertEquals(InternalState.INITIALIZED, detach(camera(InternalState.PENDING_OPEN, "a"), "a").state);
        camera = camera(InternalState.OPENING, "a");
        camera.reopen.pending = new FutureTask<>(() -> null);
        assertEquals(InternalState.INITIALIZED, detach(camera, "a").state);
        detach(camera(InternalState.INITIALIZED, "a"), "a");
        // In INITIALIZED, detaching the last use case only logs that close was ignored.
        assertTrue(logged("close() ignored due to being in state: INITIALIZED"));
    }

    @Test
    public void otherKindsUpdateTheStateHolder() {
        StateUpdate update = new StateUpdate();
        // An unlisted kind such as -1 hands the argument to the StateHolder callback.
        run(new StateHolder(received::add), -1, update);
        assertEquals(List.of(update), received);
    }
}
