package scanner;

import io.flutter.plugin.common.EventChannel;

/** Sends scanner events to the listening sink, if any. */
public final class EventHandler {
    public EventChannel.EventSink eventSink;
}
