/*
 * Writes lists of frames to one output stream, encoding each frame with the shared Protocol. The
 * connection's role is kept for callers and is not used here.
 */
package socket;

import enums.Role;
import framing.FrameData;
import protocol.Protocol;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/** One end of a WebSocket connection, writing frames to its stream. */
public final class SocketConnection {
    public final Protocol protocol;
    public final Role role;
    private final OutputStream out;

    public SocketConnection(Protocol protocol, Role role, OutputStream out) {
        this.protocol = protocol;
        this.role = role;
        this.out = out;
    }

    /**
     * Synchronized, so frames from concurrent calls never interleave on the stream.
     */
    public synchronized void sendFrames(List<FrameData> frames) throws IOException {
        for (FrameData frame : frames) {
            out.write(protocol.encode(frame));
        }
        // Flushed once, after the whole list is written.
        out.flush();
    }
}
