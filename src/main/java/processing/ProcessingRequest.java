package processing;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.CompletableFuture;

/** A request that completes with the processed image or with the ProcessingException. */
public class ProcessingRequest extends CompletableFuture<ImageProxy> {
}
