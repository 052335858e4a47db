// Stand-in for Flutter's EventChannel: the sink the engine hands in.
package io.flutter.plugin.common;

public final class EventChannel {
    public interface EventSink {
        void success(Object event);
    }
}
