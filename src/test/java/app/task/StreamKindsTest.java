/*
 * Checks kinds 6, 7, 8, 12, 16, 17 and 18 of the shared run helper on stream, playback and
 * timeline objects. Every effect goes into calls, whether it is a pipe call, a sink report, a
 * queued task or a loader refresh, so each test asserts the exact sequence. The kind 12 tests also
 * read the loader's public fields afterwards.
 */
package app.task;

import static app.task.CameraKindsTest.run;
import static org.junit.Assert.*;

import events.ErrorEvent;
import java.util.*;
import metadata.ExoTimeline;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playback.*;
import provider.ValueProvider;
import request.ImageRequest;
import request.Requests;
import sink.ErrorSink;
import stream.Frame;
import stream.StreamHost;
import timeline.MediaTimeline;
import video.StreamLoader;

@RunWith(RobolectricTestRunner.class)
public class StreamKindsTest {
    /**
     * Equals Long.MIN_VALUE + 1; kind 12 treats this duration, together with an unknown length, as
     * live.
     */
    private static final long UNSET = -9223372036854775807L;
    private final List<Object> calls = new ArrayList<>();
    /**
     * Each pipe method records its own name with the argument, which shows which of the four paths
     * a kind took.
     */
    private final StreamHost.Binding binding = new StreamHost.Binding(new StreamHost(new StreamHost.Pipe() {
        public void deliverResult(Requests.RequestResult result) { calls.add(List.of("deliver", result)); }
        public void submitFrame(Frame frame) { calls.add(List.of("submit", frame)); }
        public void releaseFrame(Frame frame) { calls.add(List.of("release", frame)); }
        public void reportError(String message) { calls.add(List.of("error", message)); }
    }));
    private final Frame frame = new Frame();

    @Test
    public void kind6DeliversTheResult() {
        Requests.RequestResult result = new Requests.RequestResult();
        run(new ImageRequest(binding), 6, result);
        assertEquals(List.of(List.of("deliver", result)), calls);
    }

    @Test
    public void kind7SubmitsTheFrame() {
        run(new ImageRequest(binding), 7, frame);
        assertEquals(List.of(List.of("submit", frame)), calls);
    }

    @Test
    public void kind17ReleasesTheFrame() {
        run(new ResultHolder(binding), 17, frame);
        assertEquals(List.of(List.of("release", frame)), calls);
    }

    @Test
    public void kind18ReportsTheError() {
        run(new ResultHolder(binding), 18, "lost");
        assertEquals(List.of(List.of("error", "lost")), calls);
    }

    @Test
    public void kind8SendsTheEventWithItsMessage() {
        ErrorEvent event = new ErrorEvent("failed");
        // The sink records the message beside the event, so kind 8 must pass the event's own
        // message, failed, along with it.
        run((ValueProvider<ErrorSink>) () -> (message, e) -> calls.add(List.of(message, e)), 8, event);
        assertEquals(List.of(List.of("failed", event)), calls);
    }

    @Test
    public void kind16ExecutesTheTask() {
        // A single ran entry shows the task ran once and had finished by the time run returned.
        run(new TaskScheduler.TaskGroup(), 16, (QueuedTask) () -> calls.add("ran"));
        assertEquals(List.of("ran"), calls);
    }

    private StreamLoader loader(boolean prepared) {
        // The listener gets duration, seekable and live on each refresh, so an empty calls list
        // means kind 12 did not notify it.
        StreamLoader loader = new StreamLoader((duration, seekable, live) -> calls.add(List.of(duration, seekable, live)));
        loader.prepared = prepared;
        return loader;
    }

    @Test
    public void kind12PreparesWithTheNewTimeline() {
        StreamLoader loader = loader(false);
        MediaTimeline timeline = new MediaTimeline(5000, true);
        run(loader, 12, timeline);
        assertSame(timeline, loader.timeline);
        assertEquals(5000, loader.durationUs);
        // Kind 12 sets dataType to 1 for this non-live timeline and to 7 for a live one, as the
        // next test shows.
        assertEquals(1, loader.dataType);
        assertTrue(loader.prepared && !loader.live && calls.isEmpty());
    }

    @Test
    public void kind12IsLiveOnlyWithUnknownLengthAndUnsetDuration() {
        StreamLoader loader = loader(false);
        run(loader, 12, new MediaTimeline(UNSET, false));
        assertTrue(loader.live);
        assertEquals(7, loader.dataType);
        // The same UNSET, unseekable input turns non-live once lengthKnown is true, and dataType
        // drops back to 1.
        loader.lengthKnown = true;
        run(loader, 12, new MediaTimeline(UNSET, false));
        assertFalse(loader.live);
        assertEquals(1, loader.dataType);
    }

    @Test
    public void kind12RefreshesAPreparedLoaderWithAPlaceholderWhileMetadataIsSet() {
        StreamLoader loader = loader(true);
        // With metadata set, a prepared loader stores an unseekable placeholder in place of the
        // given timeline. The listener still gets the input's 5000 and true, with live false.
        loader.metadata = new ExoTimeline();
        run(loader, 12, new MediaTimeline(5000, true));
        assertTrue(loader.timeline instanceof MediaTimeline.Placeholder);
        assertFalse(loader.timeline.isSeekable());
        assertEquals(List.of(List.of(5000L, true, false)), calls);
    }
}
