package processing;

import androidx.camera.core.d_2;

import java.util.concurrent.CompletableFuture;

/** A request that completes with the processed image or with the ProcessingException. */
public class ProcessingRequest extends CompletableFuture<d_2> {
}
