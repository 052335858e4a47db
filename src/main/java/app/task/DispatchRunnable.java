/*
 * Bundles one deferred action into a Runnable: the constructor stores an integer selector and two
 * untyped operands, and run() switches on the selector, casts both operands to the types that
 * branch expects, and makes one call or a short sequence of calls. The branches cover
 * image-processing results, camera use-case attach state and camera closing, surface bookkeeping,
 * websocket sending, media timeline refresh, scanner and event-channel replies, and Firebase and
 * job-scheduler callbacks. Branches share no state; each touches only objects reachable from its
 * own operands, so whichever executor runs the instance decides the thread that mutates them. If
 * the selector and operands do not match, the cast in that branch throws ClassCastException.
 */
package app.task;

import camera.ProcessingException;
import camera.CameraLog;
import camera.CameraUseCase;
import camera.SurfaceConfigurer;
import camera.CallbackTask;
import camera.CaptureResult;
import camera.SessionConfig;
import camera.Capture;

import processing.ImageProcessingStage;
import processing.ProcessingRequest;
import processing.SessionListener;
import processing.Listener;
import processing.ListenerRegistry;

import stream.StreamHost;
import stream.Frame;

import request.ImageRequest;
import request.Requests;

import video.StreamLoader;

import scanner.ScannerHandler;
import scanner.EventHandler;

import playback.ResultHolder;
import playback.TaskScheduler;
import playback.QueuedTask;

import timeline.MediaTimeline;

import metadata.ExoTimeline;

import concurrency.AppExecutors;

import sink.ErrorSink;
import provider.ValueProvider;
import events.ErrorEvent;

import surface.SurfaceRouter;
import surface.SurfaceTracker;
import config.StreamConfig;
import callbacks.SurfaceListener;

import websocket.SocketSession;
import state.ConnectionState;
import socket.SocketConnection;
import protocol.Protocol;
import enums.Role;
import framing.FrameData;
import exceptions.InvalidDataException;
import common.WebSocketException;
import text.StringFormat;

import tuples.Pair;
import collections.MapFactory;

import device.CameraStateMachine;
import device.CaptureTracker;
import device.StateHolder;
import device.StateUpdate;

import checks.Checks;

import futures.CaptureFuture;

import tasks.FirebaseTask;

import android.app.job.JobParameters;
import android.content.Intent;
import android.hardware.camera2.TotalCaptureResult;
import android.text.TextUtils;
import android.view.Surface;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.U_2;
import androidx.camera.core.impl.UseCaseAttachState;
import androidx.camera.core.impl.l_2;
import androidx.camera.core.impl.t_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.FirebaseApp;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

