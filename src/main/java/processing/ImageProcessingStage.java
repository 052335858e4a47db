package processing;

import androidx.camera.core.d_2;

import camera.ProcessingException;

/** Processes one image for a request; handed in by the caller. */
public interface ImageProcessingStage {
    d_2 process(InputPacket packet) throws ProcessingException;

    /** An image together with the request it belongs to. */
    final class InputPacket {
        private final ProcessingRequest request;
        private final d_2 image;

        public InputPacket(ProcessingRequest request, d_2 image) {
            this.request = request;
            this.image = image;
        }

        public ProcessingRequest getRequest() {
            return request;
        }

        public d_2 getImage() {
            return image;
        }
    }
}
