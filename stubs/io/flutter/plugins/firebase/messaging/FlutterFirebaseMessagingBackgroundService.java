// Stand-in for the Flutter messaging background service; the Dart isolate is not rebuilt.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class FlutterFirebaseMessagingBackgroundService {
    /** The messages handed to the background isolate. */
    public static final List<Intent> handled = new ArrayList<>();

    /** Hands the message over and counts the latch down. */
    public static void a(Intent intent, CountDownLatch latch) {
        synchronized (handled) {
            handled.add(intent);
        }
        latch.countDown();
    }
}