/**
 * Runs one of several deferred actions; {@code kind} selects the action,
 * {@code target} and {@code argument} are its two operands.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its required runtime type depends entirely on kind.
     */
    public final Object target;
    /**
     * Second operand; depending on kind it is a payload, a completer, a latch or a listener, and
     * some branches allow it to be null.
     */
    public final Object argument;

    /**
     * Parameter order is target, kind, argument, which differs from the field order, so callers
     * must put the selector in the middle.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Completes the pending future through the completer passed as argument.
                PendingFuture task = (PendingFuture) target;
                task.complete((CallbackToFutureAdapter.Completer) argument);
                return;
            case 1:
                {
                    // getClass() is used only as a null check: a null capture throws
                    // NullPointerException before the argument's callback runs.
                    Capture capture = (Capture) target;
                    capture.getClass();
                    ((U_2.a_2) argument).f(capture);
                    return;
                }
            case 2:
                // Delivers the capture result straight to the use-case state callback on the
                // thread running this task.
                CameraUseCase.StateCallback callback = (CameraUseCase.StateCallback) target;
                CaptureResult result = (CaptureResult) argument;
                callback.onResult(result);
                return;
            case 3:
                {
                    SessionConfig config = (SessionConfig) argument;
                    // Reports the configured session to the listener; a null config is passed
                    // through unchanged.
                    SessionListener listener = (SessionListener) target;
                    listener.onConfigured(config);
                    return;
                }
            case 4:
                {
                    // Runs image processing synchronously and then posts the outcome to the
                    // callback executor, so success and failure both reach the request on that
                    // executor rather than on this thread.
                    ImageProcessingStage processor = (ImageProcessingStage) target;
                    ImageProcessingStage.InputPacket request = (ImageProcessingStage.InputPacket) argument;
                    // The request is read before the try so that every catch block can still
                    // report the failure to it.
                    ProcessingRequest processingRequest = request.getRequest();
                    try {
                        // Null check only: a missing request throws NullPointerException before
                        // processing starts.
                        request.getRequest().getClass();
                        ImageProxy image = processor.process(request);
                        // Success path hands the processed image to the request via a
                        // ResultDispatch with selector 6.
                        AppExecutors.callbackExecutor().execute(new ResultDispatch(processingRequest, 6, image));
                    } catch (ProcessingException exception) {
                        // A ProcessingException is passed on as it is; the two handlers below wrap
                        // other failures with a fixed message.
                        AppExecutors.callbackExecutor().execute(new CallbackTask(processingRequest, 1, exception));
                    } catch (OutOfMemoryError error) {
                        // Out-of-memory errors are caught as well, so low memory during processing
                        // becomes a normal failure callback instead of an uncaught Error.
                        ProcessingException exception = new ProcessingException("Processing failed due to low memory.", error);
                        AppExecutors.callbackExecutor().execute(new CallbackTask(processingRequest, 1, exception));
                    } catch (RuntimeException error) {
                        ProcessingException exception = new ProcessingException("Processing failed.", error);
                        AppExecutors.callbackExecutor().execute(new CallbackTask(processingRequest, 1, exception));
                    }
                    return;
                }
            case 5:
                {
                    ListenerRegistry registry = (ListenerRegistry) target;
                    // Unregisters the listener by removing it from the registry's listener
                    // collection directly.
                    registry.listeners.remove((Listener) argument);
                    return;
                }
            case 6:
                {
                    ImageRequest request = (ImageRequest) target;
                    request.getClass();
                    // The result travels request, binding, host, then the host's pipe; a null link
                    // anywhere in that chain throws NullPointerException.
                    StreamHost.Binding binding = request.binding;
                    Requests.RequestResult requestResult = (Requests.RequestResult) argument;
                    binding.host.pipe.deliverResult(requestResult);
                    return;
                }
            case 7:
                {
                    ImageRequest request = (ImageRequest) target;
                    Frame frame = (Frame) argument;
                    request.getClass();
                    // Entering and leaving the frame's monitor makes this thread wait until no
                    // other thread holds the frame's lock before the frame is submitted.
                    synchronized (frame) {
                    }
                    StreamHost.Binding binding = request.binding;
                    StreamHost host = binding.host;
                    host.pipe.submitFrame(frame);
                    return;
                }
            case 8:
                {
                    ValueProvider provider = (ValueProvider) target;
                    // The sink comes from the provider each time the task runs, not from a cached
                    // reference.
                    ErrorSink sink = (ErrorSink) provider.get();
                    ErrorEvent event = (ErrorEvent) argument;
                    // The event's message is passed next to the event itself so the sink gets both
                    // text and details.
                    sink.onError(event.getMessage(), event);
                    return;
                }
            case 9:
                {
                    SurfaceRouter holder = (SurfaceRouter) target;
                    StreamConfig config = holder.config;
                    SurfaceConfigurer configurer = (SurfaceConfigurer) argument;
                    // Requests a surface for the router's stream config; the SurfaceListener with
                    // selector 1 is bound to this router and configurer.
                    Surface surface = configurer.getSurface(config, new SurfaceListener(holder, 1, configurer));
                    SurfaceTracker tracker = holder.tracker;
                    // The tracker must be initialized and accessed on its expected thread; both
                    // checks run before its map is changed.
                    tracker.checkInitialized(true);
                    tracker.checkThread();
                    HashMap surfaces = tracker.surfaces;
                    // A surface already present keeps its existing value; only a surface seen for
                    // the first time is recorded as NO_SURFACE.
                    if (!surfaces.containsKey(surface)) {
                        surfaces.put(surface, SurfaceTracker.NO_SURFACE);
                    }
                    // Remembers which surface each configurer got, so a configurer that runs again
                    // replaces its earlier entry.
                    holder.outputs.put(configurer, surface);
                    return;
                }
            case 10:
                {
                    SocketSession client = (SocketSession) target;
                    String message = (String) argument;
                    client.getClass();
                    try {
                        // Sending happens only in the CONNECTED state; in any other state the
                        // message is dropped and reported through handleError.
                        if (client.state == ConnectionState.CONNECTED) {
                            SocketConnection socket = client.connection.socket;
                            if (message == null) {
                                socket.getClass();
                                // Thrown inside the outer try, so a null message also ends in
                                // handleError instead of escaping run().
                                throw new IllegalArgumentException("Cannot send 'null' data to a WebSocketImpl.");
                            }
                            Protocol protocol = socket.protocol;
                            // Frames are masked only when this end is the CLIENT role; a
                            // server-role socket sends them unmasked.
                            boolean isClient = socket.role == Role.CLIENT;
                            protocol.getClass();
                            FrameData data = new FrameData();
                            // The text is encoded as UTF-8, so the payload length is the byte
                            // count, not the character count: "é" gives 2 bytes.
                            data.payload = ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8));
                            data.masked = isClient;
                            try {
                                data.validate();
                            } catch (InvalidDataException exception) {
                                // Validation failures are wrapped before reaching the outer
                                // handler, which reports them with the message text included.
                                throw new WebSocketException(exception);
                            }
                            // The frame is sent as a one-element list, so every call sends exactly
                            // one frame.
                            socket.sendFrames(Collections.singletonList(data));
                        } else {
                            client.handleError("Cannot send a message while in " + client.state + " state", null, null);
                        }
                    } catch (Exception e) {
                        // Any Exception from the block is turned into an error report with the
                        // message text instead of being propagated.
                        String errorMessage = StringFormat.concat("An exception occurred while sending message [", message, "]");
                        client.handleError(errorMessage, null, e);
                    }
                    return;
                }
            case 11:
                {
                    SocketSession client = (SocketSession) target;
                    // Forwards a websocket exception to the same error path used by send failures,
                    // with a fixed message.
                    client.handleError("An exception was thrown by the websocket", null, (Exception) argument);
                    return;
                }
            case 12:
                {
                    StreamLoader loader = (StreamLoader) target;
                    ExoTimeline timeline = loader.metadata;
                    MediaTimeline newTimeline = (MediaTimeline) argument;
                    // When the loader has no metadata the new timeline is stored as is; otherwise
                    // a placeholder built with the sentinel -9223372036854775807 is stored
                    // instead.
                    MediaTimeline stored = timeline == null ? newTimeline : new MediaTimeline.Placeholder(-9223372036854775807L);
                    loader.timeline = stored;
                    // Duration is always taken from the new timeline, even when a placeholder was
                    // stored above.
                    loader.durationUs = newTimeline.getDurationUs();
                    // Live means the length is not known and the duration equals that same
                    // sentinel; a timeline with any real duration, or a loader whose length is
                    // known, is never live.
                    boolean isLive = !loader.lengthKnown && newTimeline.getDurationUs() == -9223372036854775807L;
                    loader.live = isLive;
                    // Data type 7 marks a live stream and 1 any other stream.
                    loader.dataType = !isLive ? 1 : 7;
                    // After preparation only the listener is refreshed; the first timeline instead
                    // completes preparation through finishPrepare().
                    if (loader.prepared) {
                        long durationUs = loader.durationUs;
                        boolean seekable = newTimeline.isSeekable();
                        boolean live = loader.live;
                        loader.listener.onInfoRefreshed(durationUs, seekable, live);
                    } else {
                        loader.finishPrepare();
                    }
                    return;
                }
            case 13:
                {
                    EventHandler streamHandler = (EventHandler) target;
                    EventChannel.EventSink sink = streamHandler.eventSink;
                    // Events arriving before a sink is attached, or after it is cleared, are
                    // dropped silently.
                    if (sink != null) {
                        sink.success(argument);
                    }
                    return;
                }
            case 14:
                {
                    ScannerHandler handler = (ScannerHandler) target;
                    MethodChannel.Result pending = handler.pendingResult;
                    if (pending != null) {
                        // Reports the failure on the pending method-channel result with the
                        // argument as the error message.
                        pending.error("MobileScanner", (String) argument, null);
                    }
                    // Cleared whether or not a result was pending, so each pending result is
                    // answered at most once and later results are ignored.
                    handler.pendingResult = null;
                    return;
                }
            case 15:
                {
                    ScannerHandler handler = (ScannerHandler) target;
                    MethodChannel.Result pending = handler.pendingResult;
                    if (pending != null) {
                        // Success payload is a two-entry map: "name" set to "barcode" and "data"
                        // set to the barcode list from the argument.
                        Pair[] pairs = new Pair[2];
                        Pair namePair = new Pair("name", "barcode");
                        pairs[0] = namePair;
                        List barcodes = (List) argument;
                        Pair dataPair = new Pair("data", barcodes);
                        pairs[1] = dataPair;
                        pending.success(MapFactory.fromPairs(pairs));
                    }
                    // As in the error case, the pending result is cleared so a later scan cannot
                    // answer the same call again.
                    handler.pendingResult = null;
                    return;
                }
            case 16:
                {
                    TaskScheduler.TaskGroup group = (TaskScheduler.TaskGroup) target;
                    // The group is only null-checked; the queued task itself does the work.
                    group.getClass();
                    QueuedTask queuedTask = (QueuedTask) argument;
                    queuedTask.execute();
                    return;
                }
            case 17:
                {
                    ResultHolder holder = (ResultHolder) target;
                    holder.getClass();
                    StreamHost host = holder.binding.host;
                    // Both the holder and its host are null-checked before the frame is released
                    // back to the pipe.
                    host.getClass();
                    Frame frame = (Frame) argument;
                    host.pipe.releaseFrame(frame);
                    return;
                }
            case 18:
                {
                    ResultHolder holder = (ResultHolder) target;
                    holder.getClass();
                    // Passes the error text to the pipe of the holder's host.
                    holder.binding.host.pipe.reportError((String) argument);
                    return;
                }
            case 19:
                {
                    DeferrableSurface deferrableSurface = (DeferrableSurface) target;
                    String stackTrace = (String) argument;
                    deferrableSurface.getClass();
                    try {
                        // Blocks this thread until the surface's termination future completes;
                        // only a normal completion decrements the global count and logs
                        // termination.
                        deferrableSurface.terminationFuture.get();
                        // The total count is decremented before logging, so the logged figure
                        // already excludes this surface.
                        deferrableSurface.printGlobalDebugCounts(DeferrableSurface.TOTAL_COUNT.decrementAndGet(), "Surface terminated", DeferrableSurface.USED_COUNT.get());
                        return;
                    } catch (Exception caught) {
                        // Logs the stack trace captured when the task was created, which shows
                        // where the surface was made rather than where termination failed.
                        CameraLog.error("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
                        // Closed flag and use count are read under the surface's lock so the
                        // message shows one consistent snapshot.
                        synchronized (deferrableSurface.lock) {
                            Object[] args = new Object[3];
                            Boolean closed = deferrableSurface.closed;
                            int useCount = deferrableSurface.useCount;
                            args[0] = deferrableSurface;
                            args[1] = closed;
                            args[2] = useCount;
                            String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", args);
                            // Rethrows with the original failure as cause, so termination failures
                            // propagate out of run().
                            throw new IllegalArgumentException(message, caught);
                        }
                    }
                }
            case 20:
                {
                    CaptureFuture future = (CaptureFuture) target;
                    boolean done = future.isDone();
                    // A future already done is left alone; otherwise the completer fails with a
                    // timeout and the future is cancelled with interruption, in that order.
                    if (!done) {
                        TimeoutException timeout = new TimeoutException("Cannot complete surfaceList within 5000");
                        ((CallbackToFutureAdapter.Completer) argument).setException(timeout);
                        future.cancel(true);
                    }
                    return;
                }
            case 21:
                {
                    String appName = (String) target;
                    // The argument is passed first and the app name second, the reverse of this
                    // object's field order.
                    FlutterFirebaseCorePlugin.k((FirebaseTask) argument, appName);
                    return;
                }
            case 22:
                {
                    FirebaseApp app = (FirebaseApp) target;
                    FlutterFirebasePluginRegistry.b(app, (FirebaseTask) argument);
                    return;
                }
            case 23:
                {
                    CountDownLatch countDownLatch = (CountDownLatch) argument;
                    Intent intent = (Intent) target;
                    // The intent is handed over with the latch, so a thread waiting on that latch
                    // depends on this call.
                    FlutterFirebaseMessagingBackgroundService.a(intent, countDownLatch);
                    return;
                }
            case 24:
                {
                    // False tells the job scheduler the job completed and must not be rescheduled.
                    boolean needsReschedule = false;
                    JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                    JobParameters params = (JobParameters) argument;
                    // Reports the job as finished for the parameters it was started with.
                    service.jobFinished(params, needsReschedule);
                    return;
                }
            case 25:
                {
                    t_2 value = (t_2) argument;
                    l_2 observer = (l_2) target;
                    // Passes the argument value to the target's b method.
                    observer.b(value);
                    return;
                }
            case 26:
                {
                    CaptureTracker.CaptureRequests requests = (CaptureTracker.CaptureRequests) target;
                    // Matches are gathered in a separate set and removed after the loop, since
                    // removing from a HashSet while iterating it would throw
                    // ConcurrentModificationException.
                    HashSet set = new HashSet();
                    HashSet matchers = requests.matchers;
                    for (CaptureTracker.CaptureMatcher matcher : (HashSet<CaptureTracker.CaptureMatcher>) matchers) {
                        // A matcher can accept a result only once: once matched it is removed and
                        // never tested again.
                        boolean matched = matcher.matches((TotalCaptureResult) argument);
                        if (matched) {
                            set.add(matcher);
                        }
                    }
                    boolean empty = set.isEmpty();
                    // removeAll is skipped when nothing matched, leaving the set untouched.
                    if (!empty) {
                        matchers.removeAll(set);
                    }
                    return;
                }
            case 27:
                {
                    CameraStateMachine camera = (CameraStateMachine) target;
                    camera.getClass();
                    String useCaseId = (String) argument;
                    // Logged before the lookup, so an unknown id is logged as INACTIVE too.
                    camera.debugLog("Use case " + useCaseId + " INACTIVE", null);
                    LinkedHashMap entries = camera.attachState.attachInfos;
                    boolean contains = entries.containsKey(useCaseId);
                    if (contains) {
                        UseCaseAttachState.UseCaseAttachInfo entry = (UseCaseAttachState.UseCaseAttachInfo) entries.get(useCaseId);
                        // Marks the use case inactive but keeps its entry while attached; an entry
                        // that is neither active nor attached is removed.
                        entry.active = false;
                        boolean attached = entry.attached;
                        if (!attached) {
                            entries.remove(useCaseId);
                        }
                    }
                    // The session is refreshed even when the id was not tracked.
                    camera.updateSession();
                    return;
                }
            case 28:
                {
                    CameraStateMachine camera = (CameraStateMachine) target;
                    ArrayList useCases = (ArrayList) argument;
                    camera.getClass();
                    // Collects the ids actually removed, so use cases that were never attached are
                    // skipped and cause no session changes.
                    ArrayList detached = new ArrayList();
                    // set when a CameraUseCase was among the detached use cases
                    boolean useCaseRemoved = false;
                    for (CameraStateMachine.UseCaseInfo info : (ArrayList<CameraStateMachine.UseCaseInfo>) useCases) {
                        // Attached entries are removed from the attach state before any session or
                        // camera changes below.
                        boolean attached = camera.attachState.isUseCaseAttached(info.getId());
                        if (attached) {
                            camera.attachState.attachInfos.remove(info.getId());
                            detached.add(info.getId());
                            // Only an exact CameraUseCase type sets the flag; a subclass does not,
                            // because the check compares classes directly.
                            if (info.getUseCaseType() == CameraUseCase.class) {
                                useCaseRemoved = true;
                            }
                        }
                    }
                    boolean noneRemoved = detached.isEmpty();
                    if (!noneRemoved) {
                        // Nothing below runs when no use case was detached, so detaching unknown
                        // ids leaves camera and session unchanged.
                        camera.debugLog("Use cases [" + TextUtils.join(", ", detached) + "] now DETACHED for camera", null);
                        if (useCaseRemoved) {
                            // The flag only causes this null check of the capture handler.
                            camera.control.captureHandler.getClass();
                        }
                        camera.resetCapture();
                        // With no active and attached configs, repeating requests are switched
                        // off; otherwise they are rebuilt from what remains.
                        boolean noActive = camera.attachState.getActiveAndAttachedSessionConfigs().isEmpty();
                        if (noActive) {
                            camera.control.repeatingState.enabled = false;
                        } else {
                            camera.updateRepeating();
                        }
                        boolean noAttached = camera.attachState.getAttachedSessionConfigs().isEmpty();
                        // Once nothing is attached, control is reset, the session is released and
                        // the camera is closed according to its current state.
                        if (noAttached) {
                            camera.control.resetState();
                            camera.resetSession();
                            camera.control.setActive(false);
                            // The release future is stored before closing so later steps can wait
                            // for the session to finish releasing.
                            camera.releaseFuture = camera.releaseSession();
                            camera.debugLog("Closing camera.", null);
                            switch (camera.state) {
                                case PENDING_OPEN:
                                    // A pending open must not have a device yet; the camera
                                    // returns to INITIALIZED without any close.
                                    Checks.checkState(camera.device == null, null);
                                    camera.setState(CameraStateMachine.InternalState.INITIALIZED);
                                    break;
                                case OPENED:
                                case CONFIGURED:
                                    // An open camera moves to CLOSING and then closes the device.
                                    camera.setState(CameraStateMachine.InternalState.CLOSING);
                                    camera.closeCamera();
                                    break;
                                case OPENING:
                                case REOPENING:
                                    {
                                        // A pending reopen is cancelled first; only if cancelling
                                        // succeeded does close finish here, and then canClose()
                                        // must be true or checkState fails.
                                        boolean cancelled = camera.reopen.cancel();
                                        camera.setState(CameraStateMachine.InternalState.CLOSING);
                                        if (cancelled) {
                                            Checks.checkState(camera.canClose(), null);
                                            camera.finishClose();
                                        }
                                        break;
                                    }
                                default:
                                    // In any other state, such as CLOSING, the close request is
                                    // only logged.
                                    camera.debugLog("close() ignored due to being in state: " + camera.state, null);
                                    break;
                            }
                        } else {
                            // With use cases still attached, the session is refreshed and reset,
                            // and a new one is opened only if the camera is OPENED.
                            camera.updateSession();
                            camera.resetSession();
                            if (camera.state == CameraStateMachine.InternalState.OPENED) {
                                camera.openSession();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Reached for any unmatched selector, so such an instance must carry a
                    // StateHolder target and a StateUpdate argument.
                    StateHolder holder = (StateHolder) target;
                    // Null check on the callback before the update is cast and delivered.
                    holder.callback.getClass();
                    StateUpdate update = (StateUpdate) argument;
                    holder.callback.onStateChanged(update);
                    return;
                }
        }
    }
}
