// Stand-in for the Flutter Firebase core plugin: deletes a named app.
package io.flutter.plugins.firebase.core;

import com.google.firebase.FirebaseApp;

import tasks.FirebaseTask;

public final class FlutterFirebaseCorePlugin {
    /** Deletes the app and completes the task; an unknown name fails it. */
    public static void k(FirebaseTask task, String appName) {
        try {
            FirebaseApp.getInstance(appName).delete();
            task.complete(null);
        } catch (RuntimeException e) {
            task.completeExceptionally(e);
        }
    }
}
