package app.task;

import androidx.camera.core.ImageProxy;

import processing.ProcessingRequest;

/** Completes a processing request with its image; {@code kind} is the caller's action number. */
public final class ResultDispatch implements Runnable {
    private final ProcessingRequest target;
    private final ImageProxy argument;

    public ResultDispatch(ProcessingRequest target, int kind, ImageProxy argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        target.complete(argument);
    }
}
