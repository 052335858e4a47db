/*
 * Checks kinds 13 to 15 and 21 to 24 of the shared run helper. Each test passes a target, a kind
 * number and an argument to run, then inspects the effect. Scanner replies and events land in
 * calls. The Firebase, messaging and job tests check instead the stubs' static registries, the
 * task, the latch or the service shadow.
 */
package app.task;

import static app.task.CameraKindsTest.run;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.FirebaseApp;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import scanner.EventHandler;
import scanner.ScannerHandler;
import tasks.FirebaseTask;

@RunWith(RobolectricTestRunner.class)
public class FlutterKindsTest {
    /**
     * Collects, in arrival order, every success value and every error as a list of code and
     * message, with details dropped.
     */
    private final List<Object> calls = new ArrayList<>();
    private final MethodChannel.Result result = new MethodChannel.Result() {
        public void success(Object value) { calls.add(value); }
        public void error(String code, String message, Object details) { calls.add(List.of(code, message)); }
    };

    /**
     * Kinds 14 and 15 answer through this pending reply and must then clear pendingResult, so a
     * second answer cannot reach it.
     */
    private ScannerHandler pending() {
        ScannerHandler handler = new ScannerHandler();
        handler.pendingResult = result;
        return handler;
    }

    @Test
    public void kind13SendsTheEvent() {
        EventHandler handler = new EventHandler();
        handler.eventSink = calls::add;
        run(handler, 13, "event");
        assertEquals(List.of("event"), calls);
    }

    @Test
    public void kind14AnswersWithTheErrorOnce() {
        ScannerHandler handler = pending();
        run(handler, 14, "no camera");
        assertEquals(List.of(List.of("MobileScanner", "no camera")), calls);
        assertNull(handler.pendingResult);
    }

    @Test
    public void kind15AnswersWithTheBarcodesOnce() {
        ScannerHandler handler = pending();
        List<String> barcodes = List.of("123");
        run(handler, 15, barcodes);
        Map<?, ?> reply = (Map<?, ?>) calls.get(0);
        // Map equality ignores key order, so this checks separately that the reply iterates name
        // before data.
        assertEquals(List.of("name", "data"), new ArrayList<>(reply.keySet()));
        assertEquals(Map.of("name", "barcode", "data", barcodes), reply);
        assertNull(handler.pendingResult);
    }

    @Test
    public void kinds13To15SendNothingWithoutAListener() {
        // With no pending reply and no event sink, all three kinds must return without throwing
        // and leave pendingResult null.
        ScannerHandler handler = new ScannerHandler();
        run(new EventHandler(), 13, "event");
        run(handler, 14, "no camera");
        run(handler, 15, List.of());
        assertNull(handler.pendingResult);
    }

    @Test
    public void kind21DeletesTheApp() {
        FirebaseApp.initializeApp("deleted");
        FirebaseTask task = new FirebaseTask();
        run("deleted", 21, task);
        // isDone alone also holds for a task that failed with an exception, so the second
        // condition rules that out.
        assertTrue(task.isDone() && !task.isCompletedExceptionally());
        assertThrows(IllegalStateException.class, () -> FirebaseApp.getInstance("deleted"));
    }

    @Test
    public void kind22GathersThePluginConstants() throws Exception {
        // Registers a plugin whose constants are the app's name, so the app named app gathers
        // {plugin=app}; the static map keeps this entry for later tests.
        FlutterFirebasePluginRegistry.plugins.put("plugin", FirebaseApp::getName);
        FirebaseTask task = new FirebaseTask();
        run(FirebaseApp.initializeApp("app"), 22, task);
        assertEquals(Map.of("plugin", "app"), task.get());
    }

    @Test
    public void kind23HandsTheMessageOverAndReleasesTheLatch() {
        Intent intent = new Intent("message");
        CountDownLatch latch = new CountDownLatch(1);
        run(intent, 23, latch);
        // A count of 0 shows the latch was counted down; a latch cannot drop below zero, so extra
        // countdowns would not show here.
        assertEquals(0, latch.getCount());
        assertTrue(FlutterFirebaseMessagingBackgroundService.handled.contains(intent));
    }

    @Test
    public void kind24FinishesTheJobWithoutReschedule() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        run(service, 24, null);
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }
}
