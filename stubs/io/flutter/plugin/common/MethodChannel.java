// Stand-in for Flutter's MethodChannel: the reply the engine hands in.
package io.flutter.plugin.common;

public final class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String code, String message, Object details);
    }
}
