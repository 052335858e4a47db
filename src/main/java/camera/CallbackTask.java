package camera;

import processing.ProcessingRequest;

/** Fails a processing request with its exception; {@code kind} is the caller's action number. */
public final class CallbackTask implements Runnable {
    private final ProcessingRequest target;
    private final ProcessingException argument;

    public CallbackTask(ProcessingRequest target, int kind, ProcessingException argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        target.completeExceptionally(argument);
    }
}
