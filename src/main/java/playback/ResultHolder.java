package playback;

import stream.StreamHost;

/** Holds the binding that results go back through. */
public final class ResultHolder {
    public final StreamHost.Binding binding;

    public ResultHolder(StreamHost.Binding binding) {
        this.binding = binding;
    }
}
