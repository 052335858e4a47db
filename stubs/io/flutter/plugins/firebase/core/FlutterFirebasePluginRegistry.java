// Stand-in for the Flutter Firebase plugin registry: each plugin's constants for an app.
package io.flutter.plugins.firebase.core;

import com.google.firebase.FirebaseApp;

import tasks.FirebaseTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class FlutterFirebasePluginRegistry {
    /** The registered plugins by name, each giving its constants for an app. */
    public static final Map<String, Function<FirebaseApp, Object>> plugins = new HashMap<>();

    /** Completes the task with each plugin's constants for the app. */
    public static void b(FirebaseApp app, FirebaseTask task) {
        Map<String, Object> constants = new HashMap<>();
        plugins.forEach((name, plugin) -> constants.put(name, plugin.apply(app)));
        task.complete(constants);
    }
}
