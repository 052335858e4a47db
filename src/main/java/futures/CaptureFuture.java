package futures;

import java.util.concurrent.CompletableFuture;

/** A pending capture result that may be cancelled. */
public class CaptureFuture extends CompletableFuture<Object> {
}
