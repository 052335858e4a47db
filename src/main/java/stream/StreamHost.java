package stream;

import request.Requests;

/** Hosts a stream; everything it receives goes to its pipe. */
public final class StreamHost {
    /** Where results, frames and errors go; handed in by the caller. */
    public interface Pipe {
        void deliverResult(Requests.RequestResult result);

        void submitFrame(Frame frame);

        void releaseFrame(Frame frame);

        void reportError(String message);
    }

    public final Pipe pipe;

    public StreamHost(Pipe pipe) {
        this.pipe = pipe;
    }

    /** Binds requests and holders to their host. */
    public static final class Binding {
        public final StreamHost host;

        public Binding(StreamHost host) {
            this.host = host;
        }
    }
}
