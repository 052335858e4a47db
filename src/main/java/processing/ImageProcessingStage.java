package processing;

import androidx.camera.core.ImageProxy;

import camera.ProcessingException;

/** Processes one image for a request; handed in by the caller. */
public interface ImageProcessingStage {
    ImageProxy process(InputPacket packet) throws ProcessingException;

    /** An image together with the request it belongs to. */
    final class InputPacket {
        private final ProcessingRequest request;
        private final ImageProxy image;

        public InputPacket(ProcessingRequest request, ImageProxy image) {
            this.request = request;
            this.image = image;
        }

        public ProcessingRequest getRequest() {
            return request;
        }

        public ImageProxy getImage() {
            return image;
        }
    }
}
