package request;

import stream.StreamHost;

/** A request for images from a stream host. */
public final class ImageRequest {
    public final StreamHost.Binding binding;

    public ImageRequest(StreamHost.Binding binding) {
        this.binding = binding;
    }
}
