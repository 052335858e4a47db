package concurrency;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AppExecutors {
    /** Runs callbacks on the main thread. */
    public static Executor callbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
