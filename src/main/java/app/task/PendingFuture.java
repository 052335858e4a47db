package app.task;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Callable;

/** A deferred value made from a callable; kind 0 hands its outcome to a completer. */
public final class PendingFuture {
    private final Callable<?> callable;

    public PendingFuture(Callable<?> callable) {
        this.callable = callable;
    }

    /** Sets the completer with the callable's result, or with the exception it throws. */
    public void complete(CallbackToFutureAdapter.Completer completer) {
        try {
            completer.set(callable.call());
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
